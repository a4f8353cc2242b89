import javax.microedition.lcdui.Canvas;

public class MotionController extends Screen {
    public SpriteImage checkZLimit;
    public SpriteImage checkXLimit;
    int gameState;
    static final int FRAME_LIMIT = 21;
    boolean alternateFirst;
    boolean alternateSecond;
    boolean aaTargeted;
    boolean alternateThird;
    boolean alternateFourth;
    boolean checkModeC;
    int deltaW;
    int adPhase;
    int a0Offset;
    int deltaY;
    int lOffset;
    int hOffset;
    int cuOffset;
    int ctOffset;
    int deltaAa;
    int pValue;
    int lValue;
    int counter;
    int bnOffset;
    int bgOffset;
    int bOffset;
    int checkVLimit;
    int afOffset;
    int aeOffset;
    int dirTop;
    int cfOffset;
    int cbOffset;
    public int lastTick;
    public int stage = 0;
    public Blinker config;
    public int loadStep;
    public GameScreen flag;
    public int[] counters;
    public int axisX;
    public int axisY;
    public int axisZ;
    public int barMaxD;
    public int barMaxE;
    public int barMaxF;
    int[] axisValues;
    public int phase2;
    int choiceJ;
    int choiceH;
    int caseMode;
    int bodyTickCount;
    private int carryW;
    private int carryY;
    private int carryAa;
    private int centerHoldB;
    private int bgState;
    private int leftHoldB;
    String[][] animNames;

    public void onAction(int keyCode) {
        int gameAction = 0;
        try {
            // getGameAction throws IllegalArgumentException for a key code the device does not
            // recognise. The catch leaves gameAction at 0, so such a key still reaches the raw
            // key-code switch below instead of aborting the handler.
            gameAction = ((Canvas) canvas).getGameAction(keyCode);
        } catch (Exception e) {
        }

        // These cases are the MIDP Canvas game-action constants: UP is 1, LEFT is 2, RIGHT is 5,
        // DOWN is 6 and FIRE is 8. Each one clears exactly one flag on canvas. This method only
        // ever clears flags and never sets them.
        switch (gameAction) {
            case 1:
                canvas.soundEnabled = false;
                break;
            case 2:
                canvas.initialized = false;
                break;
            case 5:
                canvas.keyHeld = false;
                break;
            case 6:
                canvas.loaded = false;
                break;
            case 8:
                canvas.suspended = false;
                break;
            default:
                // This is reached for game action 0 and for any action without a case above, such
                // as GAME_A to GAME_D (9 to 12). Raw codes -6 and -7 are matched only here, so a
                // key that maps to a handled game action never reaches these checks.
                switch (keyCode) {
                    case -6:
                        canvas.started = false;
                        break;
                    case -7:
                        canvas.finished = false;
                        break;
                }
        }
    }

    public void render() {
        // Rendering is skipped while canvas is still null, so tick is harmless before the canvas
        // is attached.
        if (canvas != null)
            canvas.exitGame();
    }

    /**
     * All six carry and hold values return to 0 here. The threshold checks only ever write 1 or 2,
     * so 0 means nothing has been checked since the last clear.
     */
    private void clearCarries() {
        carryW = 0;
        centerHoldB = 0;
        carryY = 0;
        bgState = 0;
        carryAa = 0;
        leftHoldB = 0;
    }

