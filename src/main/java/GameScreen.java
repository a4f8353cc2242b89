/*
 * Draws the screens around play on a shared MotionController: a main menu with a ring of five
 * turning icons, paged about and help text, scrolling story text, a sound toggle, a pause menu,
 * the game-over and ending sequences, and level-start banners. Each call draws one frame, reads
 * the input flags on game.canvas (clearing some so one press acts once) and advances counters held
 * in fields. Scrolling screens finish by calling setupLevel with forceSetup set and then setting
 * gameState to 0. setupLevel picks the row layout, hit limits, delay and stage from the current
 * gameState and saves the furthest stage through ScoreStore, which the menu's resume entry reads
 * back. startLevel resets the same round values but keeps the layout.
 */
import javax.microedition.lcdui.Graphics;

public class GameScreen {

	/**
	 * Set by the menu's resume entry and cleared only by setupLevel. While it is true,
	 * drawLevelStart shows a fixed banner and calls startLevel each frame instead of playing the
	 * walk-in intro.
	 */
	public boolean resuming;
	/**
	 * Distance in pixels from (centerX, centerY) to each icon of the menu ring.
	 */
	public int radius;
	boolean promptShown;
	boolean heroInPlace;
	int heroFrameHeight;
	int heroFrameWidth;
	public SpriteImage orbSprite;
	public SpriteImage cursorSprite;
	public boolean rotateRight;
	int sparkHeight;
	int sparkWidth;
	int sparkTick;
	int sparkBaseY;
	boolean forceSetup;
	int aboutLinesPerPage;
	int helpLinesPerPage;
	boolean gameOverIntroDone;
	private MotionController game = null;
	int pauseItemCount;
	int pauseSelection;
	int[] sparkFrameOffsets;
	/**
	 * The page counts are fixed rather than derived from the arrays. With 9 lines per page, 1
	 * about page covers the 9 about lines, and 4 help pages cover the 33 help lines, the last page
	 * showing 6.
	 */
	byte aboutPageCount;
	byte helpPageCount;
	int pauseOffset;
	/**
	 * The sprite row shown in each ring slot. Slot 0 is drawn at the top and is the one fire acts
	 * on: 0 prologue, 1 resume, 2 help, 3 about, 4 exit. The sprite sheet is cut into 5 rows and
	 * rotateOrbs uses 5 directly, so the array must keep five entries.
	 */
	public int[] orbOrder;
	public boolean rotateLeft;
	boolean soundOn;
	int aboutPage;
	int helpPage;
	int pauseTick;
	/**
	 * Nine (x, y) spots a spark can jump to when drawSpark skips it.
	 */
	int[][] sparkPositions;
	public SpriteImage menuLightSprite;
	int wipeHeight;
	String[] aboutLines;
	String[] helpLines;
	String[] prologueLines;
	String[] finalLevelLines;
	String[] level1Lines;
	String[] level3Lines;
	String[] act2Lines;
	String[] level5Lines;
	String[] level4Lines;
	String[] act3Lines;
	String[] level8Lines;
	String[] level9Lines;
	String[] epilogueLines;
	/**
	 * Shared by drawStory, drawGameOver and drawEnding. Each frame moves the text up 2 pixels, and
	 * it is reset to 0 only when a scroll finishes.
	 */
	int scrollStep;
	/**
	 * Degrees added to every icon's angle during a turn. It moves by 12 per frame and is 0
	 * whenever the ring is at rest.
	 */
	private int orbAngle;
	int introTick;
	/**
	 * Counts drawSpark calls across all four sparks, not per spark.
	 */
	int sparkSkip;
	private int frameCounter;
	int heroTick;
	int[] sparkX;
	int heroX;
	public int centerX = 0;
	int[] sparkY;
	/**
	 * The hero's y during the level intro. It starts at 162 and is reset to 162 by startLevel and
	 * setupLevel.
	 */
	int heroY;
	public int centerY = 0;

