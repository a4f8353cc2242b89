public class Blinker
{
    public boolean[] activeFlags;
    public boolean[] pressedFlags;
    public int topState;
    public int bottomState;
    private int drawHeight;
    private MotionController game;
    private SpriteImage sprite;
    int offsetY;
    int frameCount;
    private int cellSize;
    public int leftX;
    public int rightX;
    public int leftY;
    public int rightY;
    
    public Blinker(final MotionController game) {
        this.sprite = null;
        this.drawHeight = 0;
        this.frameCount = 0;
        this.cellSize = 0;
        this.game = null;
        this.topState = 4;
        this.bottomState = 4;
        this.leftX = 0;
        this.leftY = 0;
        this.rightX = 0;
        this.rightY = 0;
        this.activeFlags = new boolean[] { false, false, false, false };
        this.pressedFlags = new boolean[] { false, false, false, false };
        this.offsetY = 0;
        this.game = game;
        this.sprite = this.game.dragonSprite;
        this.cellSize = this.sprite.getWidth();
        this.drawHeight = this.sprite.getHeight();
        // Each indicator is cellSize/4 wide, so subtracting cellSize/8 centres it on the one-third
        // line. A width of 240 and cellSize 64 give leftX 72.
        this.leftX = GameCanvas.screenWidth / 3 - this.cellSize / 8;
        this.leftY = GameCanvas.screenHeight / 20;
        this.rightX = GameCanvas.screenWidth * 2 / 3 - this.cellSize / 8;
        this.rightY = GameCanvas.screenHeight / 20;
    }
    
    public void resetSprite() {
        this.sprite.reset();
    }
    
    public void update() {
        if (this.frameCount++ == 10000) {
            this.frameCount = 0;
        }
        final int leftOffset = 0;
        final int rightOffset = 0;
        // cycleCounter 11 to 50 toggles offsetY every 5 counts, 51 to 65 every 3, and 66 to 77
        // holds it raised. Outside these ranges it keeps its last value.
        if (this.game.cycleCounter > 10 && this.game.cycleCounter <= 50) {
            switch (this.game.cycleCounter / 5 % 2) {
                case 0: {
                    this.offsetY = -this.cellSize / 4;
                    break;
                }
                case 1: {
                    this.offsetY = 0;
                    break;
                }
            }
        }
        if (this.game.cycleCounter > 50 && this.game.cycleCounter <= 65) {
            switch (this.game.cycleCounter / 3 % 2) {
                case 0: {
                    this.offsetY = 0;
                    break;
                }
                case 1: {
                    this.offsetY = -this.cellSize / 4;
                    break;
                }
            }
        }
        if (this.game.cycleCounter > 65 && this.game.cycleCounter <= 77) {
            this.offsetY = -this.cellSize / 4;
        }
        // Only the side phase2 selects gets the offset, even for left and odd for right; the other
        // side stays at shift -cellSize/2.
        final int leftOffset2 = (this.game.phase2 % 2 == 0) ? (-this.offsetY) : leftOffset;
        final int rightOffset2 = (this.game.phase2 % 2 == 1) ? (-this.offsetY) : rightOffset;
        // State 0 shows the broken head (dragonHalfSprite) in place of the indicator.
        if (this.topState != 0) {
            // The source shift is -cellSize/2, or -cellSize/4 while offsetY is raised; cellSize 64
            // gives -32 or -16.
            this.game.canvas.drawSprite(this.leftX, this.leftY, this.cellSize / 4, this.drawHeight, -this.cellSize / 2 + leftOffset2, 0, this.sprite);
        }
        else if (this.topState == 0) {
            this.game.canvas.drawSprite(this.leftX, this.leftY, this.cellSize / 4, this.drawHeight, 0, 0, this.game.dragonHalfSprite);
        }
        if (this.bottomState != 0) {
            this.game.canvas.drawSprite(this.rightX, this.rightY, this.cellSize / 4, this.drawHeight, -this.cellSize / 2 + rightOffset2, 0, this.sprite);
        }
        else if (this.bottomState == 0) {
            this.game.canvas.drawSprite(this.rightX, this.rightY, this.cellSize / 4, this.drawHeight, 0, 0, this.game.dragonHalfSprite);
        }
    }
    
    private void onHit(final int stage, final int index) {
    }
    
    public void reset() {
        for (int i = 0; i < this.activeFlags.length; ++i) {
            this.activeFlags[i] = false;
            this.pressedFlags[i] = false;
        }
        this.topState = 4;
        this.bottomState = 4;
    }
}