    // Picks the next screen once the stage's targets are met, then shows it.
    public void update() {
        // Stages fall into three bands: 0–3, 4–9 and 10–19. Each band runs the same counter test,
        // and its last stage (3, 9, 19) advances on config instead. Stages outside 0–19 skip all
        // transitions, so gameState stays as it was.
        if (stage >= 0 && stage <= 3) {
            // Counters are checked in pairs against one limit each: 0/1 against barMaxD, 2/3
            // against barMaxE and 4/5 against barMaxF. One member of each pair reaching its limit
            // is enough. All three pairs must pass, and loadStep must equal 10. Example: with
            // barMaxD = 5, counters 3 and 5 pass the first pair. counters needs at least six
            // slots.
            if ((counters[0] >= barMaxD || counters[1] >= barMaxD) && (counters[2] >= barMaxE || counters[3] >= barMaxE) && (counters[4] >= barMaxF || counters[5] >= barMaxF) && loadStep == 10) {
                // No branch here matches stage 3, so in stage 3 a passing counter test changes
                // nothing. Only the config check below can move it on.
                if (stage == 0)
                    gameState = 5;
                if (stage == 1) {
                    gameState = 10;
                    resetCounters();
                }
                if (stage == 2) {
                    gameState = 9;
                    resetCounters();
                }
            }
            int topState = config.topState;
            // In a band's last stage, the move happens once both config.topState and
            // config.bottomState are 0 and loadStep is 10. Counters are cleared and config is
            // reset together, so the next stage starts from zero on both.
            if (topState == 0 && config.bottomState == 0 && (loadStep == 10 && stage == 3)) {
                gameState = 10;
                resetCounters();
                config.reset();
            }
        }
        if (stage >= 4 && stage <= 9) {
            if ((counters[0] >= barMaxD || counters[1] >= barMaxD) && (counters[2] >= barMaxE || counters[3] >= barMaxE) && (counters[4] >= barMaxF || counters[5] >= barMaxF) && loadStep == 10) {
                if (stage == 4) {
                    gameState = 12;
                    resetCounters();
                }
                if (stage == 5) {
                    gameState = 12;
                    resetCounters();
                }
                if (stage == 6) {
                    gameState = 15;
                    resetCounters();
                }
                if (stage == 7) {
                    gameState = 14;
                    resetCounters();
                }
                if (stage == 8) {
                    gameState = 21;
                    resetCounters();
                }
            }
            int topState = config.topState;
            if (topState == 0 && config.bottomState == 0 && (loadStep == 10 && stage == 9)) {
                gameState = 21;
                resetCounters();
                config.reset();
            }
        }
        if (stage >= 10 && stage <= 19) {
            if ((counters[0] >= barMaxD || counters[1] >= barMaxD) && (counters[2] >= barMaxE || counters[3] >= barMaxE) && (counters[4] >= barMaxF || counters[5] >= barMaxF) && loadStep == 10) {
                if (stage == 10) {
                    gameState = 23;
                    resetCounters();
                }
                if (stage == 11) {
                    gameState = 23;
                    resetCounters();
                }
                if (stage == 12) {
                    gameState = 24;
                    resetCounters();
                }
                if (stage == 13) {
                    gameState = 26;
                    resetCounters();
                }
                if (stage == 14) {
                    gameState = 26;
                    resetCounters();
                }
                if (stage == 15) {
                    gameState = 28;
                    resetCounters();
                }
                if (stage == 16) {
                    gameState = 28;
                    resetCounters();
                }
                if (stage == 17) {
                    gameState = 30;
                    resetCounters();
                }
                if (stage == 18) {
                    gameState = 30;
                    resetCounters();
                }
            }
            int topState = config.topState;
            if (topState == 0 && config.bottomState == 0 && (loadStep == 10 && stage == 19)) {
                gameState = 6;
                resetCounters();
                config.reset();
            }
        }
        // This copy runs on every call, after any transition and before the dispatch. Each axis
        // fills two adjacent slots, matching the counter pairs above: X fills 0/1, Y fills 2/3 and
        // Z fills 4/5. axisValues must hold at least six entries, or this throws
        // ArrayIndexOutOfBoundsException.
        axisValues[0] = axisX;
        axisValues[1] = axisX;
        axisValues[2] = axisY;
        axisValues[3] = axisY;
        axisValues[4] = axisZ;
        axisValues[5] = axisZ;
        // gameState values with no case here, such as 1, 19 or 20, draw nothing on this call.
        // Banner labels are a fixed table, not derived from the state number. State 5 shows "  2",
        // and states 9 and 12 both show "  4". States 13 and 24 share "  8", and states 14 and 26
        // share "  9". Every label keeps its two leading spaces.
        switch (gameState) {
            case -2:
                drawStageText();
                return;
            case 0:
                update2();
                return;
            case 2:
                flag.drawPauseMenu();
                return;
            case 3:
                flag.drawMainMenu();
                return;
            case 4:
                flag.drawPrologue();
                return;
            case 5:
                flag.drawLevelBanner("  2");
                return;
            case 6:
                flag.drawEnding();
                return;
            case 7:
                flag.drawLevelBanner("  3");
                return;
            case 8:
                flag.drawGameOver();
                return;
            case 9:
                flag.drawLevelBanner("  4");
                return;
            case 10:
                flag.drawLevel3Banner();
                return;
            case 11:
                flag.drawLevelBanner("  6");
                return;
            case 12:
                flag.drawLevelBanner("  4");
                return;
            case 13:
                flag.drawLevelBanner("  8");
                return;
            case 14:
                flag.drawLevelBanner("  9");
                return;
            case 15:
                flag.drawLevelBanner("  5");
                return;
            case 16:
                flag.drawAbout();
                return;
            case 17:
                flag.drawHelp();
                return;
            case 18:
                flag.drawSettings();
                return;
            case 21:
                flag.drawLevel6Banner();
                return;
            case 22:
                flag.drawLevelBanner("  12");
                return;
            case 23:
                flag.drawLevelBanner("  7");
                return;
            case 24:
                flag.drawLevelBanner("  8");
                return;
            case 25:
                flag.drawLevelBanner("  15");
                return;
            case 26:
                flag.drawLevelBanner("  9");
                return;
            case 27:
                flag.drawLevelBanner("  17");
                return;
            case 28:
                flag.drawLevelBanner("  10");
                return;
            case 29:
                flag.drawLevelBanner("  19");
                return;
            case 30:
                flag.drawLevelBanner("  11");
                return;
            case 31:
                flag.drawLevel3Intro();
                return;
            case 32:
                flag.drawLevel6Intro();
                return;
            case 116:
                flag.drawLevel4Story();
                return;
            // This break leaves the switch, which has the same effect as the returns above because
            // nothing follows it.
            case 127:
                flag.drawAct3Story();
                break;
        }
    }

