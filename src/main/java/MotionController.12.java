public class MotionController extends Screen {

    static final int FRAME_LIMIT = 21;
    static final int MAX_STEPS = 24;
    static final int ROUTE_LIMIT = 25;
    static final int STANCE_D = 26;

    /** When true, clearCarries() runs between the limb update steps. */
    public boolean flushOnDraw = false;

    boolean checkModeC;
    public int centerLimitA;
    public int centerThresholdA;
    public int downHealth;
    public int downLimit;

    /**
     * Picks the leg section from combo timing, position and attack state, then draws it. Only odd
     * sections (1, 3, 5, 7) are chosen here, so it only moves or shows downLimit's frame.
     * downHealth stays fixed.
     */
    private void chooseStance() {
        if (!this.checkModeC) {
            // Fires only on the tick where the difference exactly equals the current timing. A
            // tick that is skipped does not advance comboIndex.
            if (currentPosition - lastTick == this.comboTimings[this.comboIndex]) {
                    this.comboIndex++;
                // Always gives an odd section from 1 to 7. For example, 42 % 4 * 2 + 1 = 5.
                this.actionAa = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
            }


            // Checks run in order and later ones overwrite actionAa, so the closeness check below
            // wins over this edge check.
            if (downHealth <= 0) {
                downMode = 2;
            }

            // board.getWidth() / 6 is one frame of the six-frame sheet. With a width of 96 and
            // Screen.width of 240, a downLimit of 224 or more turns to section 1, which subtracts
            // leftHoldB.
            if (downLimit >= Screen.width - board.getWidth() / 6) {
                actionAa = 1;
            }


            // When the pair is within one frame width, section 3 adds leftHoldB to downLimit,
            // pushing it back out. This overrides both the edge check and the random combo pick.
            if (downHealth + board.getWidth() / 6 >= downLimit) {
                downMode = 0;
                actionAa = 3;
            }
        } else if (this.checkModeC) {
            if (this.dirTop < 0) {
                actionAa = 3;
            }
            if (this.dirTop > 0) {
                actionAa = 1;
            }
            // In this mode the step size is reset to leftHoldB instead of changing the section.
            if (downHealth + board.getWidth() / 6 >= downLimit) {
                downMode = 0;
                carryAa = leftHoldB;
            }
            // Checked last, so an attack overrides the dirTop choice with section 5, a static
            // frame.
            if (this.attacking) {
                downMode = 6;
                actionAa = 5;

            }
        }

        // actionAa is used as the section, so it must stay within 0..7 to hit a case.
        drawLegs(axisZ, actionAa);
    }
    public SpriteImage leftArmSprite;
    public SpriteImage rightArmAltSprite;
    public SpriteImage rightLegAltSprite;
    public SpriteImage leftArmAltSprite;
    public int loadStep;

    int counterMainA;
    int centerErrorA;
    int centerLimitB;
    int centerThresholdB;
    int laneY1;
    public int laneY2;
    int checkVLimit;
    public int axisX;
    public int axisZ;

    public int barMaxD ;
    public int barMaxE ;
    public int barMaxF;
    public int stage=0;

    public int lastTick;
    public int currentPosition;

    public SpriteImage board;
    public SpriteImage guardSprite;
    public boolean attacking;

    public int currentB;

    public SpriteImage bottomRef;
    public SpriteImage guardSprite;
    public SpriteImage punchSprite;
    public SpriteImage punchAltSprite;
    public int phase2;

    int animChoice;
    int choiceJ;
    int choiceH;

    int bodyStep;
    int caseMode;
    int armStep;
    int choiceBB;
    int choiceBA;
    int bodyTickCount;
    int armTickCount;
    int choiceF;
    int choiceC;

    private int carryW;
    private int carryY;
    private int carryAa;
    private int centerHoldB;
    private int bgState;
    private int leftHoldB;


    int[] comboTimings;
    private int comboIndex;
    int[] rowCounts;

    public int[] counters;
    public SpriteImage panelSprite;
    String[][] animNames;
    private int blinkCounter;
    private int downMode;
    private int actionAa;
    /** Sprite sheet picked for the limb frame being drawn; kept between calls. */
    private SpriteImage spriteImage;

    int dirTop;

    /**
     * Runs the left arm steps only while neither counter is past barMaxD, or while loadStep is
     * under 10. A counter past (not at) barMaxD with loadStep under 10 does nothing here.
     */
    private void updateLeftArm() {
        if (counters[0] < barMaxD
                && counters[1] < barMaxD || this.loadStep < 10) {

            if (counters[0] <= barMaxD && counters[1] <= barMaxD) {

                // At barMaxD on even loadStep values up to 10 the arm is skipped, so it shows only
                // on odd steps. For example, loadStep 4 skips and 5 draws.
                if ((counters[0] == barMaxD || counters[1] == barMaxD)
                        && this.loadStep <= 10 && this.loadStep % 2 == 0) {

                    return;
                } else {
                    this.checkDeltaW();
                    if (this.flushOnDraw) this.clearCarries();
                    this.stepLeftArmPower();
                    // The order prepare, animate, position, finish is kept. The optional flushes
                    // sit before animate and after positioning.
                    checkCounter();
                    if (this.flushOnDraw) this.clearCarries();
                    this.stepLeftArmAction();

                }
            }
        } else {
            // Parks the coordinate pair at the same values drawLeftArm uses once a counter is at
            // or past barMaxD and loadStep is 10 or more.
            centerLimitA = -80;
            centerThresholdA = 216;

        }
    }

    /**
     * Same gating as updateLeftArm, using counters[2], counters[3] and barMaxE.
     */
    private void updateRightArm() {
        if (counters[2] < barMaxE
                && counters[3] < barMaxE || this.loadStep < 10) {

            if (counters[2] <= barMaxE && counters[3] <= barMaxE) {

                if ((counters[2] == barMaxE || counters[3] == barMaxE)
                        && this.loadStep <= 10 && this.loadStep % 2 == 0) {

                    return;
                } else {
                    this.checkDeltaY();
                    if (this.flushOnDraw) this.clearCarries();
                    this.stepRightArmPower();
                    this.checkBgOffset();
                    if (this.flushOnDraw) this.clearCarries();
                    this.stepRightArm();
                }
            }
        } else {
            currentB = -80;
            laneY2 = 216;

        }

    }

    /**
     * Same gating as updateLeftArm, using counters[4], counters[5] and barMaxF. The last step is
     * chooseStance, which draws the legs.
     */
    private void updateLegs() {
        if (counters[4] < barMaxF
                && counters[5] < barMaxF || this.loadStep < 10) {
            if (counters[4] <= barMaxF && counters[5] <= barMaxF) {

                if ((counters[4] == barMaxF || counters[5] == barMaxF)
                        && this.loadStep <= 10 && this.loadStep % 2 == 0) {

                    return;
                } else {
                    this.checkDeltaAa();
                    if (this.flushOnDraw) this.clearCarries();
                    this.stepLegs();
                    this.checkDirTop();
                    if (this.flushOnDraw) this.clearCarries();
                    chooseStance();
                }
            }
        } else {
            downHealth = -80;
            downLimit = 216;

        }

    }

    /**
     * Draws one frame of a six-frame sheet at x = centerLimitA (even sections) or centerThresholdA
     * (odd sections), with y = position. Sections 0..3 also move that x, sections 4..7 do not. A
     * section outside 0..7 draws nothing.
     */
    private void drawLeftArm(int position, int section) {
        int count;
        // Same blink and park gating as updateLeftArm. Each call rechecks the gating itself, so it
        // holds on every call path.
        if ((counters[0] == barMaxD
                || counters[1] == barMaxD)
                && this.loadStep <= 10
                && this.loadStep % 2 == 0) {
            return;
        } else if ((counters[0] >= barMaxD
                || counters[1] >= barMaxD)
                && this.loadStep >= 10) {
            centerLimitA = -80;
            centerThresholdA = 216;
            return;
        } else {
            // Checks run in order, so a stage in two lists ends with the later sheet. Stage 16
            // gets the punch sheets. A stage in no list keeps the sheet from the previous call,
            // and the field starts null.
            if (this.stage == 0 || this.stage == 1 || this.stage == 4
                    || this.stage == 7 || this.stage == 8 || this.stage == 10 || this.stage == 13
                    || this.stage == 15 || this.stage == 16 || this.stage == 17 || this.stage == 19
            ) {
                // Sections whose low two bits are 0 or 1 (0, 1, 4, 5) use the first sheet of each
                // pair; sections 2, 3, 6 and 7 use the second.
                if (section % 4 == 0 || section % 4 == 1) {
                    spriteImage = this.board;
                } else {
                    spriteImage = this.guardSprite;
                }
            }
            if (this.stage == 2 || this.stage == 5 || stage == 9
                    || this.stage == 11 || this.stage == 14
                    || this.stage == 16 || this.stage == 18
            ) {
                if (section % 4 == 0 || section % 4 == 1) {
                    spriteImage = this.punchAltSprite;
                } else {
                    spriteImage = this.punchSprite;
                }
            }
            if (this.stage == 3 || this.stage == 6 || this.stage == 12) {
                if (section % 4 == 0 || section % 4 == 1) {
                    spriteImage = this.rightLegAltSprite;
                } else {
                    spriteImage = this.rightArmAltSprite;
                }

                // The attack window here is lastTick from -72 to -62 inclusive. The right arm uses
                // -73..-63 and the legs -74..-64.
                if (section == 6 && (this.lastTick <= -63 + 1 && this.lastTick >= -73 + 1)) {
                    // Bit 2 of animChoice (values 4..7) selects attack variant 0 for the left arm.
                    // Bit 1 does so for the right arm, and bit 0 for the legs.
                    if (animChoice >= 4) {
                        this.drawAttackLeft(centerLimitA, position, 0);
                    } else {
                        this.drawAttackLeft(centerLimitA, position, 1);
                    }
                    return;
                } else if (section == 5 && (this.lastTick <= -63 + 1 && this.lastTick >= -73 + 1)) {
                    if (animChoice >= 4) {
                        this.drawAttackLeft(centerThresholdA, position, 0);
                    } else {
                        this.drawAttackLeft(centerThresholdA, position, 1);
                    }
                    return;
                }
            }

            switch (section) {

                case 0: {
                    // The offset is a whole frame index times width / 6, passed negated to shift
                    // the sheet left. With a width of 120, frame 2 is offset 40. blinkCounter
                    // parity alternates between frames 0 and 2.
                    count = blinkCounter % 2 == 0 ? (0 * spriteImage.getWidth()) / 6 : (2 * spriteImage.getWidth()) / 6;
                    // Sections 0 and 1 subtract the step and sections 2 and 3 add it, so a 0 then
                    // 2 pair returns centerLimitA to where it started.
                    centerLimitA -= this.carryW;
                    this.drawCursor(centerLimitA, position);
                    canvas.drawSprite(centerLimitA, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 1: {
                    // Odd sections use frames 3 and 5, the right half of the sheet, keyed to
                    // centerThresholdA.
                    count = blinkCounter % 2 == 0 ? (3 * spriteImage.getWidth()) / 6 : (5 * spriteImage.getWidth()) / 6;
                    centerThresholdA -= this.centerHoldB;
                    this.drawCursor(centerThresholdA, position);
                    canvas.drawSprite(centerThresholdA, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 2: {
                    count = blinkCounter % 2 == 0 ? (0 * spriteImage.getWidth()) / 6 : (2 * spriteImage.getWidth()) / 6;
                    centerLimitA += this.carryW;
                    this.drawCursor(centerLimitA, position);
                    canvas.drawSprite(centerLimitA, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 3: {
                    count = blinkCounter % 2 == 0 ? (3 * spriteImage.getWidth()) / 6 : (5 * spriteImage.getWidth()) / 6;
                    centerThresholdA += this.centerHoldB;
                    this.drawCursor(centerThresholdA, position);
                    canvas.drawSprite(centerThresholdA, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 4: {
                    // Static sections use frame 1 (even) or frame 4 (odd), regardless of
                    // blinkCounter.
                    count = (1 * spriteImage.getWidth()) / 6;
                    this.drawCursor(centerLimitA, position);
                    canvas.drawSprite(centerLimitA, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 5: {
                    count = (4 * spriteImage.getWidth()) / 6;
                    this.drawCursor(centerThresholdA, position);
                    canvas.drawSprite(centerThresholdA, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 6: {
                    count = (1 * spriteImage.getWidth()) / 6;
                    this.drawCursor(centerLimitA, position);
                    canvas.drawSprite(centerLimitA, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 7: {
                    count = (4 * spriteImage.getWidth()) / 6;
                    this.drawCursor(centerThresholdA, position);
                    canvas.drawSprite(centerThresholdA, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }

            }
        }
    }

    /**
     * Mirror of drawLeftArm for the right arm, using currentB and laneY2, stepped by carryY and
     * bgState. Its first stage is 4, so in stages 0..3 it draws only if an earlier call set the
     * sheet.
     */
    private void drawRightArm(int position, int section) {
        int count;
        if ((counters[2] == barMaxE
                || counters[3] == barMaxE)
                && this.loadStep <= 10
                && this.loadStep % 2 == 0) {
            return;
        } else if ((counters[2] >= barMaxE
                || counters[3] >= barMaxE)
                && this.loadStep >= 10) {
            currentB = -80;
            laneY2 = 216;
            return;
        } else {
            if (this.stage == 4 || this.stage == 10 || this.stage == 13
            ) {
                if (section % 4 == 0 || section % 4 == 1) {
                    spriteImage = this.board;
                } else {
                    spriteImage = this.guardSprite;
                }
            }
            if (this.stage == 5 || this.stage == 7 || this.stage == 11
                    || this.stage == 14 || this.stage == 15 || this.stage == 19
            ) {
                if (section % 4 == 0 || section % 4 == 1) {
                    spriteImage = this.punchAltSprite;
                } else {
                    spriteImage = this.punchSprite;
                }
            }
            if (this.stage == 6 || this.stage == 8 || this.stage == 12 ||
                    this.stage == 9 || this.stage == 18 || this.stage == 17 ||
                    this.stage == 16) {
                if (section % 4 == 0 || section % 4 == 1) {
                    spriteImage = this.rightLegAltSprite;
                } else {
                    spriteImage = this.rightArmAltSprite;
                }

                if (section == 6 && (this.lastTick <= -63 && this.lastTick >= -73)) {
                    // 2, 3, 6 and 7 are the values with bit 1 set.
                    if (animChoice == 2 || animChoice == 3 || animChoice == 6 ||
                            animChoice == 7) {
                        this.drawAttackRight(currentB, position, 0);
                    } else {
                        this.drawAttackRight(currentB, position, 1);
                    }
                    return;
                } else if (section == 5 && (this.lastTick <= -63 && this.lastTick >= -73)) {
                    if (animChoice == 2 || animChoice == 3 || animChoice == 6 ||
                            animChoice == 7) {
                        this.drawAttackRight(laneY2, position, 0);
                    } else {
                        this.drawAttackRight(laneY2, position, 1);
                    }
                    return;
                }
            }
            switch (section) {

                case 0: {
                    count = blinkCounter % 2 == 0 ? (0 * spriteImage.getWidth()) / 6 : (2 * spriteImage.getWidth()) / 6;
                    currentB -= this.carryY;
                    this.drawCursor(currentB, position);
                    canvas.drawSprite(currentB, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 1: {
                    count = blinkCounter % 2 == 0 ? (3 * spriteImage.getWidth()) / 6 : (5 * spriteImage.getWidth()) / 6;
                    laneY2 -= this.bgState;
                    this.drawCursor(laneY2, position);
                    canvas.drawSprite(laneY2, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 2: {
                    count = blinkCounter % 2 == 0 ? (0 * spriteImage.getWidth()) / 6 : (2 * spriteImage.getWidth()) / 6;
                    currentB += this.carryY;
                    this.drawCursor(currentB, position);
                    canvas.drawSprite(currentB, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 3: {
                    count = blinkCounter % 2 == 0 ? (3 * spriteImage.getWidth()) / 6 : (5 * spriteImage.getWidth()) / 6;
                    laneY2 += this.bgState;
                    this.drawCursor(laneY2, position);
                    canvas.drawSprite(laneY2, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 4: {
                    count = (1 * spriteImage.getWidth()) / 6;
                    this.drawCursor(currentB, position);
                    canvas.drawSprite(currentB, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 5: {
                    count = (4 * spriteImage.getWidth()) / 6;
                    this.drawCursor(laneY2, position);
                    canvas.drawSprite(laneY2, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 6: {
                    count = (1 * spriteImage.getWidth()) / 6;
                    this.drawCursor(currentB, position);
                    canvas.drawSprite(currentB, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 7: {
                    count = (4 * spriteImage.getWidth()) / 6;
                    this.drawCursor(laneY2, position);
                    canvas.drawSprite(laneY2, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }

            }
        }
    }

    /**
     * Mirror of drawLeftArm for the legs, using downHealth and downLimit, stepped by carryAa and
     * leftHoldB. No sheet is chosen below stage 10, so the sheet left by an earlier limb call is
     * used.
     */
    private void drawLegs(int position, int section) {
        int count;
        if ((counters[4] == barMaxF
                || counters[5] == barMaxF)
                && this.loadStep <= 10
                && this.loadStep % 2 == 0) {
            return;
        } else if ((counters[4] >= barMaxF
                || counters[5] >= barMaxF)
                && this.loadStep >= 10) {
            downHealth = -80;
            downLimit = 216;
            return;
        } else {
            if (this.stage == 10
            ) {
                if (section % 4 == 0 || section % 4 == 1) {
                    spriteImage = this.board;
                } else {
                    spriteImage = this.guardSprite;
                }
            }
            if (this.stage == 11
                    || this.stage == 13 || this.stage == 15
            ) {
                if (section % 4 == 0 || section % 4 == 1) {
                    spriteImage = this.punchAltSprite;
                } else {
                    spriteImage = this.punchSprite;
                }
            }
            if (this.stage == 12 ||
                    this.stage == 14 ||
                    this.stage == 16 || this.stage == 17 ||
                    this.stage == 18 || this.stage == 19
            ) {
                if (section % 4 == 0 || section % 4 == 1) {
                    spriteImage = this.rightLegAltSprite;
                } else {
                    spriteImage = this.rightArmAltSprite;
                }

                if (section == 6 && (this.lastTick <= -64 && this.lastTick >= -74)) {
                    // Odd values of animChoice have bit 0 set.
                    if (animChoice % 2 == 1) {
                        this.drawAttackCenter(downHealth, position, 0);
                    } else {
                        this.drawAttackCenter(downHealth, position, 1);
                    }
                    return;
                } else if (section == 5 && (this.lastTick <= -64 && this.lastTick >= -74)) {
                    if (animChoice % 2 == 1) {
                        this.drawAttackCenter(downLimit, position, 0);
                    } else {
                        this.drawAttackCenter(downLimit, position, 1);
                    }
                    return;
                }
            }

            switch (section) {

                case 0: {
                    count = blinkCounter % 2 == 0 ? (0 * spriteImage.getWidth()) / 6 : (2 * spriteImage.getWidth()) / 6;
                    downHealth -= this.carryAa;
                    this.drawCursor(downHealth, position);
                    canvas.drawSprite(downHealth, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 1: {
                    count = blinkCounter % 2 == 0 ? (3 * spriteImage.getWidth()) / 6 : (5 * spriteImage.getWidth()) / 6;
                    downLimit -= this.leftHoldB;
                    this.drawCursor(downLimit, position);
                    canvas.drawSprite(downLimit, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 2: {
                    count = blinkCounter % 2 == 0 ? (0 * spriteImage.getWidth()) / 6 : (2 * spriteImage.getWidth()) / 6;
                    downHealth += this.carryAa;
                    this.drawCursor(downHealth, position);
                    canvas.drawSprite(downHealth, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 3: {
                    count = blinkCounter % 2 == 0 ? (3 * spriteImage.getWidth()) / 6 : (5 * spriteImage.getWidth()) / 6;
                    downLimit += this.leftHoldB;
                    this.drawCursor(downLimit, position);
                    canvas.drawSprite(downLimit, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 4: {
                    count = (1 * spriteImage.getWidth()) / 6;
                    this.drawCursor(downHealth, position);
                    canvas.drawSprite(downHealth, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 5: {
                    count = (4 * spriteImage.getWidth()) / 6;
                    this.drawCursor(downLimit, position);
                    canvas.drawSprite(downLimit, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 6: {
                    count = (1 * spriteImage.getWidth()) / 6;
                    this.drawCursor(downHealth, position);
                    canvas.drawSprite(downHealth, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
                case 7: {
                    count = (4 * spriteImage.getWidth()) / 6;
                    this.drawCursor(downLimit, position);
                    canvas.drawSprite(downLimit, position, spriteImage.getWidth() / 6, spriteImage.getHeight(), -count, 0, spriteImage);
                    break;
                }
            }
        }
    }

    /**
     * Order is left arm, right arm, then legs. The legs run last because their update ends in
     * chooseStance, which draws.
     */
    private void updateAllLimbs() {
        updateLeftArm();
        updateRightArm();
        updateLegs();
    }

    /**
     * phase2 % 2 is -1 for negative odd values in Java, so neither case runs. The same holds for
     * every *Frame method below.
     */
    private void stepHeadFrame() {
        switch (this.phase2 % 2) {
            case 0:
                this.updateLongRow(choiceJ);
                break;
            case 1:
                this.dispatchLeftMove(choiceJ);
                break;
        }
    }

    private void drawHeadFrame() {
        switch (this.phase2 % 2) {
            case 0:
                this.updateRowSwitch(choiceH);
                break;
            case 1:
                this.dispatchRightMove(choiceH);
                break;
        }
    }

    private void stepBodyFrame() {
        switch (this.phase2 % 2) {
            case 0:
                this.updateSubState(caseMode);
                break;
            case 1:
                this.dispatchMixedMove(bodyTickCount);
                break;
        }
    }

    private void drawBodyFrame() {
        switch (this.phase2 % 2) {
            case 0:
                this.dispatchFirst(bodyStep);
                break;
            case 1:
                this.dispatchCenterMove(bodyStep);
                break;
        }
    }

    private void stepArmFrame() {
        switch (this.phase2 % 2) {
            case 0:
                this.dispatchSecond(armStep);
                break;
            case 1:
                this.dispatchTailMove(armTickCount);
                break;
        }
    }

    private void stepKickFrame() {
        switch (this.phase2 % 2) {
            case 0:
                this.dispatchThird(choiceBB);
                break;
            case 1:
                this.updateSideARise(choiceF);
                break;
        }
    }

    private void drawKickFrame() {
        switch (this.phase2 % 2) {
            case 0:
                this.updateState(choiceBA);
                break;
            case 1:
                this.runStep(choiceC);
                break;
        }
    }

    /**
     * Sets animChoice as a three-bit mask (bit 2 left arm, bit 1 right arm, bit 0 legs), clearing
     * the bit of each limb whose counters have reached their max. When no branch matches,
     * animChoice keeps its previous value.
     */
    private void chooseAnimation() {
        if (stage == 0 || stage == 1 || stage == 2 ||
                stage == 3
        ) {
            // In stages 0..3 only the left-arm bit can be set, so the choice is 0 or 4.
            int[] choices = {0, 4};

            animChoice = choices[this.canvas.randomInt(0, 1)];
            if (counters[0] < barMaxD
                    && counters[1] < barMaxD
                    || counters[2] < barMaxE
                    && counters[3] < barMaxE
                    || counters[4] < barMaxF
                    && counters[5] < barMaxF
                    || this.loadStep == 10) {

            }
        }
        if (stage == 4 || stage == 5 || stage == 6 ||
                stage == 7 || stage == 8 || stage == 9
        ) {
            // Every branch in stages 4..9 requires a leg counter at or past barMaxF. Bit 0 is
            // always clear here.
            if (counters[0] < barMaxD
                    && counters[1] < barMaxD
                    && counters[2] < barMaxE
                    && counters[3] < barMaxE
                    && (counters[4] >= barMaxF
                    || counters[5] >= barMaxF)) {
                int[] choices = {0, 2, 4, 6};
                animChoice = choices[this.canvas.randomInt(0, 3)];

            }

            if ((counters[0] >= barMaxD
                    || counters[1] >= barMaxD)
                    && counters[2] < barMaxE
                    && counters[3] < barMaxE
                    && (counters[4] >= barMaxF
                    || counters[5] >= barMaxF)) {
                int[] choices = {0, 2};

                animChoice = choices[this.canvas.randomInt(0, 1)];
            }

            if (counters[0] < barMaxD
                    && counters[1] < barMaxD
                    && (counters[2] >= barMaxE
                    || counters[3] >= barMaxE)
                    && (counters[4] >= barMaxF
                    || counters[5] >= barMaxF)) {

                int[] choices = {0, 4};

                animChoice = choices[this.canvas.randomInt(0, 1)];
            }

            if (counters[0] < barMaxD
                    && counters[1] < barMaxD
                    || counters[2] < barMaxE
                    && counters[3] < barMaxE
                    || counters[4] < barMaxF
                    && counters[5] < barMaxF
                    || this.loadStep == 10) {
            }
        }
        if (stage == 10 || stage == 11 || stage == 12 ||
                stage == 13 || stage == 14 || stage == 15 ||
                stage == 16 || stage == 17 ||
                stage == 18 || stage == 19
        ) {
            // With no limb at its max, any of the eight combinations can be picked.
            if (counters[0] < barMaxD
                    && counters[1] < barMaxD
                    && counters[2] < barMaxE
                    && counters[3] < barMaxE
                    && counters[4] < barMaxF
                    && counters[5] < barMaxF) {
                animChoice = this.canvas.randomInt(0, 7);
            }
            // Left arm at max: 0..3 keeps bit 2 clear.
            if ((counters[0] >= barMaxD
                    || counters[1] >= barMaxD)
                    && counters[2] < barMaxE
                    && counters[3] < barMaxE
                    && counters[4] < barMaxF
                    && counters[5] < barMaxF) {
                animChoice = this.canvas.randomInt(0, 3);
            }
            if (counters[0] < barMaxD
                    && counters[1] < barMaxD
                    && (counters[2] >= barMaxE
                    || counters[3] >= barMaxE)
                    && counters[4] < barMaxF
                    && counters[5] < barMaxF) {
                // Right arm at max: these values keep bit 1 clear. Leg max below uses {0, 2, 4, 6}
                // to keep bit 0 clear.
                int[] choices = {0, 1, 4, 5};
                animChoice = choices[this.canvas.randomInt(0, 3)];

            }
            if (counters[0] < barMaxD
                    && counters[1] < barMaxD
                    && counters[2] < barMaxE
                    && counters[3] < barMaxE
                    && (counters[4] >= barMaxF
                    || counters[5] >= barMaxF)) {

                int[] choices = {0, 2, 4, 6};

                animChoice = choices[this.canvas.randomInt(0, 3)];
            }
            // With two limbs at max, only the remaining limb's bit can vary. When all three are at
            // max, no branch matches.
            if ((counters[0] >= barMaxD
                    || counters[1] >= barMaxD)
                    && (counters[2] >= barMaxE
                    || counters[3] >= barMaxE)
                    && counters[4] < barMaxF
                    && counters[5] < barMaxF) {

                int[] choices = {0, 1};

                animChoice = choices[this.canvas.randomInt(0, 1)];
            }
            if ((counters[0] >= barMaxD
                    || counters[1] >= barMaxD)
                    && counters[2] < barMaxE
                    && counters[3] < barMaxE
                    && (counters[4] >= barMaxF
                    || counters[5] >= barMaxF)) {
                int[] choices = {0, 2};

                animChoice = choices[this.canvas.randomInt(0, 1)];
            }


            if (counters[0] < barMaxD
                    && counters[1] < barMaxD
                    && (counters[2] >= barMaxE
                    || counters[3] >= barMaxE)
                    && (counters[4] >= barMaxF
                    || counters[5] >= barMaxF)) {
                int[] choices = {0, 4};

                animChoice = choices[this.canvas.randomInt(0, 1)];


            }

            if (counters[0] < barMaxD
                    && counters[1] < barMaxD
                    || counters[2] < barMaxE
                    && counters[3] < barMaxE
                    || counters[4] < barMaxF
                    && counters[5] < barMaxF
                    || this.loadStep == 10) {
            }
        }
    }

}
