/**
 * Drives the left arm, right arm and legs each frame. Each limb has two decision blocks, and each
 * block is either schedule-driven or offset-driven depending on its boolean flag. Even
 * "power/mode" values and odd "action" values are passed to the draw calls.
 */
public class MotionController extends Screen
{
	static final int STANCE_D = 26;


	boolean alternateFirst;
	boolean alternateSecond;
	boolean aaTargeted;
	boolean alternateThird; 
	boolean alternateFourth; 
	boolean checkModeC; 
	
	int centerSpeedA, adPhase, a0Offset, distRowA, ctOffset,
			distTargetE, centerOffset, sampleNine, bnOffset,
			errorD,aeOffset, dirRight;
	public boolean attacking;

	/**
	 * Cursors into the schedule arrays below. They only ever increase, and only when a schedule
	 * entry is hit exactly.
	 */
	private int indexA2, indexA, downIndex;
	public int lastTick, currentPosition;
	private int centerIndexB, indexC, comboIndex;

	/**
	 * Each schedule array holds tick gaps that are compared with currentPosition - lastTick. A
	 * block whose flag is false reads its array at the current cursor, so the array must have an
	 * element there, or Java throws ArrayIndexOutOfBoundsException.
	 */
	int[] centerPathA;
	int[] eventsB;
	int[] downSchedule;
	int[] centerPathB;
	int[] eventsE;
	int[] comboTimings;

	public int centerLimitA, currentB;
	public int downHealth, centerThresholdA;
	public int laneY2, downLimit, axisX, axisY, axisZ;
	
	public SpriteImage board;

	int bodyTickCount;
	/**
	 * Per-limb state carried between calls. Every branch below only overwrites some of these, so
	 * any value not reassigned this call keeps what the previous call left.
	 */
	private int carryW, carryY, carryAa, centerHoldB, bgState, leftHoldB , centerPowerA, modeC,
			downMode, actionSideA, actionMainA, actionAa;

	/**
	 * Updates limb states and draws them in the stance order picked by i. Blocks share fields, so
	 * moving a block changes which value a draw call sees.
	 */
	private void updateState ( int i )
	{
		
		// Cases 0 to 5 differ only in block order and in which offset field steers the flagged
		// branches. Any other i changes and draws nothing.
		switch (i)
		{
			case 0:
				if (!alternateFirst)
				{
					// The test is exact equality, so a tick gap that skips past the scheduled
					// value never advances the cursor, and the random pick for that entry is
					// missed.
					if (currentPosition - lastTick == centerPathA[indexA2])
					{
						indexA2++;
						// For a draw in 0..99 this is (r % 4) * 2, which is always 0, 2, 4 or 6.
						// For example, 37 % 4 = 1, giving 2.
						centerPowerA = canvas.randomInt(0, 99) % 4 * 2;
					}
					// These checks run after the random pick, so they override it. Later checks
					// override earlier ones.
					if (centerLimitA <= 0)
						centerPowerA = 2;
					// Right-edge margin is one sixth of the board width, using integer division.
					// With width 240 and a board 120 wide, the margin is 20, so this fires at 220
					// and above.
					if (centerThresholdA >= width - (board.getWidth() / 6))
						actionSideA = 1;
					// Checked last, so when both limits are close this wins over the two checks
					// above. With limit 50 and margin 20, it fires for any threshold up to 70.
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						centerPowerA = 0;
						actionSideA = 3;
					}
				}
				else if (alternateFirst)
				{
					// A zero offset matches neither test, so centerPowerA keeps its previous
					// value.
					if (adPhase < 0)
						centerPowerA = 2;
					if (adPhase > 0)
						centerPowerA = 0;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						actionSideA = 3;
						// The hold copy happens under the same proximity condition that block 3
						// uses to copy it back.
						centerHoldB = carryW;
					}
					// Placed last so an attack overrides every direction and proximity result in
					// this block.
					if (attacking)
					{
						centerPowerA = 6;
						actionSideA = 5;
					}
				}
				// Drawn before the next block, which may rewrite centerPowerA. Such a rewrite only
				// shows up on the next call.
				drawLeftArm(axisX, centerPowerA);