    // Each check flags a value whose magnitude reaches lastTick + 62; beyond it the carry is 2, else 1.
    private void checkDeltaW() {
        // The three branches cover every value, so each call always writes both the flag and the
        // carry. Example with lastTick = 10, giving a threshold of 72: deltaW = -80 has magnitude
        // 80, which sets the flag and gives carry 2. A magnitude of exactly 72 sets the flag with
        // carry 1, and 50 clears the flag with carry 1. Math.abs(Integer.MIN_VALUE) is still
        // negative, so that value takes the last branch. If lastTick + 62 overflows to a negative
        // number, every other value takes the first branch.
        if (Math.abs(deltaW) > lastTick + 62) {
            alternateFirst = true;
            carryW = 2;
        } else if (Math.abs(deltaW) == lastTick + 62) {
            alternateFirst = true;
            carryW = 1;
        } else if (Math.abs(deltaW) < lastTick + 62) {
            alternateFirst = false;
            carryW = 1;
        }
    }

    /**
     * This uses the same threshold rule as checkDeltaW, applied to deltaY. It writes
     * alternateSecond and carryY.
     */
    private void checkDeltaY() {
        if (Math.abs(deltaY) > lastTick + 62) {
            alternateSecond = true;
            carryY = 2;
        } else if (Math.abs(deltaY) == lastTick + 62) {
            alternateSecond = true;
            carryY = 1;
        } else if (Math.abs(deltaY) < lastTick + 62) {
            alternateSecond = false;
            carryY = 1;
        }
    }

    /**
     * This uses the same threshold rule, applied to deltaAa. It writes aaTargeted and carryAa, the
     * pair that updateModeJ and updateModeD also overwrite.
     */
    private void checkDeltaAa() {
        if (Math.abs(deltaAa) > lastTick + 62) {
            aaTargeted = true;
            carryAa = 2;
        } else if (Math.abs(deltaAa) == lastTick + 62) {
            aaTargeted = true;
            carryAa = 1;
        } else if (Math.abs(deltaAa) < lastTick + 62) {
            aaTargeted = false;
            carryAa = 1;
        }
    }