	/**
	 * The sprite references are copied from game once here, so game must already hold them, and
	 * later reassignment of those game fields is not seen. The icon ring is centred at (63, 147).
	 */
	public GameScreen(MotionController game) {
		radius = 35;
		menuLightSprite = null;
		orbSprite = null;
		cursorSprite = null;
		orbOrder = new int[]{0, 1, 2, 3, 4};
		orbAngle = 0;
		frameCounter = 0;
		rotateLeft = false;
		rotateRight = false;
		resuming = false;
		pauseOffset = 0;
		pauseTick = 0;
		pauseSelection = 0;
		pauseItemCount = 0;
		promptShown = false;
		heroTick = 0;
		heroInPlace = false;
		heroFrameWidth = 38;
		heroFrameHeight = 37;
		heroX = 69;
		heroY = 162;
		// Each story array drives drawStory, whose scroll length grows with the array: 9 steps per
		// line plus 61.
		prologueLines = new String[]{"\u7b2c\u4e00\u5e55\uff1a\u9b54\u4fd1\u73b0\u4e16",
				"\u6e38\u620f\u7684\u4e3b\u4eba\u516c\u5361\u5361", "\u897f\u662f\u4e2a\u9752\u5e74\u8003\u53e4\u5b66",
				"\u5bb6\uff0c\u540c\u65f6\u53c8\u662f\u6155\u5bb9", "\u4e16\u5bb6\u7b2c34\u4ee3\u4f20\u4eba\uff0c",
				"\u8eab\u8d1f\u6b66\u6797\u7edd\u5b66\u6597\u8f6c", "\u661f\u79fb\u3002\u56e0\u4e3a\u4ece\u51fa\u751f",
				"\u5230\u73b0\u5728\u7ea0\u7f20\u4e0d\u65ad\u7684", "\u68a6\u5883\u4e00\u76f4\u4e0d\u65ad\u51fa\u73b0",
				"\u9752\u5c71\u7eff\u6c34\uff0c\u79c0\u7f8e\u7684", "\u7011\u5e03\uff0c\u9634\u51b7\u7684\u5c71\u6d1e",
				"\u8be1\u5f02\u7684\u5343\u5e74\u7687\u9675\uff0c", "\u53e6\u5361\u5361\u897f\u56f0\u6270\u4e0d\u5df2,",
				"\u4e3a\u89e3\u7b54\u5fc3\u4e2d\u7684\u7591\u95ee", "\u5361\u5361\u897f\u75f4\u8ff7\u8003\u53e4\u7ec8",
				"\u4e8e\u6765\u5230\u9a8a\u5c71\u3002\u6df1\u8c19", "\u53e4\u4eba\u98ce\u6c34\u5361\u5361\u897f\u4e00",
				"\u770b\u5c31\u77e5\u6b64\u5904\u4e43\u662f\u4e00", "\u5757\u98ce\u6c34\u5b9d\u5730\u4f46\u662f\u4e3a",
				"\u4f55\u8fd9\u822c\u573a\u666f\u5982\u6b64\u719f", "\u6089,\u7a81\u7136\u5361\u5361\u897f\u80f8\u53e3",
				"\u53d1\u95f7\uff0c\u5934\u75db\u6b32\u88c2\uff0c", "\u524d\u4e16\u8bb0\u5fc6\u500f\u7136\u5524\u9192",
				"\u539f\u6765\u5361\u5361\u897f\u524d\u4e16\u7adf", "\u662f\u79e6\u59cb\u7687\u5fa1\u524d\u5927\u5c06",
				"\u5b5f\u4e49\uff0c\u5b5f\u4e49\u9010\u6e10\u5bdf", "\u89c9\u79e6\u59cb\u7687\u88ab\u9b54\u661f\u9644",
				"\u8eab\uff0c\u5343\u5e74\u8fc7\u540e\uff0c\u5c01", "\u9b54\u5370\u9010\u6e10\u5931\u6548\uff0c\u9b54",
				"\u661f\u4e5f\u4fee\u70bc\u7684\u66f4\u5f3a\u5927", "\u9b54\u661f\u6253\u7b97\u51fb\u7834\u5c01\u9b54",
				"\u5370\u51b2\u51fa\u59cb\u7687\u9675\u5893\u3002",
				"\u6b64\u65f6\u5361\u5361\u897f\uff08\u5b5f\u4e49\uff09",
				"\u518d\u6b21\u56de\u5230\u8fd9\u91cc\uff0c\u5c31", "\u662f\u8981\u963b\u6b62\u9b54\u661f\u51fa\u4e16",
				"\u7ee7\u7eed\u524d\u4e16\u4f7f\u547d\u2026\u2026", "\u7b2c\u4e00\u5173\uff1a\u63a7\u5236\u73a9\u5bb6",
				"\u63a5\u4f4f4\u4e2a\u9b54\u6ce2\uff0c\u8fc7 ", "\u5173\uff01           "};
		level1Lines = new String[]{"\u5361\u5361\u897f\u5728\u5782\u6b7b\u6323\u624e",
				"\u4e4b\u9645,\u6c42\u751f\u6b32\u671b,\u4ee4", "\u4ed6\u6d51\u7136\u8d2f\u901a\u4e00\u76f4\u4ee5",
				"\u6765\u7ec3\u4e0d\u6210\u7684\u6597\u8f6c\u661f", "\u79fb\uff0c\u4e0d\u4f46\u80fd\u6321\u4f4f\u9b54",
				"\u6ce2\uff0c\u66f4\u53ef\u4ee5\u5de7\u5999\u7684", "\u5c06\u9b54\u6ce2\u8f6c\u5316\u4e3a\u5185\u529f",
				"\u653b\u51fb\u9b54\u4fd1\u3002     ", "    \u7b2c\u4e8c\u5173:    ",
				"\u5229\u7528\u6597\u8f6c\u661f\u79fb\u6d88\u706d", "\u6389\u4e00\u4e2a\u9b54\u4fd1\u3002\u8fc7  ",
				"\u5173\uff01           "};
		level3Lines = new String[]{"\u65b0\u7684\u9b54\u6cd5\u4fd1\u5175\u51fa\u73b0", "    \u7b2c\u4e09\u5173:    ",
				"\u5229\u7528\u6597\u8f6c\u661f\u79fb\u6d88\u706d", "\u6389\u4e00\u4e2a\u9b54\u6cd5\u4f63\u5175\u8fc7",
				"\u5173\uff01           "};
		act2Lines = new String[]{"     \u7b2c\u4e8c\u5e55\uff1a  ", "    \u7fa4\u9b54\u4e71\u821e   ",
				"\u5361\u5361\u897f\u7a0d\u4e8b\u5598\u606f\uff0c", "\u66f4\u591a\u9b54\u5175\u51fa\u73b0\u3002",
				"\u7b2c\u4e09\u5173\uff1a", "\u6d88\u706d\u6389\u4e24\u6392\u9b54\u5175\uff0c",
				"\u8fc7\u5173\uff01          "};
		level5Lines = new String[]{"\u53c8\u4e00\u6ce2\u9b54\u5175\u6765\u88ad\u3002",
				"\u4e8b\u4e0d\u5b9c\u8fdf\uff0c\u7528\u6597\u8f6c", "\u661f\u79fb\u5927\u6cd5\u653b\u51fb\u5427\uff01",
				"    \u7b2c\u4e94\u5173\uff1a   ", "\u6d88\u706d\u6389\u4e24\u6392\u9b54\u5175\uff0c",
				"\u8fc7\u5173\uff01         "};
		level4Lines = new String[]{"\u5361\u5361\u897f\u529f\u529b\u968f\u7740\u4e0d",
				"\u65ad\u7684\u78e8\u7ec3\u4e0d\u65ad\u589e\u5f3a,", "\u800c\u9b54\u5175\u7684\u590d\u6d3b\u4f7f\u4ed6",
				"\u53c8\u6295\u5165\u5230\u6218\u6597\u91cc!", "    \u7b2c\u4e09\u5173\uff1a   ",
				"\u6d88\u706d\u6389\u4e24\u6392\u9b54\u5175\uff0c", "\u8fc7\u5173\uff01         "};
		act3Lines = new String[]{"    \u7b2c\u4e09\u5e55\uff1a   ", "    \u4e7e\u5764\u632a\u79fb   ",
				"\u8fd9\u56de\u6765\u7684\u662f\u9b54\u661f\u8eab", "\u8fb9\u6700\u5f3a\u5927\u7684\u9b54\u796d\u7940,",
				"\u9b54\u796d\u7940\u4e0d\u4f46\u6cd5\u529b\u66f4", "\u5f3a\uff0c\u800c\u4e14\u4f1a\u7528\u5229\u7528",
				"\u7fa4\u5996\u9635\uff0c\u5c06\u9b54\u6ce2\u7684", "\u5a01\u529b\u53d1\u6325\u5230\u66f4\u5f3a\uff01",
				"    \u7b2c\u516d\u5173\uff1a   ", "\u6d88\u706d\u6389\u4e09\u6392\u9b54\u5175\uff0c",
				"\u8fc7\u5173\uff01"};
		level8Lines = new String[]{"\u7fa4\u5996\u9635\u7684\u5a01\u529b\u679c\u7136",
				"\u5f3a\u5927\u3002\u4e0d\u8fc7\u4e00\u4f1a\uff0c", "\u9b54\u6cd5\u5175\u5df2\u7ecf\u6392\u597d\u4e86",
				"\u9635\u52bf\u3002\u5df2\u7ecf\u4ea4\u8fc7\u624b", "\u540e\uff0c\u4f60\u5fae\u5fae\u4e00\u7b11\uff0c",
				"\u6296\u6296\u8eab\u4e0a\u7684\u7070\u5c18\uff0c", "\u6446\u51fa\u4e86\u67b6\u52bf\uff01    ",
				"     \u7b2c\u516b\u5173\uff1a   ", "\u6d88\u706d\u4e09\u6392\u9b54\u6cd5\u5175\u3002",
				"\u8fc7\u5173\uff01          "};
		level9Lines = new String[]{"\u9b54\u661f\u7684\u5a01\u529b\u5df2\u7ecf\u524a",
				"\u5f31\u5927\u534a\uff0c\u4e58\u80dc\u8ffd\u51fb", "     \u7b2c\u4e5d\u5173\uff1a  ",
				"\u6d88\u706d\u5168\u90e8\u9b54\u5175\u3002\u8fc7", "\u5173\uff01           "};
		finalLevelLines = new String[]{"\u5e72\u5f97\u6f02\u4eae\uff01\u538b\u5236\u4e86",
				"\u9b54\u661f\u3002\u5b83\u4f7f\u51fa\u6d51\u8eab", "\u89e3\u6570\u3002\u8981\u548c\u4f60\u51b3\u4e00",
				"\u6b7b\u6218....        ", "     \u6700\u7ec8\u5173\uff1a  ",
				"\u6d88\u706d\u6240\u6709\u9b54\u5175\u3002\u901a", "\u5173!            "};
		epilogueLines = new String[]{"\u9b54\u661f\u88ab\u51fb\u8d25\uff01\u5b5f\u4e49",
				"\u7ec8\u4e8e\u5f97\u507f\u6240\u613f\uff0c\u79bb", "\u5f00\u4e86\u5361\u5361\u897f\u8eab\u4f53\uff0c",
				"\u4ece\u6b64\u4ee5\u540e,\u5361\u5361\u897f\u518d", "\u4e5f\u4e0d\u4f1a\u88ab\u5669\u68a6\u60ca\u9192",
				"\u4e86\u3002", "\u62ef\u6551\u4e86\u4e16\u754c\u4e4b\u540e\uff0c",
				"\u5361\u5361\u897f\u8fc7\u56de\u4e86\u6b63\u5e38", "\u4eba\u7684\u751f\u6d3b\uff0c\u4ed6\u6210\u4e3a",
				"\u4e00\u4f4d\u6b66\u672f\u6559\u7ec3\u3002"};
		scrollStep = 0;
		forceSetup = false;
		wipeHeight = 0;
		gameOverIntroDone = false;
		introTick = 0;
		sparkWidth = 18;
		sparkHeight = 15;
		sparkTick = 0;
		sparkX = new int[]{0, 44, 88, 132};
		sparkY = new int[]{175, 184, 190, 175};
		sparkFrameOffsets = new int[]{0, 4, 2, 1};
		// Computed once from Screen.height at construction.
		sparkBaseY = Screen.height - sparkHeight;
		sparkPositions = new int[][]{{0, 175}, {44, 175}, {88, 184}, {132, 184}, {166, 175}, {22, 184}, {66, 184}, {110, 190},
				{154, 190}};
		sparkSkip = 0;
		aboutLines = new String[]{" ", "\u5173\u4e8e\u6e38\u620f",
				"\u793a\u4f8b\u53d1\u884c\u5546\u4e2d\u56fd\u5730\u533a\u72ec\u5bb6\u53d1\u884c", "www.publisher.example",
				"\u5ba2\u670d\u7535\u8bdd\u53ca\u90ae\u7bb1", "5550123", "support@publisher.example",
				"\u5185\u5bb9\u63d0\u4f9b", "\u793a\u4f8b\u53d1\u884c\u5546"};
		aboutPage = 0;
		aboutLinesPerPage = 9;
		aboutPageCount = 1;
		helpLines = new String[]{"\u6e38\u620f\u7b80\u4ecb\uff1a",
				"\u8840\u57df\u9b54\u661f\u6bcf\u9694\u5343\u5e74\u5c31\u4f1a\u82cf\u9192",
				"\u4e00\u6b21\uff0c\u4e3a\u81ea\u5df1\u9009\u62e9\u5408\u9002\u7684\u771f",
				"\u8eab\u3002\u79e6\u59cb\u7687\u6b8b\u66b4\u6210\u6027\uff0c\u53c8\u6709",
				"\u7687\u6c14\u62a4\u8eab\uff0c\u8840\u57df\u9b54\u661f\u5782\u6d8e\u5df2",
				"\u4e45\uff0c\u4e3a\u5f97\u6b64\u771f\u8eab\u66f4\u4e0d\u60dc\u635f\u8017",
				"\u529f\u529b\u63d0\u524d\u767e\u5e74\u82cf\u9192\u3002\u79e6\u59cb\u7687",
				"\u6b7b\u540e\u57cb\u4e8e\u9a8a\u5c71\uff0c\u7ed9\u79e6\u59cb\u7687\u966a",
				"\u846c\u7684\u662f\u5343\u4e07\u6740\u622e\u6210\u6027\u7684\u79e6\u5175",
				"\u79e6\u5c06\uff0c\u66f4\u4e3a\u9b54\u661f\u4fee\u70bc\u63d0\u4f9b\u6e90",
				"\u6e90\u4e0d\u65ad\u7684\u55dc\u8840\u51a4\u9b42\uff0c\u9b54\u661f\u5f00", "\u59cb\u82cf\u9192\u2026",
				"", "", "", "", "", "", "", "\u4f7f\u7528\u8bf4\u660e\uff1a",
				"\uff14\u952e\uff08\u6216\u5de6\u952e\uff09\uff1a\u5411\u5de6",
				"\uff16\u952e\uff08\u6216\u53f3\u952e\uff09\uff1a\u5411\u53f3",
				"\uff15\u952e\uff08\u6216\u65b9\u5411\u952e\u4e2d\u95f4\u952e\uff09\uff1a", "\u653b\u51fb\u6ce2",
				"\u5de6\u8f6f\u952e\uff1a\u6682\u505c", "", "", "", "", "\u5ba2\u670d\u7535\u8bdd\uff1a", "5550123",
				"\u5ba2\u670demail\uff1a", "support@publisher.example"};
		helpPage = 0;
		helpLinesPerPage = 9;
		helpPageCount = 4;
		soundOn = false;
		this.game = game;
		menuLightSprite = this.game.coverMenuRedSprite;
		orbSprite = this.game.wordSprite;
		cursorSprite = this.game.bloodInSprite;
		setCenter(63, 147);
		orbAngle = 0;
		rotateLeft = false;
		rotateRight = false;
	}