				if (!alternateThird)
				{
					if (currentPosition - lastTick == centerPathB[centerIndexB])
					{
						centerIndexB++;
						// Adding 1 makes the pick odd: 1, 3, 5 or 7. For example, 37 gives 1 * 2 +
						// 1 = 3.
						actionSideA = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					// This block writes centerPowerA after it has already been drawn, so the value
					// set here carries into the next call.
					if (centerLimitA <= 0)
						centerPowerA = 2;
					if (centerThresholdA >= width - (board.getWidth() / 6))
						actionSideA = 1;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						centerPowerA = 0;
						actionSideA = 3;
					}
				}
				else if (alternateThird)
				{
					if (centerOffset < 0)
						actionSideA = 3;
					if (centerOffset > 0)
						actionSideA = 1;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						centerPowerA = 0;
						// Both copy steps test the same unchanged fields. When alternateFirst and
						// alternateThird are both set, centerHoldB first takes carryW and then
						// carryW gets it back, so carryW ends unchanged.
						carryW = centerHoldB;
					}
					if (attacking)
					{
						centerPowerA = 6;
						actionSideA = 5;
					}
				}
				// The odd action value is drawn after both left-arm blocks have had their say.
				drawLeftArm(axisX, actionSideA);

				// The right arm follows the same pattern, using currentB and laneY2 in place of
				// centerLimitA and centerThresholdA.
				if (!alternateSecond)
				{
					if (currentPosition - lastTick == eventsB[indexA])
					{
						indexA++;
						modeC = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (currentB <= 0)
						modeC = 2;
					if (laneY2 >= width - (board.getWidth() / 6))
						actionMainA = 1;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						modeC = 0;
						actionMainA = 3;
					}
				}
				else if (alternateSecond)
				{
					if (a0Offset < 0)
						modeC = 2;
					if (a0Offset > 0)
						modeC = 0;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						actionMainA = 3;
						// Paired with the copy back into carryY in the next block. If both fire in
						// one call, carryY keeps its value.
						bgState = carryY;
					}
					if (attacking)
					{
						modeC = 6;
						actionMainA = 5;
					}
				}
				drawRightArm(axisY, modeC);

				if (!alternateFourth)
				{
					if (currentPosition - lastTick == eventsE[indexC])
					{
						indexC++;
						actionMainA = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (currentB <= 0)
						modeC = 2;
					if (laneY2 >= width - (board.getWidth() / 6))
						actionMainA = 1;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						modeC = 0;
						actionMainA = 3;
					}
				}
				else if (alternateFourth)
				{
					if (errorD < 0)
						actionMainA = 3;
					if (errorD > 0)
						actionMainA = 1;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						modeC = 0;
						carryY = bgState;
					}
					if (attacking)
					{
						modeC = 6;
						actionMainA = 5;
					}
				}
				drawRightArm(axisY, actionMainA);

				// The legs follow the same pattern, using downHealth and downLimit.
				if (!aaTargeted)
				{
					if (currentPosition - lastTick == downSchedule[downIndex])
					{
						downIndex++;
						downMode = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (downHealth <= 0)
						downMode = 2;
					if (downLimit >= width - (board.getWidth() / 6))
						actionAa = 1;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						downMode = 0;
						actionAa = 3;
					}
				}
				else if (aaTargeted)
				{
					if (ctOffset < 0)
						downMode = 2;
					if (ctOffset > 0)
						downMode = 0;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						actionAa = 3;
						// Paired with carryAa = leftHoldB further on. If both fire together,
						// carryAa is unchanged.
						leftHoldB = carryAa;
					}
					if (attacking)
					{
						downMode = 6;
						actionAa = 5;
					}
				}
				drawLegs(axisZ, downMode);

				if (!checkModeC)
				{
					if (currentPosition - lastTick == comboTimings[comboIndex])
					{
						comboIndex++;
						actionAa = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (downHealth <= 0)
						downMode = 2;
					if (downLimit >= width - (board.getWidth() / 6))
						actionAa = 1;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						downMode = 0;
						actionAa = 3;
					}
				}
				else if (checkModeC)
				{
					// In this stance dirRight steers the legs' action. Cases 1, 3 and 5 use
					// aeOffset here instead.
					if (dirRight < 0)
						actionAa = 3;
					if (dirRight > 0)
						actionAa = 1;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						downMode = 0;
						carryAa = leftHoldB;
					}
					if (attacking)
					{
						downMode = 6;
						actionAa = 5;
					}
				}
				drawLegs(axisZ, actionAa);
				break;

			// Same arms as case 0. For the legs, the action block runs before the mode block, and
			// they are steered by aeOffset and distTargetE.
			case 1:
				
				if (!alternateFirst)
				{
					if (currentPosition - lastTick == centerPathA[indexA2])
					{
						indexA2++;
						centerPowerA = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (centerLimitA <= 0)
						centerPowerA = 2;
					if (centerThresholdA >= width - (board.getWidth() / 6))
						actionSideA = 1;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						centerPowerA = 0;
						actionSideA = 3;
					}
				}
				else if (alternateFirst)
				{
					if (adPhase < 0)
						centerPowerA = 2;
					if (adPhase > 0)
						centerPowerA = 0;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						actionSideA = 3;
						centerHoldB = carryW;
					}
					if (attacking)
					{
						centerPowerA = 6;
						actionSideA = 5;
					}
				}
				drawLeftArm(axisX, centerPowerA);

				if (!alternateThird)
				{
					if (currentPosition - lastTick == centerPathB[centerIndexB])
					{
						centerIndexB++;
						actionSideA = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (centerLimitA <= 0)
						centerPowerA = 2;
					if (centerThresholdA >= width - (board.getWidth() / 6))
						actionSideA = 1;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						centerPowerA = 0;
						actionSideA = 3;
					}
				}
				else if (alternateThird)
				{
					if (centerOffset < 0)
						actionSideA = 3;
					if (centerOffset > 0)
						actionSideA = 1;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						centerPowerA = 0;
						carryW = centerHoldB;
					}
					if (attacking)
					{
						centerPowerA = 6;
						actionSideA = 5;
					}
				}
				drawLeftArm(axisX, actionSideA);

				if (!alternateSecond)
				{
					if (currentPosition - lastTick == eventsB[indexA])
					{
						indexA++;
						modeC = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (currentB <= 0)
						modeC = 2;
					if (laneY2 >= width - (board.getWidth() / 6))
						actionMainA = 1;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						modeC = 0;
						actionMainA = 3;
					}
				}
				else if (alternateSecond)
				{
					if (a0Offset < 0)
						modeC = 2;
					if (a0Offset > 0)
						modeC = 0;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						actionMainA = 3;
						bgState = carryY;
					}
					if (attacking)
					{
						modeC = 6;
						actionMainA = 5;
					}
				}
				drawRightArm(axisY, modeC);

				if (!alternateFourth)
				{
					if (currentPosition - lastTick == eventsE[indexC])
					{
						indexC++;
						actionMainA = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (currentB <= 0)
						modeC = 2;
					if (laneY2 >= width - (board.getWidth() / 6))
						actionMainA = 1;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						modeC = 0;
						actionMainA = 3;
					}
				}
				else if (alternateFourth)
				{
					if (errorD < 0)
						actionMainA = 3;
					if (errorD > 0)
						actionMainA = 1;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						modeC = 0;
						carryY = bgState;
					}
					if (attacking)
					{
						modeC = 6;
						actionMainA = 5;
					}
				}
				drawRightArm(axisY, actionMainA);

				// Because this block runs first, the mode block below can still change downMode
				// and actionAa. The downMode drawn last reflects both blocks.
				if (!checkModeC)
				{
					if (currentPosition - lastTick == comboTimings[comboIndex])
					{
						comboIndex++;
						actionAa = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (downHealth <= 0)
						downMode = 2;
					if (downLimit >= width - (board.getWidth() / 6))
						actionAa = 1;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						downMode = 0;
						actionAa = 3;
					}
				}
				else if (checkModeC)
				{
					if (aeOffset < 0)
						actionAa = 3;
					if (aeOffset > 0)
						actionAa = 1;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						downMode = 0;
						carryAa = leftHoldB;
					}
					if (attacking)
					{
						downMode = 6;
						actionAa = 5;
					}
				}
				// Drawn before the mode block runs, so any actionAa change made by that block is
				// only seen next call.
				drawLegs(axisZ, actionAa);

				if (!aaTargeted)
				{
					if (currentPosition - lastTick == downSchedule[downIndex])
					{
						downIndex++;
						downMode = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (downHealth <= 0)
						downMode = 2;
					if (downLimit >= width - (board.getWidth() / 6))
						actionAa = 1;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						downMode = 0;
						actionAa = 3;
					}
				}
				else if (aaTargeted)
				{
					if (distTargetE < 0)
						downMode = 2;
					if (distTargetE > 0)
						downMode = 0;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						actionAa = 3;
						leftHoldB = carryAa;
					}
					if (attacking)
					{
						downMode = 6;
						actionAa = 5;
					}
				}
				drawLegs(axisZ, downMode);
				break;

			// The right-arm blocks are swapped compared with cases 0 and 1, and they are steered
			// by bnOffset and distRowA.
			case 2:
				if (!alternateFirst)
				{
					if (currentPosition - lastTick == centerPathA[indexA2])
					{
						indexA2++;
						centerPowerA = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (centerLimitA <= 0)
						centerPowerA = 2;
					if (centerThresholdA >= width - (board.getWidth() / 6))
						actionSideA = 1;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						centerPowerA = 0;
						actionSideA = 3;
					}
				}
				else if (alternateFirst)
				{
					if (adPhase < 0)
						centerPowerA = 2;
					if (adPhase > 0)
						centerPowerA = 0;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						actionSideA = 3;
						centerHoldB = carryW;
					}
					if (attacking)
					{
						centerPowerA = 6;
						actionSideA = 5;
					}
				}
				drawLeftArm(axisX, centerPowerA);

				if (!alternateThird)
				{
					if (currentPosition - lastTick == centerPathB[centerIndexB])
					{
						centerIndexB++;
						actionSideA = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (centerLimitA <= 0)
						centerPowerA = 2;
					if (centerThresholdA >= width - (board.getWidth() / 6))
						actionSideA = 1;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						centerPowerA = 0;
						actionSideA = 3;
					}
				}
				else if (alternateThird)
				{
					if (centerOffset < 0)
						actionSideA = 3;
					if (centerOffset > 0)
						actionSideA = 1;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						centerPowerA = 0;
						carryW = centerHoldB;
					}
					if (attacking)
					{
						centerPowerA = 6;
						actionSideA = 5;
					}
				}
				drawLeftArm(axisX, actionSideA);

				// Runs before the mode block, so the modeC drawn just after reflects only this
				// block and earlier state.
				if (!alternateFourth)
				{
					if (currentPosition - lastTick == eventsE[indexC])
					{
						indexC++;
						actionMainA = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (currentB <= 0)
						modeC = 2;
					if (laneY2 >= width - (board.getWidth() / 6))
						actionMainA = 1;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						modeC = 0;
						actionMainA = 3;
					}
				}
				else if (alternateFourth)
				{
					if (bnOffset < 0)
						actionMainA = 3;
					if (bnOffset > 0)
						actionMainA = 1;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						modeC = 0;
						carryY = bgState;
					}
					if (attacking)
					{
						modeC = 6;
						actionMainA = 5;
					}
				}
				// This modeC can be overwritten by the next block before the following call.
				drawRightArm(axisY, modeC);

				if (!alternateSecond)
				{
					if (currentPosition - lastTick == eventsB[indexA])
					{
						indexA++;
						modeC = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (currentB <= 0)
						modeC = 2;
					if (laneY2 >= width - (board.getWidth() / 6))
						actionMainA = 1;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						modeC = 0;
						actionMainA = 3;
					}
				}
				else if (alternateSecond)
				{
					if (distRowA < 0)
						modeC = 2;
					if (distRowA > 0)
						modeC = 0;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						actionMainA = 3;
						bgState = carryY;
					}
					if (attacking)
					{
						modeC = 6;
						actionMainA = 5;
					}
				}
				drawRightArm(axisY, actionMainA);

				if (!aaTargeted)
				{
					if (currentPosition - lastTick == downSchedule[downIndex])
					{
						downIndex++;
						downMode = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (downHealth <= 0)
						downMode = 2;
					if (downLimit >= width - (board.getWidth() / 6))
						actionAa = 1;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						downMode = 0;
						actionAa = 3;
					}
				}
				else if (aaTargeted)
				{
					if (ctOffset < 0)
						downMode = 2;
					if (ctOffset > 0)
						downMode = 0;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						actionAa = 3;
						leftHoldB = carryAa;
					}
					if (attacking)
					{
						downMode = 6;
						actionAa = 5;
					}
				}
				drawLegs(axisZ, downMode);

				if (!checkModeC)
				{
					if (currentPosition - lastTick == comboTimings[comboIndex])
					{
						comboIndex++;
						actionAa = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (downHealth <= 0)
						downMode = 2;
					if (downLimit >= width - (board.getWidth() / 6))
						actionAa = 1;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						downMode = 0;
						actionAa = 3;
					}
				}
				else if (checkModeC)
				{
					if (dirRight < 0)
						actionAa = 3;
					if (dirRight > 0)
						actionAa = 1;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						downMode = 0;
						carryAa = leftHoldB;
					}
					if (attacking)
					{
						downMode = 6;
						actionAa = 5;
					}
				}
				drawLegs(axisZ, actionAa);
				break;

			// Same arm order as case 2, with the legs' action block before the mode block, as in
			// case 1.
			case 3:
				if (!alternateFirst)
				{
					if (currentPosition - lastTick == centerPathA[indexA2])
					{
						indexA2++;
						centerPowerA = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (centerLimitA <= 0)
						centerPowerA = 2;
					if (centerThresholdA >= width - (board.getWidth() / 6))
						actionSideA = 1;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						centerPowerA = 0;
						actionSideA = 3;
					}
				}
				else if (alternateFirst)
				{
					if (adPhase < 0)
						centerPowerA = 2;
					if (adPhase > 0)
						centerPowerA = 0;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						actionSideA = 3;
						centerHoldB = carryW;
					}
					if (attacking)
					{
						centerPowerA = 6;
						actionSideA = 5;
					}
				}
				drawLeftArm(axisX, centerPowerA);

				if (!alternateThird)
				{
					if (currentPosition - lastTick == centerPathB[centerIndexB])
					{
						centerIndexB++;
						actionSideA = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (centerLimitA <= 0)
						centerPowerA = 2;
					if (centerThresholdA >= width - (board.getWidth() / 6))
						actionSideA = 1;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						centerPowerA = 0;
						actionSideA = 3;
					}
				}
				else if (alternateThird)
				{
					if (centerOffset < 0)
						actionSideA = 3;
					if (centerOffset > 0)
						actionSideA = 1;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						centerPowerA = 0;
						carryW = centerHoldB;
					}
					if (attacking)
					{
						centerPowerA = 6;
						actionSideA = 5;
					}
				}
				drawLeftArm(axisX, actionSideA);

				if (!alternateFourth)
				{
					if (currentPosition - lastTick == eventsE[indexC])
					{
						indexC++;
						actionMainA = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (currentB <= 0)
						modeC = 2;
					if (laneY2 >= width - (board.getWidth() / 6))
						actionMainA = 1;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						modeC = 0;
						actionMainA = 3;
					}
				}
				else if (alternateFourth)
				{
					if (bnOffset < 0)
						actionMainA = 3;
					if (bnOffset > 0)
						actionMainA = 1;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						modeC = 0;
						carryY = bgState;
					}
					if (attacking)
					{
						modeC = 6;
						actionMainA = 5;
					}
				}
				drawRightArm(axisY, modeC);

				if (!alternateSecond)
				{
					if (currentPosition - lastTick == eventsB[indexA])
					{
						indexA++;
						modeC = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (currentB <= 0)
						modeC = 2;
					if (laneY2 >= width - (board.getWidth() / 6))
						actionMainA = 1;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						modeC = 0;
						actionMainA = 3;
					}
				}
				else if (alternateSecond)
				{
					if (distRowA < 0)
						modeC = 2;
					if (distRowA > 0)
						modeC = 0;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						actionMainA = 3;
						bgState = carryY;
					}
					if (attacking)
					{
						modeC = 6;
						actionMainA = 5;
					}
				}
				drawRightArm(axisY, actionMainA);

				if (!checkModeC)
				{
					if (currentPosition - lastTick == comboTimings[comboIndex])
					{
						comboIndex++;
						actionAa = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (downHealth <= 0)
						downMode = 2;
					if (downLimit >= width - (board.getWidth() / 6))
						actionAa = 1;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						downMode = 0;
						actionAa = 3;
					}
				}
				else if (checkModeC)
				{
					if (aeOffset < 0)
						actionAa = 3;
					if (aeOffset > 0)
						actionAa = 1;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						downMode = 0;
						carryAa = leftHoldB;
					}
					if (attacking)
					{
						downMode = 6;
						actionAa = 5;
					}
				}
				drawLegs(axisZ, actionAa);

				if (!aaTargeted)
				{
					if (currentPosition - lastTick == downSchedule[downIndex])
					{
						downIndex++;
						downMode = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (downHealth <= 0)
						downMode = 2;
					if (downLimit >= width - (board.getWidth() / 6))
						actionAa = 1;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						downMode = 0;
						actionAa = 3;
					}
				}
				else if (aaTargeted)
				{
					if (distTargetE < 0)
						downMode = 2;
					if (distTargetE > 0)
						downMode = 0;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						actionAa = 3;
						leftHoldB = carryAa;
					}
					if (attacking)
					{
						downMode = 6;
						actionAa = 5;
					}
				}
				drawLegs(axisZ, downMode);
				break;

			// The left-arm blocks are swapped: the action block runs first, steered by sampleNine,
			// and the power block after it is steered by centerSpeedA.
			case 4:
				if (!alternateThird)
				{
					if (currentPosition - lastTick == centerPathB[centerIndexB])
					{
						centerIndexB++;
						actionSideA = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (centerLimitA <= 0)
						centerPowerA = 2;
					if (centerThresholdA >= width - (board.getWidth() / 6))
						actionSideA = 1;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						centerPowerA = 0;
						actionSideA = 3;
					}
				}
				else if (alternateThird)
				{
					if (sampleNine < 0)
						actionSideA = 3;
					if (sampleNine > 0)
						actionSideA = 1;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						centerPowerA = 0;
						carryW = centerHoldB;
					}
					if (attacking)
					{
						centerPowerA = 6;
						actionSideA = 5;
					}
				}
				// At this point centerPowerA has only been touched by the block above: 0, 2 or 6,
				// or else left from earlier.
				drawLeftArm(axisX, centerPowerA);

				if (!alternateFirst)
				{
					if (currentPosition - lastTick == centerPathA[indexA2])
					{
						indexA2++;
						centerPowerA = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (centerLimitA <= 0)
						centerPowerA = 2;
					if (centerThresholdA >= width - (board.getWidth() / 6))
						actionSideA = 1;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						centerPowerA = 0;
						actionSideA = 3;
					}
				}
				else if (alternateFirst)
				{
					if (centerSpeedA < 0)
						centerPowerA = 2;
					if (centerSpeedA > 0)
						centerPowerA = 0;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						actionSideA = 3;
						centerHoldB = carryW;
					}
					// Extra check only in cases 4 and 5. A threshold within one board-sixth of
					// zero forces 6. With a board 120 wide, that is any threshold below 20.
					if (centerThresholdA < board.getWidth() / 6)
						centerPowerA = 6;
					// Still checked last, so an attack overrides the edge check above.
					if (attacking)
					{
						centerPowerA = 6;
						actionSideA = 5;
					}
				}
				drawLeftArm(axisX, actionSideA);

				if (!alternateSecond)
				{
					if (currentPosition - lastTick == eventsB[indexA])
					{
						indexA++;
						modeC = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (currentB <= 0)
						modeC = 2;
					if (laneY2 >= width - (board.getWidth() / 6))
						actionMainA = 1;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						modeC = 0;
						actionMainA = 3;
					}
				}
				else if (alternateSecond)
				{
					if (a0Offset < 0)
						modeC = 2;
					if (a0Offset > 0)
						modeC = 0;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						actionMainA = 3;
						bgState = carryY;
					}
					if (attacking)
					{
						modeC = 6;
						actionMainA = 5;
					}
				}
				drawRightArm(axisY, modeC);

				if (!alternateFourth)
				{
					if (currentPosition - lastTick == eventsE[indexC])
					{
						indexC++;
						actionMainA = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (currentB <= 0)
						modeC = 2;
					if (laneY2 >= width - (board.getWidth() / 6))
						actionMainA = 1;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						modeC = 0;
						actionMainA = 3;
					}
				}
				else if (alternateFourth)
				{
					if (errorD < 0)
						actionMainA = 3;
					if (errorD > 0)
						actionMainA = 1;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						modeC = 0;
						carryY = bgState;
					}
					if (attacking)
					{
						modeC = 6;
						actionMainA = 5;
					}
				}
				drawRightArm(axisY, actionMainA);

				if (!aaTargeted)
				{
					if (currentPosition - lastTick == downSchedule[downIndex])
					{
						downIndex++;
						downMode = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (downHealth <= 0)
						downMode = 2;
					if (downLimit >= width - (board.getWidth() / 6))
						actionAa = 1;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						downMode = 0;
						actionAa = 3;
					}
				}
				else if (aaTargeted)
				{
					if (ctOffset < 0)
						downMode = 2;
					if (ctOffset > 0)
						downMode = 0;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						actionAa = 3;
						leftHoldB = carryAa;
					}
					if (attacking)
					{
						downMode = 6;
						actionAa = 5;
					}
				}
				drawLegs(axisZ, downMode);

				if (!checkModeC)
				{
					if (currentPosition - lastTick == comboTimings[comboIndex])
					{
						comboIndex++;
						actionAa = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (downHealth <= 0)
						downMode = 2;
					if (downLimit >= width - (board.getWidth() / 6))
						actionAa = 1;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						downMode = 0;
						actionAa = 3;
					}
				}
				else if (checkModeC)
				{
					if (dirRight < 0)
						actionAa = 3;
					if (dirRight > 0)
						actionAa = 1;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						downMode = 0;
						carryAa = leftHoldB;
					}
					if (attacking)
					{
						downMode = 6;
						actionAa = 5;
					}
				}
				drawLegs(axisZ, actionAa);
				break;

			// Same left-arm order as case 4. The legs match case 1, with the action block before
			// the mode block.
			case 5:
				if (!alternateThird)
				{
					if (currentPosition - lastTick == centerPathB[centerIndexB])
					{
						centerIndexB++;
						actionSideA = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (centerLimitA <= 0)
						centerPowerA = 2;
					if (centerThresholdA >= width - (board.getWidth() / 6))
						actionSideA = 1;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						centerPowerA = 0;
						actionSideA = 3;
					}
				}
				else if (alternateThird)
				{
					if (sampleNine < 0)
						actionSideA = 3;
					if (sampleNine > 0)
						actionSideA = 1;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						centerPowerA = 0;
						carryW = centerHoldB;
					}
					if (attacking)
					{
						centerPowerA = 6;
						actionSideA = 5;
					}
				}
				// Drawn after only the action block, as in case 4, so a power change from the next
				// block waits for the next call.
				drawLeftArm(axisX, centerPowerA);

				if (!alternateFirst)
				{
					if (currentPosition - lastTick == centerPathA[indexA2])
					{
						indexA2++;
						centerPowerA = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (centerLimitA <= 0)
						centerPowerA = 2;
					if (centerThresholdA >= width - (board.getWidth() / 6))
						actionSideA = 1;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						centerPowerA = 0;
						actionSideA = 3;
					}
				}
				else if (alternateFirst)
				{
					if (centerSpeedA < 0)
						centerPowerA = 2;
					if (centerSpeedA > 0)
						centerPowerA = 0;
					if (centerLimitA + (board.getWidth() / 6) >= centerThresholdA)
					{
						actionSideA = 3;
						centerHoldB = carryW;
					}
					if (centerThresholdA < board.getWidth() / 6)
						centerPowerA = 6;
					if (attacking)
					{
						centerPowerA = 6;
						actionSideA = 5;
					}
				}
				drawLeftArm(axisX, actionSideA);

				if (!alternateSecond)
				{
					if (currentPosition - lastTick == eventsB[indexA])
					{
						indexA++;
						modeC = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (currentB <= 0)
						modeC = 2;
					if (laneY2 >= width - (board.getWidth() / 6))
						actionMainA = 1;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						modeC = 0;
						actionMainA = 3;
					}
				}
				else if (alternateSecond)
				{
					if (a0Offset < 0)
						modeC = 2;
					if (a0Offset > 0)
						modeC = 0;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						actionMainA = 3;
						bgState = carryY;
					}
					if (attacking)
					{
						modeC = 6;
						actionMainA = 5;
					}
				}
				drawRightArm(axisY, modeC);

				if (!alternateFourth)
				{
					if (currentPosition - lastTick == eventsE[indexC])
					{
						indexC++;
						actionMainA = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (currentB <= 0)
						modeC = 2;
					if (laneY2 >= width - (board.getWidth() / 6))
						actionMainA = 1;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						modeC = 0;
						actionMainA = 3;
					}
				}
				else if (alternateFourth)
				{
					if (errorD < 0)
						actionMainA = 3;
					if (errorD > 0)
						actionMainA = 1;
					if (currentB + (board.getWidth() / 6) >= laneY2)
					{
						modeC = 0;
						carryY = bgState;
					}
					if (attacking)
					{
						modeC = 6;
						actionMainA = 5;
					}
				}
				drawRightArm(axisY, actionMainA);

				if (!checkModeC)
				{
					if (currentPosition - lastTick == comboTimings[comboIndex])
					{
						comboIndex++;
						actionAa = canvas.randomInt(0, 99) % 4 * 2 + 1;
					}
					if (downHealth <= 0)
						downMode = 2;
					if (downLimit >= width - (board.getWidth() / 6))
						actionAa = 1;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						downMode = 0;
						actionAa = 3;
					}
				}
				else if (checkModeC)
				{
					if (aeOffset < 0)
						actionAa = 3;
					if (aeOffset > 0)
						actionAa = 1;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						downMode = 0;
						carryAa = leftHoldB;
					}
					if (attacking)
					{
						downMode = 6;
						actionAa = 5;
					}
				}
				drawLegs(axisZ, actionAa);

				if (!aaTargeted)
				{
					if (currentPosition - lastTick == downSchedule[downIndex])
					{
						downIndex++;
						downMode = canvas.randomInt(0, 99) % 4 * 2;
					}
					if (downHealth <= 0)
						downMode = 2;
					if (downLimit >= width - (board.getWidth() / 6))
						actionAa = 1;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						downMode = 0;
						actionAa = 3;
					}
				}
				else if (aaTargeted)
				{
					if (distTargetE < 0)
						downMode = 2;
					if (distTargetE > 0)
						downMode = 0;
					if (downHealth + (board.getWidth() / 6) >= downLimit)
					{
						actionAa = 3;
						leftHoldB = carryAa;
					}
					if (attacking)
					{
						downMode = 6;
						actionAa = 5;
					}
				}
				drawLegs(axisZ, downMode);
				break;
		}
		
	}
	
}
