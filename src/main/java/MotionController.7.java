/**
 * Each update method sets four pose codes and draws each arm twice. In this class the first draw
 * of an arm gets an even code (0, 2, 4 or 6) and the second gets an odd one (1, 3, 5 or 7),
 * provided randomInt returns a non-negative value.
 */
public class MotionController extends Screen {

   static final int ARM_UPPER_LIMIT = 1510;
   boolean alternateFirst;
   boolean alternateSecond;
   boolean alternateThird;
   boolean alternateFourth;
   int centerSpeedA;
   int adPhase;
   int a0Offset;
   int distRowA;
   int paceValue;
   int centerOffset;
   int counter;
   int sampleNine;
   int bnOffset;
   int errorD;
   public boolean attacking;
   /**
    * indexA2, indexA, centerIndexB and indexC are cursors into the four path arrays. Each moves
    * forward by one only on an exact tick match.
    */
   private int indexA2;
   private int indexA;
   public int lastTick;
   public int currentPosition;
   private int centerIndexB;
   private int indexC;
   int[] centerPathA;
   int[] eventsB;
   int[] centerPathB;
   int[] eventsE;
   public int centerLimitA;
   public int currentB;
   public int centerThresholdA;
   public int laneY2;
   public int axisX;
   public int axisY;
   public SpriteImage board;
   int bodyTickCount;
   private int carryW;
   private int carryY;
   private int centerHoldB;
   private int bgState;
   private int centerPowerA;
   private int modeC;
   private int actionSideA;
   private int actionMainA;

   // Picks both arm poses from the scripted paths or the current direction, then updates the legs.
   private void updateModesFirst() {
      if (!alternateFirst) {
         // Only an exact match on elapsed ticks advances the cursor. If a frame skips past the
         // listed value, that entry stays pending and no later entry is read.
         if (currentPosition - lastTick == centerPathA[indexA2]) {
            ++indexA2;
            // For a non-negative draw this gives 0, 2, 4 or 6. For example, 57 % 4 = 1, and times
            // 2 gives 2. Applying % 4 before * 2 keeps the code even.
            centerPowerA = canvas.randomInt(0, 99) % 4 * 2;
         }

         // The edge checks come after the random pick, so they override it for this frame.
         if (centerLimitA <= 0) {
            centerPowerA = 2;
         }

         // The right edge sits a sixth of the board short of the screen width. With width 240 and
         // a board 120 wide, that is 240 - 120 / 6 = 220, using integer division.
         if (centerThresholdA >= width - board.getWidth() / 6) {
            actionSideA = 1;
         }

         // This is checked last, so overlap wins over both the random pick and the edge rules.
         if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
            centerPowerA = 0;
            actionSideA = 3;
         }
      } else if (alternateFirst) {
         // A zero adPhase matches neither test and keeps the previous centerPowerA.
         if (adPhase < 0) {
            centerPowerA = 2;
         }

         if (adPhase > 0) {
            centerPowerA = 0;
         }

         if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
            actionSideA = 3;
            // This saves carryW. The alternateThird branch below copies it back into carryW under
            // the same overlap test.
            centerHoldB = carryW;
         }

