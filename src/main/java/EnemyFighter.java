/**
 * Each plan method draws one part twice per call, first with an even pose code (0, 2, 4 or 6) and
 * then with an odd one (1, 3, 5 or 7). It then calls the update methods for the other two parts,
 * so every call moves all three.
 */
public class EnemyFighter extends GameScreen {
   public int cycleCount;
   static final int TURN_DELAY = 17;
   static final int ROUTE_LIMIT = 25;
   final int originOffset;
   boolean alternateFirst;
   boolean alternateSecond;
   boolean aaTargeted;
   boolean alternateThird;
   boolean alternateFourth;
   boolean checkModeC;
   int dirRight;
   int centerSpeedA;
   int centerErrorA;
   int a0Offset;
   int phaseTimer;
   int hOffset;
   int cuOffset;
   int ctOffset;
   int lValue;
   int centerOffset;
   int centerErrorB;
   int bnOffset;
   int phaseCount;
   int checkVLimit;
   int afOffset;
   int aeOffset;
   int counterMainA;
   int cbOffset;
   public boolean attacking;
   private int indexA2;
   private int indexA;
   private int downIndex;
   public int lastTick;
   public int currentPosition;
   private int centerIndexB;
   private int indexC;
   private int comboIndex;
   public HitLanes controller;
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
   int bodyTickCount;
   boolean flagState;
   private int carryW;
   private int carryY;
   private int carryAa;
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
    * Only moves 0 and 1 do anything; any other value leaves the legs undrawn and the arms not
    * updated this call.
    */
   private void dispatchLeftMove(final int move) {
      switch (move) {
         case 0:
            this.planLeftPrimary();
            break;
         case 1:
            this.planLeftSecondary();
      }
   }

   /**
    * Within each block the later checks overwrite the earlier ones, so the order sets the
    * priority. The edge test beats the health test, and attacking beats everything in the steered
    * branch. Reordering these ifs changes which pose wins when several conditions hold at once.
    */
   private void planLeftPrimary() {
      if (!this.aaTargeted) {
         // The index advances only when the elapsed count equals the scheduled entry exactly. If
         // the count skips past an entry, that entry and every one after it stop firing. The array
         // must hold an entry at every index reached, because it is read on every call.
         if (this.currentPosition - this.lastTick == this.downSchedule[this.downIndex]) {
            ++this.downIndex;
            // For a draw in 0..99, % 4 * 2 gives 0, 2, 4 or 6. For example, 37 % 4 = 1, which
            // gives 2. The first draw of the call takes only even codes.
            this.downMode = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         // When health reaches zero or below, this forces even pose 2 whatever the schedule drew.
         if (this.downHealth <= 0) {
            this.downMode = 2;
         }

         // The margin is a sixth of the board width. For example, with a 240-wide board and a
         // 320-wide screen, a limit of 280 or more forces odd code 1.
         if (this.downLimit >= Screen.width - this.board.getWidth() / 6) {
            this.actionAa = 1;
         }

         // This runs after the health check, so when both hold the pose becomes 0, not 2. It also
         // forces odd code 3 for the second draw.
         if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
            this.downMode = 0;
            this.actionAa = 3;
         }
      } else if (this.aaTargeted) {
         if (this.lValue < 0) {
            this.downMode = 2;
         }

         if (this.lValue > 0) {
            this.downMode = 0;
         }

         // Unlike the scheduled branch, this sets only the odd code and keeps the even pose the
         // drift chose. It stores carryAa in leftHoldB so the checkModeC branch below can put it
         // back.
         if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
            this.actionAa = 3;
            this.leftHoldB = this.carryAa;
         }

         // Attacking is checked last, so it overrides the drift and the edge test with 6 and 5.
         if (this.attacking) {
            this.downMode = 6;
            this.actionAa = 5;
         }
      }