	public void drawMainMenu() {
		// The counter is compared before it is bumped, so it runs 0 to 999 and wraps to 0 on the
		// call after it holds 999.
		if (frameCounter++ == 999) {
			frameCounter = 0;
		}
		// The cover is drawn first on every frame. Then frameCounter % 6 chooses the overlay.
		// Remainders 2 and 3 draw the light sprite shifted up by half its height. Remainders 4 and
		// 5 draw it unshifted. Both are clipped to half the sprite's height. Remainders 0 and 1
		// draw the cover again, so the light shows on four of every six frames.
		game.canvas.drawSprite(0, 0, game.coverMenuSprite.getWidth(), game.coverMenuSprite.getHeight(), 0, 0, game.coverMenuSprite);
		// the background light blinks every few frames
		if (frameCounter % 6 != 0 && frameCounter % 6 != 1) {
			if (frameCounter % 6 != 2 && frameCounter % 6 != 3) {
				if (frameCounter % 6 == 4 || frameCounter % 6 == 5) {
					game.canvas.drawSprite(0, 0, menuLightSprite.getWidth(), menuLightSprite.getHeight() / 2, 0, 0, menuLightSprite);
				}
			} else {
				game.canvas.drawSprite(0, 0, menuLightSprite.getWidth(), menuLightSprite.getHeight() / 2, 0, -menuLightSprite.getHeight() / 2, menuLightSprite);
			}
		} else {
			game.canvas.drawSprite(0, 0, game.coverMenuSprite.getWidth(), game.coverMenuSprite.getHeight(), 0, 0, game.coverMenuSprite);
		}
		// A turn starts only at angle 0, so presses during a turn are ignored.
		// The 4, 6 and 5 keys set these flags too, through their game actions LEFT, RIGHT and FIRE.
		if (game.canvas.leftPressed && orbAngle == 0) {
			game.canvas.playSound(0);
			rotateLeft = true;
		}
		if (game.canvas.rightPressed && orbAngle == 0) {
			game.canvas.playSound(1);
			rotateRight = true;
		}
		// rotateOrbs runs every frame, either turning the ring or drawing it at rest. If both keys
		// set their flags, rotateOrbs lets left win by clearing the right flag.
		rotateOrbs();
		if (game.canvas.firePressed) {
			game.canvas.playSound(2);
			// Clearing the flag makes one press act once. The left and right flags are not
			// cleared here.
			game.canvas.firePressed = false;
			// Every entry requires that no turn is in progress, so fire during the six frames of a
			// turn only plays the sound.
			if (orbOrder[0] == 0 && !rotateRight && !rotateLeft) {
				game.gameState = MotionController.STATE_PROLOGUE;
			}
			if (orbOrder[0] == 4 && !rotateRight && !rotateLeft) {
				try {
					// If destroyApp throws, the method returns before the remaining entries are
					// checked.
					game.canvas.app.destroyApp(true);
				} catch (Exception e) {
					return;
				}
			}
			if (orbOrder[0] == 3 && !rotateRight && !rotateLeft) {
				aboutPage = 0;
				game.gameState = MotionController.STATE_ABOUT;
			}
			if (orbOrder[0] == 2 && !rotateRight && !rotateLeft) {
				helpPage = 0;
				game.gameState = MotionController.STATE_HELP;
			}
			if (orbOrder[0] == 1 && !rotateRight && !rotateLeft) {
				// continue from the saved level
				resuming = true;
				// The store is opened, read and closed so that ScoreStore.furthestLevel holds the
				// saved stage before it is used below.
				ScoreStore.openStore();
				ScoreStore.loadFurthestLevel();
				int savedLevel = ScoreStore.furthestLevel;
				ScoreStore.closeStore();
				// A saved value of 0 leads to the prologue without clearing the screen. Only a
				// later level blanks it first.
				if (savedLevel != 0) {
					game.graphics.setColor(0, 0, 0);
					game.graphics.fillRect(0, 0, Screen.width, Screen.height);
				}
				// Each saved level index maps to the state for which setupLevel assigns that same
				// level (game.stage), for example 4 to 31 and 10 to 32, so this table and setupLevel must
				// change together. Any other saved value leaves gameState as it is, while resuming
				// stays true.
				switch (savedLevel) {
					case 0:
						game.gameState = MotionController.STATE_PROLOGUE;
						break;
					case 1:
						game.gameState = 5;
						break;
					case 2:
						game.gameState = 7;
						break;
					case 3:
						game.gameState = 9;
						break;
					case 4:
						game.gameState = 31;
						break;
					case 5:
						game.gameState = 11;
						break;
					case 6:
						game.gameState = 12;
						break;
					case 7:
						game.gameState = 13;
						break;
					case 8:
						game.gameState = 14;
						break;
					case 9:
						game.gameState = 15;
						break;
					case 10:
						game.gameState = 32;
						break;
					case 11:
						game.gameState = 22;
						break;
					case 12:
						game.gameState = 23;
						break;
					case 13:
						game.gameState = 24;
						break;
					case 14:
						game.gameState = 25;
						break;
					case 15:
						game.gameState = 26;
						break;
					case 16:
						game.gameState = 27;
						break;
					case 17:
						game.gameState = 28;
						break;
					case 18:
						game.gameState = 29;
						break;
					case 19:
						game.gameState = 30;
						break;
					default:
						break;
				}
			}
		}
	}

