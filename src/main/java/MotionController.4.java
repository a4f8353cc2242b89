/**
 * Holds a set of integer sources and six flag and hold pairs. evaluateLevels sets each pair by
 * comparing the magnitude of one selected source against lastTick + 62.
 */
public class MotionController extends Screen {
    /**
     * Each flag is written only together with one hold: alternateFirst with carryW,
     * alternateSecond with carryY, alternateThird with centerHoldB, alternateFourth with bgState,
     * aaTargeted with carryAa, and checkModeC with leftHoldB. A true flag with a hold of 1 means
     * the magnitude equalled the threshold exactly.
     */
    boolean alternateFirst;
    boolean alternateSecond;
    boolean aaTargeted;
    boolean alternateThird;
    boolean alternateFourth;
    boolean checkModeC;
    /**
     * Only the magnitude of these sources is used, so -80 and 80 evaluate the same. Which source
     * feeds which pair depends on the parity of phase2 and on choiceBA or choiceC.
     */
    int centerSpeedA;
    int adPhase;
    int centerErrorA;
    int a0Offset;
    int distRowA;
    int ctOffset;
    int distTargetE;
    int centerOffset;
    int sampleNine;
    int centerErrorB;
    int bnOffset;
    int errorD;
    int aeOffset;
    int dirRight;
    /**
     * lastTick is read fresh in every comparison. The threshold lastTick + 62 therefore reflects
     * its value at the moment each block runs.
     */
    public int lastTick;
    /**
     * Only the parity of phase2 is read here. The even branch uses choiceBA and the odd branch
     * uses choiceC.
     */
    public int phase2;
    /**
     * choiceBA is read only when phase2 is even, and choiceC only when it is odd.
     */
    int choiceBA;
    int choiceB;
    int choiceC;
    /**
     * After a matching case has run, each hold is only ever 1 or 2. Before that it keeps Java's
     * default of 0 and its flag stays false. A hold of 0 therefore means no acting case has
     * evaluated that pair yet.
     */
    private int carryW;
    private int carryY;
    private int carryAa;
    private int centerHoldB;
    private int bgState;
    private int leftHoldB;

