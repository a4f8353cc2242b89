import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class MotionController extends Screen {

	static final int STATE_ABOUT = 16;

	public SpriteImage virtulSprite;

	public SpriteImage actorSprite;

	public SpriteImage energySprite;

	public SpriteImage backgroundSmallSprite;

	public SpriteImage backFireSprite;

	public SpriteImage batSprite;

	public SpriteImage bridge0Sprite;

	public SpriteImage bridge1Sprite;

	public SpriteImage bridge2Sprite;

	public SpriteImage bridgeEdgeSprite;

	public SpriteImage bulletSprite;

	public SpriteImage bulletBigSprite;

	public int hitEffectTick;

	public SpriteImage coverMenuSprite;

	public SpriteImage coverMenuRedSprite;

	public SpriteImage dragonSprite;

	public SpriteImage dragonHalfSprite;

	public SpriteImage wallFireSprite;

	public SpriteImage wallSprite;

	final int GRID;

	final int originOffset;

	int gameState;

	final int hintState;

	static final int STATE_HELP = 17;

	static final int STATE_PROLOGUE = 4;

	static final int STATE_TEXT_15 = 15;

	static final int STATE_TEXT_15_10 = 1510;

	static final int STATE_TEXT_21 = 21;

	static final int STATE_TEXT_22 = 22;

	static final int STATE_TEXT_23 = 23;

	static final int STATE_TEXT_24 = 24;

	static final int STATE_TEXT_25 = 25;

	static final int STATE_TEXT_26 = 26;

	static final int STATE_TEXT_27 = 27;

	static final int STATE_TEXT_28 = 28;

	static final int STATE_TEXT_29 = 29;

	static final int STATE_TEXT_5 = 5;

	static final int STATE_TEXT_30 = 30;

	static final int STATE_TEXT_5_2 = 52;

	static final int STATE_TEXT_7 = 7;

	static final int STATE_TEXT_7_3 = 73;

	static final int STATE_TEXT_9 = 9;

	static final int STATE_TEXT_9_4 = 94;

	static final int STATE_TEXT_10 = 10;

	static final int STATE_TEXT_10_5 = 105;

	static final int STATE_TEXT_11 = 11;

	/**
	 * onKey moves states 10 and 31 here when their message closes. The -7 key then resets the
	 * level and returns to play.
	 */
	static final int STATE_LEVEL4_STORY = 116;

	static final int STATE_TEXT_12 = 12;

	/**
	 * onKey moves states 21 and 32 here when their message closes, with the same -7 exit as 116.
	 */
	static final int STATE_ACT3_STORY = 127;

	static final int STATE_TEXT_13 = 13;

	static final int STATE_TEXT_13_8 = 138;

	static final int STATE_TEXT_14 = 14;

	static final int STATE_TEXT_14_9 = 149;

	final int LANES;

	static final int STATE_TEXT_31 = 31;

	static final int STATE_TEXT_32 = 32;

	final int startLevel;

	final int ROWS;

	public SpriteImage pauseSprite;

	static final int STATE_SETTINGS = 18;

	final int COLUMNS;

	public boolean timeFrozen = false;

	public SpriteImage shadowSprite;

	public SpriteImage successSprite;

	boolean rowARightHoming;

	boolean rowBLeftHoming;

	boolean rowBRightHoming;

	boolean targeted;

	boolean rowCRightHoming;

	public SpriteImage textSprite;

	public SpriteImage waterB0Sprite;

	public SpriteImage waterB1Sprite;

	public SpriteImage waterR0Sprite;

	public SpriteImage waterR1Sprite;

	public SpriteImage waterY0Sprite;

	public SpriteImage waterY1Sprite;

	public int lastHitFigurine;

	int tickCount;

	private static final int STATE_TEXT_6_2 = 62;

	public SpriteImage crystalSprite;

	int[] knockoutX;

	int offsetX;

	int offsetY;

	int offsetStep;

	int dx1;

	int step1;

	int x1;

	int y1;

	int dx3;

	int dy1;

	int step3;

	int x3;

	int y3;

	int dx5;

	int dy3;

	int dy5;

	int step5;

	int x5;

	int y5;

	int dx2;

	int step2;

	int x2;

	int y2;

	int dx4;

	int dy2;

	int step4;

	int x4;

	int y4;

	int dx6;

	int dy4;

	int dy6;

	int step6;

	int x6;

	int y6;

	int delay1;

	int delay2;

	int delay3;

	int delay4;

	int delay5;

	int delay6;

	public boolean powerShot = false;

	public int roundDelay;

	private int rowARightPoseIndex;

	private int indexD;

	private int rowCRightPoseIndex;

	public int margin;

	private int walkFrame;

	public SpriteImage koradjiLSprite;

	public SpriteImage koradjiRSprite;

	int sideCount;

	public int stage = 0;

	public SpriteImage bloodInSprite;

	public SpriteImage bloodOutSprite;

	public SpriteImage bootySprite;

	public SpriteImage explosionSprite;

	public SpriteImage light0Sprite;

	public Hero hero;

	public TrigTable trigTable;

	public BoardRenderer boardRenderer;

	public Player2 projectile;

	public Dropper dropper;

	public Blinker blinker;

	public int levelCount;

	public MusicGauge musicGauge;

	public HitLanes hitLanes;

	public GameScreen gameScreen;

	int maxSpin;

	boolean[] targetHit;

	int[] rowBLeftPoseTimes;

	int[] rowCLeftPoseTimes;

	int[] rowARightPoseTimes;

	int[] rowBRightPoseTimes;

	int[] rowCRightPoseTimes;

	public int[] figurineHits;

	public int boxX1;

	public int boxX2;

	public int boxX3;

	public int boxY1;

	public int boxY2;

	public int boxY3;

	public int boxSize1;

	public int boxSize2;

	public int boxSize3;

	public int viewX;

	public int viewY;

	public int viewTick;

	public SpriteImage privRSprite;

	int[] figurineX;

	int[] figurineY;

	public int comboCount;

	int beamRows;

	int effectMode;

	int effectTick;

	int effectStep;

	int legStep;

	int headStep;

	int rowsBCCol2Layout;

	int legTickCount;

	int headTickCount;

	public SpriteImage rockLSprite;

	public SpriteImage rockRSprite;

	int rowBRightFromGoal;

	boolean stalledA;

	boolean stalledB;

	boolean flagState;

	boolean stalledC;

	private int dirX1;

	private int dirX2;

	private int dirX3;

	private int dirY1;

	private int dirY2;

	private int dirY3;

	int[] pair;

	String[][] levelGoals;

	private int animFrame1;

	private int animFrame2;

	private int animFrame3;

	private int animStep1;

	private int animStep2;

	private int animStep3;

	private SpriteImage heldSprite;

	public int countLimit;

	public MotionController() {
		hitEffectTick = 0;
		viewX = 0;
		viewY = 0;
		viewTick = 0;
		animFrame1 = 0;
		animStep1 = 1;
		animFrame2 = 0;
		animStep2 = 1;
		animFrame3 = 0;
		animStep3 = 1;
		figurineHits = new int[] { 0, 0, 0, 0, 0, 0 };
		margin = 0;
		walkFrame = 0;
		roundCountdown = 10;
		roundDelay = 0;
		rowCLeftPoseIndex = 1;
		rowALeftPoseIndex = 1;
		rowBLeftPoseIndex = 1;
		rowARightPoseIndex = 1;
		indexD = 1;
		rowCRightPoseIndex = 1;
		comboCount = 0;
		levelCount = 11;
		attacking = false;
		trigTable = null;
		bootySprite = null;
		bloodInSprite = null;
		bloodOutSprite = null;
		explosionSprite = null;
		light0Sprite = null;
		light1Sprite = null;
		this.wordSprite = null;
		coverMenuSprite = null;
		coverMenuRedSprite = null;
		pauseSprite = null;
		energySprite = null;
		actorSprite = null;
		virtulSprite = null;
		backgroundBigSprite = null;
		backgroundSmallSprite = null;
		bridgeEdgeSprite = null;
		dragonSprite = null;
		waterB0Sprite = null;
		waterB1Sprite = null;
		waterR0Sprite = null;
		waterR1Sprite = null;
		waterY0Sprite = null;
		waterY1Sprite = null;
		bridge0Sprite = null;
		bridge1Sprite = null;
		bridge2Sprite = null;
		wallSprite = null;
		wallFireSprite = null;
		backFireSprite = null;
		batSprite = null;
		bulletSprite = null;
		bulletBigSprite = null;
		shadowSprite = null;
		privLSprite = null;
		privRSprite = null;
		rockLSprite = null;
		rockRSprite = null;
		koradjiLSprite = null;
		koradjiRSprite = null;
		crystalSprite = null;
		successSprite = null;
		textSprite = null;
		dragonHalfSprite = null;
		boardRenderer = null;
		projectile = null;
		hero = null;
		blinker = null;
		musicGauge = null;
		hitLanes = null;
		dropper = null;
		gameScreen = null;
		// This is the same value onKey uses as the hint page state.
		hintState = -2;
		originOffset = 0;
		ROWS = 2;
		COLUMNS = 3;
		LANES = 6;
		GRID = 8;
		startLevel = 1;
		gameState = 3;
		knockoutX = new int[] { -99, -99, -99, -99, -99, -99 };
		beamRows = 0;
		headStep = 0;
		headTickCount = 0;
		legStep = 0;
		legTickCount = 0;
		rowsACCol1Layout = 0;
		rowsACCol2Layout = 0;
		rowALayout = 0;
		rowsBCCol2Layout = 0;
		effectStep = 0;
		effectTick = 0;
		effectMode = 0;
		boxX1 = 0;
		boxY1 = 150;
		boxSize1 = 50;
		boxX2 = 0;
		boxY2 = 150;
		boxSize2 = 100;
		boxX3 = 0;
		boxY3 = 150;
		boxSize3 = 150;
		x1 = 0;
		y1 = 0;
		x2 = 0;
		y2 = 0;
		x3 = 0;
		y3 = 0;
		x4 = 0;
		y4 = 0;
		x5 = 0;
		y5 = 0;
		x6 = 0;
		y6 = 0;
		dx1 = 0;
		dx2 = 0;
		dx3 = 0;
		dx4 = 0;
		dx5 = 0;
		dx6 = 0;
		dy1 = 0;
		dy2 = 0;
		dy3 = 0;
		dy4 = 0;
		dy5 = 0;
		dy6 = 0;
		step1 = 0;
		step2 = 0;
		step3 = 0;
		step4 = 0;
		step5 = 0;
		step6 = 0;
		offsetX = 0;
		offsetY = 0;
		offsetStep = 0;
		delay1 = 0;
		delay2 = 0;
		delay3 = 0;
		delay4 = 0;
		delay5 = 0;
		delay6 = 0;
		rowALeftHoming = false;
		rowBRightHoming = false;
		rowARightHoming = false;
		targeted = false;
		rowBLeftHoming = false;
		rowCRightHoming = false;
		rowALeftPoseTimes = new int[10];
		rowARightPoseTimes = new int[10];
		rowBLeftPoseTimes = new int[10];
		rowBRightPoseTimes = new int[10];
		rowCLeftPoseTimes = new int[10];
		rowCRightPoseTimes = new int[10];
		// figurineX and figurineY copy the box fields' values at this point, so later changes to
		// boxX1..boxSize3 do not reach these arrays. Each size is repeated so figurineY[i] matches
		// figurineX[i]; for example, figurineX[3] is boxY2 (150) and figurineY[3] is boxSize2
		// (100).
		figurineX = new int[] { boxX1, boxY1, boxX2, boxY2, boxX3, boxY3 };
		figurineY = new int[] { boxSize1, boxSize1, boxSize2, boxSize2, boxSize3, boxSize3 };
		targetHit = new boolean[] { false, false, false, false, false, false };
		heldSprite = null;
		countLimit = 21;
		lastHitFigurine = 0;
		spacing = 26;
		sideCount = 2;
		rowBRightFromGoal = 0;
		tickCount = 0;
		pair = new int[] { -1, -1 };
		stalledA = false;
		stalledB = false;
		flagState = false;
		stalledC = false;

		// goal text shown for each level
		levelGoals = new String[][] {

				{ "接住四次魔波即可", "过关。" }, { "利用接住魔波获取", "的能量，打掉一排", "魔俑过关。" },

				{ "利用接住魔波获取", "的能量，打掉二排", "魔俑过关。" }, { "利用接住魔波获取",
						"的能量，打掉二排", "魔俑过关。" }, { "利用接住魔波获取",
								"的能量，打掉喷火", "龙头过关。" }, { "利用接住魔波获取",
										"的能量，打掉三排", "魔俑过关。" }, { "利用接住魔波获取",
												"的能量，打掉三排", "魔俑过关。" }, { "利用接住魔波获取",
														"的能量，打掉三排", "魔俑过关。" }, { "利用接住魔波获取",
																"的能量，打掉三排", "魔俑过关。" }, { "利用接住魔波获取",
																		"的能量，打掉三排", "魔俑过关。" }, { "利用接住魔波获取",
																				"的能量，打掉喷火", "龙头过关。" } };

		// These later assignments overwrite the earlier ones, so after construction roundCountdown
		// is 30, the indices are 0, and gameState is 3.
		gameState = 3;
		stage = 0;
		dirX1 = 1;
		dirY1 = 1;
		dirX2 = 1;
		dirY2 = 1;
		dirX3 = 1;
		dirY3 = 1;
		for (int idx = 0; idx < figurineHits.length; idx++) {
			figurineHits[idx] = 0;
		}
		margin = 0;
		walkFrame = 0;
		roundCountdown = 30;
		rowCLeftPoseIndex = 0;
		rowALeftPoseIndex = 0;
		rowBLeftPoseIndex = 0;
		rowARightPoseIndex = 0;
		indexD = 0;
		rowCRightPoseIndex = 0;
		comboCount = 0;
		levelCount = 11;
		attacking = false;
		// Each path's index is set by its position in this list. Adding new paths at the end keeps
		// the existing indices.
		items = new Vector<>();
		items.addElement("/booty.png");
		items.addElement("/bloodin.png");
		items.addElement("/bloodout.png");
		items.addElement("/explo.png");
		items.addElement("/light0.png");
		items.addElement("/light1.png");
		items.addElement("/res/word.png");
		items.addElement("/res/cover_menu.png");
		items.addElement("/res/cover_menu_red.png");
		items.addElement("/res/pause.png");
		items.addElement("/res/energy.png");
		items.addElement("/res/actor.png");
		items.addElement("/res/virtul.png");
		items.addElement("/res/background_big.png");
		items.addElement("/res/background_small.png");
		items.addElement("/res/bridgeedge.png");
		items.addElement("/res/dragen.png");
		items.addElement("/res/water_b0.png");
		items.addElement("/res/water_b1.png");
		items.addElement("/res/water_r0.png");
		items.addElement("/res/water_r1.png");
		items.addElement("/res/water_y0.png");
		items.addElement("/res/water_y1.png");
		items.addElement("/res/bridge0.png");
		items.addElement("/res/bridge1.png");
		items.addElement("/res/bridge2.png");
		items.addElement("/res/wall.png");
		items.addElement("/res/wall_fire.png");
		items.addElement("/res/back_fire.png");
		items.addElement("/res/bat.png");
		items.addElement("/res/bullet.png");
		items.addElement("/res/bullet_big.png");
		items.addElement("/res/shadow.png");
		items.addElement("/res/privL.png");
		items.addElement("/res/privR.png");
		items.addElement("/res/rockL.png");
		items.addElement("/res/rockR.png");
		items.addElement("/res/koradjiL.png");
		items.addElement("/res/koradjiR.png");
		items.addElement("/res/crystal.png");
		items.addElement("/res/success.png");
		items.addElement("/res/text.png");
		items.addElement("/res/dragen_half.png");
	}

	public void setCanvas(GameCanvas gameCanvas) {
		canvas = gameCanvas;
		width = GameCanvas.screenWidth;
		height = GameCanvas.screenHeight;
		graphics = gameCanvas.graphics;

		// Fields are filled in the order of the nextSprite calls; moving a line here changes which
		// sprite a field receives.
		bootySprite = gameCanvas.nextSprite();
		bloodInSprite = gameCanvas.nextSprite();
		bloodOutSprite = gameCanvas.nextSprite();
		explosionSprite = gameCanvas.nextSprite();
		light0Sprite = gameCanvas.nextSprite();
		light1Sprite = gameCanvas.nextSprite();
		wordSprite = gameCanvas.nextSprite();
		coverMenuSprite = gameCanvas.nextSprite();
		coverMenuRedSprite = gameCanvas.nextSprite();
		pauseSprite = gameCanvas.nextSprite();
		energySprite = gameCanvas.nextSprite();
		actorSprite = gameCanvas.nextSprite();
		virtulSprite = gameCanvas.nextSprite();
		backgroundBigSprite = gameCanvas.nextSprite();
		backgroundSmallSprite = gameCanvas.nextSprite();
		bridgeEdgeSprite = gameCanvas.nextSprite();
		dragonSprite = gameCanvas.nextSprite();
		waterB0Sprite = gameCanvas.nextSprite();
		waterB1Sprite = gameCanvas.nextSprite();
		waterR0Sprite = gameCanvas.nextSprite();
		waterR1Sprite = gameCanvas.nextSprite();
		waterY0Sprite = gameCanvas.nextSprite();
		waterY1Sprite = gameCanvas.nextSprite();
		bridge0Sprite = gameCanvas.nextSprite();
		bridge1Sprite = gameCanvas.nextSprite();
		bridge2Sprite = gameCanvas.nextSprite();
		wallSprite = gameCanvas.nextSprite();
		wallFireSprite = gameCanvas.nextSprite();
		backFireSprite = gameCanvas.nextSprite();
		batSprite = gameCanvas.nextSprite();
		bulletSprite = gameCanvas.nextSprite();
		bulletBigSprite = gameCanvas.nextSprite();
		shadowSprite = gameCanvas.nextSprite();
		privLSprite = gameCanvas.nextSprite();
		privRSprite = gameCanvas.nextSprite();
		rockLSprite = gameCanvas.nextSprite();
		rockRSprite = gameCanvas.nextSprite();
		koradjiLSprite = gameCanvas.nextSprite();
		koradjiRSprite = gameCanvas.nextSprite();
		crystalSprite = gameCanvas.nextSprite();
		successSprite = gameCanvas.nextSprite();
		textSprite = gameCanvas.nextSprite();
		dragonHalfSprite = gameCanvas.nextSprite();

		// The helpers are built only after every sprite field is set, so a helper reading those
		// fields in its constructor finds them assigned.
		boardRenderer = new BoardRenderer(this);

		trigTable = new TrigTable();

		projectile = new Player2(this);

		hero = new Hero(this);

		blinker = new Blinker(this);

		musicGauge = new MusicGauge(this);

		hitLanes = new HitLanes(this);

		dropper = new Dropper(this);

		gameScreen = new GameScreen(this);

		String[] npcDescriptions = {

				"一位武术教练。",

				"一位考古教授。",

				"一个普通的上班族。",

				"一位冒险家。",

				"一名中南海保镖。",

				"一名军人。"

		};

		// The upper bound is length - 1, so the index stays within npcDescriptions as long as
		// randomInt keeps within its bounds.
		int randomIndex = GameCanvas.randomInt(0, npcDescriptions.length - 1);

		// This write needs epilogueLines to have at least ten entries.
		gameScreen.epilogueLines[9] = npcDescriptions[randomIndex];
	}

	/**
	 * Stage 0 runs only the core loop. Stages 1 and 2 add the intro update, the projectile
	 * and the stage bar, and stage 3 and above add effects. A negative stage runs nothing.
	 */
	public void updatePlay() {
		if (stage == 0) {
			// The frame is painted first and the gauge drawn last, so the gauge stays on top of
			// everything updated between them.
			boardRenderer.paintFrame();
			musicGauge.updateSprites();
			updateGame();
			blinker.update();
			drawKnockoutMarks();
			hitLanes.update();
			hero.tick();
			musicGauge.drawLivesBar();
		}

		else if (stage == 1) {
			boardRenderer.paintFrame();
			musicGauge.updateSprites();
			updateGame();

			drawHitHealthBar();
			blinker.update();
			drawKnockoutMarks();
			hitLanes.update();
			hero.tick();

			projectile.update();

			musicGauge.drawLivesBar();
			musicGauge.drawChargeBar();
		}

		else if (stage == 2) {
			boardRenderer.paintFrame();
			musicGauge.updateSprites();
			updateGame();

			drawHitHealthBar();
			blinker.update();
			drawKnockoutMarks();
			hitLanes.update();
			hero.tick();

			projectile.update();

			musicGauge.drawLivesBar();
			musicGauge.drawChargeBar();
		}

		else if (stage == 3) {
			boardRenderer.paintFrame();
			musicGauge.updateSprites();
			updateGame();

			drawHitHealthBar();
			blinker.update();
			drawKnockoutMarks();
			hitLanes.update();
			hero.tick();

			projectile.update();
			dropper.update();
			musicGauge.drawLivesBar();
			musicGauge.drawChargeBar();
		}

		else if (stage == 4) {
			boardRenderer.paintFrame();
			musicGauge.updateSprites();
			updateGame();

			drawHitHealthBar();
			blinker.update();
			drawKnockoutMarks();
			hitLanes.update();
			hero.tick();

			projectile.update();
			dropper.update();
			musicGauge.drawLivesBar();
			musicGauge.drawChargeBar();
		} else if (stage == 5) {
			boardRenderer.paintFrame();
			musicGauge.updateSprites();
			updateGame();

			drawHitHealthBar();
			blinker.update();
			drawKnockoutMarks();
			hitLanes.update();

			hero.tick();

			projectile.update();
			dropper.update();
			musicGauge.drawLivesBar();
			musicGauge.drawChargeBar();
		}

		else if (stage == 6) {
			boardRenderer.paintFrame();
			musicGauge.updateSprites();
			updateGame();

			drawHitHealthBar();
			blinker.update();
			drawKnockoutMarks();
			hitLanes.update();
			hero.tick();

			projectile.update();
			dropper.update();
			musicGauge.drawLivesBar();
			musicGauge.drawChargeBar();
		}

		else if (stage == 7) {
			boardRenderer.paintFrame();
			musicGauge.updateSprites();
			updateGame();

			drawHitHealthBar();
			blinker.update();
			drawKnockoutMarks();
			hitLanes.update();
			hero.tick();

			projectile.update();
			dropper.update();
			musicGauge.drawLivesBar();
			musicGauge.drawChargeBar();
		}

		else if (stage == 8) {
			boardRenderer.paintFrame();
			musicGauge.updateSprites();
			updateGame();

			drawHitHealthBar();
			blinker.update();
			drawKnockoutMarks();
			hitLanes.update();
			hero.tick();

			projectile.update();
			dropper.update();
			musicGauge.drawLivesBar();
			musicGauge.drawChargeBar();
		}

		else if (stage >= 9) {
			boardRenderer.paintFrame();
			musicGauge.updateSprites();
			updateGame();

			drawHitHealthBar();
			blinker.update();
			drawKnockoutMarks();
			hitLanes.update();
			hero.tick();

			projectile.update();
			dropper.update();
			musicGauge.drawLivesBar();
			musicGauge.drawChargeBar();
		}
	}

	// The pause menu's first choice: play goes on where it stopped.
	public void resume() {
		canvas.firePressed = false;
		gameState = 0;
	}

	public void onKey(int keyCode) {
		int action = 0;
		// If getGameAction rejects the key code, the exception is dropped and action stays 0. The
		// press is then handled by raw key code in the default branch.
		try {
			action = canvas.getGameAction(keyCode);
		} catch (Exception e) {
		}

		switch (action) {
		case Canvas.UP:

			if (gameState == 2) {
				// The pause menu wraps around. With pauseItemCount 3, UP from 0 goes to 2 and DOWN from
				// 2 goes to 0.
				gameScreen.pauseSelection = (gameScreen.pauseSelection == 0)
						? gameScreen.pauseItemCount - 1
						: gameScreen.pauseSelection - 1;
			}

			// Each direction key also sets one canvas flag, whatever the game state.
			canvas.upPressed = true;

			break;

		case Canvas.LEFT:

			canvas.leftPressed = true;

			break;

		case Canvas.RIGHT:

			canvas.rightPressed = true;

			break;

		case Canvas.DOWN:

			if (gameState == 2) {
				gameScreen.pauseSelection = (gameScreen.pauseSelection == gameScreen.pauseItemCount - 1)
						? 0
						: gameScreen.pauseSelection + 1;
			}

			canvas.downPressed = true;

			break;

		case Canvas.FIRE:

			// pause menu: resume, hint, back to the main menu
			if (gameState == 2) {

				switch (gameScreen.pauseSelection) {

				case 0:
					canvas.firePressed = false;
					gameState = 0;
					break;

				case 1:
					// Choice 1 opens the hint page, state -2. FIRE there sets hideRequested and
					// returns to the pause menu.
					gameState = -2;
					break;

				case 2:
					canvas.firePressed = false;
					gameState = 3;

					// Resetting orbOrder to 0..4 needs orbOrder to hold at least five entries. The
					// same reset runs wherever play returns to state 3.
					for (int idx = 0; idx < 5; idx++) {
						gameScreen.orbOrder[idx] = idx;
					}

					gameScreen.rotateRight = false;
					gameScreen.rotateLeft = false;

					break;

				default:
					break;
				}

				return;
			}

			else if (gameState == -2) {
				// Leaving the hint page only raises hideRequested, which nothing reads, and goes
				// back to the pause menu.
				canvas.hideRequested = true;
				gameState = 2;
				return;
			}

			// message screens are closed once their text is fully shown
			else if (gameState == 5 || gameState == 7
					|| gameState == 9 || gameState == 10
					|| gameState == 11 || gameState == 12
					|| gameState == 13 || gameState == 14
					|| gameState == 15 || gameState == 21
					|| gameState == 22 || gameState == 23
					|| gameState == 24 || gameState == 25
					|| gameState == 26 || gameState == 27
					|| gameState == 28 || gameState == 29
					|| gameState == 30 || gameState == 31
					|| gameState == 32) {

				// A message closes only after its bar has been drawn; a FIRE press before that
				// changes nothing here, though firePressed is still set at the end.
				if (gameScreen.promptShown) {
					gameScreen.promptShown = false;
					// forceSetup is true only while setupLevel runs, so setupLevel can tell this
					// reset apart from its other callers.
					gameScreen.forceSetup = true;
					gameScreen.setupLevel();

					gameScreen.forceSetup = false;

					gameScreen.scrollStep = 0;

					// Closing a message moves play on: states 10 and 31 go to 116, states 21 and
					// 32 go to 127, and every other message goes to 0.
					if (gameState == 10 || gameState == 31) {
						gameState = STATE_LEVEL4_STORY;
					} else if (gameState == 21 || gameState == 32) {
						gameState = STATE_ACT3_STORY;
					} else {
						gameState = 0;
					}
				}

			}

			else if (gameState == 0) {

				// An attack starts only when the charge level is above 0, the projectile is
				// idle, and roundCountdown is not -68. Charge level 3 uses the power attack words
				// and holds the hit; any other level uses the normal attack words.
				if (musicGauge.chargeLevel > 0 && projectile.state == Player2.STATE_IDLE && roundCountdown != -68) {
					hero.attacking = true;

					if (musicGauge.chargeLevel == 3) {
						hero.attackWords = hero.powerAttackWords;
						powerShot = true;
					} else {
						hero.attackWords = hero.normalAttackWords;
					}

				}

			} else if (gameState == 3) {
				// The next screen's message depends on which orb is first in the order.
				if (gameScreen.orbOrder[0] == 1) {
					gameScreen.resuming = true;

				} else {
					gameScreen.resuming = false;

				}

			}

			// Every FIRE press that reaches this line sets firePressed. That covers play, menu and
			// message screens; states 2 and -2 return above and never get here.
			canvas.firePressed = true;

			break;

		default:

			// Presses with no game action are matched by raw key code; the two soft keys are the
			// only codes handled.
			switch (keyCode) {
			case GameCanvas.KEY_SOFT_RIGHT:
				if (gameState == 6) {
					gameState = 3;

					for (int idx = 0; idx < 5; idx++) {
						gameScreen.orbOrder[idx] = idx;
					}

					gameScreen.rotateRight = false;
					gameScreen.rotateLeft = false;
					gameScreen.wipeHeight = 0;
					gameScreen.scrollStep = 0;

					return;
				}

				else if (gameState == STATE_LEVEL4_STORY || gameState == STATE_ACT3_STORY) {
					gameScreen.scrollStep = 0;
					gameScreen.forceSetup = true;
					gameScreen.setupLevel();
					gameScreen.forceSetup = false;
					gameState = 0;
				} else if (gameState == STATE_PROLOGUE) {
					gameScreen.scrollStep = 0;
					gameScreen.forceSetup = true;
					gameScreen.setupLevel();

					gameScreen.forceSetup = false;

					gameState = 0;
					break;
				}

				else if (gameState == 8) {

					// Leaving state 8 waits for gameOverIntroDone. When allowed, it clears catches,
					// the held hit and the attack, and returns the projectile to idle before the
					// level reset.
					if (!gameScreen.gameOverIntroDone) {
						return;
					}

					hitLanes.catchCount = 0;
					powerShot = false;
					hero.attacking = false;
					projectile.state = Player2.STATE_IDLE;
					gameScreen.scrollStep = 0;
					gameScreen.forceSetup = true;
					gameScreen.setupLevel();
					gameScreen.forceSetup = false;
					gameState = 0;
					break;
				}

				else if (gameState == STATE_HELP) {
					gameState = 3;

					for (int idx = 0; idx < 5; idx++) {
						gameScreen.orbOrder[idx] = idx;
					}

					gameScreen.rotateRight = false;
					gameScreen.rotateLeft = false;

				}

				else if (gameState == STATE_ABOUT) {
					gameState = 3;

					for (int idx = 0; idx < 5; idx++) {
						gameScreen.orbOrder[idx] = idx;
					}

					gameScreen.rotateRight = false;
					gameScreen.rotateLeft = false;

				}

				else if (gameState == STATE_SETTINGS) {
					gameState = 3;

					for (int idx = 0; idx < 5; idx++) {
						gameScreen.orbOrder[idx] = idx;
					}

					gameScreen.rotateRight = false;
					gameScreen.rotateLeft = false;
				}

				// As the left soft key does below, the press is kept on the canvas; the pause menu
				// resumes on it.
				canvas.softRightPressed = true;

				break;

			case GameCanvas.KEY_SOFT_LEFT:

				if (gameState == 2) {

					switch (gameScreen.pauseSelection) {

					case 0:
						canvas.firePressed = false;
						gameState = 0;
						break;

					case 1:
						gameState = -2;
						break;

					case 2:
						canvas.firePressed = false;
						gameState = 3;

						for (int idx = 0; idx < 5; idx++) {
							gameScreen.orbOrder[idx] = idx;
						}

						gameScreen.rotateRight = false;
						gameScreen.rotateLeft = false;

						break;

					default:
						break;
					}

					return;
				}

				// This opens the pause menu. The help and story checks below then see state 2, so
				// one press does not also turn a page.
				if (gameState == 0) {
					gameScreen.pauseOffset = 0;
					gameState = 2;
				}

				if (gameState == STATE_ABOUT) {

					gameScreen.aboutPage++;

					// Pages wrap to 0 when they reach the count. With aboutPageCount 3, the pages
					// cycle 0, 1, 2, 0.
					if (gameScreen.aboutPage == gameScreen.aboutPageCount) {
						gameScreen.aboutPage = 0;
					}

				}

				if (gameState == STATE_HELP) {

					gameScreen.helpPage++;

					if (gameScreen.helpPage == gameScreen.helpPageCount) {
						gameScreen.helpPage = 0;
					}

				}

				canvas.softLeftPressed = true;

				break;

			default:
				break;
			}

			break;

		}

	}




    public SpriteImage checkXLimit;
    static final int FRAME_LIMIT = 21;
    boolean rowCLeftHoming;
    int rowALeftFromGoal;
    int rowALeftFromCol1;
    int rowBLeftFromDrop1;
    int rowBLeftFromGoal;
    int rowBLeftFromCol1;
    int rowBLeftFromCol2;
    int rowCLeftFromDrop1;
    int rowCLeftFromDrop2;
    int rowCLeftFromGoal;
    int rowCLeftFromCol1;
    int rowCLeftFromCol2;
    int rowARightFromGoal;
    int rowBRightFromDrop1;
    int rowBRightFromCol1;
    int rowBRightFromCol2;
    int rowCRightFromDrop1;
    int rowCRightFromDrop2;
    int rowCRightFromGoal;
    int rowCRightFromCol1;
    int rowCRightFromCol2;
    public int rowBY;
    public int rowCY;
    public int rowAMaxHits;
    public int rowBMaxHits;
    public int rowCMaxHits;
    int rowCLayout;
    int rowBLayout;
    int rowsBCCol1Layout;

    public void onKeyReleased(int keyCode) {
        int gameAction = 0;
        try {
            // getGameAction throws IllegalArgumentException for a key code the device does not
            // recognise. The catch leaves gameAction at 0, so such a key still reaches the raw
            // key-code switch below instead of aborting the handler.
            gameAction = canvas.getGameAction(keyCode);
        } catch (Exception e) {
        }

        // Each game action clears exactly one flag on canvas. This method only ever clears flags
        // and never sets them.
        switch (gameAction) {
            case Canvas.UP:
                canvas.upPressed = false;
                break;
            case Canvas.LEFT:
                canvas.leftPressed = false;
                break;
            case Canvas.RIGHT:
                canvas.rightPressed = false;
                break;
            case Canvas.DOWN:
                canvas.downPressed = false;
                break;
            case Canvas.FIRE:
                canvas.firePressed = false;
                break;
            default:
                // This is reached for game action 0 and for any action without a case above, such
                // as GAME_A to GAME_D (9 to 12). Raw codes -6 and -7 are matched only here, so a
                // key that maps to a handled game action never reaches these checks.
                switch (keyCode) {
                    case GameCanvas.KEY_SOFT_LEFT:
                        canvas.softLeftPressed = false;
                        break;
                    case GameCanvas.KEY_SOFT_RIGHT:
                        canvas.softRightPressed = false;
                        break;
                }
        }
    }

    public void render() {
        // Rendering is skipped while canvas is still null, so tick is harmless before the canvas
        // is attached.
        if (canvas != null)
            canvas.repaintFrame();
    }

    /**
     * All six carry and hold values return to 0 here. The threshold checks only ever write 1 or 2,
     * so 0 means nothing has been checked since the last clear.
     */
    private void clearSteps() {
        rowALeftStep = 0;
        rowARightStep = 0;
        rowBLeftStep = 0;
        rowBRightStep = 0;
        rowCLeftStep = 0;
        rowCRightStep = 0;
    }

    // Picks the next screen once the stage's targets are met, then shows it.
    public void update() {
        // Stages fall into three bands: 0–3, 4–9 and 10–19. Each band runs the same counter test,
        // and its last stage (3, 9, 19) advances on the blinker instead. Stages outside 0–19 skip
        // all transitions, so gameState stays as it was.
        if (stage >= 0 && stage <= 3) {
            // Counters are checked in pairs against one limit each: 0/1 against rowAMaxHits, 2/3
            // against rowBMaxHits and 4/5 against rowCMaxHits. One member of each pair reaching its
            // limit is enough. All three pairs must pass, and hitEffectTick must equal 10. Example:
            // with rowAMaxHits = 5, figurineHits 3 and 5 pass the first pair. figurineHits needs at
            // least six slots.
            if ((figurineHits[0] >= rowAMaxHits || figurineHits[1] >= rowAMaxHits) && (figurineHits[2] >= rowBMaxHits || figurineHits[3] >= rowBMaxHits) && (figurineHits[4] >= rowCMaxHits || figurineHits[5] >= rowCMaxHits) && hitEffectTick == 10) {
                // No branch here matches stage 3, so in stage 3 a passing counter test changes
                // nothing. Only the blinker check below can move it on.
                if (stage == 0)
                    gameState = 5;
                if (stage == 1) {
                    gameState = 10;
                    resetFigurineHits();
                }
                if (stage == 2) {
                    gameState = 9;
                    resetFigurineHits();
                }
            }
            // In a band's last stage, the move happens once both blinker.leftHeadHealth and
            // blinker.rightHeadHealth are 0 and hitEffectTick is 10. Counters are cleared and the
            // blinker is reset together, so the next stage starts from zero on both.
            if (blinker.leftHeadHealth == 0 && blinker.rightHeadHealth == 0 && (hitEffectTick == 10 && stage == 3)) {
                gameState = 10;
                resetFigurineHits();
                blinker.reset();
            }
        }
        if (stage >= 4 && stage <= 9) {
            if ((figurineHits[0] >= rowAMaxHits || figurineHits[1] >= rowAMaxHits) && (figurineHits[2] >= rowBMaxHits || figurineHits[3] >= rowBMaxHits) && (figurineHits[4] >= rowCMaxHits || figurineHits[5] >= rowCMaxHits) && hitEffectTick == 10) {
                if (stage == 4) {
                    gameState = 12;
                    resetFigurineHits();
                }
                if (stage == 5) {
                    gameState = 12;
                    resetFigurineHits();
                }
                if (stage == 6) {
                    gameState = 15;
                    resetFigurineHits();
                }
                if (stage == 7) {
                    gameState = 14;
                    resetFigurineHits();
                }
                if (stage == 8) {
                    gameState = 21;
                    resetFigurineHits();
                }
            }
            if (blinker.leftHeadHealth == 0 && blinker.rightHeadHealth == 0 && (hitEffectTick == 10 && stage == 9)) {
                gameState = 21;
                resetFigurineHits();
                blinker.reset();
            }
        }
        if (stage >= 10 && stage <= 19) {
            if ((figurineHits[0] >= rowAMaxHits || figurineHits[1] >= rowAMaxHits) && (figurineHits[2] >= rowBMaxHits || figurineHits[3] >= rowBMaxHits) && (figurineHits[4] >= rowCMaxHits || figurineHits[5] >= rowCMaxHits) && hitEffectTick == 10) {
                if (stage == 10) {
                    gameState = 23;
                    resetFigurineHits();
                }
                if (stage == 11) {
                    gameState = 23;
                    resetFigurineHits();
                }
                if (stage == 12) {
                    gameState = 24;
                    resetFigurineHits();
                }
                if (stage == 13) {
                    gameState = 26;
                    resetFigurineHits();
                }
                if (stage == 14) {
                    gameState = 26;
                    resetFigurineHits();
                }
                if (stage == 15) {
                    gameState = 28;
                    resetFigurineHits();
                }
                if (stage == 16) {
                    gameState = 28;
                    resetFigurineHits();
                }
                if (stage == 17) {
                    gameState = 30;
                    resetFigurineHits();
                }
                if (stage == 18) {
                    gameState = 30;
                    resetFigurineHits();
                }
            }
            if (blinker.leftHeadHealth == 0 && blinker.rightHeadHealth == 0 && (hitEffectTick == 10 && stage == 19)) {
                gameState = 6;
                resetFigurineHits();
                blinker.reset();
            }
        }
        // This copy runs on every call, after any transition and before the dispatch. Each axis
        // fills two adjacent slots, matching the counter pairs above: X fills 0/1, Y fills 2/3 and
        // Z fills 4/5. figurineY must hold at least six entries, or this throws
        // ArrayIndexOutOfBoundsException.
        figurineY[0] = rowAY;
        figurineY[1] = rowAY;
        figurineY[2] = rowBY;
        figurineY[3] = rowBY;
        figurineY[4] = rowCY;
        figurineY[5] = rowCY;
        // gameState values with no case here, such as 1, 19 or 20, draw nothing on this call.
        // Banner labels are a fixed table, not derived from the state number. State 5 shows "  2",
        // and states 9 and 12 both show "  4". States 13 and 24 share "  8", and states 14 and 26
        // share "  9". Every label keeps its two leading spaces.
        switch (gameState) {
            case -2:
                drawLevelGoal();
                return;
            case 0:
                updatePlay();
                return;
            case 2:
                gameScreen.drawPauseMenu();
                return;
            case 3:
                gameScreen.drawMainMenu();
                return;
            case STATE_PROLOGUE:
                gameScreen.drawPrologue();
                return;
            case 5:
                gameScreen.drawLevelBanner("  2");
                return;
            case 6:
                gameScreen.drawEnding();
                return;
            case 7:
                gameScreen.drawLevelBanner("  3");
                return;
            case 8:
                gameScreen.drawGameOver();
                return;
            case 9:
                gameScreen.drawLevelBanner("  4");
                return;
            case 10:
                gameScreen.drawLevel3Banner();
                return;
            case 11:
                gameScreen.drawLevelBanner("  6");
                return;
            case 12:
                gameScreen.drawLevelBanner("  4");
                return;
            case 13:
                gameScreen.drawLevelBanner("  8");
                return;
            case 14:
                gameScreen.drawLevelBanner("  9");
                return;
            case 15:
                gameScreen.drawLevelBanner("  5");
                return;
            case STATE_ABOUT:
                gameScreen.drawAbout();
                return;
            case STATE_HELP:
                gameScreen.drawHelp();
                return;
            case STATE_SETTINGS:
                gameScreen.drawSettings();
                return;
            case 21:
                gameScreen.drawLevel6Banner();
                return;
            case 22:
                gameScreen.drawLevelBanner("  12");
                return;
            case 23:
                gameScreen.drawLevelBanner("  7");
                return;
            case 24:
                gameScreen.drawLevelBanner("  8");
                return;
            case 25:
                gameScreen.drawLevelBanner("  15");
                return;
            case 26:
                gameScreen.drawLevelBanner("  9");
                return;
            case 27:
                gameScreen.drawLevelBanner("  17");
                return;
            case 28:
                gameScreen.drawLevelBanner("  10");
                return;
            case 29:
                gameScreen.drawLevelBanner("  19");
                return;
            case 30:
                gameScreen.drawLevelBanner("  11");
                return;
            case 31:
                gameScreen.drawLevel3Intro();
                return;
            case 32:
                gameScreen.drawLevel6Intro();
                return;
            case STATE_LEVEL4_STORY:
                gameScreen.drawLevel4Story();
                return;
            // This break leaves the switch, which has the same effect as the returns above because
            // nothing follows it.
            case STATE_ACT3_STORY:
                gameScreen.drawAct3Story();
                break;
        }
    }

    // Each check flags a value whose magnitude reaches roundCountdown + 62; beyond it the carry is
    // 2, else 1.
    private void checkRowALeftGoal() {
        // The three branches cover every value, so each call always writes both the flag and the
        // carry. Example with roundCountdown = 10, giving a threshold of 72: rowALeftFromGoal = -80
        // has magnitude 80, which sets the flag and gives carry 2. A magnitude of exactly 72 sets
        // the flag with carry 1, and 50 clears the flag with carry 1. Math.abs(Integer.MIN_VALUE)
        // is still negative, so that value takes the last branch. If roundCountdown + 62 overflows
        // to a negative number, every other value takes the first branch.
        if (Math.abs(rowALeftFromGoal) > roundCountdown + 62) {
            rowALeftHoming = true;
            rowALeftStep = 2;
        } else if (Math.abs(rowALeftFromGoal) == roundCountdown + 62) {
            rowALeftHoming = true;
            rowALeftStep = 1;
        } else if (Math.abs(rowALeftFromGoal) < roundCountdown + 62) {
            rowALeftHoming = false;
            rowALeftStep = 1;
        }
    }

    /**
     * This uses the same threshold rule as checkRowALeftGoal, applied to rowBLeftFromGoal. It
     * writes rowBLeftHoming and rowBLeftStep.
     */
    private void checkRowBLeftGoal() {
        if (Math.abs(rowBLeftFromGoal) > roundCountdown + 62) {
            rowBLeftHoming = true;
            rowBLeftStep = 2;
        } else if (Math.abs(rowBLeftFromGoal) == roundCountdown + 62) {
            rowBLeftHoming = true;
            rowBLeftStep = 1;
        } else if (Math.abs(rowBLeftFromGoal) < roundCountdown + 62) {
            rowBLeftHoming = false;
            rowBLeftStep = 1;
        }
    }

    /**
     * This uses the same threshold rule, applied to rowCLeftFromGoal. It writes rowCLeftHoming and
     * rowCLeftStep, the pair that updateHomingC and updateHomingBC also overwrite.
     */
    private void checkRowCLeftGoal() {
        if (Math.abs(rowCLeftFromGoal) > roundCountdown + 62) {
            rowCLeftHoming = true;
            rowCLeftStep = 2;
        } else if (Math.abs(rowCLeftFromGoal) == roundCountdown + 62) {
            rowCLeftHoming = true;
            rowCLeftStep = 1;
        } else if (Math.abs(rowCLeftFromGoal) < roundCountdown + 62) {
            rowCLeftHoming = false;
            rowCLeftStep = 1;
        }
    }

    /**
     * This uses the same threshold rule, applied to rowARightFromGoal. It writes rowARightHoming
     * and rowARightStep, which none of the updateHoming methods touch.
     */
    private void checkRowARightGoal() {
        if (Math.abs(rowARightFromGoal) > roundCountdown + 62) {
            rowARightHoming = true;
            rowARightStep = 2;
        } else if (Math.abs(rowARightFromGoal) == roundCountdown + 62) {
            rowARightHoming = true;
            rowARightStep = 1;
        } else if (Math.abs(rowARightFromGoal) < roundCountdown + 62) {
            rowARightHoming = false;
            rowARightStep = 1;
        }
    }

    /**
     * This uses the same threshold rule, applied to rowBRightFromGoal. It writes rowBRightHoming
     * and rowBRightStep, which updateHomingB and updateHomingBC also overwrite.
     */
    private void checkRowBRightGoal() {
        if (Math.abs(rowBRightFromGoal) > roundCountdown + 62) {
            rowBRightHoming = true;
            rowBRightStep = 2;
        } else if (Math.abs(rowBRightFromGoal) == roundCountdown + 62) {
            rowBRightHoming = true;
            rowBRightStep = 1;
        } else if (Math.abs(rowBRightFromGoal) < roundCountdown + 62) {
            rowBRightHoming = false;
            rowBRightStep = 1;
        }
    }

    /**
     * This uses the same threshold rule, applied to rowCRightFromGoal. It writes rowCRightHoming
     * and rowCRightStep, which updateHomingC and updateHomingBC also overwrite.
     */
    private void checkRowCRightGoal() {
        if (Math.abs(rowCRightFromGoal) > roundCountdown + 62) {
            rowCRightHoming = true;
            rowCRightStep = 2;
        } else if (Math.abs(rowCRightFromGoal) == roundCountdown + 62) {
            rowCRightHoming = true;
            rowCRightStep = 1;
        } else if (Math.abs(rowCRightFromGoal) < roundCountdown + 62) {
            rowCRightHoming = false;
            rowCRightStep = 1;
        }
    }

    /**
     * This applies the threshold rule to two sources chosen by the parity of beamSideRoll and by
     * rowCLayout. It only writes the rowCLeftHoming/rowCLeftStep and rowCRightHoming/rowCRightStep
     * pairs. Each case writes each pair once, so the order of the two checks inside a case does not
     * matter.
     */
    private void updateHomingC() {
        // Java's % keeps the sign of beamSideRoll, so a negative odd beamSideRoll gives -1. That
        // matches no case, and the method then changes nothing.
        switch (beamSideRoll % 2) {
            case 0:
                // A rowCLayout other than 0 or 1 leaves every flag and carry unchanged.
                switch (rowCLayout) {
                    case 0:
                        if (Math.abs(rowCLeftFromCol1) > roundCountdown + 62) {
                            rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        } else if (Math.abs(rowCLeftFromCol1) == roundCountdown + 62) {
                            rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        } else if (Math.abs(rowCLeftFromCol1) < roundCountdown + 62) {
                            rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        // rowCRightFromDrop1 drives rowCRightHoming for rowCLayout 0 in both
                        // parities. Only the rowCLeftHoming source differs between them:
                        // rowCLeftFromCol1 when beamSideRoll is even and rowCLeftFromCol2 when it
                        // is odd.
                        if (Math.abs(rowCRightFromDrop1) > roundCountdown + 62) {
                            rowCRightHoming = true;
                            rowCRightStep = 2;
                        } else if (Math.abs(rowCRightFromDrop1) == roundCountdown + 62) {
                            rowCRightHoming = true;
                            rowCRightStep = 1;
                        } else if (Math.abs(rowCRightFromDrop1) < roundCountdown + 62) {
                            rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        break;
                    case 1:
                        if (Math.abs(rowCRightFromCol1) > roundCountdown + 62) {
                            rowCRightHoming = true;
                            rowCRightStep = 2;
                        } else if (Math.abs(rowCRightFromCol1) == roundCountdown + 62) {
                            rowCRightHoming = true;
                            rowCRightStep = 1;
                        } else if (Math.abs(rowCRightFromCol1) < roundCountdown + 62) {
                            rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        // rowCLeftFromDrop1 drives rowCLeftHoming for rowCLayout 1 in both
                        // parities. The rowCRightHoming source switches from rowCRightFromCol1 on
                        // even phases to rowCRightFromCol2 on odd ones.
                        if (Math.abs(rowCLeftFromDrop1) > roundCountdown + 62) {
                            rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        } else if (Math.abs(rowCLeftFromDrop1) == roundCountdown + 62) {
                            rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        } else if (Math.abs(rowCLeftFromDrop1) < roundCountdown + 62) {
                            rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        break;
                }
                return;
            case 1:
                switch (rowCLayout) {
                    case 0:
                        if (Math.abs(rowCLeftFromCol2) > roundCountdown + 62) {
                            rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        } else if (Math.abs(rowCLeftFromCol2) == roundCountdown + 62) {
                            rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        } else if (Math.abs(rowCLeftFromCol2) < roundCountdown + 62) {
                            rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        if (Math.abs(rowCRightFromDrop1) > roundCountdown + 62) {
                            rowCRightHoming = true;
                            rowCRightStep = 2;
                        } else if (Math.abs(rowCRightFromDrop1) == roundCountdown + 62) {
                            rowCRightHoming = true;
                            rowCRightStep = 1;
                        } else if (Math.abs(rowCRightFromDrop1) < roundCountdown + 62) {
                            rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        break;
                    case 1:
                        if (Math.abs(rowCRightFromCol2) > roundCountdown + 62) {
                            rowCRightHoming = true;
                            rowCRightStep = 2;
                        } else if (Math.abs(rowCRightFromCol2) == roundCountdown + 62) {
                            rowCRightHoming = true;
                            rowCRightStep = 1;
                        } else if (Math.abs(rowCRightFromCol2) < roundCountdown + 62) {
                            rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        if (Math.abs(rowCLeftFromDrop1) > roundCountdown + 62) {
                            rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        } else if (Math.abs(rowCLeftFromDrop1) == roundCountdown + 62) {
                            rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        } else if (Math.abs(rowCLeftFromDrop1) < roundCountdown + 62) {
                            rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        break;
                }
        }
    }

    /**
     * This mirrors updateHomingC, but for the rowBLeftHoming/rowBLeftStep and
     * rowBRightHoming/rowBRightStep pairs, selected by rowBLayout. Negative odd beamSideRoll and
     * rowBLayout values other than 0 or 1 change nothing.
     */
    private void updateHomingB() {
        switch (beamSideRoll % 2) {
            case 0:
                switch (rowBLayout) {
                    case 0:
                        if (Math.abs(rowBLeftFromCol1) > roundCountdown + 62) {
                            rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        } else if (Math.abs(rowBLeftFromCol1) == roundCountdown + 62) {
                            rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        } else if (Math.abs(rowBLeftFromCol1) < roundCountdown + 62) {
                            rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        // rowBRightFromDrop1 drives rowBRightHoming for rowBLayout 0 in both
                        // parities. Only the rowBLeftStep source differs: rowBLeftFromCol1 when
                        // beamSideRoll is even and rowBLeftFromCol2 when it is odd.
                        if (Math.abs(rowBRightFromDrop1) > roundCountdown + 62) {
                            rowBRightHoming = true;
                            rowBRightStep = 2;
                        } else if (Math.abs(rowBRightFromDrop1) == roundCountdown + 62) {
                            rowBRightHoming = true;
                            rowBRightStep = 1;
                        } else if (Math.abs(rowBRightFromDrop1) < roundCountdown + 62) {
                            rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        break;
                    case 1:
                        if (Math.abs(rowBRightFromCol1) > roundCountdown + 62) {
                            rowBRightHoming = true;
                            rowBRightStep = 2;
                        } else if (Math.abs(rowBRightFromCol1) == roundCountdown + 62) {
                            rowBRightHoming = true;
                            rowBRightStep = 1;
                        } else if (Math.abs(rowBRightFromCol1) < roundCountdown + 62) {
                            rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        // rowBLeftFromDrop1 drives rowBLeftHoming for rowBLayout 1 in both
                        // parities. The rowBRightStep source switches from rowBRightFromCol1 on
                        // even phases to rowBRightFromCol2 on odd ones.
                        if (Math.abs(rowBLeftFromDrop1) > roundCountdown + 62) {
                            rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        } else if (Math.abs(rowBLeftFromDrop1) == roundCountdown + 62) {
                            rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        } else if (Math.abs(rowBLeftFromDrop1) < roundCountdown + 62) {
                            rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        break;
                }
                return;
            case 1:
                switch (rowBLayout) {
                    case 0:
                        if (Math.abs(rowBLeftFromCol2) > roundCountdown + 62) {
                            rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        } else if (Math.abs(rowBLeftFromCol2) == roundCountdown + 62) {
                            rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        } else if (Math.abs(rowBLeftFromCol2) < roundCountdown + 62) {
                            rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        if (Math.abs(rowBRightFromDrop1) > roundCountdown + 62) {
                            rowBRightHoming = true;
                            rowBRightStep = 2;
                        } else if (Math.abs(rowBRightFromDrop1) == roundCountdown + 62) {
                            rowBRightHoming = true;
                            rowBRightStep = 1;
                        } else if (Math.abs(rowBRightFromDrop1) < roundCountdown + 62) {
                            rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        break;
                    case 1:
                        if (Math.abs(rowBRightFromCol2) > roundCountdown + 62) {
                            rowBRightHoming = true;
                            rowBRightStep = 2;
                        } else if (Math.abs(rowBRightFromCol2) == roundCountdown + 62) {
                            rowBRightHoming = true;
                            rowBRightStep = 1;
                        } else if (Math.abs(rowBRightFromCol2) < roundCountdown + 62) {
                            rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        if (Math.abs(rowBLeftFromDrop1) > roundCountdown + 62) {
                            rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        } else if (Math.abs(rowBLeftFromDrop1) == roundCountdown + 62) {
                            rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        } else if (Math.abs(rowBLeftFromDrop1) < roundCountdown + 62) {
                            rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        break;
                }
        }
    }

    /**
     * This writes all four shared pairs at once: rowBLeftStep, rowBRightStep, rowCLeftStep and
     * rowCRightStep. Even phases select the sources by rowsBCCol1Layout (0 to 2) and odd phases by
     * rowsBCCol2Layout (1 to 3). Any other selector value, or a negative odd beamSideRoll, leaves
     * everything as it was.
     */
    private void updateHomingBC() {
        switch (beamSideRoll % 2) {
            case 0:
                switch (rowsBCCol1Layout) {
                    case 0:
                        // rowsBCCol1Layout 0 and 1 share rowBLeftFromCol1 and rowBRightFromDrop1
                        // for the Y and background pairs. They differ only in the Aa and C sources:
                        // rowCLeftFromDrop1 with rowCRightFromDrop2 for rowsBCCol1Layout 0, and
                        // rowCLeftFromDrop2 with rowCRightFromDrop1 for rowsBCCol1Layout 1.
                        if (Math.abs(rowBLeftFromCol1) > roundCountdown + 62) {
                            rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        } else if (Math.abs(rowBLeftFromCol1) == roundCountdown + 62) {
                            rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        } else if (Math.abs(rowBLeftFromCol1) < roundCountdown + 62) {
                            rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        if (Math.abs(rowBRightFromDrop1) > roundCountdown + 62) {
                            rowBRightHoming = true;
                            rowBRightStep = 2;
                        } else if (Math.abs(rowBRightFromDrop1) == roundCountdown + 62) {
                            rowBRightHoming = true;
                            rowBRightStep = 1;
                        } else if (Math.abs(rowBRightFromDrop1) < roundCountdown + 62) {
                            rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        if (Math.abs(rowCLeftFromDrop1) > roundCountdown + 62) {
                            rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        } else if (Math.abs(rowCLeftFromDrop1) == roundCountdown + 62) {
                            rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        } else if (Math.abs(rowCLeftFromDrop1) < roundCountdown + 62) {
                            rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        if (Math.abs(rowCRightFromDrop2) > roundCountdown + 62) {
                            rowCRightHoming = true;
                            rowCRightStep = 2;
                        } else if (Math.abs(rowCRightFromDrop2) == roundCountdown + 62) {
                            rowCRightHoming = true;
                            rowCRightStep = 1;
                        } else if (Math.abs(rowCRightFromDrop2) < roundCountdown + 62) {
                            rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        break;
                    case 1:
                        if (Math.abs(rowBLeftFromCol1) > roundCountdown + 62) {
                            rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        } else if (Math.abs(rowBLeftFromCol1) == roundCountdown + 62) {
                            rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        } else if (Math.abs(rowBLeftFromCol1) < roundCountdown + 62) {
                            rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        if (Math.abs(rowBRightFromDrop1) > roundCountdown + 62) {
                            rowBRightHoming = true;
                            rowBRightStep = 2;
                        } else if (Math.abs(rowBRightFromDrop1) == roundCountdown + 62) {
                            rowBRightHoming = true;
                            rowBRightStep = 1;
                        } else if (Math.abs(rowBRightFromDrop1) < roundCountdown + 62) {
                            rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        if (Math.abs(rowCRightFromDrop1) > roundCountdown + 62) {
                            rowCRightHoming = true;
                            rowCRightStep = 2;
                        } else if (Math.abs(rowCRightFromDrop1) == roundCountdown + 62) {
                            rowCRightHoming = true;
                            rowCRightStep = 1;
                        } else if (Math.abs(rowCRightFromDrop1) < roundCountdown + 62) {
                            rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        if (Math.abs(rowCLeftFromDrop2) > roundCountdown + 62) {
                            rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        } else if (Math.abs(rowCLeftFromDrop2) == roundCountdown + 62) {
                            rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        } else if (Math.abs(rowCLeftFromDrop2) < roundCountdown + 62) {
                            rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        break;
                    case 2:
                        // rowsBCCol1Layout 2 swaps the Y and background sources to
                        // rowBLeftFromDrop1 and rowBRightFromCol1, but keeps rowsBCCol1Layout 0's
                        // rowCLeftFromDrop1 and rowCRightFromDrop2.
                        if (Math.abs(rowBRightFromCol1) > roundCountdown + 62) {
                            rowBRightHoming = true;
                            rowBRightStep = 2;
                        } else if (Math.abs(rowBRightFromCol1) == roundCountdown + 62) {
                            rowBRightHoming = true;
                            rowBRightStep = 1;
                        } else if (Math.abs(rowBRightFromCol1) < roundCountdown + 62) {
                            rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        if (Math.abs(rowBLeftFromDrop1) > roundCountdown + 62) {
                            rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        } else if (Math.abs(rowBLeftFromDrop1) == roundCountdown + 62) {
                            rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        } else if (Math.abs(rowBLeftFromDrop1) < roundCountdown + 62) {
                            rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        if (Math.abs(rowCLeftFromDrop1) > roundCountdown + 62) {
                            rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        } else if (Math.abs(rowCLeftFromDrop1) == roundCountdown + 62) {
                            rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        } else if (Math.abs(rowCLeftFromDrop1) < roundCountdown + 62) {
                            rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        if (Math.abs(rowCRightFromDrop2) > roundCountdown + 62) {
                            rowCRightHoming = true;
                            rowCRightStep = 2;
                        } else if (Math.abs(rowCRightFromDrop2) == roundCountdown + 62) {
                            rowCRightHoming = true;
                            rowCRightStep = 1;
                        } else if (Math.abs(rowCRightFromDrop2) < roundCountdown + 62) {
                            rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        break;
                }
                return;
            case 1:
                // rowsBCCol2Layout starts at 1 here, so a value of 0 selects no case and leaves all
                // four pairs unchanged on odd phases.
                switch (rowsBCCol2Layout) {
                    case 1:
                        if (Math.abs(rowBLeftFromCol2) > roundCountdown + 62) {
                            rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        } else if (Math.abs(rowBLeftFromCol2) == roundCountdown + 62) {
                            rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        } else if (Math.abs(rowBLeftFromCol2) < roundCountdown + 62) {
                            rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        if (Math.abs(rowBRightFromDrop1) > roundCountdown + 62) {
                            rowBRightHoming = true;
                            rowBRightStep = 2;
                        } else if (Math.abs(rowBRightFromDrop1) == roundCountdown + 62) {
                            rowBRightHoming = true;
                            rowBRightStep = 1;
                        } else if (Math.abs(rowBRightFromDrop1) < roundCountdown + 62) {
                            rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        if (Math.abs(rowCRightFromDrop1) > roundCountdown + 62) {
                            rowCRightHoming = true;
                            rowCRightStep = 2;
                        } else if (Math.abs(rowCRightFromDrop1) == roundCountdown + 62) {
                            rowCRightHoming = true;
                            rowCRightStep = 1;
                        } else if (Math.abs(rowCRightFromDrop1) < roundCountdown + 62) {
                            rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        if (Math.abs(rowCLeftFromDrop2) > roundCountdown + 62) {
                            rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        } else if (Math.abs(rowCLeftFromDrop2) == roundCountdown + 62) {
                            rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        } else if (Math.abs(rowCLeftFromDrop2) < roundCountdown + 62) {
                            rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        break;
                    case 2:
                        // rowsBCCol2Layout 2 and 3 both use rowBRightFromCol2 and
                        // rowBLeftFromDrop1. Case 2 takes rowCLeftFromDrop1 with
                        // rowCRightFromDrop2, and case 3 takes rowCLeftFromDrop2 with
                        // rowCRightFromDrop1, the same pairing as rowsBCCol2Layout 1.
                        if (Math.abs(rowBRightFromCol2) > roundCountdown + 62) {
                            rowBRightHoming = true;
                            rowBRightStep = 2;
                        } else if (Math.abs(rowBRightFromCol2) == roundCountdown + 62) {
                            rowBRightHoming = true;
                            rowBRightStep = 1;
                        } else if (Math.abs(rowBRightFromCol2) < roundCountdown + 62) {
                            rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        if (Math.abs(rowBLeftFromDrop1) > roundCountdown + 62) {
                            rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        } else if (Math.abs(rowBLeftFromDrop1) == roundCountdown + 62) {
                            rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        } else if (Math.abs(rowBLeftFromDrop1) < roundCountdown + 62) {
                            rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        if (Math.abs(rowCLeftFromDrop1) > roundCountdown + 62) {
                            rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        } else if (Math.abs(rowCLeftFromDrop1) == roundCountdown + 62) {
                            rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        } else if (Math.abs(rowCLeftFromDrop1) < roundCountdown + 62) {
                            rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        if (Math.abs(rowCRightFromDrop2) > roundCountdown + 62) {
                            rowCRightHoming = true;
                            rowCRightStep = 2;
                        } else if (Math.abs(rowCRightFromDrop2) == roundCountdown + 62) {
                            rowCRightHoming = true;
                            rowCRightStep = 1;
                        } else if (Math.abs(rowCRightFromDrop2) < roundCountdown + 62) {
                            rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        break;
                    case 3:
                        if (Math.abs(rowBRightFromCol2) > roundCountdown + 62) {
                            rowBRightHoming = true;
                            rowBRightStep = 2;
                        } else if (Math.abs(rowBRightFromCol2) == roundCountdown + 62) {
                            rowBRightHoming = true;
                            rowBRightStep = 1;
                        } else if (Math.abs(rowBRightFromCol2) < roundCountdown + 62) {
                            rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        if (Math.abs(rowBLeftFromDrop1) > roundCountdown + 62) {
                            rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        } else if (Math.abs(rowBLeftFromDrop1) == roundCountdown + 62) {
                            rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        } else if (Math.abs(rowBLeftFromDrop1) < roundCountdown + 62) {
                            rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        if (Math.abs(rowCRightFromDrop1) > roundCountdown + 62) {
                            rowCRightHoming = true;
                            rowCRightStep = 2;
                        } else if (Math.abs(rowCRightFromDrop1) == roundCountdown + 62) {
                            rowCRightHoming = true;
                            rowCRightStep = 1;
                        } else if (Math.abs(rowCRightFromDrop1) < roundCountdown + 62) {
                            rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        if (Math.abs(rowCLeftFromDrop2) > roundCountdown + 62) {
                            rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        } else if (Math.abs(rowCLeftFromDrop2) == roundCountdown + 62) {
                            rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        } else if (Math.abs(rowCLeftFromDrop2) < roundCountdown + 62) {
                            rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                }
        }
    }





    /**
     * These four flags and rowCLeftHoming and rowCRightHoming are each raised or cleared by
     * comparing one reading's magnitude against roundCountdown + 62. A flag a pass does not touch
     * keeps its previous value; before any write it is false.
     */
    boolean rowALeftHoming;

    int rowBLeftFromDrop2;
    int rowBRightFromDrop2;

    int rowARightFromDrop1;

    int rowALeftFromCol2;
    int rowARightFromCol2;

    int rowARightFromCol1;

    /**
     * Every comparison reads roundCountdown + 62 afresh. Near Integer.MAX_VALUE the sum wraps
     * negative: with roundCountdown = Integer.MAX_VALUE - 10 the threshold becomes a large negative
     * number, so every reading counts as above and sets its flag with level 2.
     */
    public int roundCountdown;

     /**
      * Only the parity of beamSideRoll is used. Even values pick the first reading set and odd
      * values the second. A negative odd value gives -1 from %, which matches no case, so nothing
      * is updated.
      */
     public int beamSideRoll;
    /**
     * In updateHomingAB this selects the even-phase case, 0 to 2. Any other value leaves every flag
     * unchanged.
     */
    int rowsABCol1Layout;
    /**
     * In updateHomingAB this selects the odd-phase case, 1 to 3 rather than 0 to 2. A value of 0
     * updates nothing.
     */
    int rowsABCol2Layout;
    /**
     * In updateHomingAC this selects the odd-phase case, 1 to 3. A value of 0 updates nothing.
     */
    int rowsACCol2Layout;

    /**
     * In updateHomingA this selects the case for both parities, 0 or 1. Any other value updates
     * nothing.
     */
    int rowALayout;
    /**
     * In updateHomingAC this selects the even-phase case, 0 to 2. Any other value updates nothing.
     */
    int rowsACCol1Layout;

    /**
     * Each level pairs with one flag: rowBLeftStep with rowBLeftHoming, rowALeftStep with
     * rowALeftHoming, rowBRightStep with rowBRightHoming, rowARightStep with rowARightHoming. The
     * update methods store only 1 or 2, so 0 means none of them has written the level yet.
     */
    private int rowBLeftStep;

    /**
     * rowCLeftStep pairs with rowCLeftHoming and rowCRightStep with rowCRightHoming. Level 1 is
     * shared by "equal" and "below", so only the flag tells those two outcomes apart.
     */
    private int rowCLeftStep;



    // Each reading's magnitude is compared with roundCountdown + 62: above sets the flag with level
    // 2, equal sets the flag with level 1, below clears the flag with level 1.
    private void updateHomingA() {
        // Only rowALeftHoming and rowARightHoming are touched here. Even phases read
        // rowALeftFromCol1 or rowARightFromCol1, odd phases read rowALeftFromCol2 or
        // rowARightFromCol2, and both parities share rowARightFromDrop1 and rowALeftFromDrop1.
        switch (beamSideRoll % 2) {
            case 0:
                switch (rowALayout) {
                    case 0:
                        // Example: with roundCountdown = 8 the threshold is 70, and
                        // rowALeftFromCol1 = -70 gives abs 70, so rowALeftHoming is set with
                        // rowALeftStep 1. Math.abs(Integer.MIN_VALUE) stays negative, so that
                        // reading always counts as below and clears the flag.
                        if (Math.abs(rowALeftFromCol1) > (roundCountdown+62))
                        {   rowALeftHoming=true;
                            rowALeftStep=2;}
                        else if (Math.abs(rowALeftFromCol1) == (roundCountdown+62))
                        {rowALeftHoming=true;
                            rowALeftStep=1;}
                        else if((Math.abs(rowALeftFromCol1) < (roundCountdown+62)))
                        { rowALeftHoming=false;
                            rowALeftStep=1;}

                        // The three branches cover every ordering of two ints, so each block
                        // always writes its flag and level. Each block in a case writes a
                        // different flag, so the blocks can be reordered without changing the
                        // result.
                        if (Math.abs(rowARightFromDrop1) > (roundCountdown+62))
                        {rowARightHoming=true;
                            rowARightStep=2;  }

                        else if (Math.abs(rowARightFromDrop1) == (roundCountdown+62))
                        {rowARightHoming=true;
                            rowARightStep=1;  }
                        else if (Math.abs(rowARightFromDrop1) < (roundCountdown+62))
                        {rowARightHoming=false;
                            rowARightStep=1;   }

                        break;

                    case 1:
                        // In this case the roles swap: the third flag follows rowARightFromCol1 and
                        // the first follows rowALeftFromDrop1.
                        if (Math.abs(rowARightFromCol1) > (roundCountdown+62))
                        {rowARightHoming=true;
                            rowARightStep=2;  }
                        else if (Math.abs(rowARightFromCol1) == (roundCountdown+62))
                        {rowARightHoming=true;
                            rowARightStep=1;  }

                        else if (Math.abs(rowARightFromCol1) < (roundCountdown+62))
                        {rowARightHoming=false;
                            rowARightStep=1;  }


                        if (Math.abs(rowALeftFromDrop1) > (roundCountdown+62))
                        {rowALeftHoming=true;
                            rowALeftStep=2;}

                        else if (Math.abs(rowALeftFromDrop1) == (roundCountdown+62))
                        {rowALeftHoming=true;
                            rowALeftStep=1;}

                        else if (Math.abs(rowALeftFromDrop1) < (roundCountdown+62))
                        {rowALeftHoming=false;
                            rowALeftStep=1;}
                        break;

                    default:
                        break;
                }
                break;

            case 1:
                switch (rowALayout) {
                    case 0:
                        if (Math.abs(rowALeftFromCol2) > (roundCountdown+62))
                        {rowALeftHoming=true;
                          rowALeftStep=2;}

                        else if (Math.abs(rowALeftFromCol2) == (roundCountdown+62))
                        {rowALeftHoming = true;
                          rowALeftStep=1;}

                        else if (Math.abs(rowALeftFromCol2) < (roundCountdown+62))
                        {rowALeftHoming = false;
                            rowALeftStep=1;       }

                        if (Math.abs(rowARightFromDrop1) > (roundCountdown+62))
                        {   rowARightHoming = true;
                            rowARightStep=2;	    }

                        else if (Math.abs(rowARightFromDrop1) == (roundCountdown+62))
                        {   rowARightHoming = true;
                            rowARightStep=1;	  }

                        else if (Math.abs(rowARightFromDrop1) < (roundCountdown+62))
                        {rowARightHoming = false;
                            rowARightStep=1;	  }

                        break;

                    case 1:
                        // The odd phase's second step reads rowARightFromCol2 for the third flag,
                        // where the even phase reads rowARightFromCol1.
                        if (Math.abs(rowARightFromCol2) > (roundCountdown+62))
                        {rowARightHoming = true;
                            rowARightStep=2;      }

                        else if (Math.abs(rowARightFromCol2) == (roundCountdown+62))
                        {rowARightHoming = true;
                            rowARightStep=1;      }

                        else if (Math.abs(rowARightFromCol2) < (roundCountdown+62))
                        {rowARightHoming = false;
                            rowARightStep=1;      }

                        if (Math.abs(rowALeftFromDrop1) > (roundCountdown+62))
                        {rowALeftHoming=true;
                            rowALeftStep=2;}

                        else if (Math.abs(rowALeftFromDrop1) == (roundCountdown+62))
                        {rowALeftHoming=true;
                            rowALeftStep=1;}

                        else if (Math.abs(rowALeftFromDrop1) < (roundCountdown+62))
                        {rowALeftHoming=false;
                            rowALeftStep=1;}
                        break;

                    default:
                        break;
                }

            // The odd case has no break, so control falls into this default. Anything placed here
            // would also run after every odd-phase update.
            default:break;
        }

    }

    /**
     * This covers rowALeftHoming, rowARightHoming, rowCLeftHoming and rowCRightHoming, and leaves
     * rowBLeftHoming and rowBRightHoming as they were. The even phase is selected by
     * rowsACCol1Layout from 0; the odd phase is selected by rowsACCol2Layout from 1.
     */
    private void updateHomingAC() {
        switch (beamSideRoll % 2) {
            case 0:
                switch (rowsACCol1Layout) {
                    case 0:
                        if (Math.abs(rowALeftFromCol1)>(roundCountdown+62))
                        {rowALeftHoming=true;
                            rowALeftStep=2;}

                        else if (Math.abs(rowALeftFromCol1)==(roundCountdown+62))
                        {rowALeftHoming=true;
                            rowALeftStep=1;
                        }

                        else if (Math.abs(rowALeftFromCol1)<(roundCountdown+62))
                        {rowALeftHoming=false;
                            rowALeftStep=1;}

                        if (Math.abs(rowARightFromDrop1)> (roundCountdown+62))
                        {rowARightHoming=true;
                            rowARightStep=2;    }

                        else if (Math.abs(rowARightFromDrop1)== (roundCountdown+62))
                        {rowARightHoming=true;
                            rowARightStep=1;    }

                        else if (Math.abs(rowARightFromDrop1) < (roundCountdown+62))
                        {rowARightHoming=false;
                            rowARightStep=1;    }


                        // rowCLeftFromDrop1, which drives rowCLeftHoming, is always paired with
                        // rowCRightFromDrop2, which drives rowCRightHoming. The other pairing is
                        // rowCLeftFromDrop2 with rowCRightFromDrop1.
                        if (Math.abs(rowCLeftFromDrop1)> (roundCountdown+62))
                        {rowCLeftHoming=true;
                            rowCLeftStep=2;}

                        else if (Math.abs(rowCLeftFromDrop1)== (roundCountdown+62))
                        {rowCLeftHoming=true;
                            rowCLeftStep=1;}

                        else if (Math.abs(rowCLeftFromDrop1)< (roundCountdown+62))
                        {rowCLeftHoming=false;
                            rowCLeftStep=1;}


                        if (Math.abs(rowCRightFromDrop2)>(roundCountdown+62))
                        {rowCRightHoming=true;
                            rowCRightStep=2;
                            }

                        else if (Math.abs(rowCRightFromDrop2) == (roundCountdown+62))
                        {rowCRightHoming=true;
                            rowCRightStep=1;
                           }

                        else if (Math.abs(rowCRightFromDrop2) < (roundCountdown+62))
                        {rowCRightHoming=false;
                            rowCRightStep=1;
                            }
                        break;

                    case 1:
                        if (Math.abs(rowALeftFromCol1) > (roundCountdown+62))
                        {   rowALeftHoming = true;
                            rowALeftStep=2;}

                        else if (Math.abs(rowALeftFromCol1) == (roundCountdown+62))
                        {   rowALeftHoming = true;
                            rowALeftStep=1;}

                        else if (Math.abs(rowALeftFromCol1) < (roundCountdown+62))
                        {rowALeftHoming = false;
                            rowALeftStep=1;}

                        if (Math.abs(rowARightFromDrop1)> (roundCountdown+62))
                        {rowARightHoming=true;
                            rowARightStep=2;}

                        else if (Math.abs(rowARightFromDrop1)== (roundCountdown+62))
                        {rowARightHoming=true;
                            rowARightStep=1;}

                        else if (Math.abs(rowARightFromDrop1) < (roundCountdown+62))
                        {rowARightHoming=false;
                            rowARightStep=1;}

                        // This step swaps to the other pair: rowCRightFromDrop1 for rowCRightHoming
                        // and rowCLeftFromDrop2 for rowCLeftHoming.
                        if (Math.abs(rowCRightFromDrop1) > (roundCountdown+62))
                        {rowCRightHoming=true;
                            rowCRightStep=2;}

                        else if (Math.abs(rowCRightFromDrop1) == (roundCountdown+62))
                        {rowCRightHoming=true;
                           rowCRightStep=1;}

                        else if (Math.abs(rowCRightFromDrop1) < (roundCountdown+62))
                        {rowCRightHoming=false;
                            rowCRightStep=1;}

                        if (Math.abs(rowCLeftFromDrop2) > (roundCountdown+62))
                        {rowCLeftHoming=true;
                            rowCLeftStep=2;}

                        else if (Math.abs(rowCLeftFromDrop2) == (roundCountdown+62))
                        {rowCLeftHoming = true;
                            rowCLeftStep=1;}

                        else if (Math.abs(rowCLeftFromDrop2) < (roundCountdown+62))
                        {rowCLeftHoming = false;
                            rowCLeftStep=1;}

                        break;

                    case 2:
                        // The third step moves the first and third flags to rowALeftFromDrop1 and
                        // rowARightFromCol1 and returns to the rowCLeftFromDrop1/rowCRightFromDrop2
                        // pair.
                        if (Math.abs(rowARightFromCol1) > (roundCountdown+62))
                        {rowARightHoming = true;
                            rowARightStep=2; }

                        else if (Math.abs(rowARightFromCol1) == (roundCountdown+62))
                        {rowARightHoming = true;
                            rowARightStep=1;}

                        else if (Math.abs(rowARightFromCol1) < (roundCountdown+62))
                        {rowARightHoming = false;
                            rowARightStep=1; }


                        if (Math.abs(rowALeftFromDrop1) > (roundCountdown+62))
                        {rowALeftHoming=true;
                            rowALeftStep=2;}

                        else if (Math.abs(rowALeftFromDrop1) == (roundCountdown+62))
                        {rowALeftHoming=true;
                            rowALeftStep=1;}

                        else if (Math.abs(rowALeftFromDrop1) < (roundCountdown+62))
                        {rowALeftHoming=false;
                            rowALeftStep=1;}

                        if (Math.abs(rowCLeftFromDrop1) > (roundCountdown+62))
                        {rowCLeftHoming=true;
                            rowCLeftStep=2;}

                        else if (Math.abs(rowCLeftFromDrop1) == (roundCountdown+62))
                        {rowCLeftHoming=true;
                            rowCLeftStep=1;}

                        else if (Math.abs(rowCLeftFromDrop1) < (roundCountdown+62))
                        {rowCLeftHoming=false;
                            rowCLeftStep=1;}

                        if (Math.abs(rowCRightFromDrop2) > (roundCountdown+62))
                        {rowCRightHoming=true;
                            rowCRightStep=2;}

                        else if (Math.abs(rowCRightFromDrop2) == (roundCountdown+62))
                        {rowCRightHoming=true;
                            rowCRightStep=1;}

                        else if (Math.abs(rowCRightFromDrop2) < (roundCountdown+62))
                        {rowCRightHoming=false;
                            rowCRightStep=1;}
                        break;

                default:    break;
                }
                break;

            case 1:
                // The case numbers start at 1 here, unlike the 0-based rowsACCol1Layout above. A
                // value of 0 or above 3 changes nothing for odd phases.
                switch (rowsACCol2Layout) {
                    case 1:
                        if (Math.abs(rowALeftFromCol2) > (roundCountdown+62))
                        {rowALeftHoming=true;
                            rowALeftStep=2;}

                        else if (Math.abs(rowALeftFromCol2) == (roundCountdown+62))
                        {rowALeftHoming=true;
                            rowALeftStep=1;}

                        else if (Math.abs(rowALeftFromCol2) < (roundCountdown+62))
                        {rowALeftHoming=false;
                            rowALeftStep=1;}

                        if (Math.abs(rowARightFromDrop1)> (roundCountdown+62))
                        {rowARightHoming=true;
                            rowARightStep=2;}

                        else if (Math.abs(rowARightFromDrop1)== (roundCountdown+62))
                        {rowARightHoming=true;
                           rowARightStep=1;}

                        else if (Math.abs(rowARightFromDrop1) < (roundCountdown+62))
                        {rowARightHoming=false;
                            rowARightStep=1;}

                        if (Math.abs(rowCRightFromDrop1) > (roundCountdown+62))
                        {rowCRightHoming=true;
                            rowCRightStep=2; }

                        else if (Math.abs(rowCRightFromDrop1) == (roundCountdown+62))
                        {rowCRightHoming=true;
                            rowCRightStep=1;}

                        else if (Math.abs(rowCRightFromDrop1) < (roundCountdown+62))
                        {rowCRightHoming=false;
                            rowCRightStep=1;}

                        if (Math.abs(rowCLeftFromDrop2) > (roundCountdown+62))
                        {rowCLeftHoming=true;
                            rowCLeftStep=2;}

                        else if (Math.abs(rowCLeftFromDrop2) == (roundCountdown+62))
                        {rowCLeftHoming=true;
                            rowCLeftStep=1;}

                        else if  (Math.abs(rowCLeftFromDrop2) < (roundCountdown+62))
                        {rowCLeftHoming=false;
                            rowCLeftStep=1;}

                        break;

                    case 2:
                        if (Math.abs(rowARightFromCol2)>(roundCountdown+62))
                        {rowARightHoming=true;
                            rowARightStep=2; }

                        else if (Math.abs(rowARightFromCol2) == (roundCountdown+62))
                        {rowARightHoming=true;
                            rowARightStep=1; ; }

                        else if (Math.abs(rowARightFromCol2) < (roundCountdown+62))
                        {rowARightHoming = false;
                            rowARightStep=1; }


                        if (Math.abs(rowALeftFromDrop1) > (roundCountdown+62))
                        {rowALeftHoming=true;
                            rowALeftStep=2;}

                        else if (Math.abs(rowALeftFromDrop1) == (roundCountdown+62))
                        {rowALeftHoming=true;
                            rowALeftStep=1;}

                        else if (Math.abs(rowALeftFromDrop1) < (roundCountdown+62))
                        {rowALeftHoming=false;
                            rowALeftStep=1;}

                        if (Math.abs(rowCLeftFromDrop1) > (roundCountdown+62))
                        {rowCLeftHoming=true;
                            rowCLeftStep=2;}

                        else if (Math.abs(rowCLeftFromDrop1) == (roundCountdown+62))
                        {rowCLeftHoming=true;
                            rowCLeftStep=1;}

                        else if (Math.abs(rowCLeftFromDrop1) < (roundCountdown+62))
                        {rowCLeftHoming= false;
                            rowCLeftStep=1;}


                        if (Math.abs(rowCRightFromDrop2) > (roundCountdown+62))
                        {rowCRightHoming=true;
                            rowCRightStep=2;
                            }

                        else if (Math.abs(rowCRightFromDrop2) == (roundCountdown+62))
                        {rowCRightHoming=true;
                            rowCRightStep=1;
                             }

                        else if (Math.abs(rowCRightFromDrop2) < (roundCountdown+62))
                        {rowCRightHoming=false;
                            rowCRightStep=1;
                            }
                        break;

                    // Case 3 repeats case 2 for the first and third flags but uses the
                    // rowCRightFromDrop1/rowCLeftFromDrop2 pair.
                    case 3:
                        if (Math.abs(rowARightFromCol2) > (roundCountdown+62))
                        {rowARightHoming= true;
                            rowARightStep=2; }

                        else if (Math.abs(rowARightFromCol2) == (roundCountdown+62))
                        {rowARightHoming= true;
                            rowARightStep=1;   }

                        else if (Math.abs(rowARightFromCol2) < (roundCountdown+62))
                        {rowARightHoming= false;
                            rowARightStep=1;   }

                        if (Math.abs(rowALeftFromDrop1) > (roundCountdown+62))
                        {rowALeftHoming=true;
                            rowALeftStep=2; }

                        else if (Math.abs(rowALeftFromDrop1) == (roundCountdown+62))
                        {rowALeftHoming=true;
                            rowALeftStep=1;  }

                        else if (Math.abs(rowALeftFromDrop1) < (roundCountdown+62))
                        {rowALeftHoming=false;
                            rowALeftStep=1;  }


                        if (Math.abs(rowCRightFromDrop1) > (roundCountdown+62))
                        {rowCRightHoming=true;
                            rowCRightStep=2; }

                        else if (Math.abs(rowCRightFromDrop1) == (roundCountdown+62))
                        {rowCRightHoming=true;
                            rowCRightStep=1;   }

                        else if (Math.abs(rowCRightFromDrop1) < (roundCountdown+62))
                        {rowCRightHoming=false;
                            rowCRightStep=1;   }

                        if (Math.abs(rowCLeftFromDrop2) > (roundCountdown+62))
                        {rowCLeftHoming=true;
                            rowCLeftStep=2;   }

                        else if (Math.abs(rowCLeftFromDrop2) == (roundCountdown+62))
                        {rowCLeftHoming=true;
                            rowCLeftStep=1;   }

                        else if (Math.abs(rowCLeftFromDrop2) < (roundCountdown+62))
                        {rowCLeftHoming=false;
                            rowCLeftStep=1;    }
                        break;

                    default: break;
                }

            // The odd case falls into this default as well, so any code added here would run after
            // each odd-phase pass.
            default: break;
        }


    }

    /**
     * This covers rowALeftHoming, rowBLeftHoming, rowARightHoming and rowBRightHoming, and leaves
     * rowCLeftHoming and rowCRightHoming as they were. The even phase is selected by
     * rowsABCol1Layout from 0; the odd phase is selected by rowsABCol2Layout from 1.
     */
    private void updateHomingAB() {
        switch (beamSideRoll % 2) {
            case 0:
                switch (rowsABCol1Layout) {
                    case 0:
                        if (Math.abs(rowALeftFromCol1)>(roundCountdown+62))
                        {    rowALeftHoming=true;
                            rowALeftStep=2;
                        }
                        else if (Math.abs(rowALeftFromCol1)==(roundCountdown+62))
                        {    rowALeftHoming=true;
                            rowALeftStep=1;
                        }
                        else if (Math.abs(rowALeftFromCol1)<(roundCountdown+62))
                        {   rowALeftHoming=false;
                            rowALeftStep=1;
                        }

                        if (Math.abs(rowARightFromDrop1)>(roundCountdown+62))
                        {   rowARightHoming=true;
                            rowARightStep=2;
                        }
                        else if (Math.abs(rowARightFromDrop1)==(roundCountdown+62))
                        {   rowARightHoming=true;
                            rowARightStep=1;
                        }
                        else if (Math.abs(rowARightFromDrop1)< (roundCountdown+62))
                        {   rowARightHoming=false;
                            rowARightStep=1;
                        }

                        // rowBLeftFromDrop1, which drives rowBLeftHoming, is always paired with
                        // rowBRightFromDrop2, which drives rowBRightHoming. The other pairing is
                        // rowBLeftFromDrop2 with rowBRightFromDrop1.
                        if (Math.abs(rowBLeftFromDrop1)>(roundCountdown+62))
                        {   rowBLeftHoming=true;
                            rowBLeftStep=2;
                        }
                        else if (Math.abs(rowBLeftFromDrop1)== (roundCountdown+62))
                        {   rowBLeftHoming=true;
                            rowBLeftStep=1;
                        }
                        else if (Math.abs(rowBLeftFromDrop1) < (roundCountdown+62))
                        {   rowBLeftHoming =false;
                            rowBLeftStep=1;
                        }

                        if (Math.abs(rowBRightFromDrop2)> (roundCountdown+62))
                        {   rowBRightHoming=true;
                            rowBRightStep=2;
                        }
                        else if (Math.abs(rowBRightFromDrop2)== (roundCountdown+62))
                        {   rowBRightHoming=true;
                            rowBRightStep=1;
                        }
                        else if (Math.abs(rowBRightFromDrop2)< (roundCountdown+62))
                        {   rowBRightHoming= false;
                            rowBRightStep=1;
                        }
                        break;

                    case 1:
                        if (Math.abs(rowALeftFromCol1)> (roundCountdown+62))
                        {   rowALeftHoming=true;
                            rowALeftStep=2;
                        }
                        else if (Math.abs(rowALeftFromCol1)== (roundCountdown+62))
                        {   rowALeftHoming=true;
                            rowALeftStep=1;
                        }
                        else if (Math.abs(rowALeftFromCol1)< (roundCountdown+62))
                        {   rowALeftHoming=false;
                            rowALeftStep=1;
                        }

                        if (Math.abs(rowARightFromDrop1)> (roundCountdown+62))
                        {   rowARightHoming=true;
                            rowARightStep=2;
                        }
                        else if (Math.abs(rowARightFromDrop1)==(roundCountdown+62))
                        {   rowARightHoming=true;
                            rowARightStep=1;
                        }
                        else if (Math.abs(rowARightFromDrop1)< (roundCountdown+62))
                        {   rowARightHoming= false;
                            rowARightStep=1;
                        }


                        // This step uses the other pair: rowBRightFromDrop1 for rowBRightHoming and
                        // rowBLeftFromDrop2 for rowBLeftHoming.
                        if (Math.abs(rowBRightFromDrop1)> (roundCountdown+62))
                        {   rowBRightHoming=true;
                            rowBRightStep=2;
                        }
                        else if (Math.abs(rowBRightFromDrop1)== (roundCountdown+62))
                        {   rowBRightHoming=true;
                            rowBRightStep=1;
                        }
                        else if (Math.abs(rowBRightFromDrop1)< (roundCountdown+62))
                        {   rowBRightHoming=false;
                            rowBRightStep=1;
                        }

                        if (Math.abs(rowBLeftFromDrop2)> (roundCountdown+62))
                        {   rowBLeftHoming=true;
                            rowBLeftStep=2;
                        }
                        else if (Math.abs(rowBLeftFromDrop2)== (roundCountdown+62))
                        {   rowBLeftHoming=true;
                            rowBLeftStep=1;
                        }
                        else if (Math.abs(rowBLeftFromDrop2)< (roundCountdown+62))
                        {   rowBLeftHoming=false;
                            rowBLeftStep=1;
                        }
                        break;

                    case 2:
                        if (Math.abs(rowARightFromCol1) > (roundCountdown+62))
                        {   rowARightHoming= true;
                            rowARightStep=2;
                        }

                        else if (Math.abs(rowARightFromCol1) == (roundCountdown+62))
                        {   rowARightHoming= true;
                            rowARightStep=1;
                        }

                        else if (Math.abs(rowARightFromCol1) < (roundCountdown+62))
                        {   rowARightHoming= false;
                            rowARightStep=1;
                        }

                        if (Math.abs(rowALeftFromDrop1) > (roundCountdown+62))
                        {   rowALeftHoming=true;
                            rowALeftStep=2;
                        }
                        else if (Math.abs(rowALeftFromDrop1) == (roundCountdown+62))
                        {   rowALeftHoming=true;
                            rowALeftStep=1;
                        }
                        else if (Math.abs(rowALeftFromDrop1) < (roundCountdown+62))
                        {   rowALeftHoming=false;
                            rowALeftStep=1;
                        }

                        if (Math.abs(rowBLeftFromDrop1) > (roundCountdown+62))
                        {   rowBLeftHoming=true;
                            rowBLeftStep=2;
                        }
                        else if (Math.abs(rowBLeftFromDrop1) == (roundCountdown+62))
                        {   rowBLeftHoming=true;
                            rowBLeftStep=1;
                        }
                        else if (Math.abs(rowBLeftFromDrop1) < (roundCountdown+62))
                        {   rowBLeftHoming=false;
                            rowBLeftStep=1;
                        }

                        if (Math.abs(rowBRightFromDrop2) > (roundCountdown+62))
                        {   rowBRightHoming=true;
                            rowBRightStep=2;
                        }
                        else if (Math.abs(rowBRightFromDrop2) == (roundCountdown+62))
                        {   rowBRightHoming=true;
                            rowBRightStep=1;
                        }
                        else if (Math.abs(rowBRightFromDrop2) < (roundCountdown+62))
                        {   rowBRightHoming=false;
                            rowBRightStep=1;
                        }
                        break;

                    default:    break;
                }
                break;

            case 1:
                // rowsABCol2Layout is 1-based. A value of 0 or above 3 leaves every flag unchanged
                // for odd phases.
                switch (rowsABCol2Layout) {
                    case 1:
                        if (Math.abs(rowALeftFromCol2) > (roundCountdown+62))
                        {   rowALeftHoming=true;
                            rowALeftStep=2;
                        }
                        else if (Math.abs(rowALeftFromCol2) == (roundCountdown+62))
                        {   rowALeftHoming=true;
                            rowALeftStep=1;
                        }
                        else if (Math.abs(rowALeftFromCol2) < (roundCountdown+62))
                        {   rowALeftHoming=false;
                            rowALeftStep=1;
                        }


                        if (Math.abs(rowARightFromDrop1) > (roundCountdown+62))
                        {   rowARightHoming=true;
                            rowARightStep=2;
                        }
                        else if (Math.abs(rowARightFromDrop1) == (roundCountdown+62))
                        {   rowARightHoming=true;
                            rowARightStep=1;
                        }
                        else if (Math.abs(rowARightFromDrop1) < (roundCountdown+62))
                        {   rowARightHoming=false;
                            rowARightStep=1;
                        }

                        if (Math.abs(rowBRightFromDrop1)> (roundCountdown+62))
                        {   rowBRightHoming=true;
                            rowBRightStep=2;
                        }
                        else if (Math.abs(rowBRightFromDrop1)== (roundCountdown+62))
                        {   rowBRightHoming=true;
                            rowBRightStep=1;
                        }
                        else if (Math.abs(rowBRightFromDrop1)< (roundCountdown+62))
                        {   rowBRightHoming=false;
                            rowBRightStep=1;
                        }

                        if (Math.abs(rowBLeftFromDrop2)> (roundCountdown+62))
                        {   rowBLeftHoming=true;
                            rowBLeftStep=2;
                        }
                        else if (Math.abs(rowBLeftFromDrop2)== (roundCountdown+62))
                        {   rowBLeftHoming=true;
                            rowBLeftStep=1;
                        }
                        else if (Math.abs(rowBLeftFromDrop2)< (roundCountdown+62))
                        {   rowBLeftHoming=false;
                            rowBLeftStep=1;
                        }

                        break;

                    case 2:
                        if (Math.abs(rowARightFromCol2) > (roundCountdown+62))
                        {   rowARightHoming=true;
                            rowARightStep=2;
                        }
                        else if (Math.abs(rowARightFromCol2) == (roundCountdown+62))
                        {   rowARightHoming=true;
                            rowARightStep=1;
                        }
                        else if (Math.abs(rowARightFromCol2) < (roundCountdown+62))
                        {   rowARightHoming=false;
                            rowARightStep=1;
                        }

                        if (Math.abs(rowALeftFromDrop1) > (roundCountdown+62))
                        {   rowALeftHoming=true;
                            rowALeftStep=2;
                        }
                        else if (Math.abs(rowALeftFromDrop1) == (roundCountdown+62))
                        {   rowALeftHoming=true;
                            rowALeftStep=1;
                        }
                        else if (Math.abs(rowALeftFromDrop1) < (roundCountdown+62))
                        {   rowALeftHoming=false;
                            rowALeftStep=1;
                        }

                        if (Math.abs(rowBLeftFromDrop1) > (roundCountdown+62))
                        {   rowBLeftHoming=true;
                            rowBLeftStep=2;}

                        else if (Math.abs(rowBLeftFromDrop1) == (roundCountdown+62))
                        {   rowBLeftHoming=true;
                            rowBLeftStep=1;}

                        else if (Math.abs(rowBLeftFromDrop1) < (roundCountdown+62))
                        {   rowBLeftHoming=false;
                            rowBLeftStep=1;}


                        if (Math.abs(rowBRightFromDrop2) > (roundCountdown+62))
                        {   rowBRightHoming=true;
                            rowBRightStep=2;}

                        else if (Math.abs(rowBRightFromDrop2) == (roundCountdown+62))
                        {   rowBRightHoming=true;
                            rowBRightStep=1;}

                        else if (Math.abs(rowBRightFromDrop2) < (roundCountdown+62))
                        {   rowBRightHoming=false;
                            rowBRightStep=1;}
                        break;

                    // Case 3 keeps case 2's reads for the first and third flags and switches the
                    // second and fourth to rowBLeftFromDrop2 and rowBRightFromDrop1.
                    case 3:
                        if (Math.abs(rowARightFromCol2) > (roundCountdown+62))
                        {   rowARightHoming=true;
                            rowARightStep=2;
                        }
                        else if (Math.abs(rowARightFromCol2) == (roundCountdown+62))
                        {   rowARightHoming=true;
                            rowARightStep=1;
                        }
                        else if (Math.abs(rowARightFromCol2) < (roundCountdown+62))
                        {   rowARightHoming=false;
                            rowARightStep=1;
                        }

                        if (Math.abs(rowALeftFromDrop1) > (roundCountdown+62))
                        {   rowALeftHoming=true;
                            rowALeftStep=2;
                        }
                        else if (Math.abs(rowALeftFromDrop1) == (roundCountdown+62))
                        {   rowALeftHoming=true;
                            rowALeftStep=1;
                        }
                        else if (Math.abs(rowALeftFromDrop1) < (roundCountdown+62))
                        {   rowALeftHoming=false;
                            rowALeftStep=1;
                        }

                        if (Math.abs(rowBRightFromDrop1) > (roundCountdown+62))
                        {   rowBRightHoming=true;
                            rowBRightStep=2;
                        }
                        else if (Math.abs(rowBRightFromDrop1) == (roundCountdown+62))
                        {   rowBRightHoming=true;
                            rowBRightStep=1;
                        }
                        else if (Math.abs(rowBRightFromDrop1) < (roundCountdown+62))
                        {   rowBRightHoming=false;
                            rowBRightStep=1;
                        }

                        if (Math.abs(rowBLeftFromDrop2) > (roundCountdown+62))
                        {   rowBLeftHoming=true;
                            rowBLeftStep=2;
                        }
                        else if (Math.abs(rowBLeftFromDrop2) == (roundCountdown+62))
                        {   rowBLeftHoming=true;
                            rowBLeftStep=1;
                        }
                        else if (Math.abs(rowBLeftFromDrop2) < (roundCountdown+62))
                        {   rowBLeftHoming=false;
                            rowBLeftStep=1;
                        }
                        break;

                    default:break;
                }

            // The odd case reaches this default by falling through, so nothing may be added here
            // unless it is meant to run after odd-phase updates too.
            default: break;

        }

    }


/**
 * Holds a set of integer sources and six flag and hold pairs. updateHomingABC sets each pair by
 * comparing the magnitude of one selected source against roundCountdown + 62.
 */

    /**
     * Each flag is written only together with one hold: rowALeftHoming with rowALeftStep,
     * rowBLeftHoming with rowBLeftStep, rowARightHoming with rowARightStep, rowBRightHoming with
     * rowBRightStep, rowCLeftHoming with rowCLeftStep, and rowCRightHoming with rowCRightStep. A
     * true flag with a hold of 1 means the magnitude equalled the threshold exactly.
     */

    /**
     * Only the magnitude of these sources is used, so -80 and 80 evaluate the same. Which source
     * feeds which pair depends on the parity of beamSideRoll and on rowsABCCol1Layout or
     * rowsABCCol2Layout.
     */
    int rowALeftFromDrop1;
    int rowCLeftFromDrop3;
    int rowCRightFromDrop3;
    /**
     * roundCountdown is read fresh in every comparison. The threshold roundCountdown + 62 therefore
     * reflects its value at the moment each block runs.
     */

    /**
     * Only the parity of beamSideRoll is read here. The even branch uses rowsABCCol1Layout and the
     * odd branch uses rowsABCCol2Layout.
     */

    /**
     * rowsABCCol1Layout is read only when beamSideRoll is even, and rowsABCCol2Layout only when it
     * is odd.
     */
    int rowsABCCol1Layout;
    int choiceB;
    int rowsABCCol2Layout;
    /**
     * After a matching case has run, each hold is only ever 1 or 2. Before that it keeps Java's
     * default of 0 and its flag stays false. A hold of 0 therefore means no acting case has
     * evaluated that pair yet.
     */
    private int rowALeftStep;

    // Compares the magnitude of each selected offset against roundCountdown + 62:
    // above sets the flag and a hold of 2, equal sets the flag and a hold of 1,
    // below clears the flag and sets a hold of 1.
    private void updateHomingABC(){
        // Java's % keeps the sign of the dividend, so a negative odd beamSideRoll gives -1 and
        // matches neither case; the call then changes none of the twelve flag and hold fields. For
        // example, beamSideRoll = 7 takes the rowsABCCol2Layout table, beamSideRoll = -4 takes the
        // rowsABCCol1Layout table, and beamSideRoll = -7 does nothing.
        switch(this.beamSideRoll % 2){
            case 0:
                // Only rowsABCCol1Layout values 0 to 5 act. Any other value leaves every flag and
                // hold as the previous call left it. Even values feed rowCLeftHoming from
                // rowCLeftFromDrop2 and rowCRightHoming from rowCRightFromDrop3; odd values switch
                // those two pairs to rowCLeftFromDrop3 and rowCRightFromDrop2.
                switch(rowsABCCol1Layout){
                    case 0:
                        // The threshold is roundCountdown + 62 in int arithmetic. For
                        // roundCountdown = 10 it is 72: a source of -80 or 80 gives flag true and
                        // hold 2, 72 or -72 gives true and 1, and 50 gives false and 1. For
                        // roundCountdown = -62 the threshold is 0, so only a zero source gets hold
                        // 1 and every other source counts as above. If roundCountdown is above
                        // 2147483585, the sum wraps negative and every source counts as above.
                        // Math.abs(Integer.MIN_VALUE) stays negative, so that value always counts
                        // as below, giving flag false and hold 1.
                        if(Math.abs(rowALeftFromCol1) > (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 2;
                        }else if(Math.abs(rowALeftFromCol1) == (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 1;
                        }else if(Math.abs(rowALeftFromCol1) < (this.roundCountdown + 62)){
                            this.rowALeftHoming = false;
                            rowALeftStep = 1;
                        }
                        if(Math.abs(rowARightFromDrop1) > (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 2;
                        }else if(Math.abs(rowARightFromDrop1) == (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 1;
                        } else if(Math.abs(rowARightFromDrop1) < (this.roundCountdown + 62)){
                            this.rowARightHoming = false;
                            rowARightStep = 1;
                        }
                        if(Math.abs(rowBLeftFromDrop1) > (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        } else if(Math.abs(rowBLeftFromDrop1) == (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        } else if(Math.abs(rowBLeftFromDrop1) < (this.roundCountdown + 62)){
                            this.rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        if(Math.abs(rowBRightFromDrop2) > (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 2;
                        }else if(Math.abs(rowBRightFromDrop2) == (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 1;
                        }else if(Math.abs(rowBRightFromDrop2) < (this.roundCountdown + 62)){
                            this.rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        if(Math.abs(rowCLeftFromDrop2) > (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        }else if(Math.abs(rowCLeftFromDrop2) == (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        }else if(Math.abs(rowCLeftFromDrop2) < (this.roundCountdown + 62)){
                            this.rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        if(Math.abs(rowCRightFromDrop3) > (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 2;
                        }else if(Math.abs(rowCRightFromDrop3) == (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 1;
                        }else if(Math.abs(rowCRightFromDrop3) < (this.roundCountdown + 62)){
                            this.rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        // Each case ends in a break. Without it, control would fall into the next
                        // case and overwrite all six pairs with that case's sources.
                        break;
                    // Differs from case 0 only in the last two pairs: rowCRightHoming reads
                    // rowCRightFromDrop2 and rowCLeftHoming reads rowCLeftFromDrop3.
                    case 1:
                        if(Math.abs(rowALeftFromCol1) > (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 2;
                        }else if(Math.abs(rowALeftFromCol1) == (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 1;
                        }else if(Math.abs(rowALeftFromCol1) < (this.roundCountdown + 62)){
                            this.rowALeftHoming = false;
                            rowALeftStep = 1;
                        }
                        if(Math.abs(rowARightFromDrop1) > (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 2;
                        }else if(Math.abs(rowARightFromDrop1) == (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 1;
                        }else if(Math.abs(rowARightFromDrop1) < (this.roundCountdown + 62)){
                            this.rowARightHoming = false;
                            rowARightStep = 1;
                        }
                        if(Math.abs(rowBLeftFromDrop1) > (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        }else if(Math.abs(rowBLeftFromDrop1) == (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        }else if(Math.abs(rowBLeftFromDrop1) < (this.roundCountdown + 62)){
                            this.rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        if(Math.abs(rowBRightFromDrop2) > (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 2;
                        }else if(Math.abs(rowBRightFromDrop2) == (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 1;
                        }else if(Math.abs(rowBRightFromDrop2) < (this.roundCountdown + 62)){
                            this.rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        if(Math.abs(rowCRightFromDrop2) > (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 2;
                        }else if(Math.abs(rowCRightFromDrop2) == (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 1;
                        }else if(Math.abs(rowCRightFromDrop2) < (this.roundCountdown + 62)){
                            this.rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        if(Math.abs(rowCLeftFromDrop3) > (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        }else if(Math.abs(rowCLeftFromDrop3) == (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        }else if(Math.abs(rowCLeftFromDrop3) < (this.roundCountdown + 62)){
                            this.rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        break;
                    // Keeps rowALeftFromCol1 and rowARightFromDrop1 as in case 0. rowBRightHoming
                    // now reads rowBRightFromDrop1 and rowBLeftHoming reads rowBLeftFromDrop2,
                    // while rowCLeftFromDrop2 and rowCRightFromDrop3 still feed the last two pairs.
                    case 2:
                        if(Math.abs(rowALeftFromCol1) > (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 2;
                        }else if(Math.abs(rowALeftFromCol1) == (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 1;
                        }else if(Math.abs(rowALeftFromCol1) < (this.roundCountdown + 62)){
                            this.rowALeftHoming = false;
                            rowALeftStep = 1;
                        }
                        if(Math.abs(rowARightFromDrop1) > (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 2;
                        }else if(Math.abs(rowARightFromDrop1) == (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 1;
                        }else if(Math.abs(rowARightFromDrop1) < (this.roundCountdown + 62)){
                            this.rowARightHoming = false;
                            rowARightStep = 1;
                        }
                        if(Math.abs(rowBRightFromDrop1) > (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 2;
                        }else if(Math.abs(rowBRightFromDrop1) == (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 1;
                        }else if(Math.abs(rowBRightFromDrop1) < (this.roundCountdown + 62)){
                            this.rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        if(Math.abs(rowBLeftFromDrop2) > (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        }else if(Math.abs(rowBLeftFromDrop2) == (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        }else if(Math.abs(rowBLeftFromDrop2) < (this.roundCountdown + 62)){
                            this.rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        if(Math.abs(rowCLeftFromDrop2) > (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        }else if(Math.abs(rowCLeftFromDrop2) == (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        }else if(Math.abs(rowCLeftFromDrop2) < (this.roundCountdown + 62)){
                            this.rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        if(Math.abs(rowCRightFromDrop3) > (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 2;
                        }else if(Math.abs(rowCRightFromDrop3) == (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 1;
                        }else if(Math.abs(rowCRightFromDrop3) < (this.roundCountdown + 62)){
                            this.rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        break;
                    // Uses the sources of case 2 with the rowCRightFromDrop2 and rowCLeftFromDrop3
                    // pairing of case 1.
                    case 3:
                        if(Math.abs(rowALeftFromCol1) > (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 2;
                        }else if(Math.abs(rowALeftFromCol1) == (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 1;
                        }else if(Math.abs(rowALeftFromCol1) < (this.roundCountdown + 62)){
                            this.rowALeftHoming = false;
                            rowALeftStep = 1;
                        }
                        if(Math.abs(rowARightFromDrop1) > (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 2;
                        }else if(Math.abs(rowARightFromDrop1) == (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 1;
                        }else if(Math.abs(rowARightFromDrop1) < (this.roundCountdown + 62)){
                            this.rowARightHoming = false;
                            rowARightStep = 1;
                        }
                        if(Math.abs(rowBRightFromDrop1) > (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 2;
                        }else if(Math.abs(rowBRightFromDrop1) == (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 1;
                        }else if(Math.abs(rowBRightFromDrop1) < (this.roundCountdown + 62)){
                            this.rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        if(Math.abs(rowBLeftFromDrop2) > (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        }else if(Math.abs(rowBLeftFromDrop2) == (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        }else if(Math.abs(rowBLeftFromDrop2) < (this.roundCountdown + 62)){
                            this.rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        if(Math.abs(rowCRightFromDrop2) > (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 2;
                        }else if(Math.abs(rowCRightFromDrop2) == (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 1;
                        }else if(Math.abs(rowCRightFromDrop2) < (this.roundCountdown + 62)){
                            this.rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        if(Math.abs(rowCLeftFromDrop3) > (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        }else if(Math.abs(rowCLeftFromDrop3) == (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        }else if(Math.abs(rowCLeftFromDrop3) < (this.roundCountdown + 62)){
                            this.rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        break;
                    // rowARightHoming reads rowARightFromCol1 and rowALeftHoming reads
                    // rowALeftFromDrop1. The other four pairs use the same sources as case 0.
                    case 4:
                        // Here the rowARightHoming block runs before the rowALeftHoming block.
                        // Order inside a case has no effect, because each block reads only its own
                        // source and roundCountdown and writes its own flag and hold, which no
                        // other block touches.
                        if(Math.abs(rowARightFromCol1) > (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 2;
                        }else if(Math.abs(rowARightFromCol1) == (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 1;
                        }else if(Math.abs(rowARightFromCol1) < (this.roundCountdown + 62)){
                            this.rowARightHoming = false;
                            rowARightStep = 1;
                        }
                        if(Math.abs(rowALeftFromDrop1) > (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 2;
                        }else if(Math.abs(rowALeftFromDrop1) == (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 1;
                        }else if(Math.abs(rowALeftFromDrop1) < (this.roundCountdown + 62)){
                            this.rowALeftHoming = false;
                            rowALeftStep = 1;
                        }
                        if(Math.abs(rowBLeftFromDrop1) > (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        }else if(Math.abs(rowBLeftFromDrop1) == (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        }else if(Math.abs(rowBLeftFromDrop1) < (this.roundCountdown + 62)){
                            this.rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        if(Math.abs(rowBRightFromDrop2) > (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 2;
                        }else if(Math.abs(rowBRightFromDrop2) == (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 1;
                        }else if(Math.abs(rowBRightFromDrop2) < (this.roundCountdown + 62)){
                            this.rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        if(Math.abs(rowCLeftFromDrop2) > (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        }else if(Math.abs(rowCLeftFromDrop2) == (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        }else if(Math.abs(rowCLeftFromDrop2) < (this.roundCountdown + 62)){
                            this.rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        if(Math.abs(rowCRightFromDrop3) > (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 2;
                        }else if(Math.abs(rowCRightFromDrop3) == (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 1;
                        }else if(Math.abs(rowCRightFromDrop3) < (this.roundCountdown + 62)){
                            this.rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        break;
                    // Uses the sources of case 4 with rowCRightFromDrop2 feeding rowCRightHoming
                    // and rowCLeftFromDrop3 feeding rowCLeftHoming.
                    case 5:
                        if(Math.abs(rowARightFromCol1) > (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 2;
                        }else if(Math.abs(rowARightFromCol1) == (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 1;
                        }else if(Math.abs(rowARightFromCol1) < (this.roundCountdown + 62)){
                            this.rowARightHoming = false;
                            rowARightStep = 1;
                        }
                        if(Math.abs(rowALeftFromDrop1) > (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 2;
                        }else if(Math.abs(rowALeftFromDrop1) == (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 1;
                        }else if(Math.abs(rowALeftFromDrop1) < (this.roundCountdown + 62)){
                            this.rowALeftHoming = false;
                            rowALeftStep = 1;
                        }
                        if(Math.abs(rowBLeftFromDrop1) > (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        }else if(Math.abs(rowBLeftFromDrop1) == (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        }else if(Math.abs(rowBLeftFromDrop1) < (this.roundCountdown + 62)){
                            this.rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        if(Math.abs(rowBRightFromDrop2) > (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 2;
                        }else if(Math.abs(rowBRightFromDrop2) == (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 1;
                        }else if(Math.abs(rowBRightFromDrop2) < (this.roundCountdown + 62)){
                            this.rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        if(Math.abs(rowCRightFromDrop2) > (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 2;
                        }else if(Math.abs(rowCRightFromDrop2) == (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 1;
                        }else if(Math.abs(rowCRightFromDrop2) < (this.roundCountdown + 62)){
                            this.rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        if(Math.abs(rowCLeftFromDrop3) > (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        }else if(Math.abs(rowCLeftFromDrop3) == (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        }else if(Math.abs(rowCLeftFromDrop3) < (this.roundCountdown + 62)){
                            this.rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        break;
                }
                // This break keeps the even branch from falling into case 1, which would
                // immediately redo all six pairs from the rowsABCCol2Layout table.
                break;
            case 1:
                // Only rowsABCCol2Layout values 2 to 7 act, a different range from
                // rowsABCCol1Layout. Values 0, 1 and anything else leave every flag and hold
                // unchanged. The even/odd rule for the rowCLeftHoming and rowCRightHoming sources
                // is the same as in the rowsABCCol1Layout table.
                switch(rowsABCCol2Layout){
                    // Same sources as rowsABCCol1Layout case 2, except that rowALeftFromCol2 feeds
                    // rowALeftHoming in place of rowALeftFromCol1.
                    case 2:
                        if(Math.abs(rowALeftFromCol2) > (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 2;
                        }else if(Math.abs(rowALeftFromCol2) == (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 1;
                        }else if(Math.abs(rowALeftFromCol2) < (this.roundCountdown + 62)){
                            this.rowALeftHoming = false;
                            rowALeftStep = 1;
                        }
                        if(Math.abs(rowARightFromDrop1) > (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 2;
                        }else if(Math.abs(rowARightFromDrop1) == (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 1;
                        }else if(Math.abs(rowARightFromDrop1) < (this.roundCountdown + 62)){
                            this.rowARightHoming = false;
                            rowARightStep = 1;
                        }
                        if(Math.abs(rowBRightFromDrop1) > (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 2;
                        }else if(Math.abs(rowBRightFromDrop1) == (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 1;
                        }else if(Math.abs(rowBRightFromDrop1) < (this.roundCountdown + 62)){
                            this.rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        if(Math.abs(rowBLeftFromDrop2) > (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        }else if(Math.abs(rowBLeftFromDrop2) == (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        }else if(Math.abs(rowBLeftFromDrop2) < (this.roundCountdown + 62)){
                            this.rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        if(Math.abs(rowCLeftFromDrop2) > (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        }else if(Math.abs(rowCLeftFromDrop2) == (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        }else if(Math.abs(rowCLeftFromDrop2) < (this.roundCountdown + 62)){
                            this.rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        if(Math.abs(rowCRightFromDrop3) > (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 2;
                        }else if(Math.abs(rowCRightFromDrop3) == (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 1;
                        }else if(Math.abs(rowCRightFromDrop3) < (this.roundCountdown + 62)){
                            this.rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        break;
                    // Same sources as rowsABCCol1Layout case 3, except that rowALeftFromCol2 feeds
                    // rowALeftHoming in place of rowALeftFromCol1.
                    case 3:
                        if(Math.abs(rowALeftFromCol2) > (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 2;
                        }else if(Math.abs(rowALeftFromCol2) == (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 1;
                        }else if(Math.abs(rowALeftFromCol2) < (this.roundCountdown + 62)){
                            this.rowALeftHoming = false;
                            rowALeftStep = 1;
                        }
                        if(Math.abs(rowARightFromDrop1) > (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 2;
                        }else if(Math.abs(rowARightFromDrop1) == (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 1;
                        }else if(Math.abs(rowARightFromDrop1) < (this.roundCountdown + 62)){
                            this.rowARightHoming = false;
                            rowARightStep = 1;
                        }
                        if(Math.abs(rowBRightFromDrop1) > (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 2;
                        }else if(Math.abs(rowBRightFromDrop1) == (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 1;
                        }else if(Math.abs(rowBRightFromDrop1) < (this.roundCountdown + 62)){
                            this.rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        if(Math.abs(rowBLeftFromDrop2) > (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        }else if(Math.abs(rowBLeftFromDrop2) == (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        }else if(Math.abs(rowBLeftFromDrop2) < (this.roundCountdown + 62)){
                            this.rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        if(Math.abs(rowCRightFromDrop2) > (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 2;
                        }else if(Math.abs(rowCRightFromDrop2) == (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 1;
                        }else if(Math.abs(rowCRightFromDrop2) < (this.roundCountdown + 62)){
                            this.rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        if(Math.abs(rowCLeftFromDrop3) > (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        }else if(Math.abs(rowCLeftFromDrop3) == (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        }else if(Math.abs(rowCLeftFromDrop3) < (this.roundCountdown + 62)){
                            this.rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        break;
                    // Same sources as rowsABCCol1Layout case 4, except that rowARightFromCol2 feeds
                    // rowARightHoming in place of rowARightFromCol1.
                    case 4:
                        if(Math.abs(rowARightFromCol2) > (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 2;
                        }else if(Math.abs(rowARightFromCol2) == (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 1;
                        }else if(Math.abs(rowARightFromCol2) < (this.roundCountdown + 62)){
                            this.rowARightHoming = false;
                            rowARightStep = 1;
                        }
                        if(Math.abs(rowALeftFromDrop1) > (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 2;
                        }else if(Math.abs(rowALeftFromDrop1) == (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 1;
                        }else if(Math.abs(rowALeftFromDrop1) < (this.roundCountdown + 62)){
                            this.rowALeftHoming = false;
                            rowALeftStep = 1;
                        }
                        if(Math.abs(rowBLeftFromDrop1) > (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        }else if(Math.abs(rowBLeftFromDrop1) == (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        }else if(Math.abs(rowBLeftFromDrop1) < (this.roundCountdown + 62)){
                            this.rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        if(Math.abs(rowBRightFromDrop2) > (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 2;
                        }else if(Math.abs(rowBRightFromDrop2) == (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 1;
                        }else if(Math.abs(rowBRightFromDrop2) < (this.roundCountdown + 62)){
                            this.rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        if(Math.abs(rowCLeftFromDrop2) > (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        }else if(Math.abs(rowCLeftFromDrop2) == (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        }else if(Math.abs(rowCLeftFromDrop2) < (this.roundCountdown + 62)){
                            this.rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        if(Math.abs(rowCRightFromDrop3) > (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 2;
                        }else if(Math.abs(rowCRightFromDrop3) == (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 1;
                        }else if(Math.abs(rowCRightFromDrop3) < (this.roundCountdown + 62)){
                            this.rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        break;
                    // Same sources as rowsABCCol1Layout case 5, except that rowARightFromCol2 feeds
                    // rowARightHoming in place of rowARightFromCol1.
                    case 5:
                        if(Math.abs(rowARightFromCol2) > (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 2;
                        }else if(Math.abs(rowARightFromCol2) == (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 1;
                        }else if(Math.abs(rowARightFromCol2) < (this.roundCountdown + 62)){
                            this.rowARightHoming = false;
                            rowARightStep = 1;
                        }
                        if(Math.abs(rowALeftFromDrop1) > (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 2;
                        }else if(Math.abs(rowALeftFromDrop1) == (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 1;
                        }else if(Math.abs(rowALeftFromDrop1) < (this.roundCountdown + 62)){
                            this.rowALeftHoming = false;
                            rowALeftStep = 1;
                        }
                        if(Math.abs(rowBLeftFromDrop1) > (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        }else if(Math.abs(rowBLeftFromDrop1) == (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        }else if(Math.abs(rowBLeftFromDrop1) < (this.roundCountdown + 62)){
                            this.rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        if(Math.abs(rowBRightFromDrop2) > (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 2;
                        }else if(Math.abs(rowBRightFromDrop2) == (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 1;
                        }else if(Math.abs(rowBRightFromDrop2) < (this.roundCountdown + 62)){
                            this.rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        if(Math.abs(rowCRightFromDrop2) > (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 2;
                        }else if(Math.abs(rowCRightFromDrop2) == (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 1;
                        }else if(Math.abs(rowCRightFromDrop2) < (this.roundCountdown + 62)){
                            this.rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        if(Math.abs(rowCLeftFromDrop3) > (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        }else if(Math.abs(rowCLeftFromDrop3) == (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        }else if(Math.abs(rowCLeftFromDrop3) < (this.roundCountdown + 62)){
                            this.rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        break;
                    // Combines rowARightFromCol2 and rowALeftFromDrop1 with rowBRightFromDrop1,
                    // rowBLeftFromDrop2, rowCLeftFromDrop2 and rowCRightFromDrop3, a set no
                    // rowsABCCol1Layout case uses.
                    case 6:
                        if(Math.abs(rowARightFromCol2) > (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 2;
                        }else if(Math.abs(rowARightFromCol2) == (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 1;
                        }else if(Math.abs(rowARightFromCol2) < (this.roundCountdown + 62)){
                            this.rowARightHoming = false;
                            rowARightStep = 1;
                        }
                        if(Math.abs(rowALeftFromDrop1) > (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 2;
                        }else if(Math.abs(rowALeftFromDrop1) == (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 1;
                        }else if(Math.abs(rowALeftFromDrop1) < (this.roundCountdown + 62)){
                            this.rowALeftHoming = false;
                            rowALeftStep = 1;
                        }
                        if(Math.abs(rowBRightFromDrop1) > (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 2;
                        }else if(Math.abs(rowBRightFromDrop1) == (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 1;
                        }else if(Math.abs(rowBRightFromDrop1) < (this.roundCountdown + 62)){
                            this.rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        if(Math.abs(rowBLeftFromDrop2) > (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        }else if(Math.abs(rowBLeftFromDrop2) == (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        }else if(Math.abs(rowBLeftFromDrop2) < (this.roundCountdown + 62)){
                            this.rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        if(Math.abs(rowCLeftFromDrop2) > (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        }else if(Math.abs(rowCLeftFromDrop2) == (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        }else if(Math.abs(rowCLeftFromDrop2) < (this.roundCountdown + 62)){
                            this.rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        if(Math.abs(rowCRightFromDrop3) > (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 2;
                        }else if(Math.abs(rowCRightFromDrop3) == (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 1;
                        }else if(Math.abs(rowCRightFromDrop3) < (this.roundCountdown + 62)){
                            this.rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        break;
                    // Same as case 6, except that rowCRightFromDrop2 and rowCLeftFromDrop3 feed
                    // rowCRightHoming and rowCLeftHoming.
                    case 7:
                        if(Math.abs(rowARightFromCol2) > (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 2;
                        }else if(Math.abs(rowARightFromCol2) == (this.roundCountdown + 62)){
                            this.rowARightHoming = true;
                            rowARightStep = 1;
                        }else if(Math.abs(rowARightFromCol2) < (this.roundCountdown + 62)){
                            this.rowARightHoming = false;
                            rowARightStep = 1;
                        }
                        if(Math.abs(rowALeftFromDrop1) > (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 2;
                        }else if(Math.abs(rowALeftFromDrop1) == (this.roundCountdown + 62)){
                            this.rowALeftHoming = true;
                            rowALeftStep = 1;
                        }else if(Math.abs(rowALeftFromDrop1) < (this.roundCountdown + 62)){
                            this.rowALeftHoming = false;
                            rowALeftStep = 1;
                        }
                        if(Math.abs(rowBRightFromDrop1) > (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 2;
                        }else if(Math.abs(rowBRightFromDrop1) == (this.roundCountdown + 62)){
                            this.rowBRightHoming = true;
                            rowBRightStep = 1;
                        }else if(Math.abs(rowBRightFromDrop1) < (this.roundCountdown + 62)){
                            this.rowBRightHoming = false;
                            rowBRightStep = 1;
                        }
                        if(Math.abs(rowBLeftFromDrop2) > (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 2;
                        }else if(Math.abs(rowBLeftFromDrop2) == (this.roundCountdown + 62)){
                            this.rowBLeftHoming = true;
                            rowBLeftStep = 1;
                        }else if(Math.abs(rowBLeftFromDrop2) < (this.roundCountdown + 62)){
                            this.rowBLeftHoming = false;
                            rowBLeftStep = 1;
                        }
                        if(Math.abs(rowCRightFromDrop2) > (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 2;
                        }else if(Math.abs(rowCRightFromDrop2) == (this.roundCountdown + 62)){
                            this.rowCRightHoming = true;
                            rowCRightStep = 1;
                        }else if(Math.abs(rowCRightFromDrop2) < (this.roundCountdown + 62)){
                            this.rowCRightHoming = false;
                            rowCRightStep = 1;
                        }
                        if(Math.abs(rowCLeftFromDrop3) > (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 2;
                        }else if(Math.abs(rowCLeftFromDrop3) == (this.roundCountdown + 62)){
                            this.rowCLeftHoming = true;
                            rowCLeftStep = 1;
                        }else if(Math.abs(rowCLeftFromDrop3) < (this.roundCountdown + 62)){
                            this.rowCLeftHoming = false;
                            rowCLeftStep = 1;
                        }
                        break;
                }
                break;
        }

    }




  public SpriteImage rightArmSprite;
  static final int GAME_STATE_21 = 21;
  static final int GAME_STATE_22 = 22;
  static final int GAME_STATE_23 = 23;
  int beamDrop1X;
  int beamDrop2X;
  int beamDrop3X;
  int rowALeftGoalX;
  int rowARightGoalX;
  int rowBLeftGoalX;
  int rowBRightGoalX;
  int rowCLeftGoalX;
  int rowCRightGoalX;
  private int rowBRightPoseIndex;
  public int cycleCounter;
  public int rowBLeftX;
  public int rowCLeftX;
  public int rowARightX;
  public int rowBRightX;
  public int rowCRightX;
  int spawnMin;
  int errorF;
  int moveStep;
  int delta;
  int errorE;
  int[] spanValues;
  public int healthBarTimer;

  // Draws one frame of the attack strip chosen by roundCountdown.
  private void drawAttackRowA(int x, int y, int mode) {
    // crystalSprite is an eight-frame horizontal strip, and a negative source offset of width*k/8
    // selects frame k. This strip runs while roundCountdown counts down from -62 to -72.
    if (roundCountdown > -62 || roundCountdown < -72) {
      return;
    }
    // Mode 0 plays frames 0-3, holds frame 7 for four ticks, then plays 6, 5, 4. Mode 1 plays 0-2,
    // holds 3 for five ticks, then mirrors back to 0.
    if (mode == 0) {
      if (roundCountdown == -62) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 0 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -63) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 1 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -64) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 2 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -65) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 3 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown <= -66 && roundCountdown >= -69) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 7 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -70) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 6 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -71) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 5 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -72) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 4 / 8, 0,
              crystalSprite);
        return;
      }
    } else if (mode == 1) {
      if (roundCountdown == -62 || roundCountdown == -72) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 0 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -63 || roundCountdown == -71) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 1 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -64 || roundCountdown == -70) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 2 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown <= -65 && roundCountdown >= -69) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 3 / 8, 0,
              crystalSprite);
        return;
      }
    } else {
      // Any mode other than 0 or 1 draws nothing.
      System.out.println("else00000return");
      return;
    }
  }

  private void drawAttackRowB(int x, int y, int mode) {
    // The same timing as the left strip, one tick later: -63 to -73.
    if (roundCountdown > -63 || roundCountdown < -73) {
      return;
    }
    if (mode == 0) {
      if (roundCountdown == -63) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 0 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -64) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 1 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -65) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 2 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -66) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 3 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown <= -67 && roundCountdown >= -70) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 7 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -71) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 6 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -72) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 5 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -73) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 4 / 8, 0,
              crystalSprite);
        return;
      }
    } else if (mode == 1) {
      if (roundCountdown == -63 || roundCountdown == -73) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 0 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -64 || roundCountdown == -72) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 1 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -65 || roundCountdown == -71) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 2 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown <= -66 && roundCountdown >= -70) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 3 / 8, 0,
              crystalSprite);
        return;
      }
    } else {
      System.out.println("else1111111return");
      return;
    }
  }

  private void drawAttackRowC(int x, int y, int mode) {
    // The same timing, two ticks later: -64 to -74. Only the upper bound is checked; below -74 no
    // branch matches, so nothing is drawn.
    if (roundCountdown > -64) {
      return;
    }
    if (mode == 0) {
      if (roundCountdown == -64) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 0 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -65) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 1 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -66) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 2 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -67) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 3 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown <= -68 && roundCountdown >= -71) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 7 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -72) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 6 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -73) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 5 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -74) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 4 / 8, 0,
              crystalSprite);
        return;
      }
    } else if (mode == 1) {
      if (roundCountdown == -64 || roundCountdown == -74) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 0 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -65 || roundCountdown == -73) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 1 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown == -66 || roundCountdown == -72) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 2 / 8, 0,
              crystalSprite);
        return;
      }
      if (roundCountdown <= -67 && roundCountdown >= -71) {
        canvas.drawSprite(x, y, crystalSprite.getWidth() / 8, crystalSprite.getHeight(), -crystalSprite.getWidth() * 3 / 8, 0,
              crystalSprite);
        return;
      }
    } else {
      System.out.println("else22222return");
      return;
    }
  }

  // Rolls ten random values and sums the first (count + 1) of them.
  private int sumRolls(int min, int max, int count) {
    // Ten values are always rolled, even if fewer are summed, so the random sequence advances by
    // ten per call. count must be at most 9 or the index overflows; a negative count returns 0.
    // Example: count 2 sums rolls[0..2].
    int rolls[] = new int[10];
    int total = 0;
    for (int n = 0; n < rolls.length; n++) {
      rolls[n] = canvas.randomInt(min, max);
    }
    for (int n = 0; n <= count; n++) {
      total += rolls[n];
    }
    return total;
  }

  void drawLevelGoal() {
          int goalIndex = 0;
          // Stages not listed here keep row 0 of levelGoals, and with it the extra counter line
          // below.
          if (stage == 0) {
              goalIndex = 0;
          } else if (stage == 1) {
              goalIndex = 1;
          } else if (stage == 4) {
              goalIndex = 2;
          } else if (stage == 6) {
              goalIndex = 3;
          } else if (stage == 9) {
              goalIndex = 4;
          } else if (stage == 10) {
              goalIndex = 5;
          } else if (stage == 12) {
              goalIndex = 6;
          } else if (stage == 13) {
              goalIndex = 7;
          } else if (stage == 15) {
              goalIndex = 8;
          } else if (stage == 17) {
              goalIndex = 9;
          } else if (stage == 19) {
              goalIndex = 10;
          }
          graphics.setFont(Fonts.smallFont);
          canvas.drawSprite(0, 0, textSprite.getWidth(), textSprite.getHeight(), 0, 0, textSprite);
          // The clip keeps the text lines inside the page panel. It is reset to the full screen
          // before the footer is drawn outside it.
          graphics.setClip(26, 52, 125, 130);
          for (int line = 0; line < levelGoals[goalIndex].length; line++) {
              canvas.drawOutlinedText(levelGoals[goalIndex][line], 40, 60 + line * 18, 0xffffff, 0xdf4e08, Graphics.LEFT | Graphics.TOP);
          }
          if (goalIndex == 0) {
              // 60 + 54 is the fourth 18 px line slot, so row 0 should hold at most three lines.
              canvas.drawOutlinedText("已接住" + hitLanes.catchCount + "次魔波。", 40, 60 + 54, 0xffffff, 0xdf4e08, Graphics.LEFT | Graphics.TOP);
          }
          graphics.setClip(0, 0, width, height);
          canvas.drawOutlinedText("按5键返回", Screen.halfWidth, Screen.height - 25, 0xffffff, 0xdf4e08, Graphics.HCENTER | Graphics.BOTTOM);
      }
  
  public void drawHitHealthBar() {
      // This only runs while healthBarTimer is at most 20. Starting from 0 that is 21 frames; after
      // that the timer stops advancing because the increment sits inside this block.
      if (healthBarTimer <= 20) {
          if (healthBarTimer++ == 100) {
              healthBarTimer = 21;
          }
          // Figurines pair up on one row each: 0 and 1 on rowAY, 2 and 3 on rowBY, 4 and 5 on
          // rowCY. Any other value draws no bar.
          if (lastHitFigurine == 0) {
              drawHealthBar(rowALeftX, rowAY, 0);
          }
          if (lastHitFigurine == 1) {
              drawHealthBar(rowARightX, rowAY, 1);
          }
          if (lastHitFigurine == 2) {
              drawHealthBar(rowBLeftX, rowBY, 2);

          }
          if (lastHitFigurine == 3) {
              drawHealthBar(rowBRightX, rowBY, 3);

          }
          if (lastHitFigurine == 4) {
              drawHealthBar(rowCLeftX, rowCY, 4);

          }
          if (lastHitFigurine == 5) {
              drawHealthBar(rowCRightX, rowCY, 5);
          }
      }

  }

  private void drawFigureShadow(int x, int y) {
    // Offset -width/2 picks the right half of the two-frame shadow strip, centred vertically on
    // the bottom edge of privRSprite.
    canvas.drawSprite(x, y + privRSprite.getHeight() - shadowSprite.getHeight() / 2, shadowSprite.getWidth() / 2,
          shadowSprite.getHeight(), -shadowSprite.getWidth() / 2, 0, shadowSprite);
  }

  // -99 in knockoutX marks a figurine that has not been knocked out.
  private void drawKnockoutMarks() {
    // When either counter of a pair reaches its max on hit effect tick 9, both positions of that
    // pair are recorded once. The pair is never overwritten after that.
    if (figurineHits[0] >= rowAMaxHits || figurineHits[1] >= rowAMaxHits) {
      if (hitEffectTick == 9) {
        if (knockoutX[0] == -99 && knockoutX[1] == -99) {
          knockoutX[0] = rowALeftX;
          knockoutX[1] = rowARightX;
        }
      }
    }
    if (figurineHits[2] >= rowBMaxHits || figurineHits[3] >= rowBMaxHits) {
      if (hitEffectTick == 9) {
        if (knockoutX[2] == -99 && knockoutX[3] == -99) {
          knockoutX[2] = rowBLeftX;
          knockoutX[3] = rowBRightX;
        }
      }
    }
    if (figurineHits[4] >= rowCMaxHits || figurineHits[5] >= rowCMaxHits) {
      if (hitEffectTick == 9) {
        if (knockoutX[4] == -99 && knockoutX[5] == -99) {
          knockoutX[4] = rowCLeftX;
          knockoutX[5] = rowCRightX;
        }
      }
    }
    // figurineY must be at least as long as knockoutX, since it is indexed with the same i.
    for (int i = 0; i < knockoutX.length; i++) {
      if (knockoutX[i] != -99) {
        // Offset 0 picks the left half of the two-frame shadow strip, centred vertically on the
        // bottom edge of privLSprite.
        canvas.drawSprite(knockoutX[i], figurineY[i] + privLSprite.getHeight() - shadowSprite.getHeight() / 2,
              shadowSprite.getWidth() / 2, shadowSprite.getHeight(), 0, 0, shadowSprite);
      }
    }

  }

  public void updateGame() {
      // This does not return. The rest of the frame still runs after the state is set to 8.
      if (musicGauge.lives <= 0) {
          gameState = 8;
          gameScreen.gameOverIntroDone = false;
      }

      // While timeFrozen is set, hitEffectTick, walkFrame, roundCountdown and cycleCounter all stay
      // frozen, but the offsets below are still recomputed.
      if (!timeFrozen) {
        // Post-increment means hitEffectTick is 101 for one frame before wrapping to 11. After that
        // it cycles through 11..100, so the hitEffectTick == 9 test in drawKnockoutMarks can only
        // pass during the first climb.
        if (hitEffectTick++ == 100) {
            hitEffectTick = 11;
        }

        if (++walkFrame == 2) {
            walkFrame = 0;
        }

        // roundCountdown keeps falling below zero while cycleCounter counts the tail. Starting from
        // cycleCounter 0, it reaches 77 when roundCountdown is -76 and is then reloaded from
        // roundDelay. This keeps the attack windows (-62 to -74) inside every cycle.
        roundCountdown--;
        if (roundCountdown <= 0) {
            cycleCounter++;
            if (cycleCounter == 77) {
                cycleCounter = 0;
            roundCountdown = roundDelay;
            }
        }
      }

      // These six values are forced back to 1 every frame before layOutRound(). Any value the row
      // updaters copy between them lasts only until the next frame.
      rowALeftStep = 1;
      rowARightStep = 1;
      rowBLeftStep = 1;
      rowBRightStep = 1;
      rowCLeftStep = 1;
      rowCRightStep = 1;
      layOutRound();
      // Each figurine x is measured against the one-third and two-thirds screen lines, shifted by
      // half a sixth of privLSprite. Example: privLSprite 120, screen 240, rowALeftX 50 gives 50 +
      // 10 - 80 = -20. The row updaters only look at the sign.
      rowALeftFromCol1 = rowALeftX + privLSprite.getWidth() / 12 - Screen.width / 3;
      rowALeftFromCol2 = rowALeftX + privLSprite.getWidth() / 12 - Screen.width * 2 / 3;
      rowARightFromCol1 = rowARightX + privLSprite.getWidth() / 12 - Screen.width / 3;
      rowARightFromCol2 = rowARightX + privLSprite.getWidth() / 12 - Screen.width * 2 / 3;
      rowBLeftFromCol1 = rowBLeftX + privLSprite.getWidth() / 12 - Screen.width / 3;
      rowBLeftFromCol2 = rowBLeftX + privLSprite.getWidth() / 12 - Screen.width * 2 / 3;
      rowBRightFromCol1 = rowBRightX + privLSprite.getWidth() / 12 - Screen.width / 3;
      rowBRightFromCol2 = rowBRightX + privLSprite.getWidth() / 12 - Screen.width * 2 / 3;
      rowCLeftFromCol1 = rowCLeftX + privLSprite.getWidth() / 12 - Screen.width / 3;
      rowCLeftFromCol2 = rowCLeftX + privLSprite.getWidth() / 12 - Screen.width * 2 / 3;
      rowCRightFromCol1 = rowCRightX + privLSprite.getWidth() / 12 - Screen.width / 3;
      rowCRightFromCol2 = rowCRightX + privLSprite.getWidth() / 12 - Screen.width * 2 / 3;
      rowALeftFromDrop1 = rowALeftX - beamDrop1X;
      rowARightFromDrop1 = rowARightX - beamDrop1X;
      rowBLeftFromDrop1 = rowBLeftX - beamDrop1X;
      rowBRightFromDrop1 = rowBRightX - beamDrop1X;
      rowCLeftFromDrop1 = rowCLeftX - beamDrop1X;
      rowCRightFromDrop1 = rowCRightX - beamDrop1X;
      rowBLeftFromDrop2 = rowBLeftX - beamDrop2X;
      rowBRightFromDrop2 = rowBRightX - beamDrop2X;
      rowCLeftFromDrop2 = rowCLeftX - beamDrop2X;
      rowCRightFromDrop2 = rowCRightX - beamDrop2X;
      rowCLeftFromDrop3 = rowCLeftX - beamDrop3X;
      rowCRightFromDrop3 = rowCRightX - beamDrop3X;
      rowALeftFromGoal = rowALeftX - rowALeftGoalX;
      rowARightFromGoal = rowARightX - rowARightGoalX;
      rowBLeftFromGoal = rowBLeftX - rowBLeftGoalX;
      rowBRightFromGoal = rowBRightX - rowBRightGoalX;
      rowCLeftFromGoal = rowCLeftX - rowCLeftGoalX;
      rowCRightFromGoal = rowCRightX - rowCRightGoalX;

      // Case 0 never flushes. In every other case the flush must come before the frame step, so
      // the step draws onto the flushed frame.
      switch (beamRows) {
          default:
              break;
          case 0:
              roamAllRows();
              break;
          case 1:
              updateHomingC();
              if (timeFrozen) {
                  clearSteps();
              }
              steerRowC();
              break;
          case 2:
              updateHomingB();
              if (timeFrozen) {
                  clearSteps();
              }
              steerRowB();
              break;
          case 3:
              updateHomingBC();
              if (timeFrozen) {
                  clearSteps();
              }
              steerRowsBC();
              break;
          case 4:
              updateHomingA();
              if (timeFrozen) {
                  clearSteps();
              }
              steerRowA();
              break;
          case 5:
              updateHomingAC();
              if (timeFrozen) {
                  clearSteps();
              }
              steerRowsAC();
              break;
          case 6:
              updateHomingAB();
              if (timeFrozen) {
                  clearSteps();
              }
              steerRowsAB();
              break;
          case 7:
              updateHomingABC();
              if (timeFrozen) {
                  clearSteps();
              }
              steerRowsABC();
              break;
      }
      return;
  }

  private void drawHealthBar(int x, int y, int figurine) {
      graphics.setColor(255, 255, 255);
      // The outline is 24 px wide. The fill starts one pixel lower and shrinks as the counter
      // rises toward its max.
      graphics.drawRect(x, y - 4, 24, 4);
      graphics.setColor(255, 255, 255);
      if (figurine == 0 || figurine == 1) {
          // 24 / rowAMaxHits is integer division, so each unit is a whole number of pixels and it
          // must not be 0. Example: rowAMaxHits 8 and 2 hits give (8 - 2) * 3 = 18 px; rowAMaxHits
          // 5 fills at most 20 of the 24 px.
          graphics.fillRect(x, y - 3, (rowAMaxHits - figurineHits[figurine]) * (24 / rowAMaxHits), 3);
      }

      if (figurine == 2 || figurine == 3) {
          graphics.fillRect(x, y - 3, (rowBMaxHits - figurineHits[figurine]) * (24 / rowBMaxHits), 3);
      }

      if (figurine == 4 || figurine == 5) {
          graphics.fillRect(x, y - 3, (rowCMaxHits - figurineHits[figurine]) * (24 / rowCMaxHits), 3);
      }
  }
  
  private void steerRowCCol1(int layout) {
      // Layouts other than 0 and 1 update nothing this frame.
      switch (layout) {
          default:
              break;

          case 0:
              steerRowCCol1EnterL();
              break;

          case 1:
              steerRowCCol1EnterR();
              break;
      }
  }

  private void steerRowCCol1EnterL() {
      if (!rowCLeftHoming) {
          // The schedule index advances when the elapsed ticks exactly equal the next entry. A
          // tick that is skipped leaves the index stuck there. rowCLeftPoseTimes needs an entry
          // past the last one reached.
          if ((roundDelay - roundCountdown) == rowCLeftPoseTimes[rowCLeftPoseIndex]) {
              rowCLeftPoseIndex++;
              // This gives one of 0, 2, 4 or 6. The combo roll below gives the odd values 1, 3, 5
              // or 7.
              rowCLeftPose = canvas.randomInt(0, 99) % 4 * 2;
          }
          // Later checks override earlier ones: the edge and closeness limits override the random
          // pick, and attacking overrides everything.
          if (rowCLeftX <= 0) {
              rowCLeftPose = 2;
          }
          if (rowCRightX >= Screen.width - privLSprite.getWidth() / 6) {
              rowCRightPose = 1;
          }
          // The two values are closer than a sixth of privLSprite, so they are pushed apart.
          if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
              rowCLeftPose = 0;
              rowCRightPose = 3;
          }
      } else if (rowCLeftHoming) {
          // Row zero steers by rowCLeftFromCol1 here and rowCRightFromDrop1 below. Row one steers
          // by rowCLeftFromDrop1 and rowCRightFromCol1. When the value is exactly 0, the previous
          // mode is kept.
          if (rowCLeftFromCol1 < 0) {
              rowCLeftPose = 2;
          }
          if (rowCLeftFromCol1 > 0) {
              rowCLeftPose = 0;
          }
          if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
              rowCRightPose = 3;
              rowCRightStep = rowCLeftStep;
          }
          if (attacking) {
              rowCLeftPose = 6;
              rowCRightPose = 5;
          }
      }
      // drawRowC is called twice per frame, first with the rowCLeftPose value and then with the
      // rowCRightPose value.
      drawRowC(rowCY, rowCLeftPose);
      if (!rowCRightHoming) {
          if ((roundDelay - roundCountdown) == rowCRightPoseTimes[rowCRightPoseIndex]) {
              rowCRightPoseIndex++;
              rowCRightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
          }
          if (rowCLeftX <= 0) {
              rowCLeftPose = 2;
          }
          if (rowCRightX >= Screen.width - privLSprite.getWidth() / 6) {
              rowCRightPose = 1;
          }
          if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
              rowCLeftPose = 0;
              rowCRightPose = 3;
          }
      } else if (rowCRightHoming) {
          if (rowCRightFromDrop1 < 0) {
              rowCRightPose = 3;
          }
          if (rowCRightFromDrop1 > 0) {
              rowCRightPose = 1;
          }
          if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
              rowCLeftPose = 0;
              rowCLeftStep = rowCRightStep;
          }
          if (attacking) {
              rowCLeftPose = 6;
              rowCRightPose = 5;
          }
      }
      // The other rows are updated after both row-C calls, so they see this frame's values.
      drawRowC(rowCY, rowCRightPose);
      roamRowA();
      roamRowB();
      return;
  }

  private void steerRowCCol1EnterR() {
      if (!rowCLeftHoming) {
          if ((roundDelay - roundCountdown) == rowCLeftPoseTimes[rowCLeftPoseIndex]) {
              rowCLeftPoseIndex++;
              rowCLeftPose = canvas.randomInt(0, 99) % 4 * 2;
          }
          if (rowCLeftX <= 0) {
              rowCLeftPose = 2;
          }
          if (rowCRightX >= Screen.width - privLSprite.getWidth() / 6) {
              rowCRightPose = 1;
          }
          if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
              rowCLeftPose = 0;
              rowCRightPose = 3;
          }
      } else if (rowCLeftHoming) {
          if (rowCLeftFromDrop1 < 0) {
              rowCLeftPose = 2;
          }
          if (rowCLeftFromDrop1 > 0) {
              rowCLeftPose = 0;
          }
          if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
              rowCRightPose = 3;
              rowCRightStep = rowCLeftStep;
          }
          if (attacking) {
              rowCLeftPose = 6;
              rowCRightPose = 5;
          }
      }
      drawRowC(rowCY, rowCLeftPose);
      if (!rowCRightHoming) {
          if ((roundDelay - roundCountdown) == rowCRightPoseTimes[rowCRightPoseIndex]) {
              rowCRightPoseIndex++;
              rowCRightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
          }
          if (rowCLeftX <= 0) {
              rowCLeftPose = 2;
          }
          if (rowCRightX >= Screen.width - privLSprite.getWidth() / 6) {
              rowCRightPose = 1;
          }
          if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
              rowCLeftPose = 0;
              rowCRightPose = 3;
          }
      } else if (rowCRightHoming) {
          if (rowCRightFromCol1 < 0) {
              rowCRightPose = 3;
          }
          if (rowCRightFromCol1 > 0) {
              rowCRightPose = 1;
          }
          if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
              rowCLeftPose = 0;
              rowCLeftStep = rowCRightStep;
          }
          if (attacking) {
              rowCLeftPose = 6;
              rowCRightPose = 5;
          }
      }
      drawRowC(rowCY, rowCRightPose);
      roamRowA();
      roamRowB();
      return;
  }

  private void steerRowBCol1(int layout) {
      // Layouts other than 0 and 1 update nothing this frame.
      switch (layout) {
          default:
              break;

          case 0:
              steerRowBCol1EnterL();
              break;

          case 1:
              steerRowBCol1EnterR();
              break;
      }
  }

  private void steerRowBCol1EnterL() {
      if (!rowBLeftHoming) {
          // This is the same scheme as the lower rows, applied to rowBLeftX and rowBRightX with
          // rowBLeftPoseTimes and rowBRightPoseTimes. Here row B is drawn and row A and row C
          // follow.
          if ((roundDelay - roundCountdown) == rowBLeftPoseTimes[rowBLeftPoseIndex]) {
              rowBLeftPoseIndex++;
              rowBLeftPose = canvas.randomInt(0, 99) % 4 * 2;
          }
          if (rowBLeftX <= 0) {
              rowBLeftPose = 2;
          }
          if (rowBRightX >= Screen.width - privLSprite.getWidth() / 6) {
              rowBRightPose = 1;
          }
          if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
              rowBLeftPose = 0;
              rowBRightPose = 3;
          }
      } else if (rowBLeftHoming) {
          // steerRowBCol1EnterL steers by rowBLeftFromCol1 and rowBRightFromDrop1.
          // steerRowBCol1EnterR uses rowBLeftFromDrop1 and rowBRightFromCol1.
          if (rowBLeftFromCol1 < 0) {
              rowBLeftPose = 2;
          }
          if (rowBLeftFromCol1 > 0) {
              rowBLeftPose = 0;
          }
          if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
              rowBRightPose = 3;
              rowBRightStep = rowBLeftStep;
          }
          if (attacking) {
              rowBLeftPose = 6;
              rowBRightPose = 5;
          }
      }
      drawRowB(rowBY, rowBLeftPose);
      if (!rowBRightHoming) {
          if ((roundDelay - roundCountdown) == rowBRightPoseTimes[rowBRightPoseIndex]) {
              rowBRightPoseIndex++;
              rowBRightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
          }
          if (rowBLeftX <= 0) {
              rowBLeftPose = 2;
          }
          if (rowBRightX >= Screen.width - privLSprite.getWidth() / 6) {
              rowBRightPose = 1;
          }
          if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
              rowBLeftPose = 0;
              rowBRightPose = 3;
          }
      } else if (rowBRightHoming) {
          if (rowBRightFromDrop1 < 0) {
              rowBRightPose = 3;
          }
          if (rowBRightFromDrop1 > 0) {
              rowBRightPose = 1;
          }
          if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
              rowBLeftPose = 0;
              rowBLeftStep = rowBRightStep;
          }
          if (attacking) {
              rowBLeftPose = 6;
              rowBRightPose = 5;
          }
      }
      drawRowB(rowBY, rowBRightPose);
      roamRowA();
      roamRowC();
      return;
  }

  private void steerRowBCol1EnterR() {
      if (!rowBLeftHoming) {
          if ((roundDelay - roundCountdown) == rowBLeftPoseTimes[rowBLeftPoseIndex]) {
              rowBLeftPoseIndex++;
              rowBLeftPose = canvas.randomInt(0, 99) % 4 * 2;
          }
          if (rowBLeftX <= 0) {
              rowBLeftPose = 2;
          }
          if (rowBRightX >= Screen.width - privLSprite.getWidth() / 6) {
              rowBRightPose = 1;
          }
          if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
              rowBLeftPose = 0;
              rowBRightPose = 3;
          }
      } else if (rowBLeftHoming) {
          if (rowBLeftFromDrop1 < 0) {
              rowBLeftPose = 2;
          }
          if (rowBLeftFromDrop1 > 0) {
              rowBLeftPose = 0;
          }
          if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
              rowBRightPose = 3;
              rowBRightStep = rowBLeftStep;
          }
          if (attacking) {
              rowBLeftPose = 6;
              rowBRightPose = 5;
          }
      }
      drawRowB(rowBY, rowBLeftPose);
      if (!rowBRightHoming) {
          if ((roundDelay - roundCountdown) == rowBRightPoseTimes[rowBRightPoseIndex]) {
              rowBRightPoseIndex++;
              rowBRightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
          }
          if (rowBLeftX <= 0) {
              rowBLeftPose = 2;
          }
          if (rowBRightX >= Screen.width - privLSprite.getWidth() / 6) {
              rowBRightPose = 1;
          }
          if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
              rowBLeftPose = 0;
              rowBRightPose = 3;
          }
      } else if (rowBRightHoming) {
          if (rowBRightFromCol1 < 0) {
              rowBRightPose = 3;
          }
          if (rowBRightFromCol1 > 0) {
              rowBRightPose = 1;
          }
          if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
              rowBLeftPose = 0;
              rowBLeftStep = rowBRightStep;
          }
          if (attacking) {
              rowBLeftPose = 6;
              rowBRightPose = 5;
          }
      }
      drawRowB(rowBY, rowBRightPose);
      roamRowA();
      roamRowC();
      return;
  }

  private void steerRowsBCCol1(int layout) {
      // Layouts other than 0, 1 and 2 update nothing this frame.
      switch (state) {
          default:
              break;

          case 0:
              steerRowsBCCol1EnterLL();
              break;

          case 1:
              steerRowsBCCol1EnterLR();
              break;

          case 2:
              steerRowsBCCol1EnterRL();
              break;
      }
  }
  



	static final int STATE_FLASH = 22;

	// Each figurine takes a scripted pose when its next timing comes up, or follows its distance
	// while homing.
	private void steerRowsBCCol1EnterLL() {
		if (!rowBLeftHoming) {
			// Exact equality, not >=, so a scripted pose change fires only on the tick whose
			// distance from roundCountdown matches the entry. If the difference passes an entry
			// without equaling it, the step does not advance. The step grows only here, so the
			// array needs an entry for every step reached; reading past its end throws
			// ArrayIndexOutOfBoundsException.
			if (roundDelay - this.roundCountdown == rowBLeftPoseTimes[rowBLeftPoseIndex]) {
				rowBLeftPoseIndex++;
				// For a draw in 0..99 this picks 0, 2, 4 or 6. A draw of 37 gives 37 % 4 = 1,
				// times 2 = 2. Every path in this class leaves primary poses even.
				rowBLeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			// These checks run after the scripted pose and overwrite it. The overlap check comes
			// last, so it wins over both edge checks. At x <= 0 the near figure is held at pose 2.
			if (this.rowBLeftX <= 0) {
				rowBLeftPose = 2;
			}
			// The far-edge limit is width minus a sixth of the privLSprite width. With width 240
			// and a privLSprite 120 wide the limit is 220, so a far x of 220 or more forces pose 1.
			if (this.rowBRightX >= width - this.privLSprite.getWidth() / 6) {
				rowBRightPose = 1;
			}
			// The pair counts as overlapping when the near x plus a sixth of privLSprite reaches
			// the far x. With a privLSprite 120 wide and a near x of 100 the sum is 120, so a far x
			// of 120 or less sets poses 0 and 3.
			if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
				rowBLeftPose = 0;
				rowBRightPose = 3;
			}
		} else if (rowBLeftHoming) {
			// A direction of zero matches neither test, and the pose keeps last frame's value.
			if (rowBLeftFromCol1 < 0) {
				rowBLeftPose = 2;
			}
			if (rowBLeftFromCol1 > 0) {
				rowBLeftPose = 0;
			}
			// While the pair overlaps, the secondary takes the primary's step here. The secondary
			// block below copies it back, so both end with the same value.
			if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
				rowBRightPose = 3;
				rowBRightStep = this.rowBLeftStep;
			}
			// attacking is checked last, so poses 6 and 5 override the direction and overlap poses.
			// Only a homing figurine reacts to it; any other keeps its scripted or edge pose.
			if (this.attacking) {
				rowBLeftPose = 6;
				rowBRightPose = 5;
			}
		}
		// The primary figurine is drawn before the secondary block runs. Any primary pose that
		// block sets shows only on the next frame.
		drawRowB(this.rowBY, rowBLeftPose);
		// This block runs after the primary one. It can overwrite the secondary pose set above,
		// but not the primary pose already drawn.
		if (!rowBRightHoming) {
			if (roundDelay - this.roundCountdown == rowBRightPoseTimes[rowBRightPoseIndex]) {
				rowBRightPoseIndex++;
				// Adding 1 keeps secondary poses odd: 1, 3, 5 or 7. The same draw of 37 gives 3.
				rowBRightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			// A primary pose set here is not drawn until the next frame, because the primary
			// figurine was drawn above.
			if (this.rowBLeftX <= 0) {
				rowBLeftPose = 2;
			}
			if (this.rowBRightX >= width - this.privLSprite.getWidth() / 6) {
				rowBRightPose = 1;
			}
			if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
				rowBLeftPose = 0;
				rowBRightPose = 3;
			}
		} else if (rowBRightHoming) {
			if (rowBRightFromDrop1 < 0) {
				rowBRightPose = 3;
			}
			if (rowBRightFromDrop1 > 0) {
				rowBRightPose = 1;
			}
			if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
				// The primary takes the secondary's step here. When the primary was homing, its
				// block already gave the secondary the primary's step earlier in the frame.
				rowBLeftPose = 0;
				this.rowBLeftStep = this.rowBRightStep;
			}
			// The same attacking override as the primary block. It sets both poses again, so
			// whichever block runs last decides the secondary pose drawn below.
			if (this.attacking) {
				rowBLeftPose = 6;
				rowBRightPose = 5;
			}
		}
		drawRowB(this.rowBY, rowBRightPose);
		if (!this.rowCLeftHoming) {
			if (roundDelay - this.roundCountdown == rowCLeftPoseTimes[this.rowCLeftPoseIndex]) {
				this.rowCLeftPoseIndex++;
				rowCLeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.rowCLeftX <= 0) {
				rowCLeftPose = 2;
			}
			if (this.rowCRightX >= width - this.privLSprite.getWidth() / 6) {
				rowCRightPose = 1;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCLeftPose = 0;
				rowCRightPose = 3;
			}
		} else if (this.rowCLeftHoming) {
			if (this.rowCLeftFromDrop1 < 0) {
				rowCLeftPose = 2;
			}
			if (this.rowCLeftFromDrop1 > 0) {
				rowCLeftPose = 0;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCRightPose = 3;
				rowCRightStep = this.rowCLeftStep;
			}
			if (this.attacking) {
				rowCLeftPose = 6;
				rowCRightPose = 5;
			}
		}
		// Row C draws with rowCY, row B with rowBY, and row A with rowAY.
		drawRowC(this.rowCY, rowCLeftPose);
		if (!this.rowCRightHoming) {
			if (roundDelay - this.roundCountdown == this.rowCRightPoseTimes[this.rowCRightPoseIndex]) {
				this.rowCRightPoseIndex++;
				rowCRightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.rowCLeftX <= 0) {
				rowCLeftPose = 2;
			}
			if (this.rowCRightX >= width - this.privLSprite.getWidth() / 6) {
				rowCRightPose = 1;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCLeftPose = 0;
				rowCRightPose = 3;
			}
		} else if (this.rowCRightHoming) {
			if (this.rowCRightFromDrop2 < 0) {
				rowCRightPose = 3;
			}
			if (this.rowCRightFromDrop2 > 0) {
				rowCRightPose = 1;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCLeftPose = 0;
				rowCLeftStep = this.rowCRightStep;
			}
			if (this.attacking) {
				rowCLeftPose = 6;
				rowCRightPose = 5;
			}
		}
		drawRowC(this.rowCY, rowCRightPose);
		// roamRowA runs only after all four left and right draws.
		roamRowA();
	}

	/**
	 * The same rules as steerRowsBCCol1EnterLL, except that homing row C steers by
	 * rowCLeftFromDrop2 and rowCRightFromDrop1 instead of rowCLeftFromDrop1 and rowCRightFromDrop2.
	 */
	private void steerRowsBCCol1EnterLR() {
		if (!rowBLeftHoming) {
			if (roundDelay - this.roundCountdown == rowBLeftPoseTimes[rowBLeftPoseIndex]) {
				rowBLeftPoseIndex++;
				rowBLeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.rowBLeftX <= 0) {
				rowBLeftPose = 2;
			}
			if (this.rowBRightX >= width - this.privLSprite.getWidth() / 6) {
				rowBRightPose = 1;
			}
			if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
				rowBLeftPose = 0;
				rowBRightPose = 3;
			}

		} else if (rowBLeftHoming) {
			if (rowBLeftFromCol1 < 0) {
				rowBLeftPose = 2;
			}
			if (rowBLeftFromCol1 > 0) {
				rowBLeftPose = 0;
			}
			if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
				rowBRightPose = 3;
				rowBRightStep = this.rowBLeftStep;
			}
			if (this.attacking) {
				rowBLeftPose = 6;
				rowBRightPose = 5;
			}
		}
		drawRowB(this.rowBY, rowBLeftPose);
		if (!rowBRightHoming) {
			if (roundDelay - this.roundCountdown == rowBRightPoseTimes[rowBRightPoseIndex]) {
				rowBRightPoseIndex++;
				rowBRightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.rowBLeftX <= 0) {
				rowBLeftPose = 2;
			}
			if (this.rowBRightX >= width - this.privLSprite.getWidth() / 6) {
				rowBRightPose = 1;
			}
			if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
				rowBLeftPose = 0;
				rowBRightPose = 3;
			}
		} else if (rowBRightHoming) {
			if (rowBRightFromDrop1 < 0) {
				rowBRightPose = 3;
			}
			if (rowBRightFromDrop1 > 0) {
				rowBRightPose = 1;
			}
			if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
				rowBLeftPose = 0;
				rowBLeftStep = this.rowBRightStep;
			}
			if (this.attacking) {
				rowBLeftPose = 6;
				rowBRightPose = 5;
			}
		}
		drawRowB(this.rowBY, rowBRightPose);
		if (!this.rowCLeftHoming) {
			if (roundDelay - this.roundCountdown == rowCLeftPoseTimes[rowCLeftPoseIndex]) {
				rowCLeftPoseIndex++;
				rowCLeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.rowCLeftX <= 0) {
				rowCLeftPose = 2;
			}
			if (this.rowCRightX >= width - this.privLSprite.getWidth() / 6) {
				rowCRightPose = 1;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCLeftPose = 0;
				rowCRightPose = 3;
			}
		} else if (rowCLeftHoming) {
			// rowCLeftFromDrop2 here, where steerRowsBCCol1EnterLL reads rowCLeftFromDrop1. Code
			// that sets a distance must update the field that the homing variant reads.
			if (rowCLeftFromDrop2 < 0) {
				rowCLeftPose = 2;
			}
			if (rowCLeftFromDrop2 > 0) {
				rowCLeftPose = 0;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCRightPose = 3;
				rowCRightStep = this.rowCLeftStep;
			}
			if (this.attacking) {
				rowCLeftPose = 6;
				rowCRightPose = 5;
			}
		}
		drawRowC(this.rowCY, rowCLeftPose);
		if (!this.rowCRightHoming) {
			if (roundDelay - this.roundCountdown == rowCRightPoseTimes[this.rowCRightPoseIndex]) {
				this.rowCRightPoseIndex++;
				rowCRightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.rowCLeftX <= 0) {
				rowCLeftPose = 2;
			}
			if (this.rowCRightX >= width - this.privLSprite.getWidth() / 6) {
				rowCRightPose = 1;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCLeftPose = 0;
				rowCRightPose = 3;
			}
		} else if (this.rowCRightHoming) {
			if (this.rowCRightFromDrop1 < 0) {
				rowCRightPose = 3;
			}
			if (this.rowCRightFromDrop1 > 0) {
				rowCRightPose = 1;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCLeftPose = 0;
				rowCLeftStep = this.rowCRightStep;
			}
			if (this.attacking) {
				rowCLeftPose = 6;
				rowCRightPose = 5;
			}
		}
		drawRowC(this.rowCY, rowCRightPose);
		roamRowA();
	}

	/**
	 * The same rules as steerRowsBCCol1EnterLL, except that homing row B enters at its right
	 * figurine, steering by rowBLeftFromDrop1 and rowBRightFromCol1. Row C steers as there.
	 */
	private void steerRowsBCCol1EnterRL() {
		if (!rowBLeftHoming) {
			if (roundDelay - this.roundCountdown == rowBLeftPoseTimes[rowBLeftPoseIndex]) {
				rowBLeftPoseIndex++;
				rowBLeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.rowBLeftX <= 0) {
				rowBLeftPose = 2;
			}
			if (this.rowBRightX >= width - this.privLSprite.getWidth() / 6) {
				rowBRightPose = 1;
			}
			if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
				rowBLeftPose = 0;
				rowBRightPose = 3;
			}
		} else if (rowBLeftHoming) {
			// rowBLeftFromDrop1 here, where steerRowsBCCol1EnterLL and steerRowsBCCol1EnterLR read
			// rowBLeftFromCol1.
			if (rowBLeftFromDrop1 < 0) {
				rowBLeftPose = 2;
			}
			if (rowBLeftFromDrop1 > 0) {
				rowBLeftPose = 0;
			}
			if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
				rowBRightPose = 3;
				rowBRightStep = this.rowBLeftStep;
			}
			if (this.attacking) {
				rowBLeftPose = 6;
				rowBRightPose = 5;
			}
		}
		drawRowB(this.rowBY, rowBLeftPose);
		if (!rowBRightHoming) {
			if (roundDelay - this.roundCountdown == rowBRightPoseTimes[rowBRightPoseIndex]) {
				rowBRightPoseIndex++;
				rowBRightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.rowBLeftX <= 0) {
				rowBLeftPose = 2;
			}
			if (this.rowBRightX >= width - this.privLSprite.getWidth() / 6) {
				rowBRightPose = 1;
			}
			if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
				rowBLeftPose = 0;
				rowBRightPose = 3;
			}
		} else if (rowBRightHoming) {
			if (rowBRightFromCol1 < 0) {
				rowBRightPose = 3;
			}
			if (rowBRightFromCol1 > 0) {
				rowBRightPose = 1;
			}
			if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
				rowBLeftPose = 0;
				rowBLeftStep = this.rowBRightStep;
			}
			if (this.attacking) {
				rowBLeftPose = 6;
				rowBRightPose = 5;
			}
		}
		drawRowB(this.rowBY, rowBRightPose);
		if (!this.rowCLeftHoming) {
			if (roundDelay - this.roundCountdown == rowCLeftPoseTimes[this.rowCLeftPoseIndex]) {
				this.rowCLeftPoseIndex++;
				rowCLeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.rowCLeftX <= 0) {
				rowCLeftPose = 2;
			}
			if (this.rowCRightX >= width - this.privLSprite.getWidth() / 6) {
				rowCRightPose = 1;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCLeftPose = 0;
				rowCRightPose = 3;
			}
		} else if (this.rowCLeftHoming) {
			if (rowCLeftFromDrop1 < 0) {
				rowCLeftPose = 2;
			}
			if (rowCLeftFromDrop1 > 0) {
				rowCLeftPose = 0;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCRightPose = 3;
				rowCRightStep = this.rowCLeftStep;
			}
			if (this.attacking) {
				rowCLeftPose = 6;
				rowCRightPose = 5;
			}
		}
		drawRowC(this.rowCY, rowCLeftPose);
		if (!this.rowCRightHoming) {
			if (roundDelay - this.roundCountdown == rowCRightPoseTimes[this.rowCRightPoseIndex]) {
				this.rowCRightPoseIndex++;
				rowCRightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.rowCLeftX <= 0) {
				rowCLeftPose = 2;
			}
			if (this.rowCRightX >= width - this.privLSprite.getWidth() / 6) {
				rowCRightPose = 1;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCLeftPose = 0;
				rowCRightPose = 3;
			}
		} else if (this.rowCRightHoming) {
			if (this.rowCRightFromDrop2 < 0) {
				rowCRightPose = 3;
			}
			if (this.rowCRightFromDrop2 > 0) {
				rowCRightPose = 1;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCLeftPose = 0;
				rowCLeftStep = this.rowCRightStep;
			}
			if (this.attacking) {
				rowCLeftPose = 6;
				rowCRightPose = 5;
			}
		}
		drawRowC(this.rowCY, rowCRightPose);
		roamRowA();
	}

	/**
	 * Only layouts 0 and 1 do anything. Any other layout updates and draws nothing on this call.
	 */
	private void steerRowACol1(int layout) {
		switch (layout) {
			case 0:
				steerRowACol1EnterL();
				break;
			case 1:
				steerRowACol1EnterR();
				break;
			default:
				break;
		}
	}

	/**
	 * Poses and draws row A, steering by rowALeftFromCol1 and rowARightFromDrop1, then calls
	 * roamRowC and roamRowB in that order.
	 */
	private void steerRowACol1EnterL() {
		if (!rowALeftHoming) {
			if (roundDelay - this.roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex]) {
				rowALeftPoseIndex++;
				rowALeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.rowALeftX <= 0) {
				rowALeftPose = 2;
			}
			if (this.rowARightX >= width - this.privLSprite.getWidth() / 6) {
				rowARightPose = 1;
			}
			if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
				rowALeftPose = 0;
				rowARightPose = 3;
			}
		} else if (rowALeftHoming) {
			if (rowALeftFromCol1 < 0) {
				rowALeftPose = 2;
			}
			if (rowALeftFromCol1 > 0) {
				rowALeftPose = 0;
			}
			if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
				rowARightPose = 3;
				rowARightStep = this.rowALeftStep;
			}
			if (this.attacking) {
				rowALeftPose = 6;
				rowARightPose = 5;
			}
		}
		drawRowA(this.rowAY, rowALeftPose);
		if (!rowARightHoming) {
			if (roundDelay - this.roundCountdown == rowARightPoseTimes[rowARightPoseIndex]) {
				rowARightPoseIndex++;
				rowARightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.rowALeftX <= 0) {
				rowALeftPose = 2;
			}
			if (this.rowARightX >= width - this.privLSprite.getWidth() / 6) {
				rowARightPose = 1;
			}
			if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
				rowALeftPose = 0;
				rowARightPose = 3;
			}
		} else if (rowARightHoming) {
			if (rowARightFromDrop1 < 0) {
				rowARightPose = 3;
			}
			if (rowARightFromDrop1 > 0) {
				rowARightPose = 1;
			}
			if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
				rowALeftPose = 0;
				rowALeftStep = this.rowARightStep;
			}
			if (this.attacking) {
				rowALeftPose = 6;
				rowARightPose = 5;
			}
		}
		drawRowA(this.rowAY, rowARightPose);
		roamRowC();
		roamRowB();
	}

	/**
	 * The same as steerRowACol1EnterL, except that homing row A steers by rowALeftFromDrop1 and
	 * rowARightFromCol1.
	 */
	private void steerRowACol1EnterR() {
		if (!rowALeftHoming) {
			if (roundDelay - this.roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex]) {
				rowALeftPoseIndex++;
				rowALeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.rowALeftX <= 0) {
				rowALeftPose = 2;
			}
			if (this.rowARightX >= width - this.privLSprite.getWidth() / 6) {
				rowARightPose = 1;
			}
			if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
				rowALeftPose = 0;
				rowARightPose = 3;
			}
		} else if (rowALeftHoming) {
			if (rowALeftFromDrop1 < 0) {
				rowALeftPose = 2;
			}
			if (rowALeftFromDrop1 > 0) {
				rowALeftPose = 0;
			}
			if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
				rowARightPose = 3;
				rowARightStep = this.rowALeftStep;
			}
			if (this.attacking) {
				rowALeftPose = 6;
				rowARightPose = 5;
			}
		}
		drawRowA(this.rowAY, rowALeftPose);
		if (!rowARightHoming) {
			if (roundDelay - this.roundCountdown == rowARightPoseTimes[rowARightPoseIndex]) {
				rowARightPoseIndex++;
				rowARightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.rowALeftX <= 0) {
				rowALeftPose = 2;
			}
			if (this.rowARightX >= width - this.privLSprite.getWidth() / 6) {
				rowARightPose = 1;
			}
			if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
				rowALeftPose = 0;
				rowARightPose = 3;
			}
		} else if (rowARightHoming) {
			if (rowARightFromCol1 < 0) {
				rowARightPose = 3;
			}
			if (rowARightFromCol1 > 0) {
				rowARightPose = 1;
			}
			if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
				rowALeftPose = 0;
				rowALeftStep = this.rowARightStep;
			}
			if (this.attacking) {
				rowALeftPose = 6;
				rowARightPose = 5;
			}
		}
		drawRowA(this.rowAY, rowARightPose);
		roamRowC();
		roamRowB();
	}

	/**
	 * Values other than 0, 1 and 2 fall to default and leave every pose unchanged.
	 */
	private void steerRowsACCol1(int layout) {
		switch (layout) {
			case 0:
				steerRowsACCol1EnterLL();
				break;
			case 1:
				steerRowsACCol1EnterLR();
				break;
			case 2:
				steerRowsACCol1EnterRL();
				break;
			default:
				break;
		}
	}

	/**
	 * Poses row A, then row C, each steering by its column and drop distances, then calls roamRowB.
	 * No row C update happens in this variant.
	 */
	private void steerRowsACCol1EnterLL() {
		if (!rowALeftHoming) {
			if (roundDelay - this.roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex]) {
				rowALeftPoseIndex++;
				rowALeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.rowALeftX <= 0) {
				rowALeftPose = 2;
			}
			if (this.rowARightX >= width - this.privLSprite.getWidth() / 6) {
				rowARightPose = 1;
			}
			if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
				rowALeftPose = 0;
				rowARightPose = 3;
			}
		} else if (rowALeftHoming) {
			if (rowALeftFromCol1 < 0) {
				rowALeftPose = 2;
			}
			if (rowALeftFromCol1 > 0) {
				rowALeftPose = 0;
			}
			if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
				rowARightPose = 3;
				rowARightStep = this.rowALeftStep;
			}
			if (this.attacking) {
				rowALeftPose = 6;
				rowARightPose = 5;
			}
		}
		drawRowA(this.rowAY, rowALeftPose);
		if (!rowARightHoming) {
			if (roundDelay - this.roundCountdown == rowARightPoseTimes[rowARightPoseIndex]) {
				rowARightPoseIndex++;
				rowARightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.rowALeftX <= 0) {
				rowALeftPose = 2;
			}
			if (this.rowARightX >= width - this.privLSprite.getWidth() / 6) {
				rowARightPose = 1;
			}
			if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
				rowALeftPose = 0;
				rowARightPose = 3;
			}
		} else if (rowARightHoming) {
			if (rowARightFromDrop1 < 0) {
				rowARightPose = 3;
			}
			if (rowARightFromDrop1 > 0) {
				rowARightPose = 1;
			}
			if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
				rowALeftPose = 0;
				rowALeftStep = this.rowARightStep;
			}
			if (this.attacking) {
				rowALeftPose = 6;
				rowARightPose = 5;
			}
		}
		drawRowA(this.rowAY, rowARightPose);
		if (!this.rowCLeftHoming) {
			if (roundDelay - this.roundCountdown == rowCLeftPoseTimes[this.rowCLeftPoseIndex]) {
				this.rowCLeftPoseIndex++;
				rowCLeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.rowCLeftX <= 0) {
				rowCLeftPose = 2;
			}
			if (this.rowCRightX >= width - this.privLSprite.getWidth() / 6) {
				rowCRightPose = 1;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCLeftPose = 0;
				rowCRightPose = 3;
			}
		} else if (this.rowCLeftHoming) {
			if (this.rowCLeftFromDrop1 < 0) {
				rowCLeftPose = 2;
			}
			if (this.rowCLeftFromDrop1 > 0) {
				rowCLeftPose = 0;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCRightPose = 3;
				rowCRightStep = this.rowCLeftStep;
			}
			if (this.attacking) {
				rowCLeftPose = 6;
				rowCRightPose = 5;
			}
		}
		drawRowC(this.rowCY, rowCLeftPose);
		if (!this.rowCRightHoming) {
			if (roundDelay - this.roundCountdown == rowCRightPoseTimes[rowCRightPoseIndex]) {
				rowCRightPoseIndex++;
				rowCRightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.rowCLeftX <= 0) {
				rowCLeftPose = 2;
			}
			if (this.rowCRightX >= width - this.privLSprite.getWidth() / 6) {
				rowCRightPose = 1;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCLeftPose = 0;
				rowCRightPose = 3;
			}
		} else if (this.rowCRightHoming) {
			if (this.rowCRightFromDrop2 < 0) {
				rowCRightPose = 3;
			}
			if (this.rowCRightFromDrop2 > 0) {
				rowCRightPose = 1;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCLeftPose = 0;
				rowCLeftStep = this.rowCRightStep;
			}
			if (this.attacking) {
				rowCLeftPose = 6;
				rowCRightPose = 5;
			}
		}
		drawRowC(this.rowCY, rowCRightPose);
		roamRowB();
	}

	/**
	 * The same as steerRowsACCol1EnterLL, except that homing row C enters at its right figurine.
	 * Row A steers as there.
	 */
	private void steerRowsACCol1EnterLR() {
		if (!rowALeftHoming) {
			if (roundDelay - this.roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex]) {
				rowALeftPoseIndex++;
				rowALeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.rowALeftX <= 0) {
				rowALeftPose = 2;
			}
			if (this.rowARightX >= width - this.privLSprite.getWidth() / 6) {
				rowARightPose = 1;
			}
			if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
				rowALeftPose = 0;
				rowARightPose = 3;
			}
		} else if (rowALeftHoming) {
			if (rowALeftFromCol1 < 0) {
				rowALeftPose = 2;
			}
			if (rowALeftFromCol1 > 0) {
				rowALeftPose = 0;
			}
			if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
				rowARightPose = 3;
				rowARightStep = this.rowALeftStep;
			}
			if (this.attacking) {
				rowALeftPose = 6;
				rowARightPose = 5;
			}
		}
		drawRowA(this.rowAY, rowALeftPose);
		if (!rowARightHoming) {
			if (roundDelay - this.roundCountdown == rowARightPoseTimes[rowARightPoseIndex]) {
				rowARightPoseIndex++;
				rowARightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.rowALeftX <= 0) {
				rowALeftPose = 2;
			}
			if (this.rowARightX >= width - this.privLSprite.getWidth() / 6) {
				rowARightPose = 1;
			}
			if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
				rowALeftPose = 0;
				rowARightPose = 3;
			}
		} else if (rowARightHoming) {
			if (rowARightFromDrop1 < 0) {
				rowARightPose = 3;
			}
			if (rowARightFromDrop1 > 0) {
				rowARightPose = 1;
			}
			if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
				rowALeftPose = 0;
				rowALeftStep = this.rowARightStep;
			}
			if (this.attacking) {
				rowALeftPose = 6;
				rowARightPose = 5;
			}
		}
		drawRowA(this.rowAY, rowARightPose);
		if (!this.rowCLeftHoming) {
			if (roundDelay - this.roundCountdown == rowCLeftPoseTimes[rowCLeftPoseIndex]) {
				rowCLeftPoseIndex++;
				rowCLeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.rowCLeftX <= 0) {
				rowCLeftPose = 2;
			}
			if (this.rowCRightX >= width - this.privLSprite.getWidth() / 6) {
				rowCRightPose = 1;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCLeftPose = 0;
				rowCRightPose = 3;
			}
		} else if (this.rowCLeftHoming) {
			if (this.rowCLeftFromDrop2 < 0) {
				rowCLeftPose = 2;
			}
			if (this.rowCLeftFromDrop2 > 0) {
				rowCLeftPose = 0;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCRightPose = 3;
				rowCRightStep = this.rowCLeftStep;
			}
			if (this.attacking) {
				rowCLeftPose = 6;
				rowCRightPose = 5;
			}
		}
		drawRowC(this.rowCY, rowCLeftPose);
		if (!this.rowCRightHoming) {
			if (roundDelay - this.roundCountdown == rowCRightPoseTimes[rowCRightPoseIndex]) {
				rowCRightPoseIndex++;
				rowCRightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.rowCLeftX <= 0) {
				rowCLeftPose = 2;
			}
			if (this.rowCRightX >= width - this.privLSprite.getWidth() / 6) {
				rowCRightPose = 1;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCLeftPose = 0;
				rowCRightPose = 3;
			}
		} else if (this.rowCRightHoming) {
			if (this.rowCRightFromDrop1 < 0) {
				rowCRightPose = 3;
			}
			if (this.rowCRightFromDrop1 > 0) {
				rowCRightPose = 1;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCLeftPose = 0;
				rowCLeftStep = this.rowCRightStep;
			}
			if (this.attacking) {
				rowCLeftPose = 6;
				rowCRightPose = 5;
			}
		}
		drawRowC(this.rowCY, rowCRightPose);
		roamRowB();
	}

	/**
	 * Row A enters at its right figurine, and its secondary block runs before its primary block.
	 * Row C steers as in steerRowsACCol1EnterLL.
	 */
	private void steerRowsACCol1EnterRL() {
		if (!rowARightHoming) {
			if (roundDelay - this.roundCountdown == rowARightPoseTimes[rowARightPoseIndex]) {
				rowARightPoseIndex++;
				rowARightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.rowALeftX <= 0) {
				rowALeftPose = 2;
			}
			if (this.rowARightX >= width - this.privLSprite.getWidth() / 6) {
				rowARightPose = 1;
			}
			if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
				rowALeftPose = 0;
				rowARightPose = 3;
			}
		} else if (rowARightHoming) {
			if (rowARightFromCol1 < 0) {
				rowARightPose = 3;
			}
			if (rowARightFromCol1 > 0) {
				rowARightPose = 1;
			}
			if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
				rowALeftPose = 0;
				rowALeftStep = this.rowARightStep;
			}
			if (this.attacking) {
				rowALeftPose = 6;
				rowARightPose = 5;
			}
		}
		// At this draw the primary pose holds last frame's value plus whatever the secondary block
		// above set, because the primary block has not run yet.
		drawRowA(this.rowAY, rowALeftPose);
		if (!rowALeftHoming) {
			if (roundDelay - this.roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex]) {
				rowALeftPoseIndex++;
				rowALeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.rowALeftX <= 0) {
				rowALeftPose = 2;
			}
			if (this.rowARightX >= width - this.privLSprite.getWidth() / 6) {
				rowARightPose = 1;
			}
			if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
				rowALeftPose = 0;
				rowARightPose = 3;
			}
		} else if (rowALeftHoming) {
			if (rowALeftFromDrop1 < 0) {
				rowALeftPose = 2;
			}
			if (rowALeftFromDrop1 > 0) {
				rowALeftPose = 0;
			}
			if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
				rowARightPose = 3;
				rowARightStep = this.rowALeftStep;
			}
			if (this.attacking) {
				rowALeftPose = 6;
				rowARightPose = 5;
			}
		}
		drawRowA(this.rowAY, rowARightPose);
		if (!this.rowCLeftHoming) {
			if (roundDelay - this.roundCountdown == rowCLeftPoseTimes[rowCLeftPoseIndex]) {
				rowCLeftPoseIndex++;
				rowCLeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.rowCLeftX <= 0) {
				rowCLeftPose = 2;
			}
			if (this.rowCRightX >= width - this.privLSprite.getWidth() / 6) {
				rowCRightPose = 1;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCLeftPose = 0;
				rowCRightPose = 3;
			}
		} else if (this.rowCLeftHoming) {
			if (this.rowCLeftFromDrop1 < 0) {
				rowCLeftPose = 2;
			}
			if (this.rowCLeftFromDrop1 > 0) {
				rowCLeftPose = 0;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCRightPose = 3;
				rowCRightStep = this.rowCLeftStep;
			}
			if (this.attacking) {
				rowCLeftPose = 6;
				rowCRightPose = 5;
			}
		}
		drawRowC(this.rowCY, rowCLeftPose);
		if (!this.rowCRightHoming) {
			if (roundDelay - this.roundCountdown == rowCRightPoseTimes[rowCRightPoseIndex]) {
				rowCRightPoseIndex++;
				rowCRightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.rowCLeftX <= 0) {
				rowCLeftPose = 2;
			}
			if (this.rowCRightX >= width - this.privLSprite.getWidth() / 6) {
				rowCRightPose = 1;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCLeftPose = 0;
				rowCRightPose = 3;
			}
		} else if (this.rowCRightHoming) {
			if (this.rowCRightFromDrop2 < 0) {
				rowCRightPose = 3;
			}
			if (this.rowCRightFromDrop2 > 0) {
				rowCRightPose = 1;
			}
			if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
				rowCLeftPose = 0;
				rowCLeftStep = this.rowCRightStep;
			}
			if (this.attacking) {
				rowCLeftPose = 6;
				rowCRightPose = 5;
			}
		}
		drawRowC(this.rowCY, rowCRightPose);
		roamRowB();
	}

	/**
	 * Only 0, 1 and 2 reach a phase. Other values are ignored.
	 */
	private void steerRowsABCol1(int layout) {
		switch (layout) {
			case 0:
				steerRowsABCol1EnterLL();
				break;
			case 1:
				steerRowsABCol1EnterLR();
				break;
			case 2:
				steerRowsABCol1EnterRL();
				break;
			default:
				break;
		}
	}

	static final int DEFAULT_LIMIT = 1510;
	/**
	 * A homing figurine follows the sign of its distance field and the attacking flag. Any other
	 * one follows its PoseTimes schedule plus the edge and overlap rules.
	 */

	int offset;
	int spacing;
	int level;
	int tally;
	int marker;
	/**
	 * Read only by homing figurines. When set, every homing figurine in a frame ends with pose 6
	 * for primary and 5 for secondary.
	 */
	public boolean attacking;
	/**
	 * PoseTimes entries are compared against roundDelay minus roundCountdown, so moving either
	 * field shifts when every scripted pose fires.
	 */

	/**
	 * Each PoseTimes array lists, one entry per step, the tick difference at which the next random
	 * pose is drawn. The matching PoseIndex field indexes it and only counts up.
	 */
	int[] rowALeftPoseTimes;
	/**
	 * Near x drives the primary figure's edge test and far x the secondary's. The overlap test
	 * compares the two within one pair.
	 */
	public int rowALeftX;
	/**
	 * A sixth of this sprite's width serves as both the far-edge margin and the overlap gap.
	 */
	public SpriteImage privLSprite;
	int total;
	/**
	 * Steps change only while a pair overlaps. Then the two steps of the pair are copied into each
	 * other.
	 */

	/**
	 * Primary poses are always even (0, 2, 4, 6) and secondary poses always odd (1, 3, 5, 7) on
	 * every path shown.
	 */
	private int rowALeftPose;


/**
 * Each update method sets four pose codes and draws each row twice. In this class the first draw
 * of a row gets an even code (0, 2, 4 or 6) and the second gets an odd one (1, 3, 5 or 7),
 * provided randomInt returns a non-negative value.
 */


   static final int ARM_UPPER_LIMIT = 1510;
   int paceValue;
   /**
    * rowALeftPoseIndex, rowBLeftPoseIndex, rowARightPoseIndex and rowBRightPoseIndex are cursors
    * into the four path arrays. Each moves forward by one only on an exact tick match.
    */
   private int rowALeftPoseIndex;

   // Picks both row A and B poses from the scripted paths or the current direction, then updates
   // row C.
   private void steerRowsABCol1EnterLL() {
      if (!rowALeftHoming) {
         // Only an exact match on elapsed ticks advances the cursor. If a frame skips past the
         // listed value, that entry stays pending and no later entry is read.
         if (roundDelay - roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex]) {
            ++rowALeftPoseIndex;
            // For a non-negative draw this gives 0, 2, 4 or 6. For example, 57 % 4 = 1, and times
            // 2 gives 2. Applying % 4 before * 2 keeps the code even.
            rowALeftPose = canvas.randomInt(0, 99) % 4 * 2;
         }

         // The edge checks come after the random pick, so they override it for this frame.
         if (rowALeftX <= 0) {
            rowALeftPose = 2;
         }

         // The right edge sits a sixth of privLSprite short of the screen width. With width 240 and
         // a privLSprite 120 wide, that is 240 - 120 / 6 = 220, using integer division.
         if (rowARightX >= width - privLSprite.getWidth() / 6) {
            rowARightPose = 1;
         }

         // This is checked last, so overlap wins over both the random pick and the edge rules.
         if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
            rowALeftPose = 0;
            rowARightPose = 3;
         }
      } else if (rowALeftHoming) {
         // A zero rowALeftFromCol1 matches neither test and keeps the previous rowALeftPose.
         if (rowALeftFromCol1 < 0) {
            rowALeftPose = 2;
         }

         if (rowALeftFromCol1 > 0) {
            rowALeftPose = 0;
         }

         if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
            rowARightPose = 3;
            // This saves rowALeftStep. The rowARightHoming branch below copies it back into
            // rowALeftStep under the same overlap test.
            rowARightStep = rowALeftStep;
         }

         // Attack is tested last, so it overrides every other pose choice in this branch.
         if (attacking) {
            rowALeftPose = 6;
            rowARightPose = 5;
         }
      }

      drawRowA(rowAY, rowALeftPose);
      if (!rowARightHoming) {
         if (roundDelay - roundCountdown == rowARightPoseTimes[rowARightPoseIndex]) {
            ++rowARightPoseIndex;
            // Adding 1 shifts the same spread onto the odd codes 1, 3, 5 or 7.
            rowARightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         // This writes rowALeftPose after it has been drawn, so the value shows only at the next
         // draw that reads it.
         if (rowALeftX <= 0) {
            rowALeftPose = 2;
         }

         if (rowARightX >= width - privLSprite.getWidth() / 6) {
            rowARightPose = 1;
         }

         if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
            rowALeftPose = 0;
            rowARightPose = 3;
         }
      } else if (rowARightHoming) {
         if (rowARightFromDrop1 < 0) {
            rowARightPose = 3;
         }

         if (rowARightFromDrop1 > 0) {
            rowARightPose = 1;
         }

         if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
            rowALeftPose = 0;
            rowALeftStep = rowARightStep;
         }

         if (attacking) {
            rowALeftPose = 6;
            rowARightPose = 5;
         }
      }

      drawRowA(rowAY, rowARightPose);
      // Row B repeats row A's pattern using rowBLeftX, rowBRightX, rowBLeftPose and
      // rowBRightPose. Here rowBRightStep and rowBLeftStep trade the saved value the way
      // rowARightStep and rowALeftStep do.
      if (!rowBLeftHoming) {
         if (roundDelay - roundCountdown == rowBLeftPoseTimes[rowBLeftPoseIndex]) {
            ++rowBLeftPoseIndex;
            rowBLeftPose = canvas.randomInt(0, 99) % 4 * 2;
         }

         if (rowBLeftX <= 0) {
            rowBLeftPose = 2;
         }

         if (rowBRightX >= width - privLSprite.getWidth() / 6) {
            rowBRightPose = 1;
         }

         if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
            rowBLeftPose = 0;
            rowBRightPose = 3;
         }
      } else if (rowBLeftHoming) {
         if (rowBLeftFromDrop1 < 0) {
            rowBLeftPose = 2;
         }

         if (rowBLeftFromDrop1 > 0) {
            rowBLeftPose = 0;
         }

         if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
            rowBRightPose = 3;
            rowBRightStep = rowBLeftStep;
         }

         if (attacking) {
            rowBLeftPose = 6;
            rowBRightPose = 5;
         }
      }

      drawRowB(rowBY, rowBLeftPose);
      if (!rowBRightHoming) {
         if (roundDelay - roundCountdown == rowBRightPoseTimes[rowBRightPoseIndex]) {
            ++rowBRightPoseIndex;
            rowBRightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (rowBLeftX <= 0) {
            rowBLeftPose = 2;
         }

         if (rowBRightX >= width - privLSprite.getWidth() / 6) {
            rowBRightPose = 1;
         }

         if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
            rowBLeftPose = 0;
            rowBRightPose = 3;
         }
      } else if (rowBRightHoming) {
         if (rowBRightFromDrop2 < 0) {
            rowBRightPose = 3;
         }

         if (rowBRightFromDrop2 > 0) {
            rowBRightPose = 1;
         }

         if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
            rowBLeftPose = 0;
            rowBLeftStep = rowBRightStep;
         }

         if (attacking) {
            rowBLeftPose = 6;
            rowBRightPose = 5;
         }
      }

      drawRowB(rowBY, rowBRightPose);
      // Row C is updated only after all four row A and B draws.
      roamRowC();
   }

   // Same as steerRowsABCol1EnterLL, but steers the second row by rowBLeftFromDrop2 and
   // rowBRightFromDrop1.
   private void steerRowsABCol1EnterLR() {
      if (!rowALeftHoming) {
         if (roundDelay - roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex]) {
            ++rowALeftPoseIndex;
            rowALeftPose = canvas.randomInt(0, 99) % 4 * 2;
         }

         if (rowALeftX <= 0) {
            rowALeftPose = 2;
         }

         if (rowARightX >= width - privLSprite.getWidth() / 6) {
            rowARightPose = 1;
         }

         if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
            rowALeftPose = 0;
            rowARightPose = 3;
         }
      } else if (rowALeftHoming) {
         if (rowALeftFromCol1 < 0) {
            rowALeftPose = 2;
         }

         if (rowALeftFromCol1 > 0) {
            rowALeftPose = 0;
         }

         if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
            rowARightPose = 3;
            rowARightStep = rowALeftStep;
         }

         if (attacking) {
            rowALeftPose = 6;
            rowARightPose = 5;
         }
      }

      drawRowA(rowAY, rowALeftPose);
      if (!rowARightHoming) {
         if (roundDelay - roundCountdown == rowARightPoseTimes[rowARightPoseIndex]) {
            ++rowARightPoseIndex;
            rowARightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (rowALeftX <= 0) {
            rowALeftPose = 2;
         }

         if (rowARightX >= width - privLSprite.getWidth() / 6) {
            rowARightPose = 1;
         }

         if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
            rowALeftPose = 0;
            rowARightPose = 3;
         }
      } else if (rowARightHoming) {
         if (rowARightFromDrop1 < 0) {
            rowARightPose = 3;
         }

         if (rowARightFromDrop1 > 0) {
            rowARightPose = 1;
         }

         if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
            rowALeftPose = 0;
            rowALeftStep = rowARightStep;
         }

         if (attacking) {
            rowALeftPose = 6;
            rowARightPose = 5;
         }
      }

      drawRowA(rowAY, rowARightPose);
      if (!rowBLeftHoming) {
         if (roundDelay - roundCountdown == rowBLeftPoseTimes[rowBLeftPoseIndex]) {
            ++rowBLeftPoseIndex;
            rowBLeftPose = canvas.randomInt(0, 99) % 4 * 2;
         }

         if (rowBLeftX <= 0) {
            rowBLeftPose = 2;
         }

         if (rowBRightX >= width - privLSprite.getWidth() / 6) {
            rowBRightPose = 1;
         }

         if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
            rowBLeftPose = 0;
            rowBRightPose = 3;
         }
      } else if (rowBLeftHoming) {
         // A zero rowBLeftFromDrop2 keeps the previous rowBLeftPose. The same holds for
         // rowBRightFromDrop1 below with rowBRightPose.
         if (rowBLeftFromDrop2 < 0) {
            rowBLeftPose = 2;
         }

         if (rowBLeftFromDrop2 > 0) {
            rowBLeftPose = 0;
         }

         if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
            rowBRightPose = 3;
            rowBRightStep = rowBLeftStep;
         }

         if (attacking) {
            rowBLeftPose = 6;
            rowBRightPose = 5;
         }
      }

      drawRowB(rowBY, rowBLeftPose);
      if (!rowBRightHoming) {
         if (roundDelay - roundCountdown == rowBRightPoseTimes[rowBRightPoseIndex]) {
            ++rowBRightPoseIndex;
            rowBRightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (rowBLeftX <= 0) {
            rowBLeftPose = 2;
         }

         if (rowBRightX >= width - privLSprite.getWidth() / 6) {
            rowBRightPose = 1;
         }

         if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
            rowBLeftPose = 0;
            rowBRightPose = 3;
         }
      } else if (rowBRightHoming) {
         if (rowBRightFromDrop1 < 0) {
            rowBRightPose = 3;
         }

         if (rowBRightFromDrop1 > 0) {
            rowBRightPose = 1;
         }

         if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
            rowBLeftPose = 0;
            rowBLeftStep = rowBRightStep;
         }

         if (attacking) {
            rowBLeftPose = 6;
            rowBRightPose = 5;
         }
      }

      drawRowB(rowBY, rowBRightPose);
      roamRowC();
   }

   // Variant that handles the second path of the first row before the first path.
   private void steerRowsABCol1EnterRL() {
      // Because this block runs first, the first drawRowA shows rowALeftPose as left by this
      // block's edge, overlap or attack rules. The rowALeftPoseTimes pick below does not affect it.
      if (!rowARightHoming) {
         if (roundDelay - roundCountdown == rowARightPoseTimes[rowARightPoseIndex]) {
            ++rowARightPoseIndex;
            rowARightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (rowALeftX <= 0) {
            rowALeftPose = 2;
         }

         if (rowARightX >= width - privLSprite.getWidth() / 6) {
            rowARightPose = 1;
         }

         if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
            rowALeftPose = 0;
            rowARightPose = 3;
         }
      } else if (rowARightHoming) {
         // rowARightFromCol1 takes the place of rowARightFromDrop1 here, and rowALeftFromDrop1
         // replaces rowALeftFromCol1 further down.
         if (rowARightFromCol1 < 0) {
            rowARightPose = 3;
         }

         if (rowARightFromCol1 > 0) {
            rowARightPose = 1;
         }

         if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
            rowALeftPose = 0;
            rowALeftStep = rowARightStep;
         }

         if (attacking) {
            rowALeftPose = 6;
            rowARightPose = 5;
         }
      }

      drawRowA(rowAY, rowALeftPose);
      if (!rowALeftHoming) {
         if (roundDelay - roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex]) {
            ++rowALeftPoseIndex;
            // This even pick is made after the first row-A draw, so it reaches the screen only
            // on a later call.
            rowALeftPose = canvas.randomInt(0, 99) % 4 * 2;
         }

         if (rowALeftX <= 0) {
            rowALeftPose = 2;
         }

         if (rowARightX >= width - privLSprite.getWidth() / 6) {
            rowARightPose = 1;
         }

         if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
            rowALeftPose = 0;
            rowARightPose = 3;
         }
      } else if (rowALeftHoming) {
         if (rowALeftFromDrop1 < 0) {
            rowALeftPose = 2;
         }

         if (rowALeftFromDrop1 > 0) {
            rowALeftPose = 0;
         }

         if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
            rowARightPose = 3;
            rowARightStep = rowALeftStep;
         }

         if (attacking) {
            rowALeftPose = 6;
            rowARightPose = 5;
         }
      }

      drawRowA(rowAY, rowARightPose);
      if (!rowBLeftHoming) {
         if (roundDelay - roundCountdown == rowBLeftPoseTimes[rowBLeftPoseIndex]) {
            ++rowBLeftPoseIndex;
            rowBLeftPose = canvas.randomInt(0, 99) % 4 * 2;
         }

         if (rowBLeftX <= 0) {
            rowBLeftPose = 2;
         }

         if (rowBRightX >= width - privLSprite.getWidth() / 6) {
            rowBRightPose = 1;
         }

         if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
            rowBLeftPose = 0;
            rowBRightPose = 3;
         }
      } else if (rowBLeftHoming) {
         if (rowBLeftFromDrop1 < 0) {
            rowBLeftPose = 2;
         }

         if (rowBLeftFromDrop1 > 0) {
            rowBLeftPose = 0;
         }

         if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
            rowBRightPose = 3;
            rowBRightStep = rowBLeftStep;
         }

         if (attacking) {
            rowBLeftPose = 6;
            rowBRightPose = 5;
         }
      }

      drawRowB(rowBY, rowBLeftPose);
      if (!rowBRightHoming) {
         if (roundDelay - roundCountdown == rowBRightPoseTimes[rowBRightPoseIndex]) {
            ++rowBRightPoseIndex;
            rowBRightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (rowBLeftX <= 0) {
            rowBLeftPose = 2;
         }

         if (rowBRightX >= width - privLSprite.getWidth() / 6) {
            rowBRightPose = 1;
         }

         if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
            rowBLeftPose = 0;
            rowBRightPose = 3;
         }
      } else if (rowBRightHoming) {
         if (rowBRightFromDrop2 < 0) {
            rowBRightPose = 3;
         }

         if (rowBRightFromDrop2 > 0) {
            rowBRightPose = 1;
         }

         if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
            rowBLeftPose = 0;
            rowBLeftStep = rowBRightStep;
         }

         if (attacking) {
            rowBLeftPose = 6;
            rowBRightPose = 5;
         }
      }

      drawRowB(rowBY, rowBRightPose);
      roamRowC();
   }


/**
 * Drives row A, row B and row C each frame. Each row has two decision blocks, and each
 * block is either schedule-driven or offset-driven depending on its boolean flag. Even
 * "power/mode" values and odd "action" values are passed to the draw calls.
 */

	static final int STANCE_D = 26;

	/**
	 * Cursors into the schedule arrays below. They only ever increase, and only when a schedule
	 * entry is hit exactly.
	 */
	private int rowBLeftPoseIndex, rowCLeftPoseIndex;

	/**
	 * Each schedule array holds tick gaps that are compared with roundDelay - roundCountdown. A
	 * block whose flag is false reads its array at the current cursor, so the array must have an
	 * element there, or Java throws ArrayIndexOutOfBoundsException.
	 */

	/**
	 * Per-row state carried between calls. Every branch below only overwrites some of these, so
	 * any value not reassigned this call keeps what the previous call left.
	 */
	private int rowARightStep, rowBRightStep, rowCRightStep , rowBLeftPose,
			rowCLeftPose, rowARightPose, rowBRightPose, rowCRightPose;

	/**
	 * Updates row states and draws them in the order picked by layout. Blocks share fields, so
	 * moving a block changes which value a draw call sees.
	 */
	private void steerRowsABCCol1 ( int layout )
	{
		
		// Cases 0 to 5 differ only in block order and in which offset field steers the flagged
		// branches. Any other i changes and draws nothing.
		switch (layout)
		{
			case 0:
				if (!rowALeftHoming)
				{
					// The test is exact equality, so a tick gap that skips past the scheduled
					// value never advances the cursor, and the random pick for that entry is
					// missed.
					if (roundDelay - roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex])
					{
						rowALeftPoseIndex++;
						// For a draw in 0..99 this is (r % 4) * 2, which is always 0, 2, 4 or 6.
						// For example, 37 % 4 = 1, giving 2.
						rowALeftPose = canvas.randomInt(0, 99) % 4 * 2;
					}
					// These checks run after the random pick, so they override it. Later checks
					// override earlier ones.
					if (rowALeftX <= 0)
						rowALeftPose = 2;
					// Right-edge margin is one sixth of the privLSprite width, using integer
					// division. With width 240 and a privLSprite 120 wide, the margin is 20, so
					// this fires at 220 and above.
					if (rowARightX >= width - (privLSprite.getWidth() / 6))
						rowARightPose = 1;
					// Checked last, so when both limits are close this wins over the two checks
					// above. With limit 50 and margin 20, it fires for any threshold up to 70.
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowALeftPose = 0;
						rowARightPose = 3;
					}
				}
				else if (rowALeftHoming)
				{
					// A zero offset matches neither test, so rowALeftPose keeps its previous
					// value.
					if (rowALeftFromCol1 < 0)
						rowALeftPose = 2;
					if (rowALeftFromCol1 > 0)
						rowALeftPose = 0;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowARightPose = 3;
						// The hold copy happens under the same proximity condition that block 3
						// uses to copy it back.
						rowARightStep = rowALeftStep;
					}
					// Placed last so an attack overrides every direction and proximity result in
					// this block.
					if (attacking)
					{
						rowALeftPose = 6;
						rowARightPose = 5;
					}
				}
				// Drawn before the next block, which may rewrite rowALeftPose. Such a rewrite only
				// shows up on the next call.
				drawRowA(rowAY, rowALeftPose);

				if (!rowARightHoming)
				{
					if (roundDelay - roundCountdown == rowARightPoseTimes[rowARightPoseIndex])
					{
						rowARightPoseIndex++;
						// Adding 1 makes the pick odd: 1, 3, 5 or 7. For example, 37 gives 1 * 2 +
						// 1 = 3.
						rowARightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					// This block writes rowALeftPose after it has already been drawn, so the value
					// set here carries into the next call.
					if (rowALeftX <= 0)
						rowALeftPose = 2;
					if (rowARightX >= width - (privLSprite.getWidth() / 6))
						rowARightPose = 1;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowALeftPose = 0;
						rowARightPose = 3;
					}
				}
				else if (rowARightHoming)
				{
					if (rowARightFromDrop1 < 0)
						rowARightPose = 3;
					if (rowARightFromDrop1 > 0)
						rowARightPose = 1;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowALeftPose = 0;
						// Both copy steps test the same unchanged fields. When rowALeftHoming and
						// rowARightHoming are both set, rowARightStep first takes rowALeftStep and
						// then rowALeftStep gets it back, so rowALeftStep ends unchanged.
						rowALeftStep = rowARightStep;
					}
					if (attacking)
					{
						rowALeftPose = 6;
						rowARightPose = 5;
					}
				}
				// The odd action value is drawn after both row-A blocks have had their say.
				drawRowA(rowAY, rowARightPose);

				// Row B follows the same pattern, using rowBLeftX and rowBRightX in place of
				// rowALeftX and rowARightX.
				if (!rowBLeftHoming)
				{
					if (roundDelay - roundCountdown == rowBLeftPoseTimes[rowBLeftPoseIndex])
					{
						rowBLeftPoseIndex++;
						rowBLeftPose = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (rowBLeftX <= 0)
						rowBLeftPose = 2;
					if (rowBRightX >= width - (privLSprite.getWidth() / 6))
						rowBRightPose = 1;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBLeftPose = 0;
						rowBRightPose = 3;
					}
				}
				else if (rowBLeftHoming)
				{
					if (rowBLeftFromDrop1 < 0)
						rowBLeftPose = 2;
					if (rowBLeftFromDrop1 > 0)
						rowBLeftPose = 0;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBRightPose = 3;
						// Paired with the copy back into rowBLeftStep in the next block. If both
						// fire in one call, rowBLeftStep keeps its value.
						rowBRightStep = rowBLeftStep;
					}
					if (attacking)
					{
						rowBLeftPose = 6;
						rowBRightPose = 5;
					}
				}
				drawRowB(rowBY, rowBLeftPose);

				if (!rowBRightHoming)
				{
					if (roundDelay - roundCountdown == rowBRightPoseTimes[rowBRightPoseIndex])
					{
						rowBRightPoseIndex++;
						rowBRightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (rowBLeftX <= 0)
						rowBLeftPose = 2;
					if (rowBRightX >= width - (privLSprite.getWidth() / 6))
						rowBRightPose = 1;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBLeftPose = 0;
						rowBRightPose = 3;
					}
				}
				else if (rowBRightHoming)
				{
					if (rowBRightFromDrop2 < 0)
						rowBRightPose = 3;
					if (rowBRightFromDrop2 > 0)
						rowBRightPose = 1;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBLeftPose = 0;
						rowBLeftStep = rowBRightStep;
					}
					if (attacking)
					{
						rowBLeftPose = 6;
						rowBRightPose = 5;
					}
				}
				drawRowB(rowBY, rowBRightPose);

				// Row C follows the same pattern, using rowCLeftX and rowCRightX.
				if (!rowCLeftHoming)
				{
					if (roundDelay - roundCountdown == rowCLeftPoseTimes[rowCLeftPoseIndex])
					{
						rowCLeftPoseIndex++;
						rowCLeftPose = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (rowCLeftX <= 0)
						rowCLeftPose = 2;
					if (rowCRightX >= width - (privLSprite.getWidth() / 6))
						rowCRightPose = 1;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCLeftPose = 0;
						rowCRightPose = 3;
					}
				}
				else if (rowCLeftHoming)
				{
					if (rowCLeftFromDrop2 < 0)
						rowCLeftPose = 2;
					if (rowCLeftFromDrop2 > 0)
						rowCLeftPose = 0;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCRightPose = 3;
						// Paired with rowCLeftStep = rowCRightStep further on. If both fire
						// together, rowCLeftStep is unchanged.
						rowCRightStep = rowCLeftStep;
					}
					if (attacking)
					{
						rowCLeftPose = 6;
						rowCRightPose = 5;
					}
				}
				drawRowC(rowCY, rowCLeftPose);

				if (!rowCRightHoming)
				{
					if (roundDelay - roundCountdown == rowCRightPoseTimes[rowCRightPoseIndex])
					{
						rowCRightPoseIndex++;
						rowCRightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (rowCLeftX <= 0)
						rowCLeftPose = 2;
					if (rowCRightX >= width - (privLSprite.getWidth() / 6))
						rowCRightPose = 1;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCLeftPose = 0;
						rowCRightPose = 3;
					}
				}
				else if (rowCRightHoming)
				{
					// In this layout rowCRightFromDrop3 steers row C's action. Cases 1, 3 and 5 use
					// rowCRightFromDrop2 here instead.
					if (rowCRightFromDrop3 < 0)
						rowCRightPose = 3;
					if (rowCRightFromDrop3 > 0)
						rowCRightPose = 1;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCLeftPose = 0;
						rowCLeftStep = rowCRightStep;
					}
					if (attacking)
					{
						rowCLeftPose = 6;
						rowCRightPose = 5;
					}
				}
				drawRowC(rowCY, rowCRightPose);
				break;

			// Same rows A and B as case 0. For row C, the action block runs before the mode block,
			// and they are steered by rowCRightFromDrop2 and rowCLeftFromDrop3.
			case 1:
				
				if (!rowALeftHoming)
				{
					if (roundDelay - roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex])
					{
						rowALeftPoseIndex++;
						rowALeftPose = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (rowALeftX <= 0)
						rowALeftPose = 2;
					if (rowARightX >= width - (privLSprite.getWidth() / 6))
						rowARightPose = 1;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowALeftPose = 0;
						rowARightPose = 3;
					}
				}
				else if (rowALeftHoming)
				{
					if (rowALeftFromCol1 < 0)
						rowALeftPose = 2;
					if (rowALeftFromCol1 > 0)
						rowALeftPose = 0;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowARightPose = 3;
						rowARightStep = rowALeftStep;
					}
					if (attacking)
					{
						rowALeftPose = 6;
						rowARightPose = 5;
					}
				}
				drawRowA(rowAY, rowALeftPose);

				if (!rowARightHoming)
				{
					if (roundDelay - roundCountdown == rowARightPoseTimes[rowARightPoseIndex])
					{
						rowARightPoseIndex++;
						rowARightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (rowALeftX <= 0)
						rowALeftPose = 2;
					if (rowARightX >= width - (privLSprite.getWidth() / 6))
						rowARightPose = 1;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowALeftPose = 0;
						rowARightPose = 3;
					}
				}
				else if (rowARightHoming)
				{
					if (rowARightFromDrop1 < 0)
						rowARightPose = 3;
					if (rowARightFromDrop1 > 0)
						rowARightPose = 1;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowALeftPose = 0;
						rowALeftStep = rowARightStep;
					}
					if (attacking)
					{
						rowALeftPose = 6;
						rowARightPose = 5;
					}
				}
				drawRowA(rowAY, rowARightPose);

				if (!rowBLeftHoming)
				{
					if (roundDelay - roundCountdown == rowBLeftPoseTimes[rowBLeftPoseIndex])
					{
						rowBLeftPoseIndex++;
						rowBLeftPose = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (rowBLeftX <= 0)
						rowBLeftPose = 2;
					if (rowBRightX >= width - (privLSprite.getWidth() / 6))
						rowBRightPose = 1;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBLeftPose = 0;
						rowBRightPose = 3;
					}
				}
				else if (rowBLeftHoming)
				{
					if (rowBLeftFromDrop1 < 0)
						rowBLeftPose = 2;
					if (rowBLeftFromDrop1 > 0)
						rowBLeftPose = 0;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBRightPose = 3;
						rowBRightStep = rowBLeftStep;
					}
					if (attacking)
					{
						rowBLeftPose = 6;
						rowBRightPose = 5;
					}
				}
				drawRowB(rowBY, rowBLeftPose);

				if (!rowBRightHoming)
				{
					if (roundDelay - roundCountdown == rowBRightPoseTimes[rowBRightPoseIndex])
					{
						rowBRightPoseIndex++;
						rowBRightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (rowBLeftX <= 0)
						rowBLeftPose = 2;
					if (rowBRightX >= width - (privLSprite.getWidth() / 6))
						rowBRightPose = 1;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBLeftPose = 0;
						rowBRightPose = 3;
					}
				}
				else if (rowBRightHoming)
				{
					if (rowBRightFromDrop2 < 0)
						rowBRightPose = 3;
					if (rowBRightFromDrop2 > 0)
						rowBRightPose = 1;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBLeftPose = 0;
						rowBLeftStep = rowBRightStep;
					}
					if (attacking)
					{
						rowBLeftPose = 6;
						rowBRightPose = 5;
					}
				}
				drawRowB(rowBY, rowBRightPose);

				// Because this block runs first, the mode block below can still change rowCLeftPose
				// and rowCRightPose. The rowCLeftPose drawn last reflects both blocks.
				if (!rowCRightHoming)
				{
					if (roundDelay - roundCountdown == rowCRightPoseTimes[rowCRightPoseIndex])
					{
						rowCRightPoseIndex++;
						rowCRightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (rowCLeftX <= 0)
						rowCLeftPose = 2;
					if (rowCRightX >= width - (privLSprite.getWidth() / 6))
						rowCRightPose = 1;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCLeftPose = 0;
						rowCRightPose = 3;
					}
				}
				else if (rowCRightHoming)
				{
					if (rowCRightFromDrop2 < 0)
						rowCRightPose = 3;
					if (rowCRightFromDrop2 > 0)
						rowCRightPose = 1;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCLeftPose = 0;
						rowCLeftStep = rowCRightStep;
					}
					if (attacking)
					{
						rowCLeftPose = 6;
						rowCRightPose = 5;
					}
				}
				// Drawn before the mode block runs, so any rowCRightPose change made by that block
				// is only seen next call.
				drawRowC(rowCY, rowCRightPose);

				if (!rowCLeftHoming)
				{
					if (roundDelay - roundCountdown == rowCLeftPoseTimes[rowCLeftPoseIndex])
					{
						rowCLeftPoseIndex++;
						rowCLeftPose = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (rowCLeftX <= 0)
						rowCLeftPose = 2;
					if (rowCRightX >= width - (privLSprite.getWidth() / 6))
						rowCRightPose = 1;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCLeftPose = 0;
						rowCRightPose = 3;
					}
				}
				else if (rowCLeftHoming)
				{
					if (rowCLeftFromDrop3 < 0)
						rowCLeftPose = 2;
					if (rowCLeftFromDrop3 > 0)
						rowCLeftPose = 0;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCRightPose = 3;
						rowCRightStep = rowCLeftStep;
					}
					if (attacking)
					{
						rowCLeftPose = 6;
						rowCRightPose = 5;
					}
				}
				drawRowC(rowCY, rowCLeftPose);
				break;

			// The row-B blocks are swapped compared with cases 0 and 1, and they are steered
			// by rowBRightFromDrop1 and rowBLeftFromDrop2.
			case 2:
				if (!rowALeftHoming)
				{
					if (roundDelay - roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex])
					{
						rowALeftPoseIndex++;
						rowALeftPose = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (rowALeftX <= 0)
						rowALeftPose = 2;
					if (rowARightX >= width - (privLSprite.getWidth() / 6))
						rowARightPose = 1;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowALeftPose = 0;
						rowARightPose = 3;
					}
				}
				else if (rowALeftHoming)
				{
					if (rowALeftFromCol1 < 0)
						rowALeftPose = 2;
					if (rowALeftFromCol1 > 0)
						rowALeftPose = 0;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowARightPose = 3;
						rowARightStep = rowALeftStep;
					}
					if (attacking)
					{
						rowALeftPose = 6;
						rowARightPose = 5;
					}
				}
				drawRowA(rowAY, rowALeftPose);

				if (!rowARightHoming)
				{
					if (roundDelay - roundCountdown == rowARightPoseTimes[rowARightPoseIndex])
					{
						rowARightPoseIndex++;
						rowARightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (rowALeftX <= 0)
						rowALeftPose = 2;
					if (rowARightX >= width - (privLSprite.getWidth() / 6))
						rowARightPose = 1;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowALeftPose = 0;
						rowARightPose = 3;
					}
				}
				else if (rowARightHoming)
				{
					if (rowARightFromDrop1 < 0)
						rowARightPose = 3;
					if (rowARightFromDrop1 > 0)
						rowARightPose = 1;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowALeftPose = 0;
						rowALeftStep = rowARightStep;
					}
					if (attacking)
					{
						rowALeftPose = 6;
						rowARightPose = 5;
					}
				}
				drawRowA(rowAY, rowARightPose);

				// Runs before the mode block, so the rowBLeftPose drawn just after reflects only
				// this block and earlier state.
				if (!rowBRightHoming)
				{
					if (roundDelay - roundCountdown == rowBRightPoseTimes[rowBRightPoseIndex])
					{
						rowBRightPoseIndex++;
						rowBRightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (rowBLeftX <= 0)
						rowBLeftPose = 2;
					if (rowBRightX >= width - (privLSprite.getWidth() / 6))
						rowBRightPose = 1;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBLeftPose = 0;
						rowBRightPose = 3;
					}
				}
				else if (rowBRightHoming)
				{
					if (rowBRightFromDrop1 < 0)
						rowBRightPose = 3;
					if (rowBRightFromDrop1 > 0)
						rowBRightPose = 1;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBLeftPose = 0;
						rowBLeftStep = rowBRightStep;
					}
					if (attacking)
					{
						rowBLeftPose = 6;
						rowBRightPose = 5;
					}
				}
				// This rowBLeftPose can be overwritten by the next block before the following call.
				drawRowB(rowBY, rowBLeftPose);

				if (!rowBLeftHoming)
				{
					if (roundDelay - roundCountdown == rowBLeftPoseTimes[rowBLeftPoseIndex])
					{
						rowBLeftPoseIndex++;
						rowBLeftPose = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (rowBLeftX <= 0)
						rowBLeftPose = 2;
					if (rowBRightX >= width - (privLSprite.getWidth() / 6))
						rowBRightPose = 1;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBLeftPose = 0;
						rowBRightPose = 3;
					}
				}
				else if (rowBLeftHoming)
				{
					if (rowBLeftFromDrop2 < 0)
						rowBLeftPose = 2;
					if (rowBLeftFromDrop2 > 0)
						rowBLeftPose = 0;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBRightPose = 3;
						rowBRightStep = rowBLeftStep;
					}
					if (attacking)
					{
						rowBLeftPose = 6;
						rowBRightPose = 5;
					}
				}
				drawRowB(rowBY, rowBRightPose);

				if (!rowCLeftHoming)
				{
					if (roundDelay - roundCountdown == rowCLeftPoseTimes[rowCLeftPoseIndex])
					{
						rowCLeftPoseIndex++;
						rowCLeftPose = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (rowCLeftX <= 0)
						rowCLeftPose = 2;
					if (rowCRightX >= width - (privLSprite.getWidth() / 6))
						rowCRightPose = 1;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCLeftPose = 0;
						rowCRightPose = 3;
					}
				}
				else if (rowCLeftHoming)
				{
					if (rowCLeftFromDrop2 < 0)
						rowCLeftPose = 2;
					if (rowCLeftFromDrop2 > 0)
						rowCLeftPose = 0;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCRightPose = 3;
						rowCRightStep = rowCLeftStep;
					}
					if (attacking)
					{
						rowCLeftPose = 6;
						rowCRightPose = 5;
					}
				}
				drawRowC(rowCY, rowCLeftPose);

				if (!rowCRightHoming)
				{
					if (roundDelay - roundCountdown == rowCRightPoseTimes[rowCRightPoseIndex])
					{
						rowCRightPoseIndex++;
						rowCRightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (rowCLeftX <= 0)
						rowCLeftPose = 2;
					if (rowCRightX >= width - (privLSprite.getWidth() / 6))
						rowCRightPose = 1;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCLeftPose = 0;
						rowCRightPose = 3;
					}
				}
				else if (rowCRightHoming)
				{
					if (rowCRightFromDrop3 < 0)
						rowCRightPose = 3;
					if (rowCRightFromDrop3 > 0)
						rowCRightPose = 1;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCLeftPose = 0;
						rowCLeftStep = rowCRightStep;
					}
					if (attacking)
					{
						rowCLeftPose = 6;
						rowCRightPose = 5;
					}
				}
				drawRowC(rowCY, rowCRightPose);
				break;

			// Same row A and B order as case 2, with row C's action block before the mode block, as
			// in case 1.
			case 3:
				if (!rowALeftHoming)
				{
					if (roundDelay - roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex])
					{
						rowALeftPoseIndex++;
						rowALeftPose = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (rowALeftX <= 0)
						rowALeftPose = 2;
					if (rowARightX >= width - (privLSprite.getWidth() / 6))
						rowARightPose = 1;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowALeftPose = 0;
						rowARightPose = 3;
					}
				}
				else if (rowALeftHoming)
				{
					if (rowALeftFromCol1 < 0)
						rowALeftPose = 2;
					if (rowALeftFromCol1 > 0)
						rowALeftPose = 0;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowARightPose = 3;
						rowARightStep = rowALeftStep;
					}
					if (attacking)
					{
						rowALeftPose = 6;
						rowARightPose = 5;
					}
				}
				drawRowA(rowAY, rowALeftPose);

				if (!rowARightHoming)
				{
					if (roundDelay - roundCountdown == rowARightPoseTimes[rowARightPoseIndex])
					{
						rowARightPoseIndex++;
						rowARightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (rowALeftX <= 0)
						rowALeftPose = 2;
					if (rowARightX >= width - (privLSprite.getWidth() / 6))
						rowARightPose = 1;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowALeftPose = 0;
						rowARightPose = 3;
					}
				}
				else if (rowARightHoming)
				{
					if (rowARightFromDrop1 < 0)
						rowARightPose = 3;
					if (rowARightFromDrop1 > 0)
						rowARightPose = 1;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowALeftPose = 0;
						rowALeftStep = rowARightStep;
					}
					if (attacking)
					{
						rowALeftPose = 6;
						rowARightPose = 5;
					}
				}
				drawRowA(rowAY, rowARightPose);

				if (!rowBRightHoming)
				{
					if (roundDelay - roundCountdown == rowBRightPoseTimes[rowBRightPoseIndex])
					{
						rowBRightPoseIndex++;
						rowBRightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (rowBLeftX <= 0)
						rowBLeftPose = 2;
					if (rowBRightX >= width - (privLSprite.getWidth() / 6))
						rowBRightPose = 1;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBLeftPose = 0;
						rowBRightPose = 3;
					}
				}
				else if (rowBRightHoming)
				{
					if (rowBRightFromDrop1 < 0)
						rowBRightPose = 3;
					if (rowBRightFromDrop1 > 0)
						rowBRightPose = 1;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBLeftPose = 0;
						rowBLeftStep = rowBRightStep;
					}
					if (attacking)
					{
						rowBLeftPose = 6;
						rowBRightPose = 5;
					}
				}
				drawRowB(rowBY, rowBLeftPose);

				if (!rowBLeftHoming)
				{
					if (roundDelay - roundCountdown == rowBLeftPoseTimes[rowBLeftPoseIndex])
					{
						rowBLeftPoseIndex++;
						rowBLeftPose = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (rowBLeftX <= 0)
						rowBLeftPose = 2;
					if (rowBRightX >= width - (privLSprite.getWidth() / 6))
						rowBRightPose = 1;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBLeftPose = 0;
						rowBRightPose = 3;
					}
				}
				else if (rowBLeftHoming)
				{
					if (rowBLeftFromDrop2 < 0)
						rowBLeftPose = 2;
					if (rowBLeftFromDrop2 > 0)
						rowBLeftPose = 0;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBRightPose = 3;
						rowBRightStep = rowBLeftStep;
					}
					if (attacking)
					{
						rowBLeftPose = 6;
						rowBRightPose = 5;
					}
				}
				drawRowB(rowBY, rowBRightPose);

				if (!rowCRightHoming)
				{
					if (roundDelay - roundCountdown == rowCRightPoseTimes[rowCRightPoseIndex])
					{
						rowCRightPoseIndex++;
						rowCRightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (rowCLeftX <= 0)
						rowCLeftPose = 2;
					if (rowCRightX >= width - (privLSprite.getWidth() / 6))
						rowCRightPose = 1;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCLeftPose = 0;
						rowCRightPose = 3;
					}
				}
				else if (rowCRightHoming)
				{
					if (rowCRightFromDrop2 < 0)
						rowCRightPose = 3;
					if (rowCRightFromDrop2 > 0)
						rowCRightPose = 1;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCLeftPose = 0;
						rowCLeftStep = rowCRightStep;
					}
					if (attacking)
					{
						rowCLeftPose = 6;
						rowCRightPose = 5;
					}
				}
				drawRowC(rowCY, rowCRightPose);

				if (!rowCLeftHoming)
				{
					if (roundDelay - roundCountdown == rowCLeftPoseTimes[rowCLeftPoseIndex])
					{
						rowCLeftPoseIndex++;
						rowCLeftPose = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (rowCLeftX <= 0)
						rowCLeftPose = 2;
					if (rowCRightX >= width - (privLSprite.getWidth() / 6))
						rowCRightPose = 1;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCLeftPose = 0;
						rowCRightPose = 3;
					}
				}
				else if (rowCLeftHoming)
				{
					if (rowCLeftFromDrop3 < 0)
						rowCLeftPose = 2;
					if (rowCLeftFromDrop3 > 0)
						rowCLeftPose = 0;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCRightPose = 3;
						rowCRightStep = rowCLeftStep;
					}
					if (attacking)
					{
						rowCLeftPose = 6;
						rowCRightPose = 5;
					}
				}
				drawRowC(rowCY, rowCLeftPose);
				break;

			// The row-A blocks are swapped: the action block runs first, steered by
			// rowARightFromCol1, and the power block after it is steered by rowALeftFromDrop1.
			case 4:
				if (!rowARightHoming)
				{
					if (roundDelay - roundCountdown == rowARightPoseTimes[rowARightPoseIndex])
					{
						rowARightPoseIndex++;
						rowARightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (rowALeftX <= 0)
						rowALeftPose = 2;
					if (rowARightX >= width - (privLSprite.getWidth() / 6))
						rowARightPose = 1;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowALeftPose = 0;
						rowARightPose = 3;
					}
				}
				else if (rowARightHoming)
				{
					if (rowARightFromCol1 < 0)
						rowARightPose = 3;
					if (rowARightFromCol1 > 0)
						rowARightPose = 1;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowALeftPose = 0;
						rowALeftStep = rowARightStep;
					}
					if (attacking)
					{
						rowALeftPose = 6;
						rowARightPose = 5;
					}
				}
				// At this point rowALeftPose has only been touched by the block above: 0, 2 or 6,
				// or else left from earlier.
				drawRowA(rowAY, rowALeftPose);

				if (!rowALeftHoming)
				{
					if (roundDelay - roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex])
					{
						rowALeftPoseIndex++;
						rowALeftPose = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (rowALeftX <= 0)
						rowALeftPose = 2;
					if (rowARightX >= width - (privLSprite.getWidth() / 6))
						rowARightPose = 1;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowALeftPose = 0;
						rowARightPose = 3;
					}
				}
				else if (rowALeftHoming)
				{
					if (rowALeftFromDrop1 < 0)
						rowALeftPose = 2;
					if (rowALeftFromDrop1 > 0)
						rowALeftPose = 0;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowARightPose = 3;
						rowARightStep = rowALeftStep;
					}
					// Extra check only in cases 4 and 5. A threshold within one privLSprite-sixth
					// of zero forces 6. With a privLSprite 120 wide, that is any threshold below
					// 20.
					if (rowARightX < privLSprite.getWidth() / 6)
						rowALeftPose = 6;
					// Still checked last, so an attack overrides the edge check above.
					if (attacking)
					{
						rowALeftPose = 6;
						rowARightPose = 5;
					}
				}
				drawRowA(rowAY, rowARightPose);

				if (!rowBLeftHoming)
				{
					if (roundDelay - roundCountdown == rowBLeftPoseTimes[rowBLeftPoseIndex])
					{
						rowBLeftPoseIndex++;
						rowBLeftPose = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (rowBLeftX <= 0)
						rowBLeftPose = 2;
					if (rowBRightX >= width - (privLSprite.getWidth() / 6))
						rowBRightPose = 1;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBLeftPose = 0;
						rowBRightPose = 3;
					}
				}
				else if (rowBLeftHoming)
				{
					if (rowBLeftFromDrop1 < 0)
						rowBLeftPose = 2;
					if (rowBLeftFromDrop1 > 0)
						rowBLeftPose = 0;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBRightPose = 3;
						rowBRightStep = rowBLeftStep;
					}
					if (attacking)
					{
						rowBLeftPose = 6;
						rowBRightPose = 5;
					}
				}
				drawRowB(rowBY, rowBLeftPose);

				if (!rowBRightHoming)
				{
					if (roundDelay - roundCountdown == rowBRightPoseTimes[rowBRightPoseIndex])
					{
						rowBRightPoseIndex++;
						rowBRightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (rowBLeftX <= 0)
						rowBLeftPose = 2;
					if (rowBRightX >= width - (privLSprite.getWidth() / 6))
						rowBRightPose = 1;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBLeftPose = 0;
						rowBRightPose = 3;
					}
				}
				else if (rowBRightHoming)
				{
					if (rowBRightFromDrop2 < 0)
						rowBRightPose = 3;
					if (rowBRightFromDrop2 > 0)
						rowBRightPose = 1;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBLeftPose = 0;
						rowBLeftStep = rowBRightStep;
					}
					if (attacking)
					{
						rowBLeftPose = 6;
						rowBRightPose = 5;
					}
				}
				drawRowB(rowBY, rowBRightPose);

				if (!rowCLeftHoming)
				{
					if (roundDelay - roundCountdown == rowCLeftPoseTimes[rowCLeftPoseIndex])
					{
						rowCLeftPoseIndex++;
						rowCLeftPose = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (rowCLeftX <= 0)
						rowCLeftPose = 2;
					if (rowCRightX >= width - (privLSprite.getWidth() / 6))
						rowCRightPose = 1;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCLeftPose = 0;
						rowCRightPose = 3;
					}
				}
				else if (rowCLeftHoming)
				{
					if (rowCLeftFromDrop2 < 0)
						rowCLeftPose = 2;
					if (rowCLeftFromDrop2 > 0)
						rowCLeftPose = 0;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCRightPose = 3;
						rowCRightStep = rowCLeftStep;
					}
					if (attacking)
					{
						rowCLeftPose = 6;
						rowCRightPose = 5;
					}
				}
				drawRowC(rowCY, rowCLeftPose);

				if (!rowCRightHoming)
				{
					if (roundDelay - roundCountdown == rowCRightPoseTimes[rowCRightPoseIndex])
					{
						rowCRightPoseIndex++;
						rowCRightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (rowCLeftX <= 0)
						rowCLeftPose = 2;
					if (rowCRightX >= width - (privLSprite.getWidth() / 6))
						rowCRightPose = 1;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCLeftPose = 0;
						rowCRightPose = 3;
					}
				}
				else if (rowCRightHoming)
				{
					if (rowCRightFromDrop3 < 0)
						rowCRightPose = 3;
					if (rowCRightFromDrop3 > 0)
						rowCRightPose = 1;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCLeftPose = 0;
						rowCLeftStep = rowCRightStep;
					}
					if (attacking)
					{
						rowCLeftPose = 6;
						rowCRightPose = 5;
					}
				}
				drawRowC(rowCY, rowCRightPose);
				break;

			// Same row-A order as case 4. Row C matches case 1, with the action block before
			// the mode block.
			case 5:
				if (!rowARightHoming)
				{
					if (roundDelay - roundCountdown == rowARightPoseTimes[rowARightPoseIndex])
					{
						rowARightPoseIndex++;
						rowARightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (rowALeftX <= 0)
						rowALeftPose = 2;
					if (rowARightX >= width - (privLSprite.getWidth() / 6))
						rowARightPose = 1;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowALeftPose = 0;
						rowARightPose = 3;
					}
				}
				else if (rowARightHoming)
				{
					if (rowARightFromCol1 < 0)
						rowARightPose = 3;
					if (rowARightFromCol1 > 0)
						rowARightPose = 1;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowALeftPose = 0;
						rowALeftStep = rowARightStep;
					}
					if (attacking)
					{
						rowALeftPose = 6;
						rowARightPose = 5;
					}
				}
				// Drawn after only the action block, as in case 4, so a power change from the next
				// block waits for the next call.
				drawRowA(rowAY, rowALeftPose);

				if (!rowALeftHoming)
				{
					if (roundDelay - roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex])
					{
						rowALeftPoseIndex++;
						rowALeftPose = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (rowALeftX <= 0)
						rowALeftPose = 2;
					if (rowARightX >= width - (privLSprite.getWidth() / 6))
						rowARightPose = 1;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowALeftPose = 0;
						rowARightPose = 3;
					}
				}
				else if (rowALeftHoming)
				{
					if (rowALeftFromDrop1 < 0)
						rowALeftPose = 2;
					if (rowALeftFromDrop1 > 0)
						rowALeftPose = 0;
					if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX)
					{
						rowARightPose = 3;
						rowARightStep = rowALeftStep;
					}
					if (rowARightX < privLSprite.getWidth() / 6)
						rowALeftPose = 6;
					if (attacking)
					{
						rowALeftPose = 6;
						rowARightPose = 5;
					}
				}
				drawRowA(rowAY, rowARightPose);

				if (!rowBLeftHoming)
				{
					if (roundDelay - roundCountdown == rowBLeftPoseTimes[rowBLeftPoseIndex])
					{
						rowBLeftPoseIndex++;
						rowBLeftPose = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (rowBLeftX <= 0)
						rowBLeftPose = 2;
					if (rowBRightX >= width - (privLSprite.getWidth() / 6))
						rowBRightPose = 1;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBLeftPose = 0;
						rowBRightPose = 3;
					}
				}
				else if (rowBLeftHoming)
				{
					if (rowBLeftFromDrop1 < 0)
						rowBLeftPose = 2;
					if (rowBLeftFromDrop1 > 0)
						rowBLeftPose = 0;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBRightPose = 3;
						rowBRightStep = rowBLeftStep;
					}
					if (attacking)
					{
						rowBLeftPose = 6;
						rowBRightPose = 5;
					}
				}
				drawRowB(rowBY, rowBLeftPose);

				if (!rowBRightHoming)
				{
					if (roundDelay - roundCountdown == rowBRightPoseTimes[rowBRightPoseIndex])
					{
						rowBRightPoseIndex++;
						rowBRightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (rowBLeftX <= 0)
						rowBLeftPose = 2;
					if (rowBRightX >= width - (privLSprite.getWidth() / 6))
						rowBRightPose = 1;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBLeftPose = 0;
						rowBRightPose = 3;
					}
				}
				else if (rowBRightHoming)
				{
					if (rowBRightFromDrop2 < 0)
						rowBRightPose = 3;
					if (rowBRightFromDrop2 > 0)
						rowBRightPose = 1;
					if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX)
					{
						rowBLeftPose = 0;
						rowBLeftStep = rowBRightStep;
					}
					if (attacking)
					{
						rowBLeftPose = 6;
						rowBRightPose = 5;
					}
				}
				drawRowB(rowBY, rowBRightPose);

				if (!rowCRightHoming)
				{
					if (roundDelay - roundCountdown == rowCRightPoseTimes[rowCRightPoseIndex])
					{
						rowCRightPoseIndex++;
						rowCRightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (rowCLeftX <= 0)
						rowCLeftPose = 2;
					if (rowCRightX >= width - (privLSprite.getWidth() / 6))
						rowCRightPose = 1;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCLeftPose = 0;
						rowCRightPose = 3;
					}
				}
				else if (rowCRightHoming)
				{
					if (rowCRightFromDrop2 < 0)
						rowCRightPose = 3;
					if (rowCRightFromDrop2 > 0)
						rowCRightPose = 1;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCLeftPose = 0;
						rowCLeftStep = rowCRightStep;
					}
					if (attacking)
					{
						rowCLeftPose = 6;
						rowCRightPose = 5;
					}
				}
				drawRowC(rowCY, rowCRightPose);

				if (!rowCLeftHoming)
				{
					if (roundDelay - roundCountdown == rowCLeftPoseTimes[rowCLeftPoseIndex])
					{
						rowCLeftPoseIndex++;
						rowCLeftPose = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (rowCLeftX <= 0)
						rowCLeftPose = 2;
					if (rowCRightX >= width - (privLSprite.getWidth() / 6))
						rowCRightPose = 1;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCLeftPose = 0;
						rowCRightPose = 3;
					}
				}
				else if (rowCLeftHoming)
				{
					if (rowCLeftFromDrop3 < 0)
						rowCLeftPose = 2;
					if (rowCLeftFromDrop3 > 0)
						rowCLeftPose = 0;
					if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX)
					{
						rowCRightPose = 3;
						rowCRightStep = rowCLeftStep;
					}
					if (attacking)
					{
						rowCLeftPose = 6;
						rowCRightPose = 5;
					}
				}
				drawRowC(rowCY, rowCLeftPose);
				break;
		}
		
	}
	


/**
 * Drives row directions once per call. Each row has an even channel (0, 2, 4, 6) and an odd
 * channel (1, 3, 5, 7). A channel either follows the sign of an error field or rolls a new random
 * value on a tick schedule. Later checks in a block overwrite earlier ones, so the order of the
 * checks decides which value wins.
 */

    public int cycleCount;
    static final int TURN_DELAY = 17;
    int stateValue;
    /**
     * The elapsed tick count is roundDelay - roundCountdown. It is compared for exact equality
     * against the schedule arrays.
     */

    /**
     * These are tick schedules, one per channel, each indexed by its own step counter. Nothing
     * here resets or bounds a step, so an array needs an entry for every step that is reached.
     */

    /**
     * Paired with rowALeftStep. One follow branch saves into it and another restores from
     * it. rowBRightStep and rowCRightStep work the same way for rowBLeftStep and rowCLeftStep.
     */


    /**
     * Runs the row-A blocks (center power, then action side) and the row-C blocks (action, then
     * down mode), drawing after each block. It then hands off to roamRowB.
     */
    private void steerRowsACCol2EnterLR() {
        if (!rowALeftHoming) {
            // The step advances only on an exact match. If the elapsed count skips past the
            // scheduled value, this channel keeps its current value until the count equals that
            // entry.
            if ((roundDelay - roundCountdown) == rowALeftPoseTimes[rowALeftPoseIndex]) {
                rowALeftPoseIndex++;

                // random even direction: 0, 2, 4 or 6
                rowALeftPose = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            // The checks run in a fixed order: random roll, then limit <= 0, then the right-edge
            // test, then the closeness test. Only the last matching check decides the value.
            if (rowALeftX <= 0) {
                rowALeftPose = 2;
            }

            // This uses integer division. With width 240 and privLSprite width 125, 125 / 6 = 20,
            // so the edge line is 220. A threshold of 225 forces rowARightPose to 1.
            if (rowARightX >= width - privLSprite.getWidth() / 6) {
                rowARightPose = 1;
            }

            // This runs last, so it beats both checks above. With privLSprite width 120, limit 60
            // and threshold 80, 60 + 20 >= 80 holds. rowALeftPose becomes 0 and rowARightPose
            // becomes 3, replacing any 1 set by the edge test.
            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowALeftPose = 0;
                rowARightPose = 3;
            }
        }
        else if (rowALeftHoming) {
            // An error of exactly zero matches neither test, so the previous direction carries
            // over.
            if (rowALeftFromCol2 < 0) {
                rowALeftPose = 2;
            }

            if (rowALeftFromCol2 > 0) {
                rowALeftPose = 0;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowARightPose = 3;

                // This saves the value that the action-side follow branch later copies back. Here
                // the save runs earlier in the frame than that restore.
                rowARightStep = rowALeftStep;
            }

            // attacking is checked last, so it overrides both the error sign and the closeness
            // test.
            if (attacking) {
                rowALeftPose = 6;
                rowARightPose = 5;
            }
        }

        // Row A is drawn with rowALeftPose before the action-side block runs. Any change that
        // block makes to rowALeftPose shows only on the next call.
        drawRowA(rowAY, rowALeftPose);

        if (!rowARightHoming) {
            if ((roundDelay - roundCountdown) == rowARightPoseTimes[rowARightPoseIndex]) {
                rowARightPoseIndex++;

                // random odd direction: 1, 3, 5 or 7
                rowARightPose = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (rowALeftX <= 0) {
                rowALeftPose = 2;
            }

            if (rowARightX >= width - privLSprite.getWidth() / 6) {
                rowARightPose = 1;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowALeftPose = 0;
                rowARightPose = 3;
            }
        }
        else if (rowARightHoming) {
            if (rowARightFromDrop1 < 0) {
                rowARightPose = 3;
            }

            if (rowARightFromDrop1 > 0) {
                rowARightPose = 1;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowALeftPose = 0;

                // The center block above has already run this call, so this restores the value it
                // may have just saved.
                rowALeftStep = rowARightStep;
            }

            if (attacking) {
                rowALeftPose = 6;
                rowARightPose = 5;
            }
        }

        // This is the second drawRowA of the call. Row A ends each call on rowARightPose.
        drawRowA(rowAY, rowARightPose);

        if (!rowCRightHoming) {
            if ((roundDelay - roundCountdown) == rowCRightPoseTimes[rowCRightPoseIndex]) {
                rowCRightPoseIndex++;

                // The same formula as rowARightPose gives only odd values, 1 to 7.
                rowCRightPose = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (rowCLeftX <= 0) {
                rowCLeftPose = 2;
            }

            // The row-C channels use the same right-edge formula, with width less one sixth of the
            // privLSprite width, applied to rowCRightX.
            if (rowCRightX >= width - privLSprite.getWidth() / 6) {
                rowCRightPose = 1;
            }

            if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX) {
                rowCLeftPose = 0;
                rowCRightPose = 3;
            }
        }
        else if (rowCRightHoming) {
            if (rowCRightFromDrop1 < 0) {
                rowCRightPose = 3;
            }

            if (rowCRightFromDrop1 > 0) {
                rowCRightPose = 1;
            }

            if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX) {
                rowCLeftPose = 0;

                // This restore runs before the down-mode block below saves, so it reads the value
                // saved on an earlier call.
                rowCLeftStep = rowCRightStep;
            }

            if (attacking) {
                rowCLeftPose = 6;
                rowCRightPose = 5;
            }
        }

        // Row C is drawn with rowCLeftPose after the action block, so a rowCLeftPose set there
        // shows at once. Changes from the down-mode block below appear next call.
        drawRowC(rowCY, rowCLeftPose);

        if (!rowCLeftHoming) {
            if ((roundDelay - roundCountdown) == rowCLeftPoseTimes[rowCLeftPoseIndex]) {
                rowCLeftPoseIndex++;

                rowCLeftPose = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (rowCLeftX <= 0) {
                rowCLeftPose = 2;
            }

            if (rowCRightX >= width - privLSprite.getWidth() / 6) {
                rowCRightPose = 1;
            }

            if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX) {
                rowCLeftPose = 0;
                rowCRightPose = 3;
            }
        }
        else if (rowCLeftHoming) {
            if (rowCLeftFromDrop2 < 0) {
                rowCLeftPose = 2;
            }

            if (rowCLeftFromDrop2 > 0) {
                rowCLeftPose = 0;
            }

            if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX) {
                rowCRightPose = 3;

                // This saves rowCLeftStep after the action block has already restored it this
                // call.
                rowCRightStep = rowCLeftStep;
            }

            if (attacking) {
                rowCLeftPose = 6;
                rowCRightPose = 5;
            }
        }

        // Row C ends each call on rowCRightPose.
        drawRowC(rowCY, rowCRightPose);

        roamRowB();
    }

    /**
     * Runs the same blocks as steerRowsACCol2EnterLR in reversed pairs: action side before center
     * power, and down mode before action. The follow branches read different fields:
     * rowARightFromCol2, rowALeftFromDrop1, rowCLeftFromDrop1 and rowCRightFromDrop2.
     */
    private void steerRowsACCol2EnterRL() {
        if (!rowARightHoming) {
            if ((roundDelay - roundCountdown) == rowARightPoseTimes[rowARightPoseIndex]) {
                rowARightPoseIndex++;

                rowARightPose = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (rowALeftX <= 0) {
                rowALeftPose = 2;
            }

            if (rowARightX >= width - privLSprite.getWidth() / 6) {
                rowARightPose = 1;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowALeftPose = 0;
                rowARightPose = 3;
            }
        }
        else if (rowARightHoming) {
            if (rowARightFromCol2 < 0) {
                rowARightPose = 3;
            }

            if (rowARightFromCol2 > 0) {
                rowARightPose = 1;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowALeftPose = 0;

                // The center block has not run yet this call, so this restores the value saved on
                // an earlier call.
                rowALeftStep = rowARightStep;
            }

            if (attacking) {
                rowALeftPose = 6;
                rowARightPose = 5;
            }
        }

        // drawRowA still comes first with rowALeftPose, but here that value has not yet passed
        // through this call's center block.
        drawRowA(rowAY, rowALeftPose);

        if (!rowALeftHoming) {
            if ((roundDelay - roundCountdown) == rowALeftPoseTimes[rowALeftPoseIndex]) {
                rowALeftPoseIndex++;

                rowALeftPose = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (rowALeftX <= 0) {
                rowALeftPose = 2;
            }

            if (rowARightX >= width - privLSprite.getWidth() / 6) {
                rowARightPose = 1;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowALeftPose = 0;
                rowARightPose = 3;
            }
        }
        else if (rowALeftHoming) {
            if (rowALeftFromDrop1 < 0) {
                rowALeftPose = 2;
            }

            if (rowALeftFromDrop1 > 0) {
                rowALeftPose = 0;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowARightPose = 3;

                // This save comes after the restore above. The restored value is the one the next
                // call reads.
                rowARightStep = rowALeftStep;
            }

            if (attacking) {
                rowALeftPose = 6;
                rowARightPose = 5;
            }
        }

        drawRowA(rowAY, rowARightPose);

        if (!rowCLeftHoming) {
            if ((roundDelay - roundCountdown) == rowCLeftPoseTimes[rowCLeftPoseIndex]) {
                rowCLeftPoseIndex++;

                rowCLeftPose = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (rowCLeftX <= 0) {
                rowCLeftPose = 2;
            }

            if (rowCRightX >= width - privLSprite.getWidth() / 6) {
                rowCRightPose = 1;
            }

            if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX) {
                rowCLeftPose = 0;
                rowCRightPose = 3;
            }
        }
        else if (rowCLeftHoming) {
            if (rowCLeftFromDrop1 < 0) {
                rowCLeftPose = 2;
            }

            if (rowCLeftFromDrop1 > 0) {
                rowCLeftPose = 0;
            }

            if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX) {
                rowCRightPose = 3;

                rowCRightStep = rowCLeftStep;
            }

            if (attacking) {
                rowCLeftPose = 6;
                rowCRightPose = 5;
            }
        }

        // rowCLeftPose is drawn after its own block here, so a change to it shows in the same call.
        drawRowC(rowCY, rowCLeftPose);

        if (!rowCRightHoming) {
            if ((roundDelay - roundCountdown) == rowCRightPoseTimes[rowCRightPoseIndex]) {
                rowCRightPoseIndex++;

                rowCRightPose = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (rowCLeftX <= 0) {
                rowCLeftPose = 2;
            }

            if (rowCRightX >= width - privLSprite.getWidth() / 6) {
                rowCRightPose = 1;
            }

            if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX) {
                rowCLeftPose = 0;
                rowCRightPose = 3;
            }
        }
        else if (rowCRightHoming) {
            if (rowCRightFromDrop2 < 0) {
                rowCRightPose = 3;
            }

            if (rowCRightFromDrop2 > 0) {
                rowCRightPose = 1;
            }

            if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX) {
                rowCLeftPose = 0;

                // This restores rowCLeftStep after the down-mode block above has already saved it
                // this call.
                rowCLeftStep = rowCRightStep;
            }

            if (attacking) {
                rowCLeftPose = 6;
                rowCRightPose = 5;
            }
        }

        drawRowC(rowCY, rowCRightPose);

        roamRowB();
    }

    /**
     * Uses the row-A order of steerRowsACCol2EnterRL (action side first, rowARightFromCol2,
     * rowALeftFromDrop1). The row-C order and fields match steerRowsACCol2EnterLR: action first,
     * then rowCRightFromDrop1 and rowCLeftFromDrop2.
     */
    private void steerRowsACCol2EnterRR() {
        if (!rowARightHoming) {
            if ((roundDelay - roundCountdown) == rowARightPoseTimes[rowARightPoseIndex]) {
                rowARightPoseIndex++;

                rowARightPose = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (rowALeftX <= 0) {
                rowALeftPose = 2;
            }

            if (rowARightX >= width - privLSprite.getWidth() / 6) {
                rowARightPose = 1;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowALeftPose = 0;
                rowARightPose = 3;
            }
        }
        else if (rowARightHoming) {
            if (rowARightFromCol2 < 0) {
                rowARightPose = 3;
            }

            if (rowARightFromCol2 > 0) {
                rowARightPose = 1;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowALeftPose = 0;

                rowALeftStep = rowARightStep;
            }

            if (attacking) {
                rowALeftPose = 6;
                rowARightPose = 5;
            }
        }

        drawRowA(rowAY, rowALeftPose);

        if (!rowALeftHoming) {
            if ((roundDelay - roundCountdown) == rowALeftPoseTimes[rowALeftPoseIndex]) {
                rowALeftPoseIndex++;

                rowALeftPose = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (rowALeftX <= 0) {
                rowALeftPose = 2;
            }

            if (rowARightX >= width - privLSprite.getWidth() / 6) {
                rowARightPose = 1;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowALeftPose = 0;
                rowARightPose = 3;
            }
        }
        else if (rowALeftHoming) {
            if (rowALeftFromDrop1 < 0) {
                rowALeftPose = 2;
            }

            if (rowALeftFromDrop1 > 0) {
                rowALeftPose = 0;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowARightPose = 3;

                rowARightStep = rowALeftStep;
            }

            if (attacking) {
                rowALeftPose = 6;
                rowARightPose = 5;
            }
        }

        drawRowA(rowAY, rowARightPose);

        if (!rowCRightHoming) {
            if ((roundDelay - roundCountdown) == rowCRightPoseTimes[rowCRightPoseIndex]) {
                rowCRightPoseIndex++;

                rowCRightPose = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (rowCLeftX <= 0) {
                rowCLeftPose = 2;
            }

            if (rowCRightX >= width - privLSprite.getWidth() / 6) {
                rowCRightPose = 1;
            }

            if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX) {
                rowCLeftPose = 0;
                rowCRightPose = 3;
            }
        }
        else if (rowCRightHoming) {
            if (rowCRightFromDrop1 < 0) {
                rowCRightPose = 3;
            }

            if (rowCRightFromDrop1 > 0) {
                rowCRightPose = 1;
            }

            if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX) {
                rowCLeftPose = 0;

                rowCLeftStep = rowCRightStep;
            }

            if (attacking) {
                rowCLeftPose = 6;
                rowCRightPose = 5;
            }
        }

        // rowCLeftPose is drawn before the down-mode block, as in steerRowsACCol2EnterLR.
        drawRowC(rowCY, rowCLeftPose);

        if (!rowCLeftHoming) {
            if ((roundDelay - roundCountdown) == rowCLeftPoseTimes[rowCLeftPoseIndex]) {
                rowCLeftPoseIndex++;

                rowCLeftPose = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (rowCLeftX <= 0) {
                rowCLeftPose = 2;
            }

            if (rowCRightX >= width - privLSprite.getWidth() / 6) {
                rowCRightPose = 1;
            }

            if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX) {
                rowCLeftPose = 0;
                rowCRightPose = 3;
            }
        }
        else if (rowCLeftHoming) {
            if (rowCLeftFromDrop2 < 0) {
                rowCLeftPose = 2;
            }

            if (rowCLeftFromDrop2 > 0) {
                rowCLeftPose = 0;
            }

            if (rowCLeftX + (privLSprite.getWidth() / 6) >= rowCRightX) {
                rowCRightPose = 3;

                rowCRightStep = rowCLeftStep;
            }

            if (attacking) {
                rowCLeftPose = 6;
                rowCRightPose = 5;
            }
        }

        drawRowC(rowCY, rowCRightPose);

        roamRowB();
    }

    /**
     * Only layouts 1, 2 and 3 do anything. Any other layout draws nothing and advances no step
     * counter.
     */
    private void steerRowsABCol2(int layout) {
        switch (layout) {
            case 1:
                steerRowsABCol2EnterLR();
                break;
            case 2:
                steerRowsABCol2EnterRL();
                break;
            case 3:
                steerRowsABCol2EnterRR();
                break;
            default:
                break;
        }
    }

    /**
     * Uses the same row-A order and fields as steerRowsACCol2EnterLR. Row B then runs side action
     * (rowBRightFromDrop1) before side mode (rowBLeftFromDrop2), and the call ends in roamRowC.
     */
    private void steerRowsABCol2EnterLR() {
        if (!rowALeftHoming) {
            if ((roundDelay - roundCountdown) == rowALeftPoseTimes[rowALeftPoseIndex]) {
                rowALeftPoseIndex++;

                rowALeftPose = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (rowALeftX <= 0) {
                rowALeftPose = 2;
            }

            if (rowARightX >= width - privLSprite.getWidth() / 6) {
                rowARightPose = 1;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowALeftPose = 0;
                rowARightPose = 3;
            }
        }
        else if (rowALeftHoming) {
            if (rowALeftFromCol2 < 0) {
                rowALeftPose = 2;
            }

            if (rowALeftFromCol2 > 0) {
                rowALeftPose = 0;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowARightPose = 3;

                rowARightStep = rowALeftStep;
            }

            if (attacking) {
                rowALeftPose = 6;
                rowARightPose = 5;
            }
        }

        drawRowA(rowAY, rowALeftPose);

        if (!rowARightHoming) {
            if ((roundDelay - roundCountdown) == rowARightPoseTimes[rowARightPoseIndex]) {
                rowARightPoseIndex++;

                rowARightPose = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (rowALeftX <= 0) {
                rowALeftPose = 2;
            }

            if (rowARightX >= width - privLSprite.getWidth() / 6) {
                rowARightPose = 1;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowALeftPose = 0;
                rowARightPose = 3;
            }
        }
        else if (rowARightHoming) {
            if (rowARightFromDrop1 < 0) {
                rowARightPose = 3;
            }

            if (rowARightFromDrop1 > 0) {
                rowARightPose = 1;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowALeftPose = 0;

                rowALeftStep = rowARightStep;
            }

            if (attacking) {
                rowALeftPose = 6;
                rowARightPose = 5;
            }
        }

        drawRowA(rowAY, rowARightPose);

        if (!rowBRightHoming) {
            if ((roundDelay - roundCountdown) == rowBRightPoseTimes[rowBRightPoseIndex]) {
                rowBRightPoseIndex++;

                rowBRightPose = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            // The row-B blocks mirror the row-C blocks, using rowBLeftX and rowBRightX with
            // the same one-sixth margin.
            if (rowBLeftX <= 0) {
                rowBLeftPose = 2;
            }

            if (rowBRightX >= width - privLSprite.getWidth() / 6) {
                rowBRightPose = 1;
            }

            if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX) {
                rowBLeftPose = 0;
                rowBRightPose = 3;
            }
        }
        else if (rowBRightHoming) {
            if (rowBRightFromDrop1 < 0) {
                rowBRightPose = 3;
            }

            if (rowBRightFromDrop1 > 0) {
                rowBRightPose = 1;
            }

            if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX) {
                rowBLeftPose = 0;

                // This restores rowBLeftStep from rowBRightStep before the side-mode block below
                // can save, so it reads a value from an earlier call.
                rowBLeftStep = rowBRightStep;
            }

            if (attacking) {
                rowBLeftPose = 6;
                rowBRightPose = 5;
            }
        }

        // rowBLeftPose is drawn before its own block runs this call. A change from that block
        // appears next call.
        drawRowB(rowBY, rowBLeftPose);

        if (!rowBLeftHoming) {
            if ((roundDelay - roundCountdown) == rowBLeftPoseTimes[rowBLeftPoseIndex]) {
                rowBLeftPoseIndex++;

                rowBLeftPose = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (rowBLeftX <= 0) {
                rowBLeftPose = 2;
            }

            if (rowBRightX >= width - privLSprite.getWidth() / 6) {
                rowBRightPose = 1;
            }

            if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX) {
                rowBLeftPose = 0;
                rowBRightPose = 3;
            }
        }
        else if (rowBLeftHoming) {
            if (rowBLeftFromDrop2 < 0) {
                rowBLeftPose = 2;
            }

            if (rowBLeftFromDrop2 > 0) {
                rowBLeftPose = 0;
            }

            if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX) {
                rowBRightPose = 3;

                // This save comes after the restore above in the same call.
                rowBRightStep = rowBLeftStep;
            }

            if (attacking) {
                rowBLeftPose = 6;
                rowBRightPose = 5;
            }
        }

        drawRowB(rowBY, rowBRightPose);

        roamRowC();
    }

    /**
     * Uses the row-A order of steerRowsACCol2EnterRL. Row B runs side mode
     * (rowBLeftFromDrop1) before side action (rowBRightFromDrop2), so each value is drawn right
     * after its own block.
     */
    private void steerRowsABCol2EnterRL() {
        if (!rowARightHoming) {
            if ((roundDelay - roundCountdown) == rowARightPoseTimes[rowARightPoseIndex]) {
                rowARightPoseIndex++;

                rowARightPose = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (rowALeftX <= 0) {
                rowALeftPose = 2;
            }

            if (rowARightX >= width - privLSprite.getWidth() / 6) {
                rowARightPose = 1;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowALeftPose = 0;
                rowARightPose = 3;
            }
        }
        else if (rowARightHoming) {
            if (rowARightFromCol2 < 0) {
                rowARightPose = 3;
            }

            if (rowARightFromCol2 > 0) {
                rowARightPose = 1;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowALeftPose = 0;

                rowALeftStep = rowARightStep;
            }

            if (attacking) {
                rowALeftPose = 6;
                rowARightPose = 5;
            }
        }

        drawRowA(rowAY, rowALeftPose);

        if (!rowALeftHoming) {
            if ((roundDelay - roundCountdown) == rowALeftPoseTimes[rowALeftPoseIndex]) {
                rowALeftPoseIndex++;

                rowALeftPose = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (rowALeftX <= 0) {
                rowALeftPose = 2;
            }

            if (rowARightX >= width - privLSprite.getWidth() / 6) {
                rowARightPose = 1;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowALeftPose = 0;
                rowARightPose = 3;
            }
        }
        else if (rowALeftHoming) {
            if (rowALeftFromDrop1 < 0) {
                rowALeftPose = 2;
            }

            if (rowALeftFromDrop1 > 0) {
                rowALeftPose = 0;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowARightPose = 3;

                rowARightStep = rowALeftStep;
            }

            if (attacking) {
                rowALeftPose = 6;
                rowARightPose = 5;
            }
        }

        drawRowA(rowAY, rowARightPose);

        if (!rowBLeftHoming) {
            if ((roundDelay - roundCountdown) == rowBLeftPoseTimes[rowBLeftPoseIndex]) {
                rowBLeftPoseIndex++;

                rowBLeftPose = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (rowBLeftX <= 0) {
                rowBLeftPose = 2;
            }

            if (rowBRightX >= width - privLSprite.getWidth() / 6) {
                rowBRightPose = 1;
            }

            if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX) {
                rowBLeftPose = 0;
                rowBRightPose = 3;
            }
        }
        else if (rowBLeftHoming) {
            if (rowBLeftFromDrop1 < 0) {
                rowBLeftPose = 2;
            }

            if (rowBLeftFromDrop1 > 0) {
                rowBLeftPose = 0;
            }

            if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX) {
                rowBRightPose = 3;

                // This saves rowBLeftStep before the side-action block below restores it. A
                // restore that runs in the same call gets back the value just saved.
                rowBRightStep = rowBLeftStep;
            }

            if (attacking) {
                rowBLeftPose = 6;
                rowBRightPose = 5;
            }
        }

        drawRowB(rowBY, rowBLeftPose);

        if (!rowBRightHoming) {
            if ((roundDelay - roundCountdown) == rowBRightPoseTimes[rowBRightPoseIndex]) {
                rowBRightPoseIndex++;

                rowBRightPose = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (rowBLeftX <= 0) {
                rowBLeftPose = 2;
            }

            if (rowBRightX >= width - privLSprite.getWidth() / 6) {
                rowBRightPose = 1;
            }

            if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX) {
                rowBLeftPose = 0;
                rowBRightPose = 3;
            }
        }
        else if (rowBRightHoming) {
            if (rowBRightFromDrop2 < 0) {
                rowBRightPose = 3;
            }

            if (rowBRightFromDrop2 > 0) {
                rowBRightPose = 1;
            }

            if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX) {
                rowBLeftPose = 0;

                rowBLeftStep = rowBRightStep;
            }

            if (attacking) {
                rowBLeftPose = 6;
                rowBRightPose = 5;
            }
        }

        drawRowB(rowBY, rowBRightPose);

        roamRowC();
    }

    /**
     * Row A follows steerRowsABCol2EnterRL (rowARightFromCol2, rowALeftFromDrop1). Row B follows
     * steerRowsABCol2EnterLR: side action first with rowBRightFromDrop1, then side mode with
     * rowBLeftFromDrop2.
     */
    private void steerRowsABCol2EnterRR() {
        if (!rowARightHoming) {
            if ((roundDelay - roundCountdown) == rowARightPoseTimes[rowARightPoseIndex]) {
                rowARightPoseIndex++;

                rowARightPose = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (rowALeftX <= 0) {
                rowALeftPose = 2;
            }

            if (rowARightX >= width - privLSprite.getWidth() / 6) {
                rowARightPose = 1;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowALeftPose = 0;
                rowARightPose = 3;
            }
        }
        else if (rowARightHoming) {
            if (rowARightFromCol2 < 0) {
                rowARightPose = 3;
            }

            if (rowARightFromCol2 > 0) {
                rowARightPose = 1;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowALeftPose = 0;

                rowALeftStep = rowARightStep;
            }

            if (attacking) {
                rowALeftPose = 6;
                rowARightPose = 5;
            }
        }

        drawRowA(rowAY, rowALeftPose);

        if (!rowALeftHoming) {
            if ((roundDelay - roundCountdown) == rowALeftPoseTimes[rowALeftPoseIndex]) {
                rowALeftPoseIndex++;

                rowALeftPose = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (rowALeftX <= 0) {
                rowALeftPose = 2;
            }

            if (rowARightX >= width - privLSprite.getWidth() / 6) {
                rowARightPose = 1;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowALeftPose = 0;
                rowARightPose = 3;
            }
        }
        else if (rowALeftHoming) {
            if (rowALeftFromDrop1 < 0) {
                rowALeftPose = 2;
            }

            if (rowALeftFromDrop1 > 0) {
                rowALeftPose = 0;
            }

            if (rowALeftX + (privLSprite.getWidth() / 6) >= rowARightX) {
                rowARightPose = 3;

                rowARightStep = rowALeftStep;
            }

            if (attacking) {
                rowALeftPose = 6;
                rowARightPose = 5;
            }
        }

        drawRowA(rowAY, rowARightPose);

        if (!rowBRightHoming) {
            if ((roundDelay - roundCountdown) == rowBRightPoseTimes[rowBRightPoseIndex]) {
                rowBRightPoseIndex++;

                rowBRightPose = ((canvas.randomInt(0, 99) % 4) * 2) + 1;
            }

            if (rowBLeftX <= 0) {
                rowBLeftPose = 2;
            }

            if (rowBRightX >= width - privLSprite.getWidth() / 6) {
                rowBRightPose = 1;
            }

            if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX) {
                rowBLeftPose = 0;
                rowBRightPose = 3;
            }
        }
        else if (rowBRightHoming) {
            if (rowBRightFromDrop1 < 0) {
                rowBRightPose = 3;
            }

            if (rowBRightFromDrop1 > 0) {
                rowBRightPose = 1;
            }

            if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX) {
                rowBLeftPose = 0;

                rowBLeftStep = rowBRightStep;
            }

            if (attacking) {
                rowBLeftPose = 6;
                rowBRightPose = 5;
            }
        }

        // rowBLeftPose is drawn before the side-mode block runs, so its changes show on the next
        // call.
        drawRowB(rowBY, rowBLeftPose);

        if (!rowBLeftHoming) {
            if ((roundDelay - roundCountdown) == rowBLeftPoseTimes[rowBLeftPoseIndex]) {
                rowBLeftPoseIndex++;

                rowBLeftPose = ((canvas.randomInt(0, 99) % 4) * 2);
            }

            if (rowBLeftX <= 0) {
                rowBLeftPose = 2;
            }

            if (rowBRightX >= width - privLSprite.getWidth() / 6) {
                rowBRightPose = 1;
            }

            if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX) {
                rowBLeftPose = 0;
                rowBRightPose = 3;
            }
        }
        else if (rowBLeftHoming) {
            if (rowBLeftFromDrop2 < 0) {
                rowBLeftPose = 2;
            }

            if (rowBLeftFromDrop2 > 0) {
                rowBLeftPose = 0;
            }

            if (rowBLeftX + (privLSprite.getWidth() / 6) >= rowBRightX) {
                rowBRightPose = 3;

                rowBRightStep = rowBLeftStep;
            }

            if (attacking) {
                rowBLeftPose = 6;
                rowBRightPose = 5;
            }
        }

        drawRowB(rowBY, rowBRightPose);

        roamRowC();
    }



/**
 * Screen that poses row A, row B and row C once per call to steerRowsABCCol2. Each row
 * has two decision blocks. A boolean flag makes each block either schedule-driven or sign-driven.
 * All state lives in fields, so a code chosen in one call stays until a later check overwrites it,
 * possibly in a later call.
 */

    static final int MAX_STEPS = 24;
    /**
     * Each of these six flags picks the branch for one block: the sign-driven branch when true,
     * the schedule-driven branch when false. rowALeftHoming and rowARightHoming belong to row A,
     * rowBLeftHoming and rowBRightHoming to row B, and rowCLeftHoming and rowCRightHoming
     * to row C.
     */

    /**
     * Signed direction inputs, read only in sign-driven branches. A negative value and a positive
     * value select different codes, and zero leaves the code as it was. Which field a block reads
     * depends on the step, so changing one field affects only the steps that read it.
     */

    /**
     * When true, each sign-driven branch ends by forcing the row's even code to 6 and its odd
     * code to 5. The check comes last, so it overrides that branch's direction and bound checks.
     * Schedule-driven branches never read it.
     */

    /**
     * Read positions into the schedule arrays: rowALeftPoseIndex for rowALeftPoseTimes,
     * rowARightPoseIndex for rowARightPoseTimes, rowBRightPoseIndex for rowBRightPoseTimes,
     * rowBLeftPoseIndex for rowBLeftPoseTimes, rowCLeftPoseIndex for rowCLeftPoseTimes and
     * rowCRightPoseIndex for rowCRightPoseTimes. Each advances by one only on an exact match, and
     * steerRowsABCCol2 never moves one back.
     */

    /**
     * roundDelay minus roundCountdown is the elapsed count that every schedule entry is compared
     * with. For example, roundDelay 130 and roundCountdown 100 give 30, so an entry of 30 at the
     * current index fires.
     */

    /**
     * A schedule-driven branch reads its array at the current index on every call. While its flag
     * is false, the array must have an element at that index, or the read throws
     * ArrayIndexOutOfBoundsException. Matching uses exact equality, so an index advances at most
     * once per call.
     */

    /**
     * Bound inputs: rowALeftX and rowARightX for row A, rowBLeftX and rowBRightX for
     * row B, rowCLeftX and rowCRightX for row C. Schedule-driven branches apply three
     * checks: first value <= 0, second value near the screen width, and first value within the
     * margin of the second. Sign-driven branches apply only the last check.
     */

    /**
     * First argument of the draw calls: rowAY for row A, rowBY for row B and rowCY
     * for row C.
     */
    public int rowAY;
    /**
     * Only its width is read, as getWidth() / 6 with integer division, and that margin is used by
     * every bound check. A width of 125 gives 20. Every block calls getWidth(), so it must be
     * non-null whenever steerRowsABCCol2 gets a step from 2 to 7.
     */

    int state;
    /**
     * Field pairs copied between a row's two sign-driven branches when the closeness check holds.
     * The pairs are rowALeftStep and rowARightStep, rowBLeftStep and rowBRightStep, and
     * rowCLeftStep and rowCRightStep. One block copies one way and the other copies back. When both
     * run in one step, both fields end up equal to the field the first block copied from.
     */

    /**
     * rowALeftPose, rowBLeftPose and rowCLeftPose hold even codes 0, 2, 4 or 6. rowARightPose,
     * rowBRightPose and rowCRightPose hold odd codes 1, 3, 5 or 7. Each step draws every row once
     * with its even code and once with its odd code.
     */


    // Picks the next pose of every figurine for the given layout.
    private void steerRowsABCCol2(int layout) {
        // Only layouts 2 to 7 do anything. Any other value, including 0, 1 or a negative number,
        // draws nothing and changes no field. Each handled step runs six blocks: two for row A,
        // then two for row B, then two for row C, with one draw call after each
        // block. A draw therefore shows what the blocks run so far, and earlier calls, left in the
        // shared fields.
        switch (layout) {
            // Layout 2 runs row A as rowALeftHoming then rowARightHoming, row B as
            // rowBRightHoming then rowBLeftHoming, and row C as rowCLeftHoming then
            // rowCRightHoming. The blocks read rowALeftFromCol2, rowARightFromDrop1,
            // rowBRightFromDrop1, rowBLeftFromDrop2, rowCLeftFromDrop2 and rowCRightFromDrop3.
            case 2:
                if (!rowALeftHoming) {
                    // The entry is read before it is compared, so rowALeftPoseIndex must be inside
                    // rowALeftPoseTimes here, even on calls where nothing fires.
                    if (roundDelay - roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex]) {
                        rowALeftPoseIndex++;
                        // A randomInt result from 0 to 99 maps to 0, 2, 4 or 6. For example, 37 %
                        // 4 is 1, and 1 times 2 gives 2. Blocks that add 1 get the odd codes 1, 3,
                        // 5 or 7 instead.
                        rowALeftPose = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    // The bound checks run after the random pick, so at a bound they replace it,
                    // and the last matching check wins. If this check and the closeness check both
                    // hold, rowALeftPose ends at 0, not 2.
                    if (rowALeftX <= 0) {
                        rowALeftPose = 2;
                    }
                    // Example: screenWidth 240 and a texture 120 wide give a margin of 20, so a
                    // rowARightX of 220 or more selects odd code 1.
                    if (rowARightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowARightPose = 1;
                    }
                    // Example: with a margin of 20, rowALeftX 90 and rowARightX 110 meet
                    // this check, because 90 + 20 >= 110. It runs last, so it replaces both codes
                    // set by the two checks above.
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowALeftPose = 0;
                        rowARightPose = 3;
                    }
                } else if (rowALeftHoming) {
                    // A negative value gives 2 and a positive value gives 0. When rowALeftFromCol2
                    // is zero, rowALeftPose keeps the value from the earlier block or call.
                    if (rowALeftFromCol2 < 0) {
                        rowALeftPose = 2;
                    }
                    if (rowALeftFromCol2 > 0) {
                        rowALeftPose = 0;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowARightPose = 3;
                        // The rowARightHoming block copies rowALeftStep back from rowARightStep
                        // under the same condition.
                        rowARightStep = rowALeftStep;
                    }
                    if (attacking) {
                        rowALeftPose = 6;
                        rowARightPose = 5;
                    }
                }
                // This draw uses rowALeftPose before the rowARightHoming block runs. Any later
                // change to rowALeftPose in this call reaches a draw only in a later call.
                drawRowA(rowAY, rowALeftPose);
                // The second row-A block. Its schedule match writes the odd code, but its bound
                // checks still write rowALeftPose, which only a later draw will show.
                if (!rowARightHoming) {
                    if (roundDelay - roundCountdown == rowARightPoseTimes[rowARightPoseIndex]) {
                        rowARightPoseIndex++;
                        rowARightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowALeftX <= 0) {
                        rowALeftPose = 2;
                    }
                    if (rowARightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowARightPose = 1;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowALeftPose = 0;
                        rowARightPose = 3;
                    }
                } else if (rowARightHoming) {
                    // Here the sign selects the odd code: a negative value gives 3 and a positive
                    // value gives 1. Zero keeps the code chosen by the first block.
                    if (rowARightFromDrop1 < 0) {
                        rowARightPose = 3;
                    }
                    if (rowARightFromDrop1 > 0) {
                        rowARightPose = 1;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowALeftPose = 0;
                        // In layout 2 the first block has already copied rowALeftStep into
                        // rowARightStep, so rowALeftStep keeps its old value.
                        rowALeftStep = rowARightStep;
                    }
                    if (attacking) {
                        rowALeftPose = 6;
                        rowARightPose = 5;
                    }
                }
                // rowARightPose reflects both blocks, and wherever both write it, this block's
                // value wins.
                drawRowA(rowAY, rowARightPose);
                // This row-B block writes the odd code rowBRightPose on a schedule match. Its
                // lower-bound and closeness checks also write rowBLeftPose, so both row-B codes can
                // change here. rowBRightX is compared with the screen width, the same bound row A
                // uses.
                if (!rowBRightHoming) {
                    if (roundDelay - roundCountdown == rowBRightPoseTimes[rowBRightPoseIndex]) {
                        rowBRightPoseIndex++;
                        rowBRightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowBLeftX <= 0) {
                        rowBLeftPose = 2;
                    }
                    if (rowBRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowBRightPose = 1;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBLeftPose = 0;
                        rowBRightPose = 3;
                    }
                } else if (rowBRightHoming) {
                    if (rowBRightFromDrop1 < 0) {
                        rowBRightPose = 3;
                    }
                    if (rowBRightFromDrop1 > 0) {
                        rowBRightPose = 1;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBLeftPose = 0;
                        // rowBRightStep is copied back into rowBLeftStep by the rowBLeftHoming
                        // branch under the same condition.
                        rowBLeftStep = rowBRightStep;
                    }
                    if (attacking) {
                        rowBLeftPose = 6;
                        rowBRightPose = 5;
                    }
                }
                // Draws rowBLeftPose before the rowBLeftHoming block runs.
                drawRowB(rowBY, rowBLeftPose);
                // This block's schedule match writes the even code rowBLeftPose. The next draw uses
                // rowBRightPose, so in this step a newly picked rowBLeftPose first reaches a draw
                // in a later call.
                if (!rowBLeftHoming) {
                    // rowBLeftPoseIndex must be inside rowBLeftPoseTimes whenever rowBLeftHoming is
                    // false.
                    if (roundDelay - roundCountdown == rowBLeftPoseTimes[rowBLeftPoseIndex]) {
                        rowBLeftPoseIndex++;
                        rowBLeftPose = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (rowBLeftX <= 0) {
                        rowBLeftPose = 2;
                    }
                    if (rowBRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowBRightPose = 1;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBLeftPose = 0;
                        rowBRightPose = 3;
                    }
                } else if (rowBLeftHoming) {
                    if (rowBLeftFromDrop2 < 0) {
                        rowBLeftPose = 2;
                    }
                    if (rowBLeftFromDrop2 > 0) {
                        rowBLeftPose = 0;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBRightPose = 3;
                        // rowBLeftStep was copied from rowBRightStep by the block above in this
                        // step, so rowBRightStep keeps its value.
                        rowBRightStep = rowBLeftStep;
                    }
                    if (attacking) {
                        rowBLeftPose = 6;
                        rowBRightPose = 5;
                    }
                }
                drawRowB(rowBY, rowBRightPose);
                // In layouts 2, 4 and 6, a schedule match in the rowCLeftHoming block writes the
                // even code rowCLeftPose. In layouts 3, 5 and 7 it writes the odd code
                // rowCRightPose.
                if (!rowCLeftHoming) {
                    // rowCLeftPoseIndex must be inside rowCLeftPoseTimes whenever rowCLeftHoming is
                    // false.
                    if (roundDelay - roundCountdown == rowCLeftPoseTimes[rowCLeftPoseIndex]) {
                        rowCLeftPoseIndex++;
                        rowCLeftPose = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (rowCLeftX <= 0) {
                        rowCLeftPose = 2;
                    }
                    if (rowCRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowCRightPose = 1;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCLeftPose = 0;
                        rowCRightPose = 3;
                    }
                } else if (rowCLeftHoming) {
                    if (rowCLeftFromDrop2 < 0) {
                        rowCLeftPose = 2;
                    }
                    if (rowCLeftFromDrop2 > 0) {
                        rowCLeftPose = 0;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCRightPose = 3;
                        // The rowCRightHoming branch copies rowCRightStep back into rowCLeftStep
                        // under the same condition.
                        rowCRightStep = rowCLeftStep;
                    }
                    if (attacking) {
                        rowCLeftPose = 6;
                        rowCRightPose = 5;
                    }
                }
                drawRowC(rowCY, rowCLeftPose);
                if (!rowCRightHoming) {
                    // rowCRightPoseIndex must be inside rowCRightPoseTimes whenever rowCRightHoming
                    // is false.
                    if (roundDelay - roundCountdown == rowCRightPoseTimes[rowCRightPoseIndex]) {
                        rowCRightPoseIndex++;
                        rowCRightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowCLeftX <= 0) {
                        rowCLeftPose = 2;
                    }
                    if (rowCRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowCRightPose = 1;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCLeftPose = 0;
                        rowCRightPose = 3;
                    }
                } else if (rowCRightHoming) {
                    if (rowCRightFromDrop3 < 0) {
                        rowCRightPose = 3;
                    }
                    if (rowCRightFromDrop3 > 0) {
                        rowCRightPose = 1;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCLeftPose = 0;
                        // rowCRightStep was just filled from rowCLeftStep, so rowCLeftStep keeps
                        // its value.
                        rowCLeftStep = rowCRightStep;
                    }
                    if (attacking) {
                        rowCLeftPose = 6;
                        rowCRightPose = 5;
                    }
                }
                // The last draw of the layout shows rowCRightPose as both row-C blocks left it.
                drawRowC(rowCY, rowCRightPose);
                break;
            // Layout 3 matches layout 2 for rows A and B. For row C, rowCRightHoming runs first
            // reading rowCRightFromDrop2, then rowCLeftHoming runs reading rowCLeftFromDrop3. Row C
            // is drawn with rowCRightPose first and rowCLeftPose second.
            case 3:
                if (!rowALeftHoming) {
                    if (roundDelay - roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex]) {
                        rowALeftPoseIndex++;
                        rowALeftPose = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (rowALeftX <= 0) {
                        rowALeftPose = 2;
                    }
                    if (rowARightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowARightPose = 1;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowALeftPose = 0;
                        rowARightPose = 3;
                    }
                } else if (rowALeftHoming) {
                    if (rowALeftFromCol2 < 0) {
                        rowALeftPose = 2;
                    }
                    if (rowALeftFromCol2 > 0) {
                        rowALeftPose = 0;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowARightPose = 3;
                        rowARightStep = rowALeftStep;
                    }
                    if (attacking) {
                        rowALeftPose = 6;
                        rowARightPose = 5;
                    }
                }
                drawRowA(rowAY, rowALeftPose);
                if (!rowARightHoming) {
                    if (roundDelay - roundCountdown == rowARightPoseTimes[rowARightPoseIndex]) {
                        rowARightPoseIndex++;
                        rowARightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowALeftX <= 0) {
                        rowALeftPose = 2;
                    }
                    if (rowARightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowARightPose = 1;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowALeftPose = 0;
                        rowARightPose = 3;
                    }
                } else if (rowARightHoming) {
                    if (rowARightFromDrop1 < 0) {
                        rowARightPose = 3;
                    }
                    if (rowARightFromDrop1 > 0) {
                        rowARightPose = 1;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowALeftPose = 0;
                        rowALeftStep = rowARightStep;
                    }
                    if (attacking) {
                        rowALeftPose = 6;
                        rowARightPose = 5;
                    }
                }
                drawRowA(rowAY, rowARightPose);
                if (!rowBRightHoming) {
                    if (roundDelay - roundCountdown == rowBRightPoseTimes[rowBRightPoseIndex]) {
                        rowBRightPoseIndex++;
                        rowBRightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowBLeftX <= 0) {
                        rowBLeftPose = 2;
                    }
                    if (rowBRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowBRightPose = 1;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBLeftPose = 0;
                        rowBRightPose = 3;
                    }
                } else if (rowBRightHoming) {
                    if (rowBRightFromDrop1 < 0) {
                        rowBRightPose = 3;
                    }
                    if (rowBRightFromDrop1 > 0) {
                        rowBRightPose = 1;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBLeftPose = 0;
                        rowBLeftStep = rowBRightStep;
                    }
                    if (attacking) {
                        rowBLeftPose = 6;
                        rowBRightPose = 5;
                    }
                }
                drawRowB(rowBY, rowBLeftPose);
                if (!rowBLeftHoming) {
                    if (roundDelay - roundCountdown == rowBLeftPoseTimes[rowBLeftPoseIndex]) {
                        rowBLeftPoseIndex++;
                        rowBLeftPose = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (rowBLeftX <= 0) {
                        rowBLeftPose = 2;
                    }
                    if (rowBRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowBRightPose = 1;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBLeftPose = 0;
                        rowBRightPose = 3;
                    }
                } else if (rowBLeftHoming) {
                    if (rowBLeftFromDrop2 < 0) {
                        rowBLeftPose = 2;
                    }
                    if (rowBLeftFromDrop2 > 0) {
                        rowBLeftPose = 0;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBRightPose = 3;
                        rowBRightStep = rowBLeftStep;
                    }
                    if (attacking) {
                        rowBLeftPose = 6;
                        rowBRightPose = 5;
                    }
                }
                drawRowB(rowBY, rowBRightPose);
                if (!rowCRightHoming) {
                    if (roundDelay - roundCountdown == rowCRightPoseTimes[rowCRightPoseIndex]) {
                        rowCRightPoseIndex++;
                        rowCRightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowCLeftX <= 0) {
                        rowCLeftPose = 2;
                    }
                    if (rowCRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowCRightPose = 1;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCLeftPose = 0;
                        rowCRightPose = 3;
                    }
                } else if (rowCRightHoming) {
                    if (rowCRightFromDrop2 < 0) {
                        rowCRightPose = 3;
                    }
                    if (rowCRightFromDrop2 > 0) {
                        rowCRightPose = 1;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCLeftPose = 0;
                        // The copy runs in this direction first, so here rowCLeftStep takes
                        // rowCRightStep, and the rowCLeftHoming branch below then copies the same
                        // value back.
                        rowCLeftStep = rowCRightStep;
                    }
                    if (attacking) {
                        rowCLeftPose = 6;
                        rowCRightPose = 5;
                    }
                }
                drawRowC(rowCY, rowCRightPose);
                // In this step a schedule match writes an odd code into rowCRightPose rather than
                // rowCLeftPose. The draw below uses rowCLeftPose, so the new rowCRightPose is not
                // drawn in this call.
                if (!rowCLeftHoming) {
                    if (roundDelay - roundCountdown == rowCLeftPoseTimes[rowCLeftPoseIndex]) {
                        rowCLeftPoseIndex++;
                        rowCRightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowCLeftX <= 0) {
                        rowCLeftPose = 2;
                    }
                    if (rowCRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowCRightPose = 1;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCLeftPose = 0;
                        rowCRightPose = 3;
                    }
                } else if (rowCLeftHoming) {
                    // A negative rowCLeftFromDrop3 gives 2 and a positive one gives 0; zero keeps
                    // rowCLeftPose as it was.
                    if (rowCLeftFromDrop3 < 0) {
                        rowCLeftPose = 2;
                    }
                    if (rowCLeftFromDrop3 > 0) {
                        rowCLeftPose = 0;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCRightPose = 3;
                        rowCRightStep = rowCLeftStep;
                    }
                    if (attacking) {
                        rowCLeftPose = 6;
                        rowCRightPose = 5;
                    }
                }
                drawRowC(rowCY, rowCLeftPose);
                break;
            // From layout 4 on, row A runs rowARightHoming before rowALeftHoming, reading
            // rowARightFromCol2 and rowALeftFromDrop1. The first row-A draw shows rowALeftPose as
            // earlier blocks and calls left it. Layouts 4 and 5 also run row B as rowBLeftHoming
            // first, reading rowBLeftFromDrop1, then rowBRightHoming, reading rowBRightFromDrop2.
            // In layout 4 row C matches layout 2.
            case 4:
                if (!rowARightHoming) {
                    if (roundDelay - roundCountdown == rowARightPoseTimes[rowARightPoseIndex]) {
                        rowARightPoseIndex++;
                        rowARightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowALeftX <= 0) {
                        rowALeftPose = 2;
                    }
                    if (rowARightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowARightPose = 1;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowALeftPose = 0;
                        rowARightPose = 3;
                    }
                } else if (rowARightHoming) {
                    if (rowARightFromCol2 < 0) {
                        rowARightPose = 3;
                    }
                    if (rowARightFromCol2 > 0) {
                        rowARightPose = 1;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowALeftPose = 0;
                        // rowALeftStep takes rowARightStep first here, so in this order both fields
                        // end up with the old rowARightStep.
                        rowALeftStep = rowARightStep;
                    }
                    if (attacking) {
                        rowALeftPose = 6;
                        rowARightPose = 5;
                    }
                }
                drawRowA(rowAY, rowALeftPose);
                if (!rowALeftHoming) {
                    if (roundDelay - roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex]) {
                        rowALeftPoseIndex++;
                        rowALeftPose = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (rowALeftX <= 0) {
                        rowALeftPose = 2;
                    }
                    if (rowARightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowARightPose = 1;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowALeftPose = 0;
                        rowARightPose = 3;
                    }
                } else if (rowALeftHoming) {
                    if (rowALeftFromDrop1 < 0) {
                        rowALeftPose = 2;
                    }
                    if (rowALeftFromDrop1 > 0) {
                        rowALeftPose = 0;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowARightPose = 3;
                        rowARightStep = rowALeftStep;
                    }
                    // Only in layouts 4 to 7: when rowARightX is below the margin, the even code
                    // becomes 6 even without an attack. With a margin of 20, a rowARightX of 15
                    // selects 6. rowARightPose is set to 5 only by the attack check.
                    if (rowARightX < privLSprite.getWidth() / 6) {
                        rowALeftPose = 6;
                    }
                    if (attacking) {
                        rowALeftPose = 6;
                        rowARightPose = 5;
                    }
                }
                drawRowA(rowAY, rowARightPose);
                // In layouts 4 and 5 this block runs first, so a rowBLeftPose picked here is drawn
                // right away.
                if (!rowBLeftHoming) {
                    if (roundDelay - roundCountdown == rowBLeftPoseTimes[rowBLeftPoseIndex]) {
                        rowBLeftPoseIndex++;
                        rowBLeftPose = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (rowBLeftX <= 0) {
                        rowBLeftPose = 2;
                    }
                    if (rowBRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowBRightPose = 1;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBLeftPose = 0;
                        rowBRightPose = 3;
                    }
                } else if (rowBLeftHoming) {
                    if (rowBLeftFromDrop1 < 0) {
                        rowBLeftPose = 2;
                    }
                    if (rowBLeftFromDrop1 > 0) {
                        rowBLeftPose = 0;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBRightPose = 3;
                        rowBRightStep = rowBLeftStep;
                    }
                    if (attacking) {
                        rowBLeftPose = 6;
                        rowBRightPose = 5;
                    }
                }
                drawRowB(rowBY, rowBLeftPose);
                if (!rowBRightHoming) {
                    if (roundDelay - roundCountdown == rowBRightPoseTimes[rowBRightPoseIndex]) {
                        rowBRightPoseIndex++;
                        rowBRightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowBLeftX <= 0) {
                        rowBLeftPose = 2;
                    }
                    if (rowBRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowBRightPose = 1;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBLeftPose = 0;
                        rowBRightPose = 3;
                    }
                } else if (rowBRightHoming) {
                    if (rowBRightFromDrop2 < 0) {
                        rowBRightPose = 3;
                    }
                    if (rowBRightFromDrop2 > 0) {
                        rowBRightPose = 1;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBLeftPose = 0;
                        rowBLeftStep = rowBRightStep;
                    }
                    if (attacking) {
                        rowBLeftPose = 6;
                        rowBRightPose = 5;
                    }
                }
                drawRowB(rowBY, rowBRightPose);
                if (!rowCLeftHoming) {
                    if (roundDelay - roundCountdown == rowCLeftPoseTimes[rowCLeftPoseIndex]) {
                        rowCLeftPoseIndex++;
                        rowCLeftPose = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (rowCLeftX <= 0) {
                        rowCLeftPose = 2;
                    }
                    if (rowCRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowCRightPose = 1;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCLeftPose = 0;
                        rowCRightPose = 3;
                    }
                } else if (rowCLeftHoming) {
                    if (rowCLeftFromDrop2 < 0) {
                        rowCLeftPose = 2;
                    }
                    if (rowCLeftFromDrop2 > 0) {
                        rowCLeftPose = 0;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCRightPose = 3;
                        rowCRightStep = rowCLeftStep;
                    }
                    if (attacking) {
                        rowCLeftPose = 6;
                        rowCRightPose = 5;
                    }
                }
                drawRowC(rowCY, rowCLeftPose);
                if (!rowCRightHoming) {
                    if (roundDelay - roundCountdown == rowCRightPoseTimes[rowCRightPoseIndex]) {
                        rowCRightPoseIndex++;
                        rowCRightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowCLeftX <= 0) {
                        rowCLeftPose = 2;
                    }
                    if (rowCRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowCRightPose = 1;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCLeftPose = 0;
                        rowCRightPose = 3;
                    }
                } else if (rowCRightHoming) {
                    if (rowCRightFromDrop3 < 0) {
                        rowCRightPose = 3;
                    }
                    if (rowCRightFromDrop3 > 0) {
                        rowCRightPose = 1;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCLeftPose = 0;
                        rowCLeftStep = rowCRightStep;
                    }
                    if (attacking) {
                        rowCLeftPose = 6;
                        rowCRightPose = 5;
                    }
                }
                drawRowC(rowCY, rowCRightPose);
                break;
            // Layout 5 runs rows A and B as in layout 4 and row C as in layout 3. rowCRightHoming
            // runs first reading rowCRightFromDrop2, then rowCLeftHoming reading rowCLeftFromDrop3,
            // and its schedule match picks an odd rowCRightPose.
            case 5:
                if (!rowARightHoming) {
                    if (roundDelay - roundCountdown == rowARightPoseTimes[rowARightPoseIndex]) {
                        rowARightPoseIndex++;
                        rowARightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowALeftX <= 0) {
                        rowALeftPose = 2;
                    }
                    if (rowARightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowARightPose = 1;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowALeftPose = 0;
                        rowARightPose = 3;
                    }
                } else if (rowARightHoming) {
                    if (rowARightFromCol2 < 0) {
                        rowARightPose = 3;
                    }
                    if (rowARightFromCol2 > 0) {
                        rowARightPose = 1;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowALeftPose = 0;
                        rowALeftStep = rowARightStep;
                    }
                    if (attacking) {
                        rowALeftPose = 6;
                        rowARightPose = 5;
                    }
                }
                drawRowA(rowAY, rowALeftPose);
                if (!rowALeftHoming) {
                    if (roundDelay - roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex]) {
                        rowALeftPoseIndex++;
                        rowALeftPose = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (rowALeftX <= 0) {
                        rowALeftPose = 2;
                    }
                    if (rowARightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowARightPose = 1;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowALeftPose = 0;
                        rowARightPose = 3;
                    }
                } else if (rowALeftHoming) {
                    if (rowALeftFromDrop1 < 0) {
                        rowALeftPose = 2;
                    }
                    if (rowALeftFromDrop1 > 0) {
                        rowALeftPose = 0;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowARightPose = 3;
                        rowARightStep = rowALeftStep;
                    }
                    if (rowARightX < privLSprite.getWidth() / 6) {
                        rowALeftPose = 6;
                    }
                    if (attacking) {
                        rowALeftPose = 6;
                        rowARightPose = 5;
                    }
                }
                drawRowA(rowAY, rowARightPose);
                if (!rowBLeftHoming) {
                    if (roundDelay - roundCountdown == rowBLeftPoseTimes[rowBLeftPoseIndex]) {
                        rowBLeftPoseIndex++;
                        rowBLeftPose = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (rowBLeftX <= 0) {
                        rowBLeftPose = 2;
                    }
                    if (rowBRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowBRightPose = 1;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBLeftPose = 0;
                        rowBRightPose = 3;
                    }
                } else if (rowBLeftHoming) {
                    if (rowBLeftFromDrop1 < 0) {
                        rowBLeftPose = 2;
                    }
                    if (rowBLeftFromDrop1 > 0) {
                        rowBLeftPose = 0;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBRightPose = 3;
                        rowBRightStep = rowBLeftStep;
                    }
                    if (attacking) {
                        rowBLeftPose = 6;
                        rowBRightPose = 5;
                    }
                }
                drawRowB(rowBY, rowBLeftPose);
                if (!rowBRightHoming) {
                    if (roundDelay - roundCountdown == rowBRightPoseTimes[rowBRightPoseIndex]) {
                        rowBRightPoseIndex++;
                        rowBRightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowBLeftX <= 0) {
                        rowBLeftPose = 2;
                    }
                    if (rowBRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowBRightPose = 1;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBLeftPose = 0;
                        rowBRightPose = 3;
                    }
                } else if (rowBRightHoming) {
                    if (rowBRightFromDrop2 < 0) {
                        rowBRightPose = 3;
                    }
                    if (rowBRightFromDrop2 > 0) {
                        rowBRightPose = 1;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBLeftPose = 0;
                        rowBLeftStep = rowBRightStep;
                    }
                    if (attacking) {
                        rowBLeftPose = 6;
                        rowBRightPose = 5;
                    }
                }
                drawRowB(rowBY, rowBRightPose);
                if (!rowCRightHoming) {
                    if (roundDelay - roundCountdown == rowCRightPoseTimes[rowCRightPoseIndex]) {
                        rowCRightPoseIndex++;
                        rowCRightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowCLeftX <= 0) {
                        rowCLeftPose = 2;
                    }
                    if (rowCRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowCRightPose = 1;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCLeftPose = 0;
                        rowCRightPose = 3;
                    }
                } else if (rowCRightHoming) {
                    if (rowCRightFromDrop2 < 0) {
                        rowCRightPose = 3;
                    }
                    if (rowCRightFromDrop2 > 0) {
                        rowCRightPose = 1;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCLeftPose = 0;
                        rowCLeftStep = rowCRightStep;
                    }
                    if (attacking) {
                        rowCLeftPose = 6;
                        rowCRightPose = 5;
                    }
                }
                drawRowC(rowCY, rowCRightPose);
                if (!rowCLeftHoming) {
                    if (roundDelay - roundCountdown == rowCLeftPoseTimes[rowCLeftPoseIndex]) {
                        rowCLeftPoseIndex++;
                        rowCRightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowCLeftX <= 0) {
                        rowCLeftPose = 2;
                    }
                    if (rowCRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowCRightPose = 1;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCLeftPose = 0;
                        rowCRightPose = 3;
                    }
                } else if (rowCLeftHoming) {
                    if (rowCLeftFromDrop3 < 0) {
                        rowCLeftPose = 2;
                    }
                    if (rowCLeftFromDrop3 > 0) {
                        rowCLeftPose = 0;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCRightPose = 3;
                        rowCRightStep = rowCLeftStep;
                    }
                    if (attacking) {
                        rowCLeftPose = 6;
                        rowCRightPose = 5;
                    }
                }
                drawRowC(rowCY, rowCLeftPose);
                break;
            // Layout 6 runs row A as in layout 4. Row B goes back to the layout 2 order:
            // rowBRightHoming first reading rowBRightFromDrop1, then rowBLeftHoming reading
            // rowBLeftFromDrop2. Row C matches layout 2.
            case 6:
                if (!rowARightHoming) {
                    if (roundDelay - roundCountdown == rowARightPoseTimes[rowARightPoseIndex]) {
                        rowARightPoseIndex++;
                        rowARightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowALeftX <= 0) {
                        rowALeftPose = 2;
                    }
                    if (rowARightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowARightPose = 1;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowALeftPose = 0;
                        rowARightPose = 3;
                    }
                } else if (rowARightHoming) {
                    if (rowARightFromCol2 < 0) {
                        rowARightPose = 3;
                    }
                    if (rowARightFromCol2 > 0) {
                        rowARightPose = 1;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowALeftPose = 0;
                        rowALeftStep = rowARightStep;
                    }
                    if (attacking) {
                        rowALeftPose = 6;
                        rowARightPose = 5;
                    }
                }
                drawRowA(rowAY, rowALeftPose);
                if (!rowALeftHoming) {
                    if (roundDelay - roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex]) {
                        rowALeftPoseIndex++;
                        rowALeftPose = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (rowALeftX <= 0) {
                        rowALeftPose = 2;
                    }
                    if (rowARightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowARightPose = 1;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowALeftPose = 0;
                        rowARightPose = 3;
                    }
                } else if (rowALeftHoming) {
                    if (rowALeftFromDrop1 < 0) {
                        rowALeftPose = 2;
                    }
                    if (rowALeftFromDrop1 > 0) {
                        rowALeftPose = 0;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowARightPose = 3;
                        rowARightStep = rowALeftStep;
                    }
                    if (rowARightX < privLSprite.getWidth() / 6) {
                        rowALeftPose = 6;
                    }
                    if (attacking) {
                        rowALeftPose = 6;
                        rowARightPose = 5;
                    }
                }
                drawRowA(rowAY, rowARightPose);
                if (!rowBRightHoming) {
                    if (roundDelay - roundCountdown == rowBRightPoseTimes[rowBRightPoseIndex]) {
                        rowBRightPoseIndex++;
                        rowBRightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowBLeftX <= 0) {
                        rowBLeftPose = 2;
                    }
                    if (rowBRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowBRightPose = 1;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBLeftPose = 0;
                        rowBRightPose = 3;
                    }
                } else if (rowBRightHoming) {
                    if (rowBRightFromDrop1 < 0) {
                        rowBRightPose = 3;
                    }
                    if (rowBRightFromDrop1 > 0) {
                        rowBRightPose = 1;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBLeftPose = 0;
                        rowBLeftStep = rowBRightStep;
                    }
                    if (attacking) {
                        rowBLeftPose = 6;
                        rowBRightPose = 5;
                    }
                }
                drawRowB(rowBY, rowBLeftPose);
                if (!rowBLeftHoming) {
                    if (roundDelay - roundCountdown == rowBLeftPoseTimes[rowBLeftPoseIndex]) {
                        rowBLeftPoseIndex++;
                        rowBLeftPose = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (rowBLeftX <= 0) {
                        rowBLeftPose = 2;
                    }
                    if (rowBRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowBRightPose = 1;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBLeftPose = 0;
                        rowBRightPose = 3;
                    }
                } else if (rowBLeftHoming) {
                    if (rowBLeftFromDrop2 < 0) {
                        rowBLeftPose = 2;
                    }
                    if (rowBLeftFromDrop2 > 0) {
                        rowBLeftPose = 0;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBRightPose = 3;
                        rowBRightStep = rowBLeftStep;
                    }
                    if (attacking) {
                        rowBLeftPose = 6;
                        rowBRightPose = 5;
                    }
                }
                drawRowB(rowBY, rowBRightPose);
                if (!rowCLeftHoming) {
                    if (roundDelay - roundCountdown == rowCLeftPoseTimes[rowCLeftPoseIndex]) {
                        rowCLeftPoseIndex++;
                        rowCLeftPose = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (rowCLeftX <= 0) {
                        rowCLeftPose = 2;
                    }
                    if (rowCRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowCRightPose = 1;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCLeftPose = 0;
                        rowCRightPose = 3;
                    }
                } else if (rowCLeftHoming) {
                    if (rowCLeftFromDrop2 < 0) {
                        rowCLeftPose = 2;
                    }
                    if (rowCLeftFromDrop2 > 0) {
                        rowCLeftPose = 0;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCRightPose = 3;
                        rowCRightStep = rowCLeftStep;
                    }
                    if (attacking) {
                        rowCLeftPose = 6;
                        rowCRightPose = 5;
                    }
                }
                drawRowC(rowCY, rowCLeftPose);
                if (!rowCRightHoming) {
                    if (roundDelay - roundCountdown == rowCRightPoseTimes[rowCRightPoseIndex]) {
                        rowCRightPoseIndex++;
                        rowCRightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowCLeftX <= 0) {
                        rowCLeftPose = 2;
                    }
                    if (rowCRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowCRightPose = 1;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCLeftPose = 0;
                        rowCRightPose = 3;
                    }
                } else if (rowCRightHoming) {
                    if (rowCRightFromDrop3 < 0) {
                        rowCRightPose = 3;
                    }
                    if (rowCRightFromDrop3 > 0) {
                        rowCRightPose = 1;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCLeftPose = 0;
                        rowCLeftStep = rowCRightStep;
                    }
                    if (attacking) {
                        rowCLeftPose = 6;
                        rowCRightPose = 5;
                    }
                }
                drawRowC(rowCY, rowCRightPose);
                break;
            // Layout 7 runs row A as in layout 4, row B as in layout 6 and row C as in
            // layout 3.
            case 7:
                if (!rowARightHoming) {
                    if (roundDelay - roundCountdown == rowARightPoseTimes[rowARightPoseIndex]) {
                        rowARightPoseIndex++;
                        rowARightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowALeftX <= 0) {
                        rowALeftPose = 2;
                    }
                    if (rowARightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowARightPose = 1;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowALeftPose = 0;
                        rowARightPose = 3;
                    }
                } else if (rowARightHoming) {
                    if (rowARightFromCol2 < 0) {
                        rowARightPose = 3;
                    }
                    if (rowARightFromCol2 > 0) {
                        rowARightPose = 1;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowALeftPose = 0;
                        rowALeftStep = rowARightStep;
                    }
                    if (attacking) {
                        rowALeftPose = 6;
                        rowARightPose = 5;
                    }
                }
                drawRowA(rowAY, rowALeftPose);
                if (!rowALeftHoming) {
                    if (roundDelay - roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex]) {
                        rowALeftPoseIndex++;
                        rowALeftPose = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (rowALeftX <= 0) {
                        rowALeftPose = 2;
                    }
                    if (rowARightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowARightPose = 1;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowALeftPose = 0;
                        rowARightPose = 3;
                    }
                } else if (rowALeftHoming) {
                    if (rowALeftFromDrop1 < 0) {
                        rowALeftPose = 2;
                    }
                    if (rowALeftFromDrop1 > 0) {
                        rowALeftPose = 0;
                    }
                    if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                        rowARightPose = 3;
                        rowARightStep = rowALeftStep;
                    }
                    if (rowARightX < privLSprite.getWidth() / 6) {
                        rowALeftPose = 6;
                    }
                    if (attacking) {
                        rowALeftPose = 6;
                        rowARightPose = 5;
                    }
                }
                drawRowA(rowAY, rowARightPose);
                if (!rowBRightHoming) {
                    if (roundDelay - roundCountdown == rowBRightPoseTimes[rowBRightPoseIndex]) {
                        rowBRightPoseIndex++;
                        rowBRightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowBLeftX <= 0) {
                        rowBLeftPose = 2;
                    }
                    if (rowBRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowBRightPose = 1;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBLeftPose = 0;
                        rowBRightPose = 3;
                    }
                } else if (rowBRightHoming) {
                    if (rowBRightFromDrop1 < 0) {
                        rowBRightPose = 3;
                    }
                    if (rowBRightFromDrop1 > 0) {
                        rowBRightPose = 1;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBLeftPose = 0;
                        rowBLeftStep = rowBRightStep;
                    }
                    if (attacking) {
                        rowBLeftPose = 6;
                        rowBRightPose = 5;
                    }
                }
                drawRowB(rowBY, rowBLeftPose);
                if (!rowBLeftHoming) {
                    if (roundDelay - roundCountdown == rowBLeftPoseTimes[rowBLeftPoseIndex]) {
                        rowBLeftPoseIndex++;
                        rowBLeftPose = (this.canvas.randomInt(0, 99) % 4) * 2;
                    }
                    if (rowBLeftX <= 0) {
                        rowBLeftPose = 2;
                    }
                    if (rowBRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowBRightPose = 1;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBLeftPose = 0;
                        rowBRightPose = 3;
                    }
                } else if (rowBLeftHoming) {
                    if (rowBLeftFromDrop2 < 0) {
                        rowBLeftPose = 2;
                    }
                    if (rowBLeftFromDrop2 > 0) {
                        rowBLeftPose = 0;
                    }
                    if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                        rowBRightPose = 3;
                        rowBRightStep = rowBLeftStep;
                    }
                    if (attacking) {
                        rowBLeftPose = 6;
                        rowBRightPose = 5;
                    }
                }
                drawRowB(rowBY, rowBRightPose);
                if (!rowCRightHoming) {
                    if (roundDelay - roundCountdown == rowCRightPoseTimes[rowCRightPoseIndex]) {
                        rowCRightPoseIndex++;
                        rowCRightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowCLeftX <= 0) {
                        rowCLeftPose = 2;
                    }
                    if (rowCRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowCRightPose = 1;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCLeftPose = 0;
                        rowCRightPose = 3;
                    }
                } else if (rowCRightHoming) {
                    if (rowCRightFromDrop2 < 0) {
                        rowCRightPose = 3;
                    }
                    if (rowCRightFromDrop2 > 0) {
                        rowCRightPose = 1;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCLeftPose = 0;
                        rowCLeftStep = rowCRightStep;
                    }
                    if (attacking) {
                        rowCLeftPose = 6;
                        rowCRightPose = 5;
                    }
                }
                drawRowC(rowCY, rowCRightPose);
                if (!rowCLeftHoming) {
                    if (roundDelay - roundCountdown == rowCLeftPoseTimes[rowCLeftPoseIndex]) {
                        rowCLeftPoseIndex++;
                        rowCRightPose = (this.canvas.randomInt(0, 99) % 4) * 2 + 1;
                    }
                    if (rowCLeftX <= 0) {
                        rowCLeftPose = 2;
                    }
                    if (rowCRightX >= Screen.width - privLSprite.getWidth() / 6) {
                        rowCRightPose = 1;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCLeftPose = 0;
                        rowCRightPose = 3;
                    }
                } else if (rowCLeftHoming) {
                    if (rowCLeftFromDrop3 < 0) {
                        rowCLeftPose = 2;
                    }
                    if (rowCLeftFromDrop3 > 0) {
                        rowCLeftPose = 0;
                    }
                    if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                        rowCRightPose = 3;
                        rowCRightStep = rowCLeftStep;
                    }
                    if (attacking) {
                        rowCLeftPose = 6;
                        rowCRightPose = 5;
                    }
                }
                drawRowC(rowCY, rowCLeftPose);
                break;
            default:
                break;
        }
    }



    // sprite fields
    public SpriteImage backgroundBigSprite, light1Sprite, wordSprite;
    int auxPhase;

    int[] slotOrder;

    // picks a position outside the beam band; after 100 tries it uses the middle of the range
    private int randomXOffBeam(int lo, int hi) {
        int fails = 0;
        while (true) {
            int pick = canvas.randomInt(lo, hi);
            boolean clearOfBeam = pick <= width * (beamSideRoll % 2 + 1) / 3 - (privLSprite.getWidth() / 6 + margin)
                    || pick >= width * (beamSideRoll % 2 + 1) / 3 + margin;
            if (clearOfBeam) return pick;
            // fails is compared before it is incremented, so the midpoint comes back after 101
            // rejected picks. The midpoint always lies between lo and hi, which keeps paired calls
            // ordered, but it is not checked against any band.
            if (fails++ == 100) return (lo + hi) / 2;
        }
    }

    // like randomXOffBeam, but also avoids the position beamDrop1X
    private int randomXOffBeamAndDrop1(int lo, int hi) {
        int fails = 0;
        while (true) {
            int pick = canvas.randomInt(lo, hi);
            boolean clearOfBeam = pick <= width * (beamSideRoll % 2 + 1) / 3 - (privLSprite.getWidth() / 6 + margin)
                    || pick >= width * (beamSideRoll % 2 + 1) / 3 + margin;
            // Second band around beamDrop1X, privLSprite.getWidth()/12 + margin on each side.
            // Example: privLSprite width 60, margin 5 and beamDrop1X 100 reject 91 to 109.
            boolean clearOfDrop1 = pick <= beamDrop1X - (privLSprite.getWidth() / 12 + margin)
                    || pick >= beamDrop1X + margin + privLSprite.getWidth() / 12;
            if (clearOfBeam && clearOfDrop1) return pick;
            if (fails++ == 100) return (lo + hi) / 2;
        }
    }

    // like randomXOffBeamAndDrop1, but also avoids the position beamDrop2X
    private int randomXOffBeamAndDrops(int lo, int hi) {
        int fails = 0;
        while (true) {
            int pick = canvas.randomInt(lo, hi);
            boolean clearOfBeam = pick <= width * (beamSideRoll % 2 + 1) / 3 - (privLSprite.getWidth() / 6 + margin)
                    || pick >= width * (beamSideRoll % 2 + 1) / 3 + margin;
            boolean clearOfDrop1 = pick <= beamDrop1X - (privLSprite.getWidth() / 12 + margin)
                    || pick >= beamDrop1X + margin + privLSprite.getWidth() / 12;
            // Same band as for beamDrop1X, now around beamDrop2X. All three checks must pass on the
            // same pick.
            boolean clearOfDrop2 = pick <= beamDrop2X - (privLSprite.getWidth() / 12 + margin)
                    || pick >= beamDrop2X + margin + privLSprite.getWidth() / 12;
            if (clearOfBeam && clearOfDrop1 && clearOfDrop2) return pick;
            if (fails++ == 100) return (lo + hi) / 2;
        }
    }

    /**
     * Lays out one round. It resets the schedule indices, picks the beamSideRoll parity and the
     * random choices, places beamDrop1X, beamDrop2X and beamDrop3X, draws the split positions and
     * rebuilds the six schedules. It does nothing unless roundDelay is exactly one past
     * roundCountdown.
     */
    private void layOutRound() {
            if (roundCountdown == roundDelay - 1) {
                // Every step method reads its schedule at these indices, so they must be zero
                // before the schedules are rebuilt below.
                rowALeftPoseIndex = 0;
                rowBLeftPoseIndex = 0;
                rowCLeftPoseIndex = 0;
                rowARightPoseIndex = 0;
                rowBRightPoseIndex = 0;
                rowCRightPoseIndex = 0;
                // The three switches below read beamRows after this call.
                chooseBeamRows();
                // Only the parity of beamSideRoll matters here and in the randomXOffBeam family:
                // odd puts the line at 2*width/3, even at width/3. A zero leftHeadHealth forces
                // odd; otherwise a zero rightHeadHealth forces even.
                if (blinker.leftHeadHealth == 0) {
                    beamSideRoll = 1;
                } else if (blinker.rightHeadHealth == 0) {
                    beamSideRoll = 0;
                } else {
                    beamSideRoll = canvas.randomInt(0, 99);
                }
                rowsABCCol1Layout = canvas.randomInt(0, 5);
                rowsABCCol2Layout = canvas.randomInt(2, 7);
                rowsABCol1Layout = canvas.randomInt(0, 2);
                rowsABCol2Layout = canvas.randomInt(1, 3);
                rowsACCol1Layout = canvas.randomInt(0, 2);
                rowsACCol2Layout = canvas.randomInt(1, 3);
                rowsBCCol1Layout = canvas.randomInt(0, 2);
                rowsBCCol2Layout = canvas.randomInt(1, 3);
                rowCLayout = canvas.randomInt(0, 1);
                rowBLayout = canvas.randomInt(0, 1);
                rowALayout = canvas.randomInt(0, 1);

                // In cases 3, 5, 6 and 7, modeA drives the even-phase layouts and modeB the
                // odd-phase ones. Cases 1, 2 and 4 use only modeA, and beamRows 0 leaves both at
                // zero. Each set of case labels matches the bounds given to randomInt for the
                // choice it reads; for example, rowsABCCol2Layout is drawn from 2 to 7 against
                // odd-phase labels 2 to 7 in case 7.
                int modeA = 0, modeB = 0;
                switch (beamRows) {
                    case 0: break;
                    case 1: modeA = rowCLayout; break;
                    case 2: modeA = rowBLayout; break;
                    case 3: modeA = rowsBCCol1Layout; modeB = rowsBCCol2Layout; break;
                    case 4: modeA = rowALayout; break;
                    case 5: modeA = rowsACCol1Layout; modeB = rowsACCol2Layout; break;
                    case 6: modeA = rowsABCol1Layout; modeB = rowsABCol2Layout; break;
                    case 7: modeA = rowsABCCol1Layout; modeB = rowsABCCol2Layout; break;
                }
                // No switch here has a default. A mode with no matching label, or beamRows 0,
                // keeps beamDrop1X, beamDrop2X and beamDrop3X from the previous round.
                switch (beamRows) {
                    case 1:
                    case 2:
                    case 4:
                        switch (beamSideRoll % 2) {
                            case 0:
                                switch (modeA) {
                                    case 1:
                                        // beamDrop1X lands left of the width/3 line with room for a
                                        // piece. spacing / 2 * 3 divides first, so spacing 41
                                        // gives 60, not 61. Example: width 300 and spacing 40 give
                                        // the range 0 to 40.
                                        beamDrop1X = canvas.randomInt(0, width / 3 - (spacing / 2 * 3));
                                    break;
                                    case 0:
                                        // Right of the line by half a spacing, and at least one
                                        // spacing short of the right edge.
                                        beamDrop1X = canvas.randomInt(width / 3 + spacing / 2, width - spacing);
                                    break;
                                }
                                break;
                            case 1:
                                switch (modeA) {
                                    case 1:
                                        beamDrop1X = canvas.randomInt(0,
                                                width / 3 * 2 - (spacing / 2 * 3));
                                    break;
                                    case 0:
                                        beamDrop1X = canvas.randomInt(width / 3 * 2 + spacing / 2,
                                                width - spacing);
                                    break;
                                }
                                break;
                        }
                        break;
                    case 3:
                    case 5:
                    case 6:
                        switch (beamSideRoll % 2) {
                            case 0:
                                switch (modeA) {
                                    case 1:
                                        beamDrop1X = canvas.randomInt(width / 3 + spacing / 2, width - spacing);
                                        // These do-while loops reject values in (line - (spacing +
                                        // margin), line + margin]. Unlike randomXOffBeam they retry
                                        // without limit, so the drawn range must reach outside
                                        // that band.
                                        do {
                                            // Drawn no higher than beamDrop1X - spacing, so
                                            // beamDrop2X stays at least spacing left of beamDrop1X.
                                            beamDrop2X = canvas.randomInt(0, beamDrop1X - spacing);
                                        } while (beamDrop2X > width / 3 - (spacing + margin) && beamDrop2X <= width / 3 + margin);
                                        break;
                                    case 0:
                                        beamDrop1X = canvas.randomInt(width / 3 + spacing / 2, width - spacing * 2);
                                        beamDrop2X = canvas.randomInt(beamDrop1X + spacing, width - spacing);
                                        break;
                                    case 2:
                                        beamDrop1X = canvas.randomInt(0, width / 3 - (spacing / 2 * 3));
                                        do {
                                            beamDrop2X = canvas.randomInt(beamDrop1X + spacing, width - spacing);
                                        } while (beamDrop2X > width / 3 - (spacing + margin) && beamDrop2X <= width / 3 + margin);
                                        break;
                                }
                                break;
                            case 1:
                                switch (modeB) {
                                    case 1:
                                        beamDrop1X = canvas.randomInt(width * 2 / 3 + spacing / 2, width - spacing);
                                        do {
                                            beamDrop2X = canvas.randomInt(0, beamDrop1X - spacing);
                                        } while (beamDrop2X > width * 2 / 3 - (spacing + margin) && beamDrop2X <= width * 2 / 3 + margin);
                                        break;
                                    case 2:
                                        beamDrop1X = canvas.randomInt(0, width * 2 / 3 - (spacing / 2 * 3));
                                        do {
                                            beamDrop2X = canvas.randomInt(beamDrop1X + spacing, width - spacing);
                                        } while (beamDrop2X > width * 2 / 3 - (spacing + margin) && beamDrop2X <= width * 2 / 3 + margin);
                                        break;
                                    case 3:
                                        beamDrop1X = canvas.randomInt(spacing, width * 2 / 3 - (spacing / 2 * 3));
                                        do {
                                            // Here the gap to beamDrop1X is
                                            // privLSprite.getWidth()/6 rather than spacing.
                                            beamDrop2X = canvas.randomInt(0, beamDrop1X - privLSprite.getWidth() / 6);
                                        } while (beamDrop2X > width * 2 / 3 - (spacing + margin) && beamDrop2X <= width * 2 / 3 + margin);
                                        break;
                                }
                                break;
                        }
                        break;
                    case 7:
                        switch (beamSideRoll % 2) {
                            case 0: {
                                switch (modeA) {
                                    case 0:
                                        beamDrop1X = canvas.randomInt(width / 3 + spacing / 2,
                                                width - spacing * 3);
                                        beamDrop2X = canvas.randomInt(beamDrop1X + spacing,
                                                width - spacing * 2);
                                        beamDrop3X = canvas.randomInt(beamDrop2X + spacing, width - spacing);
                                        break;
                                    case 1:
                                        beamDrop1X = canvas.randomInt(width / 3 + spacing / 2, width - spacing * 2);
                                        beamDrop2X = canvas.randomInt(beamDrop1X + spacing, width - spacing);
                                        // beamDrop3X must avoid the center band and also the band
                                        // (beamDrop1X - (spacing/2 + margin), beamDrop1X +
                                        // spacing/2 + margin].
                                        do {
                                            beamDrop3X = canvas.randomInt(0, beamDrop2X - spacing);
                                        } while ((beamDrop3X > width / 3 - (spacing + margin) && beamDrop3X <= width / 3 + margin)
                                                || (beamDrop3X > beamDrop1X - (spacing / 2 + margin)
                                                        && beamDrop3X <= beamDrop1X + (spacing / 2 + margin)));
                                        break;
                                    case 2:
                                        beamDrop1X = canvas.randomInt(width / 3 + spacing / 2, width - spacing);
                                        // maxDrop2X keeps beamDrop2X left of the 2*width/3 band and
                                        // at least spacing/2 + margin left of beamDrop1X, whichever
                                        // limit is lower.
                                        int maxDrop2X = Math.min(width * 2 / 3 - (spacing + margin), beamDrop1X - (spacing / 2 + margin));
                                        do {
                                            beamDrop2X = canvas.randomInt(0, maxDrop2X);
                                        } while (beamDrop2X > width / 3 - (spacing + margin) && beamDrop2X <= width / 3 + margin);
                                        do {
                                            beamDrop3X = canvas.randomInt(beamDrop2X + spacing, width - spacing);
                                        } while ((beamDrop3X > width / 3 - (spacing + margin) && beamDrop3X <= width / 3 + margin)
                                                || (beamDrop3X > beamDrop1X - (spacing / 2 + margin)
                                                        && beamDrop3X <= beamDrop1X + (spacing / 2 + margin)));
                                        break;
                                    case 3:
                                        beamDrop1X = canvas.randomInt(width / 3 + spacing / 2, width - spacing);
                                        do {
                                            beamDrop2X = canvas.randomInt(spacing, beamDrop1X - spacing);
                                        } while (beamDrop2X > width / 3 - (spacing + margin) && beamDrop2X <= width / 3 + margin);
                                        do {
                                            beamDrop3X = canvas.randomInt(0, beamDrop2X - spacing);
                                        } while (beamDrop3X > width / 3 - (spacing + margin) && beamDrop3X <= width / 3 + margin);
                                        break;
                                    case 4:
                                        beamDrop1X = canvas.randomInt(0, width / 3 - (spacing / 2 * 3));
                                        do {
                                            beamDrop2X = canvas.randomInt(beamDrop1X + spacing, width - spacing * 2);
                                        } while (beamDrop2X > width / 3 - (spacing + margin) && beamDrop2X <= width / 3 + margin);
                                        do {
                                            beamDrop3X = canvas.randomInt(beamDrop2X + spacing, width - spacing);
                                        } while (beamDrop3X > width / 3 - (spacing + margin) && beamDrop3X <= width / 3 + margin);
                                        break;
                                    case 5:
                                        beamDrop1X = canvas.randomInt(0, width / 3 - (spacing / 2 * 3));
                                        beamDrop2X = canvas.randomInt(width / 3 + margin, width - spacing);
                                        do {
                                            beamDrop3X = canvas.randomInt(0, beamDrop2X - spacing);
                                        } while ((beamDrop3X > width / 3 - (spacing + margin) && beamDrop3X <= width / 3 + margin)
                                                || (beamDrop3X > beamDrop1X - (spacing / 2 + margin)
                                                        && beamDrop3X <= beamDrop1X + (spacing / 2 + margin)));
                                        break;
                                }
                                break;
                            }
                            case 1: {
                                switch (modeB) {
                                    case 2:
                                        beamDrop1X = canvas.randomInt(width * 2 / 3 + spacing / 2,
                                                width - spacing);
                                        beamDrop2X = canvas.randomInt(0, width * 2 / 3 - (spacing + margin));
                                        do {
                                            beamDrop3X = canvas.randomInt(beamDrop2X + spacing, width - spacing);
                                        } while (((beamDrop3X > width * 2 / 3 - (spacing + margin)
                                                && beamDrop3X <= width * 2 / 3 + margin))
                                                || (beamDrop3X > beamDrop1X - (spacing / 2 + margin)
                                                        && beamDrop3X <= beamDrop1X + (spacing / 2 + margin)));
                                        break;
                                    case 3:
                                        beamDrop1X = canvas.randomInt(width * 2 / 3 + spacing / 2, width - spacing);
                                        do {
                                            beamDrop2X = canvas.randomInt(spacing, beamDrop1X - spacing);
                                        } while (beamDrop2X > width * 2 / 3 - (spacing + margin)
                                                && beamDrop2X <= width * 2 / 3 + margin);
                                        do {
                                            beamDrop3X = canvas.randomInt(0, beamDrop2X - spacing);
                                        } while (beamDrop3X > width * 2 / 3 - (spacing + margin)
                                                && beamDrop3X <= width * 2 / 3 + margin);
                                        break;
                                    case 4:
                                        beamDrop1X = canvas.randomInt(0, width * 2 / 3 - (spacing / 2 * 3));
                                        do {
                                            // width - spacing * 2 - 2 leaves room for beamDrop3X,
                                            // which is drawn from beamDrop2X + spacing up to
                                            // width - spacing.
                                            beamDrop2X = canvas.randomInt(beamDrop1X + spacing,
                                                    width - spacing * 2 - 2);
                                        } while (beamDrop2X > width * 2 / 3 - (spacing + margin)
                                                && beamDrop2X <= width * 2 / 3 + margin);
                                        do {
                                            beamDrop3X = canvas.randomInt(beamDrop2X + spacing, width - spacing);
                                        } while (beamDrop3X > width * 2 / 3 - (spacing + margin)
                                                && beamDrop3X <= width * 2 / 3 + margin);
                                        break;
                                    case 5:
                                        beamDrop1X = canvas.randomInt(width / 3 + margin,
                                                width * 2 / 3 - (spacing / 2 * 3));
                                        do {
                                            beamDrop2X = canvas.randomInt(beamDrop1X + spacing,
                                                    width - spacing);
                                        } while ((beamDrop2X > width * 2 / 3 - (spacing + margin)
                                                && beamDrop2X <= width * 2 / 3 + margin));
                                        // In this case the beamDrop1X band ends at beamDrop1X +
                                        // margin, narrower on the right than the spacing/2 + margin
                                        // used elsewhere.
                                        do {
                                            beamDrop3X = canvas.randomInt(0, beamDrop2X - spacing);
                                        } while (((beamDrop3X > width * 2 / 3 - (spacing + margin)
                                                && beamDrop3X <= width * 2 / 3 + margin))
                                                || (beamDrop3X > beamDrop1X - (spacing / 2 + margin)
                                                        && beamDrop3X <= beamDrop1X + margin));
                                        break;
                                    case 6:
                                        beamDrop1X = canvas.randomInt(spacing,
                                                width * 2 / 3 - (spacing / 2 * 3));
                                        beamDrop2X = canvas.randomInt(0, beamDrop1X - spacing);
                                        // Same narrower beamDrop1X band as case 5.
                                        do {
                                            beamDrop3X = canvas.randomInt(beamDrop2X + spacing,
                                                    width - spacing);
                                        } while (((beamDrop3X > width * 2 / 3 - (spacing + margin)
                                                && beamDrop3X <= width * 2 / 3 + margin))
                                                || (beamDrop3X > beamDrop1X - (spacing / 2 + margin)
                                                        && beamDrop3X <= beamDrop1X + margin));
                                        break;
                                    case 7:
                                        beamDrop1X = canvas.randomInt(spacing * 2,
                                                width * 2 / 3 - (spacing / 2 * 3));
                                        beamDrop2X = canvas.randomInt(spacing, beamDrop1X - spacing);
                                        // No band checks in this case: the three values are placed
                                        // right to left, each at least spacing below the previous
                                        // one.
                                        beamDrop3X = canvas.randomInt(0, beamDrop2X - spacing);
                                        break;
                                }
                                break;
                            }
                        }
                        break;
                }
                // Splits that a case does not assign, and all of them for beamRows 7, keep their
                // previous values. Cases 1, 2, 4 and 5 use the variant that avoids beamDrop1X; case
                // 6 also avoids beamDrop2X.
                switch (beamRows) {
                    case 0:
                        // rowALeftGoalX stops at width - spacing*2 - 2 so that the range for
                        // rowARightGoalX, from rowALeftGoalX + spacing to width - spacing, is never
                        // empty. Example: width 300 and spacing 40 cap rowALeftGoalX at 218, so
                        // rowARightGoalX starts no later than 258.
                        rowALeftGoalX = randomXOffBeam(0, width - spacing * 2 - 2);
                        rowARightGoalX = randomXOffBeam(rowALeftGoalX + spacing, width - spacing);
                        // Each pair is drawn left then right, at least spacing apart.
                        rowBLeftGoalX = randomXOffBeam(0, width / 2 - spacing);
                        rowBRightGoalX = randomXOffBeam(rowBLeftGoalX + spacing, width - spacing);
                        rowCLeftGoalX = randomXOffBeam(0, width / 2 - spacing);
                        rowCRightGoalX = randomXOffBeam(rowCLeftGoalX + spacing, width - spacing);
                        break;
                    case 1:
                        rowALeftGoalX = randomXOffBeam(0, width - spacing * 2 - 2);
                        rowARightGoalX = randomXOffBeam(rowALeftGoalX + spacing, width - spacing);
                        rowBLeftGoalX = randomXOffBeamAndDrop1(0, width / 2 - spacing);
                        rowBRightGoalX = randomXOffBeamAndDrop1(rowBLeftGoalX + spacing, width - spacing);
                        break;
                    case 2:
                        rowALeftGoalX = randomXOffBeam(0, width - spacing * 2 - 2);
                        rowARightGoalX = randomXOffBeam(rowALeftGoalX + spacing, width - spacing);
                        rowCLeftGoalX = randomXOffBeamAndDrop1(0, width / 2 - spacing);
                        rowCRightGoalX = randomXOffBeamAndDrop1(rowCLeftGoalX + spacing, width - spacing);
                        break;
                    case 3:
                        rowALeftGoalX = randomXOffBeam(0, width - spacing * 2 - 2);
                        rowARightGoalX = randomXOffBeam(rowALeftGoalX + spacing, width - spacing);
                        break;
                    case 4:
                        rowBLeftGoalX = randomXOffBeamAndDrop1(0, width / 2 - spacing);
                        rowBRightGoalX = randomXOffBeamAndDrop1(rowBLeftGoalX + spacing, width - spacing);
                        rowCLeftGoalX = randomXOffBeamAndDrop1(0, width / 2 - spacing);
                        rowCRightGoalX = randomXOffBeamAndDrop1(rowCLeftGoalX + spacing, width - spacing);
                        break;
                    case 5:
                        rowBLeftGoalX = randomXOffBeamAndDrop1(0, width / 2 - spacing);
                        rowBRightGoalX = randomXOffBeamAndDrop1(rowBLeftGoalX + spacing, width - spacing);
                        break;
                    case 6:
                        rowCLeftGoalX = randomXOffBeamAndDrops(0, width / 2 - spacing);
                        rowCRightGoalX = randomXOffBeamAndDrops(rowCLeftGoalX + spacing, width - spacing);
                        break;
                }

                // All six schedules are built the same way. Each is compared against
                // roundDelay - roundCountdown by one step method.
                for (int i = 0; i < rowALeftPoseTimes.length; i++) {
                    rowALeftPoseTimes[i] = sumRolls(13, 20, i);
                }
                for (int i = 0; i < rowARightPoseTimes.length; i++) {
                    rowARightPoseTimes[i] = sumRolls(13, 20, i);
                }
                for (int i = 0; i < rowBLeftPoseTimes.length; i++) {
                    rowBLeftPoseTimes[i] = sumRolls(13, 20, i);
                }
                for (int i = 0; i < rowBRightPoseTimes.length; i++) {
                    rowBRightPoseTimes[i] = sumRolls(13, 20, i);
                }
                for (int i = 0; i < rowCLeftPoseTimes.length; i++) {
                    rowCLeftPoseTimes[i] = sumRolls(13, 20, i);
                }
                for (int i = 0; i < rowCRightPoseTimes.length; i++) {
                    rowCRightPoseTimes[i] = sumRolls(13, 20, i);
                }
            }
    }

    /**
     * Only the first six entries are cleared, so figurineHits must hold at least six.
     */
    void resetFigurineHits() {
        figurineHits[0] = figurineHits[1] = figurineHits[2] = figurineHits[3] = figurineHits[4] = figurineHits[5] = 0;
    }

    /**
     * Chooses row A's power value and draws it. In scheduled mode the random pick comes
     * first, and the checks after it override it, with the last matching check winning. Power
     * values are even and action values odd.
     */
    private void roamRowALeft() {
        if (!rowALeftHoming) {
            // A hit advances rowALeftPoseIndex, and the next tick reads
            // rowALeftPoseTimes[rowALeftPoseIndex], so the array needs an entry past the last one
            // reached.
            if (roundDelay - roundCountdown == rowALeftPoseTimes[rowALeftPoseIndex]) {
                rowALeftPoseIndex++;
                // A roll of 0 to 99 maps to 0, 2, 4 or 6.
                rowALeftPose = canvas.randomInt(0, 99) % 4 * 2;
            }
            if (rowALeftX <= 0)
                rowALeftPose = 2;
            if (rowARightX >= width - privLSprite.getWidth() / 6)
                rowARightPose = 1;
            // Example: privLSprite width 120 gives a reach of 20, so rowALeftX 50 against
            // rowARightX 70 already counts as contact.
            if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                rowALeftPose = 0;
                rowARightPose = 3;
            }
        } else if (rowALeftHoming) {
            // A zero delta leaves the previous power in place.
            if (rowALeftFromGoal < 0)
                rowALeftPose = 2;
            if (rowALeftFromGoal > 0)
                rowALeftPose = 0;
            if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                rowARightPose = 3;
                // Contact stores rowALeftStep in rowARightStep, and roamRowARight copies it back
                // the other way.
                rowARightStep = rowALeftStep;
            }
            // Attacking is checked last, so it overrides both the delta result and the contact
            // result.
            if (attacking) {
                rowALeftPose = 6;
                rowARightPose = 5;
            }
        }
        drawRowA(rowAY, rowALeftPose);
    }

    /**
     * Mirror of roamRowALeft for row B. It is scheduled by rowBLeftPoseTimes and rowBLeftPoseIndex,
     * checks rowBLeftX against rowBRightX, and on contact copies rowBLeftStep into rowBRightStep.
     */
    private void roamRowBLeft() {
        if (!rowBLeftHoming) {
            if (roundDelay - roundCountdown == rowBLeftPoseTimes[rowBLeftPoseIndex]) {
                rowBLeftPoseIndex++;
                rowBLeftPose = canvas.randomInt(0, 99) % 4 * 2;
            }
            if (rowBLeftX <= 0)
                rowBLeftPose = 2;
            if (rowBRightX >= width - privLSprite.getWidth() / 6)
                rowBRightPose = 1;
            if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                rowBLeftPose = 0;
                rowBRightPose = 3;
            }
        } else if (rowBLeftHoming) {
            if (rowBLeftFromGoal < 0)
                rowBLeftPose = 2;
            if (rowBLeftFromGoal > 0)
                rowBLeftPose = 0;
            if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                rowBRightPose = 3;
                rowBRightStep = rowBLeftStep;
            }
            if (attacking) {
                rowBLeftPose = 6;
                rowBRightPose = 5;
            }
        }
        drawRowB(rowBY, rowBLeftPose);
    }

    /**
     * Same rules for row C, scheduled by rowCLeftPoseTimes; contact copies rowCLeftStep into
     * rowCRightStep.
     */
    private void roamRowCLeft() {
        if (!rowCLeftHoming) {
            if (roundDelay - roundCountdown == rowCLeftPoseTimes[rowCLeftPoseIndex]) {
                rowCLeftPoseIndex++;
                rowCLeftPose = canvas.randomInt(0, 99) % 4 * 2;
            }
            if (rowCLeftX <= 0)
                rowCLeftPose = 2;
            if (rowCRightX >= width - privLSprite.getWidth() / 6)
                rowCRightPose = 1;
            if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                rowCLeftPose = 0;
                rowCRightPose = 3;
            }
        } else if (rowCLeftHoming) {
            if (rowCLeftFromGoal < 0)
                rowCLeftPose = 2;
            if (rowCLeftFromGoal > 0)
                rowCLeftPose = 0;
            if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                rowCRightPose = 3;
                rowCRightStep = rowCLeftStep;
            }
            if (attacking) {
                rowCLeftPose = 6;
                rowCRightPose = 5;
            }
        }
        drawRowC(rowCY, rowCLeftPose);
    }

    /**
     * Shares rowALeftPose and rowARightPose with roamRowALeft but draws the action value. The
     * scheduled roll yields 1, 3, 5 or 7.
     */
    private void roamRowARight() {
        if (!rowARightHoming) {
            if (roundDelay - roundCountdown == rowARightPoseTimes[rowARightPoseIndex]) {
                rowARightPoseIndex++;
                rowARightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
            }
            if (rowALeftX <= 0)
                rowALeftPose = 2;
            if (rowARightX >= width - privLSprite.getWidth() / 6)
                rowARightPose = 1;
            if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                rowALeftPose = 0;
                rowARightPose = 3;
            }
        } else if (rowARightHoming) {
            // The sign of rowARightFromGoal chooses the action; zero keeps the previous one.
            if (rowARightFromGoal < 0)
                rowARightPose = 3;
            if (rowARightFromGoal > 0)
                rowARightPose = 1;
            if (rowALeftX + privLSprite.getWidth() / 6 >= rowARightX) {
                rowALeftPose = 0;
                rowALeftStep = rowARightStep;
            }
            if (attacking) {
                rowALeftPose = 6;
                rowARightPose = 5;
            }
        }
        drawRowA(rowAY, rowARightPose);
    }

    /**
     * Mirror of roamRowARight for row B, scheduled by rowBRightPoseTimes; contact copies
     * rowBRightStep back into rowBLeftStep.
     */
    private void roamRowBRight() {
        if (!rowBRightHoming) {
            if (roundDelay - roundCountdown == rowBRightPoseTimes[rowBRightPoseIndex]) {
                rowBRightPoseIndex++;
                rowBRightPose = canvas.randomInt(0, 99) % 4 * 2 + 1;
            }
            if (rowBLeftX <= 0)
                rowBLeftPose = 2;
            if (rowBRightX >= width - privLSprite.getWidth() / 6)
                rowBRightPose = 1;
            if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                rowBLeftPose = 0;
                rowBRightPose = 3;
            }
        } else if (rowBRightHoming) {
            if (rowBRightFromGoal < 0)
                rowBRightPose = 3;
            if (rowBRightFromGoal > 0)
                rowBRightPose = 1;
            if (rowBLeftX + privLSprite.getWidth() / 6 >= rowBRightX) {
                rowBLeftPose = 0;
                rowBLeftStep = rowBRightStep;
            }
            if (attacking) {
                rowBLeftPose = 6;
                rowBRightPose = 5;
            }
        }
        drawRowB(rowBY, rowBRightPose);
    }




    static final int ROUTE_LIMIT = 25;

    /** When true, clearSteps() runs between the row update steps. */


    /**
     * Picks the row-C pose from its schedule, position and attack state, then draws it. Only odd
     * poses (1, 3, 5, 7) are chosen here, so it only moves or shows rowCRightX's frame.
     * rowCLeftX stays fixed.
     */
    private void roamRowCRight() {
        if (!this.rowCRightHoming) {
            // Fires only on the tick where the difference exactly equals the current timing. A
            // tick that is skipped does not advance rowCRightPoseIndex.
            if (roundDelay - roundCountdown == this.rowCRightPoseTimes[this.rowCRightPoseIndex]) {
                    this.rowCRightPoseIndex++;
                // Always gives an odd pose from 1 to 7. For example, 42 % 4 * 2 + 1 = 5.
                this.rowCRightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
            }


            // Checks run in order and later ones overwrite rowCRightPose, so the closeness check
            // below wins over this edge check.
            if (rowCLeftX <= 0) {
                rowCLeftPose = 2;
            }

            // privLSprite.getWidth() / 6 is one frame of the six-frame sheet. With a width of 96
            // and Screen.width of 240, a rowCRightX of 224 or more turns to pose 1, which subtracts
            // rowCRightStep.
            if (rowCRightX >= Screen.width - privLSprite.getWidth() / 6) {
                rowCRightPose = 1;
            }


            // When the pair is within one frame width, pose 3 adds rowCRightStep to rowCRightX,
            // pushing it back out. This overrides both the edge check and the random combo pick.
            if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                rowCLeftPose = 0;
                rowCRightPose = 3;
            }
        } else if (this.rowCRightHoming) {
            if (this.rowCRightFromGoal < 0) {
                rowCRightPose = 3;
            }
            if (this.rowCRightFromGoal > 0) {
                rowCRightPose = 1;
            }
            // In this mode the step size is reset to rowCRightStep instead of changing the pose.
            if (rowCLeftX + privLSprite.getWidth() / 6 >= rowCRightX) {
                rowCLeftPose = 0;
                rowCLeftStep = rowCRightStep;
            }
            // Checked last, so an attack overrides the rowCRightFromGoal choice with pose 5, a
            // static frame.
            if (this.attacking) {
                rowCLeftPose = 6;
                rowCRightPose = 5;

            }
        }

        // rowCRightPose is used as the pose, so it must stay within 0..7 to hit a case.
        drawRowC(rowCY, rowCRightPose);
    }
    public SpriteImage leftArmAltSprite;
    int centerLimitB;
    int centerThresholdB;
    int laneY1;
    int[] rowCounts;
    /** Sprite sheet picked for the row frame being drawn; kept between calls. */
    private SpriteImage figurineSheet;

    /**
     * Runs row A steps only while neither counter is past rowAMaxHits, or while hitEffectTick is
     * under 10. A counter past (not at) rowAMaxHits with hitEffectTick under 10 does nothing here.
     */
    private void roamRowA() {
        if (figurineHits[0] < rowAMaxHits
                && figurineHits[1] < rowAMaxHits || this.hitEffectTick < 10) {

            if (figurineHits[0] <= rowAMaxHits && figurineHits[1] <= rowAMaxHits) {

                // At rowAMaxHits on even hitEffectTick values up to 10 the row is skipped, so it
                // shows only on odd steps. For example, hitEffectTick 4 skips and 5 draws.
                if ((figurineHits[0] == rowAMaxHits || figurineHits[1] == rowAMaxHits)
                        && this.hitEffectTick <= 10 && this.hitEffectTick % 2 == 0) {

                    return;
                } else {
                    this.checkRowALeftGoal();
                    if (this.timeFrozen) this.clearSteps();
                    this.roamRowALeft();
                    // The order prepare, animate, position, finish is kept. The optional flushes
                    // sit before animate and after positioning.
                    checkRowARightGoal();
                    if (this.timeFrozen) this.clearSteps();
                    this.roamRowARight();

                }
            }
        } else {
            // Parks the coordinate pair at the same values drawRowA uses once a counter is at
            // or past rowAMaxHits and hitEffectTick is 10 or more.
            rowALeftX = -80;
            rowARightX = 216;

        }
    }

    /**
     * Same gating as roamRowA, using figurineHits[2], figurineHits[3] and rowBMaxHits.
     */
    private void roamRowB() {
        if (figurineHits[2] < rowBMaxHits
                && figurineHits[3] < rowBMaxHits || this.hitEffectTick < 10) {

            if (figurineHits[2] <= rowBMaxHits && figurineHits[3] <= rowBMaxHits) {

                if ((figurineHits[2] == rowBMaxHits || figurineHits[3] == rowBMaxHits)
                        && this.hitEffectTick <= 10 && this.hitEffectTick % 2 == 0) {

                    return;
                } else {
                    this.checkRowBLeftGoal();
                    if (this.timeFrozen) this.clearSteps();
                    this.roamRowBLeft();
                    this.checkRowBRightGoal();
                    if (this.timeFrozen) this.clearSteps();
                    this.roamRowBRight();
                }
            }
        } else {
            rowBLeftX = -80;
            rowBRightX = 216;

        }

    }

    /**
     * Same gating as roamRowA, using figurineHits[4], figurineHits[5] and rowCMaxHits. The last
     * step is roamRowCRight, which draws row C.
     */
    private void roamRowC() {
        if (figurineHits[4] < rowCMaxHits
                && figurineHits[5] < rowCMaxHits || this.hitEffectTick < 10) {
            if (figurineHits[4] <= rowCMaxHits && figurineHits[5] <= rowCMaxHits) {

                if ((figurineHits[4] == rowCMaxHits || figurineHits[5] == rowCMaxHits)
                        && this.hitEffectTick <= 10 && this.hitEffectTick % 2 == 0) {

                    return;
                } else {
                    this.checkRowCLeftGoal();
                    if (this.timeFrozen) this.clearSteps();
                    this.roamRowCLeft();
                    this.checkRowCRightGoal();
                    if (this.timeFrozen) this.clearSteps();
                    roamRowCRight();
                }
            }
        } else {
            rowCLeftX = -80;
            rowCRightX = 216;

        }

    }

    /**
     * Draws one frame of a six-frame sheet at x = rowALeftX (even poses) or rowARightX
     * (odd poses), with y = rowY. Poses 0..3 also move that x, poses 4..7 do not. A
     * pose outside 0..7 draws nothing.
     */
    private void drawRowA(int rowY, int pose) {
        int frameX;
        // Same blink and park gating as roamRowA. Each call rechecks the gating itself, so it
        // holds on every call path.
        if ((figurineHits[0] == rowAMaxHits
                || figurineHits[1] == rowAMaxHits)
                && this.hitEffectTick <= 10
                && this.hitEffectTick % 2 == 0) {
            return;
        } else if ((figurineHits[0] >= rowAMaxHits
                || figurineHits[1] >= rowAMaxHits)
                && this.hitEffectTick >= 10) {
            rowALeftX = -80;
            rowARightX = 216;
            return;
        } else {
            // Checks run in order, so a stage in two lists ends with the later sheet. Stage 16
            // gets the rock sheets. A stage in no list keeps the sheet from the previous call,
            // and the field starts null.
            if (this.stage == 0 || this.stage == 1 || this.stage == 4
                    || this.stage == 7 || this.stage == 8 || this.stage == 10 || this.stage == 13
                    || this.stage == 15 || this.stage == 16 || this.stage == 17 || this.stage == 19
            ) {
                // Poses whose low two bits are 0 or 1 (0, 1, 4, 5) use the first sheet of each
                // pair; poses 2, 3, 6 and 7 use the second.
                if (pose % 4 == 0 || pose % 4 == 1) {
                    figurineSheet = this.privLSprite;
                } else {
                    figurineSheet = this.privRSprite;
                }
            }
            if (this.stage == 2 || this.stage == 5 || stage == 9
                    || this.stage == 11 || this.stage == 14
                    || this.stage == 16 || this.stage == 18
            ) {
                if (pose % 4 == 0 || pose % 4 == 1) {
                    figurineSheet = this.rockRSprite;
                } else {
                    figurineSheet = this.rockLSprite;
                }
            }
            if (this.stage == 3 || this.stage == 6 || this.stage == 12) {
                if (pose % 4 == 0 || pose % 4 == 1) {
                    figurineSheet = this.koradjiRSprite;
                } else {
                    figurineSheet = this.koradjiLSprite;
                }

                // The attack window here is roundCountdown from -72 to -62 inclusive. Row B uses
                // -73..-63 and row C -74..-64.
                if (pose == 6 && (this.roundCountdown <= -63 + 1 && this.roundCountdown >= -73 + 1)) {
                    // Bit 2 of beamRows (values 4..7) selects attack variant 0 for row A.
                    // Bit 1 does so for row B, and bit 0 for row C.
                    if (beamRows >= 4) {
                        this.drawAttackRowA(rowALeftX, rowY, 0);
                    } else {
                        this.drawAttackRowA(rowALeftX, rowY, 1);
                    }
                    return;
                } else if (pose == 5 && (this.roundCountdown <= -63 + 1 && this.roundCountdown >= -73 + 1)) {
                    if (beamRows >= 4) {
                        this.drawAttackRowA(rowARightX, rowY, 0);
                    } else {
                        this.drawAttackRowA(rowARightX, rowY, 1);
                    }
                    return;
                }
            }

            switch (pose) {

                case 0: {
                    // The offset is a whole frame index times width / 6, passed negated to shift
                    // the sheet left. With a width of 120, frame 2 is offset 40. walkFrame
                    // parity alternates between frames 0 and 2.
                    frameX = walkFrame % 2 == 0 ? (0 * figurineSheet.getWidth()) / 6 : (2 * figurineSheet.getWidth()) / 6;
                    // Poses 0 and 1 subtract the step and poses 2 and 3 add it, so a 0 then
                    // 2 pair returns rowALeftX to where it started.
                    rowALeftX -= this.rowALeftStep;
                    this.drawFigureShadow(rowALeftX, rowY);
                    canvas.drawSprite(rowALeftX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 1: {
                    // Odd poses use frames 3 and 5, the right half of the sheet, keyed to
                    // rowARightX.
                    frameX = walkFrame % 2 == 0 ? (3 * figurineSheet.getWidth()) / 6 : (5 * figurineSheet.getWidth()) / 6;
                    rowARightX -= this.rowARightStep;
                    this.drawFigureShadow(rowARightX, rowY);
                    canvas.drawSprite(rowARightX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 2: {
                    frameX = walkFrame % 2 == 0 ? (0 * figurineSheet.getWidth()) / 6 : (2 * figurineSheet.getWidth()) / 6;
                    rowALeftX += this.rowALeftStep;
                    this.drawFigureShadow(rowALeftX, rowY);
                    canvas.drawSprite(rowALeftX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 3: {
                    frameX = walkFrame % 2 == 0 ? (3 * figurineSheet.getWidth()) / 6 : (5 * figurineSheet.getWidth()) / 6;
                    rowARightX += this.rowARightStep;
                    this.drawFigureShadow(rowARightX, rowY);
                    canvas.drawSprite(rowARightX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 4: {
                    // Static poses use frame 1 (even) or frame 4 (odd), regardless of
                    // walkFrame.
                    frameX = (1 * figurineSheet.getWidth()) / 6;
                    this.drawFigureShadow(rowALeftX, rowY);
                    canvas.drawSprite(rowALeftX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 5: {
                    frameX = (4 * figurineSheet.getWidth()) / 6;
                    this.drawFigureShadow(rowARightX, rowY);
                    canvas.drawSprite(rowARightX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 6: {
                    frameX = (1 * figurineSheet.getWidth()) / 6;
                    this.drawFigureShadow(rowALeftX, rowY);
                    canvas.drawSprite(rowALeftX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 7: {
                    frameX = (4 * figurineSheet.getWidth()) / 6;
                    this.drawFigureShadow(rowARightX, rowY);
                    canvas.drawSprite(rowARightX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }

            }
        }
    }

    /**
     * Mirror of drawRowA for row B, using rowBLeftX and rowBRightX, stepped by rowBLeftStep and
     * rowBRightStep. Its first stage is 4, so in stages 0..3 it draws only if an earlier call set
     * the sheet.
     */
    private void drawRowB(int rowY, int pose) {
        int frameX;
        if ((figurineHits[2] == rowBMaxHits
                || figurineHits[3] == rowBMaxHits)
                && this.hitEffectTick <= 10
                && this.hitEffectTick % 2 == 0) {
            return;
        } else if ((figurineHits[2] >= rowBMaxHits
                || figurineHits[3] >= rowBMaxHits)
                && this.hitEffectTick >= 10) {
            rowBLeftX = -80;
            rowBRightX = 216;
            return;
        } else {
            if (this.stage == 4 || this.stage == 10 || this.stage == 13
            ) {
                if (pose % 4 == 0 || pose % 4 == 1) {
                    figurineSheet = this.privLSprite;
                } else {
                    figurineSheet = this.privRSprite;
                }
            }
            if (this.stage == 5 || this.stage == 7 || this.stage == 11
                    || this.stage == 14 || this.stage == 15 || this.stage == 19
            ) {
                if (pose % 4 == 0 || pose % 4 == 1) {
                    figurineSheet = this.rockRSprite;
                } else {
                    figurineSheet = this.rockLSprite;
                }
            }
            if (this.stage == 6 || this.stage == 8 || this.stage == 12 ||
                    this.stage == 9 || this.stage == 18 || this.stage == 17 ||
                    this.stage == 16) {
                if (pose % 4 == 0 || pose % 4 == 1) {
                    figurineSheet = this.koradjiRSprite;
                } else {
                    figurineSheet = this.koradjiLSprite;
                }

                if (pose == 6 && (this.roundCountdown <= -63 && this.roundCountdown >= -73)) {
                    // 2, 3, 6 and 7 are the values with bit 1 set.
                    if (beamRows == 2 || beamRows == 3 || beamRows == 6 ||
                            beamRows == 7) {
                        this.drawAttackRowB(rowBLeftX, rowY, 0);
                    } else {
                        this.drawAttackRowB(rowBLeftX, rowY, 1);
                    }
                    return;
                } else if (pose == 5 && (this.roundCountdown <= -63 && this.roundCountdown >= -73)) {
                    if (beamRows == 2 || beamRows == 3 || beamRows == 6 ||
                            beamRows == 7) {
                        this.drawAttackRowB(rowBRightX, rowY, 0);
                    } else {
                        this.drawAttackRowB(rowBRightX, rowY, 1);
                    }
                    return;
                }
            }
            switch (pose) {

                case 0: {
                    frameX = walkFrame % 2 == 0 ? (0 * figurineSheet.getWidth()) / 6 : (2 * figurineSheet.getWidth()) / 6;
                    rowBLeftX -= this.rowBLeftStep;
                    this.drawFigureShadow(rowBLeftX, rowY);
                    canvas.drawSprite(rowBLeftX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 1: {
                    frameX = walkFrame % 2 == 0 ? (3 * figurineSheet.getWidth()) / 6 : (5 * figurineSheet.getWidth()) / 6;
                    rowBRightX -= this.rowBRightStep;
                    this.drawFigureShadow(rowBRightX, rowY);
                    canvas.drawSprite(rowBRightX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 2: {
                    frameX = walkFrame % 2 == 0 ? (0 * figurineSheet.getWidth()) / 6 : (2 * figurineSheet.getWidth()) / 6;
                    rowBLeftX += this.rowBLeftStep;
                    this.drawFigureShadow(rowBLeftX, rowY);
                    canvas.drawSprite(rowBLeftX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 3: {
                    frameX = walkFrame % 2 == 0 ? (3 * figurineSheet.getWidth()) / 6 : (5 * figurineSheet.getWidth()) / 6;
                    rowBRightX += this.rowBRightStep;
                    this.drawFigureShadow(rowBRightX, rowY);
                    canvas.drawSprite(rowBRightX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 4: {
                    frameX = (1 * figurineSheet.getWidth()) / 6;
                    this.drawFigureShadow(rowBLeftX, rowY);
                    canvas.drawSprite(rowBLeftX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 5: {
                    frameX = (4 * figurineSheet.getWidth()) / 6;
                    this.drawFigureShadow(rowBRightX, rowY);
                    canvas.drawSprite(rowBRightX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 6: {
                    frameX = (1 * figurineSheet.getWidth()) / 6;
                    this.drawFigureShadow(rowBLeftX, rowY);
                    canvas.drawSprite(rowBLeftX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 7: {
                    frameX = (4 * figurineSheet.getWidth()) / 6;
                    this.drawFigureShadow(rowBRightX, rowY);
                    canvas.drawSprite(rowBRightX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }

            }
        }
    }

    /**
     * Mirror of drawRowA for row C, using rowCLeftX and rowCRightX, stepped by rowCLeftStep and
     * rowCRightStep. No sheet is chosen below stage 10, so the sheet left by an earlier row call is
     * used.
     */
    private void drawRowC(int rowY, int pose) {
        int frameX;
        if ((figurineHits[4] == rowCMaxHits
                || figurineHits[5] == rowCMaxHits)
                && this.hitEffectTick <= 10
                && this.hitEffectTick % 2 == 0) {
            return;
        } else if ((figurineHits[4] >= rowCMaxHits
                || figurineHits[5] >= rowCMaxHits)
                && this.hitEffectTick >= 10) {
            rowCLeftX = -80;
            rowCRightX = 216;
            return;
        } else {
            if (this.stage == 10
            ) {
                if (pose % 4 == 0 || pose % 4 == 1) {
                    figurineSheet = this.privLSprite;
                } else {
                    figurineSheet = this.privRSprite;
                }
            }
            if (this.stage == 11
                    || this.stage == 13 || this.stage == 15
            ) {
                if (pose % 4 == 0 || pose % 4 == 1) {
                    figurineSheet = this.rockRSprite;
                } else {
                    figurineSheet = this.rockLSprite;
                }
            }
            if (this.stage == 12 ||
                    this.stage == 14 ||
                    this.stage == 16 || this.stage == 17 ||
                    this.stage == 18 || this.stage == 19
            ) {
                if (pose % 4 == 0 || pose % 4 == 1) {
                    figurineSheet = this.koradjiRSprite;
                } else {
                    figurineSheet = this.koradjiLSprite;
                }

                if (pose == 6 && (this.roundCountdown <= -64 && this.roundCountdown >= -74)) {
                    // Odd values of beamRows have bit 0 set.
                    if (beamRows % 2 == 1) {
                        this.drawAttackRowC(rowCLeftX, rowY, 0);
                    } else {
                        this.drawAttackRowC(rowCLeftX, rowY, 1);
                    }
                    return;
                } else if (pose == 5 && (this.roundCountdown <= -64 && this.roundCountdown >= -74)) {
                    if (beamRows % 2 == 1) {
                        this.drawAttackRowC(rowCRightX, rowY, 0);
                    } else {
                        this.drawAttackRowC(rowCRightX, rowY, 1);
                    }
                    return;
                }
            }

            switch (pose) {

                case 0: {
                    frameX = walkFrame % 2 == 0 ? (0 * figurineSheet.getWidth()) / 6 : (2 * figurineSheet.getWidth()) / 6;
                    rowCLeftX -= this.rowCLeftStep;
                    this.drawFigureShadow(rowCLeftX, rowY);
                    canvas.drawSprite(rowCLeftX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 1: {
                    frameX = walkFrame % 2 == 0 ? (3 * figurineSheet.getWidth()) / 6 : (5 * figurineSheet.getWidth()) / 6;
                    rowCRightX -= this.rowCRightStep;
                    this.drawFigureShadow(rowCRightX, rowY);
                    canvas.drawSprite(rowCRightX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 2: {
                    frameX = walkFrame % 2 == 0 ? (0 * figurineSheet.getWidth()) / 6 : (2 * figurineSheet.getWidth()) / 6;
                    rowCLeftX += this.rowCLeftStep;
                    this.drawFigureShadow(rowCLeftX, rowY);
                    canvas.drawSprite(rowCLeftX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 3: {
                    frameX = walkFrame % 2 == 0 ? (3 * figurineSheet.getWidth()) / 6 : (5 * figurineSheet.getWidth()) / 6;
                    rowCRightX += this.rowCRightStep;
                    this.drawFigureShadow(rowCRightX, rowY);
                    canvas.drawSprite(rowCRightX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 4: {
                    frameX = (1 * figurineSheet.getWidth()) / 6;
                    this.drawFigureShadow(rowCLeftX, rowY);
                    canvas.drawSprite(rowCLeftX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 5: {
                    frameX = (4 * figurineSheet.getWidth()) / 6;
                    this.drawFigureShadow(rowCRightX, rowY);
                    canvas.drawSprite(rowCRightX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 6: {
                    frameX = (1 * figurineSheet.getWidth()) / 6;
                    this.drawFigureShadow(rowCLeftX, rowY);
                    canvas.drawSprite(rowCLeftX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
                case 7: {
                    frameX = (4 * figurineSheet.getWidth()) / 6;
                    this.drawFigureShadow(rowCRightX, rowY);
                    canvas.drawSprite(rowCRightX, rowY, figurineSheet.getWidth() / 6, figurineSheet.getHeight(), -frameX, 0, figurineSheet);
                    break;
                }
            }
        }
    }

    /**
     * Order is row A, row B, then row C. Row C runs last because its update ends in
     * roamRowCRight, which draws.
     */
    private void roamAllRows() {
        roamRowA();
        roamRowB();
        roamRowC();
    }

    /**
     * beamSideRoll % 2 is -1 for negative odd values in Java, so neither case runs. The same holds
     * for every *Frame method below.
     */
    private void steerRowC() {
        switch (this.beamSideRoll % 2) {
            case 0:
                this.steerRowCCol1(rowCLayout);
                break;
            case 1:
                this.steerRowCCol2(rowCLayout);
                break;
        }
    }

    private void steerRowB() {
        switch (this.beamSideRoll % 2) {
            case 0:
                this.steerRowBCol1(rowBLayout);
                break;
            case 1:
                this.steerRowBCol2(rowBLayout);
                break;
        }
    }

    private void steerRowsBC() {
        switch (this.beamSideRoll % 2) {
            case 0:
                this.steerRowsBCCol1(rowsBCCol1Layout);
                break;
            case 1:
                this.steerRowsBCCol2(rowsBCCol2Layout);
                break;
        }
    }

    private void steerRowA() {
        switch (this.beamSideRoll % 2) {
            case 0:
                this.steerRowACol1(rowALayout);
                break;
            case 1:
                this.steerRowACol2(rowALayout);
                break;
        }
    }

    private void steerRowsAC() {
        switch (this.beamSideRoll % 2) {
            case 0:
                this.steerRowsACCol1(rowsACCol1Layout);
                break;
            case 1:
                this.steerRowsACCol2(rowsACCol2Layout);
                break;
        }
    }

    private void steerRowsAB() {
        switch (this.beamSideRoll % 2) {
            case 0:
                this.steerRowsABCol1(rowsABCol1Layout);
                break;
            case 1:
                this.steerRowsABCol2(rowsABCol2Layout);
                break;
        }
    }

    private void steerRowsABC() {
        switch (this.beamSideRoll % 2) {
            case 0:
                this.steerRowsABCCol1(rowsABCCol1Layout);
                break;
            case 1:
                this.steerRowsABCCol2(rowsABCCol2Layout);
                break;
        }
    }

    /**
     * Sets beamRows as a three-bit mask (bit 2 row A, bit 1 row B, bit 0 row C), clearing
     * the bit of each row whose figurineHits have reached their max. When no branch matches,
     * beamRows keeps its previous value.
     */
    private void chooseBeamRows() {
        if (stage == 0 || stage == 1 || stage == 2 ||
                stage == 3
        ) {
            // In stages 0..3 only the row-A bit can be set, so the choice is 0 or 4.
            int[] choices = {0, 4};

            beamRows = choices[this.canvas.randomInt(0, 1)];
            if (figurineHits[0] < rowAMaxHits
                    && figurineHits[1] < rowAMaxHits
                    || figurineHits[2] < rowBMaxHits
                    && figurineHits[3] < rowBMaxHits
                    || figurineHits[4] < rowCMaxHits
                    && figurineHits[5] < rowCMaxHits
                    || this.hitEffectTick == 10) {

            }
        }
        if (stage == 4 || stage == 5 || stage == 6 ||
                stage == 7 || stage == 8 || stage == 9
        ) {
            // Every branch in stages 4..9 requires a row-C counter at or past rowCMaxHits. Bit 0 is
            // always clear here.
            if (figurineHits[0] < rowAMaxHits
                    && figurineHits[1] < rowAMaxHits
                    && figurineHits[2] < rowBMaxHits
                    && figurineHits[3] < rowBMaxHits
                    && (figurineHits[4] >= rowCMaxHits
                    || figurineHits[5] >= rowCMaxHits)) {
                int[] choices = {0, 2, 4, 6};
                beamRows = choices[this.canvas.randomInt(0, 3)];

            }

            if ((figurineHits[0] >= rowAMaxHits
                    || figurineHits[1] >= rowAMaxHits)
                    && figurineHits[2] < rowBMaxHits
                    && figurineHits[3] < rowBMaxHits
                    && (figurineHits[4] >= rowCMaxHits
                    || figurineHits[5] >= rowCMaxHits)) {
                int[] choices = {0, 2};

                beamRows = choices[this.canvas.randomInt(0, 1)];
            }

            if (figurineHits[0] < rowAMaxHits
                    && figurineHits[1] < rowAMaxHits
                    && (figurineHits[2] >= rowBMaxHits
                    || figurineHits[3] >= rowBMaxHits)
                    && (figurineHits[4] >= rowCMaxHits
                    || figurineHits[5] >= rowCMaxHits)) {

                int[] choices = {0, 4};

                beamRows = choices[this.canvas.randomInt(0, 1)];
            }

            if (figurineHits[0] < rowAMaxHits
                    && figurineHits[1] < rowAMaxHits
                    || figurineHits[2] < rowBMaxHits
                    && figurineHits[3] < rowBMaxHits
                    || figurineHits[4] < rowCMaxHits
                    && figurineHits[5] < rowCMaxHits
                    || this.hitEffectTick == 10) {
            }
        }
        if (stage == 10 || stage == 11 || stage == 12 ||
                stage == 13 || stage == 14 || stage == 15 ||
                stage == 16 || stage == 17 ||
                stage == 18 || stage == 19
        ) {
            // With no row at its max, any of the eight combinations can be picked.
            if (figurineHits[0] < rowAMaxHits
                    && figurineHits[1] < rowAMaxHits
                    && figurineHits[2] < rowBMaxHits
                    && figurineHits[3] < rowBMaxHits
                    && figurineHits[4] < rowCMaxHits
                    && figurineHits[5] < rowCMaxHits) {
                beamRows = this.canvas.randomInt(0, 7);
            }
            // Row A at max: 0..3 keeps bit 2 clear.
            if ((figurineHits[0] >= rowAMaxHits
                    || figurineHits[1] >= rowAMaxHits)
                    && figurineHits[2] < rowBMaxHits
                    && figurineHits[3] < rowBMaxHits
                    && figurineHits[4] < rowCMaxHits
                    && figurineHits[5] < rowCMaxHits) {
                beamRows = this.canvas.randomInt(0, 3);
            }
            if (figurineHits[0] < rowAMaxHits
                    && figurineHits[1] < rowAMaxHits
                    && (figurineHits[2] >= rowBMaxHits
                    || figurineHits[3] >= rowBMaxHits)
                    && figurineHits[4] < rowCMaxHits
                    && figurineHits[5] < rowCMaxHits) {
                // Row B at max: these values keep bit 1 clear. Row-C max below uses {0, 2, 4, 6}
                // to keep bit 0 clear.
                int[] choices = {0, 1, 4, 5};
                beamRows = choices[this.canvas.randomInt(0, 3)];

            }
            if (figurineHits[0] < rowAMaxHits
                    && figurineHits[1] < rowAMaxHits
                    && figurineHits[2] < rowBMaxHits
                    && figurineHits[3] < rowBMaxHits
                    && (figurineHits[4] >= rowCMaxHits
                    || figurineHits[5] >= rowCMaxHits)) {

                int[] choices = {0, 2, 4, 6};

                beamRows = choices[this.canvas.randomInt(0, 3)];
            }
            // With two rows at max, only the remaining row's bit can vary. When all three are at
            // max, no branch matches.
            if ((figurineHits[0] >= rowAMaxHits
                    || figurineHits[1] >= rowAMaxHits)
                    && (figurineHits[2] >= rowBMaxHits
                    || figurineHits[3] >= rowBMaxHits)
                    && figurineHits[4] < rowCMaxHits
                    && figurineHits[5] < rowCMaxHits) {

                int[] choices = {0, 1};

                beamRows = choices[this.canvas.randomInt(0, 1)];
            }
            if ((figurineHits[0] >= rowAMaxHits
                    || figurineHits[1] >= rowAMaxHits)
                    && figurineHits[2] < rowBMaxHits
                    && figurineHits[3] < rowBMaxHits
                    && (figurineHits[4] >= rowCMaxHits
                    || figurineHits[5] >= rowCMaxHits)) {
                int[] choices = {0, 2};

                beamRows = choices[this.canvas.randomInt(0, 1)];
            }


            if (figurineHits[0] < rowAMaxHits
                    && figurineHits[1] < rowAMaxHits
                    && (figurineHits[2] >= rowBMaxHits
                    || figurineHits[3] >= rowBMaxHits)
                    && (figurineHits[4] >= rowCMaxHits
                    || figurineHits[5] >= rowCMaxHits)) {
                int[] choices = {0, 4};

                beamRows = choices[this.canvas.randomInt(0, 1)];


            }

            if (figurineHits[0] < rowAMaxHits
                    && figurineHits[1] < rowAMaxHits
                    || figurineHits[2] < rowBMaxHits
                    && figurineHits[3] < rowBMaxHits
                    || figurineHits[4] < rowCMaxHits
                    && figurineHits[5] < rowCMaxHits
                    || this.hitEffectTick == 10) {
            }
        }
    }



/**
 * Each plan method draws one part twice per call, first with an even pose code (0, 2, 4 or 6) and
 * then with an odd one (1, 3, 5 or 7). It then calls the update methods for the other two parts,
 * so every call moves all three.
 */

   int phaseTimer;
   int phaseCount;

   /**
    * Only layouts 0 and 1 do anything; any other value leaves row C undrawn and rows A and B not
    * updated this call.
    */
   private void steerRowCCol2(final int layout) {
      switch (layout) {
         case 0:
            this.steerRowCCol2EnterL();
            break;
         case 1:
            this.steerRowCCol2EnterR();
      }
   }

   /**
    * Within each block the later checks overwrite the earlier ones, so the order sets the
    * priority. The edge test beats the health test, and attacking beats everything in the steered
    * branch. Reordering these ifs changes which pose wins when several conditions hold at once.
    */
   private void steerRowCCol2EnterL() {
      if (!this.rowCLeftHoming) {
         // The index advances only when the elapsed count equals the scheduled entry exactly. If
         // the count skips past an entry, that entry and every one after it stop firing. The array
         // must hold an entry at every index reached, because it is read on every call.
         if (this.roundDelay - this.roundCountdown == this.rowCLeftPoseTimes[this.rowCLeftPoseIndex]) {
            ++this.rowCLeftPoseIndex;
            // For a draw in 0..99, % 4 * 2 gives 0, 2, 4 or 6. For example, 37 % 4 = 1, which
            // gives 2. The first draw of the call takes only even codes.
            this.rowCLeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         // When health reaches zero or below, this forces even pose 2 whatever the schedule drew.
         if (this.rowCLeftX <= 0) {
            this.rowCLeftPose = 2;
         }

         // The margin is a sixth of the privLSprite width. For example, with a 240-wide privLSprite
         // and a 320-wide screen, a limit of 280 or more forces odd code 1.
         if (this.rowCRightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowCRightPose = 1;
         }

         // This runs after the health check, so when both hold the pose becomes 0, not 2. It also
         // forces odd code 3 for the second draw.
         if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
            this.rowCLeftPose = 0;
            this.rowCRightPose = 3;
         }
      } else if (this.rowCLeftHoming) {
         if (this.rowCLeftFromCol2 < 0) {
            this.rowCLeftPose = 2;
         }

         if (this.rowCLeftFromCol2 > 0) {
            this.rowCLeftPose = 0;
         }

         // Unlike the scheduled branch, this sets only the odd code and keeps the even pose the
         // drift chose. It stores rowCLeftStep in rowCRightStep so the rowCRightHoming branch below
         // can put it back.
         if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
            this.rowCRightPose = 3;
            this.rowCRightStep = this.rowCLeftStep;
         }

         // Attacking is checked last, so it overrides the drift and the edge test with 6 and 5.
         if (this.attacking) {
            this.rowCLeftPose = 6;
            this.rowCRightPose = 5;
         }
      }

      // This is the even draw. Changes made to rowCLeftPose after this line show only in a later
      // call, unless that call's first block overwrites them first.
      this.drawRowC(this.rowCY, this.rowCLeftPose);
      if (!this.rowCRightHoming) {
         // This is a second schedule with its own index, checked the same exact-match way. It
         // chooses the odd code for the second draw.
         if (this.roundDelay - this.roundCountdown == this.rowCRightPoseTimes[this.rowCRightPoseIndex]) {
            ++this.rowCRightPoseIndex;
            // Adding 1 maps the same draw to 1, 3, 5 or 7. For example, 37 gives 3. The second
            // draw uses only odd codes.
            this.rowCRightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         // rowCLeftPose has already been drawn this call, so this 2 carries into the next call.
         if (this.rowCLeftX <= 0) {
            this.rowCLeftPose = 2;
         }

         if (this.rowCRightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowCRightPose = 1;
         }

         if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
            this.rowCLeftPose = 0;
            this.rowCRightPose = 3;
         }
      } else if (this.rowCRightHoming) {
         // The sign of the sway picks odd code 3 or 1. A sway of zero keeps whatever code the
         // first block left.
         if (this.rowCRightFromDrop1 < 0) {
            this.rowCRightPose = 3;
         }

         if (this.rowCRightFromDrop1 > 0) {
            this.rowCRightPose = 1;
         }

         // Here the edge test resets the even pose, which is already drawn, and leaves the odd
         // code alone.
         if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
            this.rowCLeftPose = 0;
            // This restores the value that the rowCLeftHoming branch saved into rowCRightStep. It
            // only happens while the edge condition holds.
            this.rowCLeftStep = this.rowCRightStep;
         }

         if (this.attacking) {
            this.rowCLeftPose = 6;
            this.rowCRightPose = 5;
         }
      }

      // Whatever the first block set in rowCRightPose reaches this draw unless this block overwrote
      // it.
      this.drawRowC(this.rowCY, this.rowCRightPose);
      this.roamRowA();
      this.roamRowB();
   }

   /**
    * This is the same sequence as steerRowCCol2EnterL. The only difference is that
    * rowCLeftFromDrop1 and rowCRightFromCol2 steer the two flagged branches.
    */
   private void steerRowCCol2EnterR() {
      if (!this.rowCLeftHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowCLeftPoseTimes[this.rowCLeftPoseIndex]) {
            ++this.rowCLeftPoseIndex;
            this.rowCLeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.rowCLeftX <= 0) {
            this.rowCLeftPose = 2;
         }

         if (this.rowCRightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowCRightPose = 1;
         }

         if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
            this.rowCLeftPose = 0;
            this.rowCRightPose = 3;
         }
      } else if (this.rowCLeftHoming) {
         if (this.rowCLeftFromDrop1 < 0) {
            this.rowCLeftPose = 2;
         }

         if (this.rowCLeftFromDrop1 > 0) {
            this.rowCLeftPose = 0;
         }

         if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
            this.rowCRightPose = 3;
            this.rowCRightStep = this.rowCLeftStep;
         }

         if (this.attacking) {
            this.rowCLeftPose = 6;
            this.rowCRightPose = 5;
         }
      }

      this.drawRowC(this.rowCY, this.rowCLeftPose);
      if (!this.rowCRightHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowCRightPoseTimes[this.rowCRightPoseIndex]) {
            ++this.rowCRightPoseIndex;
            this.rowCRightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.rowCLeftX <= 0) {
            this.rowCLeftPose = 2;
         }

         if (this.rowCRightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowCRightPose = 1;
         }

         if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
            this.rowCLeftPose = 0;
            this.rowCRightPose = 3;
         }
      } else if (this.rowCRightHoming) {
         if (this.rowCRightFromCol2 < 0) {
            this.rowCRightPose = 3;
         }

         if (this.rowCRightFromCol2 > 0) {
            this.rowCRightPose = 1;
         }

         if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
            this.rowCLeftPose = 0;
            this.rowCLeftStep = this.rowCRightStep;
         }

         if (this.attacking) {
            this.rowCLeftPose = 6;
            this.rowCRightPose = 5;
         }
      }

      this.drawRowC(this.rowCY, this.rowCRightPose);
      this.roamRowA();
      this.roamRowB();
   }

   /**
    * Only layouts 0 and 1 do anything; any other value skips the whole row-B step.
    */
   private void steerRowBCol2(final int layout) {
      switch (layout) {
         case 0:
            this.steerRowBCol2EnterL();
            break;
         case 1:
            this.steerRowBCol2EnterR();
      }
   }

   /**
    * This mirrors steerRowCCol2EnterL for row B. It uses rowBLeftX and rowBRightX in place of
    * rowCLeftX and rowCRightX, rowBLeftPoseTimes and rowBRightPoseTimes as the two schedules, and
    * rowBLeftFromCol2 and rowBRightFromDrop1 as the steering values. rowBLeftStep and rowBRightStep
    * take the save and restore role.
    */
   private void steerRowBCol2EnterL() {
      if (!this.rowBLeftHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowBLeftPoseTimes[this.rowBLeftPoseIndex]) {
            ++this.rowBLeftPoseIndex;
            this.rowBLeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.rowBLeftX <= 0) {
            this.rowBLeftPose = 2;
         }

         if (this.rowBRightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowBRightPose = 1;
         }

         if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
            this.rowBLeftPose = 0;
            this.rowBRightPose = 3;
         }
      } else if (this.rowBLeftHoming) {
         if (this.rowBLeftFromCol2 < 0) {
            this.rowBLeftPose = 2;
         }

         if (this.rowBLeftFromCol2 > 0) {
            this.rowBLeftPose = 0;
         }

         if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
            this.rowBRightPose = 3;
            this.rowBRightStep = this.rowBLeftStep;
         }

         if (this.attacking) {
            this.rowBLeftPose = 6;
            this.rowBRightPose = 5;
         }
      }

      // This is the even draw. rowBLeftPose changes after this point show up only in a later call.
      this.drawRowB(this.rowBY, this.rowBLeftPose);
      if (!this.rowBRightHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowBRightPoseTimes[this.rowBRightPoseIndex]) {
            ++this.rowBRightPoseIndex;
            this.rowBRightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.rowBLeftX <= 0) {
            this.rowBLeftPose = 2;
         }

         if (this.rowBRightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowBRightPose = 1;
         }

         if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
            this.rowBLeftPose = 0;
            this.rowBRightPose = 3;
         }
      } else if (this.rowBRightHoming) {
         if (this.rowBRightFromDrop1 < 0) {
            this.rowBRightPose = 3;
         }

         if (this.rowBRightFromDrop1 > 0) {
            this.rowBRightPose = 1;
         }

         // This restores rowBLeftStep from rowBRightStep, which the rowBLeftHoming branch saved
         // when the same edge test held.
         if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
            this.rowBLeftPose = 0;
            this.rowBLeftStep = this.rowBRightStep;
         }

         if (this.attacking) {
            this.rowBLeftPose = 6;
            this.rowBRightPose = 5;
         }
      }

      this.drawRowB(this.rowBY, this.rowBRightPose);
      this.roamRowA();
      // Row B is drawn here, so only row A and row C need their updates.
      this.roamRowC();
   }

   /**
    * This is the same as steerRowBCol2EnterL, except that rowBLeftFromDrop1 steers the even pose
    * and rowBRightFromCol2 steers the odd code.
    */
   private void steerRowBCol2EnterR() {
      if (!this.rowBLeftHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowBLeftPoseTimes[this.rowBLeftPoseIndex]) {
            ++this.rowBLeftPoseIndex;
            this.rowBLeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.rowBLeftX <= 0) {
            this.rowBLeftPose = 2;
         }

         if (this.rowBRightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowBRightPose = 1;
         }

         if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
            this.rowBLeftPose = 0;
            this.rowBRightPose = 3;
         }
      } else if (this.rowBLeftHoming) {
         if (this.rowBLeftFromDrop1 < 0) {
            this.rowBLeftPose = 2;
         }

         if (this.rowBLeftFromDrop1 > 0) {
            this.rowBLeftPose = 0;
         }

         if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
            this.rowBRightPose = 3;
            this.rowBRightStep = this.rowBLeftStep;
         }

         if (this.attacking) {
            this.rowBLeftPose = 6;
            this.rowBRightPose = 5;
         }
      }

      this.drawRowB(this.rowBY, this.rowBLeftPose);
      if (!this.rowBRightHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowBRightPoseTimes[this.rowBRightPoseIndex]) {
            ++this.rowBRightPoseIndex;
            this.rowBRightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.rowBLeftX <= 0) {
            this.rowBLeftPose = 2;
         }

         if (this.rowBRightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowBRightPose = 1;
         }

         if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
            this.rowBLeftPose = 0;
            this.rowBRightPose = 3;
         }
      } else if (this.rowBRightHoming) {
         if (this.rowBRightFromCol2 < 0) {
            this.rowBRightPose = 3;
         }

         if (this.rowBRightFromCol2 > 0) {
            this.rowBRightPose = 1;
         }

         if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
            this.rowBLeftPose = 0;
            this.rowBLeftStep = this.rowBRightStep;
         }

         if (this.attacking) {
            this.rowBLeftPose = 6;
            this.rowBRightPose = 5;
         }
      }

      this.drawRowB(this.rowBY, this.rowBRightPose);
      this.roamRowA();
      this.roamRowC();
   }

   /**
    * Layout 0 and any value above 3 do nothing, so no row changes this call.
    */
   private void steerRowsBCCol2(final int layout) {
      switch (layout) {
         case 0:
         default:
            break;
         case 1:
            this.steerRowsBCCol2EnterLR();
            break;
         case 2:
            this.steerRowsBCCol2EnterRL();
            break;
         case 3:
            this.steerRowsBCCol2EnterRR();
      }

   }

   /**
    * This chains the row-B sequence with the rowBLeftFromCol2 and rowBRightFromDrop1 steering, then
    * the row-C sequence with the rowCLeftFromDrop2 and rowCRightFromDrop1 steering. Because row C
    * is drawn here as well, only roamRowA follows.
    */
   private void steerRowsBCCol2EnterLR() {
      if (!this.rowBLeftHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowBLeftPoseTimes[this.rowBLeftPoseIndex]) {
            ++this.rowBLeftPoseIndex;
            this.rowBLeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.rowBLeftX <= 0) {
            this.rowBLeftPose = 2;
         }

         if (this.rowBRightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowBRightPose = 1;
         }

         if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
            this.rowBLeftPose = 0;
            this.rowBRightPose = 3;
         }
      } else if (this.rowBLeftHoming) {
         if (this.rowBLeftFromCol2 < 0) {
            this.rowBLeftPose = 2;
         }

         if (this.rowBLeftFromCol2 > 0) {
            this.rowBLeftPose = 0;
         }

         if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
            this.rowBRightPose = 3;
            this.rowBRightStep = this.rowBLeftStep;
         }

         if (this.attacking) {
            this.rowBLeftPose = 6;
            this.rowBRightPose = 5;
         }
      }

      this.drawRowB(this.rowBY, this.rowBLeftPose);
      if (!this.rowBRightHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowBRightPoseTimes[this.rowBRightPoseIndex]) {
            ++this.rowBRightPoseIndex;
            this.rowBRightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.rowBLeftX <= 0) {
            this.rowBLeftPose = 2;
         }

         if (this.rowBRightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowBRightPose = 1;
         }

         if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
            this.rowBLeftPose = 0;
            this.rowBRightPose = 3;
         }
      } else if (this.rowBRightHoming) {
         if (this.rowBRightFromDrop1 < 0) {
            this.rowBRightPose = 3;
         }

         if (this.rowBRightFromDrop1 > 0) {
            this.rowBRightPose = 1;
         }

         if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
            this.rowBLeftPose = 0;
            this.rowBLeftStep = this.rowBRightStep;
         }

         if (this.attacking) {
            this.rowBLeftPose = 6;
            this.rowBRightPose = 5;
         }
      }

      // Row B is finished at this point. The row-C schedules and the row-C save and restore
      // below are independent of the row-B state above.
      this.drawRowB(this.rowBY, this.rowBRightPose);
      if (!this.rowCLeftHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowCLeftPoseTimes[this.rowCLeftPoseIndex]) {
            ++this.rowCLeftPoseIndex;
            this.rowCLeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.rowCLeftX <= 0) {
            this.rowCLeftPose = 2;
         }

         if (this.rowCRightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowCRightPose = 1;
         }

         if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
            this.rowCLeftPose = 0;
            this.rowCRightPose = 3;
         }
      } else if (this.rowCLeftHoming) {
         if (this.rowCLeftFromDrop2 < 0) {
            this.rowCLeftPose = 2;
         }

         if (this.rowCLeftFromDrop2 > 0) {
            this.rowCLeftPose = 0;
         }

         if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
            this.rowCRightPose = 3;
            this.rowCRightStep = this.rowCLeftStep;
         }

         if (this.attacking) {
            this.rowCLeftPose = 6;
            this.rowCRightPose = 5;
         }
      }

      this.drawRowC(this.rowCY, this.rowCLeftPose);
      if (!this.rowCRightHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowCRightPoseTimes[this.rowCRightPoseIndex]) {
            ++this.rowCRightPoseIndex;
            this.rowCRightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.rowCLeftX <= 0) {
            this.rowCLeftPose = 2;
         }

         if (this.rowCRightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowCRightPose = 1;
         }

         if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
            this.rowCLeftPose = 0;
            this.rowCRightPose = 3;
         }
      } else if (this.rowCRightHoming) {
         if (this.rowCRightFromDrop1 < 0) {
            this.rowCRightPose = 3;
         }

         if (this.rowCRightFromDrop1 > 0) {
            this.rowCRightPose = 1;
         }

         if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
            this.rowCLeftPose = 0;
            this.rowCLeftStep = this.rowCRightStep;
         }

         if (this.attacking) {
            this.rowCLeftPose = 6;
            this.rowCRightPose = 5;
         }
      }

      this.drawRowC(this.rowCY, this.rowCRightPose);
      this.roamRowA();
   }

   /**
    * This uses the same chain as steerRowsBCCol2EnterLR. Here rowBLeftFromDrop1 and
    * rowBRightFromCol2 steer row B, and rowCLeftFromDrop1 and rowCRightFromDrop2 steer row C.
    */
   private void steerRowsBCCol2EnterRL() {
      if (!this.rowBLeftHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowBLeftPoseTimes[this.rowBLeftPoseIndex]) {
            ++this.rowBLeftPoseIndex;
            this.rowBLeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.rowBLeftX <= 0) {
            this.rowBLeftPose = 2;
         }

         if (this.rowBRightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowBRightPose = 1;
         }

         if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
            this.rowBLeftPose = 0;
            this.rowBRightPose = 3;
         }
      } else if (this.rowBLeftHoming) {
         if (this.rowBLeftFromDrop1 < 0) {
            this.rowBLeftPose = 2;
         }

         if (this.rowBLeftFromDrop1 > 0) {
            this.rowBLeftPose = 0;
         }

         if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
            this.rowBRightPose = 3;
            this.rowBRightStep = this.rowBLeftStep;
         }

         if (this.attacking) {
            this.rowBLeftPose = 6;
            this.rowBRightPose = 5;
         }
      }

      this.drawRowB(this.rowBY, this.rowBLeftPose);
      if (!this.rowBRightHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowBRightPoseTimes[this.rowBRightPoseIndex]) {
            ++this.rowBRightPoseIndex;
            this.rowBRightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.rowBLeftX <= 0) {
            this.rowBLeftPose = 2;
         }

         if (this.rowBRightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowBRightPose = 1;
         }

         if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
            this.rowBLeftPose = 0;
            this.rowBRightPose = 3;
         }
      } else if (this.rowBRightHoming) {
         if (this.rowBRightFromCol2 < 0) {
            this.rowBRightPose = 3;
         }

         if (this.rowBRightFromCol2 > 0) {
            this.rowBRightPose = 1;
         }

         if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
            this.rowBLeftPose = 0;
            this.rowBLeftStep = this.rowBRightStep;
         }

         if (this.attacking) {
            this.rowBLeftPose = 6;
            this.rowBRightPose = 5;
         }
      }

      this.drawRowB(this.rowBY, this.rowBRightPose);
      if (!this.rowCLeftHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowCLeftPoseTimes[this.rowCLeftPoseIndex]) {
            ++this.rowCLeftPoseIndex;
            this.rowCLeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.rowCLeftX <= 0) {
            this.rowCLeftPose = 2;
         }

         if (this.rowCRightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowCRightPose = 1;
         }

         if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
            this.rowCLeftPose = 0;
            this.rowCRightPose = 3;
         }
      } else if (this.rowCLeftHoming) {
         if (this.rowCLeftFromDrop1 < 0) {
            this.rowCLeftPose = 2;
         }

         if (this.rowCLeftFromDrop1 > 0) {
            this.rowCLeftPose = 0;
         }

         if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
            this.rowCRightPose = 3;
            this.rowCRightStep = this.rowCLeftStep;
         }

         if (this.attacking) {
            this.rowCLeftPose = 6;
            this.rowCRightPose = 5;
         }
      }

      this.drawRowC(this.rowCY, this.rowCLeftPose);
      if (!this.rowCRightHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowCRightPoseTimes[this.rowCRightPoseIndex]) {
            ++this.rowCRightPoseIndex;
            this.rowCRightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.rowCLeftX <= 0) {
            this.rowCLeftPose = 2;
         }

         if (this.rowCRightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowCRightPose = 1;
         }

         if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
            this.rowCLeftPose = 0;
            this.rowCRightPose = 3;
         }
      } else if (this.rowCRightHoming) {
         if (this.rowCRightFromDrop2 < 0) {
            this.rowCRightPose = 3;
         }

         if (this.rowCRightFromDrop2 > 0) {
            this.rowCRightPose = 1;
         }

         if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
            this.rowCLeftPose = 0;
            this.rowCLeftStep = this.rowCRightStep;
         }

         if (this.attacking) {
            this.rowCLeftPose = 6;
            this.rowCRightPose = 5;
         }
      }

      this.drawRowC(this.rowCY, this.rowCRightPose);
      this.roamRowA();
   }

   /**
    * This uses the same chain as steerRowsBCCol2EnterLR. Here rowBLeftFromDrop1 and
    * rowBRightFromCol2 steer row B, and rowCLeftFromDrop2 and rowCRightFromDrop1 steer row C.
    */
   private void steerRowsBCCol2EnterRR() {
      if (!this.rowBLeftHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowBLeftPoseTimes[this.rowBLeftPoseIndex]) {
            ++this.rowBLeftPoseIndex;
            this.rowBLeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.rowBLeftX <= 0) {
            this.rowBLeftPose = 2;
         }

         if (this.rowBRightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowBRightPose = 1;
         }

         if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
            this.rowBLeftPose = 0;
            this.rowBRightPose = 3;
         }
      } else if (this.rowBLeftHoming) {
         if (this.rowBLeftFromDrop1 < 0) {
            this.rowBLeftPose = 2;
         }

         if (this.rowBLeftFromDrop1 > 0) {
            this.rowBLeftPose = 0;
         }

         if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
            this.rowBRightPose = 3;
            this.rowBRightStep = this.rowBLeftStep;
         }

         if (this.attacking) {
            this.rowBLeftPose = 6;
            this.rowBRightPose = 5;
         }
      }

      this.drawRowB(this.rowBY, this.rowBLeftPose);
      if (!this.rowBRightHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowBRightPoseTimes[this.rowBRightPoseIndex]) {
            ++this.rowBRightPoseIndex;
            this.rowBRightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.rowBLeftX <= 0) {
            this.rowBLeftPose = 2;
         }

         if (this.rowBRightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowBRightPose = 1;
         }

         if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
            this.rowBLeftPose = 0;
            this.rowBRightPose = 3;
         }
      } else if (this.rowBRightHoming) {
         if (this.rowBRightFromCol2 < 0) {
            this.rowBRightPose = 3;
         }

         if (this.rowBRightFromCol2 > 0) {
            this.rowBRightPose = 1;
         }

         if (this.rowBLeftX + this.privLSprite.getWidth() / 6 >= this.rowBRightX) {
            this.rowBLeftPose = 0;
            this.rowBLeftStep = this.rowBRightStep;
         }

         if (this.attacking) {
            this.rowBLeftPose = 6;
            this.rowBRightPose = 5;
         }
      }

      this.drawRowB(this.rowBY, this.rowBRightPose);
      if (!this.rowCLeftHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowCLeftPoseTimes[this.rowCLeftPoseIndex]) {
            ++this.rowCLeftPoseIndex;
            this.rowCLeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.rowCLeftX <= 0) {
            this.rowCLeftPose = 2;
         }

         if (this.rowCRightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowCRightPose = 1;
         }

         if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
            this.rowCLeftPose = 0;
            this.rowCRightPose = 3;
         }
      } else if (this.rowCLeftHoming) {
         if (this.rowCLeftFromDrop2 < 0) {
            this.rowCLeftPose = 2;
         }

         if (this.rowCLeftFromDrop2 > 0) {
            this.rowCLeftPose = 0;
         }

         if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
            this.rowCRightPose = 3;
            this.rowCRightStep = this.rowCLeftStep;
         }

         if (this.attacking) {
            this.rowCLeftPose = 6;
            this.rowCRightPose = 5;
         }
      }

      this.drawRowC(this.rowCY, this.rowCLeftPose);
      if (!this.rowCRightHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowCRightPoseTimes[this.rowCRightPoseIndex]) {
            ++this.rowCRightPoseIndex;
            this.rowCRightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.rowCLeftX <= 0) {
            this.rowCLeftPose = 2;
         }

         if (this.rowCRightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowCRightPose = 1;
         }

         if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
            this.rowCLeftPose = 0;
            this.rowCRightPose = 3;
         }
      } else if (this.rowCRightHoming) {
         if (this.rowCRightFromDrop1 < 0) {
            this.rowCRightPose = 3;
         }

         if (this.rowCRightFromDrop1 > 0) {
            this.rowCRightPose = 1;
         }

         if (this.rowCLeftX + this.privLSprite.getWidth() / 6 >= this.rowCRightX) {
            this.rowCLeftPose = 0;
            this.rowCLeftStep = this.rowCRightStep;
         }

         if (this.attacking) {
            this.rowCLeftPose = 6;
            this.rowCRightPose = 5;
         }
      }

      this.drawRowC(this.rowCY, this.rowCRightPose);
      this.roamRowA();
   }

   /**
    * Only layouts 0 and 1 do anything; any other value skips row A and its updates.
    */
   private void steerRowACol2(final int layout) {
      switch (layout) {
         case 0:
            this.steerRowACol2EnterL();
            break;
         case 1:
            this.steerRowACol2EnterR();
      }
   }

   /**
    * This repeats the same two-draw pattern on row A. It uses rowALeftX and
    * rowARightX as the health and limit, and rowALeftPoseTimes and rowARightPoseTimes as the
    * schedules. rowALeftFromCol2 and rowARightFromDrop1 are the steering values, and rowALeftStep
    * with rowARightStep is the save and restore pair.
    */
   private void steerRowACol2EnterL() {
      if (!this.rowALeftHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowALeftPoseTimes[this.rowALeftPoseIndex]) {
            ++this.rowALeftPoseIndex;
            this.rowALeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.rowALeftX <= 0) {
            this.rowALeftPose = 2;
         }

         if (this.rowARightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowARightPose = 1;
         }

         if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
            this.rowALeftPose = 0;
            this.rowARightPose = 3;
         }
      } else if (this.rowALeftHoming) {
         if (this.rowALeftFromCol2 < 0) {
            this.rowALeftPose = 2;
         }

         if (this.rowALeftFromCol2 > 0) {
            this.rowALeftPose = 0;
         }

         if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
            this.rowARightPose = 3;
            this.rowARightStep = this.rowALeftStep;
         }

         if (this.attacking) {
            this.rowALeftPose = 6;
            this.rowARightPose = 5;
         }
      }

      // This is the even draw. rowALeftPose changes made in the second block only show up in a
      // later call.
      this.drawRowA(this.rowAY, this.rowALeftPose);
      if (!this.rowARightHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowARightPoseTimes[this.rowARightPoseIndex]) {
            ++this.rowARightPoseIndex;
            this.rowARightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.rowALeftX <= 0) {
            this.rowALeftPose = 2;
         }

         if (this.rowARightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowARightPose = 1;
         }

         if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
            this.rowALeftPose = 0;
            this.rowARightPose = 3;
         }
      } else if (this.rowARightHoming) {
         if (this.rowARightFromDrop1 < 0) {
            this.rowARightPose = 3;
         }

         if (this.rowARightFromDrop1 > 0) {
            this.rowARightPose = 1;
         }

         if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
            this.rowALeftPose = 0;
            // This restores rowALeftStep from rowARightStep, which the rowALeftHoming branch saved
            // under the same edge test.
            this.rowALeftStep = this.rowARightStep;
         }

         if (this.attacking) {
            this.rowALeftPose = 6;
            this.rowARightPose = 5;
         }
      }

      this.drawRowA(this.rowAY, this.rowARightPose);
      this.roamRowC();
      // Row A is drawn here, so row C and row B get their updates.
      this.roamRowB();
   }

   /**
    * This is the same as steerRowACol2EnterL, except that rowALeftFromDrop1 steers the even pose
    * and rowARightFromCol2 steers the odd code.
    */
   private void steerRowACol2EnterR() {
      if (!this.rowALeftHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowALeftPoseTimes[this.rowALeftPoseIndex]) {
            ++this.rowALeftPoseIndex;
            this.rowALeftPose = this.canvas.randomInt(0, 99) % 4 * 2;
         }

         if (this.rowALeftX <= 0) {
            this.rowALeftPose = 2;
         }

         if (this.rowARightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowARightPose = 1;
         }

         if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
            this.rowALeftPose = 0;
            this.rowARightPose = 3;
         }
      } else if (this.rowALeftHoming) {
         if (this.rowALeftFromDrop1 < 0) {
            this.rowALeftPose = 2;
         }

         if (this.rowALeftFromDrop1 > 0) {
            this.rowALeftPose = 0;
         }

         if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
            this.rowARightPose = 3;
            this.rowARightStep = this.rowALeftStep;
         }

         if (this.attacking) {
            this.rowALeftPose = 6;
            this.rowARightPose = 5;
         }
      }

      this.drawRowA(this.rowAY, this.rowALeftPose);
      if (!this.rowARightHoming) {
         if (this.roundDelay - this.roundCountdown == this.rowARightPoseTimes[this.rowARightPoseIndex]) {
            ++this.rowARightPoseIndex;
            this.rowARightPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
         }

         if (this.rowALeftX <= 0) {
            this.rowALeftPose = 2;
         }

         if (this.rowARightX >= Screen.width - this.privLSprite.getWidth() / 6) {
            this.rowARightPose = 1;
         }

         if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
            this.rowALeftPose = 0;
            this.rowARightPose = 3;
         }
      } else if (this.rowARightHoming) {
         if (this.rowARightFromCol2 < 0) {
            this.rowARightPose = 3;
         }

         if (this.rowARightFromCol2 > 0) {
            this.rowARightPose = 1;
         }

         if (this.rowALeftX + this.privLSprite.getWidth() / 6 >= this.rowARightX) {
            this.rowALeftPose = 0;
            this.rowALeftStep = this.rowARightStep;
         }

         if (this.attacking) {
            this.rowALeftPose = 6;
            this.rowARightPose = 5;
         }
      }

      this.drawRowA(this.rowAY, this.rowARightPose);
      this.roamRowC();
      this.roamRowB();
   }

   /**
    * Layout 0 and any value above 3 leave all three state groups untouched this call.
    */
   private void steerRowsACCol2(final int layout) {
      switch (layout) {
         case 0:
         default:
            break;
         case 1:
            this.steerRowsACCol2EnterLR();
            break;
         case 2:
            this.steerRowsACCol2EnterRL();
            break;
         case 3:
            this.steerRowsACCol2EnterRR();
      }

   }
}
