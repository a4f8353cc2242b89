/**
 * Draws the board each frame from sprites cached off the MotionController; the stage number
 * decides which water and bridge sprites appear.
 */
public class BoardRenderer {
    private MotionController game;
    private SpriteImage background = null;
    private SpriteImage wallSprite = null;
    private SpriteImage waterB0Sprite = null;
    private SpriteImage waterB1Sprite = null;
    private SpriteImage waterR0Sprite = null;
    private SpriteImage waterR1Sprite = null;
    private SpriteImage waterY0Sprite = null;
    private SpriteImage waterY1Sprite = null;
    private SpriteImage bridge0Sprite = null;
    private SpriteImage bridge1Sprite = null;
    private SpriteImage bridge2Sprite = null;
    private SpriteImage batSprite = null;
    private byte frameCounter = 0;

    /**
     * Sprite references are copied once here, so if the game's sprite fields are reassigned later,
     * this renderer does not see it.
     */
    public BoardRenderer(MotionController game) {
        this.game = game;
        background = this.game.backgroundSmallSprite;
        wallSprite = this.game.wallSprite;
        waterB0Sprite = this.game.waterB0Sprite;
        waterB1Sprite = this.game.waterB1Sprite;
        waterR0Sprite = this.game.waterR0Sprite;
        waterR1Sprite = this.game.waterR1Sprite;
        waterY0Sprite = this.game.waterY0Sprite;
        waterY1Sprite = this.game.waterY1Sprite;
        bridge0Sprite = this.game.bridge0Sprite;
        bridge1Sprite = this.game.bridge1Sprite;
        bridge2Sprite = this.game.bridge2Sprite;
        batSprite = this.game.batSprite;
        frameCounter = 0;
    }

    /**
     * Order matters: the background goes first, the water over it, then the bridges on top.
     */
    public void paintFrame() {
        // After this check frameCounter runs 1..60 and then 0, a 61-frame cycle that stays inside
        // byte range and never goes negative.
        if (frameCounter++ == 60) {
            frameCounter = 0;
        }

        game.canvas.drawSprite(0, 0, background.getWidth(), background.getHeight(), 0, 0, background);
        drawWater();
        drawBridges();
    }

    private void drawBridges() {
        // bridge0Sprite holds two frames side by side; an offset of -cellWidth shows the right one
        // and 0 shows the left.
        int cellWidth = bridge0Sprite.getWidth() >> 1;
        if (game.stage >= 0 && game.stage <= 3) {
            // One extra tile covers the remainder; e.g. a width of 176 and a cellWidth of 16 give
            // 12 tiles, the last one partly off screen.
            for (int j = 0; j < (Screen.width / cellWidth) + 1; j++) {
                game.canvas.drawSprite(j * cellWidth, background.getHeight(), cellWidth, bridge0Sprite.getHeight(), -cellWidth, 0, bridge0Sprite);
                game.canvas.drawSprite(j * cellWidth, 110, cellWidth, bridge0Sprite.getHeight(), -cellWidth, 0, bridge0Sprite);
                game.canvas.drawSprite(j * cellWidth, Screen.height - bridge0Sprite.getHeight(), cellWidth, bridge0Sprite.getHeight(), 0, 0, bridge0Sprite);
            }
        }
        // bridge1Sprite is cut into six columns. The first three rows use the fifth column of its
        // lower half; the bottom row uses the second column of its lower two thirds.
        int segmentWidth = bridge1Sprite.getWidth() / 6;
        if (game.stage >= 4 && game.stage <= 9) {
            for (int j = 0; j < (Screen.width / segmentWidth) + 1; j++) {
                game.canvas.drawSprite(j * segmentWidth, background.getHeight(), segmentWidth, bridge1Sprite.getHeight() / 2, -bridge1Sprite.getWidth() * 4 / 6, -bridge1Sprite.getHeight() / 2, bridge1Sprite);
                game.canvas.drawSprite(j * segmentWidth, Screen.height * 2 / 5, segmentWidth, bridge1Sprite.getHeight() / 2, -bridge1Sprite.getWidth() * 4 / 6, -bridge1Sprite.getHeight() / 2, bridge1Sprite);
                game.canvas.drawSprite(j * segmentWidth, Screen.height * 3 / 5, segmentWidth, bridge1Sprite.getHeight() / 2, -bridge1Sprite.getWidth() * 4 / 6, -bridge1Sprite.getHeight() / 2, bridge1Sprite);
                game.canvas.drawSprite(j * segmentWidth, Screen.height - bridge1Sprite.getHeight() * 2 / 3, segmentWidth, bridge1Sprite.getHeight() * 2 / 3, -bridge1Sprite.getWidth() * 1 / 6, -bridge1Sprite.getHeight() * 1 / 3, bridge1Sprite);
            }
        }
        if (game.stage >= 10 && game.stage <= 19) {
            for (int j = 0; j < 4; j++) {
                // Four bridges are drawn from 2 px above the background's bottom edge, spaced a
                // quarter of the free height apart; one more goes at the screen bottom.
                game.canvas.drawSprite(0, (-2 + background.getHeight()) + (j * (Screen.height - background.getHeight() - bridge2Sprite.getHeight()) / 4), bridge2Sprite.getWidth(), bridge2Sprite.getHeight(), 0, 0, bridge2Sprite);
            }

            game.canvas.drawSprite(0, Screen.height - bridge2Sprite.getHeight(), bridge2Sprite.getWidth(), bridge2Sprite.getHeight(), 0, 0, bridge2Sprite);
        }
        // The bridgeEdgeSprite strip along the bottom is drawn for every stage, over any
        // stage-specific bridges.
        for (int j = 0; j < (Screen.width / game.bridgeEdgeSprite.getWidth()) + 1; j++) {

            game.canvas.drawSprite(j * game.bridgeEdgeSprite.getWidth(), Screen.height - game.bridgeEdgeSprite.getHeight(), game.bridgeEdgeSprite.getWidth(), game.bridgeEdgeSprite.getHeight(), 0, 0, game.bridgeEdgeSprite);
        }
    }

