/**
 * A projectile fired upward from the hero position. It hits one of six targets or, on stages 3, 9
 * and 19, one of the two health zones near the top.
 */
public class Player2
{
    /**
     * Shared MotionController. Hero, musicGauge, the target rows, blinker and hit bookkeeping are
     * all read and written through it.
     */
    private MotionController game = null;
    /**
     * Holds either bulletSprite or bulletBigSprite. Later code compares it by identity with those
     * two to choose speed, score and damage.
     */
    private SpriteImage sprite = null;
    /**
     * Width of one frame of the current sprite. It is recomputed whenever sprite is swapped, and
     * the hit probe and landing position depend on it.
     */
    private int frameWidth = 0;
    private int frameHeight = 0;
    /**
     * Holds one of the three state constants. Only STATE_MOVING moves the shot and tests it for
     * hits.
     */
    public int state = 0;
    public static final int STATE_MOVING = 1;
    public static final int STATE_WAITING = 2;
    public static final int STATE_IDLE = 3;
    /**
     * Result of the most recent overlap test in checkTargetHits, so it reflects only the last
     * target tested.
     */
    boolean hitTarget = false;
    /**
     * Animation counter. frame % 3 picks the bullet frame in flyUp.
     */
    public int frame = 0;
    private int posX = 0;
    private int posY = 0;

    
    
    public Player2(MotionController game) 
    {
        this.game = game;
        sprite = this.game.bulletSprite;
        // frameWidth holds one frame's width, because the bullet sprite is three frames wide.
        frameWidth = sprite.getWidth() / 3;
        frameHeight = sprite.getHeight();
        // Starting at -100 places the shot off screen. Because -100 is below 30, the first
        // update() sets IDLE.
        posX = -100;
        posY = -100;
        state = STATE_IDLE;
        frame = 0;
    }

    /**
     * Runs once per frame in this order: advance the counter, then either fly and test hits or
     * handle arming and launching, then draw hit effects. The effects are drawn on every call,
     * whatever the state.
     */
    public void update() 
    {
        if (frame++ == 30) 
        {
            frame = 0;
        }

        if (state == STATE_MOVING) 
        {
            flyUp();
            checkTargetHits();
        } 
        else 
        {
            // When posY is below 30, as at the -100 start, a WAITING state from an earlier update
            // is dropped here unless attack frame 3 re-arms it just below.
            if (posY < 30) {
                state = STATE_IDLE;
            }
            
            // Attack frame 3 arms a shot, which stays WAITING until a charge is available.
            if (game.hero.attackFrame == 3) 
            {
                state = STATE_WAITING;
                game.canvas.playSound(3);
            }

            // IDLE does nothing until the hero reaches attack frame 3.
            if (state == STATE_IDLE) 
            {
            } 
            else if (state == STATE_WAITING) 
            {
                // Charges 1 and 2 each spend one charge on a normal shot; charge 3 spends all of
                // it on a power shot and sets powerShot.
                if (game.musicGauge.chargeLevel == 1 || game.musicGauge.chargeLevel == 2) 
                {
                    game.musicGauge.chargeLevel--;
                    // The sprite is reset to the normal bullet because the previous shot may have
                    // been a power shot. The frame size is then recomputed from it.
                    sprite = game.bulletSprite;
                    frameWidth = sprite.getWidth() / 3;
                    frameHeight = sprite.getHeight();
                    // This centres the projectile on the hero: width / 6 is half of one
                    // third-width frame.
                    setPosition(game.hero.getPosX() + (game.hero.frameWidth / 2) - sprite.getWidth() / 6, game.hero.getPosY());
                    state = STATE_MOVING;
                    // wordsShowing is set on every launch, normal or power.
                    game.hero.wordsShowing = true;
                } 
                else if (game.musicGauge.chargeLevel == 3) 
                {
                    // powerShot is set here and is not cleared anywhere in this class.
                    game.powerShot = true;
                    game.musicGauge.chargeLevel = 0;
                    sprite = game.bulletBigSprite;
                    frameWidth = sprite.getWidth() / 3;
                    frameHeight = sprite.getHeight();
                    setPosition(game.hero.getPosX() + (game.hero.frameWidth / 2) - sprite.getWidth() / 6, game.hero.getPosY());
                    state = STATE_MOVING;
                    game.hero.wordsShowing = true;
                }
            } 
            else 
            {
                // Any state value other than the three constants is normalised to IDLE.
                state = STATE_IDLE;
            }
        }

        drawHitEffects(this.game.explosionSprite);
    }

