import javax.microedition.lcdui.Graphics;

public class MotionController extends Screen {
  public SpriteImage rightArmSprite;
  int gameState;
  static final int GAME_STATE_21 = 21;
  static final int GAME_STATE_22 = 22;
  static final int GAME_STATE_23 = 23;
  public boolean flushOnDraw = false;
  public SpriteImage cursorSprite;
  boolean alternateSecond;
  boolean aaTargeted;
  boolean alternateThird;
  boolean alternateFourth;
  boolean checkModeC;
  public SpriteImage pageSprite;
  public SpriteImage leftArmSprite;
  public int phase;
  public SpriteImage frameSprite;
  int[] markedLines;
  int offsetA;
  int counterMainA;
  int offsetC;
  int centerSpeedA;
  int deltaW;
  int adPhase;
  int centerErrorA;
  int a0Offset;
  int distRowA;
  int deltaY;
  int lOffset;
  int hOffset;
  int cuOffset;
  int ctOffset;
  int distTargetE;
  int deltaAa;
  int pValue;
  int lValue;
  int centerOffset;
  int counter;
  int sampleNine;
  int centerErrorB;
  int bnOffset;
  int errorD;
  int bgOffset;
  int bOffset;
  int checkVLimit;
  int afOffset;
  int aeOffset;
  int dirRight;
  int dirTop;
  int cfOffset;
  int cbOffset;
  public boolean attacking;
  int split1a;
  int split1b;
  int split2a;
  int split2b;
  int split3a;
  int split3b;
  private int indexA;
  private int downIndex;
  public int lastTick;
  public int currentPosition;
  private int indexC;
  private int comboIndex;
  public int cycleCounter;
  private int blinkCounter;
  public int stage = 0;
  public SpriteImage panelSprite;
  public int loadStep;
  public MusicGauge battle;
  public HitLanes controller;
  public GameScreen flag;
  int[] eventsB;
  int[] downSchedule;
  int[] eventsE;
  int[] comboTimings;
  public int[] counters;
  public int centerLimitA;
  public int currentB;
  public int downHealth;
  public int centerThresholdA;
  public int laneY2;
  public int downLimit;
  public int axisX;
  public int axisY;
  public int axisZ;
  public int barMaxD;
  public int barMaxE;
  public int barMaxF;
  public SpriteImage board;
  public SpriteImage guardSprite;
  int[] axisValues;
  int animChoice;
  int spawnMin;
  int errorF;
  int choiceF;
  int moveStep;
  int delta;
  int errorE;
  int choiceC;
  private int carryW;
  private int carryY;
  private int carryAa;
  private int centerHoldB;
  private int bgState;
  private int leftHoldB;
  int[] spanValues;
  String[][] animNames;
  private int modeC;
  private int downMode;
  private int actionMainA;
  private int actionAa;
  public int introTimer;

