public class Blinker
{
    public boolean[] activeFlags;
    public boolean[] pressedFlags;
    public int leftHeadHealth;
    public int rightHeadHealth;
    private int frameHeight;
    private MotionController game;
    private SpriteImage sprite;
    int frameShift;
    int frameCount;
    private int sheetWidth;
    public int leftX;
    public int rightX;
    public int leftY;
    public int rightY;
    
    public Blinker(final MotionController game) {
        this.sprite = null;
        this.frameHeight = 0;
        this.frameCount = 0;
        this.sheetWidth = 0;
        this.game = null;
        this.leftHeadHealth = 4;
        this.rightHeadHealth = 4;
        this.leftX = 0;
        this.leftY = 0;
        this.rightX = 0;
        this.rightY = 0;
        this.activeFlags = new boolean[] { false, false, false, false };
        this.pressedFlags = new boolean[] { false, false, false, false };
        this.frameShift = 0;
        this.game = game;
        this.sprite = this.game.dragonSprite;
        this.sheetWidth = this.sprite.getWidth();
        this.frameHeight = this.sprite.getHeight();
        // Each head is sheetWidth/4 wide, so subtracting sheetWidth/8 centres it on the one-third
        // line. A width of 240 and sheetWidth 64 give leftX 72.
        this.leftX = GameCanvas.screenWidth / 3 - this.sheetWidth / 8;
        this.leftY = GameCanvas.screenHeight / 20;
        this.rightX = GameCanvas.screenWidth * 2 / 3 - this.sheetWidth / 8;
        this.rightY = GameCanvas.screenHeight / 20;
    }
    
    public void resetSprite() {
        this.sprite.reset();
    }
    
    public void update() {
        if (this.frameCount++ == 10000) {
            this.frameCount = 0;
        }
        // cycleCounter 11 to 50 toggles frameShift every 5 counts, 51 to 65 every 3, and 66 to 77
        // holds it raised. Outside these ranges it keeps its last value.
        if (this.game.cycleCounter > 10 && this.game.cycleCounter <= 50) {
            switch (this.game.cycleCounter / 5 % 2) {
                case 0: {
                    this.frameShift = -this.sheetWidth / 4;
                    break;
                }
                case 1: {
                    this.frameShift = 0;
                    break;
                }
            }
        }
        if (this.game.cycleCounter > 50 && this.game.cycleCounter <= 65) {
            switch (this.game.cycleCounter / 3 % 2) {
                case 0: {
                    this.frameShift = 0;
                    break;
                }
                case 1: {
                    this.frameShift = -this.sheetWidth / 4;
                    break;
                }
            }
        }
        if (this.game.cycleCounter > 65 && this.game.cycleCounter <= 77) {
            this.frameShift = -this.sheetWidth / 4;
        }
        // Only the side beamSideRoll selects gets the offset, even for left and odd for right; the
        // other side stays at shift -sheetWidth/2.
        final int leftShift = (this.game.beamSideRoll % 2 == 0) ? (-this.frameShift) : 0;
        final int rightShift = (this.game.beamSideRoll % 2 == 1) ? (-this.frameShift) : 0;
        // Health 0 shows the broken head (dragonHalfSprite) in place of the whole one.
        if (this.leftHeadHealth != 0) {
            // The source shift is -sheetWidth/2, or -sheetWidth/4 while frameShift is raised;
            // sheetWidth 64 gives -32 or -16.
            this.game.canvas.drawSprite(this.leftX, this.leftY, this.sheetWidth / 4, this.frameHeight, -this.sheetWidth / 2 + leftShift, 0, this.sprite);
        }
        else if (this.leftHeadHealth == 0) {
            this.game.canvas.drawSprite(this.leftX, this.leftY, this.sheetWidth / 4, this.frameHeight, 0, 0, this.game.dragonHalfSprite);
        }
        if (this.rightHeadHealth != 0) {
            this.game.canvas.drawSprite(this.rightX, this.rightY, this.sheetWidth / 4, this.frameHeight, -this.sheetWidth / 2 + rightShift, 0, this.sprite);
        }
        else if (this.rightHeadHealth == 0) {
            this.game.canvas.drawSprite(this.rightX, this.rightY, this.sheetWidth / 4, this.frameHeight, 0, 0, this.game.dragonHalfSprite);
        }
    }
    
    private void onHit(final int stage, final int index) {
    }
    
    public void reset() {
        for (int i = 0; i < this.activeFlags.length; ++i) {
            this.activeFlags[i] = false;
            this.pressedFlags[i] = false;
        }
        this.leftHeadHealth = 4;
        this.rightHeadHealth = 4;
    }
}