    /**
     * This uses the same threshold rule, applied to counter. It writes alternateThird and
     * centerHoldB, which none of the updateMode methods touch.
     */
    private void checkCounter() {
        if (Math.abs(counter) > lastTick + 62) {
            alternateThird = true;
            centerHoldB = 2;
        } else if (Math.abs(counter) == lastTick + 62) {
            alternateThird = true;
            centerHoldB = 1;
        } else if (Math.abs(counter) < lastTick + 62) {
            alternateThird = false;
            centerHoldB = 1;
        }
    }

    /**
     * This uses the same threshold rule, applied to bgOffset. It writes alternateFourth and
     * bgState, which updateModeH and updateModeD also overwrite.
     */
    private void checkBgOffset() {
        if (Math.abs(bgOffset) > lastTick + 62) {
            alternateFourth = true;
            bgState = 2;
        } else if (Math.abs(bgOffset) == lastTick + 62) {
            alternateFourth = true;
            bgState = 1;
        } else if (Math.abs(bgOffset) < lastTick + 62) {
            alternateFourth = false;
            bgState = 1;
        }
    }

    /**
     * This uses the same threshold rule, applied to dirTop. It writes checkModeC and leftHoldB,
     * which updateModeJ and updateModeD also overwrite.
     */
    private void checkDirTop() {
        if (Math.abs(dirTop) > lastTick + 62) {
            checkModeC = true;
            leftHoldB = 2;
        } else if (Math.abs(dirTop) == lastTick + 62) {
            checkModeC = true;
            leftHoldB = 1;
        } else if (Math.abs(dirTop) < lastTick + 62) {
            checkModeC = false;
            leftHoldB = 1;
        }
    }

    /**
     * This applies the threshold rule to two sources chosen by the parity of phase2 and by
     * choiceJ. It only writes the aaTargeted/carryAa and checkModeC/leftHoldB pairs. Each case
     * writes each pair once, so the order of the two checks inside a case does not matter.
     */
    private void updateModeJ() {
        // Java's % keeps the sign of phase2, so a negative odd phase2 gives -1. That matches no
        // case, and the method then changes nothing.
        switch (phase2 % 2) {
            case 0:
                // A choiceJ other than 0 or 1 leaves every flag and carry unchanged.
                switch (choiceJ) {
                    case 0:
                        if (Math.abs(pValue) > lastTick + 62) {
                            aaTargeted = true;
                            carryAa = 2;
                        } else if (Math.abs(pValue) == lastTick + 62) {
                            aaTargeted = true;
                            carryAa = 1;
                        } else if (Math.abs(pValue) < lastTick + 62) {
                            aaTargeted = false;
                            carryAa = 1;
                        }
                        // afOffset drives checkModeC for choiceJ 0 in both parities. Only the
                        // aaTargeted source differs between them: pValue when phase2 is even and
                        // lValue when it is odd.
                        if (Math.abs(afOffset) > lastTick + 62) {
                            checkModeC = true;
                            leftHoldB = 2;
                        } else if (Math.abs(afOffset) == lastTick + 62) {
                            checkModeC = true;
                            leftHoldB = 1;
                        } else if (Math.abs(afOffset) < lastTick + 62) {
                            checkModeC = false;
                            leftHoldB = 1;
                        }
                        break;
                    case 1:
                        if (Math.abs(cfOffset) > lastTick + 62) {
                            checkModeC = true;
                            leftHoldB = 2;
                        } else if (Math.abs(cfOffset) == lastTick + 62) {
                            checkModeC = true;
                            leftHoldB = 1;
                        } else if (Math.abs(cfOffset) < lastTick + 62) {
                            checkModeC = false;
                            leftHoldB = 1;
                        }
                        // cuOffset drives aaTargeted for choiceJ 1 in both parities. The
                        // checkModeC source switches from cfOffset on even phases to cbOffset on
                        // odd ones.
                        if (Math.abs(cuOffset) > lastTick + 62) {
                            aaTargeted = true;
                            carryAa = 2;
                        } else if (Math.abs(cuOffset) == lastTick + 62) {
                            aaTargeted = true;
                            carryAa = 1;
                        } else if (Math.abs(cuOffset) < lastTick + 62) {
                            aaTargeted = false;
                            carryAa = 1;
                        }
                        break;
                }
                return;
            case 1:
                switch (choiceJ) {
                    case 0:
                        if (Math.abs(lValue) > lastTick + 62) {
                            aaTargeted = true;
                            carryAa = 2;
                        } else if (Math.abs(lValue) == lastTick + 62) {
                            aaTargeted = true;
                            carryAa = 1;
                        } else if (Math.abs(lValue) < lastTick + 62) {
                            aaTargeted = false;
                            carryAa = 1;
                        }
                        if (Math.abs(afOffset) > lastTick + 62) {
                            checkModeC = true;
                            leftHoldB = 2;
                        } else if (Math.abs(afOffset) == lastTick + 62) {
                            checkModeC = true;
                            leftHoldB = 1;
                        } else if (Math.abs(afOffset) < lastTick + 62) {
                            checkModeC = false;
                            leftHoldB = 1;
                        }
                        break;
                    case 1:
                        if (Math.abs(cbOffset) > lastTick + 62) {
                            checkModeC = true;
                            leftHoldB = 2;
                        } else if (Math.abs(cbOffset) == lastTick + 62) {
                            checkModeC = true;
                            leftHoldB = 1;
                        } else if (Math.abs(cbOffset) < lastTick + 62) {
                            checkModeC = false;
                            leftHoldB = 1;
                        }
                        if (Math.abs(cuOffset) > lastTick + 62) {
                            aaTargeted = true;
                            carryAa = 2;
                        } else if (Math.abs(cuOffset) == lastTick + 62) {
                            aaTargeted = true;
                            carryAa = 1;
                        } else if (Math.abs(cuOffset) < lastTick + 62) {
                            aaTargeted = false;
                            carryAa = 1;
                        }
                        break;
                }
        }
    }