	/**
	 * Draws a fresh black page on each call. Right or fire moves forward and left moves back, both
	 * wrapping, so with aboutPageCount 1 the page stays 0. The pressed flags are cleared so one
	 * press turns only one page.
	 */
	public void drawAbout() {
		game.graphics.setFont(Fonts.smallFont);
		game.graphics.setColor(0, 0, 0);
		game.graphics.fillRect(0, 0, Screen.width, Screen.height);
		game.graphics.setColor(255, 255, 255);
		game.graphics.drawString("\u7ffb\u9875", 2, Screen.height - 2, Graphics.BOTTOM | Graphics.LEFT);
		// For the single about page this gives "1/1".
		String pageText = new StringBuffer().append(aboutPage + 1).append("/").append(aboutPageCount).toString();
		game.graphics.drawString(pageText, Screen.width / 2, Screen.height, Graphics.BOTTOM | Graphics.HCENTER);
		game.graphics.drawString("\u8fd4\u56de", Screen.width - 2, Screen.height - 2, Graphics.BOTTOM | Graphics.RIGHT);
		if (game.canvas.rightPressed || game.canvas.firePressed) {
			game.canvas.rightPressed = false;
			game.canvas.firePressed = false;
			aboutPage = aboutPage == aboutPageCount - 1 ? 0 : aboutPage + 1;
		}
		if (game.canvas.leftPressed) {
			game.canvas.leftPressed = false;
			aboutPage = aboutPage == 0 ? aboutPageCount - 1 : aboutPage - 1;
		}
		for (int i = 0; i < aboutLinesPerPage; i++) {
			// Stops at the end of the array, leaving lower rows blank. For example, help page 3
			// starts at index 27 and stops after 6 lines, when the index reaches the length of 33.
			if (aboutPage * aboutLinesPerPage + i >= aboutLines.length) {
				return;
			}
			// Lines are 18 pixels apart, and the first is at y 18.
			game.canvas.drawOutlinedText(aboutLines[i + aboutPage * aboutLinesPerPage], Screen.halfWidth, (i + 1) * 18, 16777215, 14634504, Graphics.TOP | Graphics.HCENTER);
		}
	}

	/**
	 * Uses the same paging as drawAbout but over helpLines, with the text left-aligned at x 17
	 * instead of centred.
	 */
	public void drawHelp() {
		game.graphics.setFont(Fonts.smallFont);
		game.graphics.setColor(0, 0, 0);
		game.graphics.fillRect(0, 0, Screen.width, Screen.height);
		game.graphics.setColor(255, 255, 255);
		game.graphics.drawString("\u7ffb\u9875", 2, Screen.height - 2, Graphics.BOTTOM | Graphics.LEFT);
		String pageText = new StringBuffer().append(helpPage + 1).append("/").append(helpPageCount).toString();
		game.graphics.drawString(pageText, Screen.width / 2, Screen.height, Graphics.BOTTOM | Graphics.HCENTER);
		game.graphics.drawString("\u8fd4\u56de", Screen.width - 2, Screen.height - 2, Graphics.BOTTOM | Graphics.RIGHT);
		if (game.canvas.rightPressed || game.canvas.firePressed) {
			game.canvas.rightPressed = false;
			game.canvas.firePressed = false;
			helpPage = helpPage == helpPageCount - 1 ? 0 : helpPage + 1;
		}
		if (game.canvas.leftPressed) {
			game.canvas.leftPressed = false;
			// Wraps backwards, so left on page 0 goes to page 3.
			helpPage = helpPage == 0 ? helpPageCount - 1 : helpPage - 1;
		}
		for (int i = 0; i < helpLinesPerPage; i++) {
			if (helpPage * helpLinesPerPage + i >= helpLines.length) {
				return;
			}
			game.canvas.drawOutlinedText(helpLines[i + helpPage * helpLinesPerPage], 17, (i + 1) * 18, 16777215, 14634504, Graphics.TOP | Graphics.LEFT);
		}
	}

	// scrolls the given story text upwards, then returns to state 0
	public void drawStory(String[] lines) {
		game.graphics.setFont(Fonts.smallFont);
		game.canvas.drawSprite(0, 0, game.backgroundBigSprite.getWidth(), game.backgroundBigSprite.getHeight(), 0, 0, game.backgroundBigSprite);
		// The clip keeps the text inside a 125 by 130 window at (26, 52). The full-screen clip is
		// restored before the corner box and label are drawn.
		game.graphics.setClip(26, 52, 125, 130);
		// Uses the value before the increment. Step 0 puts the first line at 182, below the
		// window, and each later step raises every line by 2.
		int top = 182 - scrollStep++ * 2;
		for (int i = 0; i < lines.length; i++) {
			game.canvas.drawOutlinedText(lines[i], 40, top + i * 18, 16777215, 14634504, Graphics.TOP | Graphics.LEFT);
		}
		game.graphics.setClip(0, 0, Screen.width, Screen.height);
		game.graphics.setColor(14634504);
		game.graphics.fillRect(Screen.width - 29, Screen.height - 16, 36, 18);
		game.graphics.setColor(255, 255, 255);
		game.graphics.setFont(Fonts.smallFont);
		game.graphics.drawString("\u8df3\u8fc7", Screen.width - 2, Screen.height - 2, Graphics.BOTTOM | Graphics.RIGHT);
		// For n lines the scroll ends at 9n + 61. The last drawn step places the last line's top
		// at 182 - 2(9n + 60) + 18(n - 1) = 44 for any n, just above the window top of 52. For
		// example, 5 lines end at 106: the top is 182 - 210 = -28, and the fifth line sits at -28
		// + 72 = 44.
		if (scrollStep == lines.length * 9 + 61) {
			scrollStep = 0;
			// forceSetup lets setupLevel apply the level without fire held. gameState is changed
			// only afterwards, because setupLevel chooses the level from the current gameState.
			forceSetup = true;
			setupLevel();
			forceSetup = false;
			game.gameState = 0;
		}
	}

	// reveals the story background in growing 20 pixel bands
	private void drawWipe() {
		// Each call makes every band one pixel taller.
		wipeHeight++;
		int i = 0;
		while (true) {
			if (i >= Screen.height / 20 + 1) {
				return;
			}
			// Band i starts at y i * 20, has height wipeHeight, and shows the background shifted
			// by the same i * 20, so each band reveals its own slice. Screen.height / 20 + 1 bands
			// reach past the bottom edge, and once wipeHeight passes 20 the bands overlap.
			game.canvas.drawSprite(0, i * 20, Screen.width, wipeHeight, 0, -i * 20, game.backgroundBigSprite);
			game.graphics.setClip(0, 0, Screen.width, Screen.height);
			game.graphics.setColor(14634504);
			game.graphics.fillRect(Screen.width - 29, Screen.height - 16, 36, 18);
			game.graphics.setColor(255, 255, 255);
			game.graphics.setFont(Fonts.smallFont);
			game.graphics.drawString("\u8df3\u8fc7", Screen.width - 2, Screen.height - 2, Graphics.BOTTOM | Graphics.RIGHT);
			i++;
		}
	}

