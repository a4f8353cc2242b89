/**
 * Draws the board each frame from sprites cached off the MotionController; the stage number
 * decides which lane and grid sprites appear.
 */
public class BoardRenderer {
    private MotionController game;
    private SpriteImage background = null;
    private SpriteImage laneSprite = null;
    private SpriteImage bridgeSprite = null;
    private SpriteImage trackSprite = null;
    private SpriteImage edgeSprite = null;
    private SpriteImage pathSprite = null;
    private SpriteImage stripSprite = null;
    private SpriteImage wideSprite = null;
    private SpriteImage leftMarker = null;
    private SpriteImage rightMarker = null;
    private SpriteImage goalMarker = null;
    private SpriteImage carSprite = null;
    private byte frameCounter = 0;

    /**
     * Sprite references are copied once here, so if the game's sprite fields are reassigned later,
     * this renderer does not see it.
     */
    public BoardRenderer(MotionController game) {
        this.game = game;
        background = this.game.backgroundSmallSprite;
        laneSprite = this.game.wallSprite;
        bridgeSprite = this.game.waterB0Sprite;
        trackSprite = this.game.waterB1Sprite;
        edgeSprite = this.game.waterR0Sprite;
        pathSprite = this.game.waterR1Sprite;
        stripSprite = this.game.waterY0Sprite;
        wideSprite = this.game.waterY1Sprite;
        leftMarker = this.game.bridge0Sprite;
        rightMarker = this.game.bridge1Sprite;
        goalMarker = this.game.bridge2Sprite;
        carSprite = this.game.batSprite;
        frameCounter = 0;
    }

    /**
     * Order matters: the background goes first, the lanes over it, then the grid markers on top.
     */
    public void paintFrame() {
        // After this check frameCounter runs 1..60 and then 0, a 61-frame cycle that stays inside
        // byte range and never goes negative.
        if (frameCounter++ == 60) {
            frameCounter = 0;
        }

        game.canvas.drawSprite(0, 0, background.getWidth(), background.getHeight(), 0, 0, background);
        drawLanes();
        drawGrid();
    }

    private void drawGrid() {
        // leftMarker holds two frames side by side; an offset of -cellWidth shows the right one
        // and 0 shows the left.
        int cellWidth = leftMarker.getWidth() >> 1;
        if (game.stage >= 0 && game.stage <= 3) {
            // One extra tile covers the remainder; e.g. a width of 176 and a cellWidth of 16 give
            // 12 tiles, the last one partly off screen.
            for (int j = 0; j < (Screen.width / cellWidth) + 1; j++) {
                game.canvas.drawSprite(j * cellWidth, background.getHeight(), cellWidth, leftMarker.getHeight(), -cellWidth, 0, leftMarker);
                game.canvas.drawSprite(j * cellWidth, 110, cellWidth, leftMarker.getHeight(), -cellWidth, 0, leftMarker);
                game.canvas.drawSprite(j * cellWidth, Screen.height - leftMarker.getHeight(), cellWidth, leftMarker.getHeight(), 0, 0, leftMarker);
            }
        }
        // rightMarker is cut into six columns. The first three rows use the fifth column of its
        // lower half; the bottom row uses the second column of its lower two thirds.
        int segmentWidth = rightMarker.getWidth() / 6;
        if (game.stage >= 4 && game.stage <= 9) {
            for (int j = 0; j < (Screen.width / segmentWidth) + 1; j++) {
                game.canvas.drawSprite(j * segmentWidth, background.getHeight(), segmentWidth, rightMarker.getHeight() / 2, -rightMarker.getWidth() * 4 / 6, -rightMarker.getHeight() / 2, rightMarker);
                game.canvas.drawSprite(j * segmentWidth, Screen.height * 2 / 5, segmentWidth, rightMarker.getHeight() / 2, -rightMarker.getWidth() * 4 / 6, -rightMarker.getHeight() / 2, rightMarker);
                game.canvas.drawSprite(j * segmentWidth, Screen.height * 3 / 5, segmentWidth, rightMarker.getHeight() / 2, -rightMarker.getWidth() * 4 / 6, -rightMarker.getHeight() / 2, rightMarker);
                game.canvas.drawSprite(j * segmentWidth, Screen.height - rightMarker.getHeight() * 2 / 3, segmentWidth, rightMarker.getHeight() * 2 / 3, -rightMarker.getWidth() * 1 / 6, -rightMarker.getHeight() * 1 / 3, rightMarker);
            }
        }
        if (game.stage >= 10 && game.stage <= 19) {
            for (int j = 0; j < 4; j++) {
                // Four markers are drawn from 2 px above the background's bottom edge, spaced a
                // quarter of the free height apart; one more goes at the screen bottom.
                game.canvas.drawSprite(0, (-2 + background.getHeight()) + (j * (Screen.height - background.getHeight() - goalMarker.getHeight()) / 4), goalMarker.getWidth(), goalMarker.getHeight(), 0, 0, goalMarker);
            }

            game.canvas.drawSprite(0, Screen.height - goalMarker.getHeight(), goalMarker.getWidth(), goalMarker.getHeight(), 0, 0, goalMarker);
        }
        // The bridgeEdgeSprite strip along the bottom is drawn for every stage, over any stage-specific
        // markers.
        for (int j = 0; j < (Screen.width / game.bridgeEdgeSprite.getWidth()) + 1; j++) {

            game.canvas.drawSprite(j * game.bridgeEdgeSprite.getWidth(), Screen.height - game.bridgeEdgeSprite.getHeight(), game.bridgeEdgeSprite.getWidth(), game.bridgeEdgeSprite.getHeight(), 0, 0, game.bridgeEdgeSprite);
        }
    }