      // This is the even draw. Changes made to downMode after this line show only in a later call,
      // unless that call's first block overwrites them first.
      this.drawLegs(this.axisZ, this.downMode);
      if (!this.checkModeC) {
         // This is a second schedule with its own index, checked the same exact-match way. It
         // chooses the odd code for the second draw.
         if (this.currentPosition - this.lastTick == this.comboTimings[this.comboIndex]) {
            ++this.comboIndex;
            // Adding 1 maps the same draw to 1, 3, 5 or 7. For example, 37 gives 3. The second
            // draw uses only odd codes.
            this.actionAa = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         // downMode has already been drawn this call, so this 2 carries into the next call.
         if (this.downHealth <= 0) {
            this.downMode = 2;
         }

         if (this.downLimit >= Screen.width - this.board.getWidth() / 6) {
            this.actionAa = 1;
         }

         if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
            this.downMode = 0;
            this.actionAa = 3;
         }
      } else if (this.checkModeC) {
         // The sign of the sway picks odd code 3 or 1. A sway of zero keeps whatever code the
         // first block left.
         if (this.afOffset < 0) {
            this.actionAa = 3;
         }

         if (this.afOffset > 0) {
            this.actionAa = 1;
         }

         // Here the edge test resets the even pose, which is already drawn, and leaves the odd
         // code alone.
         if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
            this.downMode = 0;
            // This restores the value that the aaTargeted branch saved into leftHoldB. It only
            // happens while the edge condition holds.
            this.carryAa = this.leftHoldB;
         }

