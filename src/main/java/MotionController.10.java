/**
 * Screen that poses the left arm, the right arm and the legs once per call to runStep. Each limb
 * has two decision blocks. A boolean flag makes each block either schedule-driven or sign-driven.
 * All state lives in fields, so a code chosen in one call stays until a later check overwrites it,
 * possibly in a later call.
 */
public class MotionController extends Screen {
    static final int MAX_STEPS = 24;
    /**
     * Each of these six flags picks the branch for one block: the sign-driven branch when true,
     * the schedule-driven branch when false. alternateFirst and alternateThird belong to the left
     * arm, alternateSecond and alternateFourth to the right arm, and aaTargeted and checkModeC
     * to the legs.
     */
    boolean alternateFirst;
    boolean alternateSecond;
    boolean aaTargeted;
    boolean alternateThird;
    boolean alternateFourth;
    boolean checkModeC;
    /**
     * Signed direction inputs, read only in sign-driven branches. A negative value and a positive
     * value select different codes, and zero leaves the code as it was. Which field a block reads
     * depends on the step, so changing one field affects only the steps that read it.
     */
    int centerSpeedA;
    int centerErrorA;
    int a0Offset;
    int distRowA;
    int ctOffset;
    int distTargetE;
    int centerOffset;
    int centerErrorB;
    int bnOffset;
    int errorD;
    int aeOffset;
    int dirRight;
    /**
     * When true, each sign-driven branch ends by forcing the limb's even code to 6 and its odd
     * code to 5. The check comes last, so it overrides that branch's direction and bound checks.
     * Schedule-driven branches never read it.
     */
    public boolean attacking;
    /**
     * Read positions into the schedule arrays: indexA2 for centerPathA, centerIndexB for
     * centerPathB, indexC for eventsE, indexA for eventsB, downIndex for downSchedule and
     * comboIndex for comboTimings. Each advances by one only on an exact match, and runStep never
     * moves one back.
     */
    private int indexA2;
    private int indexA;
    private int downIndex;
    /**
     * currentPosition minus lastTick is the elapsed count that every schedule entry is compared
     * with. For example, currentPosition 130 and lastTick 100 give 30, so an entry of 30 at the
     * current index fires.
     */
    public int lastTick;
    public int currentPosition;
    private int centerIndexB;
    private int indexC;
    private int comboIndex;
    /**
     * A schedule-driven branch reads its array at the current index on every call. While its flag
     * is false, the array must have an element at that index, or the read throws
     * ArrayIndexOutOfBoundsException. Matching uses exact equality, so an index advances at most
     * once per call.
     */
    int[] centerPathA;
    int[] eventsB;
    int[] downSchedule;
    int[] centerPathB;
    int[] eventsE;
    int[] comboTimings;
    /**
     * Bound inputs: centerLimitA and centerThresholdA for the left arm, currentB and laneY2 for the
     * right arm, downHealth and downLimit for the legs. Schedule-driven branches apply three
     * checks: first value <= 0, second value near Screen.screenWidth, and first value within the
     * margin of the second. Sign-driven branches apply only the last check.
     */
    public int centerLimitA;
    public int currentB;
    public int downHealth;
    public int centerThresholdA;
    public int laneY2;
    public int downLimit;
    /**
     * First argument of the draw calls: axisX for the left arm, axisY for the right arm and axisZ
     * for the legs.
     */
    public int axisX;
    public int axisY;
    public int axisZ;
    /**
     * Only its width is read, as getWidth() / 6 with integer division, and that margin is used by
     * every bound check. A width of 125 gives 20. Every block calls getWidth(), so it must be
     * non-null whenever runStep gets a step from 2 to 7.
     */
    public SpriteImage board;
    int state;
    /**
     * Field pairs copied between a limb's two sign-driven branches when the closeness check holds.
     * The pairs are carryW and centerHoldB, carryY and bgState, and carryAa and leftHoldB. One
     * block copies one way and the other copies back. When both run in one step, both fields end
     * up equal to the field the first block copied from.
     */
    private int carryW;
    private int carryY;
    private int carryAa;
    private int centerHoldB;
    private int bgState;
    private int leftHoldB;
    /**
     * centerPowerA, modeC and downMode hold even codes 0, 2, 4 or 6. actionSideA, actionMainA and
     * actionAa hold odd codes 1, 3, 5 or 7. Each step draws every limb once with its even code
     * and once with its odd code.
     */
    private int centerPowerA;
    private int modeC;
    private int downMode;
    private int actionSideA;
    private int actionMainA;
    private int actionAa;