	/**
	 * Left, right or fire each toggle soundOn once per press, since all three flags are cleared
	 * together. The label below is redrawn from the new value in the same frame.
	 */
	public void drawSettings() {
		game.canvas.drawSprite(0, 0, game.backgroundBigSprite.getWidth(), game.backgroundBigSprite.getHeight(), 0, 0, game.backgroundBigSprite);
		if (game.canvas.leftPressed || game.canvas.rightPressed || game.canvas.firePressed) {
			game.canvas.leftPressed = false;
			game.canvas.rightPressed = false;
			game.canvas.firePressed = false;
			soundOn = !soundOn;
		}
		game.canvas.drawShadowedText("===\u8bbe\u7f6e===", Screen.width / 2, Screen.height / 2 - 40, 2236962, 14634504, Graphics.BOTTOM | Graphics.HCENTER);
		if (soundOn) {
			game.canvas.drawShadowedText("\u97f3\u6548: \u5f00", Screen.width / 2, Screen.height / 2 + 30, 2236962, 14634504, Graphics.BOTTOM | Graphics.HCENTER);
		} else {
			game.canvas.drawShadowedText("\u97f3\u6548: \u5173", Screen.width / 2, Screen.height / 2 + 30, 2236962, 14634504, Graphics.BOTTOM | Graphics.HCENTER);
		}
		game.graphics.fillRect(Screen.width - 29, Screen.height - 16, 36, 18);
		game.graphics.setColor(255, 255, 255);
		game.graphics.setFont(Fonts.smallFont);
		game.graphics.drawString("\u8fd4\u56de", Screen.width - 2, Screen.height - 2, Graphics.BOTTOM | Graphics.RIGHT);
	}

	private void setCenter(int x, int y) {
		centerX = x;
		centerY = y;
	}

	/**
	 * The box spans from x + 2 to 2 * halfWidth - x - 2, so it is centred horizontally for any x.
	 * It sits at the fixed y of 188, with the text's baseline at 204.
	 */
	private void drawContinuePrompt(int x, int y) {
		promptShown = true;
		game.graphics.setColor(255, 243, 68);
		game.graphics.fillRect(x + 2, 188, (Screen.halfWidth - x) * 2 - 4, 18);
		game.graphics.setColor(25, 31, 31);
		game.graphics.drawRect(x + 2, 188, (Screen.halfWidth - x) * 2 - 4, 18);
		game.graphics.setColor(255, 52, 58);
		game.graphics.setFont(Fonts.smallFont);
		game.graphics.drawString("\u63095\u952e\u7ee7\u7eed", Screen.halfWidth, 204, Graphics.BOTTOM | Graphics.HCENTER);
	}

	/**
	 * Draws 30 frames. On those calls introTick becomes 1 to 30. The 31st call sees 31, resets the
	 * counters and marks the intro done, which lets drawGameOver go on.
	 */
	public void drawGameOverIntro() {
		if (gameOverIntroDone) {
			return;
		}
		if (introTick++ == 6000) {
			introTick = 0;
		}
		if (introTick % 5 == 0) {
			sparkTick++;
		}
		// The countdown is forced to 30 before the board is painted, just as the level intro does
		// on each frame.
		game.roundCountdown = 30;
		game.boardRenderer.paintFrame();
		for (int i = 0; i < 90; i++) {
			game.graphics.drawLine(0, i * 2, Screen.width, i * 2);
		}
		if (introTick <= 30) {
			for (int i = 0; i < sparkX.length; i++) {
				// Because sparkSkip is shared, the skipped spark rotates among the four. On the
				// first two frames, calls 1 to 5 draw and call 6, the second spark of frame two,
				// returns false. That spark then moves, and its redraw counts as call 1 of the
				// next cycle.
				if (!drawSpark(sparkX[i], sparkY[i], sparkFrameOffsets[i])) {
					// move the spark to a new random spot
					sparkFrameOffsets[i] = GameCanvas.randomInt(0, 4);
					// The x and the y come from separate random picks, so a spark can land on a
					// pairing that is not one of the listed spots.
					sparkX[i] = sparkPositions[GameCanvas.randomInt(0, 8)][0];
					sparkY[i] = sparkPositions[GameCanvas.randomInt(0, 8)][1];
					drawSpark(sparkX[i], sparkY[i], sparkFrameOffsets[i]);
				}
			}
			return;
		}
		introTick = 0;
		sparkTick = 0;
		gameOverIntroDone = true;
	}

	// walks the hero to the middle, then lifts the level banner upwards
	private void drawLevelIntro(String[] lines) {
		// Wraps after 9999. Only heroTick % 2 and % 3 are used, to pick animation frames.
		if (heroTick++ == 9999) {
			heroTick = 0;
		}
		// The target window 68 to 70 is three pixels wide, so stepping 2 per frame always lands
		// inside it from either side.
		if (game.hero.posX >= 68 && game.hero.posX <= 70) {
			heroInPlace = true;
		} else {
			heroInPlace = false;
		}
		// Checked before the move below, so the prompt first appears on the frame after heroY
		// drops past -53.
		if (heroY < -53) {
			drawContinuePrompt(48, 168);
		}
		// Starting at 162 and falling 8 per frame, heroY reaches -54 after 27 frames. Being even,
		// it never equals -53, and from then on only the prompt is drawn.
		if (heroInPlace && heroY > -53) {
			heroY -= 8;
			game.roundCountdown = 30;
			game.boardRenderer.paintFrame();
			// While rising, the hero cycles through the first three frame columns.
			game.canvas.drawSprite(69, heroY, heroFrameWidth, heroFrameHeight, -(heroTick % 3) * heroFrameWidth, 0, game.actorSprite);
			// The banner and its five text pieces are placed relative to heroY + 16, so they rise
			// with the hero. The resumed layout in drawLevelStart is this same layout held at
			// heroY + 16 = -20.
			game.canvas.drawSprite(0, 70 + (heroY + 16), game.successSprite.getWidth(), game.successSprite.getHeight(), 0, 0, game.successSprite);
			game.canvas.drawOutlinedText(lines[0], 48, 122 + (heroY + 16), 16777215, 14634504, Graphics.TOP | Graphics.LEFT);
			game.canvas.drawOutlinedText(lines[1], 66, 121 + (heroY + 16), 16777215, 14634504, Graphics.TOP | Graphics.LEFT);
			game.canvas.drawOutlinedText(lines[2], 83, 118 + (heroY + 16), 16777215, 14634504, Graphics.TOP | Graphics.LEFT);
			game.canvas.drawOutlinedText(lines[3], 102, 115 + (heroY + 16), 16777215, 14634504, Graphics.TOP | Graphics.HCENTER);
			game.canvas.drawOutlinedText(lines[4], 115, 113 + (heroY + 16), 16777215, 14634504, Graphics.TOP | Graphics.LEFT);
		} else if (!heroInPlace) {
			if (game.hero.posX > 70) {
				game.roundCountdown = 30;
				game.boardRenderer.paintFrame();
				// The hero's x is updated inside the argument, so the frame is drawn at the new
				// position. Frames 6 and 7 are used for walking left, and frames 4 and 5 for
				// walking right.
				game.canvas.drawSprite(game.hero.posX -= 2, heroY, heroFrameWidth, heroFrameHeight, -(6 + heroTick % 2) * heroFrameWidth, 0, game.actorSprite);
			} else if (game.hero.posX < 68) {
				game.roundCountdown = 30;
				game.boardRenderer.paintFrame();
				game.canvas.drawSprite(game.hero.posX += 2, heroY, heroFrameWidth, heroFrameHeight, -(4 + heroTick % 2) * heroFrameWidth, 0, game.actorSprite);
			}
		}
	}

