/**
 * Draws the strike beam from the top through up to three horizontal rows, resolves whether it
 * meets the player, and keeps one miss marker per lost life, six in all.
 */
public class HitLanes
{
    int[] markerPhases;
    private int beamBottomY;
    int heroWidth;
    int beamLift;
    int beamX;
    private int[] markerX;
    private int[] markerY;
    private boolean[] markerPending;
    int beamWidth;
    private MotionController game;
    int figurineWidth;
    int catchCount;
    private SpriteImage horizontalBeamSprite;
    private SpriteImage verticalBeamSprite;
    private int tick;

    public HitLanes(final MotionController game) {
        this.game = null;
        this.horizontalBeamSprite = null;
        this.verticalBeamSprite = null;
        this.beamBottomY = 0;
        this.beamLift = 0;
        this.beamX = 0;
        this.figurineWidth = 0;
        this.beamWidth = 0;
        this.heroWidth = 0;
        this.catchCount = 0;
        this.markerPending = new boolean[] { false, false, false, false, false, false };
        this.markerX = new int[] { 0, 0, 0, 0, 0, 0 };
        this.markerY = new int[] { 0, 0, 0, 0, 0, 0 };
        this.tick = 0;
        this.markerPhases = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
        this.game = game;
        this.beamLift = 0;
        this.horizontalBeamSprite = this.game.light0Sprite;
        this.verticalBeamSprite = this.game.light1Sprite;
        this.figurineWidth = this.game.privLSprite.getWidth() / 6;
        this.beamWidth = this.game.light1Sprite.getWidth() / 2;
        this.heroWidth = this.game.actorSprite.getWidth() / 14;
        this.catchCount = 0;
        this.tick = 0;
        this.beamBottomY = Screen.height - 2 * this.game.bridgeEdgeSprite.getHeight();
        for (int i = 0; i < this.markerPending.length; ++i) {
            this.markerPending[i] = false;
            // -100 marks a marker with no recorded miss position, and update skips such markers.
            this.markerX[i] = -100;
            this.markerY[i] = Screen.height - this.game.bloodOutSprite.getHeight();
        }
        // Each entry sets the starting phase of one marker's two-frame animation; update reads
        // only indices below 6.
        for (int j = 0; j < 10; ++j) {
            this.markerPhases[j] = this.game.canvas.randomInt(0, 1);
        }
    }
    