         if (this.attacking) {
            this.downMode = 6;
            this.actionAa = 5;
         }
      }

      // Whatever the first block set in actionAa reaches this draw unless this block overwrote it.
      this.drawLegs(this.axisZ, this.actionAa);
      this.updateLeftArm();
      this.updateRightArm();
   }

   /**
    * This is the same sequence as planLeftPrimary. The only difference is that cuOffset and
    * cbOffset steer the two flagged branches.
    */
   private void planLeftSecondary() {
      if (!this.aaTargeted) {
         if (this.currentPosition - this.lastTick == this.downSchedule[this.downIndex]) {
            ++this.downIndex;
            this.downMode = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.downHealth <= 0) {
            this.downMode = 2;
         }

         if (this.downLimit >= Screen.width - this.board.getWidth() / 6) {
            this.actionAa = 1;
         }

         if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
            this.downMode = 0;
            this.actionAa = 3;
         }
      } else if (this.aaTargeted) {
         if (this.cuOffset < 0) {
            this.downMode = 2;
         }

         if (this.cuOffset > 0) {
            this.downMode = 0;
         }

         if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
            this.actionAa = 3;
            this.leftHoldB = this.carryAa;
         }

         if (this.attacking) {
            this.downMode = 6;
            this.actionAa = 5;
         }
      }

      this.drawLegs(this.axisZ, this.downMode);
      if (!this.checkModeC) {
         if (this.currentPosition - this.lastTick == this.comboTimings[this.comboIndex]) {
            ++this.comboIndex;
            this.actionAa = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.downHealth <= 0) {
            this.downMode = 2;
         }

         if (this.downLimit >= Screen.width - this.board.getWidth() / 6) {
            this.actionAa = 1;
         }

         if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
            this.downMode = 0;
            this.actionAa = 3;
         }
      } else if (this.checkModeC) {
         if (this.cbOffset < 0) {
            this.actionAa = 3;
         }

         if (this.cbOffset > 0) {
            this.actionAa = 1;
         }

         if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
            this.downMode = 0;
            this.carryAa = this.leftHoldB;
         }

         if (this.attacking) {
            this.downMode = 6;
            this.actionAa = 5;
         }
      }

      this.drawLegs(this.axisZ, this.actionAa);
      this.updateLeftArm();
      this.updateRightArm();
   }

   /**
    * Only moves 0 and 1 do anything; any other value skips the whole right-arm step.
    */
   private void dispatchRightMove(final int move) {
      switch (move) {
         case 0:
            this.planRightPrimary();
            break;
         case 1:
            this.planRightSecondary();
      }
   }

   /**
    * This mirrors planLeftPrimary for the right arm. It uses currentB and laneY2 in place of the
    * health and limit, eventsB and eventsE as the two schedules, and hOffset and bnOffset as the
    * steering values. carryY and bgState take the save and restore role.
    */
   private void planRightPrimary() {
      if (!this.alternateSecond) {
         if (this.currentPosition - this.lastTick == this.eventsB[this.indexA]) {
            ++this.indexA;
            this.modeC = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.currentB <= 0) {
            this.modeC = 2;
         }

         if (this.laneY2 >= Screen.width - this.board.getWidth() / 6) {
            this.actionMainA = 1;
         }

         if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
            this.modeC = 0;
            this.actionMainA = 3;
         }
      } else if (this.alternateSecond) {
         if (this.hOffset < 0) {
            this.modeC = 2;
         }

         if (this.hOffset > 0) {
            this.modeC = 0;
         }

         if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
            this.actionMainA = 3;
            this.bgState = this.carryY;
         }

         if (this.attacking) {
            this.modeC = 6;
            this.actionMainA = 5;
         }
      }

      // This is the even draw. modeC changes after this point show up only in a later call.
      this.drawRightArm(this.axisY, this.modeC);
      if (!this.alternateFourth) {
         if (this.currentPosition - this.lastTick == this.eventsE[this.indexC]) {
            ++this.indexC;
            this.actionMainA = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.currentB <= 0) {
            this.modeC = 2;
         }

         if (this.laneY2 >= Screen.width - this.board.getWidth() / 6) {
            this.actionMainA = 1;
         }

         if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
            this.modeC = 0;
            this.actionMainA = 3;
         }
      } else if (this.alternateFourth) {
         if (this.bnOffset < 0) {
            this.actionMainA = 3;
         }

         if (this.bnOffset > 0) {
            this.actionMainA = 1;
         }

         // This restores carryY from bgState, which the alternateSecond branch saved when the
         // same edge test held.
         if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
            this.modeC = 0;
            this.carryY = this.bgState;
         }

         if (this.attacking) {
            this.modeC = 6;
            this.actionMainA = 5;
         }
      }

      this.drawRightArm(this.axisY, this.actionMainA);
      this.updateLeftArm();
      // The right arm is drawn here, so only the left arm and the legs need their updates.
      this.updateLegs();
   }

   /**
    * This is the same as planRightPrimary, except that a0Offset steers the even pose and
    * checkVLimit steers the odd code.
    */
   private void planRightSecondary() {
      if (!this.alternateSecond) {
         if (this.currentPosition - this.lastTick == this.eventsB[this.indexA]) {
            ++this.indexA;
            this.modeC = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.currentB <= 0) {
            this.modeC = 2;
         }

         if (this.laneY2 >= Screen.width - this.board.getWidth() / 6) {
            this.actionMainA = 1;
         }

         if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
            this.modeC = 0;
            this.actionMainA = 3;
         }
      } else if (this.alternateSecond) {
         if (this.a0Offset < 0) {
            this.modeC = 2;
         }

         if (this.a0Offset > 0) {
            this.modeC = 0;
         }

         if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
            this.actionMainA = 3;
            this.bgState = this.carryY;
         }

         if (this.attacking) {
            this.modeC = 6;
            this.actionMainA = 5;
         }
      }

      this.drawRightArm(this.axisY, this.modeC);
      if (!this.alternateFourth) {
         if (this.currentPosition - this.lastTick == this.eventsE[this.indexC]) {
            ++this.indexC;
            this.actionMainA = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.currentB <= 0) {
            this.modeC = 2;
         }

         if (this.laneY2 >= Screen.width - this.board.getWidth() / 6) {
            this.actionMainA = 1;
         }

         if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
            this.modeC = 0;
            this.actionMainA = 3;
         }
      } else if (this.alternateFourth) {
         if (this.checkVLimit < 0) {
            this.actionMainA = 3;
         }

         if (this.checkVLimit > 0) {
            this.actionMainA = 1;
         }

         if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
            this.modeC = 0;
            this.carryY = this.bgState;
         }

         if (this.attacking) {
            this.modeC = 6;
            this.actionMainA = 5;
         }
      }

      this.drawRightArm(this.axisY, this.actionMainA);
      this.updateLeftArm();
      this.updateLegs();
   }

   /**
    * Move 0 and any value above 3 do nothing, so neither arm nor legs change this call.
    */
   private void dispatchMixedMove(final int move) {
      switch (move) {
         case 0:
         default:
            break;
         case 1:
            this.planMixedRight();
            break;
         case 2:
            this.planMixedLeft();
            break;
         case 3:
            this.planMixedAlt();
      }

   }

   /**
    * This chains the right-arm sequence with the hOffset and bnOffset steering, then the leg
    * sequence with the ctOffset and afOffset steering. Because the legs are drawn here as
    * well, only updateLeftArm follows.
    */
   private void planMixedRight() {
      if (!this.alternateSecond) {
         if (this.currentPosition - this.lastTick == this.eventsB[this.indexA]) {
            ++this.indexA;
            this.modeC = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.currentB <= 0) {
            this.modeC = 2;
         }

         if (this.laneY2 >= Screen.width - this.board.getWidth() / 6) {
            this.actionMainA = 1;
         }

         if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
            this.modeC = 0;
            this.actionMainA = 3;
         }
      } else if (this.alternateSecond) {
         if (this.hOffset < 0) {
            this.modeC = 2;
         }

         if (this.hOffset > 0) {
            this.modeC = 0;
         }

         if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
            this.actionMainA = 3;
            this.bgState = this.carryY;
         }

         if (this.attacking) {
            this.modeC = 6;
            this.actionMainA = 5;
         }
      }

      this.drawRightArm(this.axisY, this.modeC);
      if (!this.alternateFourth) {
         if (this.currentPosition - this.lastTick == this.eventsE[this.indexC]) {
            ++this.indexC;
            this.actionMainA = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.currentB <= 0) {
            this.modeC = 2;
         }

         if (this.laneY2 >= Screen.width - this.board.getWidth() / 6) {
            this.actionMainA = 1;
         }

         if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
            this.modeC = 0;
            this.actionMainA = 3;
         }
      } else if (this.alternateFourth) {
         if (this.bnOffset < 0) {
            this.actionMainA = 3;
         }

         if (this.bnOffset > 0) {
            this.actionMainA = 1;
         }

         if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
            this.modeC = 0;
            this.carryY = this.bgState;
         }

         if (this.attacking) {
            this.modeC = 6;
            this.actionMainA = 5;
         }
      }

      // The right arm is finished at this point. The leg schedules and the leg save and restore
      // below are independent of the arm state above.
      this.drawRightArm(this.axisY, this.actionMainA);
      if (!this.aaTargeted) {
         if (this.currentPosition - this.lastTick == this.downSchedule[this.downIndex]) {
            ++this.downIndex;
            this.downMode = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.downHealth <= 0) {
            this.downMode = 2;
         }

         if (this.downLimit >= Screen.width - this.board.getWidth() / 6) {
            this.actionAa = 1;
         }

         if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
            this.downMode = 0;
            this.actionAa = 3;
         }
      } else if (this.aaTargeted) {
         if (this.ctOffset < 0) {
            this.downMode = 2;
         }

         if (this.ctOffset > 0) {
            this.downMode = 0;
         }

         if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
            this.actionAa = 3;
            this.leftHoldB = this.carryAa;
         }

         if (this.attacking) {
            this.downMode = 6;
            this.actionAa = 5;
         }
      }

      this.drawLegs(this.axisZ, this.downMode);
      if (!this.checkModeC) {
         if (this.currentPosition - this.lastTick == this.comboTimings[this.comboIndex]) {
            ++this.comboIndex;
            this.actionAa = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.downHealth <= 0) {
            this.downMode = 2;
         }

         if (this.downLimit >= Screen.width - this.board.getWidth() / 6) {
            this.actionAa = 1;
         }

         if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
            this.downMode = 0;
            this.actionAa = 3;
         }
      } else if (this.checkModeC) {
         if (this.afOffset < 0) {
            this.actionAa = 3;
         }

         if (this.afOffset > 0) {
            this.actionAa = 1;
         }

         if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
            this.downMode = 0;
            this.carryAa = this.leftHoldB;
         }

         if (this.attacking) {
            this.downMode = 6;
            this.actionAa = 5;
         }
      }

      this.drawLegs(this.axisZ, this.actionAa);
      this.updateLeftArm();
   }

   /**
    * This uses the same chain as planMixedRight. Here a0Offset and checkVLimit steer the arm,
    * and cuOffset and aeOffset steer the legs.
    */
   private void planMixedLeft() {
      if (!this.alternateSecond) {
         if (this.currentPosition - this.lastTick == this.eventsB[this.indexA]) {
            ++this.indexA;
            this.modeC = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.currentB <= 0) {
            this.modeC = 2;
         }

         if (this.laneY2 >= Screen.width - this.board.getWidth() / 6) {
            this.actionMainA = 1;
         }

         if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
            this.modeC = 0;
            this.actionMainA = 3;
         }
      } else if (this.alternateSecond) {
         if (this.a0Offset < 0) {
            this.modeC = 2;
         }

         if (this.a0Offset > 0) {
            this.modeC = 0;
         }

         if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
            this.actionMainA = 3;
            this.bgState = this.carryY;
         }

         if (this.attacking) {
            this.modeC = 6;
            this.actionMainA = 5;
         }
      }

      this.drawRightArm(this.axisY, this.modeC);
      if (!this.alternateFourth) {
         if (this.currentPosition - this.lastTick == this.eventsE[this.indexC]) {
            ++this.indexC;
            this.actionMainA = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.currentB <= 0) {
            this.modeC = 2;
         }

         if (this.laneY2 >= Screen.width - this.board.getWidth() / 6) {
            this.actionMainA = 1;
         }

         if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
            this.modeC = 0;
            this.actionMainA = 3;
         }
      } else if (this.alternateFourth) {
         if (this.checkVLimit < 0) {
            this.actionMainA = 3;
         }

         if (this.checkVLimit > 0) {
            this.actionMainA = 1;
         }

         if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
            this.modeC = 0;
            this.carryY = this.bgState;
         }

         if (this.attacking) {
            this.modeC = 6;
            this.actionMainA = 5;
         }
      }

      this.drawRightArm(this.axisY, this.actionMainA);
      if (!this.aaTargeted) {
         if (this.currentPosition - this.lastTick == this.downSchedule[this.downIndex]) {
            ++this.downIndex;
            this.downMode = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.downHealth <= 0) {
            this.downMode = 2;
         }

         if (this.downLimit >= Screen.width - this.board.getWidth() / 6) {
            this.actionAa = 1;
         }

         if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
            this.downMode = 0;
            this.actionAa = 3;
         }
      } else if (this.aaTargeted) {
         if (this.cuOffset < 0) {
            this.downMode = 2;
         }

         if (this.cuOffset > 0) {
            this.downMode = 0;
         }

         if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
            this.actionAa = 3;
            this.leftHoldB = this.carryAa;
         }

         if (this.attacking) {
            this.downMode = 6;
            this.actionAa = 5;
         }
      }

      this.drawLegs(this.axisZ, this.downMode);
      if (!this.checkModeC) {
         if (this.currentPosition - this.lastTick == this.comboTimings[this.comboIndex]) {
            ++this.comboIndex;
            this.actionAa = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.downHealth <= 0) {
            this.downMode = 2;
         }

         if (this.downLimit >= Screen.width - this.board.getWidth() / 6) {
            this.actionAa = 1;
         }

         if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
            this.downMode = 0;
            this.actionAa = 3;
         }
      } else if (this.checkModeC) {
         if (this.aeOffset < 0) {
            this.actionAa = 3;
         }

         if (this.aeOffset > 0) {
            this.actionAa = 1;
         }

         if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
            this.downMode = 0;
            this.carryAa = this.leftHoldB;
         }

         if (this.attacking) {
            this.downMode = 6;
            this.actionAa = 5;
         }
      }

      this.drawLegs(this.axisZ, this.actionAa);
      this.updateLeftArm();
   }

   /**
    * This uses the same chain as planMixedRight. Here a0Offset and checkVLimit steer the arm,
    * and ctOffset and afOffset steer the legs.
    */
   private void planMixedAlt() {
      if (!this.alternateSecond) {
         if (this.currentPosition - this.lastTick == this.eventsB[this.indexA]) {
            ++this.indexA;
            this.modeC = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.currentB <= 0) {
            this.modeC = 2;
         }

         if (this.laneY2 >= Screen.width - this.board.getWidth() / 6) {
            this.actionMainA = 1;
         }

         if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
            this.modeC = 0;
            this.actionMainA = 3;
         }
      } else if (this.alternateSecond) {
         if (this.a0Offset < 0) {
            this.modeC = 2;
         }

         if (this.a0Offset > 0) {
            this.modeC = 0;
         }

         if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
            this.actionMainA = 3;
            this.bgState = this.carryY;
         }

         if (this.attacking) {
            this.modeC = 6;
            this.actionMainA = 5;
         }
      }

      this.drawRightArm(this.axisY, this.modeC);
      if (!this.alternateFourth) {
         if (this.currentPosition - this.lastTick == this.eventsE[this.indexC]) {
            ++this.indexC;
            this.actionMainA = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.currentB <= 0) {
            this.modeC = 2;
         }

         if (this.laneY2 >= Screen.width - this.board.getWidth() / 6) {
            this.actionMainA = 1;
         }

         if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
            this.modeC = 0;
            this.actionMainA = 3;
         }
      } else if (this.alternateFourth) {
         if (this.checkVLimit < 0) {
            this.actionMainA = 3;
         }

         if (this.checkVLimit > 0) {
            this.actionMainA = 1;
         }

         if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
            this.modeC = 0;
            this.carryY = this.bgState;
         }

         if (this.attacking) {
            this.modeC = 6;
            this.actionMainA = 5;
         }
      }

      this.drawRightArm(this.axisY, this.actionMainA);
      if (!this.aaTargeted) {
         if (this.currentPosition - this.lastTick == this.downSchedule[this.downIndex]) {
            ++this.downIndex;
            this.downMode = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.downHealth <= 0) {
            this.downMode = 2;
         }

         if (this.downLimit >= Screen.width - this.board.getWidth() / 6) {
            this.actionAa = 1;
         }

         if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
            this.downMode = 0;
            this.actionAa = 3;
         }
      } else if (this.aaTargeted) {
         if (this.ctOffset < 0) {
            this.downMode = 2;
         }

         if (this.ctOffset > 0) {
            this.downMode = 0;
         }

         if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
            this.actionAa = 3;
            this.leftHoldB = this.carryAa;
         }

         if (this.attacking) {
            this.downMode = 6;
            this.actionAa = 5;
         }
      }

      this.drawLegs(this.axisZ, this.downMode);
      if (!this.checkModeC) {
         if (this.currentPosition - this.lastTick == this.comboTimings[this.comboIndex]) {
            ++this.comboIndex;
            this.actionAa = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.downHealth <= 0) {
            this.downMode = 2;
         }

         if (this.downLimit >= Screen.width - this.board.getWidth() / 6) {
            this.actionAa = 1;
         }

         if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
            this.downMode = 0;
            this.actionAa = 3;
         }
      } else if (this.checkModeC) {
         if (this.afOffset < 0) {
            this.actionAa = 3;
         }

         if (this.afOffset > 0) {
            this.actionAa = 1;
         }

         if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
            this.downMode = 0;
            this.carryAa = this.leftHoldB;
         }

         if (this.attacking) {
            this.downMode = 6;
            this.actionAa = 5;
         }
      }

      this.drawLegs(this.axisZ, this.actionAa);
      this.updateLeftArm();
   }

   /**
    * Only moves 0 and 1 do anything; any other value skips the left arm and its updates.
    */
   private void dispatchCenterMove(final int move) {
      switch (move) {
         case 0:
            this.planCenterA();
            break;
         case 1:
            this.planCenterB();
      }
   }

   /**
    * This repeats the same two-draw pattern on the left arm. It uses centerLimitA and
    * centerThresholdA as the health and limit, and centerPathA and centerPathB as the schedules.
    * centerErrorA and centerOffset are the steering values, and carryW with centerHoldB is the
    * save and restore pair.
    */
   private void planCenterA() {
      if (!this.alternateFirst) {
         if (this.currentPosition - this.lastTick == this.centerPathA[this.indexA2]) {
            ++this.indexA2;
            this.centerPowerA = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.centerLimitA <= 0) {
            this.centerPowerA = 2;
         }

         if (this.centerThresholdA >= Screen.width - this.board.getWidth() / 6) {
            this.actionSideA = 1;
         }

         if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
            this.centerPowerA = 0;
            this.actionSideA = 3;
         }
      } else if (this.alternateFirst) {
         if (this.centerErrorA < 0) {
            this.centerPowerA = 2;
         }

         if (this.centerErrorA > 0) {
            this.centerPowerA = 0;
         }

         if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
            this.actionSideA = 3;
            this.centerHoldB = this.carryW;
         }

         if (this.attacking) {
            this.centerPowerA = 6;
            this.actionSideA = 5;
         }
      }

      // This is the even draw. centerPowerA changes made in the second block only show up in a
      // later call.
      this.drawLeftArm(this.axisX, this.centerPowerA);
      if (!this.alternateThird) {
         if (this.currentPosition - this.lastTick == this.centerPathB[this.centerIndexB]) {
            ++this.centerIndexB;
            this.actionSideA = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.centerLimitA <= 0) {
            this.centerPowerA = 2;
         }

         if (this.centerThresholdA >= Screen.width - this.board.getWidth() / 6) {
            this.actionSideA = 1;
         }

         if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
            this.centerPowerA = 0;
            this.actionSideA = 3;
         }
      } else if (this.alternateThird) {
         if (this.centerOffset < 0) {
            this.actionSideA = 3;
         }

         if (this.centerOffset > 0) {
            this.actionSideA = 1;
         }

         if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
            this.centerPowerA = 0;
            // This restores carryW from centerHoldB, which the alternateFirst branch saved under
            // the same edge test.
            this.carryW = this.centerHoldB;
         }

         if (this.attacking) {
            this.centerPowerA = 6;
            this.actionSideA = 5;
         }
      }

      this.drawLeftArm(this.axisX, this.actionSideA);
      this.updateLegs();
      // The left arm is drawn here, so the legs and the right arm get their updates.
      this.updateRightArm();
   }

   /**
    * This is the same as planCenterA, except that centerSpeedA steers the even pose and
    * centerErrorB steers the odd code.
    */
   private void planCenterB() {
      if (!this.alternateFirst) {
         if (this.currentPosition - this.lastTick == this.centerPathA[this.indexA2]) {
            ++this.indexA2;
            this.centerPowerA = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.centerLimitA <= 0) {
            this.centerPowerA = 2;
         }

         if (this.centerThresholdA >= Screen.width - this.board.getWidth() / 6) {
            this.actionSideA = 1;
         }

         if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
            this.centerPowerA = 0;
            this.actionSideA = 3;
         }
      } else if (this.alternateFirst) {
         if (this.centerSpeedA < 0) {
            this.centerPowerA = 2;
         }

         if (this.centerSpeedA > 0) {
            this.centerPowerA = 0;
         }

         if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
            this.actionSideA = 3;
            this.centerHoldB = this.carryW;
         }

         if (this.attacking) {
            this.centerPowerA = 6;
            this.actionSideA = 5;
         }
      }

      this.drawLeftArm(this.axisX, this.centerPowerA);
      if (!this.alternateThird) {
         if (this.currentPosition - this.lastTick == this.centerPathB[this.centerIndexB]) {
            ++this.centerIndexB;
            this.actionSideA = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.centerLimitA <= 0) {
            this.centerPowerA = 2;
         }

         if (this.centerThresholdA >= Screen.width - this.board.getWidth() / 6) {
            this.actionSideA = 1;
         }

         if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
            this.centerPowerA = 0;
            this.actionSideA = 3;
         }
      } else if (this.alternateThird) {
         if (this.centerErrorB < 0) {
            this.actionSideA = 3;
         }

         if (this.centerErrorB > 0) {
            this.actionSideA = 1;
         }

         if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
            this.centerPowerA = 0;
            this.carryW = this.centerHoldB;
         }

         if (this.attacking) {
            this.centerPowerA = 6;
            this.actionSideA = 5;
         }
      }

      this.drawLeftArm(this.axisX, this.actionSideA);
      this.updateLegs();
      this.updateRightArm();
   }

   /**
    * Move 0 and any value above 3 leave all three state groups untouched this call.
    */
   private void dispatchTailMove(final int move) {
      switch (move) {
         case 0:
         default:
            break;
         case 1:
            this.updateSideA();
            break;
         case 2:
            this.updateSideBReversed();
            break;
         case 3:
            this.updateSideBReversed2();
      }

   }
}
