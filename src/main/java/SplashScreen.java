/*
 * Shows the start-up splash. runSplash repaints, waits 900 ms, loads two images, repaints and
 * waits again. It then sets the app's splashDone and initializing flags, repaints, calls
 * launchGame and drops both images. paintSplash draws from whichever images have loaded, checking
 * each for null first.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen
{
    Image digiImage;
    Image logoImage;
    GameCanvas canvas = null;

    public SplashScreen(GameCanvas canvas)
    {
        this.canvas = canvas;
    }

    protected void paintSplash(Graphics g)
    {
        /* clear screen. */
        g.setColor(0xffffff);
        g.fillRect(0, 0, canvas.screenWidth, canvas.screenHeight);

        g.setColor(255, 0, 0);
        g.setFont(Fonts.smallFont);

        if (logoImage != null)
        {
            // Logos wider than 60 pixels are centred with a one-line caption. Narrower ones sit at
            // the top-left, with digiImage centred below and two lines of black text, the second
            // one font height plus 2 pixels lower.
            if (logoImage.getWidth() > 60)
            {
                g.drawImage(logoImage, canvas.screenWidth >> 1, 65, Graphics.TOP | Graphics.HCENTER);
                g.drawString("\u79fb\u52a8\u4e92\u8fde " + "\u65e0\u9650\u53ef\u80fd", canvas.screenWidth >> 1, 140, Graphics.TOP | Graphics.HCENTER);
            }
            else
            {
                g.drawImage(logoImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                if (digiImage != null)
                {
                    g.drawImage(digiImage, canvas.screenWidth >> 1, 60, Graphics.TOP | Graphics.HCENTER);
                }
                g.setColor(0x000000);
                g.drawString("\u793a\u4f8b\u6e38\u620f\u5a31\u4e50", canvas.screenWidth >> 1, 150, Graphics.TOP | Graphics.HCENTER);
                g.drawString("\u5de5\u4f5c\u5ba4", canvas.screenWidth >> 1, 150 + (g.getFont().getHeight() + 2), Graphics.TOP | Graphics.HCENTER);
            }
        }
    }

    public void runSplash()
    {
        /* paint splash screen. */
        canvas.repaint();
        // serviceRepaints makes the paint finish before this thread sleeps.
        canvas.serviceRepaints();

        /* sleep. */
        try
        {
            Thread.sleep(900);
        }
        catch (InterruptedException ex)
        {
        }

        /* load images from resource file. */
        try
        {
            // If the first image fails the second is not tried; a failure leaves the fields
            // unchanged, and paintSplash copes through its null checks.
            logoImage = Image.createImage("/res/bbox50.png");
            digiImage = Image.createImage("/res/digifun.png");
        }
        catch (Exception ex)
        {
        }

        canvas.repaint();
        canvas.serviceRepaints();

        /* sleep. */
        try
        {
            Thread.sleep(900);
        }
        catch (InterruptedException ex)
        {
        }

        // The flags are set and shown before launchGame runs, and the images are released only
        // after the last repaint.
        canvas.app.splashDone = true;
        canvas.app.initializing = true;
        canvas.repaint();
        canvas.serviceRepaints();
        canvas.app.launchGame();
        canvas.repaint();
        canvas.serviceRepaints();
        logoImage = null;
        digiImage = null;
    }

    public void loadMonternetLogo()
    {
        try
        {
            logoImage = Image.createImage("/res/monternet.png");
        }
        catch (Exception ex)
        {
        }
    }
}