    private void drawSideBorders() {
        int h;
        if (game.stage >= 0 && game.stage <= 3) {
            // Only whole tiles are counted, so a leftover strip can stay uncovered; e.g. 100 px of
            // free height and 16 px tiles give 6 rows.
            h = (Screen.height - background.getHeight()) / wallSprite.getHeight();

            for (int i = 0; i < h; i++) {
                // The left edge shows the right half of wallSprite, and the right edge shows its
                // left half.
                game.canvas.drawSprite(0, background.getHeight() + (i * wallSprite.getHeight()), wallSprite.getWidth() / 2, wallSprite.getHeight(), -wallSprite.getWidth() / 2, 0, wallSprite);
                game.canvas.drawSprite(Screen.width - (wallSprite.getWidth() / 2), background.getHeight() + (i * wallSprite.getHeight()), wallSprite.getWidth() / 2, wallSprite.getHeight(), 0, 0, wallSprite);
            }
        }
    }

    private void drawMarkers(SpriteImage marker) {
        if (game.stage > 0) {
            // marker is clipped with batSprite's size, so it needs the same four-frame strip. Each
            // position uses its own (frameCounter + k) % 4 phase, so they animate out of step.
            game.canvas.drawSprite(Screen.width / 3 - game.successSprite.getWidth() / 8 - batSprite.getWidth() / 4, background.getHeight() - batSprite.getHeight(), batSprite.getWidth() / 4, batSprite.getHeight(), -(frameCounter % 4) * batSprite.getWidth() / 4, 0, marker);
            game.canvas.drawSprite(Screen.width * 2 / 3 + game.successSprite.getWidth() / 8, background.getHeight() - batSprite.getHeight(), batSprite.getWidth() / 4, batSprite.getHeight(), -((frameCounter + 3) % 4) * batSprite.getWidth() / 4, 0, marker);
        }
        if (game.stage >= 10) {
            game.canvas.drawSprite(Screen.width / 3 + game.successSprite.getWidth() / 8, background.getHeight() - batSprite.getHeight(), batSprite.getWidth() / 4, batSprite.getHeight(), -((frameCounter + 1) % 4) * batSprite.getWidth() / 4, 0, marker);
            game.canvas.drawSprite(Screen.width * 2 / 3 - game.successSprite.getWidth() / 8 - batSprite.getWidth() / 4, background.getHeight() - batSprite.getHeight(), batSprite.getWidth() / 4, batSprite.getHeight(), -((frameCounter + 2) % 4) * batSprite.getWidth() / 4, 0, marker);
        }
    }

    private void drawWater() {
        int w;
        // A negative stage gives a negative remainder in Java, so none of the three blocks draws.
        if (game.stage % 3 == 0) {
            for (w = 0; w < (Screen.width / waterB0Sprite.getWidth()) + 1; w++) {
                // The two sprites alternate every three frames: frameCounter % 6 in 0..2 shows the
                // first, 3..5 the second.
                if (Math.abs(frameCounter % 6) >= 0 && Math.abs(frameCounter % 6) <= 2) {
                    game.canvas.drawSprite(w * waterB0Sprite.getWidth(), background.getHeight(), waterB0Sprite.getWidth(), waterB0Sprite.getHeight(), 0, 0, waterB0Sprite);
                } else if (Math.abs(frameCounter % 6) >= 3 && Math.abs(frameCounter % 6) <= 5) {
                    game.canvas.drawSprite(w * waterB1Sprite.getWidth(), background.getHeight(), waterB1Sprite.getWidth(), waterB1Sprite.getHeight(), 0, 0, waterB1Sprite);
                }
            }
        }
        if (game.stage % 3 == 1) {
            for (w = 0; w < (Screen.width / waterR0Sprite.getWidth()) + 1; w++) {
                if (Math.abs(frameCounter % 6) >= 0 && Math.abs(frameCounter % 6) <= 2) {
                    game.canvas.drawSprite(w * waterR0Sprite.getWidth(), background.getHeight(), waterR0Sprite.getWidth(), waterR0Sprite.getHeight(), 0, 0, waterR0Sprite);
                } else if (Math.abs(frameCounter % 6) >= 3 && Math.abs(frameCounter % 6) <= 5) {
                    game.canvas.drawSprite(w * waterR1Sprite.getWidth(), background.getHeight(), waterR1Sprite.getWidth(), waterR1Sprite.getHeight(), 0, 0, waterR1Sprite);
                }
            }
        }
        if (game.stage % 3 == 2) {
            for (w = 0; w < (Screen.width / waterY0Sprite.getWidth()) + 1; w++) {
                if (Math.abs(frameCounter % 6) >= 0 && Math.abs(frameCounter % 6) <= 2) {
                    game.canvas.drawSprite(w * waterY0Sprite.getWidth(), background.getHeight(), waterY0Sprite.getWidth(), waterY0Sprite.getHeight(), 0, 0, waterY0Sprite);
                } else if (Math.abs(frameCounter % 6) >= 3 && Math.abs(frameCounter % 6) <= 5) {
                    game.canvas.drawSprite(w * waterY1Sprite.getWidth(), background.getHeight(), waterY1Sprite.getWidth(), waterY1Sprite.getHeight(), 0, 0, waterY1Sprite);
                }
            }
        }
    }
}