  // Draws one frame of the attack strip chosen by lastTick.
  private void drawAttackLeft(int x, int y, int mode) {
    // frameSprite is an eight-frame horizontal strip, and a negative source offset of width*k/8
    // selects frame k. This strip runs while lastTick counts down from -62 to -72.
    if (lastTick > -62 || lastTick < -72) {
      return;
    }
    // Mode 0 plays frames 0-3, holds frame 7 for four ticks, then plays 6, 5, 4. Mode 1 plays 0-2,
    // holds 3 for five ticks, then mirrors back to 0.
    if (mode == 0) {
      if (lastTick == -62) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 0 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -63) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 1 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -64) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 2 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -65) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 3 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick <= -66 && lastTick >= -69) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 7 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -70) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 6 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -71) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 5 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -72) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 4 / 8, 0,
              frameSprite);
        return;
      }
    } else if (mode == 1) {
      if (lastTick == -62 || lastTick == -72) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 0 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -63 || lastTick == -71) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 1 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -64 || lastTick == -70) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 2 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick <= -65 && lastTick >= -69) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 3 / 8, 0,
              frameSprite);
        return;
      }
    } else {
      // Any mode other than 0 or 1 draws nothing.
      System.out.println("else00000return");
      return;
    }
  }

  private void drawAttackRight(int x, int y, int mode) {
    // The same timing as the left strip, one tick later: -63 to -73.
    if (lastTick > -63 || lastTick < -73) {
      return;
    }
    if (mode == 0) {
      if (lastTick == -63) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 0 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -64) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 1 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -65) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 2 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -66) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 3 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick <= -67 && lastTick >= -70) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 7 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -71) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 6 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -72) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 5 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -73) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 4 / 8, 0,
              frameSprite);
        return;
      }
    } else if (mode == 1) {
      if (lastTick == -63 || lastTick == -73) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 0 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -64 || lastTick == -72) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 1 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -65 || lastTick == -71) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 2 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick <= -66 && lastTick >= -70) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 3 / 8, 0,
              frameSprite);
        return;
      }
    } else {
      System.out.println("else1111111return");
      return;
    }
  }

  private void drawAttackCenter(int x, int y, int mode) {
    // The same timing, two ticks later: -64 to -74. Only the upper bound is checked; below -74 no
    // branch matches, so nothing is drawn.
    if (lastTick > -64) {
      return;
    }
    if (mode == 0) {
      if (lastTick == -64) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 0 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -65) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 1 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -66) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 2 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -67) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 3 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick <= -68 && lastTick >= -71) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 7 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -72) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 6 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -73) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 5 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -74) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 4 / 8, 0,
              frameSprite);
        return;
      }
    } else if (mode == 1) {
      if (lastTick == -64 || lastTick == -74) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 0 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -65 || lastTick == -73) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 1 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick == -66 || lastTick == -72) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 2 / 8, 0,
              frameSprite);
        return;
      }
      if (lastTick <= -67 && lastTick >= -71) {
        canvas.drawSprite(x, y, frameSprite.getWidth() / 8, frameSprite.getHeight(), -frameSprite.getWidth() * 3 / 8, 0,
              frameSprite);
        return;
      }
    } else {
      System.out.println("else22222return");
      return;
    }
  }

  // Rolls ten random values and sums the first (count + 1) of them.
  private int sumHits(int min, int max, int count) {
    // Ten values are always rolled, even if fewer are summed, so the random sequence advances by
    // ten per call. count must be at most 9 or the index overflows; a negative count returns 0.
    // Example: count 2 sums rolls[0..2].
    int rolls[] = new int[10];
    int total = 0;
    for (int n = 0; n < rolls.length; n++) {
      rolls[n] = canvas.randomInt(min, max);
    }
    for (int n = 0; n <= count; n++) {
      total += rolls[n];
    }
    return total;
  }

  void drawStageText() {
          int i = 0;
          // Stages not listed here keep row 0 of animNames, and with it the extra counter line
          // below.
          if (stage == 0) {
              i = 0;
          } else if (stage == 1) {
              i = 1;
          } else if (stage == 4) {
              i = 2;
          } else if (stage == 6) {
              i = 3;
          } else if (stage == 9) {
              i = 4;
          } else if (stage == 10) {
              i = 5;
          } else if (stage == 12) {
              i = 6;
          } else if (stage == 13) {
              i = 7;
          } else if (stage == 15) {
              i = 8;
          } else if (stage == 17) {
              i = 9;
          } else if (stage == 19) {
              i = 10;
          }
          graphics.setFont(Fonts.smallFont);
          canvas.drawSprite(0, 0, pageSprite.getWidth(), pageSprite.getHeight(), 0, 0, pageSprite);
          // The clip keeps the text lines inside the page panel. It is reset to the full screen
          // before the footer is drawn outside it.
          graphics.setClip(26, 52, 125, 130);
          for (int line = 0; line < animNames[i].length; line++) {
              canvas.drawOutlinedText(animNames[i][line], 40, 60 + line * 18, 0xffffff, 0xdf4e08, Graphics.LEFT | Graphics.TOP);
          }
          if (i == 0) {
              // 60 + 54 is the fourth 18 px line slot, so row 0 should hold at most three lines.
              canvas.drawOutlinedText("已接住" + controller.missCount + "次魔波。", 40, 60 + 54, 0xffffff, 0xdf4e08, Graphics.LEFT | Graphics.TOP);
          }
          graphics.setClip(0, 0, width, height);
          canvas.drawOutlinedText("按5键返回", Screen.halfWidth, Screen.height - 25, 0xffffff, 0xdf4e08, Graphics.HCENTER | Graphics.BOTTOM);
      }
  
  public void updateIntro() {
      // This only runs while introTimer is at most 20. Starting from 0 that is 21 frames; after
      // that the timer stops advancing because the increment sits inside this block.
      if (introTimer <= 20) {
          if (introTimer++ == 100) {
              introTimer = 21;
          }
          // Phases pair up on one row each: 0 and 1 on axisX, 2 and 3 on axisY, 4 and 5 on axisZ.
          // Any other phase draws no gauge.
          if (phase == 0) {
              drawGauge(centerLimitA, axisX, 0);
          }
          if (phase == 1) {
              drawGauge(centerThresholdA, axisX, 1);
          }
          if (phase == 2) {
              drawGauge(currentB, axisY, 2);

          }
          if (phase == 3) {
              drawGauge(laneY2, axisY, 3);

          }
          if (phase == 4) {
              drawGauge(downHealth, axisZ, 4);

          }
          if (phase == 5) {
              drawGauge(downLimit, axisZ, 5);
          }
      }

  }

  private void drawCursor(int x, int y) {
    // Offset -width/2 picks the right half of the two-frame cursor strip, centred vertically on
    // the bottom edge of guardSprite.
    canvas.drawSprite(x, y + guardSprite.getHeight() - cursorSprite.getHeight() / 2, cursorSprite.getWidth() / 2,
          cursorSprite.getHeight(), -cursorSprite.getWidth() / 2, 0, cursorSprite);
  }

  // -99 marks a lane that has not been hit yet.
  private void markHits() {
    // When either counter of a pair reaches its max on load step 9, both positions of that pair
    // are recorded once. The pair is never overwritten after that.
    if (counters[0] >= barMaxD || counters[1] >= barMaxD) {
      if (loadStep == 9) {
        if (markedLines[0] == -99 && markedLines[1] == -99) {
          markedLines[0] = centerLimitA;
          markedLines[1] = centerThresholdA;
        }
      }
    }
    if (counters[2] >= barMaxE || counters[3] >= barMaxE) {
      if (loadStep == 9) {
        if (markedLines[2] == -99 && markedLines[3] == -99) {
          markedLines[2] = currentB;
          markedLines[3] = laneY2;
        }
      }
    }
    if (counters[4] >= barMaxF || counters[5] >= barMaxF) {
      if (loadStep == 9) {
        if (markedLines[4] == -99 && markedLines[5] == -99) {
          markedLines[4] = downHealth;
          markedLines[5] = downLimit;
        }
      }
    }
    // axisValues must be at least as long as markedLines, since it is indexed with the same i.
    for (int i = 0; i < markedLines.length; i++) {
      if (markedLines[i] != -99) {
        // Offset 0 picks the left half of the two-frame cursor strip, centred vertically on the
        // bottom edge of the board.
        canvas.drawSprite(markedLines[i], axisValues[i] + board.getHeight() - cursorSprite.getHeight() / 2,
              cursorSprite.getWidth() / 2, cursorSprite.getHeight(), 0, 0, cursorSprite);
      }
    }

  }

  public void updateGame() {
      // This does not return. The rest of the frame still runs after the state is set to 8.
      if (battle.gauge <= 0) {
          gameState = 8;
          flag.active = false;
      }

      // While flushOnDraw is set, loadStep, blinkCounter, lastTick and cycleCounter all stay
      // frozen, but the offsets below are still recomputed.
      if (!flushOnDraw) {
        // Post-increment means loadStep is 101 for one frame before wrapping to 11. After that it
        // cycles through 11..100, so the loadStep == 9 test in markHits can only pass during the
        // first climb.
        if (loadStep++ == 100) {
            loadStep = 11;
        }

        if (++blinkCounter == 2) {
            blinkCounter = 0;
        }

        // lastTick keeps falling below zero while cycleCounter counts the tail. Starting from
        // cycleCounter 0, it reaches 77 when lastTick is -76 and is then reloaded from
        // currentPosition. This keeps the attack windows (-62 to -74) inside every cycle.
        lastTick--;
        if (lastTick <= 0) {
            cycleCounter++;
            if (cycleCounter == 77) {
                cycleCounter = 0;
            lastTick = currentPosition;
            }
        }
      }

      // These six values are forced back to 1 every frame before generate(). Any value the row
      // updaters copy between them lasts only until the next frame.
      carryW = 1;
      centerHoldB = 1;
      carryY = 1;
      bgState = 1;
      carryAa = 1;
      leftHoldB = 1;
      generate();
      // Each lane value is measured against the one-third and two-thirds screen lines, shifted by
      // half a sixth of the board. Example: board 120, screen 240, centerLimitA 50 gives 50 + 10 -
      // 80 = -20. The row updaters only look at the sign.
      adPhase = centerLimitA + board.getWidth() / 12 - Screen.width / 3;
      centerErrorA = centerLimitA + board.getWidth() / 12 - Screen.width * 2 / 3;
      sampleNine = centerThresholdA + board.getWidth() / 12 - Screen.width / 3;
      centerErrorB = centerThresholdA + board.getWidth() / 12 - Screen.width * 2 / 3;
      lOffset = currentB + board.getWidth() / 12 - Screen.width / 3;
      hOffset = currentB + board.getWidth() / 12 - Screen.width * 2 / 3;
      bOffset = laneY2 + board.getWidth() / 12 - Screen.width / 3;
      checkVLimit = laneY2 + board.getWidth() / 12 - Screen.width * 2 / 3;
      pValue = downHealth + board.getWidth() / 12 - Screen.width / 3;
      lValue = downHealth + board.getWidth() / 12 - Screen.width * 2 / 3;
      cfOffset = downLimit + board.getWidth() / 12 - Screen.width / 3;
      cbOffset = downLimit + board.getWidth() / 12 - Screen.width * 2 / 3;
      centerSpeedA = centerLimitA - offsetA;
      centerOffset = centerThresholdA - offsetA;
      a0Offset = currentB - offsetA;
      bnOffset = laneY2 - offsetA;
      cuOffset = downHealth - offsetA;
      afOffset = downLimit - offsetA;
      distRowA = currentB - counterMainA;
      errorD = laneY2 - counterMainA;
      ctOffset = downHealth - counterMainA;
      aeOffset = downLimit - counterMainA;
      distTargetE = downHealth - offsetC;
      dirRight = downLimit - offsetC;
      deltaW = centerLimitA - split1a;
      counter = centerThresholdA - split1b;
      deltaY = currentB - split2a;
      bgOffset = laneY2 - split2b;
      deltaAa = downHealth - split3a;
      dirTop = downLimit - split3b;

      // Case 0 never flushes. In every other case the flush must come before the frame step, so
      // the step draws onto the flushed frame.
      switch (animChoice) {
          default:
              break;
          case 0:
              updateAllLimbs();
              break;
          case 1:
              updateModeJ();
              if (flushOnDraw) {
                  clearCarries();
              }
              stepHeadFrame();
              break;
          case 2:
              updateModeH();
              if (flushOnDraw) {
                  clearCarries();
              }
              drawHeadFrame();
              break;
          case 3:
              updateModeD();
              if (flushOnDraw) {
                  clearCarries();
              }
              stepBodyFrame();
              break;
          case 4:
              updateLevelsA();
              if (flushOnDraw) {
                  clearCarries();
              }
              drawBodyFrame();
              break;
          case 5:
              updateLevelsE();
              if (flushOnDraw) {
                  clearCarries();
              }
              stepArmFrame();
              break;
          case 6:
              updateLevelsI();
              if (flushOnDraw) {
                  clearCarries();
              }
              stepKickFrame();
              break;
          case 7:
              evaluateLevels();
              if (flushOnDraw) {
                  clearCarries();
              }
              drawKickFrame();
              break;
      }
      return;
  }

  private void drawGauge(int x, int y, int index) {
      graphics.setColor(255, 255, 255);
      // The outline is 24 px wide. The fill starts one pixel lower and shrinks as the counter
      // rises toward its max.
      graphics.drawRect(x, y - 4, 24, 4);
      graphics.setColor(255, 255, 255);
      if (index == 0 || index == 1) {
          // 24 / barMax is integer division, so each unit is a whole number of pixels and barMax
          // must not be 0. Example: barMaxD 8 and counter 2 give (8 - 2) * 3 = 18 px; barMaxD 5
          // fills at most 20 of the 24 px.
          graphics.fillRect(x, y - 3, (barMaxD - counters[index]) * (24 / barMaxD), 3);
      }

      if (index == 2 || index == 3) {
          graphics.fillRect(x, y - 3, (barMaxE - counters[index]) * (24 / barMaxE), 3);
      }

      if (index == 4 || index == 5) {
          graphics.fillRect(x, y - 3, (barMaxF - counters[index]) * (24 / barMaxF), 3);
      }
  }
  
  private void updateLongRow(int row) {
      // Rows other than 0 and 1 update nothing this frame.
      switch (row) {
          default:
              break;

          case 0:
              updateRowZero();
              break;

          case 1:
              updateRowOne();
              break;
      }
  }

  private void updateRowZero() {
      if (!aaTargeted) {
          // The schedule index advances when the elapsed ticks exactly equal the next entry. A
          // tick that is skipped leaves the index stuck there. downSchedule needs an entry past
          // the last one reached.
          if ((currentPosition - lastTick) == downSchedule[downIndex]) {
              downIndex++;
              // This gives one of 0, 2, 4 or 6. The combo roll below gives the odd values 1, 3, 5
              // or 7.
              downMode = canvas.randomInt(0, 99) % 4 * 2;
          }
          // Later checks override earlier ones: the edge and closeness limits override the random
          // pick, and attacking overrides everything.
          if (downHealth <= 0) {
              downMode = 2;
          }
          if (downLimit >= Screen.width - board.getWidth() / 6) {
              actionAa = 1;
          }
          // The two values are closer than a sixth of the board, so they are pushed apart.
          if (downHealth + board.getWidth() / 6 >= downLimit) {
              downMode = 0;
              actionAa = 3;
          }
      } else if (aaTargeted) {
          // Row zero steers by pValue here and afOffset below. Row one steers by cuOffset and
          // cfOffset. When the value is exactly 0, the previous mode is kept.
          if (pValue < 0) {
              downMode = 2;
          }
          if (pValue > 0) {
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
      // drawLegs is called twice per frame, first with the downMode value and then with the
      // actionAa value.
      drawLegs(axisZ, downMode);
      if (!checkModeC) {
          if ((currentPosition - lastTick) == comboTimings[comboIndex]) {
              comboIndex++;
              actionAa = canvas.randomInt(0, 99) % 4 * 2 + 1;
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
          if (afOffset < 0) {
              actionAa = 3;
          }
          if (afOffset > 0) {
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
      // The other limbs are updated after both leg calls, so they see this frame's values.
      drawLegs(axisZ, actionAa);
      updateLeftArm();
      updateRightArm();
      return;
  }

  private void updateRowOne() {
      if (!aaTargeted) {
          if ((currentPosition - lastTick) == downSchedule[downIndex]) {
              downIndex++;
              downMode = canvas.randomInt(0, 99) % 4 * 2;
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
          if (cuOffset < 0) {
              downMode = 2;
          }
          if (cuOffset > 0) {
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
          if ((currentPosition - lastTick) == comboTimings[comboIndex]) {
              comboIndex++;
              actionAa = canvas.randomInt(0, 99) % 4 * 2 + 1;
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
          if (cfOffset < 0) {
              actionAa = 3;
          }
          if (cfOffset > 0) {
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
      updateLeftArm();
      updateRightArm();
      return;
  }

  private void updateRowSwitch(int row) {
      // Rows other than 0 and 1 update nothing this frame.
      switch (row) {
          default:
              break;

          case 0:
              updateUpperRow();
              break;

          case 1:
              updateUpperRowAlt();
              break;
      }
  }

  private void updateUpperRow() {
      if (!alternateSecond) {
          // This is the same scheme as the lower rows, applied to currentB and laneY2 with eventsB
          // and eventsE. Here the right arm is drawn and the left arm and legs follow.
          if ((currentPosition - lastTick) == eventsB[indexA]) {
              indexA++;
              modeC = canvas.randomInt(0, 99) % 4 * 2;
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
          // updateUpperRow steers by lOffset and bnOffset. updateUpperRowAlt uses a0Offset and
          // bOffset.
          if (lOffset < 0) {
              modeC = 2;
          }
          if (lOffset > 0) {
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
          if ((currentPosition - lastTick) == eventsE[indexC]) {
              indexC++;
              actionMainA = canvas.randomInt(0, 99) % 4 * 2 + 1;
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
      drawRightArm(axisY, actionMainA);
      updateLeftArm();
      updateLegs();
      return;
  }

  private void updateUpperRowAlt() {
      if (!alternateSecond) {
          if ((currentPosition - lastTick) == eventsB[indexA]) {
              indexA++;
              modeC = canvas.randomInt(0, 99) % 4 * 2;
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
          if ((currentPosition - lastTick) == eventsE[indexC]) {
              indexC++;
              actionMainA = canvas.randomInt(0, 99) % 4 * 2 + 1;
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
          if (bOffset < 0) {
              actionMainA = 3;
          }
          if (bOffset > 0) {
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
      updateLeftArm();
      updateLegs();
      return;
  }

  private void updateSubState(int state) {
      // States other than 0, 1 and 2 update nothing this frame.
      switch (state) {
          default:
              break;

          case 0:
              updateFrameA();
              break;

          case 1:
              updateFrameB();
              break;

          case 2:
              updateFrameC();
              break;
      }
  }
  
}
