public class MotionController extends Screen {
	static final int STATE_FLASH = 22;

	// Each figure takes a scripted pose when its next timing comes up, or follows its direction while active.
	private void updateFrameA() {
		if (!alternateSecond) {
			// Exact equality, not >=, so a scripted pose change fires only on the tick whose
			// distance from lastTick matches the entry. If the difference passes an entry without
			// equaling it, the step does not advance. The step grows only here, so the array needs
			// an entry for every step reached; reading past its end throws
			// ArrayIndexOutOfBoundsException.
			if (currentPosition - this.lastTick == eventsB[indexA]) {
				indexA++;
				// For a draw in 0..99 this picks 0, 2, 4 or 6. A draw of 37 gives 37 % 4 = 1,
				// times 2 = 2. Every path in this class leaves primary poses even.
				modeC = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			// These checks run after the scripted pose and overwrite it. The overlap check comes
			// last, so it wins over both edge checks. At x <= 0 the near figure is held at pose 2.
			if (this.currentB <= 0) {
				modeC = 2;
			}
			// The far-edge limit is width minus a sixth of the board width. With width 240 and a
			// board 120 wide the limit is 220, so a far x of 220 or more forces pose 1.
			if (this.laneY2 >= width - this.board.getWidth() / 6) {
				actionMainA = 1;
			}
			// The pair counts as overlapping when the near x plus a sixth of the board reaches the
			// far x. With a board 120 wide and a near x of 100 the sum is 120, so a far x of 120
			// or less sets poses 0 and 3.
			if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
				modeC = 0;
				actionMainA = 3;
			}
		} else if (alternateSecond) {
			// A direction of zero matches neither test, and the pose keeps last frame's value.
			if (lOffset < 0) {
				modeC = 2;
			}
			if (lOffset > 0) {
				modeC = 0;
			}
			// While the pair overlaps, the primary takes the secondary's mark here. The secondary
			// block below copies the primary's mark back, so both end with the same value.
			if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
				actionMainA = 3;
				bgState = this.carryY;
			}
			// Finished is checked last, so poses 6 and 5 override the direction and overlap poses.
			// Only an active figure reacts to it; an inactive one keeps its scripted or edge pose.
			if (this.attacking) {
				modeC = 6;
				actionMainA = 5;
			}
		}
		// The primary arm is drawn before the secondary block runs. Any primary pose that block
		// sets shows only on the next frame.
		drawRightArm(this.axisY, modeC);
		// This block runs after the primary one. It can overwrite the secondary pose set above,
		// but not the primary pose already drawn.
		if (!alternateFourth) {
			if (currentPosition - this.lastTick == eventsE[indexC]) {
				indexC++;
				// Adding 1 keeps secondary poses odd: 1, 3, 5 or 7. The same draw of 37 gives 3.
				actionMainA = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			// A primary pose set here is not drawn until the next frame, because the primary arm
			// was drawn above.
			if (this.currentB <= 0) {
				modeC = 2;
			}
			if (this.laneY2 >= width - this.board.getWidth() / 6) {
				actionMainA = 1;
			}
			if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
				modeC = 0;
				actionMainA = 3;
			}
		} else if (alternateFourth) {
			if (bnOffset < 0) {
				actionMainA = 3;
			}
			if (bnOffset > 0) {
				actionMainA = 1;
			}
			if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
				// The secondary takes the primary's mark here. The primary side already took the
				// secondary's mark earlier in the frame when it was active.
				modeC = 0;
				this.carryY = this.bgState;
			}
			// The same finished override as the primary block. It sets both poses again, so
			// whichever block runs last decides the secondary pose drawn below.
			if (this.attacking) {
				modeC = 6;
				actionMainA = 5;
			}
		}
		drawRightArm(this.axisY, actionMainA);
		if (!this.aaTargeted) {
			if (currentPosition - this.lastTick == downSchedule[this.downIndex]) {
				this.downIndex++;
				downMode = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.downHealth <= 0) {
				downMode = 2;
			}
			if (this.downLimit >= width - this.board.getWidth() / 6) {
				actionAa = 1;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				downMode = 0;
				actionAa = 3;
			}
		} else if (this.aaTargeted) {
			if (this.cuOffset < 0) {
				downMode = 2;
			}
			if (this.cuOffset > 0) {
				downMode = 0;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				actionAa = 3;
				leftHoldB = this.carryAa;
			}
			if (this.attacking) {
				downMode = 6;
				actionAa = 5;
			}
		}
		// Left figures draw with axisZ, right figures with axisY, and center figures with
		// axisX.
		drawLegs(this.axisZ, downMode);
		if (!this.checkModeC) {
			if (currentPosition - this.lastTick == this.comboTimings[this.comboIndex]) {
				this.comboIndex++;
				actionAa = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.downHealth <= 0) {
				downMode = 2;
			}
			if (this.downLimit >= width - this.board.getWidth() / 6) {
				actionAa = 1;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				downMode = 0;
				actionAa = 3;
			}
		} else if (this.checkModeC) {
			if (this.aeOffset < 0) {
				actionAa = 3;
			}
			if (this.aeOffset > 0) {
				actionAa = 1;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				downMode = 0;
				carryAa = this.leftHoldB;
			}
			if (this.attacking) {
				downMode = 6;
				actionAa = 5;
			}
		}
		drawLegs(this.axisZ, actionAa);
		// updateLeftArm runs only after all four left and right draws.
		updateLeftArm();
	}

	/**
	 * The same rules as updateFrameA, except that the active left figures steer by
	 * ctOffset and afOffset instead of the Dir fields.
	 */
	private void updateFrameB() {
		if (!alternateSecond) {
			if (currentPosition - this.lastTick == eventsB[indexA]) {
				indexA++;
				modeC = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.currentB <= 0) {
				modeC = 2;
			}
			if (this.laneY2 >= width - this.board.getWidth() / 6) {
				actionMainA = 1;
			}
			if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
				modeC = 0;
				actionMainA = 3;
			}

		} else if (alternateSecond) {
			if (lOffset < 0) {
				modeC = 2;
			}
			if (lOffset > 0) {
				modeC = 0;
			}
			if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
				actionMainA = 3;
				bgState = this.carryY;
			}
			if (this.attacking) {
				modeC = 6;
				actionMainA = 5;
			}
		}
		drawRightArm(this.axisY, modeC);
		if (!alternateFourth) {
			if (currentPosition - this.lastTick == eventsE[indexC]) {
				indexC++;
				actionMainA = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.currentB <= 0) {
				modeC = 2;
			}
			if (this.laneY2 >= width - this.board.getWidth() / 6) {
				actionMainA = 1;
			}
			if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
				modeC = 0;
				actionMainA = 3;
			}
		} else if (alternateFourth) {
			if (bnOffset < 0) {
				actionMainA = 3;
			}
			if (bnOffset > 0) {
				actionMainA = 1;
			}
			if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
				modeC = 0;
				carryY = this.bgState;
			}
			if (this.attacking) {
				modeC = 6;
				actionMainA = 5;
			}
		}
		drawRightArm(this.axisY, actionMainA);
		if (!this.aaTargeted) {
			if (currentPosition - this.lastTick == downSchedule[downIndex]) {
				downIndex++;
				downMode = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.downHealth <= 0) {
				downMode = 2;
			}
			if (this.downLimit >= width - this.board.getWidth() / 6) {
				actionAa = 1;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				downMode = 0;
				actionAa = 3;
			}
		} else if (aaTargeted) {
			// AltDir here, where updateFrameA reads cuOffset. Code that sets direction must
			// update the field that the active frame variant reads.
			if (ctOffset < 0) {
				downMode = 2;
			}
			if (ctOffset > 0) {
				downMode = 0;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				actionAa = 3;
				leftHoldB = this.carryAa;
			}
			if (this.attacking) {
				downMode = 6;
				actionAa = 5;
			}
		}
		drawLegs(this.axisZ, downMode);
		if (!this.checkModeC) {
			if (currentPosition - this.lastTick == comboTimings[this.comboIndex]) {
				this.comboIndex++;
				actionAa = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.downHealth <= 0) {
				downMode = 2;
			}
			if (this.downLimit >= width - this.board.getWidth() / 6) {
				actionAa = 1;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				downMode = 0;
				actionAa = 3;
			}
		} else if (this.checkModeC) {
			if (this.afOffset < 0) {
				actionAa = 3;
			}
			if (this.afOffset > 0) {
				actionAa = 1;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				downMode = 0;
				carryAa = this.leftHoldB;
			}
			if (this.attacking) {
				downMode = 6;
				actionAa = 5;
			}
		}
		drawLegs(this.axisZ, actionAa);
		updateLeftArm();
	}

	/**
	 * The same rules as updateFrameA, except that the active right figures steer by their AltDir
	 * fields. The left figures still follow Dir.
	 */
	private void updateFrameC() {
		if (!alternateSecond) {
			if (currentPosition - this.lastTick == eventsB[indexA]) {
				indexA++;
				modeC = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.currentB <= 0) {
				modeC = 2;
			}
			if (this.laneY2 >= width - this.board.getWidth() / 6) {
				actionMainA = 1;
			}
			if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
				modeC = 0;
				actionMainA = 3;
			}
		} else if (alternateSecond) {
			// AltDir here, where updateFrameA and updateFrameB read lOffset.
			if (a0Offset < 0) {
				modeC = 2;
			}
			if (a0Offset > 0) {
				modeC = 0;
			}
			if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
				actionMainA = 3;
				bgState = this.carryY;
			}
			if (this.attacking) {
				modeC = 6;
				actionMainA = 5;
			}
		}
		drawRightArm(this.axisY, modeC);
		if (!alternateFourth) {
			if (currentPosition - this.lastTick == eventsE[indexC]) {
				indexC++;
				actionMainA = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.currentB <= 0) {
				modeC = 2;
			}
			if (this.laneY2 >= width - this.board.getWidth() / 6) {
				actionMainA = 1;
			}
			if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
				modeC = 0;
				actionMainA = 3;
			}
		} else if (alternateFourth) {
			if (bOffset < 0) {
				actionMainA = 3;
			}
			if (bOffset > 0) {
				actionMainA = 1;
			}
			if (this.currentB + this.board.getWidth() / 6 >= this.laneY2) {
				modeC = 0;
				carryY = this.bgState;
			}
			if (this.attacking) {
				modeC = 6;
				actionMainA = 5;
			}
		}
		drawRightArm(this.axisY, actionMainA);
		if (!this.aaTargeted) {
			if (currentPosition - this.lastTick == downSchedule[this.downIndex]) {
				this.downIndex++;
				downMode = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.downHealth <= 0) {
				downMode = 2;
			}
			if (this.downLimit >= width - this.board.getWidth() / 6) {
				actionAa = 1;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				downMode = 0;
				actionAa = 3;
			}
		} else if (this.aaTargeted) {
			if (cuOffset < 0) {
				downMode = 2;
			}
			if (cuOffset > 0) {
				downMode = 0;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				actionAa = 3;
				leftHoldB = this.carryAa;
			}
			if (this.attacking) {
				downMode = 6;
				actionAa = 5;
			}
		}
		drawLegs(this.axisZ, downMode);
		if (!this.checkModeC) {
			if (currentPosition - this.lastTick == comboTimings[this.comboIndex]) {
				this.comboIndex++;
				actionAa = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.downHealth <= 0) {
				downMode = 2;
			}
			if (this.downLimit >= width - this.board.getWidth() / 6) {
				actionAa = 1;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				downMode = 0;
				actionAa = 3;
			}
		} else if (this.checkModeC) {
			if (this.aeOffset < 0) {
				actionAa = 3;
			}
			if (this.aeOffset > 0) {
				actionAa = 1;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				downMode = 0;
				carryAa = this.leftHoldB;
			}
			if (this.attacking) {
				downMode = 6;
				actionAa = 5;
			}
		}
		drawLegs(this.axisZ, actionAa);
		updateLeftArm();
	}

	/**
	 * Only 0 and 1 select a center frame. Any other index updates and draws nothing on this call.
	 */
	private void dispatchFirst(int index) {
		switch (index) {
			case 0:
				updateCenterFrameA();
				break;
			case 1:
				updateCenterFrameB();
				break;
			default:
				break;
		}
	}

	/**
	 * Poses and draws the center pair, steering by the Dir fields, then calls updateLegs and
	 * updateRightArm in that order.
	 */
	private void updateCenterFrameA() {
		if (!alternateFirst) {
			if (currentPosition - this.lastTick == centerPathA[indexA2]) {
				indexA2++;
				centerPowerA = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.centerLimitA <= 0) {
				centerPowerA = 2;
			}
			if (this.centerThresholdA >= width - this.board.getWidth() / 6) {
				actionSideA = 1;
			}
			if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
				centerPowerA = 0;
				actionSideA = 3;
			}
		} else if (alternateFirst) {
			if (adPhase < 0) {
				centerPowerA = 2;
			}
			if (adPhase > 0) {
				centerPowerA = 0;
			}
			if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
				actionSideA = 3;
				centerHoldB = this.carryW;
			}
			if (this.attacking) {
				centerPowerA = 6;
				actionSideA = 5;
			}
		}
		drawLeftArm(this.axisX, centerPowerA);
		if (!alternateThird) {
			if (currentPosition - this.lastTick == centerPathB[centerIndexB]) {
				centerIndexB++;
				actionSideA = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.centerLimitA <= 0) {
				centerPowerA = 2;
			}
			if (this.centerThresholdA >= width - this.board.getWidth() / 6) {
				actionSideA = 1;
			}
			if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
				centerPowerA = 0;
				actionSideA = 3;
			}
		} else if (alternateThird) {
			if (centerOffset < 0) {
				actionSideA = 3;
			}
			if (centerOffset > 0) {
				actionSideA = 1;
			}
			if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
				centerPowerA = 0;
				carryW = this.centerHoldB;
			}
			if (this.attacking) {
				centerPowerA = 6;
				actionSideA = 5;
			}
		}
		drawLeftArm(this.axisX, actionSideA);
		updateLegs();
		updateRightArm();
	}

	/**
	 * The same as updateCenterFrameA, except that the active center figures steer by
	 * centerSpeedA and sampleNine.
	 */
	private void updateCenterFrameB() {
		if (!alternateFirst) {
			if (currentPosition - this.lastTick == centerPathA[indexA2]) {
				indexA2++;
				centerPowerA = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.centerLimitA <= 0) {
				centerPowerA = 2;
			}
			if (this.centerThresholdA >= width - this.board.getWidth() / 6) {
				actionSideA = 1;
			}
			if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
				centerPowerA = 0;
				actionSideA = 3;
			}
		} else if (alternateFirst) {
			if (centerSpeedA < 0) {
				centerPowerA = 2;
			}
			if (centerSpeedA > 0) {
				centerPowerA = 0;
			}
			if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
				actionSideA = 3;
				centerHoldB = this.carryW;
			}
			if (this.attacking) {
				centerPowerA = 6;
				actionSideA = 5;
			}
		}
		drawLeftArm(this.axisX, centerPowerA);
		if (!alternateThird) {
			if (currentPosition - this.lastTick == centerPathB[centerIndexB]) {
				centerIndexB++;
				actionSideA = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.centerLimitA <= 0) {
				centerPowerA = 2;
			}
			if (this.centerThresholdA >= width - this.board.getWidth() / 6) {
				actionSideA = 1;
			}
			if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
				centerPowerA = 0;
				actionSideA = 3;
			}
		} else if (alternateThird) {
			if (sampleNine < 0) {
				actionSideA = 3;
			}
			if (sampleNine > 0) {
				actionSideA = 1;
			}
			if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
				centerPowerA = 0;
				carryW = this.centerHoldB;
			}
			if (this.attacking) {
				centerPowerA = 6;
				actionSideA = 5;
			}
		}
		drawLeftArm(this.axisX, actionSideA);
		updateLegs();
		updateRightArm();
	}

	/**
	 * Values other than 0, 1 and 2 fall to default and leave every pose unchanged.
	 */
	private void dispatchSecond(int value) {
		switch (value) {
			case 0:
				updateMixedFrameA();
				break;
			case 1:
				updateMixedFrameB();
				break;
			case 2:
				updateMixedFrameC();
				break;
			default:
				break;
		}
	}

	/**
	 * Poses the center pair, then the left pair, all steering by Dir, then calls updateRightArm.
	 * No legs update happens in this variant.
	 */
	private void updateMixedFrameA() {
		if (!alternateFirst) {
			if (currentPosition - this.lastTick == centerPathA[indexA2]) {
				indexA2++;
				centerPowerA = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.centerLimitA <= 0) {
				centerPowerA = 2;
			}
			if (this.centerThresholdA >= width - this.board.getWidth() / 6) {
				actionSideA = 1;
			}
			if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
				centerPowerA = 0;
				actionSideA = 3;
			}
		} else if (alternateFirst) {
			if (adPhase < 0) {
				centerPowerA = 2;
			}
			if (adPhase > 0) {
				centerPowerA = 0;
			}
			if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
				actionSideA = 3;
				centerHoldB = this.carryW;
			}
			if (this.attacking) {
				centerPowerA = 6;
				actionSideA = 5;
			}
		}
		drawLeftArm(this.axisX, centerPowerA);
		if (!alternateThird) {
			if (currentPosition - this.lastTick == centerPathB[centerIndexB]) {
				centerIndexB++;
				actionSideA = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.centerLimitA <= 0) {
				centerPowerA = 2;
			}
			if (this.centerThresholdA >= width - this.board.getWidth() / 6) {
				actionSideA = 1;
			}
			if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
				centerPowerA = 0;
				actionSideA = 3;
			}
		} else if (alternateThird) {
			if (centerOffset < 0) {
				actionSideA = 3;
			}
			if (centerOffset > 0) {
				actionSideA = 1;
			}
			if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
				centerPowerA = 0;
				carryW = this.centerHoldB;
			}
			if (this.attacking) {
				centerPowerA = 6;
				actionSideA = 5;
			}
		}
		drawLeftArm(this.axisX, actionSideA);
		if (!this.aaTargeted) {
			if (currentPosition - this.lastTick == downSchedule[this.downIndex]) {
				this.downIndex++;
				downMode = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.downHealth <= 0) {
				downMode = 2;
			}
			if (this.downLimit >= width - this.board.getWidth() / 6) {
				actionAa = 1;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				downMode = 0;
				actionAa = 3;
			}
		} else if (this.aaTargeted) {
			if (this.cuOffset < 0) {
				downMode = 2;
			}
			if (this.cuOffset > 0) {
				downMode = 0;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				actionAa = 3;
				leftHoldB = this.carryAa;
			}
			if (this.attacking) {
				downMode = 6;
				actionAa = 5;
			}
		}
		drawLegs(this.axisZ, downMode);
		if (!this.checkModeC) {
			if (currentPosition - this.lastTick == comboTimings[comboIndex]) {
				comboIndex++;
				actionAa = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.downHealth <= 0) {
				downMode = 2;
			}
			if (this.downLimit >= width - this.board.getWidth() / 6) {
				actionAa = 1;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				downMode = 0;
				actionAa = 3;
			}
		} else if (this.checkModeC) {
			if (this.aeOffset < 0) {
				actionAa = 3;
			}
			if (this.aeOffset > 0) {
				actionAa = 1;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				downMode = 0;
				carryAa = this.leftHoldB;
			}
			if (this.attacking) {
				downMode = 6;
				actionAa = 5;
			}
		}
		drawLegs(this.axisZ, actionAa);
		updateRightArm();
	}

	/**
	 * The same as updateMixedFrameA, except that the active left figures follow AltDir. The center
	 * figures still follow Dir.
	 */
	private void updateMixedFrameB() {
		if (!alternateFirst) {
			if (currentPosition - this.lastTick == centerPathA[indexA2]) {
				indexA2++;
				centerPowerA = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.centerLimitA <= 0) {
				centerPowerA = 2;
			}
			if (this.centerThresholdA >= width - this.board.getWidth() / 6) {
				actionSideA = 1;
			}
			if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
				centerPowerA = 0;
				actionSideA = 3;
			}
		} else if (alternateFirst) {
			if (adPhase < 0) {
				centerPowerA = 2;
			}
			if (adPhase > 0) {
				centerPowerA = 0;
			}
			if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
				actionSideA = 3;
				centerHoldB = this.carryW;
			}
			if (this.attacking) {
				centerPowerA = 6;
				actionSideA = 5;
			}
		}
		drawLeftArm(this.axisX, centerPowerA);
		if (!alternateThird) {
			if (currentPosition - this.lastTick == centerPathB[centerIndexB]) {
				centerIndexB++;
				actionSideA = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.centerLimitA <= 0) {
				centerPowerA = 2;
			}
			if (this.centerThresholdA >= width - this.board.getWidth() / 6) {
				actionSideA = 1;
			}
			if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
				centerPowerA = 0;
				actionSideA = 3;
			}
		} else if (alternateThird) {
			if (centerOffset < 0) {
				actionSideA = 3;
			}
			if (centerOffset > 0) {
				actionSideA = 1;
			}
			if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
				centerPowerA = 0;
				carryW = this.centerHoldB;
			}
			if (this.attacking) {
				centerPowerA = 6;
				actionSideA = 5;
			}
		}
		drawLeftArm(this.axisX, actionSideA);
		if (!this.aaTargeted) {
			if (currentPosition - this.lastTick == downSchedule[downIndex]) {
				downIndex++;
				downMode = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.downHealth <= 0) {
				downMode = 2;
			}
			if (this.downLimit >= width - this.board.getWidth() / 6) {
				actionAa = 1;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				downMode = 0;
				actionAa = 3;
			}
		} else if (this.aaTargeted) {
			if (this.ctOffset < 0) {
				downMode = 2;
			}
			if (this.ctOffset > 0) {
				downMode = 0;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				actionAa = 3;
				leftHoldB = this.carryAa;
			}
			if (this.attacking) {
				downMode = 6;
				actionAa = 5;
			}
		}
		drawLegs(this.axisZ, downMode);
		if (!this.checkModeC) {
			if (currentPosition - this.lastTick == comboTimings[comboIndex]) {
				comboIndex++;
				actionAa = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.downHealth <= 0) {
				downMode = 2;
			}
			if (this.downLimit >= width - this.board.getWidth() / 6) {
				actionAa = 1;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				downMode = 0;
				actionAa = 3;
			}
		} else if (this.checkModeC) {
			if (this.afOffset < 0) {
				actionAa = 3;
			}
			if (this.afOffset > 0) {
				actionAa = 1;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				downMode = 0;
				carryAa = this.leftHoldB;
			}
			if (this.attacking) {
				downMode = 6;
				actionAa = 5;
			}
		}
		drawLegs(this.axisZ, actionAa);
		updateRightArm();
	}

	/**
	 * The center pair steers by AltDir, and its secondary block runs before its primary block. The
	 * left pair follows Dir.
	 */
	private void updateMixedFrameC() {
		if (!alternateThird) {
			if (currentPosition - this.lastTick == centerPathB[centerIndexB]) {
				centerIndexB++;
				actionSideA = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.centerLimitA <= 0) {
				centerPowerA = 2;
			}
			if (this.centerThresholdA >= width - this.board.getWidth() / 6) {
				actionSideA = 1;
			}
			if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
				centerPowerA = 0;
				actionSideA = 3;
			}
		} else if (alternateThird) {
			if (sampleNine < 0) {
				actionSideA = 3;
			}
			if (sampleNine > 0) {
				actionSideA = 1;
			}
			if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
				centerPowerA = 0;
				carryW = this.centerHoldB;
			}
			if (this.attacking) {
				centerPowerA = 6;
				actionSideA = 5;
			}
		}
		// At this draw the primary pose holds last frame's value plus whatever the secondary block
		// above set, because the primary block has not run yet.
		drawLeftArm(this.axisX, centerPowerA);
		if (!alternateFirst) {
			if (currentPosition - this.lastTick == centerPathA[indexA2]) {
				indexA2++;
				centerPowerA = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.centerLimitA <= 0) {
				centerPowerA = 2;
			}
			if (this.centerThresholdA >= width - this.board.getWidth() / 6) {
				actionSideA = 1;
			}
			if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
				centerPowerA = 0;
				actionSideA = 3;
			}
		} else if (alternateFirst) {
			if (centerSpeedA < 0) {
				centerPowerA = 2;
			}
			if (centerSpeedA > 0) {
				centerPowerA = 0;
			}
			if (this.centerLimitA + this.board.getWidth() / 6 >= this.centerThresholdA) {
				actionSideA = 3;
				centerHoldB = this.carryW;
			}
			if (this.attacking) {
				centerPowerA = 6;
				actionSideA = 5;
			}
		}
		drawLeftArm(this.axisX, actionSideA);
		if (!this.aaTargeted) {
			if (currentPosition - this.lastTick == downSchedule[downIndex]) {
				downIndex++;
				downMode = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.downHealth <= 0) {
				downMode = 2;
			}
			if (this.downLimit >= width - this.board.getWidth() / 6) {
				actionAa = 1;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				downMode = 0;
				actionAa = 3;
			}
		} else if (this.aaTargeted) {
			if (this.cuOffset < 0) {
				downMode = 2;
			}
			if (this.cuOffset > 0) {
				downMode = 0;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				actionAa = 3;
				leftHoldB = this.carryAa;
			}
			if (this.attacking) {
				downMode = 6;
				actionAa = 5;
			}
		}
		drawLegs(this.axisZ, downMode);
		if (!this.checkModeC) {
			if (currentPosition - this.lastTick == comboTimings[comboIndex]) {
				comboIndex++;
				actionAa = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.downHealth <= 0) {
				downMode = 2;
			}
			if (this.downLimit >= width - this.board.getWidth() / 6) {
				actionAa = 1;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				downMode = 0;
				actionAa = 3;
			}
		} else if (this.checkModeC) {
			if (this.aeOffset < 0) {
				actionAa = 3;
			}
			if (this.aeOffset > 0) {
				actionAa = 1;
			}
			if (this.downHealth + this.board.getWidth() / 6 >= this.downLimit) {
				downMode = 0;
				carryAa = this.leftHoldB;
			}
			if (this.attacking) {
				downMode = 6;
				actionAa = 5;
			}
		}
		drawLegs(this.axisZ, actionAa);
		updateRightArm();
	}

	/**
	 * Only 0, 1 and 2 reach a phase. Other values are ignored.
	 */
	private void dispatchThird(int switcher) {
		switch (switcher) {
			case 0:
				updateModesFirst();
				break;
			case 1:
				updateModesSecond();
				break;
			case 2:
				updateModesThird();
				break;
			default:
				break;
		}
	}

	static final int DEFAULT_LIMIT = 1510;
	/**
	 * An active figure follows its direction field and the finished flag. An inactive one follows
	 * its Times script plus the edge and overlap rules.
	 */
	boolean alternateFirst;
	boolean alternateSecond;
	boolean aaTargeted;
	boolean alternateThird;
	boolean alternateFourth;
	boolean checkModeC;
	int offset;
	int centerSpeedA;
	int adPhase;
	int a0Offset;
	int lOffset;
	int spacing;
	int cuOffset;
	int ctOffset;
	int level;
	int centerOffset;
	int tally;
	int sampleNine;
	int bnOffset;
	int bOffset;
	int afOffset;
	int aeOffset;
	int marker;
	/**
	 * Read only by active figures. When set, every active figure in a frame ends with pose 6 for
	 * primary and 5 for secondary.
	 */
	public boolean attacking;
	private int indexA2;
	private int indexA;
	private int downIndex;
	/**
	 * Times entries are compared against tick minus lastTick, so moving either field shifts when
	 * every scripted pose fires.
	 */
	public int lastTick;
	public int currentPosition;
	private int centerIndexB;
	private int indexC;
	private int comboIndex;
	/**
	 * Each Times array lists, one entry per step, the tick difference at which the next random
	 * pose is drawn. The matching Step field indexes it and only counts up.
	 */
	int[] centerPathA;
	int[] eventsB;
	int[] downSchedule;
	int[] centerPathB;
	int[] eventsE;
	int[] comboTimings;
	public int[] counters;
	/**
	 * Near x drives the primary figure's edge test and far x the secondary's. The overlap test
	 * compares the two within one pair.
	 */
	public int centerLimitA;
	public int currentB;
	public int downHealth;
	public int centerThresholdA;
	public int laneY2;
	public int downLimit;
	public int axisX;
	public int axisY;
	public int axisZ;
	/**
	 * A sixth of this sprite's width serves as both the far-edge margin and the overlap gap.
	 */
	public SpriteImage board;
	int counter;
	int total;
	/**
	 * Marks change only while a pair overlaps. Then the two marks of the pair are copied into each
	 * other.
	 */
	private int carryW;
	private int carryY;
	private int carryAa;
	private int centerHoldB;
	private int bgState;
	private int leftHoldB;
	/**
	 * Primary poses are always even (0, 2, 4, 6) and secondary poses always odd (1, 3, 5, 7) on
	 * every path shown.
	 */
	private int centerPowerA;
	private int modeC;
	private int downMode;
	private int actionSideA;
	private int actionMainA;
	private int actionAa;
}