    /**
     * Moves the shot up and draws it. A power shot climbs 7 px per update and a normal shot 6 px.
     * For example, a normal shot launched at posY 150 reaches 30 after 20 updates, while a power
     * shot reaches 24 after 18.
     */
    private void flyUp() {
        // While timeFrozen is set, the projectile neither moves nor draws.
        if (game.timeFrozen) {
            return;
        }
        
        if (sprite == game.bulletBigSprite)
        {
            posY -= 7;
        }
        else
        {
            posY -= 6;
        }
        
        // The shot is drawn after it moves, so the hit test that follows in update() uses the new
        // position.
        game.canvas.drawSprite(posX, posY, sprite.getWidth() / 3, sprite.getHeight(), -sprite.getWidth() * (frame % 3) / 3, 0, sprite);
    }

    /**
     * Tests the shot's centre against all six target boxes. Each box uses the position of one
     * sixth of privLSprite's width and privLSprite's full height. The loop does not stop at a hit,
     * so overlapping boxes can all be marked by one shot.
     */
    private void checkTargetHits() 
    {
        int ii;
        // There are six targets. Each entry pairs a horizontal position with the vertical axis
        // used for it, indexed the same way as figurineHits, targetHit and figurineX.
        int[] targetXs = {this.game.rowALeftX, this.game.rowARightX, this.game.rowBLeftX, this.game.rowBRightX, this.game.rowCLeftX, this.game.rowCRightX};
        int[] targetYs = {this.game.rowAY, this.game.rowAY, this.game.rowBY, this.game.rowBY, this.game.rowCY, this.game.rowCY};

        for (ii = 0; ii < targetXs.length; ++ii) 
        {
            // The probe point is the centre of the current frame. hitTarget is overwritten on each
            // pass, so the check below sees only this target.
            hitTarget = game.canvas.overlaps(new Point(posX + (frameWidth >> 1), posY + (frameHeight >> 1)), new BoundingBox(targetXs[ii], targetYs[ii], this.game.privLSprite.getWidth() / 6, this.game.privLSprite.getHeight()));

            // Reaching posY 30 or higher on screen ends the flight even when nothing is hit. The
            // shot then stays where it stopped, which drawHitEffects uses for the landing effect.
            if (hitTarget || posY <= 30) 
            {
                // Resetting hitEffectTick restarts the hit or landing effect drawn in
                // drawHitEffects().
                this.game.hitEffectTick = 0;
                state = STATE_IDLE;
                if (hitTarget) 
                {
                    // targetHit makes drawHitEffects draw the explosion over this target.
                    this.game.targetHit[ii] = true;
                    if (this.game.hitEffectTick == 0) 
                    {
                        // lastHitFigurine and the healthBarTimer reset record which target was hit
                        // most recently.
                        this.game.lastHitFigurine = ii;
                        this.game.healthBarTimer = 0;
                        // Stages 3, 9 and 19 score through health in drawHitEffects() instead of
                        // through figurineHits.
                        if ((sprite == this.game.bulletSprite) && (this.game.stage != 3 && this.game.stage != 9 && this.game.stage != 19)) 
                        {
                            this.game.figurineHits[ii]++;
                        }
                        if (sprite == this.game.bulletBigSprite) 
                        {
                            if (this.game.stage != 3 && this.game.stage != 9 && this.game.stage != 19) 
                            {
                                // A power shot adds 3 at once. For example, with rowAMaxHits 5 and
                                // figurineHits[0] at 4, the count becomes 7 and the clamp below
                                // brings it back to 5.
                                this.game.figurineHits[ii] = this.game.figurineHits[ii] + 3;
                            }
                            // Clamp every counter to its bar maximum
                            if (this.game.figurineHits[0] >= this.game.rowAMaxHits) 
                            {
                                this.game.figurineHits[0] = this.game.rowAMaxHits;
                            } 
                            if (this.game.figurineHits[1] >= this.game.rowAMaxHits) 
                            {
                                this.game.figurineHits[1] = this.game.rowAMaxHits;
                            } 
                            if (this.game.figurineHits[2] >= this.game.rowBMaxHits) 
                            {
                                this.game.figurineHits[2] = this.game.rowBMaxHits;
                            } 
                            if (this.game.figurineHits[3] >= this.game.rowBMaxHits) 
                            {
                                this.game.figurineHits[3] = this.game.rowBMaxHits;
                            } 
                            if (this.game.figurineHits[4] >= this.game.rowCMaxHits) 
                            {
                                this.game.figurineHits[4] = this.game.rowCMaxHits;
                            } 
                            if (this.game.figurineHits[5] >= this.game.rowCMaxHits) {
                                this.game.figurineHits[5] = this.game.rowCMaxHits;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Redraws the effects that follow a hit or a landing. figurineX is refreshed from the row
     * positions on each call, and each target's explosion is drawn at figurineX/figurineY.
     * hitEffectTick is only read here, never changed.
     */
    public void drawHitEffects(SpriteImage effect) {
        int x = 0;
        int y = 0;
        this.game.figurineX[0] = this.game.rowALeftX;
        this.game.figurineX[1] = this.game.rowARightX;
        this.game.figurineX[2] = this.game.rowBLeftX;
        this.game.figurineX[3] = this.game.rowBRightX;
        this.game.figurineX[4] = this.game.rowCLeftX;
        this.game.figurineX[5] = this.game.rowCRightX;
        for (int ii = 0; ii < this.game.figurineX.length; ++ii) 
        {
            // The effect sheet has five frames, and hitEffectTick 0..10 steps through them twice.
            if (this.game.targetHit[ii] && 0 <= this.game.hitEffectTick && this.game.hitEffectTick <= 10) {
                this.game.canvas.drawSprite(this.game.figurineX[ii], this.game.figurineY[ii], effect.getWidth() / 5, effect.getHeight(), -effect.getWidth() * (this.game.hitEffectTick % 5) / 5, 0, effect);
            }
            // At hitEffectTick 10 every hit flag is cleared, which ends the target effects.
            if (this.game.hitEffectTick != 10) {
                continue;
            }
            for (int kk = 0; kk < this.game.targetHit.length; ++kk) {
                this.game.targetHit[kk] = false;
            }
        }
        // The landing effect applies only to a shot that has stopped at the top and only while
        // hitEffectTick is in 0..10.
        if (posY <= 30 && 0 <= this.game.hitEffectTick && this.game.hitEffectTick <= 10) {
            x = 0;
            y = 0;
            // Outside 20..31, x and y keep their 0 defaults. A normal shot launched from 150 stops
            // at exactly 30, which falls inside this range.
            if (posY >= 20 && posY <= 31) {
                // effect.getWidth() / 10 is half of one fifth-width effect frame, so this centres
                // the effect on the shot.
                x = posX + (frameWidth / 2) - effect.getWidth() / 10;
                y = posY;
                // Damage applies only while hitEffectTick is 0, the first step of the effect: a
                // normal shot takes 1, a power shot 3.
                if ((this.game.stage == 3 || this.game.stage == 9 || this.game.stage == 19) && this.game.hitEffectTick == 0) {
                    // x plus half a frame is the effect's centre. Within 13 px of 58 means centres
                    // 45..71 hit the left zone; the right zone below covers 103..129. The two
                    // ranges never overlap, so one shot damages at most one head.
                    if (Math.abs((x + (effect.getWidth() / 10)) - 58) <= 13) {
                        if (sprite == this.game.bulletSprite) {
                            this.game.blinker.leftHeadHealth--;
                        } else if (sprite == this.game.bulletBigSprite) {
                            this.game.blinker.leftHeadHealth -= 3;
                        }
                        // Health is floored at 0; reaching 0 sets roundCountdown to 30 and restarts
                        // cycleCounter.
                        if (this.game.blinker.leftHeadHealth <= 0) {
                            this.game.blinker.leftHeadHealth = 0;
                            this.game.roundCountdown = 30;
                            this.game.cycleCounter = 0;
                        }
                    }
                    if (Math.abs((x + (effect.getWidth() / 10)) - 116) <= 13) {
                        if (sprite == this.game.bulletSprite) {
                            this.game.blinker.rightHeadHealth--;
                        } else if (sprite == this.game.bulletBigSprite) {
                            this.game.blinker.rightHeadHealth -= 3;
                        }
                        if (this.game.blinker.rightHeadHealth <= 0) {
                            this.game.blinker.rightHeadHealth = 0;
                            this.game.roundCountdown = 30;
                            this.game.cycleCounter = 0;
                        }
                    }
                }
            }
            if (this.game.stage == 3 || this.game.stage == 9 || this.game.stage == 19) {
                // The && binds first: the burst shows for a power shot inside either zone, or
                // whenever either head's health is 0.
                if (sprite == this.game.bulletBigSprite && (Math.abs((x + (effect.getWidth() / 10)) - 58) <= 13 || Math.abs((x + (effect.getWidth() / 10)) - 116) <= 13) || this.game.blinker.leftHeadHealth == 0 || this.game.blinker.rightHeadHealth == 0) {
                    // Three copies are drawn at 10 px offsets, each with a different phase of the
                    // five-frame sheet, so they animate out of step.
                    this.game.canvas.drawSprite(x - 10, y, effect.getWidth() / 5, effect.getHeight(), -effect.getWidth() * ((this.game.hitEffectTick + 2) % 5) / 5, 0, effect);
                    this.game.canvas.drawSprite(x + 10, y, effect.getWidth() / 5, effect.getHeight(), -effect.getWidth() * ((this.game.hitEffectTick + 4) % 5) / 5, 0, effect);
                    this.game.canvas.drawSprite(x, y - 10, effect.getWidth() / 5, effect.getHeight(), -effect.getWidth() * ((this.game.hitEffectTick + 3) % 5) / 5, 0, effect);
                    if (Math.abs((x + (effect.getWidth() / 10)) - 58) <= 13) {
                        this.game.graphics.setColor(255, 255, 255);
                        // The outline is 24 px wide, and the fill grows by 6 px per health point,
                        // so 4 points fill the bar exactly.
                        this.game.graphics.drawRect(50, 26, 24, 4);
                        this.game.graphics.setColor(255, 255, 255);
                        this.game.graphics.fillRect(50, 26, 6 * this.game.blinker.leftHeadHealth, 4);
                    }
                    if (Math.abs((x + (effect.getWidth() / 10)) - 116) <= 13) {
                        this.game.graphics.setColor(255, 255, 255);
                        this.game.graphics.drawRect(108, 26, 24, 4);
                        this.game.graphics.setColor(255, 255, 255);
                        this.game.graphics.fillRect(108, 26, 6 * this.game.blinker.rightHeadHealth, 4);
                    }
                } else {
                    // Without a burst, one effect frame is drawn, and the health bar for the zone
                    // the shot is in is still shown.
                    this.game.canvas.drawSprite(x, y, effect.getWidth() / 5, effect.getHeight(), -effect.getWidth() * (this.game.hitEffectTick % 5) / 5, 0, effect);
                    if (Math.abs((x + (effect.getWidth() / 10)) - 58) <= 13) {
                        this.game.graphics.setColor(255, 255, 255);
                        this.game.graphics.drawRect(50, 26, 24, 4);
                        this.game.graphics.setColor(255, 255, 255);
                        this.game.graphics.fillRect(50, 26, 6 * this.game.blinker.leftHeadHealth, 4);
                    }
                    if (Math.abs((x + (effect.getWidth() / 10)) - 116) <= 13) {
                        this.game.graphics.setColor(255, 255, 255);
                        this.game.graphics.drawRect(108, 26, 24, 4);
                        this.game.graphics.setColor(255, 255, 255);
                        this.game.graphics.fillRect(108, 26, 6 * this.game.blinker.rightHeadHealth, 4);
                    }
                }
            } else {
                // On the other stages, the landing effect is drawn by itself, with no health bars.
                this.game.canvas.drawSprite(x, y, effect.getWidth() / 5, effect.getHeight(), -effect.getWidth() * (this.game.hitEffectTick % 5) / 5, 0, effect);
            }
        }
    }

    /**
     * sprite.getWidth() / 6 is half of a third-width frame, so this returns the shot's horizontal
     * centre.
     */
    public int getCenterX() {
        return posX + sprite.getWidth() / 6;
    }

    public int getDrawY() {
        return posY;
    }

    /**
     * Sets the position with no range check. Values at or below 30 make update() and
     * drawHitEffects treat the shot as having reached the top.
     */
    public void setPosition(int x, int y) {
        posX = x;
        posY = y;
    }
}