    /**
     * This mirrors updateModeJ, but for the alternateSecond/carryY and alternateFourth/bgState
     * pairs, selected by choiceH. Negative odd phase2 and choiceH values other than 0 or 1 change
     * nothing.
     */
    private void updateModeH() {
        switch (phase2 % 2) {
            case 0:
                switch (choiceH) {
                    case 0:
                        if (Math.abs(lOffset) > lastTick + 62) {
                            alternateSecond = true;
                            carryY = 2;
                        } else if (Math.abs(lOffset) == lastTick + 62) {
                            alternateSecond = true;
                            carryY = 1;
                        } else if (Math.abs(lOffset) < lastTick + 62) {
                            alternateSecond = false;
                            carryY = 1;
                        }
                        // bnOffset drives alternateFourth for choiceH 0 in both parities. Only the
                        // carryY source differs: lOffset when phase2 is even and hOffset when it
                        // is odd.
                        if (Math.abs(bnOffset) > lastTick + 62) {
                            alternateFourth = true;
                            bgState = 2;
                        } else if (Math.abs(bnOffset) == lastTick + 62) {
                            alternateFourth = true;
                            bgState = 1;
                        } else if (Math.abs(bnOffset) < lastTick + 62) {
                            alternateFourth = false;
                            bgState = 1;
                        }
                        break;
                    case 1:
                        if (Math.abs(bOffset) > lastTick + 62) {
                            alternateFourth = true;
                            bgState = 2;
                        } else if (Math.abs(bOffset) == lastTick + 62) {
                            alternateFourth = true;
                            bgState = 1;
                        } else if (Math.abs(bOffset) < lastTick + 62) {
                            alternateFourth = false;
                            bgState = 1;
                        }
                        // a0Offset drives alternateSecond for choiceH 1 in both parities. The
                        // bgState source switches from bOffset on even phases to checkVLimit on
                        // odd ones.
                        if (Math.abs(a0Offset) > lastTick + 62) {
                            alternateSecond = true;
                            carryY = 2;
                        } else if (Math.abs(a0Offset) == lastTick + 62) {
                            alternateSecond = true;
                            carryY = 1;
                        } else if (Math.abs(a0Offset) < lastTick + 62) {
                            alternateSecond = false;
                            carryY = 1;
                        }
                        break;
                }
                return;
            case 1:
                switch (choiceH) {
                    case 0:
                        if (Math.abs(hOffset) > lastTick + 62) {
                            alternateSecond = true;
                            carryY = 2;
                        } else if (Math.abs(hOffset) == lastTick + 62) {
                            alternateSecond = true;
                            carryY = 1;
                        } else if (Math.abs(hOffset) < lastTick + 62) {
                            alternateSecond = false;
                            carryY = 1;
                        }
                        if (Math.abs(bnOffset) > lastTick + 62) {
                            alternateFourth = true;
                            bgState = 2;
                        } else if (Math.abs(bnOffset) == lastTick + 62) {
                            alternateFourth = true;
                            bgState = 1;
                        } else if (Math.abs(bnOffset) < lastTick + 62) {
                            alternateFourth = false;
                            bgState = 1;
                        }
                        break;
                    case 1:
                        if (Math.abs(checkVLimit) > lastTick + 62) {
                            alternateFourth = true;
                            bgState = 2;
                        } else if (Math.abs(checkVLimit) == lastTick + 62) {
                            alternateFourth = true;
                            bgState = 1;
                        } else if (Math.abs(checkVLimit) < lastTick + 62) {
                            alternateFourth = false;
                            bgState = 1;
                        }
                        if (Math.abs(a0Offset) > lastTick + 62) {
                            alternateSecond = true;
                            carryY = 2;
                        } else if (Math.abs(a0Offset) == lastTick + 62) {
                            alternateSecond = true;
                            carryY = 1;
                        } else if (Math.abs(a0Offset) < lastTick + 62) {
                            alternateSecond = false;
                            carryY = 1;
                        }
                        break;
                }
        }
    }