    // Picks the next pose of both arms and both legs for the given step.
    private void runStep(int step) {
        // Only steps 2 to 7 do anything. Any other value, including 0, 1 or a negative number,
        // draws nothing and changes no field. Each handled step runs six blocks: two for the left
        // arm, then two for the right arm, then two for the legs, with one draw call after each
        // block. A draw therefore shows what the blocks run so far, and earlier calls, left in the
        // shared fields.
        switch (step) {
            // Step 2 runs the left arm as alternateFirst then alternateThird, the right arm as
            // alternateFourth then alternateSecond, and the legs as aaTargeted then
            // checkModeC. The blocks read centerErrorA, centerOffset, bnOffset, distRowA,
            // ctOffset and dirRight.
            case 2:
                if (!alternateFirst) {
                    // The entry is read before it is compared, so indexA2 must be inside
                    // centerPathA here, even on calls where nothing fires.
                    if (currentPosition - lastTick == centerPathA[indexA2]) {
                        indexA2++;
                        // A randomInt result from 0 to 99 maps to 0, 2, 4 or 6. For example, 37 %
                        // 4 is 1, and 1 times 2 gives 2. Blocks that add 1 get the odd codes 1, 3,
                        // 5 or 7 instead.
                        centerPowerA = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    // The bound checks run after the random pick, so at a bound they replace it,
                    // and the last matching check wins. If this check and the closeness check both
                    // hold, centerPowerA ends at 0, not 2.
                    if (centerLimitA <= 0) {
                        centerPowerA = 2;
                    }
                    // Example: screenWidth 240 and a texture 120 wide give a margin of 20, so a
                    // centerThresholdA of 220 or more selects odd code 1.
                    if (centerThresholdA >= Screen.width - board.getWidth() / 6) {
                        actionSideA = 1;
                    }
                    // Example: with a margin of 20, centerLimitA 90 and centerThresholdA 110 meet
                    // this check, because 90 + 20 >= 110. It runs last, so it replaces both codes
                    // set by the two checks above.
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                        centerPowerA = 0;
                        actionSideA = 3;
                    }
                } else if (alternateFirst) {
                    // A negative value gives 2 and a positive value gives 0. When centerErrorA is
                    // zero, centerPowerA keeps the value from the earlier block or call.
                    if (centerErrorA < 0) {
                        centerPowerA = 2;
                    }
                    if (centerErrorA > 0) {
                        centerPowerA = 0;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                        actionSideA = 3;
                        // The alternateThird block copies carryW back from centerHoldB under the
                        // same condition.
                        centerHoldB = carryW;
                    }
                    if (attacking) {
                        centerPowerA = 6;
                        actionSideA = 5;
                    }
                }
                // This draw uses centerPowerA before the alternateThird block runs. Any later
                // change to centerPowerA in this call reaches a draw only in a later call.
                drawLeftArm(axisX, centerPowerA);
                // The second left-arm block. Its schedule match writes the odd code, but its bound
                // checks still write centerPowerA, which only a later draw will show.
                if (!alternateThird) {
                    if (currentPosition - lastTick == centerPathB[centerIndexB]) {
                        centerIndexB++;
                        actionSideA = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (centerLimitA <= 0) {
                        centerPowerA = 2;
                    }
                    if (centerThresholdA >= Screen.width - board.getWidth() / 6) {
                        actionSideA = 1;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                        centerPowerA = 0;
                        actionSideA = 3;
                    }
                } else if (alternateThird) {
                    // Here the sign selects the odd code: a negative value gives 3 and a positive
                    // value gives 1. Zero keeps the code chosen by the first block.
                    if (centerOffset < 0) {
                        actionSideA = 3;
                    }
                    if (centerOffset > 0) {
                        actionSideA = 1;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                        centerPowerA = 0;
                        // In step 2 the first block has already copied carryW into centerHoldB, so
                        // carryW keeps its old value.
                        carryW = centerHoldB;
                    }
                    if (attacking) {
                        centerPowerA = 6;
                        actionSideA = 5;
                    }
                }
                // actionSideA reflects both blocks, and wherever both write it, this block's value
                // wins.
                drawLeftArm(axisX, actionSideA);
                // This right-arm block writes the odd code actionMainA on a schedule match. Its
                // lower-bound and closeness checks also write modeC, so both right-arm codes can
                // change here. laneY2 is compared with Screen.screenWidth, the same bound the left
                // arm uses.
                if (!alternateFourth) {
                    if (currentPosition - lastTick == eventsE[indexC]) {
                        indexC++;
                        actionMainA = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (currentB <= 0) {
                        modeC = 2;
                    }
                    if (laneY2 >= Screen.width - board.getWidth() / 6) {
                        actionMainA = 1;
                    }
                    if (currentB + board.getWidth() / 6 >= laneY2) {
                        modeC = 0;
                        actionMainA = 3;
                    }
                } else if (alternateFourth) {
                    if (bnOffset < 0) {
                        actionMainA = 3;
                    }
                    if (bnOffset > 0) {
                        actionMainA = 1;
                    }
                    if (currentB + board.getWidth() / 6 >= laneY2) {
                        modeC = 0;
                        // bgState is copied back into carryY by the alternateSecond branch under
                        // the same condition.
                        carryY = bgState;
                    }
                    if (attacking) {
                        modeC = 6;
                        actionMainA = 5;
                    }
                }
                // Draws modeC before the alternateSecond block runs.
                drawRightArm(axisY, modeC);
                // This block's schedule match writes the even code modeC. The next draw uses
                // actionMainA, so in this step a newly picked modeC first reaches a draw in a
                // later call.
                if (!alternateSecond) {
                    // indexA must be inside eventsB whenever alternateSecond is false.
                    if (currentPosition - lastTick == eventsB[indexA]) {
                        indexA++;
                        modeC = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (currentB <= 0) {
                        modeC = 2;
                    }
                    if (laneY2 >= Screen.width - board.getWidth() / 6) {
                        actionMainA = 1;
                    }
                    if (currentB + board.getWidth() / 6 >= laneY2) {
                        modeC = 0;
                        actionMainA = 3;
                    }
                } else if (alternateSecond) {
                    if (distRowA < 0) {
                        modeC = 2;
                    }
                    if (distRowA > 0) {
                        modeC = 0;
                    }
                    if (currentB + board.getWidth() / 6 >= laneY2) {
                        actionMainA = 3;
                        // carryY was copied from bgState by the block above in this step, so
                        // bgState keeps its value.
                        bgState = carryY;
                    }
                    if (attacking) {
                        modeC = 6;
                        actionMainA = 5;
                    }
                }
                drawRightArm(axisY, actionMainA);
                // In steps 2, 4 and 6, a schedule match in the aaTargeted block writes the
                // even code downMode. In steps 3, 5 and 7 it writes the odd code actionAa.
                if (!aaTargeted) {
                    // downIndex must be inside downSchedule whenever aaTargeted is false.
                    if (currentPosition - lastTick == downSchedule[downIndex]) {
                        downIndex++;
                        downMode = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (downHealth <= 0) {
                        downMode = 2;
                    }
                    if (downLimit >= Screen.width - board.getWidth() / 6) {
                        actionAa = 1;
                    }
                    if (downHealth + board.getWidth() / 6 >= downLimit) {
                        downMode = 0;
                        actionAa = 3;
                    }
                } else if (aaTargeted) {
                    if (ctOffset < 0) {
                        downMode = 2;
                    }
                    if (ctOffset > 0) {
                        downMode = 0;
                    }
                    if (downHealth + board.getWidth() / 6 >= downLimit) {
                        actionAa = 3;
                        // The checkModeC branch copies leftHoldB back into carryAa under the same
                        // condition.
                        leftHoldB = carryAa;
                    }
                    if (attacking) {
                        downMode = 6;
                        actionAa = 5;
                    }
                }
                drawLegs(axisZ, downMode);
                if (!checkModeC) {
                    // comboIndex must be inside comboTimings whenever checkModeC is false.
                    if (currentPosition - lastTick == comboTimings[comboIndex]) {
                        comboIndex++;
                        actionAa = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (downHealth <= 0) {
                        downMode = 2;
                    }
                    if (downLimit >= Screen.width - board.getWidth() / 6) {
                        actionAa = 1;
                    }
                    if (downHealth + board.getWidth() / 6 >= downLimit) {
                        downMode = 0;
                        actionAa = 3;
                    }
                } else if (checkModeC) {
                    if (dirRight < 0) {
                        actionAa = 3;
                    }
                    if (dirRight > 0) {
                        actionAa = 1;
                    }
                    if (downHealth + board.getWidth() / 6 >= downLimit) {
                        downMode = 0;
                        // leftHoldB was just filled from carryAa, so carryAa keeps its value.
                        carryAa = leftHoldB;
                    }
                    if (attacking) {
                        downMode = 6;
                        actionAa = 5;
                    }
                }
                // The last draw of the step shows actionAa as both leg blocks left it.
                drawLegs(axisZ, actionAa);
                break;
            // Step 3 matches step 2 for both arms. For the legs, checkModeC runs first reading
            // aeOffset, then aaTargeted runs reading distTargetE. The legs are drawn with
            // actionAa first and downMode second.
            case 3:
                if (!alternateFirst) {
                    if (currentPosition - lastTick == centerPathA[indexA2]) {
                        indexA2++;
                        centerPowerA = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (centerLimitA <= 0) {
                        centerPowerA = 2;
                    }
                    if (centerThresholdA >= Screen.width - board.getWidth() / 6) {
                        actionSideA = 1;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                        centerPowerA = 0;
                        actionSideA = 3;
                    }
                } else if (alternateFirst) {
                    if (centerErrorA < 0) {
                        centerPowerA = 2;
                    }
                    if (centerErrorA > 0) {
                        centerPowerA = 0;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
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
                    if (currentPosition - lastTick == centerPathB[centerIndexB]) {
                        centerIndexB++;
                        actionSideA = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (centerLimitA <= 0) {
                        centerPowerA = 2;
                    }
                    if (centerThresholdA >= Screen.width - board.getWidth() / 6) {
                        actionSideA = 1;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                        centerPowerA = 0;
                        actionSideA = 3;
                    }
                } else if (alternateThird) {
                    if (centerOffset < 0) {
                        actionSideA = 3;
                    }
                    if (centerOffset > 0) {
                        actionSideA = 1;
                    }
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
                if (!alternateFourth) {
                    if (currentPosition - lastTick == eventsE[indexC]) {
                        indexC++;
                        actionMainA = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (currentB <= 0) {
                        modeC = 2;
                    }
                    if (laneY2 >= Screen.width - board.getWidth() / 6) {
                        actionMainA = 1;
                    }
                    if (currentB + board.getWidth() / 6 >= laneY2) {
                        modeC = 0;
                        actionMainA = 3;
                    }
                } else if (alternateFourth) {
                    if (bnOffset < 0) {
                        actionMainA = 3;
                    }
                    if (bnOffset > 0) {
                        actionMainA = 1;
                    }
                    if (currentB + board.getWidth() / 6 >= laneY2) {
                        modeC = 0;
                        carryY = bgState;
                    }
                    if (attacking) {
                        modeC = 6;
                        actionMainA = 5;
                    }
                }
                drawRightArm(axisY, modeC);
                if (!alternateSecond) {
                    if (currentPosition - lastTick == eventsB[indexA]) {
                        indexA++;
                        modeC = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (currentB <= 0) {
                        modeC = 2;
                    }
                    if (laneY2 >= Screen.width - board.getWidth() / 6) {
                        actionMainA = 1;
                    }
                    if (currentB + board.getWidth() / 6 >= laneY2) {
                        modeC = 0;
                        actionMainA = 3;
                    }
                } else if (alternateSecond) {
                    if (distRowA < 0) {
                        modeC = 2;
                    }
                    if (distRowA > 0) {
                        modeC = 0;
                    }
                    if (currentB + board.getWidth() / 6 >= laneY2) {
                        actionMainA = 3;
                        bgState = carryY;
                    }
                    if (attacking) {
                        modeC = 6;
                        actionMainA = 5;
                    }
                }
                drawRightArm(axisY, actionMainA);
                if (!checkModeC) {
                    if (currentPosition - lastTick == comboTimings[comboIndex]) {
                        comboIndex++;
                        actionAa = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (downHealth <= 0) {
                        downMode = 2;
                    }
                    if (downLimit >= Screen.width - board.getWidth() / 6) {
                        actionAa = 1;
                    }
                    if (downHealth + board.getWidth() / 6 >= downLimit) {
                        downMode = 0;
                        actionAa = 3;
                    }
                } else if (checkModeC) {
                    if (aeOffset < 0) {
                        actionAa = 3;
                    }
                    if (aeOffset > 0) {
                        actionAa = 1;
                    }
                    if (downHealth + board.getWidth() / 6 >= downLimit) {
                        downMode = 0;
                        // The copy runs in this direction first, so here carryAa takes leftHoldB,
                        // and the aaTargeted branch below then copies the same value back.
                        carryAa = leftHoldB;
                    }
                    if (attacking) {
                        downMode = 6;
                        actionAa = 5;
                    }
                }
                drawLegs(axisZ, actionAa);
                // In this step a schedule match writes an odd code into actionAa rather than
                // downMode. The draw below uses downMode, so the new actionAa is not drawn in
                // this call.
                if (!aaTargeted) {
                    if (currentPosition - lastTick == downSchedule[downIndex]) {
                        downIndex++;
                        actionAa = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (downHealth <= 0) {
                        downMode = 2;
                    }
                    if (downLimit >= Screen.width - board.getWidth() / 6) {
                        actionAa = 1;
                    }
                    if (downHealth + board.getWidth() / 6 >= downLimit) {
                        downMode = 0;
                        actionAa = 3;
                    }
                } else if (aaTargeted) {
                    // A negative distTargetE gives 2 and a positive one gives 0; zero keeps
                    // downMode as it was.
                    if (distTargetE < 0) {
                        downMode = 2;
                    }
                    if (distTargetE > 0) {
                        downMode = 0;
                    }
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
                break;
            // From step 4 on, the left arm runs alternateThird before alternateFirst, reading
            // centerErrorB and centerSpeedA. The first left-arm draw shows centerPowerA as earlier
            // blocks and calls left it. Steps 4 and 5 also run the right arm as alternateSecond
            // first, reading a0Offset, then alternateFourth, reading errorD. In step 4 the
            // legs match step 2.
            case 4:
                if (!alternateThird) {
                    if (currentPosition - lastTick == centerPathB[centerIndexB]) {
                        centerIndexB++;
                        actionSideA = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (centerLimitA <= 0) {
                        centerPowerA = 2;
                    }
                    if (centerThresholdA >= Screen.width - board.getWidth() / 6) {
                        actionSideA = 1;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                        centerPowerA = 0;
                        actionSideA = 3;
                    }
                } else if (alternateThird) {
                    if (centerErrorB < 0) {
                        actionSideA = 3;
                    }
                    if (centerErrorB > 0) {
                        actionSideA = 1;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                        centerPowerA = 0;
                        // carryW takes centerHoldB first here, so in this order both fields end up
                        // with the old centerHoldB.
                        carryW = centerHoldB;
                    }
                    if (attacking) {
                        centerPowerA = 6;
                        actionSideA = 5;
                    }
                }
                drawLeftArm(axisX, centerPowerA);
                if (!alternateFirst) {
                    if (currentPosition - lastTick == centerPathA[indexA2]) {
                        indexA2++;
                        centerPowerA = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (centerLimitA <= 0) {
                        centerPowerA = 2;
                    }
                    if (centerThresholdA >= Screen.width - board.getWidth() / 6) {
                        actionSideA = 1;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                        centerPowerA = 0;
                        actionSideA = 3;
                    }
                } else if (alternateFirst) {
                    if (centerSpeedA < 0) {
                        centerPowerA = 2;
                    }
                    if (centerSpeedA > 0) {
                        centerPowerA = 0;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                        actionSideA = 3;
                        centerHoldB = carryW;
                    }
                    // Only in steps 4 to 7: when centerThresholdA is below the margin, the even code
                    // becomes 6 even without an attack. With a margin of 20, a centerThresholdA of 15
                    // selects 6. actionSideA is set to 5 only by the attack check.
                    if (centerThresholdA < board.getWidth() / 6) {
                        centerPowerA = 6;
                    }
                    if (attacking) {
                        centerPowerA = 6;
                        actionSideA = 5;
                    }
                }
                drawLeftArm(axisX, actionSideA);
                // In steps 4 and 5 this block runs first, so a modeC picked here is drawn right
                // away.
                if (!alternateSecond) {
                    if (currentPosition - lastTick == eventsB[indexA]) {
                        indexA++;
                        modeC = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (currentB <= 0) {
                        modeC = 2;
                    }
                    if (laneY2 >= Screen.width - board.getWidth() / 6) {
                        actionMainA = 1;
                    }
                    if (currentB + board.getWidth() / 6 >= laneY2) {
                        modeC = 0;
                        actionMainA = 3;
                    }
                } else if (alternateSecond) {
                    if (a0Offset < 0) {
                        modeC = 2;
                    }
                    if (a0Offset > 0) {
                        modeC = 0;
                    }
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
                if (!alternateFourth) {
                    if (currentPosition - lastTick == eventsE[indexC]) {
                        indexC++;
                        actionMainA = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (currentB <= 0) {
                        modeC = 2;
                    }
                    if (laneY2 >= Screen.width - board.getWidth() / 6) {
                        actionMainA = 1;
                    }
                    if (currentB + board.getWidth() / 6 >= laneY2) {
                        modeC = 0;
                        actionMainA = 3;
                    }
                } else if (alternateFourth) {
                    if (errorD < 0) {
                        actionMainA = 3;
                    }
                    if (errorD > 0) {
                        actionMainA = 1;
                    }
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
                if (!aaTargeted) {
                    if (currentPosition - lastTick == downSchedule[downIndex]) {
                        downIndex++;
                        downMode = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (downHealth <= 0) {
                        downMode = 2;
                    }
                    if (downLimit >= Screen.width - board.getWidth() / 6) {
                        actionAa = 1;
                    }
                    if (downHealth + board.getWidth() / 6 >= downLimit) {
                        downMode = 0;
                        actionAa = 3;
                    }
                } else if (aaTargeted) {
                    if (ctOffset < 0) {
                        downMode = 2;
                    }
                    if (ctOffset > 0) {
                        downMode = 0;
                    }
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
                if (!checkModeC) {
                    if (currentPosition - lastTick == comboTimings[comboIndex]) {
                        comboIndex++;
                        actionAa = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (downHealth <= 0) {
                        downMode = 2;
                    }
                    if (downLimit >= Screen.width - board.getWidth() / 6) {
                        actionAa = 1;
                    }
                    if (downHealth + board.getWidth() / 6 >= downLimit) {
                        downMode = 0;
                        actionAa = 3;
                    }
                } else if (checkModeC) {
                    if (dirRight < 0) {
                        actionAa = 3;
                    }
                    if (dirRight > 0) {
                        actionAa = 1;
                    }
                    if (downHealth + board.getWidth() / 6 >= downLimit) {
                        downMode = 0;
                        carryAa = leftHoldB;
                    }
                    if (attacking) {
                        downMode = 6;
                        actionAa = 5;
                    }
                }
                drawLegs(axisZ, actionAa);
                break;
            // Step 5 runs both arms as in step 4 and the legs as in step 3. checkModeC runs first
            // reading aeOffset, then aaTargeted reading distTargetE, and its schedule match
            // picks an odd actionAa.
            case 5:
                if (!alternateThird) {
                    if (currentPosition - lastTick == centerPathB[centerIndexB]) {
                        centerIndexB++;
                        actionSideA = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (centerLimitA <= 0) {
                        centerPowerA = 2;
                    }
                    if (centerThresholdA >= Screen.width - board.getWidth() / 6) {
                        actionSideA = 1;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                        centerPowerA = 0;
                        actionSideA = 3;
                    }
                } else if (alternateThird) {
                    if (centerErrorB < 0) {
                        actionSideA = 3;
                    }
                    if (centerErrorB > 0) {
                        actionSideA = 1;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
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
                    if (currentPosition - lastTick == centerPathA[indexA2]) {
                        indexA2++;
                        centerPowerA = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (centerLimitA <= 0) {
                        centerPowerA = 2;
                    }
                    if (centerThresholdA >= Screen.width - board.getWidth() / 6) {
                        actionSideA = 1;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                        centerPowerA = 0;
                        actionSideA = 3;
                    }
                } else if (alternateFirst) {
                    if (centerSpeedA < 0) {
                        centerPowerA = 2;
                    }
                    if (centerSpeedA > 0) {
                        centerPowerA = 0;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                        actionSideA = 3;
                        centerHoldB = carryW;
                    }
                    if (centerThresholdA < board.getWidth() / 6) {
                        centerPowerA = 6;
                    }
                    if (attacking) {
                        centerPowerA = 6;
                        actionSideA = 5;
                    }
                }
                drawLeftArm(axisX, actionSideA);
                if (!alternateSecond) {
                    if (currentPosition - lastTick == eventsB[indexA]) {
                        indexA++;
                        modeC = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (currentB <= 0) {
                        modeC = 2;
                    }
                    if (laneY2 >= Screen.width - board.getWidth() / 6) {
                        actionMainA = 1;
                    }
                    if (currentB + board.getWidth() / 6 >= laneY2) {
                        modeC = 0;
                        actionMainA = 3;
                    }
                } else if (alternateSecond) {
                    if (a0Offset < 0) {
                        modeC = 2;
                    }
                    if (a0Offset > 0) {
                        modeC = 0;
                    }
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
                if (!alternateFourth) {
                    if (currentPosition - lastTick == eventsE[indexC]) {
                        indexC++;
                        actionMainA = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (currentB <= 0) {
                        modeC = 2;
                    }
                    if (laneY2 >= Screen.width - board.getWidth() / 6) {
                        actionMainA = 1;
                    }
                    if (currentB + board.getWidth() / 6 >= laneY2) {
                        modeC = 0;
                        actionMainA = 3;
                    }
                } else if (alternateFourth) {
                    if (errorD < 0) {
                        actionMainA = 3;
                    }
                    if (errorD > 0) {
                        actionMainA = 1;
                    }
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
                if (!checkModeC) {
                    if (currentPosition - lastTick == comboTimings[comboIndex]) {
                        comboIndex++;
                        actionAa = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (downHealth <= 0) {
                        downMode = 2;
                    }
                    if (downLimit >= Screen.width - board.getWidth() / 6) {
                        actionAa = 1;
                    }
                    if (downHealth + board.getWidth() / 6 >= downLimit) {
                        downMode = 0;
                        actionAa = 3;
                    }
                } else if (checkModeC) {
                    if (aeOffset < 0) {
                        actionAa = 3;
                    }
                    if (aeOffset > 0) {
                        actionAa = 1;
                    }
                    if (downHealth + board.getWidth() / 6 >= downLimit) {
                        downMode = 0;
                        carryAa = leftHoldB;
                    }
                    if (attacking) {
                        downMode = 6;
                        actionAa = 5;
                    }
                }
                drawLegs(axisZ, actionAa);
                if (!aaTargeted) {
                    if (currentPosition - lastTick == downSchedule[downIndex]) {
                        downIndex++;
                        actionAa = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (downHealth <= 0) {
                        downMode = 2;
                    }
                    if (downLimit >= Screen.width - board.getWidth() / 6) {
                        actionAa = 1;
                    }
                    if (downHealth + board.getWidth() / 6 >= downLimit) {
                        downMode = 0;
                        actionAa = 3;
                    }
                } else if (aaTargeted) {
                    if (distTargetE < 0) {
                        downMode = 2;
                    }
                    if (distTargetE > 0) {
                        downMode = 0;
                    }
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
                break;
            // Step 6 runs the left arm as in step 4. The right arm goes back to the step 2 order:
            // alternateFourth first reading bnOffset, then alternateSecond reading distRowA.
            // The legs match step 2.
            case 6:
                if (!alternateThird) {
                    if (currentPosition - lastTick == centerPathB[centerIndexB]) {
                        centerIndexB++;
                        actionSideA = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (centerLimitA <= 0) {
                        centerPowerA = 2;
                    }
                    if (centerThresholdA >= Screen.width - board.getWidth() / 6) {
                        actionSideA = 1;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                        centerPowerA = 0;
                        actionSideA = 3;
                    }
                } else if (alternateThird) {
                    if (centerErrorB < 0) {
                        actionSideA = 3;
                    }
                    if (centerErrorB > 0) {
                        actionSideA = 1;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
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
                    if (currentPosition - lastTick == centerPathA[indexA2]) {
                        indexA2++;
                        centerPowerA = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (centerLimitA <= 0) {
                        centerPowerA = 2;
                    }
                    if (centerThresholdA >= Screen.width - board.getWidth() / 6) {
                        actionSideA = 1;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                        centerPowerA = 0;
                        actionSideA = 3;
                    }
                } else if (alternateFirst) {
                    if (centerSpeedA < 0) {
                        centerPowerA = 2;
                    }
                    if (centerSpeedA > 0) {
                        centerPowerA = 0;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                        actionSideA = 3;
                        centerHoldB = carryW;
                    }
                    if (centerThresholdA < board.getWidth() / 6) {
                        centerPowerA = 6;
                    }
                    if (attacking) {
                        centerPowerA = 6;
                        actionSideA = 5;
                    }
                }
                drawLeftArm(axisX, actionSideA);
                if (!alternateFourth) {
                    if (currentPosition - lastTick == eventsE[indexC]) {
                        indexC++;
                        actionMainA = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (currentB <= 0) {
                        modeC = 2;
                    }
                    if (laneY2 >= Screen.width - board.getWidth() / 6) {
                        actionMainA = 1;
                    }
                    if (currentB + board.getWidth() / 6 >= laneY2) {
                        modeC = 0;
                        actionMainA = 3;
                    }
                } else if (alternateFourth) {
                    if (bnOffset < 0) {
                        actionMainA = 3;
                    }
                    if (bnOffset > 0) {
                        actionMainA = 1;
                    }
                    if (currentB + board.getWidth() / 6 >= laneY2) {
                        modeC = 0;
                        carryY = bgState;
                    }
                    if (attacking) {
                        modeC = 6;
                        actionMainA = 5;
                    }
                }
                drawRightArm(axisY, modeC);
                if (!alternateSecond) {
                    if (currentPosition - lastTick == eventsB[indexA]) {
                        indexA++;
                        modeC = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (currentB <= 0) {
                        modeC = 2;
                    }
                    if (laneY2 >= Screen.width - board.getWidth() / 6) {
                        actionMainA = 1;
                    }
                    if (currentB + board.getWidth() / 6 >= laneY2) {
                        modeC = 0;
                        actionMainA = 3;
                    }
                } else if (alternateSecond) {
                    if (distRowA < 0) {
                        modeC = 2;
                    }
                    if (distRowA > 0) {
                        modeC = 0;
                    }
                    if (currentB + board.getWidth() / 6 >= laneY2) {
                        actionMainA = 3;
                        bgState = carryY;
                    }
                    if (attacking) {
                        modeC = 6;
                        actionMainA = 5;
                    }
                }
                drawRightArm(axisY, actionMainA);
                if (!aaTargeted) {
                    if (currentPosition - lastTick == downSchedule[downIndex]) {
                        downIndex++;
                        downMode = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (downHealth <= 0) {
                        downMode = 2;
                    }
                    if (downLimit >= Screen.width - board.getWidth() / 6) {
                        actionAa = 1;
                    }
                    if (downHealth + board.getWidth() / 6 >= downLimit) {
                        downMode = 0;
                        actionAa = 3;
                    }
                } else if (aaTargeted) {
                    if (ctOffset < 0) {
                        downMode = 2;
                    }
                    if (ctOffset > 0) {
                        downMode = 0;
                    }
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
                if (!checkModeC) {
                    if (currentPosition - lastTick == comboTimings[comboIndex]) {
                        comboIndex++;
                        actionAa = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (downHealth <= 0) {
                        downMode = 2;
                    }
                    if (downLimit >= Screen.width - board.getWidth() / 6) {
                        actionAa = 1;
                    }
                    if (downHealth + board.getWidth() / 6 >= downLimit) {
                        downMode = 0;
                        actionAa = 3;
                    }
                } else if (checkModeC) {
                    if (dirRight < 0) {
                        actionAa = 3;
                    }
                    if (dirRight > 0) {
                        actionAa = 1;
                    }
                    if (downHealth + board.getWidth() / 6 >= downLimit) {
                        downMode = 0;
                        carryAa = leftHoldB;
                    }
                    if (attacking) {
                        downMode = 6;
                        actionAa = 5;
                    }
                }
                drawLegs(axisZ, actionAa);
                break;
            // Step 7 runs the left arm as in step 4, the right arm as in step 6 and the legs as in
            // step 3.
            case 7:
                if (!alternateThird) {
                    if (currentPosition - lastTick == centerPathB[centerIndexB]) {
                        centerIndexB++;
                        actionSideA = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (centerLimitA <= 0) {
                        centerPowerA = 2;
                    }
                    if (centerThresholdA >= Screen.width - board.getWidth() / 6) {
                        actionSideA = 1;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                        centerPowerA = 0;
                        actionSideA = 3;
                    }
                } else if (alternateThird) {
                    if (centerErrorB < 0) {
                        actionSideA = 3;
                    }
                    if (centerErrorB > 0) {
                        actionSideA = 1;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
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
                    if (currentPosition - lastTick == centerPathA[indexA2]) {
                        indexA2++;
                        centerPowerA = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (centerLimitA <= 0) {
                        centerPowerA = 2;
                    }
                    if (centerThresholdA >= Screen.width - board.getWidth() / 6) {
                        actionSideA = 1;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                        centerPowerA = 0;
                        actionSideA = 3;
                    }
                } else if (alternateFirst) {
                    if (centerSpeedA < 0) {
                        centerPowerA = 2;
                    }
                    if (centerSpeedA > 0) {
                        centerPowerA = 0;
                    }
                    if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
                        actionSideA = 3;
                        centerHoldB = carryW;
                    }
                    if (centerThresholdA < board.getWidth() / 6) {
                        centerPowerA = 6;
                    }
                    if (attacking) {
                        centerPowerA = 6;
                        actionSideA = 5;
                    }
                }
                drawLeftArm(axisX, actionSideA);
                if (!alternateFourth) {
                    if (currentPosition - lastTick == eventsE[indexC]) {
                        indexC++;
                        actionMainA = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (currentB <= 0) {
                        modeC = 2;
                    }
                    if (laneY2 >= Screen.width - board.getWidth() / 6) {
                        actionMainA = 1;
                    }
                    if (currentB + board.getWidth() / 6 >= laneY2) {
                        modeC = 0;
                        actionMainA = 3;
                    }
                } else if (alternateFourth) {
                    if (bnOffset < 0) {
                        actionMainA = 3;
                    }
                    if (bnOffset > 0) {
                        actionMainA = 1;
                    }
                    if (currentB + board.getWidth() / 6 >= laneY2) {
                        modeC = 0;
                        carryY = bgState;
                    }
                    if (attacking) {
                        modeC = 6;
                        actionMainA = 5;
                    }
                }
                drawRightArm(axisY, modeC);
                if (!alternateSecond) {
                    if (currentPosition - lastTick == eventsB[indexA]) {
                        indexA++;
                        modeC = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (currentB <= 0) {
                        modeC = 2;
                    }
                    if (laneY2 >= Screen.width - board.getWidth() / 6) {
                        actionMainA = 1;
                    }
                    if (currentB + board.getWidth() / 6 >= laneY2) {
                        modeC = 0;
                        actionMainA = 3;
                    }
                } else if (alternateSecond) {
                    if (distRowA < 0) {
                        modeC = 2;
                    }
                    if (distRowA > 0) {
                        modeC = 0;
                    }
                    if (currentB + board.getWidth() / 6 >= laneY2) {
                        actionMainA = 3;
                        bgState = carryY;
                    }
                    if (attacking) {
                        modeC = 6;
                        actionMainA = 5;
                    }
                }
                drawRightArm(axisY, actionMainA);
                if (!checkModeC) {
                    if (currentPosition - lastTick == comboTimings[comboIndex]) {
                        comboIndex++;
                        actionAa = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (downHealth <= 0) {
                        downMode = 2;
                    }
                    if (downLimit >= Screen.width - board.getWidth() / 6) {
                        actionAa = 1;
                    }
                    if (downHealth + board.getWidth() / 6 >= downLimit) {
                        downMode = 0;
                        actionAa = 3;
                    }
                } else if (checkModeC) {
                    if (aeOffset < 0) {
                        actionAa = 3;
                    }
                    if (aeOffset > 0) {
                        actionAa = 1;
                    }
                    if (downHealth + board.getWidth() / 6 >= downLimit) {
                        downMode = 0;
                        carryAa = leftHoldB;
                    }
                    if (attacking) {
                        downMode = 6;
                        actionAa = 5;
                    }
                }
                drawLegs(axisZ, actionAa);
                if (!aaTargeted) {
                    if (currentPosition - lastTick == downSchedule[downIndex]) {
                        downIndex++;
                        actionAa = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (downHealth <= 0) {
                        downMode = 2;
                    }
                    if (downLimit >= Screen.width - board.getWidth() / 6) {
                        actionAa = 1;
                    }
                    if (downHealth + board.getWidth() / 6 >= downLimit) {
                        downMode = 0;
                        actionAa = 3;
                    }
                } else if (aaTargeted) {
                    if (distTargetE < 0) {
                        downMode = 2;
                    }
                    if (distTargetE > 0) {
                        downMode = 0;
                    }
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
                break;
            default:
                break;
        }
    }
}