	// returns false every sixth call so the spark can be moved
	boolean drawSpark(int x, int y, int frameOffset) {
		// Drawing calls see sparkSkip at 0 to 4, so one call in every six returns false.
		if (sparkSkip++ == 5) {
			sparkSkip = 0;
			return false;
		}
		// The frame column is (introTick + frameOffset) % 5, picking one of five frames, each
		// sparkWidth wide.
		game.canvas.drawSprite(x, y, sparkWidth, sparkHeight, -((introTick + frameOffset) % 5) * sparkWidth, 0, game.wallFireSprite);
		return true;
	}

	/**
	 * Unlike setupLevel, this leaves the level (game.stage), the row layout, countLimit and
	 * resuming untouched, so the layout chosen earlier is kept.
	 */
	public void startLevel() {
		// The countdown starts from whatever roundDelay the current level already has.
		game.roundCountdown = game.roundDelay;
		game.comboCount = 0;
		game.hitLanes.catchCount = 0;
		game.musicGauge.lives = 6;
		game.musicGauge.chargeLevel = 0;
		game.levelCount = 11;
		game.blinker = null;
		game.blinker = new Blinker(game);
		// Centres the hero horizontally on the screen.
		game.hero.posX = GameCanvas.screenWidth / 2 - game.hero.frameWidth / 2;
		game.projectile.state = Player2.STATE_IDLE;
		game.hero.speed = 5;
		game.hero.health = 1;
		game.hero.attacking = false;
		game.hero.catching = false;
		game.hero.spinShowing = false;
		game.hero.catchFrame = 0;
		game.hero.attackFrame = 0;
		game.hero.spinAngle = 0;
		game.dropper.reset();
		heroY = 162;
		game.flagState = false;
	}

	/**
	 * Resets the per-round state first. Then, only if fire is held or forceSetup is set, it
	 * chooses the row layout, hit limits, roundDelay and game.stage from the current gameState, so
	 * it must run before gameState is moved on. When neither holds, only the resets and the save
	 * check happen.
	 */
	public void setupLevel() {
		this.resuming = false;
		// The countdown is copied from roundDelay before the branches below may change roundDelay,
		// so it starts from the previous value.
		game.roundCountdown = game.roundDelay;
		game.comboCount = 0;
		game.hitLanes.catchCount = 0;
		game.musicGauge.lives = 6;
		game.musicGauge.chargeLevel = 0;
		game.levelCount = 11;
		game.countLimit = 21;
		game.blinker = null;
		game.blinker = new Blinker(game);
		game.hero.posX = GameCanvas.screenWidth / 2 - game.hero.frameWidth / 2;
		game.projectile.state = Player2.STATE_IDLE;
		game.hero.speed = 5;
		game.hero.health = 1;
		game.hero.attacking = false;
		game.hero.catching = false;
		game.hero.spinShowing = false;
		game.hero.catchFrame = 0;
		game.hero.attackFrame = 0;
		game.hero.spinAngle = 0;
		game.dropper.reset();
		heroY = 162;
		game.flagState = false;
		for (int i = 0; i < game.knockoutX.length; i++) {
			game.knockoutX[i] = -99;
		}
		game.boxX1 = 0;
		game.boxY1 = 150;
		game.boxX2 = 0;
		game.boxY2 = 150;
		game.boxX3 = 0;
		game.boxY3 = 150;
		// act one
		if (game.gameState == MotionController.STATE_PROLOGUE || game.gameState == 5 || game.gameState == 7 || game.gameState == 9) {
			if (game.canvas.firePressed || forceSetup) {
				// Act one sets only row A's y.
				game.rowAY = 90;
				if (game.gameState == MotionController.STATE_PROLOGUE) {
					game.roundDelay = 30;
					game.rowAMaxHits = 1;
					game.rowBMaxHits = 2;
					game.rowCMaxHits = 3;
					game.stage = 0;
				} else if (game.gameState == 5) {
					game.roundDelay = 30;
					game.rowAMaxHits = 2;
					game.rowBMaxHits = 2;
					game.rowCMaxHits = 3;
					game.stage = 1;
				} else if (game.gameState == 7) {
					game.roundDelay = 20;
					game.rowAMaxHits = 2;
					game.rowBMaxHits = 2;
					game.rowCMaxHits = 3;
					game.stage = 2;
				} else if (game.gameState == 9) {
					game.roundDelay = 10;
					game.rowAMaxHits = 2;
					game.rowBMaxHits = 2;
					game.rowCMaxHits = 3;
					game.stage = 3;
				}
				// The six entries are assigned in pairs per row. Row A's pair starts at 0, and the
				// pairs for rows B and C start at their maximum hits, matching the single row laid
				// out here.
				game.figurineHits[0] = 0;
				game.figurineHits[1] = 0;
				game.figurineHits[2] = game.rowBMaxHits;
				game.figurineHits[3] = game.rowBMaxHits;
				game.figurineHits[4] = game.rowCMaxHits;
				game.figurineHits[5] = game.rowCMaxHits;
			}
		}
		// act two
		if (game.gameState == 31 || game.gameState == 10 || game.gameState == 11 || game.gameState == 12
				|| game.gameState == 13 || game.gameState == 14 || game.gameState == 15) {
			if (game.canvas.firePressed || forceSetup) {
				game.rowAY = 60;
				game.rowBY = 101;
				// State 31, which the menu's resume entry uses for saved stage 4, is set up the
				// same as state 10.
				if (game.gameState == 10 || game.gameState == 31) {
					game.roundDelay = 10;
					game.rowAMaxHits = 3;
					game.rowBMaxHits = 2;
					game.rowCMaxHits = 3;
					game.stage = 4;
				} else if (game.gameState == 11) {
					game.roundDelay = 0;
					game.rowAMaxHits = 3;
					game.rowBMaxHits = 2;
					game.rowCMaxHits = 3;
					game.stage = 5;
				} else if (game.gameState == 12) {
					game.roundDelay = 30;
					game.rowAMaxHits = 2;
					game.rowBMaxHits = 2;
					game.rowCMaxHits = 3;
					game.stage = 6;
				} else if (game.gameState == 13) {
					game.roundDelay = 20;
					game.rowAMaxHits = 3;
					game.rowBMaxHits = 3;
					game.rowCMaxHits = 3;
					game.stage = 7;
				} else if (game.gameState == 14) {
					game.roundDelay = 10;
					game.rowAMaxHits = 4;
					game.rowBMaxHits = 4;
					game.rowCMaxHits = 3;
					game.stage = 8;
				} else if (game.gameState == 15) {
					game.roundDelay = 5;
					game.rowAMaxHits = 2;
					game.rowBMaxHits = 3;
					game.rowCMaxHits = 3;
					game.stage = 9;
				}
				game.figurineHits[0] = 0;
				game.figurineHits[1] = 0;
				game.figurineHits[2] = 0;
				game.figurineHits[3] = 0;
				game.figurineHits[4] = game.rowCMaxHits;
				game.figurineHits[5] = game.rowCMaxHits;
			}
		}
		// act three
		if (game.gameState == 32 || game.gameState == 21 || game.gameState == 22 || game.gameState == 23
				|| game.gameState == 24 || game.gameState == 25 || game.gameState == 26 || game.gameState == 27
				|| game.gameState == 28 || game.gameState == 29 || game.gameState == 30) {
			if (game.canvas.firePressed || forceSetup) {
				game.rowAY = 55;
				game.rowBY = 92;
				game.rowCY = 129;
				// States 21 and 32 use a separate if. The chain that follows starts at 22, so
				// neither part overrides the other.
				if (game.gameState == 21 || game.gameState == 32) {
					game.roundDelay = 0;
					game.rowAMaxHits = 2;
					game.rowBMaxHits = 3;
					game.rowCMaxHits = 3;
					game.stage = 10;
				}
				if (game.gameState == 22) {
					game.roundDelay = 0;
					game.rowAMaxHits = 3;
					game.rowBMaxHits = 4;
					game.rowCMaxHits = 3;
					game.stage = 11;
				} else if (game.gameState == 23) {
					game.roundDelay = 30;
					game.rowAMaxHits = 2;
					game.rowBMaxHits = 2;
					game.rowCMaxHits = 2;
					game.stage = 12;
				} else if (game.gameState == 24) {
					game.roundDelay = 20;
					game.rowAMaxHits = 2;
					game.rowBMaxHits = 2;
					game.rowCMaxHits = 2;
					game.stage = 13;
				} else if (game.gameState == 25) {
					game.roundDelay = 20;
					game.rowAMaxHits = 3;
					game.rowBMaxHits = 3;
					game.rowCMaxHits = 3;
					game.stage = 14;
				} else if (game.gameState == 26) {
					game.roundDelay = 15;
					game.rowAMaxHits = 2;
					game.rowBMaxHits = 3;
					game.rowCMaxHits = 2;
					game.stage = 15;
				} else if (game.gameState == 27) {
					game.roundDelay = 15;
					game.rowAMaxHits = 2;
					game.rowBMaxHits = 3;
					game.rowCMaxHits = 3;
					game.stage = 16;
				} else if (game.gameState == 28) {
					game.roundDelay = 10;
					game.rowAMaxHits = 2;
					game.rowBMaxHits = 2;
					game.rowCMaxHits = 4;
					game.stage = 17;
				} else if (game.gameState == 29) {
					game.roundDelay = 5;
					game.rowAMaxHits = 3;
					game.rowBMaxHits = 3;
					game.rowCMaxHits = 4;
					game.stage = 18;
				} else if (game.gameState == 30) {
					game.roundDelay = 0;
					game.rowAMaxHits = 4;
					game.rowBMaxHits = 4;
					game.rowCMaxHits = 4;
					game.stage = 19;
				}
				// All six entries start at 0, since this act lays out all three rows.
				game.figurineHits[0] = 0;
				game.figurineHits[1] = 0;
				game.figurineHits[2] = 0;
				game.figurineHits[3] = 0;
				game.figurineHits[4] = 0;
				game.figurineHits[5] = 0;
			}
		}
		// A level above 3 also clears entries 2 and 3, and above 9 also entries 4 and 5,
		// matching the act ranges 0-3, 4-9 and 10-19 assigned above.
		if (game.gameState == 8 && (game.canvas.firePressed || forceSetup)) {
			game.figurineHits[0] = 0;
			game.figurineHits[1] = 0;
			if (game.stage > 3) {
				game.figurineHits[2] = 0;
				game.figurineHits[3] = 0;
			}
			if (game.stage > 9) {
				game.figurineHits[4] = 0;
				game.figurineHits[5] = 0;
			}
		}
		// remember the furthest level reached
		if (game.stage > ScoreStore.furthestLevel) {
			ScoreStore.openStore();
			ScoreStore.saveFurthestLevel(game.stage);
			ScoreStore.closeStore();
		}
	}

