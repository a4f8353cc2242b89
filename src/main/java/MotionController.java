import java.util.Vector;

import javax.microedition.lcdui.Canvas;

public class MotionController extends Screen {

	static final int STATE_HELP = 16;

	public SpriteImage checkZLimit;

	public SpriteImage headSprite;

	public SpriteImage torsoSprite;

	public SpriteImage pieceA;

	public SpriteImage shoulderSprite;

	public SpriteImage wristSprite;

	public SpriteImage kneeSprite;

	public SpriteImage ankleSprite;

	public SpriteImage thighSprite;

	public SpriteImage calfSprite;

	public SpriteImage footSprite;

	public SpriteImage leftArmSprite;

	public SpriteImage leftLegSprite;

	public int loadStep;

	public SpriteImage hipSprite;

	public SpriteImage hairSprite;

	public SpriteImage neckSprite;

	public SpriteImage browSprite;

	public SpriteImage eyeSprite;

	public SpriteImage mouthSprite;

	final int GRID;

	final int originOffset;

	int gameState;

	final int pauseState;

	static final int STATE_STORY = 17;

	static final int STATE_BRIEFING = 4;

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
	static final int STATE_TEXT_11_6 = 116;

	static final int STATE_TEXT_12 = 12;

	/**
	 * onKey moves states 21 and 32 here when their message closes, with the same -7 exit as 116.
	 */
	static final int STATE_TEXT_12_7 = 127;

	static final int STATE_TEXT_13 = 13;

	static final int STATE_TEXT_13_8 = 138;

	static final int STATE_TEXT_14 = 14;

	static final int STATE_TEXT_14_9 = 149;

	final int LANES;

	static final int STATE_TEXT_31 = 31;

	static final int STATE_TEXT_32 = 32;

	final int startLevel;

	final int ROWS;

	public SpriteImage sparkSprite;

	static final int STATE_INFO = 18;

	final int COLUMNS;

	public boolean flushOnDraw = false;

	public SpriteImage cursorSprite;

	public SpriteImage overlaySprite;

	boolean alternateFirst;

	boolean alternateThird;

	boolean alternateSecond;

	boolean alternateFourth;

	boolean targeted;

	boolean checkModeC;

	public SpriteImage pageSprite;

	public SpriteImage lowerSprite;

	public SpriteImage upperSprite;

	public SpriteImage chestSprite;

	public SpriteImage shieldSprite;

	public SpriteImage gemSprite;

	public SpriteImage badgeSprite;

	public SpriteImage panelSprite;

	public int phase;

	int tickCount;

	private static final int STATE_TEXT_6_2 = 62;

	public SpriteImage frameSprite;

	int[] markedLines;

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

	public boolean attacking;

	int delay1;

	int delay2;

	int delay3;

	int delay4;

	int delay5;

	int delay6;

	public boolean holdingHit = false;

	private int downIndex;

	private int indexA2;

	private int indexA;

	public int lastTick;

	public int currentPosition;

	private int centerIndexB;

	private int indexD;

	private int comboIndex;

	public int margin;

	private int blinkCounter;

	public SpriteImage rightArmAltSprite;

	public SpriteImage rightLegAltSprite;

	int sideCount;

	public int stage = 0;

	public SpriteImage spriteA;

	public SpriteImage spriteB;

	public SpriteImage spriteC;

	public SpriteImage spriteD;

	public SpriteImage pointer;

	public SpriteImage bottomRef;

	public Hero menu;

	public TrigTable trig;

	public BoardRenderer intro;

	public Player2 phaseController;

	public Dropper effects;

	public Blinker config;

	public int levelCount;

	public MusicGauge battle;

	public HitLanes controller;

	public GameScreen flag;

	int maxSpin;

	boolean[] targetHit;

	int[] centerPathA;

	int[] eventsB;

	int[] downSchedule;

	int[] centerPathB;

	int[] eventsE;

	int[] comboTimings;

	public int[] counters;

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

	public SpriteImage board;

	public SpriteImage guardSprite;

	int[] targetX;

	int[] axisValues;

	public int comboCount;

	int animChoice;

	int effectMode;

	int effectTick;

	int effectStep;

	int bodyStep;

	int armStep;

	int legStep;

	int headStep;

	int bodyTickCount;

	int armTickCount;

	int legTickCount;

	int headTickCount;

	public SpriteImage punchSprite;

	public SpriteImage punchAltSprite;

	int bgOffset;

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

