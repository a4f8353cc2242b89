public class Dropper
{
    public boolean ready;
    private boolean spawned;
    private boolean active;
    MotionController game;
    private int spawnTimer;
    private int frame;
    private int idleTicks;
    private int targetX;
    private int posX;
    private int variant;
    private int posY;
    private int pickedSprite;
    
    public Dropper(final MotionController game) {
        this.spawnTimer = 0;
        this.frame = 0;
        this.idleTicks = 0;
        this.game = null;
        this.active = false;
        this.spawned = false;
        this.targetX = 0;
        this.posY = 0;
        this.posX = 0;
        this.pickedSprite = 0;
        this.variant = 0;
        this.ready = false;
        this.game = game;
        this.spawnTimer = 0;
        this.idleTicks = 0;
        this.active = false;
        this.spawned = false;
        this.posX = -10;
        this.pickedSprite = 0;
        this.targetX = 0;
        this.posY = -20;
        this.variant = 0;
        this.ready = false;
    }
    
    public void reset() {
        // A new level starts with no drop on its way and the spawn count from zero.
        this.spawnTimer = 0;
        this.idleTicks = 0;
        this.active = false;
        this.spawned = false;
        this.posX = -10;
        this.pickedSprite = 0;
        this.targetX = 0;
        this.posY = -20;
        this.variant = 0;
        this.ready = false;
    }
    
    public void update() {
        // spawnTimer++ runs only when the stage matches and no drop is ready, so the count pauses
        // while one is ready. Stage 5 matches both of the first two checks and counts up twice a
        // frame. The first check then sees only even counts and never reaches 75, and the second
        // reaches 125 after about 63 frames. Stages below 4 or above 19 never make a drop ready.
        if ((this.game.stage == 4 || this.game.stage == 5) && !this.ready && this.spawnTimer++ == 75) {
            this.ready = true;
            this.spawnTimer = 0;
        }
        if (this.game.stage >= 5 && this.game.stage <= 7 && !this.ready && this.spawnTimer++ == 125) {
            this.ready = true;
            this.spawnTimer = 0;
        }
        if (this.game.stage >= 8 && this.game.stage <= 9 && !this.ready && this.spawnTimer++ == 175) {
            this.ready = true;
            this.spawnTimer = 0;
        }
        if (this.game.stage >= 10 && this.game.stage <= 13 && !this.ready && this.spawnTimer++ == 225) {
            this.ready = true;
            this.spawnTimer = 0;
        }
        if (this.game.stage >= 14 && this.game.stage <= 17 && !this.ready && this.spawnTimer++ == 275) {
            this.ready = true;
            this.spawnTimer = 0;
        }
        if (this.game.stage >= 18 && this.game.stage <= 19 && !this.ready && this.spawnTimer++ == 120) {
            this.ready = true;
            this.spawnTimer = 0;
        }
        // A new drop waits until the carrier has left and any falling item is caught or off the
        // screen.
        if (this.ready && !this.spawned && !this.active) {
            this.ready = false;
            this.spawned = true;
            this.targetX = this.game.canvas.randomInt(0, Screen.width - this.game.bootySprite.getWidth());
            this.pickedSprite = this.game.canvas.randomInt(0, Screen.height * 5 / 8);
            // The item sprite holds square frames side by side, and variant picks one from 0 to
            // width/height - 1.
            this.variant = this.game.canvas.randomInt(0, this.game.bootySprite.getWidth() / this.game.bootySprite.getHeight() - 1);
            // Stage 19 never gives effect 1; it becomes effect 0.
            if (this.game.stage == 19 && this.variant == 1) {
                this.variant = 0;
            }
            this.posY = this.pickedSprite;
        }
        if (this.frame++ == 100) {
            this.frame = 0;
        }
        ++this.idleTicks;
        // While flushOnDraw is set the carrier neither moves nor draws, but a falling item still
        // updates.
        if (this.spawned && !this.game.flushOnDraw) {
            this.posX += 3;
            this.game.canvas.drawSprite(this.posX, this.pickedSprite, this.game.batSprite.getWidth() / 3, this.game.batSprite.getHeight(), -this.game.batSprite.getWidth() / 3 * (this.frame % 3), 0, this.game.batSprite);
            // The carried item shows until the carrier comes within 3 pixels of targetX, where the
            // fall takes over.
            if (this.posX < this.targetX - 3) {
                this.game.canvas.drawSprite(this.posX, this.pickedSprite + this.game.batSprite.getHeight(), this.game.bootySprite.getHeight(), this.game.bootySprite.getHeight(), -this.variant * this.game.bootySprite.getHeight(), 0, this.game.bootySprite);
            }
            if (this.posX >= Screen.width) {
                this.posX = -10;
                this.spawned = false;
            }
        }
        boolean near = false;
        // Moving 3 pixels a frame from -10, posX gets within 2 of targetX on some frame on its way
        // across, so a carried item always starts falling.
        if (Math.abs(this.posX - this.targetX) < 3) {
            near = true;
        }
        if (near) {
            boolean spareA = false;
            this.active = true;
        }
        if (this.active) {
            this.posY += 5;
            this.game.canvas.drawSprite(this.targetX, this.posY + this.game.batSprite.getHeight(), this.game.bootySprite.getHeight(), this.game.bootySprite.getHeight(), -this.variant * this.game.bootySprite.getHeight(), 0, this.game.bootySprite);
            // The catch test checks the item's centre point against the player's box.
            if (this.game.canvas.overlaps(new Point(this.targetX + this.game.bootySprite.getHeight() / 2, this.posY + this.game.batSprite.getHeight() + this.game.bootySprite.getHeight() / 2), new BoundingBox(this.game.hero.getPosX(), this.game.hero.getPosY(), this.game.hero.drawScale, this.game.hero.spriteHeight))) {
                this.active = false;
                this.applyEffect(this.variant);
                this.idleTicks = 0;
            }
            if (this.posY >= Screen.height) {
                this.active = false;
                this.idleTicks = 0;
            }
        }
    }
    
    private void applyEffect(final int effectId) {
        switch (effectId) {
            case 0: {
                // No upper limit is applied here, so lives can go above 6.
                this.game.musicGauge.gauge += 3;
                break;
            }
            case 1: {
                this.game.hero.addSpeed(1);
                break;
            }
            case 2: {
                ++this.game.musicGauge.stage;
                break;
            }
        }
    }
}
