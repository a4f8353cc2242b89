/*
 * switchScene stores both scenes, calls render on the previous one, and hands over at once when
 * the next scene lists no items. Otherwise it makes this screen current with timer at 0. Each
 * update then draws the bar and passes one item name to canvas.allocSprite. Once all items are
 * loaded, it gives the canvas to the next scene. drawIntro draws a separate three-frame text
 * animation.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Holds the next scene on screen while its resource names are loaded, one per update, drawing a
 * progress bar, then makes that scene the canvas's current screen.
 */
public class LoadingScene extends Screen
{
    int screenWidth;
    int screenHeight;
    int itemCount;
    Screen nextScene;
    Screen previousScene;

    /**
     * Caches the screen size, so drawLoadingBar and drawIntro use the size from the time the
     * canvas was set.
     */
    public void setCanvas(GameCanvas target)
    {
        canvas = target;
        screenWidth = canvas.screenWidth;
        screenHeight = canvas.screenHeight;
    }

    private void drawLoadingBar(int progress, int total)
    {
        canvas.graphics.setColor(0, 0, 0);
        canvas.graphics.fillRect(0, 0, screenWidth, screenHeight);
        canvas.graphics.setColor(200, 200, 200);
        canvas.graphics.setFont(Font.getDefaultFont());
        canvas.graphics.drawString("\u52a0\u8f7d\u4e2d...", screenWidth / 5,
            screenHeight / 2 - 4, Graphics.LEFT | Graphics.BOTTOM);
        canvas.graphics.drawRoundRect(screenWidth / 5, screenHeight / 2 + 10,
            screenWidth * 3 / 5, 21, 8, 8);
        // Fill width is progress * (screenWidth * 3 / 5 - 3) / total. For example, with width 180
        // and 4 of 8 items loaded, that is 4 * 105 / 8 = 52 pixels. total is never zero here,
        // because this screen only becomes the current screen when itemCount > 0.
        canvas.graphics.fillRoundRect(screenWidth / 5 + 2, screenHeight / 2 + 
            10 + 2, progress * (screenWidth * 3 / 5 - 3) / total, 17, 8, 8);
    }

    public void onKey(int keyCode)
    {
    }

    public void onKeyReleased(int keyCode)
    {
    }

    public void render()
    {
    }

    public void update()
    {
        // The bar is drawn before loading, so it shows the items done so far: with 8 items,
        // updates 1 to 8 load items 0 to 7, and update 9 draws the full bar and hands over.
        drawLoadingBar(timer, itemCount);

        if (!loadNextItem())
        {
            loadNextScene();
        }
    }

    public boolean switchScene(Screen previous, Screen next)
    {
        // A null next scene is the only case that returns false and changes nothing.
        if (next == null)
        {
            return false;
        }

        previousScene = previous;
        nextScene = next;

        if (previousScene != null)
        {
            previousScene.render();
        }

        itemCount = nextScene.items.size();

        if (itemCount <= 0)
        {
            // With no items the next scene takes over at once and this screen is never made
            // current.
            loadNextScene();
        }
        else
        {
            canvas.currentScreen = this;
            timer = 0;
        }

        return true;
    }

    void drawIntro(int animFrame)
    {
        int drawFrame;
        int kakashiFrame;
        String[] textLines = new String[5];
        textLines[0] = ",,,";
        textLines[1] = "(o o)";
        textLines[2] = "--o0O (_)   O0o--";
        textLines[3] = "--o0O  (_)  O0o--";
        textLines[4] = "--o0O   (_) O0o--";

        // animFrame % 3 picks both the shift of the first two lines (-5, 0 or 5 pixels) and which
        // of textLines 2 to 4 is shown at y 86, so the picture repeats every three frames.
        if (animFrame % 3 == 0)
        {
            drawFrame = -5;
            kakashiFrame = 2;
        }
        else if (animFrame % 3 == 1)
        {
            drawFrame = 0;
            kakashiFrame = 3;
        }
        else
        {
            drawFrame = 5;
            kakashiFrame = 4;
        }

        canvas.graphics.setColor(0x000000);
        canvas.graphics.fillRect(0, 0, screenWidth, screenHeight);
        canvas.graphics.setColor(0xffffff);
        canvas.graphics.setFont(Fonts.smallFont);

        for (int row = 0; row < 2; ++row)
        {
            canvas.graphics.drawString(textLines[row], screenWidth / 2 + 
                drawFrame, 50 + row * 18, Graphics.TOP | Graphics.HCENTER);
        }

        canvas.graphics.drawString(textLines[kakashiFrame], screenWidth / 2, 86, 
            Graphics.TOP | Graphics.HCENTER);
        canvas.graphics.drawString("\u6e38\u620f\u52a0\u8f7d\u4e2d", screenWidth / 
            2, 125, Graphics.TOP | Graphics.HCENTER);
    }

    private void loadNextScene()
    {
        if (nextScene != null)
        {
            // The next scene gets the canvas before it becomes the current screen.
            nextScene.setCanvas(canvas);
            canvas.currentScreen = nextScene;
        }
    }

    private boolean loadNextItem()
    {
        // timer, inherited from Screen, is the index of the next item name; each call loads one
        // until timer reaches itemCount.
        if (timer < itemCount)
        {
            canvas.allocSprite((String) nextScene.items.elementAt(timer));
            ++timer;
            return true;
        }
        else
        {
            return false;
        }
    }
}
