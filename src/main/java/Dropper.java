/**
 * Runs a timed item drop. Each stage has a frame count that sets dropDue, and when no drop is in
 * progress, update launches a carrier flying right along a random row with a random item kind.
 * Once the carrier reaches the random drop column, the item falls five pixels a frame. The fall
 * ends when the item meets the hero box, which applies its effect, or when it leaves the bottom of
 * the screen. Stages below 4 or above 19 never schedule a drop.
 */
public class Dropper
{
    /**
     * A drop request that waits, and stops the spawn count, until the current carrier and item are
     * both done.
     */
    public boolean dropDue;
    private boolean carrierFlying;
    private boolean itemFalling;
    MotionController game;
    private int spawnTimer;
    private int frame;
    private int idleTicks;
    private int dropX;
    private int carrierX;
    /**
     * Serves both as the frame index into bootySprite and as the effect id passed to applyEffect.
     */
    private int itemKind;
    private int itemY;
    private int carrierY;
    
    /**
     * Sets the same starting state as reset. frame is set only here, so the carrier animation
     * phase carries across resets.
     */
    public Dropper(final MotionController game) {
        this.spawnTimer = 0;
        this.frame = 0;
        this.idleTicks = 0;
        this.game = null;
        this.itemFalling = false;
        this.carrierFlying = false;
        this.dropX = 0;
        this.itemY = 0;
        this.carrierX = 0;
        this.carrierY = 0;
        this.itemKind = 0;
        this.dropDue = false;
        this.game = game;
        this.spawnTimer = 0;
        this.idleTicks = 0;
        this.itemFalling = false;
        this.carrierFlying = false;
        // At -10 the carrier sits off the left edge, and its distance from any dropX of 0 or more
        // is at least 10. This keeps the closeness test below false while no carrier flies.
        this.carrierX = -10;
        this.carrierY = 0;
        this.dropX = 0;
        this.itemY = -20;
        this.itemKind = 0;
        this.dropDue = false;
    }
    
    public void reset() {
        // A new level starts with no drop on its way and the spawn count from zero.
        this.spawnTimer = 0;
        this.idleTicks = 0;
        this.itemFalling = false;
        this.carrierFlying = false;
        this.carrierX = -10;
        this.carrierY = 0;
        this.dropX = 0;
        this.itemY = -20;
        this.itemKind = 0;
        this.dropDue = false;
    }
    
