public class MotionController extends Screen {
    // Variaveis para sprites
    public SpriteImage pieceA, board, bottomRef, panelSprite;
    static final int STANCE_D = 26;
    public int lastTick, currentPosition;
    public int axisX, axisY, axisZ;
    public int phase2;
    boolean alternateFirst, alternateSecond, aaTargeted, alternateThird, alternateFourth;
    int offsetA, counterMainA, offsetC, deltaW, auxPhase, centerErrorA, deltaY, deltaAa, counter, bgOffset;
    public boolean attacking;
    int split1a, split1b, split2a, split2b, split3a, split3b,
                        animChoice, choiceJ, choiceH, bodyStep, caseMode,
                        armStep, choiceBB, choiceBA, bodyTickCount,
                        armTickCount, choiceF, choiceC;
    public int[] counters;
    private int indexA2, indexA, downIndex, centerIndexB, indexC, comboIndex;
    public int centerLimitA, currentB, downHealth, centerThresholdA, laneY2, downLimit;
    private int carryW, carryY, carryAa;
    private int centerHoldB, bgState;
    private int leftHoldB;
    private int centerPowerA, modeC, downMode;
    private int actionSideA, actionMainA, actionAa;

    int[] slotOrder, centerPathA, centerPathB, eventsB,
            eventsE, downSchedule, comboTimings;

    int margin;
    int spacing;

    public Blinker config;

    // sorteia uma posicao fora da faixa central; apos 100 tentativas usa o meio do intervalo
    private int randomSplit(int lo, int hi) {
        int fails = 0;
        while (true) {
            int pick = canvas.randomInt(lo, hi);
            boolean clearOfSelf = pick <= width * (phase2 % 2 + 1) / 3 - (board.getWidth() / 6 + margin)
                    || pick >= width * (phase2 % 2 + 1) / 3 + margin;
            if (clearOfSelf) return pick;
            // fails is compared before it is incremented, so the midpoint comes back after 101
            // rejected picks. The midpoint always lies between lo and hi, which keeps paired calls
            // ordered, but it is not checked against any band.
            if (fails++ == 100) return (lo + hi) / 2;
        }
    }

    // como randomSplit, mas tambem evita a posicao offsetA
    private int randomSplitAvoidingPivot(int lo, int hi) {
        int fails = 0;
        while (true) {
            int pick = canvas.randomInt(lo, hi);
            boolean clearOfSelf = pick <= width * (phase2 % 2 + 1) / 3 - (board.getWidth() / 6 + margin)
                    || pick >= width * (phase2 % 2 + 1) / 3 + margin;
            // Second band around offsetA, board.getWidth()/12 + margin on each side. Example:
            // board width 60, margin 5 and offsetA 100 reject 91 to 109.
            boolean clearOfOffset = pick <= offsetA - (board.getWidth() / 12 + margin)
                    || pick >= offsetA + margin + board.getWidth() / 12;
            if (clearOfSelf && clearOfOffset) return pick;
            if (fails++ == 100) return (lo + hi) / 2;
        }
    }

    // como randomSplitAvoidingPivot, mas tambem evita a posicao counterMainA
    private int randomSplitAvoidingAll(int lo, int hi) {
        int fails = 0;
        while (true) {
            int pick = canvas.randomInt(lo, hi);
            boolean clearOfSelf = pick <= width * (phase2 % 2 + 1) / 3 - (board.getWidth() / 6 + margin)
                    || pick >= width * (phase2 % 2 + 1) / 3 + margin;
            boolean clearOfOffset = pick <= offsetA - (board.getWidth() / 12 + margin)
                    || pick >= offsetA + margin + board.getWidth() / 12;
            // Same band as for offsetA, now around counterMainA. All three checks must pass on the
            // same pick.
            boolean clearOfCounter = pick <= counterMainA - (board.getWidth() / 12 + margin)
                    || pick >= counterMainA + margin + board.getWidth() / 12;
            if (clearOfSelf && clearOfOffset && clearOfCounter) return pick;
            if (fails++ == 100) return (lo + hi) / 2;
        }
    }

