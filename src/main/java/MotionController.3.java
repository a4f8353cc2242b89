public class MotionController extends Screen {

    /**
     * These four flags and aaTargeted and checkModeC are each raised or cleared by comparing one
     * reading's magnitude against lastTick + 62. A flag a pass does not touch keeps its previous
     * value; before any write it is false.
     */
    boolean alternateFirst;
    boolean alternateSecond;
    boolean alternateThird;
    boolean alternateFourth;

    boolean aaTargeted;
    boolean checkModeC;

    int distRowA;
    int centerSpeedA;
    int a0Offset;
    int bnOffset;
    int errorD;

    int centerOffset;
    int ctOffset;
    int cuOffset;
    int afOffset;
    int aeOffset;

    int centerErrorA;
    int centerErrorB;

    int sampleNine;
    int adPhase;

    /**
     * Every comparison reads lastTick + 62 afresh. Near Integer.MAX_VALUE the sum wraps negative:
     * with lastTick = Integer.MAX_VALUE - 10 the threshold becomes a large negative number, so
     * every reading counts as above and sets its flag with level 2.
     */
    public int lastTick;

     /**
      * Only the parity of phase2 is used. Even values pick the first reading set and odd values
      * the second. A negative odd value gives -1 from %, which matches no case, so nothing is
      * updated.
      */
     public int phase2;
    /**
     * In updateLevelsI this selects the even-phase case, 0 to 2. Any other value leaves every flag
     * unchanged.
     */
    int choiceBB;
    int bodyTickCount;
    /**
     * In updateLevelsI this selects the odd-phase case, 1 to 3 rather than 0 to 2. A value of 0
     * updates nothing.
     */
    int choiceF;
    /**
     * In updateLevelsE this selects the odd-phase case, 1 to 3. A value of 0 updates nothing.
     */
    int armTickCount;

    /**
     * In updateLevelsA this selects the case for both parities, 0 or 1. Any other value updates
     * nothing.
     */
    int bodyStep;
    /**
     * In updateLevelsE this selects the even-phase case, 0 to 2. Any other value updates nothing.
     */
    int armStep;

    /**
     * Each level pairs with one flag: carryY with alternateSecond, carryW with alternateFirst,
     * bgState with alternateFourth, centerHoldB with alternateThird. The
     * update methods store only 1 or 2, so 0 means none of them has written the level yet.
     */
    private int carryY;
    private int carryW;
    private int bgState;
    private int centerHoldB;

    /**
     * carryAa pairs with aaTargeted and leftHoldB with checkModeC. Level 1 is shared by
     * "equal" and "below", so only the flag tells those two outcomes apart.
     */
    private int carryAa;
    private int leftHoldB;



    // Each reading's magnitude is compared with lastTick + 62: above sets the flag with level 2,
    // equal sets the flag with level 1, below clears the flag with level 1.
    private void updateLevelsA() {
        // Only alternateFirst and alternateThird are touched here. Even phases read adPhase or
        // sampleNine, odd phases read centerErrorA or centerErrorB, and both parities share
        // centerOffset and centerSpeedA.
        switch (phase2 % 2) {
            case 0:
                switch (bodyStep) {
                    case 0:
                        // Example: with lastTick = 8 the threshold is 70, and adPhase = -70 gives
                        // abs 70, so alternateFirst is set with carryW 1.
                        // Math.abs(Integer.MIN_VALUE) stays negative, so that reading always
                        // counts as below and clears the flag.
                        if (Math.abs(adPhase) > (lastTick+62))
                        {   alternateFirst=true;
                            carryW=2;}
                        else if (Math.abs(adPhase) == (lastTick+62))
                        {alternateFirst=true;
                            carryW=1;}
                        else if((Math.abs(adPhase) < (lastTick+62)))
                        { alternateFirst=false;
                            carryW=1;}

                        // The three branches cover every ordering of two ints, so each block
                        // always writes its flag and level. Each block in a case writes a
                        // different flag, so the blocks can be reordered without changing the
                        // result.
                        if (Math.abs(centerOffset) > (lastTick+62))
                        {alternateThird=true;
                            centerHoldB=2;  }

                        else if (Math.abs(centerOffset) == (lastTick+62))
                        {alternateThird=true;
                            centerHoldB=1;  }
                        else if (Math.abs(centerOffset) < (lastTick+62))
                        {alternateThird=false;
                            centerHoldB=1;   }

                        break;

                    case 1:
                        // In this case the roles swap: the third flag follows sampleNine and the
                        // first follows centerSpeedA.
                        if (Math.abs(sampleNine) > (lastTick+62))
                        {alternateThird=true;
                            centerHoldB=2;  }
                        else if (Math.abs(sampleNine) == (lastTick+62))
                        {alternateThird=true;
                            centerHoldB=1;  }

                        else if (Math.abs(sampleNine) < (lastTick+62))
                        {alternateThird=false;
                            centerHoldB=1;  }


                        if (Math.abs(centerSpeedA) > (lastTick+62))
                        {alternateFirst=true;
                            carryW=2;}

                        else if (Math.abs(centerSpeedA) == (lastTick+62))
                        {alternateFirst=true;
                            carryW=1;}

                        else if (Math.abs(centerSpeedA) < (lastTick+62))
                        {alternateFirst=false;
                            carryW=1;}
                        break;

                    default:
                        break;
                }
                break;

            case 1:
                switch (bodyStep) {
                    case 0:
                        if (Math.abs(centerErrorA) > (lastTick+62))
                        {alternateFirst=true;
                          carryW=2;}

                        else if (Math.abs(centerErrorA) == (lastTick+62))
                        {alternateFirst = true;
                          carryW=1;}

                        else if (Math.abs(centerErrorA) < (lastTick+62))
                        {alternateFirst = false;
                            carryW=1;       }

                        if (Math.abs(centerOffset) > (lastTick+62))
                        {   alternateThird = true;
                            centerHoldB=2;	    }

                        else if (Math.abs(centerOffset) == (lastTick+62))
                        {   alternateThird = true;
                            centerHoldB=1;	  }

                        else if (Math.abs(centerOffset) < (lastTick+62))
                        {alternateThird = false;
                            centerHoldB=1;	  }

                        break;

                    case 1:
                        // The odd phase's second step reads centerErrorB for the third flag, where
                        // the even phase reads sampleNine.
                        if (Math.abs(centerErrorB) > (lastTick+62))
                        {alternateThird = true;
                            centerHoldB=2;      }

                        else if (Math.abs(centerErrorB) == (lastTick+62))
                        {alternateThird = true;
                            centerHoldB=1;      }

                        else if (Math.abs(centerErrorB) < (lastTick+62))
                        {alternateThird = false;
                            centerHoldB=1;      }

                        if (Math.abs(centerSpeedA) > (lastTick+62))
                        {alternateFirst=true;
                            carryW=2;}

                        else if (Math.abs(centerSpeedA) == (lastTick+62))
                        {alternateFirst=true;
                            carryW=1;}

                        else if (Math.abs(centerSpeedA) < (lastTick+62))
                        {alternateFirst=false;
                            carryW=1;}
                        break;

                    default:
                        break;
                }

            // The odd case has no break, so control falls into this default. Anything placed here
            // would also run after every odd-phase update.
            default:break;
        }

    }

    /**
     * This covers alternateFirst, alternateThird, aaTargeted and checkModeC, and leaves
     * alternateSecond and alternateFourth as they were. The even phase is selected by armStep from
     * 0; the odd phase is selected by armTickCount from 1.
     */
    private void updateLevelsE() {
        switch (phase2 % 2) {
            case 0:
                switch (armStep) {
                    case 0:
                        if (Math.abs(adPhase)>(lastTick+62))
                        {alternateFirst=true;
                            carryW=2;}

                        else if (Math.abs(adPhase)==(lastTick+62))
                        {alternateFirst=true;
                            carryW=1;
                        }

                        else if (Math.abs(adPhase)<(lastTick+62))
                        {alternateFirst=false;
                            carryW=1;}

                        if (Math.abs(centerOffset)> (lastTick+62))
                        {alternateThird=true;
                            centerHoldB=2;    }

                        else if (Math.abs(centerOffset)== (lastTick+62))
                        {alternateThird=true;
                            centerHoldB=1;    }

                        else if (Math.abs(centerOffset) < (lastTick+62))
                        {alternateThird=false;
                            centerHoldB=1;    }


                        // cuOffset, which drives aaTargeted, is always paired with aeOffset, which
                        // drives checkModeC. The other pairing is ctOffset with afOffset.
                        if (Math.abs(cuOffset)> (lastTick+62))
                        {aaTargeted=true;
                            carryAa=2;}

                        else if (Math.abs(cuOffset)== (lastTick+62))
                        {aaTargeted=true;
                            carryAa=1;}

                        else if (Math.abs(cuOffset)< (lastTick+62))
                        {aaTargeted=false;
                            carryAa=1;}


                        if (Math.abs(aeOffset)>(lastTick+62))
                        {checkModeC=true;
                            leftHoldB=2;
                            }

                        else if (Math.abs(aeOffset) == (lastTick+62))
                        {checkModeC=true;
                            leftHoldB=1;
                           }

                        else if (Math.abs(aeOffset) < (lastTick+62))
                        {checkModeC=false;
                            leftHoldB=1;
                            }
                        break;

                    case 1:
                        if (Math.abs(adPhase) > (lastTick+62))
                        {   alternateFirst = true;
                            carryW=2;}

                        else if (Math.abs(adPhase) == (lastTick+62))
                        {   alternateFirst = true;
                            carryW=1;}

                        else if (Math.abs(adPhase) < (lastTick+62))
                        {alternateFirst = false;
                            carryW=1;}

                        if (Math.abs(centerOffset)> (lastTick+62))
                        {alternateThird=true;
                            centerHoldB=2;}

                        else if (Math.abs(centerOffset)== (lastTick+62))
                        {alternateThird=true;
                            centerHoldB=1;}

                        else if (Math.abs(centerOffset) < (lastTick+62))
                        {alternateThird=false;
                            centerHoldB=1;}

                        // This step swaps to the other pair: afOffset for checkModeC and ctOffset
                        // for aaTargeted.
                        if (Math.abs(afOffset) > (lastTick+62))
                        {checkModeC=true;
                            leftHoldB=2;}

                        else if (Math.abs(afOffset) == (lastTick+62))
                        {checkModeC=true;
                           leftHoldB=1;}

                        else if (Math.abs(afOffset) < (lastTick+62))
                        {checkModeC=false;
                            leftHoldB=1;}

                        if (Math.abs(ctOffset) > (lastTick+62))
                        {aaTargeted=true;
                            carryAa=2;}

                        else if (Math.abs(ctOffset) == (lastTick+62))
                        {aaTargeted = true;
                            carryAa=1;}

                        else if (Math.abs(ctOffset) < (lastTick+62))
                        {aaTargeted = false;
                            carryAa=1;}

                        break;

                    case 2:
                        // The third step moves the first and third flags to centerSpeedA and
                        // sampleNine and returns to the cuOffset/aeOffset pair.
                        if (Math.abs(sampleNine) > (lastTick+62))
                        {alternateThird = true;
                            centerHoldB=2; }

                        else if (Math.abs(sampleNine) == (lastTick+62))
                        {alternateThird = true;
                            centerHoldB=1;}

                        else if (Math.abs(sampleNine) < (lastTick+62))
                        {alternateThird = false;
                            centerHoldB=1; }


                        if (Math.abs(centerSpeedA) > (lastTick+62))
                        {alternateFirst=true;
                            carryW=2;}

                        else if (Math.abs(centerSpeedA) == (lastTick+62))
                        {alternateFirst=true;
                            carryW=1;}

                        else if (Math.abs(centerSpeedA) < (lastTick+62))
                        {alternateFirst=false;
                            carryW=1;}

                        if (Math.abs(cuOffset) > (lastTick+62))
                        {aaTargeted=true;
                            carryAa=2;}

                        else if (Math.abs(cuOffset) == (lastTick+62))
                        {aaTargeted=true;
                            carryAa=1;}

                        else if (Math.abs(cuOffset) < (lastTick+62))
                        {aaTargeted=false;
                            carryAa=1;}

                        if (Math.abs(aeOffset) > (lastTick+62))
                        {checkModeC=true;
                            leftHoldB=2;}

                        else if (Math.abs(aeOffset) == (lastTick+62))
                        {checkModeC=true;
                            leftHoldB=1;}

                        else if (Math.abs(aeOffset) < (lastTick+62))
                        {checkModeC=false;
                            leftHoldB=1;}
                        break;

                default:    break;
                }
                break;

            case 1:
                // The case numbers start at 1 here, unlike the 0-based armStep above. A value of 0
                // or above 3 changes nothing for odd phases.
                switch (armTickCount) {
                    case 1:
                        if (Math.abs(centerErrorA) > (lastTick+62))
                        {alternateFirst=true;
                            carryW=2;}

                        else if (Math.abs(centerErrorA) == (lastTick+62))
                        {alternateFirst=true;
                            carryW=1;}

                        else if (Math.abs(centerErrorA) < (lastTick+62))
                        {alternateFirst=false;
                            carryW=1;}

                        if (Math.abs(centerOffset)> (lastTick+62))
                        {alternateThird=true;
                            centerHoldB=2;}

                        else if (Math.abs(centerOffset)== (lastTick+62))
                        {alternateThird=true;
                           centerHoldB=1;}

                        else if (Math.abs(centerOffset) < (lastTick+62))
                        {alternateThird=false;
                            centerHoldB=1;}

                        if (Math.abs(afOffset) > (lastTick+62))
                        {checkModeC=true;
                            leftHoldB=2; }

                        else if (Math.abs(afOffset) == (lastTick+62))
                        {checkModeC=true;
                            leftHoldB=1;}

                        else if (Math.abs(afOffset) < (lastTick+62))
                        {checkModeC=false;
                            leftHoldB=1;}

                        if (Math.abs(ctOffset) > (lastTick+62))
                        {aaTargeted=true;
                            carryAa=2;}

                        else if (Math.abs(ctOffset) == (lastTick+62))
                        {aaTargeted=true;
                            carryAa=1;}

                        else if  (Math.abs(ctOffset) < (lastTick+62))
                        {aaTargeted=false;
                            carryAa=1;}

                        break;

                    case 2:
                        if (Math.abs(centerErrorB)>(lastTick+62))
                        {alternateThird=true;
                            centerHoldB=2; }

                        else if (Math.abs(centerErrorB) == (lastTick+62))
                        {alternateThird=true;
                            centerHoldB=1; ; }

                        else if (Math.abs(centerErrorB) < (lastTick+62))
                        {alternateThird = false;
                            centerHoldB=1; }


                        if (Math.abs(centerSpeedA) > (lastTick+62))
                        {alternateFirst=true;
                            carryW=2;}

                        else if (Math.abs(centerSpeedA) == (lastTick+62))
                        {alternateFirst=true;
                            carryW=1;}

                        else if (Math.abs(centerSpeedA) < (lastTick+62))
                        {alternateFirst=false;
                            carryW=1;}

                        if (Math.abs(cuOffset) > (lastTick+62))
                        {aaTargeted=true;
                            carryAa=2;}

                        else if (Math.abs(cuOffset) == (lastTick+62))
                        {aaTargeted=true;
                            carryAa=1;}

                        else if (Math.abs(cuOffset) < (lastTick+62))
                        {aaTargeted= false;
                            carryAa=1;}


                        if (Math.abs(aeOffset) > (lastTick+62))
                        {checkModeC=true;
                            leftHoldB=2;
                            }

                        else if (Math.abs(aeOffset) == (lastTick+62))
                        {checkModeC=true;
                            leftHoldB=1;
                             }

                        else if (Math.abs(aeOffset) < (lastTick+62))
                        {checkModeC=false;
                            leftHoldB=1;
                            }
                        break;

                    // Case 3 repeats case 2 for the first and third flags but uses the
                    // afOffset/ctOffset pair.
                    case 3:
                        if (Math.abs(centerErrorB) > (lastTick+62))
                        {alternateThird= true;
                            centerHoldB=2; }

                        else if (Math.abs(centerErrorB) == (lastTick+62))
                        {alternateThird= true;
                            centerHoldB=1;   }

                        else if (Math.abs(centerErrorB) < (lastTick+62))
                        {alternateThird= false;
                            centerHoldB=1;   }

                        if (Math.abs(centerSpeedA) > (lastTick+62))
                        {alternateFirst=true;
                            carryW=2; }

                        else if (Math.abs(centerSpeedA) == (lastTick+62))
                        {alternateFirst=true;
                            carryW=1;  }

                        else if (Math.abs(centerSpeedA) < (lastTick+62))
                        {alternateFirst=false;
                            carryW=1;  }


                        if (Math.abs(afOffset) > (lastTick+62))
                        {checkModeC=true;
                            leftHoldB=2; }

                        else if (Math.abs(afOffset) == (lastTick+62))
                        {checkModeC=true;
                            leftHoldB=1;   }

                        else if (Math.abs(afOffset) < (lastTick+62))
                        {checkModeC=false;
                            leftHoldB=1;   }

                        if (Math.abs(ctOffset) > (lastTick+62))
                        {aaTargeted=true;
                            carryAa=2;   }

                        else if (Math.abs(ctOffset) == (lastTick+62))
                        {aaTargeted=true;
                            carryAa=1;   }

                        else if (Math.abs(ctOffset) < (lastTick+62))
                        {aaTargeted=false;
                            carryAa=1;    }
                        break;

                    default: break;
                }

            // The odd case falls into this default as well, so any code added here would run after
            // each odd-phase pass.
            default: break;
        }


    }

    /**
     * This covers alternateFirst, alternateSecond, alternateThird and alternateFourth, and leaves
     * aaTargeted and checkModeC as they were. The even phase is selected by choiceBB from 0; the
     * odd phase is selected by choiceF from 1.
     */
    private void updateLevelsI() {
        switch (phase2 % 2) {
            case 0:
                switch (choiceBB) {
                    case 0:
                        if (Math.abs(adPhase)>(lastTick+62))
                        {    alternateFirst=true;
                            carryW=2;
                        }
                        else if (Math.abs(adPhase)==(lastTick+62))
                        {    alternateFirst=true;
                            carryW=1;
                        }
                        else if (Math.abs(adPhase)<(lastTick+62))
                        {   alternateFirst=false;
                            carryW=1;
                        }

                        if (Math.abs(centerOffset)>(lastTick+62))
                        {   alternateThird=true;
                            centerHoldB=2;
                        }
                        else if (Math.abs(centerOffset)==(lastTick+62))
                        {   alternateThird=true;
                            centerHoldB=1;
                        }
                        else if (Math.abs(centerOffset)< (lastTick+62))
                        {   alternateThird=false;
                            centerHoldB=1;
                        }

                        // a0Offset, which drives alternateSecond, is always paired with errorD,
                        // which drives alternateFourth. The other pairing is distRowA with
                        // bnOffset.
                        if (Math.abs(a0Offset)>(lastTick+62))
                        {   alternateSecond=true;
                            carryY=2;
                        }
                        else if (Math.abs(a0Offset)== (lastTick+62))
                        {   alternateSecond=true;
                            carryY=1;
                        }
                        else if (Math.abs(a0Offset) < (lastTick+62))
                        {   alternateSecond =false;
                            carryY=1;
                        }

                        if (Math.abs(errorD)> (lastTick+62))
                        {   alternateFourth=true;
                            bgState=2;
                        }
                        else if (Math.abs(errorD)== (lastTick+62))
                        {   alternateFourth=true;
                            bgState=1;
                        }
                        else if (Math.abs(errorD)< (lastTick+62))
                        {   alternateFourth= false;
                            bgState=1;
                        }
                        break;

                    case 1:
                        if (Math.abs(adPhase)> (lastTick+62))
                        {   alternateFirst=true;
                            carryW=2;
                        }
                        else if (Math.abs(adPhase)== (lastTick+62))
                        {   alternateFirst=true;
                            carryW=1;
                        }
                        else if (Math.abs(adPhase)< (lastTick+62))
                        {   alternateFirst=false;
                            carryW=1;
                        }

                        if (Math.abs(centerOffset)> (lastTick+62))
                        {   alternateThird=true;
                            centerHoldB=2;
                        }
                        else if (Math.abs(centerOffset)==(lastTick+62))
                        {   alternateThird=true;
                            centerHoldB=1;
                        }
                        else if (Math.abs(centerOffset)< (lastTick+62))
                        {   alternateThird= false;
                            centerHoldB=1;
                        }


                        // This step uses the other pair: bnOffset for alternateFourth and distRowA
                        // for alternateSecond.
                        if (Math.abs(bnOffset)> (lastTick+62))
                        {   alternateFourth=true;
                            bgState=2;
                        }
                        else if (Math.abs(bnOffset)== (lastTick+62))
                        {   alternateFourth=true;
                            bgState=1;
                        }
                        else if (Math.abs(bnOffset)< (lastTick+62))
                        {   alternateFourth=false;
                            bgState=1;
                        }

                        if (Math.abs(distRowA)> (lastTick+62))
                        {   alternateSecond=true;
                            carryY=2;
                        }
                        else if (Math.abs(distRowA)== (lastTick+62))
                        {   alternateSecond=true;
                            carryY=1;
                        }
                        else if (Math.abs(distRowA)< (lastTick+62))
                        {   alternateSecond=false;
                            carryY=1;
                        }
                        break;

                    case 2:
                        if (Math.abs(sampleNine) > (lastTick+62))
                        {   alternateThird= true;
                            centerHoldB=2;
                        }

                        else if (Math.abs(sampleNine) == (lastTick+62))
                        {   alternateThird= true;
                            centerHoldB=1;
                        }

                        else if (Math.abs(sampleNine) < (lastTick+62))
                        {   alternateThird= false;
                            centerHoldB=1;
                        }

                        if (Math.abs(centerSpeedA) > (lastTick+62))
                        {   alternateFirst=true;
                            carryW=2;
                        }
                        else if (Math.abs(centerSpeedA) == (lastTick+62))
                        {   alternateFirst=true;
                            carryW=1;
                        }
                        else if (Math.abs(centerSpeedA) < (lastTick+62))
                        {   alternateFirst=false;
                            carryW=1;
                        }

                        if (Math.abs(a0Offset) > (lastTick+62))
                        {   alternateSecond=true;
                            carryY=2;
                        }
                        else if (Math.abs(a0Offset) == (lastTick+62))
                        {   alternateSecond=true;
                            carryY=1;
                        }
                        else if (Math.abs(a0Offset) < (lastTick+62))
                        {   alternateSecond=false;
                            carryY=1;
                        }

                        if (Math.abs(errorD) > (lastTick+62))
                        {   alternateFourth=true;
                            bgState=2;
                        }
                        else if (Math.abs(errorD) == (lastTick+62))
                        {   alternateFourth=true;
                            bgState=1;
                        }
                        else if (Math.abs(errorD) < (lastTick+62))
                        {   alternateFourth=false;
                            bgState=1;
                        }
                        break;

                    default:    break;
                }
                break;

            case 1:
                // choiceF is 1-based. A value of 0 or above 3 leaves every flag unchanged for odd
                // phases.
                switch (choiceF) {
                    case 1:
                        if (Math.abs(centerErrorA) > (lastTick+62))
                        {   alternateFirst=true;
                            carryW=2;
                        }
                        else if (Math.abs(centerErrorA) == (lastTick+62))
                        {   alternateFirst=true;
                            carryW=1;
                        }
                        else if (Math.abs(centerErrorA) < (lastTick+62))
                        {   alternateFirst=false;
                            carryW=1;
                        }


                        if (Math.abs(centerOffset) > (lastTick+62))
                        {   alternateThird=true;
                            centerHoldB=2;
                        }
                        else if (Math.abs(centerOffset) == (lastTick+62))
                        {   alternateThird=true;
                            centerHoldB=1;
                        }
                        else if (Math.abs(centerOffset) < (lastTick+62))
                        {   alternateThird=false;
                            centerHoldB=1;
                        }

                        if (Math.abs(bnOffset)> (lastTick+62))
                        {   alternateFourth=true;
                            bgState=2;
                        }
                        else if (Math.abs(bnOffset)== (lastTick+62))
                        {   alternateFourth=true;
                            bgState=1;
                        }
                        else if (Math.abs(bnOffset)< (lastTick+62))
                        {   alternateFourth=false;
                            bgState=1;
                        }

                        if (Math.abs(distRowA)> (lastTick+62))
                        {   alternateSecond=true;
                            carryY=2;
                        }
                        else if (Math.abs(distRowA)== (lastTick+62))
                        {   alternateSecond=true;
                            carryY=1;
                        }
                        else if (Math.abs(distRowA)< (lastTick+62))
                        {   alternateSecond=false;
                            carryY=1;
                        }

                        break;

                    case 2:
                        if (Math.abs(centerErrorB) > (lastTick+62))
                        {   alternateThird=true;
                            centerHoldB=2;
                        }
                        else if (Math.abs(centerErrorB) == (lastTick+62))
                        {   alternateThird=true;
                            centerHoldB=1;
                        }
                        else if (Math.abs(centerErrorB) < (lastTick+62))
                        {   alternateThird=false;
                            centerHoldB=1;
                        }

                        if (Math.abs(centerSpeedA) > (lastTick+62))
                        {   alternateFirst=true;
                            carryW=2;
                        }
                        else if (Math.abs(centerSpeedA) == (lastTick+62))
                        {   alternateFirst=true;
                            carryW=1;
                        }
                        else if (Math.abs(centerSpeedA) < (lastTick+62))
                        {   alternateFirst=false;
                            carryW=1;
                        }

                        if (Math.abs(a0Offset) > (lastTick+62))
                        {   alternateSecond=true;
                            carryY=2;}

                        else if (Math.abs(a0Offset) == (lastTick+62))
                        {   alternateSecond=true;
                            carryY=1;}

                        else if (Math.abs(a0Offset) < (lastTick+62))
                        {   alternateSecond=false;
                            carryY=1;}


                        if (Math.abs(errorD) > (lastTick+62))
                        {   alternateFourth=true;
                            bgState=2;}

                        else if (Math.abs(errorD) == (lastTick+62))
                        {   alternateFourth=true;
                            bgState=1;}

                        else if (Math.abs(errorD) < (lastTick+62))
                        {   alternateFourth=false;
                            bgState=1;}
                        break;

                    // Case 3 keeps case 2's reads for the first and third flags and switches the
                    // second and fourth to distRowA and bnOffset.
                    case 3:
                        if (Math.abs(centerErrorB) > (lastTick+62))
                        {   alternateThird=true;
                            centerHoldB=2;
                        }
                        else if (Math.abs(centerErrorB) == (lastTick+62))
                        {   alternateThird=true;
                            centerHoldB=1;
                        }
                        else if (Math.abs(centerErrorB) < (lastTick+62))
                        {   alternateThird=false;
                            centerHoldB=1;
                        }

                        if (Math.abs(centerSpeedA) > (lastTick+62))
                        {   alternateFirst=true;
                            carryW=2;
                        }
                        else if (Math.abs(centerSpeedA) == (lastTick+62))
                        {   alternateFirst=true;
                            carryW=1;
                        }
                        else if (Math.abs(centerSpeedA) < (lastTick+62))
                        {   alternateFirst=false;
                            carryW=1;
                        }

                        if (Math.abs(bnOffset) > (lastTick+62))
                        {   alternateFourth=true;
                            bgState=2;
                        }
                        else if (Math.abs(bnOffset) == (lastTick+62))
                        {   alternateFourth=true;
                            bgState=1;
                        }
                        else if (Math.abs(bnOffset) < (lastTick+62))
                        {   alternateFourth=false;
                            bgState=1;
                        }

                        if (Math.abs(distRowA) > (lastTick+62))
                        {   alternateSecond=true;
                            carryY=2;
                        }
                        else if (Math.abs(distRowA) == (lastTick+62))
                        {   alternateSecond=true;
                            carryY=1;
                        }
                        else if (Math.abs(distRowA) < (lastTick+62))
                        {   alternateSecond=false;
                            carryY=1;
                        }
                        break;

                    default:break;
                }

            // The odd case reaches this default by falling through, so nothing may be added here
            // unless it is meant to run after odd-phase updates too.
            default: break;

        }

    }
}
