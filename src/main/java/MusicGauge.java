import java.io.IOException;
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class MusicGauge
{
  public int stage;
  MotionController game;
  Player player;
  SpriteImage flameImage;
  SpriteImage sparkImage;
  public int gauge;
  int keyCode;
  
  /**
   * If the player is already running it is stopped first, so that start() replays the clip instead
   * of doing nothing.
   */
  private void playMidi(int m, int l)
  {
    // Without a player (see the constructor) the attack goes on silently.
    if (this.player == null) {
      return;
    }
    try
    {
      // 400 is Player.STARTED
      if (this.player.getState() == 400) {
        this.player.stop();
      }
      this.player.setLoopCount(m);
      this.player.start();
    }
    catch (MediaException e) {}
  }
  
  public MusicGauge(MotionController gameObject)
  {
    this.flameImage = null;
    this.sparkImage = null;
    
    this.stage = 0;
    this.gauge = 0;
    this.player = null;
    this.game = null;
    this.keyCode = 0;
    
    // The player stays null if the resource is missing or creating the player fails. Realizing it
    // here saves that work when it is first started.
    try
    {
      InputStream in = getClass().getResourceAsStream("/res/fire.mid");
      if (in != null)
      {
        this.player = Manager.createPlayer(in, "audio/midi");
        this.player.realize();
      }
      else
      {
        System.out.println("error... midi file missed");
      }
    }
    catch (MediaException e) {}catch (IOException e1) {}
    this.game = gameObject;
    this.sparkImage = gameObject.wallFireSprite;
    this.flameImage = gameObject.backFireSprite;
    this.stage = 0;
    this.gauge = 6;
  }
  
  public void clearImages()
  {
    this.flameImage.reset();
    this.sparkImage.reset();
  }
  
  /**
   * Keeps stage within 0..3 before drawing. The black box hides the unearned part: with bar height
   * 66, each step is (66-6)/3 = 20px, so stage 1 covers 40px.
   */
  public void drawStageBar()
  {
    if (this.stage >= 3) {
      this.stage = 3;
    }
    if (this.stage <= 0) {
      this.stage = 0;
    }
    this.game.canvas.drawSprite(0, 
      Screen.height - this.game.energySprite.getHeight(), 
      this.game.energySprite.getWidth() / 2, 
      this.game.energySprite.getHeight(), -this.game.energySprite.getWidth() / 2, 
      0, 
      this.game.energySprite);
    this.game.graphics.setColor(0, 0, 0);
    
    this.game.graphics.fillRect(2, 
      Screen.height - this.game.energySprite.getHeight() + 2, 
      this.game.energySprite.getWidth() / 2 - 4, 
      (this.game.energySprite.getHeight() - 6) / 3 * (3 - this.stage));
  }
  
  public void updateSprites()
  {
    // The attack is active during cycles 62..75; the sound starts on cycle 66
    if ((this.game.cycleCounter >= 62) && (this.game.cycleCounter <= 75))
    {
      this.game.attacking = true;
      // The sound plays only on this exact cycle and only while the flag is active, so it starts
      // once per attack window.
      if ((this.game.cycleCounter == 66) && (this.game.gameScreen.gameOverIntroDone)) {
        playMidi(1, 100);
      }
    }
    else
    {
      this.game.attacking = false;
    }
    // After cycle 67, keyCode keeps 67 until the counter falls to 67 or below again.
    if (this.game.cycleCounter <= 67) {
      this.keyCode = this.game.cycleCounter;
    }
    this.game.canvas.drawSprite(6, 4, this.keyCode, 
      this.flameImage.getHeight(), 0, 0, this.flameImage);
    

    this.game.canvas.drawSprite(0, 0, 
      this.sparkImage.getWidth(), this.sparkImage.getHeight(), 
      0, 0, this.sparkImage);
  }
  
  /**
   * Keeps gauge within 0..6. With bar height 66, each unit is (66-6)/6 = 10px, so gauge 4 covers
   * 20px in black.
   */
  public void drawGauge()
  {
    if (this.gauge > 6) {
      this.gauge = 6;
    }
    if (this.gauge <= 0) {
      this.gauge = 0;
    }
    this.game.canvas.drawSprite(
      Screen.width - this.game.energySprite.getWidth() / 2, 
      Screen.height - this.game.energySprite.getHeight(), 
      this.game.energySprite.getWidth() / 2, 
      this.game.energySprite.getHeight(), 0, 0, this.game.energySprite);
    this.game.graphics.setColor(0, 0, 0);
    
    this.game.graphics.fillRect(
      Screen.width - this.game.energySprite.getWidth() / 2 + 2, 
      Screen.height - this.game.energySprite.getHeight() + 2, 
      this.game.energySprite.getWidth() / 2 - 4, 
      (this.game.energySprite.getHeight() - 6) / 6 * (6 - this.gauge));
  }
}
