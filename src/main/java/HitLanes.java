/**
 * Draws the strike beam from the top through up to three horizontal rows, resolves whether it
 * meets the player, and keeps one miss marker per lost life, six in all.
 */
public class HitLanes
{
    int[] offsets;
    private int baseY;
    int gap;
    int flashTimer;
    int targetX;
    private int[] laneY;
    private int[] laneBase;
    private boolean[] laneMissed;
    int unitSize;
    private MotionController game;
    int sideSize;
    int missCount;
    private SpriteImage leftSprite;
    private SpriteImage markSprite;
    private int tick;

    public HitLanes(final MotionController game) {
        this.game = null;
        this.leftSprite = null;
        this.markSprite = null;
        this.baseY = 0;
        this.flashTimer = 0;
        this.targetX = 0;
        this.sideSize = 0;
        this.unitSize = 0;
        this.gap = 0;
        this.missCount = 0;
        this.laneMissed = new boolean[] { false, false, false, false, false, false };
        this.laneY = new int[] { 0, 0, 0, 0, 0, 0 };
        this.laneBase = new int[] { 0, 0, 0, 0, 0, 0 };
        this.tick = 0;
        this.offsets = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
        this.game = game;
        this.flashTimer = 0;
        this.leftSprite = this.game.light0Sprite;
        this.markSprite = this.game.light1Sprite;
        this.sideSize = this.game.privLSprite.getWidth() / 6;
        this.unitSize = this.game.light1Sprite.getWidth() / 2;
        this.gap = this.game.actorSprite.getWidth() / 14;
        this.missCount = 0;
        this.tick = 0;
        this.baseY = Screen.height - 2 * this.game.bridgeEdgeSprite.getHeight();
        for (int i = 0; i < this.laneMissed.length; ++i) {
            this.laneMissed[i] = false;
            // -100 marks a lane with no recorded miss position, and update skips such lanes.
            this.laneY[i] = -100;
            this.laneBase[i] = Screen.height - this.game.bloodOutSprite.getHeight();
        }
        // Each entry sets the starting phase of one marker's two-frame animation; update reads
        // only indices below 6.
        for (int j = 0; j < 10; ++j) {
            this.offsets[j] = this.game.canvas.randomInt(0, 1);
        }
    }
    