    private void drawSideBorders() {
        int h;
        if (game.stage >= 0 && game.stage <= 3) {
            // Only whole tiles are counted, so a leftover strip can stay uncovered; e.g. 100 px of
            // free height and 16 px tiles give 6 rows.
            h = (Screen.height - background.getHeight()) / laneSprite.getHeight();

            for (int i = 0; i < h; i++) {
                // The left edge shows the right half of laneSprite, and the right edge shows its
                // left half.
                game.canvas.drawSprite(0, background.getHeight() + (i * laneSprite.getHeight()), laneSprite.getWidth() / 2, laneSprite.getHeight(), -laneSprite.getWidth() / 2, 0, laneSprite);
                game.canvas.drawSprite(Screen.width - (laneSprite.getWidth() / 2), background.getHeight() + (i * laneSprite.getHeight()), laneSprite.getWidth() / 2, laneSprite.getHeight(), 0, 0, laneSprite);
            }
        }
    }

    private void drawMarkers(SpriteImage marker) {
        if (game.stage > 0) {
            // marker is clipped with carSprite's size, so it needs the same four-frame strip. Each
            // position uses its own (frameCounter + k) % 4 phase, so they animate out of step.
            game.canvas.drawSprite(Screen.width / 3 - game.successSprite.getWidth() / 8 - carSprite.getWidth() / 4, background.getHeight() - carSprite.getHeight(), carSprite.getWidth() / 4, carSprite.getHeight(), -(frameCounter % 4) * carSprite.getWidth() / 4, 0, marker);
            game.canvas.drawSprite(Screen.width * 2 / 3 + game.successSprite.getWidth() / 8, background.getHeight() - carSprite.getHeight(), carSprite.getWidth() / 4, carSprite.getHeight(), -((frameCounter + 3) % 4) * carSprite.getWidth() / 4, 0, marker);
        }
        if (game.stage >= 10) {
            game.canvas.drawSprite(Screen.width / 3 + game.successSprite.getWidth() / 8, background.getHeight() - carSprite.getHeight(), carSprite.getWidth() / 4, carSprite.getHeight(), -((frameCounter + 1) % 4) * carSprite.getWidth() / 4, 0, marker);
            game.canvas.drawSprite(Screen.width * 2 / 3 - game.successSprite.getWidth() / 8 - carSprite.getWidth() / 4, background.getHeight() - carSprite.getHeight(), carSprite.getWidth() / 4, carSprite.getHeight(), -((frameCounter + 2) % 4) * carSprite.getWidth() / 4, 0, marker);
        }
    }

    private void drawLanes() {
        int w;
        // A negative stage gives a negative remainder in Java, so none of the three blocks draws.
        if (game.stage % 3 == 0) {
            for (w = 0; w < (Screen.width / bridgeSprite.getWidth()) + 1; w++) {
                // The two sprites alternate every three frames: frameCounter % 6 in 0..2 shows the
                // first, 3..5 the second.
                if (Math.abs(frameCounter % 6) >= 0 && Math.abs(frameCounter % 6) <= 2) {
                    game.canvas.drawSprite(w * bridgeSprite.getWidth(), background.getHeight(), bridgeSprite.getWidth(), bridgeSprite.getHeight(), 0, 0, bridgeSprite);
                } else if (Math.abs(frameCounter % 6) >= 3 && Math.abs(frameCounter % 6) <= 5) {
                    game.canvas.drawSprite(w * trackSprite.getWidth(), background.getHeight(), trackSprite.getWidth(), trackSprite.getHeight(), 0, 0, trackSprite);
                }
            }
        }
        if (game.stage % 3 == 1) {
            for (w = 0; w < (Screen.width / edgeSprite.getWidth()) + 1; w++) {
                if (Math.abs(frameCounter % 6) >= 0 && Math.abs(frameCounter % 6) <= 2) {
                    game.canvas.drawSprite(w * edgeSprite.getWidth(), background.getHeight(), edgeSprite.getWidth(), edgeSprite.getHeight(), 0, 0, edgeSprite);
                } else if (Math.abs(frameCounter % 6) >= 3 && Math.abs(frameCounter % 6) <= 5) {
                    game.canvas.drawSprite(w * pathSprite.getWidth(), background.getHeight(), pathSprite.getWidth(), pathSprite.getHeight(), 0, 0, pathSprite);
                }
            }
        }
        if (game.stage % 3 == 2) {
            for (w = 0; w < (Screen.width / stripSprite.getWidth()) + 1; w++) {
                if (Math.abs(frameCounter % 6) >= 0 && Math.abs(frameCounter % 6) <= 2) {
                    game.canvas.drawSprite(w * stripSprite.getWidth(), background.getHeight(), stripSprite.getWidth(), stripSprite.getHeight(), 0, 0, stripSprite);
                } else if (Math.abs(frameCounter % 6) >= 3 && Math.abs(frameCounter % 6) <= 5) {
                    game.canvas.drawSprite(w * wideSprite.getWidth(), background.getHeight(), wideSprite.getWidth(), wideSprite.getHeight(), 0, 0, wideSprite);
                }
            }
        }
    }
}