	public void drawPrologue() {
		drawStory(prologueLines);
	}

	/**
	 * This differs from drawLevelBanner("  6") only in the third piece, which has no trailing
	 * spaces.
	 */
	public void drawLevel6Intro() {
		drawLevelStart(new String[]{"\u8fdb", "\u5165", "\u7b2c", "  6", "\u5173"});
	}

	/**
	 * The array must have five entries, since drawLevelIntro and drawLevelStart read indexes 0 to
	 * 4.
	 */
	public void drawLevelBanner(String number) {
		drawLevelStart(new String[]{"\u8fdb", "\u5165", "\u7b2c  ", number, "\u5173"});
	}

	public void drawLevel3Intro() {
		drawLevelStart(new String[]{"\u8fdb", "\u5165", "\u7b2c", "  3", "\u5173"});
	}

	public void drawLevel4Story() {
		drawStory(level4Lines);
	}

	public void drawAct3Story() {
		drawStory(act3Lines);
	}

	public void drawLevel6Banner() {
		drawLevelBanner("  6");
	}

	public void drawLevel3Banner() {
		drawLevelBanner("  3");
	}

	/**
	 * Waits for the spark intro, then scrolls three lines by the story scroll rules, finishing at
	 * scrollStep 3 * 9 + 61 = 88. It then clears the catch and shot state, applies setupLevel with
	 * forceSetup, and sets gameState to 0.
	 */
	public void drawGameOver() {
		drawGameOverIntro();
		if (!gameOverIntroDone) {
			return;
		}
		String[] lines = {"\u4f60\u88ab\u9b54\u661f\u6253\u8d25\u4e86\uff01",
				"\u91cd\u6574\u65d7\u9f13\uff0c\u7ee7\u7eed\u6218", "\u6597\u5427\uff01\u3000\u3000\u3000\u3000\u3000"};
		game.graphics.setFont(Fonts.smallFont);
		game.canvas.drawSprite(0, 0, game.backgroundBigSprite.getWidth(), game.backgroundBigSprite.getHeight(), 0, 0, game.backgroundBigSprite);
		game.graphics.setClip(26, 52, 125, 130);
		int top = 182 - scrollStep++ * 2;
		for (int i = 0; i < lines.length; i++) {
			game.canvas.drawOutlinedText(lines[i], 40, top + i * 18, 16777215, 14634504, Graphics.TOP | Graphics.LEFT);
		}
		game.graphics.setClip(0, 0, Screen.width, Screen.height);
		game.graphics.setColor(14634504);
		game.graphics.fillRect(Screen.width - 29, Screen.height - 16, 36, 18);
		game.graphics.setColor(255, 255, 255);
		game.graphics.setFont(Fonts.smallFont);
		game.graphics.drawString("\u8fd4\u56de", Screen.width - 2, Screen.height - 2, Graphics.BOTTOM | Graphics.RIGHT);
		if (scrollStep == lines.length * 9 + 61) {
			game.hitLanes.catchCount = 0;
			game.powerShot = false;
			game.hero.attacking = false;
			game.projectile.state = Player2.STATE_IDLE;
			scrollStep = 0;
			forceSetup = true;
			setupLevel();
			forceSetup = false;
			game.gameState = 0;
		}
	}

	/**
	 * Runs 22 wipe frames first, then scrolls the epilogue, which ends at scrollStep 10 * 9 + 61 =
	 * 151.
	 */
	public void drawEnding() {
		if (wipeHeight < 22) {
			drawWipe();
			return;
		}
		game.graphics.setFont(Fonts.smallFont);
		game.canvas.drawSprite(0, 0, game.backgroundBigSprite.getWidth(), game.backgroundBigSprite.getHeight(), 0, 0, game.backgroundBigSprite);
		game.graphics.setClip(26, 52, 125, 130);
		int top = 182 - scrollStep++ * 2;
		for (int i = 0; i < epilogueLines.length; i++) {
			// The epilogue is centred at half the screen width, unlike the story text, which is
			// left-aligned at x 40.
			game.canvas.drawOutlinedText(epilogueLines[i], Screen.width / 2, top + i * 18, 16777215, 14634504, Graphics.TOP | Graphics.HCENTER);
		}
		game.graphics.setClip(0, 0, Screen.width, Screen.height);
		game.graphics.setColor(14634504);
		game.graphics.fillRect(Screen.width - 29, Screen.height - 16, 36, 18);
		game.graphics.setColor(255, 255, 255);
		game.graphics.setFont(Fonts.smallFont);
		game.graphics.drawString("\u8df3\u8fc7", Screen.width - 2, Screen.height - 2, Graphics.BOTTOM | Graphics.RIGHT);
		if (scrollStep == epilogueLines.length * 9 + 61) {
			// orbOrder is restored to 0 to 4 and both turn flags are cleared, so the ring is at
			// rest with entry 0 on top. wipeHeight and scrollStep return to 0 so the sequence can
			// run again.
			game.gameState = 3;
			for (int i = 0; i < 5; i++) {
				orbOrder[i] = i;
			}
			rotateLeft = false;
			rotateRight = false;
			wipeHeight = 0;
			scrollStep = 0;
		}
	}