    /**
     * Lays out one round. It resets the schedule indices, picks the phase2 parity and the random
     * choices, places offsetA, counterMainA and offsetC, draws the split positions and rebuilds
     * the six schedules. It does nothing unless currentPosition is exactly one past lastTick.
     */
    private void generate() {
            if (lastTick == currentPosition - 1) {
                // Every step method reads its schedule at these indices, so they must be zero
                // before the schedules are rebuilt below.
                indexA2 = 0;
                indexA = 0;
                downIndex = 0;
                centerIndexB = 0;
                indexC = 0;
                comboIndex = 0;
                // The three switches below read animChoice after this call.
                chooseAnimation();
                // Only the parity of phase2 matters here and in the randomSplit family: odd puts
                // the line at 2*width/3, even at width/3. A zero topState forces odd; otherwise a
                // zero bottomState forces even.
                if (config.topState == 0) {
                    phase2 = 1;
                } else if (config.bottomState == 0) {
                    phase2 = 0;
                } else {
                    phase2 = canvas.randomInt(0, 99);
                }
                choiceBA = canvas.randomInt(0, 5);
                choiceC = canvas.randomInt(2, 7);
                choiceBB = canvas.randomInt(0, 2);
                choiceF = canvas.randomInt(1, 3);
                armStep = canvas.randomInt(0, 2);
                armTickCount = canvas.randomInt(1, 3);
                caseMode = canvas.randomInt(0, 2);
                bodyTickCount = canvas.randomInt(1, 3);
                choiceJ = canvas.randomInt(0, 1);
                choiceH = canvas.randomInt(0, 1);
                bodyStep = canvas.randomInt(0, 1);

                // In cases 3, 5, 6 and 7, modeA drives the even-phase layouts and modeB the
                // odd-phase ones. Cases 1, 2 and 4 use only modeA, and animChoice 0 leaves both at
                // zero. Each set of case labels matches the bounds given to randomInt for the
                // choice it reads; for example, choiceC is drawn from 2 to 7 against odd-phase
                // labels 2 to 7 in case 7.
                int modeA = 0, modeB = 0;
                switch (animChoice) {
                    case 0: break;
                    case 1: modeA = choiceJ; break;
                    case 2: modeA = choiceH; break;
                    case 3: modeA = caseMode; modeB = bodyTickCount; break;
                    case 4: modeA = bodyStep; break;
                    case 5: modeA = armStep; modeB = armTickCount; break;
                    case 6: modeA = choiceBB; modeB = choiceF; break;
                    case 7: modeA = choiceBA; modeB = choiceC; break;
                }
                // No switch here has a default. A mode with no matching label, or animChoice 0,
                // keeps offsetA, counterMainA and offsetC from the previous round.
                switch (animChoice) {
                    case 1:
                    case 2:
                    case 4:
                        switch (phase2 % 2) {
                            case 0:
                                switch (modeA) {
                                    case 1:
                                        // offsetA lands left of the width/3 line with room for a
                                        // piece. spacing / 2 * 3 divides first, so spacing 41
                                        // gives 60, not 61. Example: width 300 and spacing 40 give
                                        // the range 0 to 40.
                                        offsetA = canvas.randomInt(0, width / 3 - (spacing / 2 * 3));
                                    break;
                                    case 0:
                                        // Right of the line by half a spacing, and at least one
                                        // spacing short of the right edge.
                                        offsetA = canvas.randomInt(width / 3 + spacing / 2, width - spacing);
                                    break;
                                }
                                break;
                            case 1:
                                switch (modeA) {
                                    case 1:
                                        offsetA = canvas.randomInt(0,
                                                width / 3 * 2 - (spacing / 2 * 3));
                                    break;
                                    case 0:
                                        offsetA = canvas.randomInt(width / 3 * 2 + spacing / 2,
                                                width - spacing);
                                    break;
                                }
                                break;
                        }
                        break;
                    case 3:
                    case 5:
                    case 6:
                        switch (phase2 % 2) {
                            case 0:
                                switch (modeA) {
                                    case 1:
                                        offsetA = canvas.randomInt(width / 3 + spacing / 2, width - spacing);
                                        // These do-while loops reject values in (line - (spacing +
                                        // margin), line + margin]. Unlike randomSplit they retry
                                        // without limit, so the drawn range must reach outside
                                        // that band.
                                        do {
                                            // Drawn no higher than offsetA - spacing, so
                                            // counterMainA stays at least spacing left of offsetA.
                                            counterMainA = canvas.randomInt(0, offsetA - spacing);
                                        } while (counterMainA > width / 3 - (spacing + margin) && counterMainA <= width / 3 + margin);
                                        break;
                                    case 0:
                                        offsetA = canvas.randomInt(width / 3 + spacing / 2, width - spacing * 2);
                                        counterMainA = canvas.randomInt(offsetA + spacing, width - spacing);
                                        break;
                                    case 2:
                                        offsetA = canvas.randomInt(0, width / 3 - (spacing / 2 * 3));
                                        do {
                                            counterMainA = canvas.randomInt(offsetA + spacing, width - spacing);
                                        } while (counterMainA > width / 3 - (spacing + margin) && counterMainA <= width / 3 + margin);
                                        break;
                                }
                                break;
                            case 1:
                                switch (modeB) {
                                    case 1:
                                        offsetA = canvas.randomInt(width * 2 / 3 + spacing / 2, width - spacing);
                                        do {
                                            counterMainA = canvas.randomInt(0, offsetA - spacing);
                                        } while (counterMainA > width * 2 / 3 - (spacing + margin) && counterMainA <= width * 2 / 3 + margin);
                                        break;
                                    case 2:
                                        offsetA = canvas.randomInt(0, width * 2 / 3 - (spacing / 2 * 3));
                                        do {
                                            counterMainA = canvas.randomInt(offsetA + spacing, width - spacing);
                                        } while (counterMainA > width * 2 / 3 - (spacing + margin) && counterMainA <= width * 2 / 3 + margin);
                                        break;
                                    case 3:
                                        offsetA = canvas.randomInt(spacing, width * 2 / 3 - (spacing / 2 * 3));
                                        do {
                                            // Here the gap to offsetA is board.getWidth()/6 rather
                                            // than spacing.
                                            counterMainA = canvas.randomInt(0, offsetA - board.getWidth() / 6);
                                        } while (counterMainA > width * 2 / 3 - (spacing + margin) && counterMainA <= width * 2 / 3 + margin);
                                        break;
                                }
                                break;
                        }
                        break;
                    case 7:
                        switch (phase2 % 2) {
                            case 0: {
                                switch (modeA) {
                                    case 0:
                                        offsetA = canvas.randomInt(width / 3 + spacing / 2,
                                                width - spacing * 3);
                                        counterMainA = canvas.randomInt(offsetA + spacing,
                                                width - spacing * 2);
                                        offsetC = canvas.randomInt(counterMainA + spacing, width - spacing);
                                        break;
                                    case 1:
                                        offsetA = canvas.randomInt(width / 3 + spacing / 2, width - spacing * 2);
                                        counterMainA = canvas.randomInt(offsetA + spacing, width - spacing);
                                        // offsetC must avoid the center band and also the band
                                        // (offsetA - (spacing/2 + margin), offsetA + spacing/2 +
                                        // margin].
                                        do {
                                            offsetC = canvas.randomInt(0, counterMainA - spacing);
                                        } while ((offsetC > width / 3 - (spacing + margin) && offsetC <= width / 3 + margin)
                                                || (offsetC > offsetA - (spacing / 2 + margin)
                                                        && offsetC <= offsetA + (spacing / 2 + margin)));
                                        break;
                                    case 2:
                                        offsetA = canvas.randomInt(width / 3 + spacing / 2, width - spacing);
                                        // maxB keeps counterMainA left of the 2*width/3 band and
                                        // at least spacing/2 + margin left of offsetA, whichever
                                        // limit is lower.
                                        int maxB = Math.min(width * 2 / 3 - (spacing + margin), offsetA - (spacing / 2 + margin));
                                        do {
                                            counterMainA = canvas.randomInt(0, maxB);
                                        } while (counterMainA > width / 3 - (spacing + margin) && counterMainA <= width / 3 + margin);
                                        do {
                                            offsetC = canvas.randomInt(counterMainA + spacing, width - spacing);
                                        } while ((offsetC > width / 3 - (spacing + margin) && offsetC <= width / 3 + margin)
                                                || (offsetC > offsetA - (spacing / 2 + margin)
                                                        && offsetC <= offsetA + (spacing / 2 + margin)));
                                        break;
                                    case 3:
                                        offsetA = canvas.randomInt(width / 3 + spacing / 2, width - spacing);
                                        do {
                                            counterMainA = canvas.randomInt(spacing, offsetA - spacing);
                                        } while (counterMainA > width / 3 - (spacing + margin) && counterMainA <= width / 3 + margin);
                                        do {
                                            offsetC = canvas.randomInt(0, counterMainA - spacing);
                                        } while (offsetC > width / 3 - (spacing + margin) && offsetC <= width / 3 + margin);
                                        break;
                                    case 4:
                                        offsetA = canvas.randomInt(0, width / 3 - (spacing / 2 * 3));
                                        do {
                                            counterMainA = canvas.randomInt(offsetA + spacing, width - spacing * 2);
                                        } while (counterMainA > width / 3 - (spacing + margin) && counterMainA <= width / 3 + margin);
                                        do {
                                            offsetC = canvas.randomInt(counterMainA + spacing, width - spacing);
                                        } while (offsetC > width / 3 - (spacing + margin) && offsetC <= width / 3 + margin);
                                        break;
                                    case 5:
                                        offsetA = canvas.randomInt(0, width / 3 - (spacing / 2 * 3));
                                        counterMainA = canvas.randomInt(width / 3 + margin, width - spacing);
                                        do {
                                            offsetC = canvas.randomInt(0, counterMainA - spacing);
                                        } while ((offsetC > width / 3 - (spacing + margin) && offsetC <= width / 3 + margin)
                                                || (offsetC > offsetA - (spacing / 2 + margin)
                                                        && offsetC <= offsetA + (spacing / 2 + margin)));
                                        break;
                                }
                                break;
                            }
                            case 1: {
                                switch (modeB) {
                                    case 2:
                                        offsetA = canvas.randomInt(width * 2 / 3 + spacing / 2,
                                                width - spacing);
                                        counterMainA = canvas.randomInt(0, width * 2 / 3 - (spacing + margin));
                                        do {
                                            offsetC = canvas.randomInt(counterMainA + spacing, width - spacing);
                                        } while (((offsetC > width * 2 / 3 - (spacing + margin)
                                                && offsetC <= width * 2 / 3 + margin))
                                                || (offsetC > offsetA - (spacing / 2 + margin)
                                                        && offsetC <= offsetA + (spacing / 2 + margin)));
                                        break;
                                    case 3:
                                        offsetA = canvas.randomInt(width * 2 / 3 + spacing / 2, width - spacing);
                                        do {
                                            counterMainA = canvas.randomInt(spacing, offsetA - spacing);
                                        } while (counterMainA > width * 2 / 3 - (spacing + margin)
                                                && counterMainA <= width * 2 / 3 + margin);
                                        do {
                                            offsetC = canvas.randomInt(0, counterMainA - spacing);
                                        } while (offsetC > width * 2 / 3 - (spacing + margin)
                                                && offsetC <= width * 2 / 3 + margin);
                                        break;
                                    case 4:
                                        offsetA = canvas.randomInt(0, width * 2 / 3 - (spacing / 2 * 3));
                                        do {
                                            // width - spacing * 2 - 2 leaves room for offsetC,
                                            // which is drawn from counterMainA + spacing up to
                                            // width - spacing.
                                            counterMainA = canvas.randomInt(offsetA + spacing,
                                                    width - spacing * 2 - 2);
                                        } while (counterMainA > width * 2 / 3 - (spacing + margin)
                                                && counterMainA <= width * 2 / 3 + margin);
                                        do {
                                            offsetC = canvas.randomInt(counterMainA + spacing, width - spacing);
                                        } while (offsetC > width * 2 / 3 - (spacing + margin)
                                                && offsetC <= width * 2 / 3 + margin);
                                        break;
                                    case 5:
                                        offsetA = canvas.randomInt(width / 3 + margin,
                                                width * 2 / 3 - (spacing / 2 * 3));
                                        do {
                                            counterMainA = canvas.randomInt(offsetA + spacing,
                                                    width - spacing);
                                        } while ((counterMainA > width * 2 / 3 - (spacing + margin)
                                                && counterMainA <= width * 2 / 3 + margin));
                                        // In this case the offsetA band ends at offsetA + margin,
                                        // narrower on the right than the spacing/2 + margin used
                                        // elsewhere.
                                        do {
                                            offsetC = canvas.randomInt(0, counterMainA - spacing);
                                        } while (((offsetC > width * 2 / 3 - (spacing + margin)
                                                && offsetC <= width * 2 / 3 + margin))
                                                || (offsetC > offsetA - (spacing / 2 + margin)
                                                        && offsetC <= offsetA + margin));
                                        break;
                                    case 6:
                                        offsetA = canvas.randomInt(spacing,
                                                width * 2 / 3 - (spacing / 2 * 3));
                                        counterMainA = canvas.randomInt(0, offsetA - spacing);
                                        // Same narrower offsetA band as case 5.
                                        do {
                                            offsetC = canvas.randomInt(counterMainA + spacing,
                                                    width - spacing);
                                        } while (((offsetC > width * 2 / 3 - (spacing + margin)
                                                && offsetC <= width * 2 / 3 + margin))
                                                || (offsetC > offsetA - (spacing / 2 + margin)
                                                        && offsetC <= offsetA + margin));
                                        break;
                                    case 7:
                                        offsetA = canvas.randomInt(spacing * 2,
                                                width * 2 / 3 - (spacing / 2 * 3));
                                        counterMainA = canvas.randomInt(spacing, offsetA - spacing);
                                        // No band checks in this case: the three values are placed
                                        // right to left, each at least spacing below the previous
                                        // one.
                                        offsetC = canvas.randomInt(0, counterMainA - spacing);
                                        break;
                                }
                                break;
                            }
                        }
                        break;
                }
                // Splits that a case does not assign, and all of them for animChoice 7, keep their
                // previous values. Cases 1, 2, 4 and 5 use the variant that avoids offsetA; case 6
                // also avoids counterMainA.
                switch (animChoice) {
                    case 0:
                        // split1a stops at width - spacing*2 - 2 so that the range for split1b,
                        // from split1a + spacing to width - spacing, is never empty. Example:
                        // width 300 and spacing 40 cap split1a at 218, so split1b starts no later
                        // than 258.
                        split1a = randomSplit(0, width - spacing * 2 - 2);
                        split1b = randomSplit(split1a + spacing, width - spacing);
                        // Each pair is drawn left then right, at least spacing apart.
                        split2a = randomSplit(0, width / 2 - spacing);
                        split2b = randomSplit(split2a + spacing, width - spacing);
                        split3a = randomSplit(0, width / 2 - spacing);
                        split3b = randomSplit(split3a + spacing, width - spacing);
                        break;
                    case 1:
                        split1a = randomSplit(0, width - spacing * 2 - 2);
                        split1b = randomSplit(split1a + spacing, width - spacing);
                        split2a = randomSplitAvoidingPivot(0, width / 2 - spacing);
                        split2b = randomSplitAvoidingPivot(split2a + spacing, width - spacing);
                        break;
                    case 2:
                        split1a = randomSplit(0, width - spacing * 2 - 2);
                        split1b = randomSplit(split1a + spacing, width - spacing);
                        split3a = randomSplitAvoidingPivot(0, width / 2 - spacing);
                        split3b = randomSplitAvoidingPivot(split3a + spacing, width - spacing);
                        break;
                    case 3:
                        split1a = randomSplit(0, width - spacing * 2 - 2);
                        split1b = randomSplit(split1a + spacing, width - spacing);
                        break;
                    case 4:
                        split2a = randomSplitAvoidingPivot(0, width / 2 - spacing);
                        split2b = randomSplitAvoidingPivot(split2a + spacing, width - spacing);
                        split3a = randomSplitAvoidingPivot(0, width / 2 - spacing);
                        split3b = randomSplitAvoidingPivot(split3a + spacing, width - spacing);
                        break;
                    case 5:
                        split2a = randomSplitAvoidingPivot(0, width / 2 - spacing);
                        split2b = randomSplitAvoidingPivot(split2a + spacing, width - spacing);
                        break;
                    case 6:
                        split3a = randomSplitAvoidingAll(0, width / 2 - spacing);
                        split3b = randomSplitAvoidingAll(split3a + spacing, width - spacing);
                        break;
                }

                // All six schedules are built the same way. Each is compared against
                // currentPosition - lastTick by one step method.
                for (int i = 0; i < centerPathA.length; i++) {
                    centerPathA[i] = sumHits(13, 20, i);
                }
                for (int i = 0; i < centerPathB.length; i++) {
                    centerPathB[i] = sumHits(13, 20, i);
                }
                for (int i = 0; i < eventsB.length; i++) {
                    eventsB[i] = sumHits(13, 20, i);
                }
                for (int i = 0; i < eventsE.length; i++) {
                    eventsE[i] = sumHits(13, 20, i);
                }
                for (int i = 0; i < downSchedule.length; i++) {
                    downSchedule[i] = sumHits(13, 20, i);
                }
                for (int i = 0; i < comboTimings.length; i++) {
                    comboTimings[i] = sumHits(13, 20, i);
                }
            }
    }

