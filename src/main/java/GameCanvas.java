import com.nokia.mid.ui.FullCanvas;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;

/**
 * Canvas that drives the game: a Timer repaints it every 75 ms, and paint() runs the current
 * Screen.
 */
public class GameCanvas extends FullCanvas 
{
    int showCount;

    public boolean downPressed;

    boolean closing;

    public boolean firePressed;

    public boolean leftPressed;

    GameAppBase app;

    public Image backBuffer = null;

    boolean repainting;

    boolean hideRequested;

    public Graphics graphics = null;

    static int screenHeight;

    static int screenWidth;

    public Screen currentScreen = null;

    MotionController game;

    LoadingScene loadingScene;

    private static Random random = new Random();

    public boolean rightPressed;

    public boolean softLeftPressed;

    public boolean softRightPressed;

    SpriteImage[] sprites;

    static final byte MAX_SPRITES = 51;

    static final int TICK_PERIOD = 75;

    Timer timer;

    public boolean upPressed;

    static final int KEY_SOFT_LEFT = -6;

    static final int KEY_SOFT_RIGHT = -7;

    short spriteCount = 0;

    short spriteCursor = 0;

    public GameCanvas(GameAppBase parent) 
    {
        game = null;
        loadingScene = null;
        upPressed = false;
        downPressed = false;
        firePressed = false;
        leftPressed = false;
        rightPressed = false;
        softLeftPressed = false;
        softRightPressed = false;
        showCount = 0;
        hideRequested = false;
        closing = false;
        app = parent;
        // The screen size is fixed here rather than read from the canvas.
        screenHeight = 208;
        screenWidth = 176;
    }

    public void drawSprite(int x, int y, int width, int height, int offsetX, int offsetY, SpriteImage sprite) 
    {
        // graphics is only set inside paint(), so calls made before the first paint draw nothing.
        if (sprite.image == null || graphics == null) 
        {
            return;
        }
        // Clipping to the target rectangle and shifting the image by offsetX/offsetY shows one
        // frame of a sprite sheet. The clip is reset to the full screen afterwards.
        graphics.setClip(x, y, width, height);
        graphics.drawImage(sprite.image, x + offsetX, y + offsetY, Graphics.TOP | Graphics.LEFT);
        graphics.setClip(0, 0, screenWidth, screenHeight);
    }

    public static int randomInt(int min, int max) 
    {
        // The result lies in min..max inclusive; e.g. randomInt(1, 6) gives the absolute
        // value % 6 + 1, so 1..6. max must be at least min, or the divisor is zero or
        // negative.
        int randomNum = random.nextInt();
        if (randomNum < 0) 
        {
            randomNum = -randomNum;
        }
        return (randomNum % (max + 1 - min)) + min;
    }

    protected void clearSprites() 
    {
        // Every slot is reset and both indices are rewound, so allocSprite refills from slot 0.
        int ii = sprites.length - 1;
        while (true) 
        {
            if (ii < 0) 
            {
                break;
            }
            sprites[ii].reset();
            --ii;
        }
        spriteCount = 0;
        spriteCursor = 0;
    }

    public void repaintFrame() 
    {
        // repainting blocks overlapping ticks. serviceRepaints waits for the paint, and paint()
        // clears the flag after the current screen's update.
        if (!repainting && currentScreen != null) 
        {
            repainting = true;
            repaint(0, 0, screenWidth, screenHeight);
            serviceRepaints();
            if (closing) 
            {
                // The timer is stopped before notifyDestroyed, so no tick runs against a destroyed
                // app.
                stopTimer();
                app.notifyDestroyed();
            }
        }
    }

    private void playTone(int note, int duration, int volume) 
    {
        try 
        {
            // note is a MIDI note number, duration is in ms and volume is 0..100. A MediaException
            // is dropped, so a failed tone only means silence.
            Manager.playTone(note, duration, volume);
        } 
        catch (MediaException ex) 
        {
        }
    }

    public void startTimer() 
    {
        TickTask task = new TickTask(this);
        timer = new Timer();
        // About 13 ticks per second, and the first tick runs at once.
        timer.schedule(task, 0L, TICK_PERIOD);
    }

    public void stopTimer() 
    {
        if (timer == null) 
        {
            return;
        }
        timer.cancel();
        timer = null;
    }

    public void drawShadowedText(String text, int x, int y, int shadowColor, int textColor, int anchor) 
    {
        graphics.setFont(Fonts.smallFont);
        graphics.setColor(shadowColor);
        // The shadow is drawn first, one pixel down and right, so the text sits on top of it.
        graphics.drawString(text, x + 1, y + 1, anchor);
        graphics.setColor(textColor);
        graphics.drawString(text, x, y, anchor);
    }

    public void drawOutlinedText(String text, int x, int y, int textColor, int outlineColor, int anchor) 
    {
        graphics.setFont(Fonts.smallFont);
        graphics.setColor(outlineColor);
        // Eight neighbouring copies form the outline before the text itself is drawn.
        graphics.drawString(text, x - 1, y - 1, anchor);
        graphics.drawString(text, x + 1, y + 1, anchor);
        graphics.drawString(text, x - 1, y + 1, anchor);
        graphics.drawString(text, x + 1, y - 1, anchor);
        graphics.drawString(text, x - 1, y, anchor);
        graphics.drawString(text, x + 1, y, anchor);
        graphics.drawString(text, x, y + 1, anchor);
        graphics.drawString(text, x, y - 1, anchor);
        graphics.setColor(textColor);
        graphics.drawString(text, x, y, anchor);
    }