    public void update() {
        // Post-increment means the test reads the count before adding one, so a drop comes on the
        // 76th counted frame. On stage 5 the first two tests both count each frame. The first then
        // sees only even values and never equals 75, so the drop comes when the second reads 125,
        // about 63 frames in.
        if ((this.game.stage == 4 || this.game.stage == 5) && !this.dropDue && this.spawnTimer++ == 75) {
            this.dropDue = true;
            this.spawnTimer = 0;
        }
        if (this.game.stage >= 5 && this.game.stage <= 7 && !this.dropDue && this.spawnTimer++ == 125) {
            this.dropDue = true;
            this.spawnTimer = 0;
        }
        if (this.game.stage >= 8 && this.game.stage <= 9 && !this.dropDue && this.spawnTimer++ == 175) {
            this.dropDue = true;
            this.spawnTimer = 0;
        }
        if (this.game.stage >= 10 && this.game.stage <= 13 && !this.dropDue && this.spawnTimer++ == 225) {
            this.dropDue = true;
            this.spawnTimer = 0;
        }
        if (this.game.stage >= 14 && this.game.stage <= 17 && !this.dropDue && this.spawnTimer++ == 275) {
            this.dropDue = true;
            this.spawnTimer = 0;
        }
        if (this.game.stage >= 18 && this.game.stage <= 19 && !this.dropDue && this.spawnTimer++ == 120) {
            this.dropDue = true;
            this.spawnTimer = 0;
        }
        // A drop starts only when the previous carrier has left and no item is falling.
        if (this.dropDue && !this.carrierFlying && !this.itemFalling) {
            this.dropDue = false;
            this.carrierFlying = true;
            this.dropX = this.game.canvas.randomInt(0, Screen.width - this.game.bootySprite.getWidth());
            this.carrierY = this.game.canvas.randomInt(0, Screen.height * 5 / 8);
            // The item sprite holds square frames side by side, and itemKind picks one from 0 to
            // width/height - 1.
            this.itemKind = this.game.canvas.randomInt(0, this.game.bootySprite.getWidth() / this.game.bootySprite.getHeight() - 1);
            // Stage 19 never gives kind 1; it becomes kind 0.
            if (this.game.stage == 19 && this.itemKind == 1) {
                this.itemKind = 0;
            }
            // The fall starts from the carrier's row and is drawn below it by the bat height.
            this.itemY = this.carrierY;
        }
        // frame wraps after 100, and frame % 3 picks one of the three carrier frames, shifting the
        // source by a third of the sheet width.
        if (this.frame++ == 100) {
            this.frame = 0;
        }
        // Counts frames since the last item was caught or lost. Nothing in this class reads it.
        ++this.idleTicks;
        // While timeFrozen is set the carrier neither moves nor draws, but a falling item still
        // updates.
        if (this.carrierFlying && !this.game.timeFrozen) {
            this.carrierX += 3;
            this.game.canvas.drawSprite(this.carrierX, this.carrierY, this.game.batSprite.getWidth() / 3, this.game.batSprite.getHeight(), -this.game.batSprite.getWidth() / 3 * (this.frame % 3), 0, this.game.batSprite);
            // The carried item shows until the carrier comes within 3 pixels of dropX, where the
            // fall takes over.
            if (this.carrierX < this.dropX - 3) {
                this.game.canvas.drawSprite(this.carrierX, this.carrierY + this.game.batSprite.getHeight(), this.game.bootySprite.getHeight(), this.game.bootySprite.getHeight(), -this.itemKind * this.game.bootySprite.getHeight(), 0, this.game.bootySprite);
            }
            // Once past the right edge the carrier parks at -10 again, which lets the next drop
            // start.
            if (this.carrierX >= Screen.width) {
                this.carrierX = -10;
                this.carrierFlying = false;
            }
        }
        // Moving 3 pixels a frame from -10, carrierX gets within 2 of dropX on some frame on its
        // way across, so a carried item always starts falling.
        if (Math.abs(this.carrierX - this.dropX) < 3) {
            this.itemFalling = true;
        }
        if (this.itemFalling) {
            this.itemY += 5;
            this.game.canvas.drawSprite(this.dropX, this.itemY + this.game.batSprite.getHeight(), this.game.bootySprite.getHeight(), this.game.bootySprite.getHeight(), -this.itemKind * this.game.bootySprite.getHeight(), 0, this.game.bootySprite);
            // Tests the centre point of the item against the hero's box.
            if (this.game.canvas.overlaps(new Point(this.dropX + this.game.bootySprite.getHeight() / 2, this.itemY + this.game.batSprite.getHeight() + this.game.bootySprite.getHeight() / 2), new BoundingBox(this.game.hero.getPosX(), this.game.hero.getPosY(), this.game.hero.frameWidth, this.game.hero.spriteHeight))) {
                this.itemFalling = false;
                this.applyEffect(this.itemKind);
                this.idleTicks = 0;
            }
            // An item that falls off the bottom ends the drop with no effect.
            if (this.itemY >= Screen.height) {
                this.itemFalling = false;
                this.idleTicks = 0;
            }
        }
    }
    
    /**
     * Kind 0 adds three lives, 1 adds one speed step and 2 raises the charge level by one. Any
     * other id does nothing.
     */
    private void applyEffect(final int effectId) {
        switch (effectId) {
            case 0: {
                this.game.musicGauge.lives += 3;
                break;
            }
            case 1: {
                this.game.hero.addSpeed(1);
                break;
            }
            case 2: {
                ++this.game.musicGauge.chargeLevel;
                break;
            }
        }
    }
}
