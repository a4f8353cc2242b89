/**
 * Drives limb directions once per call. Each limb has an even channel (0, 2, 4, 6) and an odd
 * channel (1, 3, 5, 7). A channel either follows the sign of an error field or rolls a new random
 * value on a tick schedule. Later checks in a block overwrite earlier ones, so the order of the
 * checks decides which value wins.
 */
public class MotionController extends Screen {
    public int cycleCount;
    static final int TURN_DELAY = 17;
    static final int FRAME_LIMIT = 21;
    final int originOffset;
    boolean alternateFirst;
    boolean alternateSecond;
    boolean aaTargeted;
    boolean alternateThird;
    boolean alternateFourth;
    boolean checkModeC;
    int centerSpeedA;
    int centerErrorA;
    int a0Offset;
    int distRowA;
    int cuOffset;
    int ctOffset;
    int centerOffset;
    int centerErrorB;
    int bnOffset;
    int errorD;
    int afOffset;
    int aeOffset;
    int stateValue;
    public boolean attacking;
    private int indexA2;
    private int indexA;
    private int downIndex;
    /**
     * The elapsed tick count is currentPosition - lastTick. It is compared for exact equality
     * against the schedule arrays.
     */
    public int lastTick;
    public int currentPosition;
    private int centerIndexB;
    private int indexC;
    private int comboIndex;
    /**
     * These are tick schedules, one per channel, each indexed by its own step counter. Nothing
     * here resets or bounds a step, so an array needs an entry for every step that is reached.
     */
    int[] centerPathA;
    int[] eventsB;
    int[] downSchedule;
    int[] centerPathB;
    int[] eventsE;
    int[] comboTimings;
    public int centerLimitA;
    public int currentB;
    public int downHealth;
    public int centerThresholdA;
    public int laneY2;
    public int downLimit;
    public int axisX;
    public int axisY;
    public int axisZ;
    public SpriteImage board;
    int counter;
    private int carryW;
    private int carryY;
    private int carryAa;
    /**
     * Paired with carryW. One follow branch saves into it and another restores from
     * it. bgState and leftHoldB work the same way for carryY and carryAa.
     */
    private int centerHoldB;
    private int bgState;
    private int leftHoldB;
    private int centerPowerA;
    private int modeC;
    private int downMode;
    private int actionSideA;
    private int actionMainA;
    private int actionAa;

