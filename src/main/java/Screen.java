/*
 * Abstract base for game screens. A subclass gets its canvas through setCanvas, reacts to key
 * presses and releases, and is driven by update and render. Screen dimensions are shared as static
 * fields.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

abstract class Screen
{
    Graphics graphics;
    GameCanvas canvas;
    byte state;
    int timer;
    static int halfHeight;
    static int halfWidth;
    static int height;
    static int width;
    Vector items;
    
    public Screen() {
        this.graphics = null;
        this.canvas = null;
        this.state = 0;
        this.timer = 0;
    }
    
    public abstract void setCanvas(final GameCanvas canvas);
    
    public abstract void onKey(final int keyCode);
    
    public abstract void onKeyReleased(final int keyCode);
    
    public abstract void render();
    
    public abstract void update();
    
    static {
        Screen.width = GameCanvas.screenWidth;
        Screen.height = GameCanvas.screenHeight;
        Screen.halfWidth = Screen.width / 2;
        Screen.halfHeight = Screen.height / 2;
    }
}