    public void update() {
        // tick runs from 0 to 1000 and then restarts at 0, and its parity drives the marker
        // animation.
        if (this.tick++ == 1000) {
            this.tick = 0;
        }
        // One marker per lost life: at 6 lives none is drawn, at 4 lives markers 0 and 1. Lives
        // above 6 draw none.
        for (int i = 0; i < 6 - this.game.musicGauge.lives; ++i) {
            if (this.markerX[i] != -100) {
                // (tick + markerPhases[i]) % 2 picks a source shift of 0 or -width/2, so markers
                // with different phases alternate out of step.
                this.game.canvas.drawSprite(this.markerX[i] - this.game.bloodOutSprite.getWidth() / 4, this.markerY[i], this.game.bloodOutSprite.getWidth() / 2, this.game.bloodOutSprite.getHeight(), -this.game.bloodOutSprite.getWidth() / 2 * ((this.tick + this.markerPhases[i]) % 2), 0, this.game.bloodOutSprite);
            }
        }
        // Even beamSideRoll aims at one third of the width and odd at two thirds; a width of 240
        // gives 80 or 160. Blinker marks the same side.
        this.beamX = Screen.width * (this.game.beamSideRoll % 2 + 1) / 3;
        boolean rowAOpen = true;
        boolean rowBOpen = true;
        boolean rowCOpen = true;
        // bits 2, 1 and 0 of beamRows open the three rows
        if (this.game.beamRows == 4 || this.game.beamRows == 5 || this.game.beamRows == 6 || this.game.beamRows == 7) {
            rowAOpen = true;
        }
        else {
            rowAOpen = false;
        }
        if (this.game.beamRows == 2 || this.game.beamRows == 3 || this.game.beamRows == 6 || this.game.beamRows == 7) {
            rowBOpen = true;
        }
        else {
            rowBOpen = false;
        }
        if (this.game.beamRows == 1 || this.game.beamRows == 3 || this.game.beamRows == 5 || this.game.beamRows == 7) {
            rowCOpen = true;
        }
        else {
            rowCOpen = false;
        }
        // A full bar closes its row and every row below. Counters 0 and 1 against rowAMaxHits close
        // all three, figurineHits 2 and 3 against rowBMaxHits close rows B and C, and figurineHits
        // 4 and 5 against rowCMaxHits close only row C.
        if (rowAOpen && (this.game.figurineHits[0] >= this.game.rowAMaxHits || this.game.figurineHits[1] >= this.game.rowAMaxHits)) {
            rowAOpen = false;
            rowBOpen = false;
            rowCOpen = false;
        }
        if (rowBOpen && (this.game.figurineHits[2] >= this.game.rowBMaxHits || this.game.figurineHits[3] >= this.game.rowBMaxHits)) {
            rowBOpen = false;
            rowCOpen = false;
        }
        if (this.game.figurineHits[4] >= this.game.rowCMaxHits || this.game.figurineHits[5] >= this.game.rowCMaxHits) {
            rowCOpen = false;
        }
        if (this.game.attacking) {
            // Pairs 0-1, 2-3 and 4-5 are the two ends of rows A, B and C, each at the middle of a
            // figurineWidth cell. Entry 6 is the player centre that checkCatch also uses.
            final int[] rowEnds = { this.game.rowALeftX + this.figurineWidth / 2, this.game.rowARightX + this.figurineWidth / 2, this.game.rowBLeftX + this.figurineWidth / 2, this.game.rowBRightX + this.figurineWidth / 2, this.game.rowCLeftX + this.figurineWidth / 2, this.game.rowCRightX + this.figurineWidth / 2, this.game.hero.getPosX() + this.heroWidth / 2 };
            final int[] rowY = { this.game.rowAY, this.game.rowBY, this.game.rowCY };
            // Four-frame windows, each starting one roundCountdown later, make the beam grow
            // downward: the top segment at -65 to -68, row A at -66 to -69, row B at -67 to -70,
            // and row C with the final drop at -68 to -71.
            if (this.game.roundCountdown <= -65 && this.game.roundCountdown >= -68) {
                this.game.canvas.drawSprite(this.beamX - this.beamWidth / 2, 30, this.beamWidth, rowY[0] - 30 + 13, -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
            }
            if (this.game.roundCountdown <= -66 && this.game.roundCountdown >= -69) {
                if (this.game.roundCountdown == -67) {
                    this.beamLift = 30;
                }
                // Ends count as aligned within 4 pixels. The beam enters an open row at one end
                // and leaves from the other, and if both ends align with beamX both drops are
                // drawn.
                if (rowAOpen) {
                    this.game.canvas.drawSprite(rowEnds[0], rowY[0] + 13 - this.beamWidth / 2, rowEnds[1] - rowEnds[0], this.beamWidth, 0, -this.game.cycleCounter % 2 * this.beamWidth, this.horizontalBeamSprite);
                    if (Math.abs(this.beamX - rowEnds[0]) <= 4) {
                        this.game.canvas.drawSprite(rowEnds[1] - this.beamWidth / 2, rowY[0] + 13, this.beamWidth, rowY[1] - rowY[0], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                    }
                    if (Math.abs(this.beamX - rowEnds[1]) <= 4) {
                        this.game.canvas.drawSprite(rowEnds[0] - this.beamWidth / 2, rowY[0] + 13, this.beamWidth, rowY[1] - rowY[0], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                    }
                }
                else {
                    // A closed row lets the beam pass straight down at beamX.
                    this.game.canvas.drawSprite(this.beamX - this.beamWidth / 2, rowY[0] + 13, this.beamWidth, rowY[1] - rowY[0], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                }
            }
            if (this.game.roundCountdown <= -67 && this.game.roundCountdown >= -70) {
                // With rows A and B both open, row B leaves from the end opposite whichever of its
                // ends lines up with either end of row A, not only the end the beam came down at.
                if (rowAOpen && rowBOpen) {
                    this.game.canvas.drawSprite(rowEnds[2], rowY[1] + 13 - this.beamWidth / 2, rowEnds[3] - rowEnds[2], this.beamWidth, 0, -this.game.cycleCounter % 2 * this.beamWidth, this.horizontalBeamSprite);
                    if (Math.abs(rowEnds[2] - rowEnds[0]) <= 4 || Math.abs(rowEnds[2] - rowEnds[1]) <= 4) {
                        this.game.canvas.drawSprite(rowEnds[3] - this.beamWidth / 2, rowY[1] + 13, this.beamWidth, rowY[2] - rowY[1], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                    }
                    if (Math.abs(rowEnds[3] - rowEnds[0]) <= 4 || Math.abs(rowEnds[3] - rowEnds[1]) <= 4) {
                        this.game.canvas.drawSprite(rowEnds[2] - this.beamWidth / 2, rowY[1] + 13, this.beamWidth, rowY[2] - rowY[1], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                    }
                }
                if (rowAOpen && !rowBOpen) {
                    if (Math.abs(this.beamX - rowEnds[0]) <= 4) {
                        this.game.canvas.drawSprite(rowEnds[1] - this.beamWidth / 2, rowY[1] + 13, this.beamWidth, rowY[2] - rowY[1], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                    }
                    if (Math.abs(this.beamX - rowEnds[1]) <= 4) {
                        this.game.canvas.drawSprite(rowEnds[0] - this.beamWidth / 2, rowY[1] + 13, this.beamWidth, rowY[2] - rowY[1], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                    }
                }
                if (!rowAOpen && rowBOpen) {
                    this.game.canvas.drawSprite(rowEnds[2], rowY[1] + 13 - this.beamWidth / 2, rowEnds[3] - rowEnds[2], this.beamWidth, 0, -this.game.cycleCounter % 2 * this.beamWidth, this.horizontalBeamSprite);
                    if (Math.abs(this.beamX - rowEnds[2]) <= 4) {
                        this.game.canvas.drawSprite(rowEnds[3] - this.beamWidth / 2, rowY[1] + 13, this.beamWidth, rowY[2] - rowY[1], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                    }
                    if (Math.abs(this.beamX - rowEnds[3]) <= 4) {
                        this.game.canvas.drawSprite(rowEnds[2] - this.beamWidth / 2, rowY[1] + 13, this.beamWidth, rowY[2] - rowY[1], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                    }
                }
                if (!rowAOpen && !rowBOpen) {
                    this.game.canvas.drawSprite(this.beamX - this.beamWidth / 2, rowY[1] + 13, this.beamWidth, rowY[2] - rowY[1], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                }
            }
            // Row C decides the final column. checkCatch runs before the draw because it sets
            // beamLift, 30 on a catch and 0 on a miss, and the last segment ends at beamBottomY -
            // beamLift.
            if (this.game.roundCountdown <= -68 && this.game.roundCountdown >= -71) {
                if (rowCOpen) {
                    this.game.canvas.drawSprite(rowEnds[4], rowY[2] + 13 - this.beamWidth / 2, rowEnds[5] - rowEnds[4], this.beamWidth, 0, -this.game.cycleCounter % 2 * this.beamWidth, this.horizontalBeamSprite);
                    if (rowAOpen && rowBOpen) {
                        // If neither end of row C lines up with the row above, no final column is
                        // chosen. Nothing is drawn and no strike is resolved on that pass.
                        if (Math.abs(rowEnds[4] - rowEnds[2]) > 4 && Math.abs(rowEnds[4] - rowEnds[3]) > 4) {
                            if (Math.abs(rowEnds[5] - rowEnds[2]) <= 4 || Math.abs(rowEnds[5] - rowEnds[3]) <= 4) {
                                // checkCatch must come before setMarkerX, which stores this
                                // column only for a marker that checkCatch has just flagged.
                                this.checkCatch(rowEnds[4]);
                                this.game.canvas.drawSprite(rowEnds[4] - this.beamWidth / 2, rowY[2] + 13, this.beamWidth, this.beamBottomY - this.beamLift - rowY[2], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                                this.setMarkerX(rowEnds[4]);
                            }
                        }
                        else {
                            this.checkCatch(rowEnds[5]);
                            this.game.canvas.drawSprite(rowEnds[5] - this.beamWidth / 2, rowY[2] + 13, this.beamWidth, this.beamBottomY - this.beamLift - rowY[2], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                            this.setMarkerX(rowEnds[5]);
                        }
                    }
                    if (!rowAOpen && rowBOpen) {
                        if (Math.abs(rowEnds[4] - rowEnds[2]) > 4 && Math.abs(rowEnds[4] - rowEnds[3]) > 4) {
                            if (Math.abs(rowEnds[5] - rowEnds[2]) <= 4 || Math.abs(rowEnds[5] - rowEnds[3]) <= 4) {
                                this.checkCatch(rowEnds[4]);
                                this.game.canvas.drawSprite(rowEnds[4] - this.beamWidth / 2, rowY[2] + 13, this.beamWidth, this.beamBottomY - this.beamLift - rowY[2], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                                this.setMarkerX(rowEnds[4]);
                            }
                        }
                        else {
                            this.checkCatch(rowEnds[5]);
                            this.game.canvas.drawSprite(rowEnds[5] - this.beamWidth / 2, rowY[2] + 13, this.beamWidth, this.beamBottomY - this.beamLift - rowY[2], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                            this.setMarkerX(rowEnds[5]);
                        }
                    }
                    if (rowAOpen && !rowBOpen) {
                        if (Math.abs(rowEnds[4] - rowEnds[0]) > 4 && Math.abs(rowEnds[4] - rowEnds[1]) > 4) {
                            if (Math.abs(rowEnds[5] - rowEnds[0]) <= 4 || Math.abs(rowEnds[5] - rowEnds[1]) <= 4) {
                                this.checkCatch(rowEnds[4]);
                                this.game.canvas.drawSprite(rowEnds[4] - this.beamWidth / 2, rowY[2] + 13, this.beamWidth, this.beamBottomY - this.beamLift - rowY[2], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                                this.setMarkerX(rowEnds[4]);
                            }
                        }
                        else {
                            this.checkCatch(rowEnds[5]);
                            this.game.canvas.drawSprite(rowEnds[5] - this.beamWidth / 2, rowY[2] + 13, this.beamWidth, this.beamBottomY - this.beamLift - rowY[2], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                            this.setMarkerX(rowEnds[5]);
                        }
                    }
                    if (!rowAOpen && !rowBOpen) {
                        if (Math.abs(rowEnds[4] - this.beamX) <= 4) {
                            this.checkCatch(rowEnds[5]);
                            this.game.canvas.drawSprite(rowEnds[5] - this.beamWidth / 2, rowY[2] + 13, this.beamWidth, this.beamBottomY - this.beamLift - rowY[2], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                            this.setMarkerX(rowEnds[5]);
                        }
                        else if (Math.abs(rowEnds[5] - this.beamX) <= 4) {
                            this.checkCatch(rowEnds[4]);
                            this.game.canvas.drawSprite(rowEnds[4] - this.beamWidth / 2, rowY[2] + 13, this.beamWidth, this.beamBottomY - this.beamLift - rowY[2], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                            this.setMarkerX(rowEnds[4]);
                        }
                    }
                }
                // With row C closed, the beam drops from wherever it left the lowest open row.
                if (!rowCOpen) {
                    if (!rowAOpen && !rowBOpen) {
                        this.checkCatch(this.beamX);
                        this.game.canvas.drawSprite(this.beamX - this.beamWidth / 2, rowY[2] + 13, this.beamWidth, this.beamBottomY - this.beamLift - rowY[2], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                        this.setMarkerX(this.beamX);
                    }
                    if (!rowAOpen && rowBOpen) {
                        if (Math.abs(this.beamX - rowEnds[2]) <= 4) {
                            this.checkCatch(rowEnds[3]);
                            this.game.canvas.drawSprite(rowEnds[3] - this.beamWidth / 2, rowY[2] + 13, this.beamWidth, this.beamBottomY - this.beamLift - rowY[2], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                            this.setMarkerX(rowEnds[3]);
                        }
                        if (Math.abs(this.beamX - rowEnds[3]) <= 4) {
                            this.checkCatch(rowEnds[2]);
                            this.game.canvas.drawSprite(rowEnds[2] - this.beamWidth / 2, rowY[2] + 13, this.beamWidth, this.beamBottomY - this.beamLift - rowY[2], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                            this.setMarkerX(rowEnds[2]);
                        }
                    }
                    if (rowAOpen && rowBOpen) {
                        // Both conditions can hold at once. checkCatch then runs twice on the same
                        // frame and can both score and cost a life.
                        if (Math.abs(rowEnds[2] - rowEnds[0]) <= 4 || Math.abs(rowEnds[2] - rowEnds[1]) <= 4) {
                            this.checkCatch(rowEnds[3]);
                            this.game.canvas.drawSprite(rowEnds[3] - this.beamWidth / 2, rowY[2] + 13, this.beamWidth, this.beamBottomY - this.beamLift - rowY[2], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                            this.setMarkerX(rowEnds[3]);
                        }
                        if (Math.abs(rowEnds[3] - rowEnds[0]) <= 4 || Math.abs(rowEnds[3] - rowEnds[1]) <= 4) {
                            this.checkCatch(rowEnds[2]);
                            this.game.canvas.drawSprite(rowEnds[2] - this.beamWidth / 2, rowY[2] + 13, this.beamWidth, this.beamBottomY - this.beamLift - rowY[2], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                            this.setMarkerX(rowEnds[2]);
                        }
                    }
                    if (rowAOpen && !rowBOpen) {
                        if (Math.abs(this.beamX - rowEnds[0]) <= 4) {
                            this.checkCatch(rowEnds[1]);
                            this.game.canvas.drawSprite(rowEnds[1] - this.beamWidth / 2, rowY[2] + 13, this.beamWidth, this.beamBottomY - this.beamLift - rowY[2], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                            this.setMarkerX(rowEnds[1]);
                        }
                        if (Math.abs(this.beamX - rowEnds[1]) <= 4) {
                            this.checkCatch(rowEnds[0]);
                            this.game.canvas.drawSprite(rowEnds[0] - this.beamWidth / 2, rowY[2] + 13, this.beamWidth, this.beamBottomY - this.beamLift - rowY[2], -this.game.cycleCounter % 2 * this.beamWidth, 0, this.verticalBeamSprite);
                            this.setMarkerX(rowEnds[0]);
                        }
                    }
                }
            }
        }
    }
    
    // resolves a strike only on the frame where roundCountdown is -68
    private void checkCatch(final int column) {
        if (this.game.roundCountdown == -68) {
            // The catch window is heroWidth/4 + 2 around the player centre. With a 280-pixel hero
            // sheet, heroWidth is 20, the centre sits 10 past hero.getPosX() and the window reaches
            // 7 pixels either way.
            if (Math.abs(this.game.hero.getPosX() + this.heroWidth / 2 - column) <= this.heroWidth / 4 + 2) {
                this.beamLift = 30;
                this.game.hero.catching = true;
                // On stage 0 a catch counts in catchCount instead of the charge, and exactly the
                // fourth sets gameState 5.
                if (this.game.stage != 0) {
                    ++this.game.musicGauge.chargeLevel;
                }
                else if (this.game.stage == 0) {
                    ++this.catchCount;
                    if (this.catchCount == 4) {
                        this.game.gameState = 5;
                    }
                }
            }
            else {
                // Lives stop at 0. The marker flagged is 5 - lives after the loss, so 6 lives
                // before it flags marker 0 and 1 flags marker 5. Lives must lie between 0 and 6
                // here for the index to stay in range.
                --this.game.musicGauge.lives;
                if (this.game.musicGauge.lives < 0) {
                    this.game.musicGauge.lives = 0;
                }
                this.markerPending[this.markerPending.length - 1 - this.game.musicGauge.lives] = true;
                this.beamLift = 0;
                // With no lives left, gameState becomes 8 and gameScreen.gameOverIntroDone is
                // cleared.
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
    private void setMarkerX(final int column) {
        // At 6 lives no life has been lost, and the index 5 - lives would be -1.
        if (this.game.musicGauge.lives == 6) {
            return;
        }
        // Clearing the flag stores the position once per miss, and later frames of the same window
        // leave it alone.
        if (this.markerPending[this.markerPending.length - 1 - this.game.musicGauge.lives]) {
            this.markerPending[this.markerPending.length - 1 - this.game.musicGauge.lives] = false;
            this.markerX[this.markerPending.length - 1 - this.game.musicGauge.lives] = column;
        }
    }
}