    /**
     * Runs the left-arm blocks (center power, then action side) and the leg blocks (action, then
     * down mode), drawing after each block. It then hands off to updateRightArm.
     */
    private void updateSideA() {
        if (!alternateFirst) {
            // The step advances only on an exact match. If the elapsed count skips past the
            // scheduled value, this channel keeps its current value until the count equals that
            // entry.
            if ((currentPosition - lastTick) == centerPathA[indexA2]) {
                indexA2++;

                // random even direction: 0, 2, 4 or 6
                centerPowerA = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            // The checks run in a fixed order: random roll, then limit <= 0, then the right-edge
            // test, then the closeness test. Only the last matching check decides the value.
            if (centerLimitA <= 0) {
                centerPowerA = 2;
            }

            // This uses integer division. With width 240 and board width 125, 125 / 6 = 20, so the
            // edge line is 220. A threshold of 225 forces actionSideA to 1.
            if (centerThresholdA >= width - board.getWidth() / 6) {
                actionSideA = 1;
            }

            // This runs last, so it beats both checks above. With board width 120, limit 60 and
            // threshold 80, 60 + 20 >= 80 holds. centerPowerA becomes 0 and actionSideA becomes 3,
            // replacing any 1 set by the edge test.
            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;
                actionSideA = 3;
            }
        }
        else if (alternateFirst) {
            // An error of exactly zero matches neither test, so the previous direction carries
            // over.
            if (centerErrorA < 0) {
                centerPowerA = 2;
            }

            if (centerErrorA > 0) {
                centerPowerA = 0;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                actionSideA = 3;

                // This saves the value that the action-side follow branch later copies back. Here
                // the save runs earlier in the frame than that restore.
                centerHoldB = carryW;
            }

            // attacking is checked last, so it overrides both the error sign and the closeness
            // test.
            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        // The arm is drawn with centerPowerA before the action-side block runs. Any change that
        // block makes to centerPowerA shows only on the next call.
        drawLeftArm(axisX, centerPowerA);

        if (!alternateThird) {
            if ((currentPosition - lastTick) == centerPathB[centerIndexB]) {
                centerIndexB++;

                // random odd direction: 1, 3, 5 or 7
                actionSideA = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (centerLimitA <= 0) {
                centerPowerA = 2;
            }

            if (centerThresholdA >= width - board.getWidth() / 6) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;
                actionSideA = 3;
            }
        }
        else if (alternateThird) {
            if (centerOffset < 0) {
                actionSideA = 3;
            }

            if (centerOffset > 0) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;

                // The center block above has already run this call, so this restores the value it
                // may have just saved.
                carryW = centerHoldB;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        // This is the second drawLeftArm of the call. The arm ends each call on actionSideA.
        drawLeftArm(axisX, actionSideA);

        if (!checkModeC) {
            if ((currentPosition - lastTick) == comboTimings[comboIndex]) {
                comboIndex++;

                // The same formula as actionSideA gives only odd values, 1 to 7.
                actionAa = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (downHealth <= 0) {
                downMode = 2;
            }

            // The leg channels use the same right-edge formula, with width less one sixth of the
            // board width, applied to downLimit.
            if (downLimit >= width - board.getWidth() / 6) {
                actionAa = 1;
            }

            if (downHealth + (board.getWidth() / 6) >= downLimit) {
                downMode = 0;
                actionAa = 3;
            }
        }
        else if (checkModeC) {
            if (afOffset < 0) {
                actionAa = 3;
            }

            if (afOffset > 0) {
                actionAa = 1;
            }

            if (downHealth + (board.getWidth() / 6) >= downLimit) {
                downMode = 0;

                // This restore runs before the down-mode block below saves, so it reads the value
                // saved on an earlier call.
                carryAa = leftHoldB;
            }

            if (attacking) {
                downMode = 6;
                actionAa = 5;
            }
        }

        // The legs are drawn with downMode after the action block, so a downMode set there shows
        // at once. Changes from the down-mode block below appear next call.
        drawLegs(axisZ, downMode);

        if (!aaTargeted) {
            if ((currentPosition - lastTick) == downSchedule[downIndex]) {
                downIndex++;

                downMode = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (downHealth <= 0) {
                downMode = 2;
            }

            if (downLimit >= width - board.getWidth() / 6) {
                actionAa = 1;
            }

            if (downHealth + (board.getWidth() / 6) >= downLimit) {
                downMode = 0;
                actionAa = 3;
            }
        }
        else if (aaTargeted) {
            if (ctOffset < 0) {
                downMode = 2;
            }

            if (ctOffset > 0) {
                downMode = 0;
            }

            if (downHealth + (board.getWidth() / 6) >= downLimit) {
                actionAa = 3;

                // This saves carryAa after the action block has already restored it this
                // call.
                leftHoldB = carryAa;
            }

            if (attacking) {
                downMode = 6;
                actionAa = 5;
            }
        }

        // The legs end each call on actionAa.
        drawLegs(axisZ, actionAa);

        updateRightArm();
    }

    /**
     * Runs the same blocks as updateSideA in reversed pairs: action side before center power, and
     * down mode before action. The follow branches read different fields: centerErrorB,
     * centerSpeedA, cuOffset and aeOffset.
     */
    private void updateSideBReversed() {
        if (!alternateThird) {
            if ((currentPosition - lastTick) == centerPathB[centerIndexB]) {
                centerIndexB++;

                actionSideA = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (centerLimitA <= 0) {
                centerPowerA = 2;
            }

            if (centerThresholdA >= width - board.getWidth() / 6) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;
                actionSideA = 3;
            }
        }
        else if (alternateThird) {
            if (centerErrorB < 0) {
                actionSideA = 3;
            }

            if (centerErrorB > 0) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;

                // The center block has not run yet this call, so this restores the value saved on
                // an earlier call.
                carryW = centerHoldB;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        // drawLeftArm still comes first with centerPowerA, but here that value has not yet passed
        // through this call's center block.
        drawLeftArm(axisX, centerPowerA);

        if (!alternateFirst) {
            if ((currentPosition - lastTick) == centerPathA[indexA2]) {
                indexA2++;

                centerPowerA = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (centerLimitA <= 0) {
                centerPowerA = 2;
            }

            if (centerThresholdA >= width - board.getWidth() / 6) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;
                actionSideA = 3;
            }
        }
        else if (alternateFirst) {
            if (centerSpeedA < 0) {
                centerPowerA = 2;
            }

            if (centerSpeedA > 0) {
                centerPowerA = 0;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                actionSideA = 3;

                // This save comes after the restore above. The restored value is the one the next
                // call reads.
                centerHoldB = carryW;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        drawLeftArm(axisX, actionSideA);

        if (!aaTargeted) {
            if ((currentPosition - lastTick) == downSchedule[downIndex]) {
                downIndex++;

                downMode = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (downHealth <= 0) {
                downMode = 2;
            }

            if (downLimit >= width - board.getWidth() / 6) {
                actionAa = 1;
            }

            if (downHealth + (board.getWidth() / 6) >= downLimit) {
                downMode = 0;
                actionAa = 3;
            }
        }
        else if (aaTargeted) {
            if (cuOffset < 0) {
                downMode = 2;
            }

            if (cuOffset > 0) {
                downMode = 0;
            }

            if (downHealth + (board.getWidth() / 6) >= downLimit) {
                actionAa = 3;

                leftHoldB = carryAa;
            }

            if (attacking) {
                downMode = 6;
                actionAa = 5;
            }
        }

        // downMode is drawn after its own block here, so a change to it shows in the same call.
        drawLegs(axisZ, downMode);

        if (!checkModeC) {
            if ((currentPosition - lastTick) == comboTimings[comboIndex]) {
                comboIndex++;

                actionAa = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (downHealth <= 0) {
                downMode = 2;
            }

            if (downLimit >= width - board.getWidth() / 6) {
                actionAa = 1;
            }

            if (downHealth + (board.getWidth() / 6) >= downLimit) {
                downMode = 0;
                actionAa = 3;
            }
        }
        else if (checkModeC) {
            if (aeOffset < 0) {
                actionAa = 3;
            }

            if (aeOffset > 0) {
                actionAa = 1;
            }

            if (downHealth + (board.getWidth() / 6) >= downLimit) {
                downMode = 0;

                // This restores carryAa after the down-mode block above has already saved it
                // this call.
                carryAa = leftHoldB;
            }

            if (attacking) {
                downMode = 6;
                actionAa = 5;
            }
        }

        drawLegs(axisZ, actionAa);

        updateRightArm();
    }

    /**
     * Uses the arm order of updateSideBReversed (action side first, centerErrorB, centerSpeedA).
     * The leg order and fields match updateSideA: action first, then afOffset and
     * ctOffset.
     */
    private void updateSideBReversed2() {
        if (!alternateThird) {
            if ((currentPosition - lastTick) == centerPathB[centerIndexB]) {
                centerIndexB++;

                actionSideA = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (centerLimitA <= 0) {
                centerPowerA = 2;
            }

            if (centerThresholdA >= width - board.getWidth() / 6) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;
                actionSideA = 3;
            }
        }
        else if (alternateThird) {
            if (centerErrorB < 0) {
                actionSideA = 3;
            }

            if (centerErrorB > 0) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;

                carryW = centerHoldB;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        drawLeftArm(axisX, centerPowerA);

        if (!alternateFirst) {
            if ((currentPosition - lastTick) == centerPathA[indexA2]) {
                indexA2++;

                centerPowerA = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (centerLimitA <= 0) {
                centerPowerA = 2;
            }

            if (centerThresholdA >= width - board.getWidth() / 6) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;
                actionSideA = 3;
            }
        }
        else if (alternateFirst) {
            if (centerSpeedA < 0) {
                centerPowerA = 2;
            }

            if (centerSpeedA > 0) {
                centerPowerA = 0;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                actionSideA = 3;

                centerHoldB = carryW;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        drawLeftArm(axisX, actionSideA);

        if (!checkModeC) {
            if ((currentPosition - lastTick) == comboTimings[comboIndex]) {
                comboIndex++;

                actionAa = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (downHealth <= 0) {
                downMode = 2;
            }

            if (downLimit >= width - board.getWidth() / 6) {
                actionAa = 1;
            }

            if (downHealth + (board.getWidth() / 6) >= downLimit) {
                downMode = 0;
                actionAa = 3;
            }
        }
        else if (checkModeC) {
            if (afOffset < 0) {
                actionAa = 3;
            }

            if (afOffset > 0) {
                actionAa = 1;
            }

            if (downHealth + (board.getWidth() / 6) >= downLimit) {
                downMode = 0;

                carryAa = leftHoldB;
            }

            if (attacking) {
                downMode = 6;
                actionAa = 5;
            }
        }

        // downMode is drawn before the down-mode block, as in updateSideA.
        drawLegs(axisZ, downMode);

        if (!aaTargeted) {
            if ((currentPosition - lastTick) == downSchedule[downIndex]) {
                downIndex++;

                downMode = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (downHealth <= 0) {
                downMode = 2;
            }

            if (downLimit >= width - board.getWidth() / 6) {
                actionAa = 1;
            }

            if (downHealth + (board.getWidth() / 6) >= downLimit) {
                downMode = 0;
                actionAa = 3;
            }
        }
        else if (aaTargeted) {
            if (ctOffset < 0) {
                downMode = 2;
            }

            if (ctOffset > 0) {
                downMode = 0;
            }

            if (downHealth + (board.getWidth() / 6) >= downLimit) {
                actionAa = 3;

                leftHoldB = carryAa;
            }

            if (attacking) {
                downMode = 6;
                actionAa = 5;
            }
        }

        drawLegs(axisZ, actionAa);

        updateRightArm();
    }

    /**
     * Only rows 1, 2 and 3 do anything. Any other rowIndex draws nothing and advances no step
     * counter.
     */
    private void updateSideARise(int rowIndex) {
        switch (rowIndex) {
            case 1:
                updateSideA1();
                break;
            case 2:
                makeAppend();
                break;
            case 3:
                makeGoddess();
                break;
            default:
                break;
        }
    }

    /**
     * Uses the same left-arm order and fields as updateSideA. The right arm then runs side action
     * (bnOffset) before side mode (distRowA), and the call ends in updateLegs.
     */
    private void updateSideA1() {
        if (!alternateFirst) {
            if ((currentPosition - lastTick) == centerPathA[indexA2]) {
                indexA2++;

                centerPowerA = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (centerLimitA <= 0) {
                centerPowerA = 2;
            }

            if (centerThresholdA >= width - board.getWidth() / 6) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;
                actionSideA = 3;
            }
        }
        else if (alternateFirst) {
            if (centerErrorA < 0) {
                centerPowerA = 2;
            }

            if (centerErrorA > 0) {
                centerPowerA = 0;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                actionSideA = 3;

                centerHoldB = carryW;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        drawLeftArm(axisX, centerPowerA);

        if (!alternateThird) {
            if ((currentPosition - lastTick) == centerPathB[centerIndexB]) {
                centerIndexB++;

                actionSideA = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (centerLimitA <= 0) {
                centerPowerA = 2;
            }

            if (centerThresholdA >= width - board.getWidth() / 6) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;
                actionSideA = 3;
            }
        }
        else if (alternateThird) {
            if (centerOffset < 0) {
                actionSideA = 3;
            }

            if (centerOffset > 0) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;

                carryW = centerHoldB;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        drawLeftArm(axisX, actionSideA);

        if (!alternateFourth) {
            if ((currentPosition - lastTick) == eventsE[indexC]) {
                indexC++;

                actionMainA = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            // The right-arm blocks mirror the leg blocks, using currentB and laneY2 with
            // the same one-sixth margin.
            if (currentB <= 0) {
                modeC = 2;
            }

            if (laneY2 >= width - board.getWidth() / 6) {
                actionMainA = 1;
            }

            if (currentB + (board.getWidth() / 6) >= laneY2) {
                modeC = 0;
                actionMainA = 3;
            }
        }
        else if (alternateFourth) {
            if (bnOffset < 0) {
                actionMainA = 3;
            }

            if (bnOffset > 0) {
                actionMainA = 1;
            }

            if (currentB + (board.getWidth() / 6) >= laneY2) {
                modeC = 0;

                // This restores carryY from bgState before the side-mode block below can
                // save, so it reads a value from an earlier call.
                carryY = bgState;
            }

            if (attacking) {
                modeC = 6;
                actionMainA = 5;
            }
        }

        // modeC is drawn before its own block runs this call. A change from that block appears
        // next call.
        drawRightArm(axisY, modeC);

        if (!alternateSecond) {
            if ((currentPosition - lastTick) == eventsB[indexA]) {
                indexA++;

                modeC = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (currentB <= 0) {
                modeC = 2;
            }

            if (laneY2 >= width - board.getWidth() / 6) {
                actionMainA = 1;
            }

            if (currentB + (board.getWidth() / 6) >= laneY2) {
                modeC = 0;
                actionMainA = 3;
            }
        }
        else if (alternateSecond) {
            if (distRowA < 0) {
                modeC = 2;
            }

            if (distRowA > 0) {
                modeC = 0;
            }

            if (currentB + (board.getWidth() / 6) >= laneY2) {
                actionMainA = 3;

                // This save comes after the restore above in the same call.
                bgState = carryY;
            }

            if (attacking) {
                modeC = 6;
                actionMainA = 5;
            }
        }

        drawRightArm(axisY, actionMainA);

        updateLegs();
    }

    /**
     * Uses the left-arm order of updateSideBReversed. The right arm runs side mode
     * (a0Offset) before side action (errorD), so each value is drawn right after
     * its own block.
     */
    private void makeAppend() {
        if (!alternateThird) {
            if ((currentPosition - lastTick) == centerPathB[centerIndexB]) {
                centerIndexB++;

                actionSideA = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (centerLimitA <= 0) {
                centerPowerA = 2;
            }

            if (centerThresholdA >= width - board.getWidth() / 6) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;
                actionSideA = 3;
            }
        }
        else if (alternateThird) {
            if (centerErrorB < 0) {
                actionSideA = 3;
            }

            if (centerErrorB > 0) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;

                carryW = centerHoldB;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        drawLeftArm(axisX, centerPowerA);

        if (!alternateFirst) {
            if ((currentPosition - lastTick) == centerPathA[indexA2]) {
                indexA2++;

                centerPowerA = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (centerLimitA <= 0) {
                centerPowerA = 2;
            }

            if (centerThresholdA >= width - board.getWidth() / 6) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;
                actionSideA = 3;
            }
        }
        else if (alternateFirst) {
            if (centerSpeedA < 0) {
                centerPowerA = 2;
            }

            if (centerSpeedA > 0) {
                centerPowerA = 0;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                actionSideA = 3;

                centerHoldB = carryW;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        drawLeftArm(axisX, actionSideA);

        if (!alternateSecond) {
            if ((currentPosition - lastTick) == eventsB[indexA]) {
                indexA++;

                modeC = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (currentB <= 0) {
                modeC = 2;
            }

            if (laneY2 >= width - board.getWidth() / 6) {
                actionMainA = 1;
            }

            if (currentB + (board.getWidth() / 6) >= laneY2) {
                modeC = 0;
                actionMainA = 3;
            }
        }
        else if (alternateSecond) {
            if (a0Offset < 0) {
                modeC = 2;
            }

            if (a0Offset > 0) {
                modeC = 0;
            }

            if (currentB + (board.getWidth() / 6) >= laneY2) {
                actionMainA = 3;

                // This saves carryY before the side-action block below restores it. A
                // restore that runs in the same call gets back the value just saved.
                bgState = carryY;
            }

            if (attacking) {
                modeC = 6;
                actionMainA = 5;
            }
        }

        drawRightArm(axisY, modeC);

        if (!alternateFourth) {
            if ((currentPosition - lastTick) == eventsE[indexC]) {
                indexC++;

                actionMainA = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (currentB <= 0) {
                modeC = 2;
            }

            if (laneY2 >= width - board.getWidth() / 6) {
                actionMainA = 1;
            }

            if (currentB + (board.getWidth() / 6) >= laneY2) {
                modeC = 0;
                actionMainA = 3;
            }
        }
        else if (alternateFourth) {
            if (errorD < 0) {
                actionMainA = 3;
            }

            if (errorD > 0) {
                actionMainA = 1;
            }

            if (currentB + (board.getWidth() / 6) >= laneY2) {
                modeC = 0;

                carryY = bgState;
            }

            if (attacking) {
                modeC = 6;
                actionMainA = 5;
            }
        }

        drawRightArm(axisY, actionMainA);

        updateLegs();
    }

    /**
     * The left arm follows makeAppend (centerErrorB, centerSpeedA). The right arm follows
     * updateSideA1: side action first with bnOffset, then side mode with distRowA.
     */
    private void makeGoddess() {
        if (!alternateThird) {
            if ((currentPosition - lastTick) == centerPathB[centerIndexB]) {
                centerIndexB++;

                actionSideA = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (centerLimitA <= 0) {
                centerPowerA = 2;
            }

            if (centerThresholdA >= width - board.getWidth() / 6) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;
                actionSideA = 3;
            }
        }
        else if (alternateThird) {
            if (centerErrorB < 0) {
                actionSideA = 3;
            }

            if (centerErrorB > 0) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;

                carryW = centerHoldB;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        drawLeftArm(axisX, centerPowerA);

        if (!alternateFirst) {
            if ((currentPosition - lastTick) == centerPathA[indexA2]) {
                indexA2++;

                centerPowerA = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (centerLimitA <= 0) {
                centerPowerA = 2;
            }

            if (centerThresholdA >= width - board.getWidth() / 6) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;
                actionSideA = 3;
            }
        }
        else if (alternateFirst) {
            if (centerSpeedA < 0) {
                centerPowerA = 2;
            }

            if (centerSpeedA > 0) {
                centerPowerA = 0;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                actionSideA = 3;

                centerHoldB = carryW;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        drawLeftArm(axisX, actionSideA);

        if (!alternateFourth) {
            if ((currentPosition - lastTick) == eventsE[indexC]) {
                indexC++;

                actionMainA = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (currentB <= 0) {
                modeC = 2;
            }

            if (laneY2 >= width - board.getWidth() / 6) {
                actionMainA = 1;
            }

            if (currentB + (board.getWidth() / 6) >= laneY2) {
                modeC = 0;
                actionMainA = 3;
            }
        }
        else if (alternateFourth) {
            if (bnOffset < 0) {
                actionMainA = 3;
            }

            if (bnOffset > 0) {
                actionMainA = 1;
            }

            if (currentB + (board.getWidth() / 6) >= laneY2) {
                modeC = 0;

                carryY = bgState;
            }

            if (attacking) {
                modeC = 6;
                actionMainA = 5;
            }
        }

        // modeC is drawn before the side-mode block runs, so its changes show on the next call.
        drawRightArm(axisY, modeC);

        if (!alternateSecond) {
            if ((currentPosition - lastTick) == eventsB[indexA]) {
                indexA++;

                modeC = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (currentB <= 0) {
                modeC = 2;
            }

            if (laneY2 >= width - board.getWidth() / 6) {
                actionMainA = 1;
            }

            if (currentB + (board.getWidth() / 6) >= laneY2) {
                modeC = 0;
                actionMainA = 3;
            }
        }
        else if (alternateSecond) {
            if (distRowA < 0) {
                modeC = 2;
            }

            if (distRowA > 0) {
                modeC = 0;
            }

            if (currentB + (board.getWidth() / 6) >= laneY2) {
                actionMainA = 3;

                bgState = carryY;
            }

            if (attacking) {
                modeC = 6;
                actionMainA = 5;
            }
        }

        drawRightArm(axisY, actionMainA);

        updateLegs();
    }

}