    /**
     * Only the first six entries are cleared, so counters must hold at least six.
     */
    void resetCounters() {
        counters[0] = counters[1] = counters[2] = counters[3] = counters[4] = counters[5] = 0;
    }

    /**
     * Chooses the left arm's power value and draws it. In scheduled mode the random pick comes
     * first, and the checks after it override it, with the last matching check winning. Power
     * values are even and action values odd.
     */
    private void stepLeftArmPower() {
        if (!alternateFirst) {
            // A hit advances indexA2, and the next tick reads centerPathA[indexA2], so the array
            // needs an entry past the last one reached.
            if (currentPosition - lastTick == centerPathA[indexA2]) {
                indexA2++;
                // A roll of 0 to 99 maps to 0, 2, 4 or 6.
                centerPowerA = canvas.randomInt(0, 99) % 4 * 2;
            }
            if (centerLimitA <= 0)
                centerPowerA = 2;
            if (centerThresholdA >= width - board.getWidth() / 6)
                actionSideA = 1;
            // Example: board width 120 gives a reach of 20, so centerLimitA 50 against
            // centerThresholdA 70 already counts as contact.
            if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                centerPowerA = 0;
                actionSideA = 3;
            }
        } else if (alternateFirst) {
            // A zero delta leaves the previous power in place.
            if (deltaW < 0)
                centerPowerA = 2;
            if (deltaW > 0)
                centerPowerA = 0;
            if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                actionSideA = 3;
                // Contact stores carryW in centerHoldB, and stepLeftArmAction copies it back
                // the other way.
                centerHoldB = carryW;
            }
            // Attacking is checked last, so it overrides both the delta result and the contact
            // result.
            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }
        drawLeftArm(axisX, centerPowerA);
    }

    /**
     * Mirror of stepLeftArmPower for the right arm. It is scheduled by eventsB and indexA, checks
     * currentB against laneY2, and on contact copies carryY into bgState.
     */
    private void stepRightArmPower() {
        if (!alternateSecond) {
            if (currentPosition - lastTick == eventsB[indexA]) {
                indexA++;
                modeC = canvas.randomInt(0, 99) % 4 * 2;
            }
            if (currentB <= 0)
                modeC = 2;
            if (laneY2 >= width - board.getWidth() / 6)
                actionMainA = 1;
            if (currentB + board.getWidth() / 6 >= laneY2) {
                modeC = 0;
                actionMainA = 3;
            }
        } else if (alternateSecond) {
            if (deltaY < 0)
                modeC = 2;
            if (deltaY > 0)
                modeC = 0;
            if (currentB + board.getWidth() / 6 >= laneY2) {
                actionMainA = 3;
                bgState = carryY;
            }
            if (attacking) {
                modeC = 6;
                actionMainA = 5;
            }
        }
        drawRightArm(axisY, modeC);
    }

    /**
     * Same rules for the legs, scheduled by downSchedule; contact copies carryAa into leftHoldB.
     */
    private void stepLegs() {
        if (!aaTargeted) {
            if (currentPosition - lastTick == downSchedule[downIndex]) {
                downIndex++;
                downMode = canvas.randomInt(0, 99) % 4 * 2;
            }
            if (downHealth <= 0)
                downMode = 2;
            if (downLimit >= width - board.getWidth() / 6)
                actionAa = 1;
            if (downHealth + board.getWidth() / 6 >= downLimit) {
                downMode = 0;
                actionAa = 3;
            }
        } else if (aaTargeted) {
            if (deltaAa < 0)
                downMode = 2;
            if (deltaAa > 0)
                downMode = 0;
            if (downHealth + board.getWidth() / 6 >= downLimit) {
                actionAa = 3;
                leftHoldB = carryAa;
            }
            if (attacking) {
                downMode = 6;
                actionAa = 5;
            }
        }
        drawLegs(axisZ, downMode);
    }

    /**
     * Shares centerPowerA and actionSideA with stepLeftArmPower but draws the action value. The
     * scheduled roll yields 1, 3, 5 or 7.
     */
    private void stepLeftArmAction() {
        if (!alternateThird) {
            if (currentPosition - lastTick == centerPathB[centerIndexB]) {
                centerIndexB++;
                actionSideA = canvas.randomInt(0, 99) % 4 * 2 + 1;
            }
            if (centerLimitA <= 0)
                centerPowerA = 2;
            if (centerThresholdA >= width - board.getWidth() / 6)
                actionSideA = 1;
            if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                centerPowerA = 0;
                actionSideA = 3;
            }
        } else if (alternateThird) {
            // The sign of counter chooses the action; zero keeps the previous one.
            if (counter < 0)
                actionSideA = 3;
            if (counter > 0)
                actionSideA = 1;
            if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                centerPowerA = 0;
                carryW = centerHoldB;
            }
            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }
        drawLeftArm(axisX, actionSideA);
    }

    /**
     * Mirror of stepLeftArmAction for the right arm, scheduled by eventsE; contact copies bgState
     * back into carryY.
     */
    private void stepRightArm() {
        if (!alternateFourth) {
            if (currentPosition - lastTick == eventsE[indexC]) {
                indexC++;
                actionMainA = canvas.randomInt(0, 99) % 4 * 2 + 1;
            }
            if (currentB <= 0)
                modeC = 2;
            if (laneY2 >= width - board.getWidth() / 6)
                actionMainA = 1;
            if (currentB + board.getWidth() / 6 >= laneY2) {
                modeC = 0;
                actionMainA = 3;
            }
        } else if (alternateFourth) {
            if (bgOffset < 0)
                actionMainA = 3;
            if (bgOffset > 0)
                actionMainA = 1;
            if (currentB + board.getWidth() / 6 >= laneY2) {
                modeC = 0;
                carryY = bgState;
            }
            if (attacking) {
                modeC = 6;
                actionMainA = 5;
            }
        }
        drawRightArm(axisY, actionMainA);
    }

}