    public void hideNotify() 
    {
        showCount = 0;
        repaint();
        serviceRepaints();
        // In gameState 0, a KEY_SOFT_LEFT press and release is replayed and hideRequested is set.
        if (game != null && game.gameState == 0) 
        {
            keyPressed(KEY_SOFT_LEFT);
            keyReleased(KEY_SOFT_LEFT);
            hideRequested = true;
        }
    }

    public void initialize() 
    {
        repainting = true;
        // Loading more than MAX_SPRITES without clearSprites throws
        // ArrayIndexOutOfBoundsException.
        sprites = new SpriteImage[MAX_SPRITES];
        for (int ii = sprites.length - 1; ii >= 0; --ii) 
        {
            sprites[ii] = new SpriteImage();
        }
        game = new MotionController();
        loadingScene = new LoadingScene();
        loadingScene.setCanvas(this);
        app.initializing = false;
        loadingScene.switchScene(null, game);
    }

    public boolean overlaps(Point point, BoundingBox rect) 
    {
        // The bounds are inclusive, so a point on an edge counts as inside.
        return 
                point.x <= rect.bottomRight.x 
                        &&
                        point.x >= rect.topLeft.x 
                        &&
                        point.y >= rect.topLeft.y 
                        &&
                        point.y <= rect.bottomRight.y;
    }

    public boolean collides(BoundingBox rect1, BoundingBox rect2) 
    {
        // True if any corner of either box lies in the other. Two boxes crossing like a plus sign,
        // with no corner inside, are not caught.
        return 
                (overlaps(rect1.bottomRight, rect2)) 
                        || 
                        (overlaps(rect1.bottomLeft, rect2)) 
                        || 
                        (overlaps(rect1.topLeft, rect2)) 
                        || 
                        (overlaps(rect1.topRight, rect2)) 
                        ? 
                        true 
                        : 
                        true && 
                        ((overlaps(rect2.bottomRight, rect1)) 
                                || 
                                (overlaps(rect2.bottomLeft, rect1)) 
                                || 
                                (overlaps(rect2.topLeft, rect1)) 
                                || 
                                (overlaps(rect2.topRight, rect1)));
    }

    protected void keyPressed(int key) 
    {
        // Keys reach the current screen only once app.splashDone is set.
        if (!app.splashDone) 
        {
            return;
        }
        currentScreen.onKey(key);
    }

    protected void keyReleased(int key) 
    {
        if (!app.splashDone) 
        {
            return;
        }
        currentScreen.onKeyReleased(key);
    }

    protected SpriteImage allocSprite(String spritePath) 
    {
        sprites[spriteCount].loadImage(spritePath);
        ++spriteCount;
        return sprites[spriteCount - 1];
    }

    protected SpriteImage nextSprite() 
    {
        ++spriteCursor;
        // The cursor walks the loaded slots 0..spriteCount - 1 and then wraps; e.g. with
        // spriteCount 2 it returns slots 0, 1, 0, and so on.
        if (spriteCursor > spriteCount) 
        {
            spriteCursor = 1;
        }
        return sprites[spriteCursor - 1];
    }

    public void paint(Graphics g) 
    {
        // Until app.splashDone is set, painting is handed to app.splashScreen.
        if (!app.splashDone) 
        {
            app.splashScreen.paintSplash(g);
            return;
        }
        if (app.initializing) 
        {
            // While app.initializing is set, a black screen with a centred white message is shown.
            g.setColor(0);
            g.fillRect(0, 0, screenWidth, screenHeight);
            g.setColor(16777215);
            g.drawString("\u521d\u59cb\u5316 ...", screenWidth >> 1, 100, Graphics.TOP | Graphics.HCENTER);
            return;
        }
        if (!repainting) 
        {
            return;
        }
        // Kept for drawSprite and the text helpers, and only valid during this paint.
        graphics = g;
        currentScreen.graphics = g;
        currentScreen.update();
        repainting = false;
    }
    
    /**
     * Plays the tone for the given sound id when sound is enabled.
     */
    public void playSound(int id) 
    {
        if (!game.gameScreen.soundOn) 
        {
            return;
        }
        if (id == 0) 
        {
            // Ids 0 and 1 share one tone; unknown ids play nothing.
            playTone(82, 200, 90);
        } 
        else if (id == 1) 
        {
            playTone(82, 200, 90);
        } 
        else if (id == 2) 
        {
            playTone(84, 200, 90);
        } 
        else if (id == 3) 
        {
            playTone(78, 500, 100);
        }
    }

    public void showNotify() 
    {
        // Only the first show after a hide repaints; hideNotify resets the count. A runtime may
        // call showNotify before the canvas is current (MicroEmulator does), and serviceRepaints
        // then has no screen to paint, so that show leaves the paint to setCurrent.
        if (++showCount >= 2 || !isShown()) 
        {
            return;
        }
        repaint();
        serviceRepaints();
    }

    static class TickTask extends TimerTask 
    {
        private final GameCanvas canvas;

        public TickTask(GameCanvas canvas) 
        {
            this.canvas = canvas;
        }

        public void run() 
        {
            // This runs on the Timer thread on each tick.
            canvas.repaintFrame();
        }
    }
}
