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
    final int zoneIndex;
    boolean followCenterPower;
    boolean followSideMode;
    boolean followDownMode;
    boolean followActionSide;
    boolean followSideAction;
    boolean followActionAa;
    int centerSpeedA;
    int centerErrorA;
    int sideModeErrorB;
    int sideModeErrorA;
    int downModeErrorB;
    int downModeErrorA;
    int centerOffset;
    int centerErrorB;
    int sideActionErrorA;
    int sideActionErrorB;
    int actionAaErrorA;
    int actionAaErrorB;
    int stateValue;
    public boolean attacking;
    private int centerPowerStep;
    private int sideModeStep;
    private int downModeStep;
    /**
     * The elapsed tick count is currentPosition - lastTick. It is compared for exact equality
     * against the schedule arrays.
     */
    public int lastTick;
    public int currentPosition;
    private int actionSideStep;
    private int sideActionStep;
    private int actionAaStep;
    /**
     * These are tick schedules, one per channel, each indexed by its own step counter. Nothing
     * here resets or bounds a step, so an array needs an entry for every step that is reached.
     */
    int[] centerPowerTimes;
    int[] sideModeTimes;
    int[] downModeTimes;
    int[] actionSideTimes;
    int[] sideActionTimes;
    int[] actionAaTimes;
    public int centerLimitA;
    public int sideLimit;
    public int downHealth;
    public int centerThresholdA;
    public int sideThreshold;
    public int downLimit;
    public int axisX;
    public int axisY;
    public int axisZ;
    public Board board;
    int counter;
    private int anim0PreparingChild;
    private int currentAnim1;
    private int currentAnim2;
    /**
     * Paired with anim0PreparingChild. One follow branch saves into it and another restores from
     * it. finalAnim1 and finalAnim2 work the same way for currentAnim1 and currentAnim2.
     */
    private int savedAnim0;
    private int finalAnim1;
    private int finalAnim2;
    private int centerPowerA;
    private int sideMode;
    private int downMode;
    private int actionSideA;
    private int sideAction;
    private int actionAa;

    /**
     * Runs the left-arm blocks (center power, then action side) and the leg blocks (action, then
     * down mode), drawing after each block. It then hands off to updateRightArm.
     */
    private void updateSideA() {
        if (!followCenterPower) {
            // The step advances only on an exact match. If the elapsed count skips past the
            // scheduled value, this channel keeps its current value until the count equals that
            // entry.
            if ((currentPosition - lastTick) == centerPowerTimes[centerPowerStep]) {
                centerPowerStep++;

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
        else if (followCenterPower) {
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
                savedAnim0 = anim0PreparingChild;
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

        if (!followActionSide) {
            if ((currentPosition - lastTick) == actionSideTimes[actionSideStep]) {
                actionSideStep++;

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
        else if (followActionSide) {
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
                anim0PreparingChild = savedAnim0;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        // This is the second drawLeftArm of the call. The arm ends each call on actionSideA.
        drawLeftArm(axisX, actionSideA);

        if (!followActionAa) {
            if ((currentPosition - lastTick) == actionAaTimes[actionAaStep]) {
                actionAaStep++;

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
        else if (followActionAa) {
            if (actionAaErrorA < 0) {
                actionAa = 3;
            }

            if (actionAaErrorA > 0) {
                actionAa = 1;
            }

            if (downHealth + (board.getWidth() / 6) >= downLimit) {
                downMode = 0;

                // This restore runs before the down-mode block below saves, so it reads the value
                // saved on an earlier call.
                currentAnim2 = finalAnim2;
            }

            if (attacking) {
                downMode = 6;
                actionAa = 5;
            }
        }

        // The legs are drawn with downMode after the action block, so a downMode set there shows
        // at once. Changes from the down-mode block below appear next call.
        drawLegs(axisZ, downMode);

        if (!followDownMode) {
            if ((currentPosition - lastTick) == downModeTimes[downModeStep]) {
                downModeStep++;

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
        else if (followDownMode) {
            if (downModeErrorA < 0) {
                downMode = 2;
            }

            if (downModeErrorA > 0) {
                downMode = 0;
            }

            if (downHealth + (board.getWidth() / 6) >= downLimit) {
                actionAa = 3;

                // This saves currentAnim2 after the action block has already restored it this
                // call.
                finalAnim2 = currentAnim2;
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
     * centerSpeedA, downModeErrorB and actionAaErrorB.
     */
    private void updateSideBReversed() {
        if (!followActionSide) {
            if ((currentPosition - lastTick) == actionSideTimes[actionSideStep]) {
                actionSideStep++;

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
        else if (followActionSide) {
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
                anim0PreparingChild = savedAnim0;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        // drawLeftArm still comes first with centerPowerA, but here that value has not yet passed
        // through this call's center block.
        drawLeftArm(axisX, centerPowerA);

        if (!followCenterPower) {
            if ((currentPosition - lastTick) == centerPowerTimes[centerPowerStep]) {
                centerPowerStep++;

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
        else if (followCenterPower) {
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
                savedAnim0 = anim0PreparingChild;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        drawLeftArm(axisX, actionSideA);

        if (!followDownMode) {
            if ((currentPosition - lastTick) == downModeTimes[downModeStep]) {
                downModeStep++;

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
        else if (followDownMode) {
            if (downModeErrorB < 0) {
                downMode = 2;
            }

            if (downModeErrorB > 0) {
                downMode = 0;
            }

            if (downHealth + (board.getWidth() / 6) >= downLimit) {
                actionAa = 3;

                finalAnim2 = currentAnim2;
            }

            if (attacking) {
                downMode = 6;
                actionAa = 5;
            }
        }

        // downMode is drawn after its own block here, so a change to it shows in the same call.
        drawLegs(axisZ, downMode);

        if (!followActionAa) {
            if ((currentPosition - lastTick) == actionAaTimes[actionAaStep]) {
                actionAaStep++;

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
        else if (followActionAa) {
            if (actionAaErrorB < 0) {
                actionAa = 3;
            }

            if (actionAaErrorB > 0) {
                actionAa = 1;
            }

            if (downHealth + (board.getWidth() / 6) >= downLimit) {
                downMode = 0;

                // This restores currentAnim2 after the down-mode block above has already saved it
                // this call.
                currentAnim2 = finalAnim2;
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
     * The leg order and fields match updateSideA: action first, then actionAaErrorA and
     * downModeErrorA.
     */
    private void updateSideBReversed2() {
        if (!followActionSide) {
            if ((currentPosition - lastTick) == actionSideTimes[actionSideStep]) {
                actionSideStep++;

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
        else if (followActionSide) {
            if (centerErrorB < 0) {
                actionSideA = 3;
            }

            if (centerErrorB > 0) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;

                anim0PreparingChild = savedAnim0;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        drawLeftArm(axisX, centerPowerA);

        if (!followCenterPower) {
            if ((currentPosition - lastTick) == centerPowerTimes[centerPowerStep]) {
                centerPowerStep++;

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
        else if (followCenterPower) {
            if (centerSpeedA < 0) {
                centerPowerA = 2;
            }

            if (centerSpeedA > 0) {
                centerPowerA = 0;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                actionSideA = 3;

                savedAnim0 = anim0PreparingChild;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        drawLeftArm(axisX, actionSideA);

        if (!followActionAa) {
            if ((currentPosition - lastTick) == actionAaTimes[actionAaStep]) {
                actionAaStep++;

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
        else if (followActionAa) {
            if (actionAaErrorA < 0) {
                actionAa = 3;
            }

            if (actionAaErrorA > 0) {
                actionAa = 1;
            }

            if (downHealth + (board.getWidth() / 6) >= downLimit) {
                downMode = 0;

                currentAnim2 = finalAnim2;
            }

            if (attacking) {
                downMode = 6;
                actionAa = 5;
            }
        }

        // downMode is drawn before the down-mode block, as in updateSideA.
        drawLegs(axisZ, downMode);

        if (!followDownMode) {
            if ((currentPosition - lastTick) == downModeTimes[downModeStep]) {
                downModeStep++;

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
        else if (followDownMode) {
            if (downModeErrorA < 0) {
                downMode = 2;
            }

            if (downModeErrorA > 0) {
                downMode = 0;
            }

            if (downHealth + (board.getWidth() / 6) >= downLimit) {
                actionAa = 3;

                finalAnim2 = currentAnim2;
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
     * (sideActionErrorA) before side mode (sideModeErrorA), and the call ends in finishSidePose.
     */
    private void updateSideA1() {
        if (!followCenterPower) {
            if ((currentPosition - lastTick) == centerPowerTimes[centerPowerStep]) {
                centerPowerStep++;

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
        else if (followCenterPower) {
            if (centerErrorA < 0) {
                centerPowerA = 2;
            }

            if (centerErrorA > 0) {
                centerPowerA = 0;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                actionSideA = 3;

                savedAnim0 = anim0PreparingChild;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        drawLeftArm(axisX, centerPowerA);

        if (!followActionSide) {
            if ((currentPosition - lastTick) == actionSideTimes[actionSideStep]) {
                actionSideStep++;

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
        else if (followActionSide) {
            if (centerOffset < 0) {
                actionSideA = 3;
            }

            if (centerOffset > 0) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;

                anim0PreparingChild = savedAnim0;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        drawLeftArm(axisX, actionSideA);

        if (!followSideAction) {
            if ((currentPosition - lastTick) == sideActionTimes[sideActionStep]) {
                sideActionStep++;

                sideAction = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            // The right-arm blocks mirror the leg blocks, using sideLimit and sideThreshold with
            // the same one-sixth margin.
            if (sideLimit <= 0) {
                sideMode = 2;
            }

            if (sideThreshold >= width - board.getWidth() / 6) {
                sideAction = 1;
            }

            if (sideLimit + (board.getWidth() / 6) >= sideThreshold) {
                sideMode = 0;
                sideAction = 3;
            }
        }
        else if (followSideAction) {
            if (sideActionErrorA < 0) {
                sideAction = 3;
            }

            if (sideActionErrorA > 0) {
                sideAction = 1;
            }

            if (sideLimit + (board.getWidth() / 6) >= sideThreshold) {
                sideMode = 0;

                // This restores currentAnim1 from finalAnim1 before the side-mode block below can
                // save, so it reads a value from an earlier call.
                currentAnim1 = finalAnim1;
            }

            if (attacking) {
                sideMode = 6;
                sideAction = 5;
            }
        }

        // sideMode is drawn before its own block runs this call. A change from that block appears
        // next call.
        drawRightArm(axisY, sideMode);

        if (!followSideMode) {
            if ((currentPosition - lastTick) == sideModeTimes[sideModeStep]) {
                sideModeStep++;

                sideMode = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (sideLimit <= 0) {
                sideMode = 2;
            }

            if (sideThreshold >= width - board.getWidth() / 6) {
                sideAction = 1;
            }

            if (sideLimit + (board.getWidth() / 6) >= sideThreshold) {
                sideMode = 0;
                sideAction = 3;
            }
        }
        else if (followSideMode) {
            if (sideModeErrorA < 0) {
                sideMode = 2;
            }

            if (sideModeErrorA > 0) {
                sideMode = 0;
            }

            if (sideLimit + (board.getWidth() / 6) >= sideThreshold) {
                sideAction = 3;

                // This save comes after the restore above in the same call.
                finalAnim1 = currentAnim1;
            }

            if (attacking) {
                sideMode = 6;
                sideAction = 5;
            }
        }

        drawRightArm(axisY, sideAction);

        finishSidePose();
    }

    /**
     * Uses the left-arm order of updateSideBReversed. The right arm runs side mode
     * (sideModeErrorB) before side action (sideActionErrorB), so each value is drawn right after
     * its own block.
     */
    private void makeAppend() {
        if (!followActionSide) {
            if ((currentPosition - lastTick) == actionSideTimes[actionSideStep]) {
                actionSideStep++;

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
        else if (followActionSide) {
            if (centerErrorB < 0) {
                actionSideA = 3;
            }

            if (centerErrorB > 0) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;

                anim0PreparingChild = savedAnim0;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        drawLeftArm(axisX, centerPowerA);

        if (!followCenterPower) {
            if ((currentPosition - lastTick) == centerPowerTimes[centerPowerStep]) {
                centerPowerStep++;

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
        else if (followCenterPower) {
            if (centerSpeedA < 0) {
                centerPowerA = 2;
            }

            if (centerSpeedA > 0) {
                centerPowerA = 0;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                actionSideA = 3;

                savedAnim0 = anim0PreparingChild;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        drawLeftArm(axisX, actionSideA);

        if (!followSideMode) {
            if ((currentPosition - lastTick) == sideModeTimes[sideModeStep]) {
                sideModeStep++;

                sideMode = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (sideLimit <= 0) {
                sideMode = 2;
            }

            if (sideThreshold >= width - board.getWidth() / 6) {
                sideAction = 1;
            }

            if (sideLimit + (board.getWidth() / 6) >= sideThreshold) {
                sideMode = 0;
                sideAction = 3;
            }
        }
        else if (followSideMode) {
            if (sideModeErrorB < 0) {
                sideMode = 2;
            }

            if (sideModeErrorB > 0) {
                sideMode = 0;
            }

            if (sideLimit + (board.getWidth() / 6) >= sideThreshold) {
                sideAction = 3;

                // This saves currentAnim1 before the side-action block below restores it. A
                // restore that runs in the same call gets back the value just saved.
                finalAnim1 = currentAnim1;
            }

            if (attacking) {
                sideMode = 6;
                sideAction = 5;
            }
        }

        drawRightArm(axisY, sideMode);

        if (!followSideAction) {
            if ((currentPosition - lastTick) == sideActionTimes[sideActionStep]) {
                sideActionStep++;

                sideAction = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (sideLimit <= 0) {
                sideMode = 2;
            }

            if (sideThreshold >= width - board.getWidth() / 6) {
                sideAction = 1;
            }

            if (sideLimit + (board.getWidth() / 6) >= sideThreshold) {
                sideMode = 0;
                sideAction = 3;
            }
        }
        else if (followSideAction) {
            if (sideActionErrorB < 0) {
                sideAction = 3;
            }

            if (sideActionErrorB > 0) {
                sideAction = 1;
            }

            if (sideLimit + (board.getWidth() / 6) >= sideThreshold) {
                sideMode = 0;

                currentAnim1 = finalAnim1;
            }

            if (attacking) {
                sideMode = 6;
                sideAction = 5;
            }
        }

        drawRightArm(axisY, sideAction);

        finishSidePose();
    }

    /**
     * The left arm follows makeAppend (centerErrorB, centerSpeedA). The right arm follows
     * updateSideA1: side action first with sideActionErrorA, then side mode with sideModeErrorA.
     */
    private void makeGoddess() {
        if (!followActionSide) {
            if ((currentPosition - lastTick) == actionSideTimes[actionSideStep]) {
                actionSideStep++;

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
        else if (followActionSide) {
            if (centerErrorB < 0) {
                actionSideA = 3;
            }

            if (centerErrorB > 0) {
                actionSideA = 1;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                centerPowerA = 0;

                anim0PreparingChild = savedAnim0;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        drawLeftArm(axisX, centerPowerA);

        if (!followCenterPower) {
            if ((currentPosition - lastTick) == centerPowerTimes[centerPowerStep]) {
                centerPowerStep++;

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
        else if (followCenterPower) {
            if (centerSpeedA < 0) {
                centerPowerA = 2;
            }

            if (centerSpeedA > 0) {
                centerPowerA = 0;
            }

            if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA) {
                actionSideA = 3;

                savedAnim0 = anim0PreparingChild;
            }

            if (attacking) {
                centerPowerA = 6;
                actionSideA = 5;
            }
        }

        drawLeftArm(axisX, actionSideA);

        if (!followSideAction) {
            if ((currentPosition - lastTick) == sideActionTimes[sideActionStep]) {
                sideActionStep++;

                sideAction = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (sideLimit <= 0) {
                sideMode = 2;
            }

            if (sideThreshold >= width - board.getWidth() / 6) {
                sideAction = 1;
            }

            if (sideLimit + (board.getWidth() / 6) >= sideThreshold) {
                sideMode = 0;
                sideAction = 3;
            }
        }
        else if (followSideAction) {
            if (sideActionErrorA < 0) {
                sideAction = 3;
            }

            if (sideActionErrorA > 0) {
                sideAction = 1;
            }

            if (sideLimit + (board.getWidth() / 6) >= sideThreshold) {
                sideMode = 0;

                currentAnim1 = finalAnim1;
            }

            if (attacking) {
                sideMode = 6;
                sideAction = 5;
            }
        }

        // sideMode is drawn before the side-mode block runs, so its changes show on the next call.
        drawRightArm(axisY, sideMode);

        if (!followSideMode) {
            if ((currentPosition - lastTick) == sideModeTimes[sideModeStep]) {
                sideModeStep++;

                sideMode = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (sideLimit <= 0) {
                sideMode = 2;
            }

            if (sideThreshold >= width - board.getWidth() / 6) {
                sideAction = 1;
            }

            if (sideLimit + (board.getWidth() / 6) >= sideThreshold) {
                sideMode = 0;
                sideAction = 3;
            }
        }
        else if (followSideMode) {
            if (sideModeErrorA < 0) {
                sideMode = 2;
            }

            if (sideModeErrorA > 0) {
                sideMode = 0;
            }

            if (sideLimit + (board.getWidth() / 6) >= sideThreshold) {
                sideAction = 3;

                finalAnim1 = currentAnim1;
            }

            if (attacking) {
                sideMode = 6;
                sideAction = 5;
            }
        }

        drawRightArm(axisY, sideAction);

        finishSidePose();
    }

}
