/*
 * Wraps a loaded Image and caches its width and height; reset drops the image and zeroes both
 * sizes, so callers see 0 until loadImage succeeds again.
 */
import java.io.IOException;

import javax.microedition.lcdui.Image;

class SpriteImage {
    public Image image = null;
    private int width = 0;
    private int height;
    
    SpriteImage(final String fileName) {
        this.height = 0;
        this.loadImage(fileName);
    }
    
    SpriteImage() {
        this.height = 0;
    }
    
    /**
     * Returns 0 on success or -1 on IOException, leaving the previous image and sizes unchanged on
     * failure.
     */
    public int loadImage(final String filepath) {
        try {
            this.image = Image.createImage(filepath);
            this.width = this.image.getWidth();
            this.height = this.image.getHeight();
            return 0;
        }
        catch (IOException e) {
            return -1;
        }
    }
    
    public void reset() {
        this.image = null;
        this.height = 0;
        this.width = 0;
    }
    
    public int getHeight() {
        return this.height;
    }
    
    public int getWidth() {
        return this.width;
    }
}