    public void update() {
        // tick runs from 0 to 1000 and then restarts at 0, and its parity drives the marker
        // animation.
        if (this.tick++ == 1000) {
            this.tick = 0;
        }
        // One lane per lost life: at 6 lives none is drawn, at 4 lives lanes 0 and 1. Lives above
        // 6 draw none.
        for (int i = 0; i < 6 - this.game.musicGauge.lives; ++i) {
            if (this.laneY[i] != -100) {
                // (tick + offsets[i]) % 2 picks a source shift of 0 or -width/2, so markers with
                // different offsets alternate out of step.
                this.game.canvas.drawSprite(this.laneY[i] - this.game.bloodOutSprite.getWidth() / 4, this.laneBase[i], this.game.bloodOutSprite.getWidth() / 2, this.game.bloodOutSprite.getHeight(), -this.game.bloodOutSprite.getWidth() / 2 * ((this.tick + this.offsets[i]) % 2), 0, this.game.bloodOutSprite);
            }
        }
        // Even phase2 aims at one third of the width and odd at two thirds; a width of 240 gives
        // 80 or 160. Blinker marks the same side.
        this.targetX = Screen.width * (this.game.phase2 % 2 + 1) / 3;
        boolean sideA = true;
        boolean sideB = true;
        boolean sideC = true;
        // bits 2, 1 and 0 of animChoice open the three rows
        if (this.game.animChoice == 4 || this.game.animChoice == 5 || this.game.animChoice == 6 || this.game.animChoice == 7) {
            sideA = true;
        }
        else {
            sideA = false;
        }
        if (this.game.animChoice == 2 || this.game.animChoice == 3 || this.game.animChoice == 6 || this.game.animChoice == 7) {
            sideB = true;
        }
        else {
            sideB = false;
        }
        if (this.game.animChoice == 1 || this.game.animChoice == 3 || this.game.animChoice == 5 || this.game.animChoice == 7) {
            sideC = true;
        }
        else {
            sideC = false;
        }
        // A full bar closes its row and every row below. Counters 0 and 1 against barMaxD close
        // all three, counters 2 and 3 against barMaxE close rows B and C, and counters 4 and 5
        // against barMaxF close only row C.
        if (sideA && (this.game.counters[0] >= this.game.barMaxD || this.game.counters[1] >= this.game.barMaxD)) {
            sideA = false;
            sideB = false;
            sideC = false;
        }
        if (sideB && (this.game.counters[2] >= this.game.barMaxE || this.game.counters[3] >= this.game.barMaxE)) {
            sideB = false;
            sideC = false;
        }
        if (this.game.counters[4] >= this.game.barMaxF || this.game.counters[5] >= this.game.barMaxF) {
            sideC = false;
        }
        if (this.game.attacking) {
            // Pairs 0-1, 2-3 and 4-5 are the two ends of rows A, B and C, each at the middle of a
            // sideSize cell. Entry 6 is the player centre that checkHit also uses.
            final int[] targets = { this.game.centerLimitA + this.sideSize / 2, this.game.centerThresholdA + this.sideSize / 2, this.game.currentB + this.sideSize / 2, this.game.laneY2 + this.sideSize / 2, this.game.downHealth + this.sideSize / 2, this.game.downLimit + this.sideSize / 2, this.game.hero.getPosX() + this.gap / 2 };
            final int[] rows = { this.game.axisX, this.game.axisY, this.game.axisZ };
            // Four-frame windows, each starting one lastTick later, make the beam grow downward:
            // the top segment at -65 to -68, row A at -66 to -69, row B at -67 to -70, and row C
            // with the final drop at -68 to -71.
            if (this.game.lastTick <= -65 && this.game.lastTick >= -68) {
                this.game.canvas.drawSprite(this.targetX - this.unitSize / 2, 30, this.unitSize, rows[0] - 30 + 13, -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
            }
            if (this.game.lastTick <= -66 && this.game.lastTick >= -69) {
                if (this.game.lastTick == -67) {
                    this.flashTimer = 30;
                }
                // Ends count as aligned within 4 pixels. The beam enters an open row at one end
                // and leaves from the other, and if both ends align with targetX both drops are
                // drawn.
                if (sideA) {
                    this.game.canvas.drawSprite(targets[0], rows[0] + 13 - this.unitSize / 2, targets[1] - targets[0], this.unitSize, 0, -this.game.cycleCounter % 2 * this.unitSize, this.leftSprite);
                    if (Math.abs(this.targetX - targets[0]) <= 4) {
                        this.game.canvas.drawSprite(targets[1] - this.unitSize / 2, rows[0] + 13, this.unitSize, rows[1] - rows[0], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                    }
                    if (Math.abs(this.targetX - targets[1]) <= 4) {
                        this.game.canvas.drawSprite(targets[0] - this.unitSize / 2, rows[0] + 13, this.unitSize, rows[1] - rows[0], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                    }
                }
                else {
                    // A closed row lets the beam pass straight down at targetX.
                    this.game.canvas.drawSprite(this.targetX - this.unitSize / 2, rows[0] + 13, this.unitSize, rows[1] - rows[0], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                }
            }
            if (this.game.lastTick <= -67 && this.game.lastTick >= -70) {
                // With rows A and B both open, row B leaves from the end opposite whichever of its
                // ends lines up with either end of row A, not only the end the beam came down at.
                if (sideA && sideB) {
                    this.game.canvas.drawSprite(targets[2], rows[1] + 13 - this.unitSize / 2, targets[3] - targets[2], this.unitSize, 0, -this.game.cycleCounter % 2 * this.unitSize, this.leftSprite);
                    if (Math.abs(targets[2] - targets[0]) <= 4 || Math.abs(targets[2] - targets[1]) <= 4) {
                        this.game.canvas.drawSprite(targets[3] - this.unitSize / 2, rows[1] + 13, this.unitSize, rows[2] - rows[1], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                    }
                    if (Math.abs(targets[3] - targets[0]) <= 4 || Math.abs(targets[3] - targets[1]) <= 4) {
                        this.game.canvas.drawSprite(targets[2] - this.unitSize / 2, rows[1] + 13, this.unitSize, rows[2] - rows[1], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                    }
                }
                if (sideA && !sideB) {
                    if (Math.abs(this.targetX - targets[0]) <= 4) {
                        this.game.canvas.drawSprite(targets[1] - this.unitSize / 2, rows[1] + 13, this.unitSize, rows[2] - rows[1], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                    }
                    if (Math.abs(this.targetX - targets[1]) <= 4) {
                        this.game.canvas.drawSprite(targets[0] - this.unitSize / 2, rows[1] + 13, this.unitSize, rows[2] - rows[1], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                    }
                }
                if (!sideA && sideB) {
                    this.game.canvas.drawSprite(targets[2], rows[1] + 13 - this.unitSize / 2, targets[3] - targets[2], this.unitSize, 0, -this.game.cycleCounter % 2 * this.unitSize, this.leftSprite);
                    if (Math.abs(this.targetX - targets[2]) <= 4) {
                        this.game.canvas.drawSprite(targets[3] - this.unitSize / 2, rows[1] + 13, this.unitSize, rows[2] - rows[1], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                    }
                    if (Math.abs(this.targetX - targets[3]) <= 4) {
                        this.game.canvas.drawSprite(targets[2] - this.unitSize / 2, rows[1] + 13, this.unitSize, rows[2] - rows[1], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                    }
                }
                if (!sideA && !sideB) {
                    this.game.canvas.drawSprite(this.targetX - this.unitSize / 2, rows[1] + 13, this.unitSize, rows[2] - rows[1], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                }
            }
            // Row C decides the final column. checkHit runs before the draw because it sets
            // flashTimer, 30 on a hit and 0 on a miss, and the last segment ends at baseY -
            // flashTimer.
            if (this.game.lastTick <= -68 && this.game.lastTick >= -71) {
                if (sideC) {
                    this.game.canvas.drawSprite(targets[4], rows[2] + 13 - this.unitSize / 2, targets[5] - targets[4], this.unitSize, 0, -this.game.cycleCounter % 2 * this.unitSize, this.leftSprite);
                    if (sideA && sideB) {
                        // If neither end of row C lines up with the row above, no final column is
                        // chosen. Nothing is drawn and no strike is resolved on that pass.
                        if (Math.abs(targets[4] - targets[2]) > 4 && Math.abs(targets[4] - targets[3]) > 4) {
                            if (Math.abs(targets[5] - targets[2]) <= 4 || Math.abs(targets[5] - targets[3]) <= 4) {
                                // checkHit must come before setLaneY, which stores this column
                                // only for a lane that checkHit has just flagged as missed.
                                this.checkHit(targets[4]);
                                this.game.canvas.drawSprite(targets[4] - this.unitSize / 2, rows[2] + 13, this.unitSize, this.baseY - this.flashTimer - rows[2], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                                this.setLaneY(targets[4]);
                            }
                        }
                        else {
                            this.checkHit(targets[5]);
                            this.game.canvas.drawSprite(targets[5] - this.unitSize / 2, rows[2] + 13, this.unitSize, this.baseY - this.flashTimer - rows[2], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                            this.setLaneY(targets[5]);
                        }
                    }
                    if (!sideA && sideB) {
                        if (Math.abs(targets[4] - targets[2]) > 4 && Math.abs(targets[4] - targets[3]) > 4) {
                            if (Math.abs(targets[5] - targets[2]) <= 4 || Math.abs(targets[5] - targets[3]) <= 4) {
                                this.checkHit(targets[4]);
                                this.game.canvas.drawSprite(targets[4] - this.unitSize / 2, rows[2] + 13, this.unitSize, this.baseY - this.flashTimer - rows[2], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                                this.setLaneY(targets[4]);
                            }
                        }
                        else {
                            this.checkHit(targets[5]);
                            this.game.canvas.drawSprite(targets[5] - this.unitSize / 2, rows[2] + 13, this.unitSize, this.baseY - this.flashTimer - rows[2], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                            this.setLaneY(targets[5]);
                        }
                    }
                    if (sideA && !sideB) {
                        if (Math.abs(targets[4] - targets[0]) > 4 && Math.abs(targets[4] - targets[1]) > 4) {
                            if (Math.abs(targets[5] - targets[0]) <= 4 || Math.abs(targets[5] - targets[1]) <= 4) {
                                this.checkHit(targets[4]);
                                this.game.canvas.drawSprite(targets[4] - this.unitSize / 2, rows[2] + 13, this.unitSize, this.baseY - this.flashTimer - rows[2], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                                this.setLaneY(targets[4]);
                            }
                        }
                        else {
                            this.checkHit(targets[5]);
                            this.game.canvas.drawSprite(targets[5] - this.unitSize / 2, rows[2] + 13, this.unitSize, this.baseY - this.flashTimer - rows[2], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                            this.setLaneY(targets[5]);
                        }
                    }
                    if (!sideA && !sideB) {
                        if (Math.abs(targets[4] - this.targetX) <= 4) {
                            this.checkHit(targets[5]);
                            this.game.canvas.drawSprite(targets[5] - this.unitSize / 2, rows[2] + 13, this.unitSize, this.baseY - this.flashTimer - rows[2], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                            this.setLaneY(targets[5]);
                        }
                        else if (Math.abs(targets[5] - this.targetX) <= 4) {
                            this.checkHit(targets[4]);
                            this.game.canvas.drawSprite(targets[4] - this.unitSize / 2, rows[2] + 13, this.unitSize, this.baseY - this.flashTimer - rows[2], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                            this.setLaneY(targets[4]);
                        }
                    }
                }
                // With row C closed, the beam drops from wherever it left the lowest open row.
                if (!sideC) {
                    if (!sideA && !sideB) {
                        this.checkHit(this.targetX);
                        this.game.canvas.drawSprite(this.targetX - this.unitSize / 2, rows[2] + 13, this.unitSize, this.baseY - this.flashTimer - rows[2], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                        this.setLaneY(this.targetX);
                    }
                    if (!sideA && sideB) {
                        if (Math.abs(this.targetX - targets[2]) <= 4) {
                            this.checkHit(targets[3]);
                            this.game.canvas.drawSprite(targets[3] - this.unitSize / 2, rows[2] + 13, this.unitSize, this.baseY - this.flashTimer - rows[2], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                            this.setLaneY(targets[3]);
                        }
                        if (Math.abs(this.targetX - targets[3]) <= 4) {
                            this.checkHit(targets[2]);
                            this.game.canvas.drawSprite(targets[2] - this.unitSize / 2, rows[2] + 13, this.unitSize, this.baseY - this.flashTimer - rows[2], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                            this.setLaneY(targets[2]);
                        }
                    }
                    if (sideA && sideB) {
                        // Both conditions can hold at once. checkHit then runs twice on the same
                        // frame and can both score and cost a life.
                        if (Math.abs(targets[2] - targets[0]) <= 4 || Math.abs(targets[2] - targets[1]) <= 4) {
                            this.checkHit(targets[3]);
                            this.game.canvas.drawSprite(targets[3] - this.unitSize / 2, rows[2] + 13, this.unitSize, this.baseY - this.flashTimer - rows[2], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                            this.setLaneY(targets[3]);
                        }
                        if (Math.abs(targets[3] - targets[0]) <= 4 || Math.abs(targets[3] - targets[1]) <= 4) {
                            this.checkHit(targets[2]);
                            this.game.canvas.drawSprite(targets[2] - this.unitSize / 2, rows[2] + 13, this.unitSize, this.baseY - this.flashTimer - rows[2], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                            this.setLaneY(targets[2]);
                        }
                    }
                    if (sideA && !sideB) {
                        if (Math.abs(this.targetX - targets[0]) <= 4) {
                            this.checkHit(targets[1]);
                            this.game.canvas.drawSprite(targets[1] - this.unitSize / 2, rows[2] + 13, this.unitSize, this.baseY - this.flashTimer - rows[2], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                            this.setLaneY(targets[1]);
                        }
                        if (Math.abs(this.targetX - targets[1]) <= 4) {
                            this.checkHit(targets[0]);
                            this.game.canvas.drawSprite(targets[0] - this.unitSize / 2, rows[2] + 13, this.unitSize, this.baseY - this.flashTimer - rows[2], -this.game.cycleCounter % 2 * this.unitSize, 0, this.markSprite);
                            this.setLaneY(targets[0]);
                        }
                    }
                }
            }
        }
    }
    
    // resolves a strike only on the frame where lastTick is -68
    private void checkHit(final int pos) {
        if (this.game.lastTick == -68) {
            // The hit window is gap/4 + 2 around the player centre. With a 280-pixel hero sheet,
            // gap is 20, the centre sits 10 past hero.getPosX() and the window reaches 7 pixels
            // either way.
            if (Math.abs(this.game.hero.getPosX() + this.gap / 2 - pos) <= this.gap / 4 + 2) {
                this.flashTimer = 30;
                this.game.hero.jumping = true;
                // On stage 0 a hit counts in missCount instead of score, and exactly the fourth
                // sets gameState 5.
                if (this.game.stage != 0) {
                    ++this.game.musicGauge.chargeLevel;
                }
                else if (this.game.stage == 0) {
                    ++this.missCount;
                    if (this.missCount == 4) {
                        this.game.gameState = 5;
                    }
                }
            }
            else {
                // Lives stop at 0. The lane flagged is 5 - lives after the loss, so 6 lives before
                // it flags lane 0 and 1 flags lane 5. Lives must lie between 0 and 6 here for the
                // index to stay in range.
                --this.game.musicGauge.lives;
                if (this.game.musicGauge.lives < 0) {
                    this.game.musicGauge.lives = 0;
                }
                this.laneMissed[this.laneMissed.length - 1 - this.game.musicGauge.lives] = true;
                this.flashTimer = 0;
                // With no lives left, gameState becomes 8 and the flag's running is cleared.
                if (this.game.musicGauge.lives <= 0) {
                    this.game.gameState = 8;
                    this.game.gameScreen.gameOverIntroDone = false;
                }
            }
        }
    }
    
    /**
     * The argument is a beam column; update draws the stored value as the marker's x.
     */
    private void setLaneY(final int y) {
        // At 6 lives no lane has been lost, and the index 5 - lives would be -1.
        if (this.game.musicGauge.lives == 6) {
            return;
        }
        // Clearing the flag stores the position once per miss, and later frames of the same window
        // leave it alone.
        if (this.laneMissed[this.laneMissed.length - 1 - this.game.musicGauge.lives]) {
            this.laneMissed[this.laneMissed.length - 1 - this.game.musicGauge.lives] = false;
            this.laneY[this.laneMissed.length - 1 - this.game.musicGauge.lives] = y;
        }
    }
}
