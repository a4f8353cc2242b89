import java.io.IOException;
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class MusicGauge
{
  public int chargeLevel;
  MotionController game;
  Player player;
  SpriteImage backFireSprite;
  SpriteImage wallFireSprite;
  public int lives;
  int fireBarWidth;
  
  /**
   * If the player is already running it is stopped first, so that start() replays the clip instead
   * of doing nothing.
   */
  private void playMidi(int loopCount, int l)
  {
    // Without a player (see the constructor) the attack goes on silently.
    if (this.player == null) {
      return;
    }
    try
    {
      if (this.player.getState() == Player.STARTED) {
        this.player.stop();
      }
      this.player.setLoopCount(loopCount);
      this.player.start();
    }
    catch (MediaException e) {}
  }
  
  public MusicGauge(MotionController gameObject)
  {
    this.backFireSprite = null;
    this.wallFireSprite = null;
    
    this.chargeLevel = 0;
    this.lives = 0;
    this.player = null;
    this.game = null;
    this.fireBarWidth = 0;
    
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
    this.wallFireSprite = gameObject.wallFireSprite;
    this.backFireSprite = gameObject.backFireSprite;
    this.chargeLevel = 0;
    this.lives = 6;
  }
  
  public void clearImages()
  {
    this.backFireSprite.reset();
    this.wallFireSprite.reset();
  }
  
  /**
   * Keeps chargeLevel within 0..3 before drawing. The black box hides the unearned part: with bar
   * height 66, each step is (66-6)/3 = 20px, so chargeLevel 1 covers 40px.
   */
  public void drawChargeBar()
  {
    if (this.chargeLevel >= 3) {
      this.chargeLevel = 3;
    }
    if (this.chargeLevel <= 0) {
      this.chargeLevel = 0;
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
      (this.game.energySprite.getHeight() - 6) / 3 * (3 - this.chargeLevel));
  }
  
  public void updateSprites()
  {
    // The attack is active during cycles 62..75; the sound starts on cycle 66
    if ((this.game.cycleCounter >= 62) && (this.game.cycleCounter <= 75))
    {
      this.game.attacking = true;
      // The sound plays only on this exact cycle and only while gameScreen.gameOverIntroDone is
      // set, so it starts once per attack window.
      if ((this.game.cycleCounter == 66) && (this.game.gameScreen.gameOverIntroDone)) {
        playMidi(1, 100);
      }
    }
    else
    {
      this.game.attacking = false;
    }
    // After cycle 67, fireBarWidth keeps 67 until the counter falls to 67 or below again.
    if (this.game.cycleCounter <= 67) {
      this.fireBarWidth = this.game.cycleCounter;
    }
    this.game.canvas.drawSprite(6, 4, this.fireBarWidth, 
      this.backFireSprite.getHeight(), 0, 0, this.backFireSprite);
    

    this.game.canvas.drawSprite(0, 0, 
      this.wallFireSprite.getWidth(), this.wallFireSprite.getHeight(), 
      0, 0, this.wallFireSprite);
  }
  
  /**
   * Keeps lives within 0..6. With bar height 66, each unit is (66-6)/6 = 10px, so lives 4 covers
   * 20px in black.
   */
  public void drawLivesBar()
  {
    if (this.lives > 6) {
      this.lives = 6;
    }
    if (this.lives <= 0) {
      this.lives = 0;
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
      (this.game.energySprite.getHeight() - 6) / 6 * (6 - this.lives));
  }
}