         // Attack is tested last, so it overrides every other pose choice in this branch.
         if (attacking) {
            centerPowerA = 6;
            actionSideA = 5;
         }
      }

      drawLeftArm(axisX, centerPowerA);
      if (!alternateThird) {
         if (currentPosition - lastTick == centerPathB[centerIndexB]) {
            ++centerIndexB;
            // Adding 1 shifts the same spread onto the odd codes 1, 3, 5 or 7.
            actionSideA = canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         // This writes centerPowerA after it has been drawn, so the value shows only at the next
         // draw that reads it.
         if (centerLimitA <= 0) {
            centerPowerA = 2;
         }

         if (centerThresholdA >= width - board.getWidth() / 6) {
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
      // The right arm repeats the left arm's pattern using currentB, laneY2, modeC and
      // actionMainA. Here bgState and carryY trade the saved value the way centerHoldB and carryW
      // do.
      if (!alternateSecond) {
         if (currentPosition - lastTick == eventsB[indexA]) {
            ++indexA;
            modeC = canvas.randomInt(0, 99) % 4 * 2;
         }

         if (currentB <= 0) {
            modeC = 2;
         }

         if (laneY2 >= width - board.getWidth() / 6) {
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
            ++indexC;
            actionMainA = canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (currentB <= 0) {
            modeC = 2;
         }

         if (laneY2 >= width - board.getWidth() / 6) {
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
      // Legs are updated only after all four arm draws.
      updateLegs();
   }

   // Same as updateModesFirst, but steers the second arm by distRowA and bnOffset.
   private void updateModesSecond() {
      if (!alternateFirst) {
         if (currentPosition - lastTick == centerPathA[indexA2]) {
            ++indexA2;
            centerPowerA = canvas.randomInt(0, 99) % 4 * 2;
         }

         if (centerLimitA <= 0) {
            centerPowerA = 2;
         }

         if (centerThresholdA >= width - board.getWidth() / 6) {
            actionSideA = 1;
         }

         if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
            centerPowerA = 0;
            actionSideA = 3;
         }
      } else if (alternateFirst) {
         if (adPhase < 0) {
            centerPowerA = 2;
         }

         if (adPhase > 0) {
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
            ++centerIndexB;
            actionSideA = canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (centerLimitA <= 0) {
            centerPowerA = 2;
         }

         if (centerThresholdA >= width - board.getWidth() / 6) {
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
      if (!alternateSecond) {
         if (currentPosition - lastTick == eventsB[indexA]) {
            ++indexA;
            modeC = canvas.randomInt(0, 99) % 4 * 2;
         }

         if (currentB <= 0) {
            modeC = 2;
         }

         if (laneY2 >= width - board.getWidth() / 6) {
            actionMainA = 1;
         }

         if (currentB + board.getWidth() / 6 >= laneY2) {
            modeC = 0;
            actionMainA = 3;
         }
      } else if (alternateSecond) {
         // A zero distRowA keeps the previous modeC. The same holds for bnOffset below with
         // actionMainA.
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

      drawRightArm(axisY, modeC);
      if (!alternateFourth) {
         if (currentPosition - lastTick == eventsE[indexC]) {
            ++indexC;
            actionMainA = canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (currentB <= 0) {
            modeC = 2;
         }

         if (laneY2 >= width - board.getWidth() / 6) {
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

      drawRightArm(axisY, actionMainA);
      updateLegs();
   }

   // Variant that handles the second path of the first arm before the first path.
   private void updateModesThird() {
      // Because this block runs first, the first drawLeftArm shows centerPowerA as left by this
      // block's edge, overlap or attack rules. The centerPathA pick below does not affect it.
      if (!alternateThird) {
         if (currentPosition - lastTick == centerPathB[centerIndexB]) {
            ++centerIndexB;
            actionSideA = canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (centerLimitA <= 0) {
            centerPowerA = 2;
         }

         if (centerThresholdA >= width - board.getWidth() / 6) {
            actionSideA = 1;
         }

         if (centerLimitA + board.getWidth() / 6 >= centerThresholdA) {
            centerPowerA = 0;
            actionSideA = 3;
         }
      } else if (alternateThird) {
         // sampleNine takes the place of centerOffset here, and centerSpeedA replaces adPhase
         // further down.
         if (sampleNine < 0) {
            actionSideA = 3;
         }

         if (sampleNine > 0) {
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
            ++indexA2;
            // This even pick is made after the first left-arm draw, so it reaches the screen only
            // on a later call.
            centerPowerA = canvas.randomInt(0, 99) % 4 * 2;
         }

         if (centerLimitA <= 0) {
            centerPowerA = 2;
         }

         if (centerThresholdA >= width - board.getWidth() / 6) {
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

         if (attacking) {
            centerPowerA = 6;
            actionSideA = 5;
         }
      }

      drawLeftArm(axisX, actionSideA);
      if (!alternateSecond) {
         if (currentPosition - lastTick == eventsB[indexA]) {
            ++indexA;
            modeC = canvas.randomInt(0, 99) % 4 * 2;
         }

         if (currentB <= 0) {
            modeC = 2;
         }

         if (laneY2 >= width - board.getWidth() / 6) {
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
            ++indexC;
            actionMainA = canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (currentB <= 0) {
            modeC = 2;
         }

         if (laneY2 >= width - board.getWidth() / 6) {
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
      updateLegs();
   }
}