	String[][] animNames;

	private int animFrame1;

	private int animFrame2;

	private int animFrame3;

	private int animStep1;

	private int animStep2;

	private int animStep3;

	private SpriteImage heldSprite;

	public int countLimit;

	public MotionController() {
		loadStep = 0;
		viewX = 0;
		viewY = 0;
		viewTick = 0;
		animFrame1 = 0;
		animStep1 = 1;
		animFrame2 = 0;
		animStep2 = 1;
		animFrame3 = 0;
		animStep3 = 1;
		counters = new int[] { 0, 0, 0, 0, 0, 0 };
		margin = 0;
		blinkCounter = 0;
		lastTick = 10;
		currentPosition = 0;
		downIndex = 1;
		indexA2 = 1;
		indexA = 1;
		centerIndexB = 1;
		indexD = 1;
		comboIndex = 1;
		comboCount = 0;
		levelCount = 11;
		attacking = false;
		trig = null;
		spriteC = null;
		spriteA = null;
		spriteB = null;
		spriteD = null;
		pointer = null;
		bottomRef = null;
		this.panelSprite = null;
		hipSprite = null;
		hairSprite = null;
		sparkSprite = null;
		torsoSprite = null;
		headSprite = null;
		checkZLimit = null;
		pieceA = null;
		shoulderSprite = null;
		footSprite = null;
		neckSprite = null;
		lowerSprite = null;
		upperSprite = null;
		chestSprite = null;
		shieldSprite = null;
		gemSprite = null;
		badgeSprite = null;
		ankleSprite = null;
		thighSprite = null;
		calfSprite = null;
		mouthSprite = null;
		eyeSprite = null;
		wristSprite = null;
		kneeSprite = null;
		leftArmSprite = null;
		leftLegSprite = null;
		cursorSprite = null;
		board = null;
		guardSprite = null;
		punchSprite = null;
		punchAltSprite = null;
		rightArmAltSprite = null;
		rightLegAltSprite = null;
		frameSprite = null;
		overlaySprite = null;
		pageSprite = null;
		browSprite = null;
		intro = null;
		phaseController = null;
		menu = null;
		config = null;
		battle = null;
		controller = null;
		effects = null;
		flag = null;
		// This is the same value onKey uses as the exit prompt state.
		pauseState = -2;
		originOffset = 0;
		ROWS = 2;
		COLUMNS = 3;
		LANES = 6;
		GRID = 8;
		startLevel = 1;
		gameState = 3;
		markedLines = new int[] { -99, -99, -99, -99, -99, -99 };
		animChoice = 0;
		headStep = 0;
		headTickCount = 0;
		legStep = 0;
		legTickCount = 0;
		armStep = 0;
		armTickCount = 0;
		bodyStep = 0;
		bodyTickCount = 0;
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
		alternateFirst = false;
		alternateFourth = false;
		alternateThird = false;
		targeted = false;
		alternateSecond = false;
		checkModeC = false;
		centerPathA = new int[10];
		centerPathB = new int[10];
		eventsB = new int[10];
		eventsE = new int[10];
		downSchedule = new int[10];
		comboTimings = new int[10];
		// targetX and axisValues copy the box fields' values at this point, so later changes to
		// boxX1..boxSize3 do not reach these arrays. Each size is repeated so axisValues[i] matches
		// targetX[i]; for example, targetX[3] is boxY2 (150) and axisValues[3] is boxSize2
		// (100).
		targetX = new int[] { boxX1, boxY1, boxX2, boxY2, boxX3, boxY3 };
		axisValues = new int[] { boxSize1, boxSize1, boxSize2, boxSize2, boxSize3, boxSize3 };
		targetHit = new boolean[] { false, false, false, false, false, false };
		heldSprite = null;
		countLimit = 21;
		phase = 0;
		maxSpin = 26;
		sideCount = 2;
		bgOffset = 0;
		tickCount = 0;
		pair = new int[] { -1, -1 };
		stalledA = false;
		stalledB = false;
		flagState = false;
		stalledC = false;

		// goal text shown for each level
		animNames = new String[][] {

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

		// These later assignments overwrite the earlier ones, so after construction lastTick is
		// 30, the indices are 0, and gameState is 3.
		gameState = 3;
		stage = 0;
		dirX1 = 1;
		dirY1 = 1;
		dirX2 = 1;
		dirY2 = 1;
		dirX3 = 1;
		dirY3 = 1;
		for (int idx = 0; idx < counters.length; idx++) {
			counters[idx] = 0;
		}
		margin = 0;
		blinkCounter = 0;
		lastTick = 30;
		downIndex = 0;
		indexA2 = 0;
		indexA = 0;
		centerIndexB = 0;
		indexD = 0;
		comboIndex = 0;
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

	public void setCanvas(GameCanvas data) {
		canvas = data;
		width = GameCanvas.screenWidth;
		height = GameCanvas.screenHeight;
		graphics = data.graphics;

		// Fields are filled in the order of the nextSprite calls; moving a line here changes which
		// sprite a field receives.
		spriteC = data.nextSprite();
		spriteA = data.nextSprite();
		spriteB = data.nextSprite();
		spriteD = data.nextSprite();
		pointer = data.nextSprite();
		bottomRef = data.nextSprite();
		panelSprite = data.nextSprite();
		hipSprite = data.nextSprite();
		hairSprite = data.nextSprite();
		sparkSprite = data.nextSprite();
		torsoSprite = data.nextSprite();
		headSprite = data.nextSprite();
		checkZLimit = data.nextSprite();
		pieceA = data.nextSprite();
		shoulderSprite = data.nextSprite();
		footSprite = data.nextSprite();
		neckSprite = data.nextSprite();
		lowerSprite = data.nextSprite();
		upperSprite = data.nextSprite();
		chestSprite = data.nextSprite();
		shieldSprite = data.nextSprite();
		gemSprite = data.nextSprite();
		badgeSprite = data.nextSprite();
		ankleSprite = data.nextSprite();
		thighSprite = data.nextSprite();
		calfSprite = data.nextSprite();
		mouthSprite = data.nextSprite();
		eyeSprite = data.nextSprite();
		wristSprite = data.nextSprite();
		kneeSprite = data.nextSprite();
		leftArmSprite = data.nextSprite();
		leftLegSprite = data.nextSprite();
		cursorSprite = data.nextSprite();
		board = data.nextSprite();
		guardSprite = data.nextSprite();
		punchSprite = data.nextSprite();
		punchAltSprite = data.nextSprite();
		rightArmAltSprite = data.nextSprite();
		rightLegAltSprite = data.nextSprite();
		frameSprite = data.nextSprite();
		overlaySprite = data.nextSprite();
		pageSprite = data.nextSprite();
		browSprite = data.nextSprite();

		// The helpers are built only after every sprite field is set, so a helper reading those
		// fields in its constructor finds them assigned.
		intro = new BoardRenderer(this);

		trig = new TrigTable();

		phaseController = new Player2(this);

		menu = new Hero(this);

		config = new Blinker(this);

		battle = new MusicGauge(this);

		controller = new HitLanes(this);

		effects = new Dropper(this);

		flag = new GameScreen(this);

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

		// This write needs ending2Lines to have at least ten entries.
		flag.ending2Lines[9] = npcDescriptions[randomIndex];
	}

	/**
	 * Stage 0 runs only the core loop. Stages 1 and 2 add the intro update, the phase controller
	 * and the stage bar, and stage 3 and above add effects. A negative stage runs nothing.
	 */
	public void update2() {
		if (stage == 0) {
			// The frame is painted first and the gauge drawn last, so the gauge stays on top of
			// everything updated between them.
			intro.paintFrame();
			battle.updateSprites();
			updateGame();
			config.update();
			markHits();
			controller.update();
			menu.tick();
			battle.drawGauge();
		}

		else if (stage == 1) {
			intro.paintFrame();
			battle.updateSprites();
			updateGame();

			updateIntro();
			config.update();
			markHits();
			controller.update();
			menu.tick();

			phaseController.update();

			battle.drawGauge();
			battle.drawStageBar();
		}

		else if (stage == 2) {
			intro.paintFrame();
			battle.updateSprites();
			updateGame();

			updateIntro();
			config.update();
			markHits();
			controller.update();
			menu.tick();

			phaseController.update();

			battle.drawGauge();
			battle.drawStageBar();
		}

		else if (stage == 3) {
			intro.paintFrame();
			battle.updateSprites();
			updateGame();

			updateIntro();
			config.update();
			markHits();
			controller.update();
			menu.tick();

			phaseController.update();
			effects.update();
			battle.drawGauge();
			battle.drawStageBar();
		}

		else if (stage == 4) {
			intro.paintFrame();
			battle.updateSprites();
			updateGame();

			updateIntro();
			config.update();
			markHits();
			controller.update();
			menu.tick();

			phaseController.update();
			effects.update();
			battle.drawGauge();
			battle.drawStageBar();
		} else if (stage == 5) {
			intro.paintFrame();
			battle.updateSprites();
			updateGame();

			updateIntro();
			config.update();
			markHits();
			controller.update();

			menu.tick();

			phaseController.update();
			effects.update();
			battle.drawGauge();
			battle.drawStageBar();
		}

		else if (stage == 6) {
			intro.paintFrame();
			battle.updateSprites();
			updateGame();

			updateIntro();
			config.update();
			markHits();
			controller.update();
			menu.tick();

			phaseController.update();
			effects.update();
			battle.drawGauge();
			battle.drawStageBar();
		}

		else if (stage == 7) {
			intro.paintFrame();
			battle.updateSprites();
			updateGame();

			updateIntro();
			config.update();
			markHits();
			controller.update();
			menu.tick();

			phaseController.update();
			effects.update();
			battle.drawGauge();
			battle.drawStageBar();
		}

		else if (stage == 8) {
			intro.paintFrame();
			battle.updateSprites();
			updateGame();

			updateIntro();
			config.update();
			markHits();
			controller.update();
			menu.tick();

			phaseController.update();
			effects.update();
			battle.drawGauge();
			battle.drawStageBar();
		}

		else if (stage >= 9) {
			intro.paintFrame();
			battle.updateSprites();
			updateGame();

			updateIntro();
			config.update();
			markHits();
			controller.update();
			menu.tick();

			phaseController.update();
			effects.update();
			battle.drawGauge();
			battle.drawStageBar();
		}
	}

	public void onKey(int keyCode) {
		int action = 0;
		// If canvas is not a Canvas, or getGameAction rejects the key code, the exception is
		// dropped and action stays 0. The press is then handled by raw key code in the default
		// branch.
		try {
			action = ((Canvas) canvas).getGameAction(keyCode);
		} catch (Exception e) {
		}

		switch (action) {
		case Canvas.UP:

			if (gameState == 2) {
				// The pause menu wraps around. With menuCount 3, UP from 0 goes to 2 and DOWN from
				// 2 goes to 0.
				flag.menuIndex = (flag.menuIndex == 0)
						? flag.menuCount - 1
						: flag.menuIndex - 1;
			}

			// Each direction key also sets one canvas flag, whatever the game state.
			canvas.soundEnabled = true;

			break;

		case Canvas.LEFT:

			canvas.initialized = true;

			break;

		case Canvas.RIGHT:

			canvas.keyHeld = true;

			break;

		case Canvas.DOWN:

			if (gameState == 2) {
				flag.menuIndex = (flag.menuIndex == flag.menuCount - 1)
						? 0
						: flag.menuIndex + 1;
			}

			canvas.loaded = true;

			break;

		case Canvas.FIRE:

			// pause menu: resume, ask to exit, back to the main menu
			if (gameState == 2) {

				switch (flag.menuIndex) {

				case 0:
					canvas.suspended = false;
					gameState = 0;
					break;

				case 1:
					// Choice 1 opens the exit prompt, state -2. FIRE there sets hideRequested and
					// returns to the pause menu.
					gameState = -2;
					break;

				case 2:
					canvas.suspended = false;
					gameState = 3;

					// Resetting orbOrder to 0..4 needs orbOrder to hold at least five entries. The
					// same reset runs wherever play returns to state 3.
					for (int idx = 0; idx < 5; idx++) {
						flag.orbOrder[idx] = idx;
					}

					flag.rotateRight = false;
					flag.rotateLeft = false;

					break;

				default:
					break;
				}

				return;
			}

			else if (gameState == -2) {
				// Confirming the exit prompt only raises hideRequested and goes back to the pause
				// menu; the canvas acts on that flag.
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
				// changes nothing here, though suspended is still set at the end.
				if (flag.barDrawn) {
					flag.barDrawn = false;
					// skipFlag is true only while resetLevel runs, so resetLevel can tell this
					// reset apart from its other callers.
					flag.skipFlag = true;
					flag.resetLevel();

					flag.skipFlag = false;

					flag.scrollCount = 0;

					// Closing a message moves play on: states 10 and 31 go to 116, states 21 and
					// 32 go to 127, and every other message goes to 0.
					if (gameState == 10 || gameState == 31) {
						gameState = 116;
					} else if (gameState == 21 || gameState == 32) {
						gameState = 127;
					} else {
						gameState = 0;
					}
				}

			}

			else if (gameState == 0) {

				// An attack starts only when the gauge stage is above 0, the phase controller is
				// in state 3, and lastTick is not -68. Gauge stage 3 uses element names and holds
				// the hit; any other stage uses move names.
				if (battle.stage > 0 && phaseController.state == 3 && lastTick != -68) {
					menu.attacking = true;

					if (battle.stage == 3) {
						menu.pendingTexts = menu.elementNames;
						holdingHit = true;
					} else {
						menu.pendingTexts = menu.moveNames;
					}

				}

			} else if (gameState == 3) {
				// The next screen's message depends on which orb is first in the order.
				if (flag.orbOrder[0] == 1) {
					flag.messageShown = true;

				} else {
					flag.messageShown = false;

				}

			}

			// Every FIRE press that reaches this line sets suspended. That covers play, menu and
			// message screens; states 2 and -2 return above and never get here.
			canvas.suspended = true;

			break;

		default:

			// Presses with no game action are matched by raw key code; -7 and -6 are the only
			// codes handled.
			switch (keyCode) {
			case -7:
				if (gameState == 6) {
					gameState = 3;

					for (int idx = 0; idx < 5; idx++) {
						flag.orbOrder[idx] = idx;
					}

					flag.rotateRight = false;
					flag.rotateLeft = false;
					flag.scrollTick = 0;
					flag.scrollCount = 0;

					return;
				}

				else if (gameState == 116 || gameState == 127) {
					flag.scrollCount = 0;
					flag.skipFlag = true;
					flag.resetLevel();
					flag.skipFlag = false;
					gameState = 0;
				} else if (gameState == 4) {
					flag.scrollCount = 0;
					flag.skipFlag = true;
					flag.resetLevel();

					flag.skipFlag = false;

					gameState = 0;
					break;
				}

				else if (gameState == 8) {

					// Leaving state 8 waits for canExit. When allowed, it clears misses, the held
					// hit and the attack, and returns the phase controller to state 3 before the
					// level reset.
					if (!flag.canExit) {
						return;
					}

					controller.missCount = 0;
					holdingHit = false;
					menu.attacking = false;
					phaseController.state = 3;
					flag.scrollCount = 0;
					flag.skipFlag = true;
					flag.resetLevel();
					flag.skipFlag = false;
					gameState = 0;
					break;
				}

				else if (gameState == 17) {
					gameState = 3;

					for (int idx = 0; idx < 5; idx++) {
						flag.orbOrder[idx] = idx;
					}

					flag.rotateRight = false;
					flag.rotateLeft = false;

				}

				else if (gameState == 16) {
					gameState = 3;

					for (int idx = 0; idx < 5; idx++) {
						flag.orbOrder[idx] = idx;
					}

					flag.rotateRight = false;
					flag.rotateLeft = false;

				}

				else if (gameState == 18) {
					gameState = 3;

					for (int idx = 0; idx < 5; idx++) {
						flag.orbOrder[idx] = idx;
					}

					flag.rotateRight = false;
					flag.rotateLeft = false;
				}

				break;

			case -6:

				if (gameState == 2) {

					switch (flag.menuIndex) {

					case 0:
						canvas.suspended = false;
						gameState = 0;
						break;

					case 1:
						gameState = -2;
						break;

					case 2:
						canvas.suspended = false;
						gameState = 3;

						for (int idx = 0; idx < 5; idx++) {
							flag.orbOrder[idx] = idx;
						}

						flag.rotateRight = false;
						flag.rotateLeft = false;

						break;

					default:
						break;
					}

					return;
				}

				// This opens the pause menu. The help and story checks below then see state 2, so
				// one press does not also turn a page.
				if (gameState == 0) {
					flag.menuScroll = 0;
					gameState = 2;
				}

				if (gameState == 16) {

					flag.helpPage++;

					// Pages wrap to 0 when they reach the count. With helpPageCount 3, the pages
					// cycle 0, 1, 2, 0.
					if (flag.helpPage == flag.helpPageCount) {
						flag.helpPage = 0;
					}

				}

				if (gameState == 17) {

					flag.storyPage++;

					if (flag.storyPage == flag.storyPageCount) {
						flag.storyPage = 0;
					}

				}

				canvas.started = true;

				break;

			default:
				break;
			}

			break;

		}

	}

}