    /**
     * This writes all four shared pairs at once: carryY, bgState, carryAa and leftHoldB. Even
     * phases select the sources by caseMode (0 to 2) and odd phases by bodyTickCount (1 to 3). Any
     * other selector value, or a negative odd phase2, leaves everything as it was.
     */
    private void updateModeD() {
        switch (phase2 % 2) {
            case 0:
                switch (caseMode) {
                    case 0:
                        // caseMode 0 and 1 share lOffset and bnOffset for the Y and background
                        // pairs. They differ only in the Aa and C sources: cuOffset with aeOffset
                        // for caseMode 0, and ctOffset with afOffset for caseMode 1.
                        if (Math.abs(lOffset) > lastTick + 62) {
                            alternateSecond = true;
                            carryY = 2;
                        } else if (Math.abs(lOffset) == lastTick + 62) {
                            alternateSecond = true;
                            carryY = 1;
                        } else if (Math.abs(lOffset) < lastTick + 62) {
                            alternateSecond = false;
                            carryY = 1;
                        }
                        if (Math.abs(bnOffset) > lastTick + 62) {
                            alternateFourth = true;
                            bgState = 2;
                        } else if (Math.abs(bnOffset) == lastTick + 62) {
                            alternateFourth = true;
                            bgState = 1;
                        } else if (Math.abs(bnOffset) < lastTick + 62) {
                            alternateFourth = false;
                            bgState = 1;
                        }
                        if (Math.abs(cuOffset) > lastTick + 62) {
                            aaTargeted = true;
                            carryAa = 2;
                        } else if (Math.abs(cuOffset) == lastTick + 62) {
                            aaTargeted = true;
                            carryAa = 1;
                        } else if (Math.abs(cuOffset) < lastTick + 62) {
                            aaTargeted = false;
                            carryAa = 1;
                        }
                        if (Math.abs(aeOffset) > lastTick + 62) {
                            checkModeC = true;
                            leftHoldB = 2;
                        } else if (Math.abs(aeOffset) == lastTick + 62) {
                            checkModeC = true;
                            leftHoldB = 1;
                        } else if (Math.abs(aeOffset) < lastTick + 62) {
                            checkModeC = false;
                            leftHoldB = 1;
                        }
                        break;
                    case 1:
                        if (Math.abs(lOffset) > lastTick + 62) {
                            alternateSecond = true;
                            carryY = 2;
                        } else if (Math.abs(lOffset) == lastTick + 62) {
                            alternateSecond = true;
                            carryY = 1;
                        } else if (Math.abs(lOffset) < lastTick + 62) {
                            alternateSecond = false;
                            carryY = 1;
                        }
                        if (Math.abs(bnOffset) > lastTick + 62) {
                            alternateFourth = true;
                            bgState = 2;
                        } else if (Math.abs(bnOffset) == lastTick + 62) {
                            alternateFourth = true;
                            bgState = 1;
                        } else if (Math.abs(bnOffset) < lastTick + 62) {
                            alternateFourth = false;
                            bgState = 1;
                        }
                        if (Math.abs(afOffset) > lastTick + 62) {
                            checkModeC = true;
                            leftHoldB = 2;
                        } else if (Math.abs(afOffset) == lastTick + 62) {
                            checkModeC = true;
                            leftHoldB = 1;
                        } else if (Math.abs(afOffset) < lastTick + 62) {
                            checkModeC = false;
                            leftHoldB = 1;
                        }
                        if (Math.abs(ctOffset) > lastTick + 62) {
                            aaTargeted = true;
                            carryAa = 2;
                        } else if (Math.abs(ctOffset) == lastTick + 62) {
                            aaTargeted = true;
                            carryAa = 1;
                        } else if (Math.abs(ctOffset) < lastTick + 62) {
                            aaTargeted = false;
                            carryAa = 1;
                        }
                        break;
                    case 2:
                        // caseMode 2 swaps the Y and background sources to a0Offset and bOffset,
                        // but keeps caseMode 0's cuOffset and aeOffset.
                        if (Math.abs(bOffset) > lastTick + 62) {
                            alternateFourth = true;
                            bgState = 2;
                        } else if (Math.abs(bOffset) == lastTick + 62) {
                            alternateFourth = true;
                            bgState = 1;
                        } else if (Math.abs(bOffset) < lastTick + 62) {
                            alternateFourth = false;
                            bgState = 1;
                        }
                        if (Math.abs(a0Offset) > lastTick + 62) {
                            alternateSecond = true;
                            carryY = 2;
                        } else if (Math.abs(a0Offset) == lastTick + 62) {
                            alternateSecond = true;
                            carryY = 1;
                        } else if (Math.abs(a0Offset) < lastTick + 62) {
                            alternateSecond = false;
                            carryY = 1;
                        }
                        if (Math.abs(cuOffset) > lastTick + 62) {
                            aaTargeted = true;
                            carryAa = 2;
                        } else if (Math.abs(cuOffset) == lastTick + 62) {
                            aaTargeted = true;
                            carryAa = 1;
                        } else if (Math.abs(cuOffset) < lastTick + 62) {
                            aaTargeted = false;
                            carryAa = 1;
                        }
                        if (Math.abs(aeOffset) > lastTick + 62) {
                            checkModeC = true;
                            leftHoldB = 2;
                        } else if (Math.abs(aeOffset) == lastTick + 62) {
                            checkModeC = true;
                            leftHoldB = 1;
                        } else if (Math.abs(aeOffset) < lastTick + 62) {
                            checkModeC = false;
                            leftHoldB = 1;
                        }
                        break;
                }
                return;
            case 1:
                // bodyTickCount starts at 1 here, so a value of 0 selects no case and leaves all
                // four pairs unchanged on odd phases.
                switch (bodyTickCount) {
                    case 1:
                        if (Math.abs(hOffset) > lastTick + 62) {
                            alternateSecond = true;
                            carryY = 2;
                        } else if (Math.abs(hOffset) == lastTick + 62) {
                            alternateSecond = true;
                            carryY = 1;
                        } else if (Math.abs(hOffset) < lastTick + 62) {
                            alternateSecond = false;
                            carryY = 1;
                        }
                        if (Math.abs(bnOffset) > lastTick + 62) {
                            alternateFourth = true;
                            bgState = 2;
                        } else if (Math.abs(bnOffset) == lastTick + 62) {
                            alternateFourth = true;
                            bgState = 1;
                        } else if (Math.abs(bnOffset) < lastTick + 62) {
                            alternateFourth = false;
                            bgState = 1;
                        }
                        if (Math.abs(afOffset) > lastTick + 62) {
                            checkModeC = true;
                            leftHoldB = 2;
                        } else if (Math.abs(afOffset) == lastTick + 62) {
                            checkModeC = true;
                            leftHoldB = 1;
                        } else if (Math.abs(afOffset) < lastTick + 62) {
                            checkModeC = false;
                            leftHoldB = 1;
                        }
                        if (Math.abs(ctOffset) > lastTick + 62) {
                            aaTargeted = true;
                            carryAa = 2;
                        } else if (Math.abs(ctOffset) == lastTick + 62) {
                            aaTargeted = true;
                            carryAa = 1;
                        } else if (Math.abs(ctOffset) < lastTick + 62) {
                            aaTargeted = false;
                            carryAa = 1;
                        }
                        break;
                    case 2:
                        // bodyTickCount 2 and 3 both use checkVLimit and a0Offset. Case 2 takes
                        // cuOffset with aeOffset, and case 3 takes ctOffset with afOffset, the
                        // same pairing as bodyTickCount 1.
                        if (Math.abs(checkVLimit) > lastTick + 62) {
                            alternateFourth = true;
                            bgState = 2;
                        } else if (Math.abs(checkVLimit) == lastTick + 62) {
                            alternateFourth = true;
                            bgState = 1;
                        } else if (Math.abs(checkVLimit) < lastTick + 62) {
                            alternateFourth = false;
                            bgState = 1;
                        }
                        if (Math.abs(a0Offset) > lastTick + 62) {
                            alternateSecond = true;
                            carryY = 2;
                        } else if (Math.abs(a0Offset) == lastTick + 62) {
                            alternateSecond = true;
                            carryY = 1;
                        } else if (Math.abs(a0Offset) < lastTick + 62) {
                            alternateSecond = false;
                            carryY = 1;
                        }
                        if (Math.abs(cuOffset) > lastTick + 62) {
                            aaTargeted = true;
                            carryAa = 2;
                        } else if (Math.abs(cuOffset) == lastTick + 62) {
                            aaTargeted = true;
                            carryAa = 1;
                        } else if (Math.abs(cuOffset) < lastTick + 62) {
                            aaTargeted = false;
                            carryAa = 1;
                        }
                        if (Math.abs(aeOffset) > lastTick + 62) {
                            checkModeC = true;
                            leftHoldB = 2;
                        } else if (Math.abs(aeOffset) == lastTick + 62) {
                            checkModeC = true;
                            leftHoldB = 1;
                        } else if (Math.abs(aeOffset) < lastTick + 62) {
                            checkModeC = false;
                            leftHoldB = 1;
                        }
                        break;
                    case 3:
                        if (Math.abs(checkVLimit) > lastTick + 62) {
                            alternateFourth = true;
                            bgState = 2;
                        } else if (Math.abs(checkVLimit) == lastTick + 62) {
                            alternateFourth = true;
                            bgState = 1;
                        } else if (Math.abs(checkVLimit) < lastTick + 62) {
                            alternateFourth = false;
                            bgState = 1;
                        }
                        if (Math.abs(a0Offset) > lastTick + 62) {
                            alternateSecond = true;
                            carryY = 2;
                        } else if (Math.abs(a0Offset) == lastTick + 62) {
                            alternateSecond = true;
                            carryY = 1;
                        } else if (Math.abs(a0Offset) < lastTick + 62) {
                            alternateSecond = false;
                            carryY = 1;
                        }
                        if (Math.abs(afOffset) > lastTick + 62) {
                            checkModeC = true;
                            leftHoldB = 2;
                        } else if (Math.abs(afOffset) == lastTick + 62) {
                            checkModeC = true;
                            leftHoldB = 1;
                        } else if (Math.abs(afOffset) < lastTick + 62) {
                            checkModeC = false;
                            leftHoldB = 1;
                        }
                        if (Math.abs(ctOffset) > lastTick + 62) {
                            aaTargeted = true;
                            carryAa = 2;
                        } else if (Math.abs(ctOffset) == lastTick + 62) {
                            aaTargeted = true;
                            carryAa = 1;
                        } else if (Math.abs(ctOffset) < lastTick + 62) {
                            aaTargeted = false;
                            carryAa = 1;
                        }
                }
        }
    }

}