    // Compares the magnitude of each selected offset against lastTick + 62:
    // above sets the flag and a hold of 2, equal sets the flag and a hold of 1,
    // below clears the flag and sets a hold of 1.
    private void evaluateLevels(){
        // Java's % keeps the sign of the dividend, so a negative odd phase2 gives -1 and matches
        // neither case; the call then changes none of the twelve flag and hold fields. For
        // example, phase2 = 7 takes the choiceC table, phase2 = -4 takes the choiceBA table, and
        // phase2 = -7 does nothing.
        switch(this.phase2 % 2){
            case 0:
                // Only choiceBA values 0 to 5 act. Any other value leaves every flag and hold as
                // the previous call left it. Even values feed aaTargeted from ctOffset and
                // checkModeC from dirRight; odd values switch those two pairs to distTargetE and
                // aeOffset.
                switch(choiceBA){
                    case 0:
                        // The threshold is lastTick + 62 in int arithmetic. For lastTick = 10 it
                        // is 72: a source of -80 or 80 gives flag true and hold 2, 72 or -72 gives
                        // true and 1, and 50 gives false and 1. For lastTick = -62 the threshold
                        // is 0, so only a zero source gets hold 1 and every other source counts as
                        // above. If lastTick is above 2147483585, the sum wraps negative and every
                        // source counts as above. Math.abs(Integer.MIN_VALUE) stays negative, so
                        // that value always counts as below, giving flag false and hold 1.
                        if(Math.abs(adPhase) > (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 2;
                        }else if(Math.abs(adPhase) == (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 1;
                        }else if(Math.abs(adPhase) < (this.lastTick + 62)){
                            this.alternateFirst = false;
                            carryW = 1;
                        }
                        if(Math.abs(centerOffset) > (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 2;
                        }else if(Math.abs(centerOffset) == (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 1;
                        } else if(Math.abs(centerOffset) < (this.lastTick + 62)){
                            this.alternateThird = false;
                            centerHoldB = 1;
                        }
                        if(Math.abs(a0Offset) > (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 2;
                        } else if(Math.abs(a0Offset) == (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 1;
                        } else if(Math.abs(a0Offset) < (this.lastTick + 62)){
                            this.alternateSecond = false;
                            carryY = 1;
                        }
                        if(Math.abs(errorD) > (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 2;
                        }else if(Math.abs(errorD) == (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 1;
                        }else if(Math.abs(errorD) < (this.lastTick + 62)){
                            this.alternateFourth = false;
                            bgState = 1;
                        }
                        if(Math.abs(ctOffset) > (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 2;
                        }else if(Math.abs(ctOffset) == (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 1;
                        }else if(Math.abs(ctOffset) < (this.lastTick + 62)){
                            this.aaTargeted = false;
                            carryAa = 1;
                        }
                        if(Math.abs(dirRight) > (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 2;
                        }else if(Math.abs(dirRight) == (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 1;
                        }else if(Math.abs(dirRight) < (this.lastTick + 62)){
                            this.checkModeC = false;
                            leftHoldB = 1;
                        }
                        // Each case ends in a break. Without it, control would fall into the next
                        // case and overwrite all six pairs with that case's sources.
                        break;
                    // Differs from case 0 only in the last two pairs: checkModeC reads aeOffset
                    // and aaTargeted reads distTargetE.
                    case 1:
                        if(Math.abs(adPhase) > (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 2;
                        }else if(Math.abs(adPhase) == (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 1;
                        }else if(Math.abs(adPhase) < (this.lastTick + 62)){
                            this.alternateFirst = false;
                            carryW = 1;
                        }
                        if(Math.abs(centerOffset) > (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 2;
                        }else if(Math.abs(centerOffset) == (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 1;
                        }else if(Math.abs(centerOffset) < (this.lastTick + 62)){
                            this.alternateThird = false;
                            centerHoldB = 1;
                        }
                        if(Math.abs(a0Offset) > (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 2;
                        }else if(Math.abs(a0Offset) == (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 1;
                        }else if(Math.abs(a0Offset) < (this.lastTick + 62)){
                            this.alternateSecond = false;
                            carryY = 1;
                        }
                        if(Math.abs(errorD) > (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 2;
                        }else if(Math.abs(errorD) == (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 1;
                        }else if(Math.abs(errorD) < (this.lastTick + 62)){
                            this.alternateFourth = false;
                            bgState = 1;
                        }
                        if(Math.abs(aeOffset) > (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 2;
                        }else if(Math.abs(aeOffset) == (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 1;
                        }else if(Math.abs(aeOffset) < (this.lastTick + 62)){
                            this.checkModeC = false;
                            leftHoldB = 1;
                        }
                        if(Math.abs(distTargetE) > (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 2;
                        }else if(Math.abs(distTargetE) == (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 1;
                        }else if(Math.abs(distTargetE) < (this.lastTick + 62)){
                            this.aaTargeted = false;
                            carryAa = 1;
                        }
                        break;
                    // Keeps adPhase and centerOffset as in case 0. alternateFourth now reads
                    // bnOffset and alternateSecond reads distRowA, while ctOffset and dirRight
                    // still feed the last two pairs.
                    case 2:
                        if(Math.abs(adPhase) > (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 2;
                        }else if(Math.abs(adPhase) == (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 1;
                        }else if(Math.abs(adPhase) < (this.lastTick + 62)){
                            this.alternateFirst = false;
                            carryW = 1;
                        }
                        if(Math.abs(centerOffset) > (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 2;
                        }else if(Math.abs(centerOffset) == (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 1;
                        }else if(Math.abs(centerOffset) < (this.lastTick + 62)){
                            this.alternateThird = false;
                            centerHoldB = 1;
                        }
                        if(Math.abs(bnOffset) > (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 2;
                        }else if(Math.abs(bnOffset) == (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 1;
                        }else if(Math.abs(bnOffset) < (this.lastTick + 62)){
                            this.alternateFourth = false;
                            bgState = 1;
                        }
                        if(Math.abs(distRowA) > (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 2;
                        }else if(Math.abs(distRowA) == (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 1;
                        }else if(Math.abs(distRowA) < (this.lastTick + 62)){
                            this.alternateSecond = false;
                            carryY = 1;
                        }
                        if(Math.abs(ctOffset) > (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 2;
                        }else if(Math.abs(ctOffset) == (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 1;
                        }else if(Math.abs(ctOffset) < (this.lastTick + 62)){
                            this.aaTargeted = false;
                            carryAa = 1;
                        }
                        if(Math.abs(dirRight) > (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 2;
                        }else if(Math.abs(dirRight) == (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 1;
                        }else if(Math.abs(dirRight) < (this.lastTick + 62)){
                            this.checkModeC = false;
                            leftHoldB = 1;
                        }
                        break;
                    // Uses the sources of case 2 with the aeOffset and distTargetE pairing of case
                    // 1.
                    case 3:
                        if(Math.abs(adPhase) > (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 2;
                        }else if(Math.abs(adPhase) == (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 1;
                        }else if(Math.abs(adPhase) < (this.lastTick + 62)){
                            this.alternateFirst = false;
                            carryW = 1;
                        }
                        if(Math.abs(centerOffset) > (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 2;
                        }else if(Math.abs(centerOffset) == (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 1;
                        }else if(Math.abs(centerOffset) < (this.lastTick + 62)){
                            this.alternateThird = false;
                            centerHoldB = 1;
                        }
                        if(Math.abs(bnOffset) > (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 2;
                        }else if(Math.abs(bnOffset) == (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 1;
                        }else if(Math.abs(bnOffset) < (this.lastTick + 62)){
                            this.alternateFourth = false;
                            bgState = 1;
                        }
                        if(Math.abs(distRowA) > (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 2;
                        }else if(Math.abs(distRowA) == (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 1;
                        }else if(Math.abs(distRowA) < (this.lastTick + 62)){
                            this.alternateSecond = false;
                            carryY = 1;
                        }
                        if(Math.abs(aeOffset) > (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 2;
                        }else if(Math.abs(aeOffset) == (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 1;
                        }else if(Math.abs(aeOffset) < (this.lastTick + 62)){
                            this.checkModeC = false;
                            leftHoldB = 1;
                        }
                        if(Math.abs(distTargetE) > (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 2;
                        }else if(Math.abs(distTargetE) == (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 1;
                        }else if(Math.abs(distTargetE) < (this.lastTick + 62)){
                            this.aaTargeted = false;
                            carryAa = 1;
                        }
                        break;
                    // alternateThird reads sampleNine and alternateFirst reads centerSpeedA. The
                    // other four pairs use the same sources as case 0.
                    case 4:
                        // Here the alternateThird block runs before the alternateFirst block.
                        // Order inside a case has no effect, because each block reads only its own
                        // source and lastTick and writes its own flag and hold, which no other
                        // block touches.
                        if(Math.abs(sampleNine) > (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 2;
                        }else if(Math.abs(sampleNine) == (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 1;
                        }else if(Math.abs(sampleNine) < (this.lastTick + 62)){
                            this.alternateThird = false;
                            centerHoldB = 1;
                        }
                        if(Math.abs(centerSpeedA) > (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 2;
                        }else if(Math.abs(centerSpeedA) == (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 1;
                        }else if(Math.abs(centerSpeedA) < (this.lastTick + 62)){
                            this.alternateFirst = false;
                            carryW = 1;
                        }
                        if(Math.abs(a0Offset) > (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 2;
                        }else if(Math.abs(a0Offset) == (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 1;
                        }else if(Math.abs(a0Offset) < (this.lastTick + 62)){
                            this.alternateSecond = false;
                            carryY = 1;
                        }
                        if(Math.abs(errorD) > (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 2;
                        }else if(Math.abs(errorD) == (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 1;
                        }else if(Math.abs(errorD) < (this.lastTick + 62)){
                            this.alternateFourth = false;
                            bgState = 1;
                        }
                        if(Math.abs(ctOffset) > (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 2;
                        }else if(Math.abs(ctOffset) == (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 1;
                        }else if(Math.abs(ctOffset) < (this.lastTick + 62)){
                            this.aaTargeted = false;
                            carryAa = 1;
                        }
                        if(Math.abs(dirRight) > (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 2;
                        }else if(Math.abs(dirRight) == (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 1;
                        }else if(Math.abs(dirRight) < (this.lastTick + 62)){
                            this.checkModeC = false;
                            leftHoldB = 1;
                        }
                        break;
                    // Uses the sources of case 4 with aeOffset feeding checkModeC and distTargetE
                    // feeding aaTargeted.
                    case 5:
                        if(Math.abs(sampleNine) > (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 2;
                        }else if(Math.abs(sampleNine) == (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 1;
                        }else if(Math.abs(sampleNine) < (this.lastTick + 62)){
                            this.alternateThird = false;
                            centerHoldB = 1;
                        }
                        if(Math.abs(centerSpeedA) > (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 2;
                        }else if(Math.abs(centerSpeedA) == (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 1;
                        }else if(Math.abs(centerSpeedA) < (this.lastTick + 62)){
                            this.alternateFirst = false;
                            carryW = 1;
                        }
                        if(Math.abs(a0Offset) > (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 2;
                        }else if(Math.abs(a0Offset) == (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 1;
                        }else if(Math.abs(a0Offset) < (this.lastTick + 62)){
                            this.alternateSecond = false;
                            carryY = 1;
                        }
                        if(Math.abs(errorD) > (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 2;
                        }else if(Math.abs(errorD) == (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 1;
                        }else if(Math.abs(errorD) < (this.lastTick + 62)){
                            this.alternateFourth = false;
                            bgState = 1;
                        }
                        if(Math.abs(aeOffset) > (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 2;
                        }else if(Math.abs(aeOffset) == (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 1;
                        }else if(Math.abs(aeOffset) < (this.lastTick + 62)){
                            this.checkModeC = false;
                            leftHoldB = 1;
                        }
                        if(Math.abs(distTargetE) > (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 2;
                        }else if(Math.abs(distTargetE) == (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 1;
                        }else if(Math.abs(distTargetE) < (this.lastTick + 62)){
                            this.aaTargeted = false;
                            carryAa = 1;
                        }
                        break;
                }
                // This break keeps the even branch from falling into case 1, which would
                // immediately redo all six pairs from the choiceC table.
                break;
            case 1:
                // Only choiceC values 2 to 7 act, a different range from choiceBA. Values 0, 1 and
                // anything else leave every flag and hold unchanged. The even/odd rule for the
                // aaTargeted and checkModeC sources is the same as in the choiceBA table.
                switch(choiceC){
                    // Same sources as choiceBA case 2, except that centerErrorA feeds
                    // alternateFirst in place of adPhase.
                    case 2:
                        if(Math.abs(centerErrorA) > (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 2;
                        }else if(Math.abs(centerErrorA) == (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 1;
                        }else if(Math.abs(centerErrorA) < (this.lastTick + 62)){
                            this.alternateFirst = false;
                            carryW = 1;
                        }
                        if(Math.abs(centerOffset) > (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 2;
                        }else if(Math.abs(centerOffset) == (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 1;
                        }else if(Math.abs(centerOffset) < (this.lastTick + 62)){
                            this.alternateThird = false;
                            centerHoldB = 1;
                        }
                        if(Math.abs(bnOffset) > (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 2;
                        }else if(Math.abs(bnOffset) == (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 1;
                        }else if(Math.abs(bnOffset) < (this.lastTick + 62)){
                            this.alternateFourth = false;
                            bgState = 1;
                        }
                        if(Math.abs(distRowA) > (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 2;
                        }else if(Math.abs(distRowA) == (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 1;
                        }else if(Math.abs(distRowA) < (this.lastTick + 62)){
                            this.alternateSecond = false;
                            carryY = 1;
                        }
                        if(Math.abs(ctOffset) > (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 2;
                        }else if(Math.abs(ctOffset) == (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 1;
                        }else if(Math.abs(ctOffset) < (this.lastTick + 62)){
                            this.aaTargeted = false;
                            carryAa = 1;
                        }
                        if(Math.abs(dirRight) > (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 2;
                        }else if(Math.abs(dirRight) == (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 1;
                        }else if(Math.abs(dirRight) < (this.lastTick + 62)){
                            this.checkModeC = false;
                            leftHoldB = 1;
                        }
                        break;
                    // Same sources as choiceBA case 3, except that centerErrorA feeds
                    // alternateFirst in place of adPhase.
                    case 3:
                        if(Math.abs(centerErrorA) > (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 2;
                        }else if(Math.abs(centerErrorA) == (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 1;
                        }else if(Math.abs(centerErrorA) < (this.lastTick + 62)){
                            this.alternateFirst = false;
                            carryW = 1;
                        }
                        if(Math.abs(centerOffset) > (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 2;
                        }else if(Math.abs(centerOffset) == (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 1;
                        }else if(Math.abs(centerOffset) < (this.lastTick + 62)){
                            this.alternateThird = false;
                            centerHoldB = 1;
                        }
                        if(Math.abs(bnOffset) > (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 2;
                        }else if(Math.abs(bnOffset) == (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 1;
                        }else if(Math.abs(bnOffset) < (this.lastTick + 62)){
                            this.alternateFourth = false;
                            bgState = 1;
                        }
                        if(Math.abs(distRowA) > (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 2;
                        }else if(Math.abs(distRowA) == (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 1;
                        }else if(Math.abs(distRowA) < (this.lastTick + 62)){
                            this.alternateSecond = false;
                            carryY = 1;
                        }
                        if(Math.abs(aeOffset) > (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 2;
                        }else if(Math.abs(aeOffset) == (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 1;
                        }else if(Math.abs(aeOffset) < (this.lastTick + 62)){
                            this.checkModeC = false;
                            leftHoldB = 1;
                        }
                        if(Math.abs(distTargetE) > (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 2;
                        }else if(Math.abs(distTargetE) == (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 1;
                        }else if(Math.abs(distTargetE) < (this.lastTick + 62)){
                            this.aaTargeted = false;
                            carryAa = 1;
                        }
                        break;
                    // Same sources as choiceBA case 4, except that centerErrorB feeds
                    // alternateThird in place of sampleNine.
                    case 4:
                        if(Math.abs(centerErrorB) > (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 2;
                        }else if(Math.abs(centerErrorB) == (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 1;
                        }else if(Math.abs(centerErrorB) < (this.lastTick + 62)){
                            this.alternateThird = false;
                            centerHoldB = 1;
                        }
                        if(Math.abs(centerSpeedA) > (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 2;
                        }else if(Math.abs(centerSpeedA) == (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 1;
                        }else if(Math.abs(centerSpeedA) < (this.lastTick + 62)){
                            this.alternateFirst = false;
                            carryW = 1;
                        }
                        if(Math.abs(a0Offset) > (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 2;
                        }else if(Math.abs(a0Offset) == (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 1;
                        }else if(Math.abs(a0Offset) < (this.lastTick + 62)){
                            this.alternateSecond = false;
                            carryY = 1;
                        }
                        if(Math.abs(errorD) > (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 2;
                        }else if(Math.abs(errorD) == (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 1;
                        }else if(Math.abs(errorD) < (this.lastTick + 62)){
                            this.alternateFourth = false;
                            bgState = 1;
                        }
                        if(Math.abs(ctOffset) > (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 2;
                        }else if(Math.abs(ctOffset) == (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 1;
                        }else if(Math.abs(ctOffset) < (this.lastTick + 62)){
                            this.aaTargeted = false;
                            carryAa = 1;
                        }
                        if(Math.abs(dirRight) > (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 2;
                        }else if(Math.abs(dirRight) == (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 1;
                        }else if(Math.abs(dirRight) < (this.lastTick + 62)){
                            this.checkModeC = false;
                            leftHoldB = 1;
                        }
                        break;
                    // Same sources as choiceBA case 5, except that centerErrorB feeds
                    // alternateThird in place of sampleNine.
                    case 5:
                        if(Math.abs(centerErrorB) > (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 2;
                        }else if(Math.abs(centerErrorB) == (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 1;
                        }else if(Math.abs(centerErrorB) < (this.lastTick + 62)){
                            this.alternateThird = false;
                            centerHoldB = 1;
                        }
                        if(Math.abs(centerSpeedA) > (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 2;
                        }else if(Math.abs(centerSpeedA) == (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 1;
                        }else if(Math.abs(centerSpeedA) < (this.lastTick + 62)){
                            this.alternateFirst = false;
                            carryW = 1;
                        }
                        if(Math.abs(a0Offset) > (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 2;
                        }else if(Math.abs(a0Offset) == (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 1;
                        }else if(Math.abs(a0Offset) < (this.lastTick + 62)){
                            this.alternateSecond = false;
                            carryY = 1;
                        }
                        if(Math.abs(errorD) > (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 2;
                        }else if(Math.abs(errorD) == (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 1;
                        }else if(Math.abs(errorD) < (this.lastTick + 62)){
                            this.alternateFourth = false;
                            bgState = 1;
                        }
                        if(Math.abs(aeOffset) > (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 2;
                        }else if(Math.abs(aeOffset) == (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 1;
                        }else if(Math.abs(aeOffset) < (this.lastTick + 62)){
                            this.checkModeC = false;
                            leftHoldB = 1;
                        }
                        if(Math.abs(distTargetE) > (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 2;
                        }else if(Math.abs(distTargetE) == (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 1;
                        }else if(Math.abs(distTargetE) < (this.lastTick + 62)){
                            this.aaTargeted = false;
                            carryAa = 1;
                        }
                        break;
                    // Combines centerErrorB and centerSpeedA with bnOffset, distRowA, ctOffset and
                    // dirRight, a set no choiceBA case uses.
                    case 6:
                        if(Math.abs(centerErrorB) > (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 2;
                        }else if(Math.abs(centerErrorB) == (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 1;
                        }else if(Math.abs(centerErrorB) < (this.lastTick + 62)){
                            this.alternateThird = false;
                            centerHoldB = 1;
                        }
                        if(Math.abs(centerSpeedA) > (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 2;
                        }else if(Math.abs(centerSpeedA) == (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 1;
                        }else if(Math.abs(centerSpeedA) < (this.lastTick + 62)){
                            this.alternateFirst = false;
                            carryW = 1;
                        }
                        if(Math.abs(bnOffset) > (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 2;
                        }else if(Math.abs(bnOffset) == (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 1;
                        }else if(Math.abs(bnOffset) < (this.lastTick + 62)){
                            this.alternateFourth = false;
                            bgState = 1;
                        }
                        if(Math.abs(distRowA) > (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 2;
                        }else if(Math.abs(distRowA) == (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 1;
                        }else if(Math.abs(distRowA) < (this.lastTick + 62)){
                            this.alternateSecond = false;
                            carryY = 1;
                        }
                        if(Math.abs(ctOffset) > (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 2;
                        }else if(Math.abs(ctOffset) == (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 1;
                        }else if(Math.abs(ctOffset) < (this.lastTick + 62)){
                            this.aaTargeted = false;
                            carryAa = 1;
                        }
                        if(Math.abs(dirRight) > (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 2;
                        }else if(Math.abs(dirRight) == (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 1;
                        }else if(Math.abs(dirRight) < (this.lastTick + 62)){
                            this.checkModeC = false;
                            leftHoldB = 1;
                        }
                        break;
                    // Same as case 6, except that aeOffset and distTargetE feed checkModeC and
                    // aaTargeted.
                    case 7:
                        if(Math.abs(centerErrorB) > (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 2;
                        }else if(Math.abs(centerErrorB) == (this.lastTick + 62)){
                            this.alternateThird = true;
                            centerHoldB = 1;
                        }else if(Math.abs(centerErrorB) < (this.lastTick + 62)){
                            this.alternateThird = false;
                            centerHoldB = 1;
                        }
                        if(Math.abs(centerSpeedA) > (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 2;
                        }else if(Math.abs(centerSpeedA) == (this.lastTick + 62)){
                            this.alternateFirst = true;
                            carryW = 1;
                        }else if(Math.abs(centerSpeedA) < (this.lastTick + 62)){
                            this.alternateFirst = false;
                            carryW = 1;
                        }
                        if(Math.abs(bnOffset) > (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 2;
                        }else if(Math.abs(bnOffset) == (this.lastTick + 62)){
                            this.alternateFourth = true;
                            bgState = 1;
                        }else if(Math.abs(bnOffset) < (this.lastTick + 62)){
                            this.alternateFourth = false;
                            bgState = 1;
                        }
                        if(Math.abs(distRowA) > (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 2;
                        }else if(Math.abs(distRowA) == (this.lastTick + 62)){
                            this.alternateSecond = true;
                            carryY = 1;
                        }else if(Math.abs(distRowA) < (this.lastTick + 62)){
                            this.alternateSecond = false;
                            carryY = 1;
                        }
                        if(Math.abs(aeOffset) > (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 2;
                        }else if(Math.abs(aeOffset) == (this.lastTick + 62)){
                            this.checkModeC = true;
                            leftHoldB = 1;
                        }else if(Math.abs(aeOffset) < (this.lastTick + 62)){
                            this.checkModeC = false;
                            leftHoldB = 1;
                        }
                        if(Math.abs(distTargetE) > (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 2;
                        }else if(Math.abs(distTargetE) == (this.lastTick + 62)){
                            this.aaTargeted = true;
                            carryAa = 1;
                        }else if(Math.abs(distTargetE) < (this.lastTick + 62)){
                            this.aaTargeted = false;
                            carryAa = 1;
                        }
                        break;
                }
                break;
        }

    }

}