	/**
	 * The three items stack at the bottom of the screen. Item i's top is Screen.height - 3 *
	 * itemHeight + i * itemHeight, where itemHeight is half the pause sprite's height. Every row
	 * uses the sprite's lower half as its background, and the selected row is redrawn with the
	 * upper half.
	 */
	public void drawPauseMenu() {
		// The menu is still drawn for the rest of this frame after resume is called.
		if (game.canvas.softRightPressed) {
			game.resume();
			game.canvas.softRightPressed = false;
		}
		String[] items = {"\u7ee7\u7eed", "\u63d0\u793a", "\u9000\u51fa"};
		// Wraps after 100. Its parity picks the arrow frame, so the arrows alternate on each call.
		if (pauseTick++ == 100) {
			pauseTick = 0;
		}
		if (game.canvas.leftPressed) {
			pauseOffset = 0;
		}
		if (game.canvas.rightPressed) {
			pauseOffset = game.pauseSprite.getHeight() / 2;
		}
		pauseItemCount = items.length;
		int itemHeight = game.pauseSprite.getHeight() >> 1;
		for (int i = 0; i < pauseItemCount; i++) {
			game.canvas.drawSprite(0, i * itemHeight + Screen.height - pauseItemCount * itemHeight, game.pauseSprite.getWidth(), game.pauseSprite.getHeight() / 2, 0, -game.pauseSprite.getHeight() / 2, game.pauseSprite);
		}
		game.canvas.drawSprite(0, pauseSelection * itemHeight + Screen.height - pauseItemCount * itemHeight, game.pauseSprite.getWidth(), game.pauseSprite.getHeight() / 2, 0, 0, game.pauseSprite);
		for (int i = 0; i < pauseItemCount; i++) {
			game.canvas.drawShadowedText(items[i], game.pauseSprite.getWidth() / 2, i * itemHeight + Screen.height - pauseItemCount * itemHeight + 6, 0, 16777215, Graphics.TOP | Graphics.HCENTER);
		}
		// blinking arrows on both sides of the selected item
		game.canvas.drawSprite(0, pauseSelection * itemHeight + Screen.height - pauseItemCount * itemHeight + itemHeight / 4, game.bloodOutSprite.getWidth() / 2, game.bloodOutSprite.getHeight(), -(pauseTick % 2) * game.bloodOutSprite.getWidth() / 2, 0, game.bloodOutSprite);
		game.canvas.drawSprite(game.pauseSprite.getWidth() - game.bloodOutSprite.getWidth() / 2, pauseSelection * itemHeight + Screen.height - pauseItemCount * itemHeight + itemHeight / 4, game.bloodOutSprite.getWidth() / 2, game.bloodOutSprite.getHeight(), -(pauseTick % 2) * game.bloodOutSprite.getWidth() / 2, 0, game.bloodOutSprite);
	}

	/**
	 * Without resuming, this plays the walk-in intro. With resuming, it draws the banner at a
	 * fixed place with the continue prompt and calls startLevel on every frame, which resets round
	 * state but leaves the layout and the resuming flag as they are.
	 */
	public void drawLevelStart(String[] lines) {
		if (!resuming) {
			drawLevelIntro(lines);
		} else if (resuming) {
			game.graphics.setColor(0, 0, 0);
			game.graphics.fillRect(0, 0, Screen.width, Screen.height);
			game.canvas.drawSprite(0, 50, game.successSprite.getWidth(), game.successSprite.getHeight(), 0, 0, game.successSprite);
			game.canvas.drawOutlinedText(lines[0], 48, 102, 16777215, 14634504, Graphics.TOP | Graphics.LEFT);
			game.canvas.drawOutlinedText(lines[1], 66, 101, 16777215, 14634504, Graphics.TOP | Graphics.LEFT);
			game.canvas.drawOutlinedText(lines[2], 83, 98, 16777215, 14634504, Graphics.TOP | Graphics.LEFT);
			game.canvas.drawOutlinedText(lines[3], 102, 95, 16777215, 14634504, Graphics.TOP | Graphics.HCENTER);
			game.canvas.drawOutlinedText(lines[4], 115, 93, 16777215, 14634504, Graphics.TOP | Graphics.LEFT);
			drawContinuePrompt(48, 168);
			startLevel();
		}
	}

	// turns the ring of menu icons one step per press
	public void rotateOrbs() {
		// With five slots, each call moves orbAngle by 360 / 5 / 6 = 12 degrees, so a turn takes
		// six calls to reach ±72. At that point the array shifts and the angle returns to 0. A
		// left turn moves the last entry to the front: the icon in slot 4, drawn at 378 % 360 = 18
		// degrees, ends at 90, the top.
		if (rotateLeft) {
			// Clearing the other flag lets a left turn win when both flags are set.
			rotateRight = false;
			orbAngle += 360 / orbOrder.length / 6;
			if (orbAngle == 360 / orbOrder.length) {
				orbAngle = 0;
				int last = orbOrder[orbOrder.length - 1];
				for (int i = orbOrder.length - 1; i >= 1; i--) {
					orbOrder[i] = orbOrder[i - 1];
				}
				orbOrder[0] = last;
			}
		}
		// On a right turn, slot 1 at 162 degrees moves down to 90. Shifting the first entry to the
		// back makes the old orbOrder[1] the new orbOrder[0], matching what is drawn.
		if (rotateRight) {
			rotateLeft = false;
			orbAngle -= 360 / orbOrder.length / 6;
			if (orbAngle == -360 / orbOrder.length) {
				orbAngle = 0;
				int first = orbOrder[0];
				for (int i = 1; i <= orbOrder.length - 1; i++) {
					orbOrder[i - 1] = orbOrder[i];
				}
				orbOrder[orbOrder.length - 1] = first;
			}
		}
		// At rest the ring is drawn by drawOrbs and both flags are cleared, so a set flag always
		// means a turn is in progress.
		if (orbAngle == 0) {
			drawOrbs();
			rotateLeft = false;
			rotateRight = false;
			return;
		}
		// Icon (i + 1) % 5 is drawn at its slot angle (i + 1) * 72 plus orbAngle, so i from 0 to 4
		// covers all five slots. With orbAngle between -60 and 60, every angle sum stays positive,
		// and % 360 keeps it within 0 to 359.
		if (rotateRight) {
			for (int i = 0; i < orbOrder.length; i++) {
				game.canvas.drawSprite(centerX + game.trigTable.scaleCos(((i + 1) * 360 / orbOrder.length + orbAngle + 90) % 360, radius),
						centerY - game.trigTable.scaleSin(((i + 1) * 360 / orbOrder.length + orbAngle + 90) % 360, radius), orbSprite.getWidth(), orbSprite.getHeight() / 5, 0,
						-orbOrder[(i + 1) % 5] * orbSprite.getHeight() / 5, orbSprite);
			}
		}
		if (rotateLeft) {
			for (int i = 0; i < orbOrder.length; i++) {
				// y is centerY minus the sine, so a growing angle moves the icons counterclockwise
				// on screen.
				game.canvas.drawSprite(centerX + game.trigTable.scaleCos((i * 360 / orbOrder.length + orbAngle + 90) % 360, radius),
						centerY - game.trigTable.scaleSin((i * 360 / orbOrder.length + orbAngle + 90) % 360, radius), orbSprite.getWidth(), orbSprite.getHeight() / 5, 0,
						-orbOrder[i] * orbSprite.getHeight() / 5, orbSprite);
			}
		}
	}

	/**
	 * Draws slot i at angle i * 72 + 90, so slot 0 sits straight above the centre at radius
	 * pixels. Each icon is one fifth of the sprite's height, and its row is chosen by orbOrder[i].
	 */
	private void drawOrbs() {
		for (int i = 0; i < orbOrder.length; i++) {
			game.canvas.drawSprite(centerX + game.trigTable.scaleCos((i * 360 / orbOrder.length + 90) % 360, radius),
					centerY - game.trigTable.scaleSin((i * 360 / orbOrder.length + 90) % 360, radius), orbSprite.getWidth(), orbSprite.getHeight() / 5, 0,
					-orbOrder[i] * orbSprite.getHeight() / 5, orbSprite);
		}
		// highlight the selected icon at the top
		game.canvas.drawSprite(centerX + game.trigTable.scaleCos((0 / orbOrder.length + 90) % 360, radius), centerY - game.trigTable.scaleSin((0 / orbOrder.length + 90) % 360, radius),
				orbSprite.getWidth(), orbSprite.getHeight() / 5, 0, -orbOrder[0] * orbSprite.getHeight() / 5, cursorSprite);
	}
}
