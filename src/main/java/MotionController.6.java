public class MotionController extends Screen {
	static final int STATE_FLASH = 22;

	// Each figure takes a scripted pose when its next timing comes up, or follows its direction while active.
	private void updateFrameA() {
		if (!rightPrimaryActive) {
			// Exact equality, not >=, so a scripted pose change fires only on the tick whose
			// distance from lastTick matches the entry. If the difference passes an entry without
			// equaling it, the step does not advance. The step grows only here, so the array needs
			// an entry for every step reached; reading past its end throws
			// ArrayIndexOutOfBoundsException.
			if (tick - this.lastTick == rightPrimaryTimes[rightPrimaryStep]) {
				rightPrimaryStep++;
				// For a draw in 0..99 this picks 0, 2, 4 or 6. A draw of 37 gives 37 % 4 = 1,
				// times 2 = 2. Every path in this class leaves primary poses even.
				rightPrimaryPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			// These checks run after the scripted pose and overwrite it. The overlap check comes
			// last, so it wins over both edge checks. At x <= 0 the near figure is held at pose 2.
			if (this.rightNearX <= 0) {
				rightPrimaryPose = 2;
			}
			// The far-edge limit is width minus a sixth of the board width. With width 240 and a
			// board 120 wide the limit is 220, so a far x of 220 or more forces pose 1.
			if (this.rightFarX >= width - this.board.getWidth() / 6) {
				rightSecondaryPose = 1;
			}
			// The pair counts as overlapping when the near x plus a sixth of the board reaches the
			// far x. With a board 120 wide and a near x of 100 the sum is 120, so a far x of 120
			// or less sets poses 0 and 3.
			if (this.rightNearX + this.board.getWidth() / 6 >= this.rightFarX) {
				rightPrimaryPose = 0;
				rightSecondaryPose = 3;
			}
		} else if (rightPrimaryActive) {
			// A direction of zero matches neither test, and the pose keeps last frame's value.
			if (rightPrimaryDir < 0) {
				rightPrimaryPose = 2;
			}
			if (rightPrimaryDir > 0) {
				rightPrimaryPose = 0;
			}
			// While the pair overlaps, the primary takes the secondary's mark here. The secondary
			// block below copies the primary's mark back, so both end with the same value.
			if (this.rightNearX + this.board.getWidth() / 6 >= this.rightFarX) {
				rightSecondaryPose = 3;
				rightPrimaryMark = this.rightSecondaryMark;
			}
			// Finished is checked last, so poses 6 and 5 override the direction and overlap poses.
			// Only an active figure reacts to it; an inactive one keeps its scripted or edge pose.
			if (this.finished) {
				rightPrimaryPose = 6;
				rightSecondaryPose = 5;
			}
		}
		// The primary arm is drawn before the secondary block runs. Any primary pose that block
		// sets shows only on the next frame.
		drawRightArm(this.xFactor, rightPrimaryPose);
		// This block runs after the primary one. It can overwrite the secondary pose set above,
		// but not the primary pose already drawn.
		if (!rightSecondaryActive) {
			if (tick - this.lastTick == rightSecondaryTimes[rightSecondaryStep]) {
				rightSecondaryStep++;
				// Adding 1 keeps secondary poses odd: 1, 3, 5 or 7. The same draw of 37 gives 3.
				rightSecondaryPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			// A primary pose set here is not drawn until the next frame, because the primary arm
			// was drawn above.
			if (this.rightNearX <= 0) {
				rightPrimaryPose = 2;
			}
			if (this.rightFarX >= width - this.board.getWidth() / 6) {
				rightSecondaryPose = 1;
			}
			if (this.rightNearX + this.board.getWidth() / 6 >= this.rightFarX) {
				rightPrimaryPose = 0;
				rightSecondaryPose = 3;
			}
		} else if (rightSecondaryActive) {
			if (rightSecondaryDir < 0) {
				rightSecondaryPose = 3;
			}
			if (rightSecondaryDir > 0) {
				rightSecondaryPose = 1;
			}
			if (this.rightNearX + this.board.getWidth() / 6 >= this.rightFarX) {
				// The secondary takes the primary's mark here. The primary side already took the
				// secondary's mark earlier in the frame when it was active.
				rightPrimaryPose = 0;
				this.rightSecondaryMark = this.rightPrimaryMark;
			}
			// The same finished override as the primary block. It sets both poses again, so
			// whichever block runs last decides the secondary pose drawn below.
			if (this.finished) {
				rightPrimaryPose = 6;
				rightSecondaryPose = 5;
			}
		}
		drawRightArm(this.xFactor, rightSecondaryPose);
		if (!this.leftPrimaryActive) {
			if (tick - this.lastTick == leftPrimaryTimes[this.leftPrimaryStep]) {
				this.leftPrimaryStep++;
				leftPrimaryPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.leftNearX <= 0) {
				leftPrimaryPose = 2;
			}
			if (this.leftFarX >= width - this.board.getWidth() / 6) {
				leftSecondaryPose = 1;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftPrimaryPose = 0;
				leftSecondaryPose = 3;
			}
		} else if (this.leftPrimaryActive) {
			if (this.leftPrimaryDir < 0) {
				leftPrimaryPose = 2;
			}
			if (this.leftPrimaryDir > 0) {
				leftPrimaryPose = 0;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftSecondaryPose = 3;
				leftPrimaryMark = this.leftSecondaryMark;
			}
			if (this.finished) {
				leftPrimaryPose = 6;
				leftSecondaryPose = 5;
			}
		}
		// Left figures draw with yFactor, right figures with xFactor, and center figures with
		// centerFactor.
		drawLeftArm(this.yFactor, leftPrimaryPose);
		if (!this.leftSecondaryActive) {
			if (tick - this.lastTick == this.leftSecondaryTimes[this.leftSecondaryStep]) {
				this.leftSecondaryStep++;
				leftSecondaryPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.leftNearX <= 0) {
				leftPrimaryPose = 2;
			}
			if (this.leftFarX >= width - this.board.getWidth() / 6) {
				leftSecondaryPose = 1;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftPrimaryPose = 0;
				leftSecondaryPose = 3;
			}
		} else if (this.leftSecondaryActive) {
			if (this.leftSecondaryDir < 0) {
				leftSecondaryPose = 3;
			}
			if (this.leftSecondaryDir > 0) {
				leftSecondaryPose = 1;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftPrimaryPose = 0;
				leftSecondaryMark = this.leftPrimaryMark;
			}
			if (this.finished) {
				leftPrimaryPose = 6;
				leftSecondaryPose = 5;
			}
		}
		drawLeftArm(this.yFactor, leftSecondaryPose);
		// updateLeftArm runs only after all four left and right draws.
		updateLeftArm();
	}

	/**
	 * The same rules as updateFrameA, except that the active left figures steer by
	 * leftPrimaryAltDir and leftSecondaryAltDir instead of the Dir fields.
	 */
	private void updateFrameB() {
		if (!rightPrimaryActive) {
			if (tick - this.lastTick == rightPrimaryTimes[rightPrimaryStep]) {
				rightPrimaryStep++;
				rightPrimaryPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.rightNearX <= 0) {
				rightPrimaryPose = 2;
			}
			if (this.rightFarX >= width - this.board.getWidth() / 6) {
				rightSecondaryPose = 1;
			}
			if (this.rightNearX + this.board.getWidth() / 6 >= this.rightFarX) {
				rightPrimaryPose = 0;
				rightSecondaryPose = 3;
			}

		} else if (rightPrimaryActive) {
			if (rightPrimaryDir < 0) {
				rightPrimaryPose = 2;
			}
			if (rightPrimaryDir > 0) {
				rightPrimaryPose = 0;
			}
			if (this.rightNearX + this.board.getWidth() / 6 >= this.rightFarX) {
				rightSecondaryPose = 3;
				rightPrimaryMark = this.rightSecondaryMark;
			}
			if (this.finished) {
				rightPrimaryPose = 6;
				rightSecondaryPose = 5;
			}
		}
		drawRightArm(this.xFactor, rightPrimaryPose);
		if (!rightSecondaryActive) {
			if (tick - this.lastTick == rightSecondaryTimes[rightSecondaryStep]) {
				rightSecondaryStep++;
				rightSecondaryPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.rightNearX <= 0) {
				rightPrimaryPose = 2;
			}
			if (this.rightFarX >= width - this.board.getWidth() / 6) {
				rightSecondaryPose = 1;
			}
			if (this.rightNearX + this.board.getWidth() / 6 >= this.rightFarX) {
				rightPrimaryPose = 0;
				rightSecondaryPose = 3;
			}
		} else if (rightSecondaryActive) {
			if (rightSecondaryDir < 0) {
				rightSecondaryPose = 3;
			}
			if (rightSecondaryDir > 0) {
				rightSecondaryPose = 1;
			}
			if (this.rightNearX + this.board.getWidth() / 6 >= this.rightFarX) {
				rightPrimaryPose = 0;
				rightSecondaryMark = this.rightPrimaryMark;
			}
			if (this.finished) {
				rightPrimaryPose = 6;
				rightSecondaryPose = 5;
			}
		}
		drawRightArm(this.xFactor, rightSecondaryPose);
		if (!this.leftPrimaryActive) {
			if (tick - this.lastTick == leftPrimaryTimes[leftPrimaryStep]) {
				leftPrimaryStep++;
				leftPrimaryPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.leftNearX <= 0) {
				leftPrimaryPose = 2;
			}
			if (this.leftFarX >= width - this.board.getWidth() / 6) {
				leftSecondaryPose = 1;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftPrimaryPose = 0;
				leftSecondaryPose = 3;
			}
		} else if (leftPrimaryActive) {
			// AltDir here, where updateFrameA reads leftPrimaryDir. Code that sets direction must
			// update the field that the active frame variant reads.
			if (leftPrimaryAltDir < 0) {
				leftPrimaryPose = 2;
			}
			if (leftPrimaryAltDir > 0) {
				leftPrimaryPose = 0;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftSecondaryPose = 3;
				leftPrimaryMark = this.leftSecondaryMark;
			}
			if (this.finished) {
				leftPrimaryPose = 6;
				leftSecondaryPose = 5;
			}
		}
		drawLeftArm(this.yFactor, leftPrimaryPose);
		if (!this.leftSecondaryActive) {
			if (tick - this.lastTick == leftSecondaryTimes[this.leftSecondaryStep]) {
				this.leftSecondaryStep++;
				leftSecondaryPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.leftNearX <= 0) {
				leftPrimaryPose = 2;
			}
			if (this.leftFarX >= width - this.board.getWidth() / 6) {
				leftSecondaryPose = 1;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftPrimaryPose = 0;
				leftSecondaryPose = 3;
			}
		} else if (this.leftSecondaryActive) {
			if (this.leftSecondaryAltDir < 0) {
				leftSecondaryPose = 3;
			}
			if (this.leftSecondaryAltDir > 0) {
				leftSecondaryPose = 1;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftPrimaryPose = 0;
				leftSecondaryMark = this.leftPrimaryMark;
			}
			if (this.finished) {
				leftPrimaryPose = 6;
				leftSecondaryPose = 5;
			}
		}
		drawLeftArm(this.yFactor, leftSecondaryPose);
		updateLeftArm();
	}

	/**
	 * The same rules as updateFrameA, except that the active right figures steer by their AltDir
	 * fields. The left figures still follow Dir.
	 */
	private void updateFrameC() {
		if (!rightPrimaryActive) {
			if (tick - this.lastTick == rightPrimaryTimes[rightPrimaryStep]) {
				rightPrimaryStep++;
				rightPrimaryPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.rightNearX <= 0) {
				rightPrimaryPose = 2;
			}
			if (this.rightFarX >= width - this.board.getWidth() / 6) {
				rightSecondaryPose = 1;
			}
			if (this.rightNearX + this.board.getWidth() / 6 >= this.rightFarX) {
				rightPrimaryPose = 0;
				rightSecondaryPose = 3;
			}
		} else if (rightPrimaryActive) {
			// AltDir here, where updateFrameA and updateFrameB read rightPrimaryDir.
			if (rightPrimaryAltDir < 0) {
				rightPrimaryPose = 2;
			}
			if (rightPrimaryAltDir > 0) {
				rightPrimaryPose = 0;
			}
			if (this.rightNearX + this.board.getWidth() / 6 >= this.rightFarX) {
				rightSecondaryPose = 3;
				rightPrimaryMark = this.rightSecondaryMark;
			}
			if (this.finished) {
				rightPrimaryPose = 6;
				rightSecondaryPose = 5;
			}
		}
		drawRightArm(this.xFactor, rightPrimaryPose);
		if (!rightSecondaryActive) {
			if (tick - this.lastTick == rightSecondaryTimes[rightSecondaryStep]) {
				rightSecondaryStep++;
				rightSecondaryPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.rightNearX <= 0) {
				rightPrimaryPose = 2;
			}
			if (this.rightFarX >= width - this.board.getWidth() / 6) {
				rightSecondaryPose = 1;
			}
			if (this.rightNearX + this.board.getWidth() / 6 >= this.rightFarX) {
				rightPrimaryPose = 0;
				rightSecondaryPose = 3;
			}
		} else if (rightSecondaryActive) {
			if (rightSecondaryAltDir < 0) {
				rightSecondaryPose = 3;
			}
			if (rightSecondaryAltDir > 0) {
				rightSecondaryPose = 1;
			}
			if (this.rightNearX + this.board.getWidth() / 6 >= this.rightFarX) {
				rightPrimaryPose = 0;
				rightSecondaryMark = this.rightPrimaryMark;
			}
			if (this.finished) {
				rightPrimaryPose = 6;
				rightSecondaryPose = 5;
			}
		}
		drawRightArm(this.xFactor, rightSecondaryPose);
		if (!this.leftPrimaryActive) {
			if (tick - this.lastTick == leftPrimaryTimes[this.leftPrimaryStep]) {
				this.leftPrimaryStep++;
				leftPrimaryPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.leftNearX <= 0) {
				leftPrimaryPose = 2;
			}
			if (this.leftFarX >= width - this.board.getWidth() / 6) {
				leftSecondaryPose = 1;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftPrimaryPose = 0;
				leftSecondaryPose = 3;
			}
		} else if (this.leftPrimaryActive) {
			if (leftPrimaryDir < 0) {
				leftPrimaryPose = 2;
			}
			if (leftPrimaryDir > 0) {
				leftPrimaryPose = 0;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftSecondaryPose = 3;
				leftPrimaryMark = this.leftSecondaryMark;
			}
			if (this.finished) {
				leftPrimaryPose = 6;
				leftSecondaryPose = 5;
			}
		}
		drawLeftArm(this.yFactor, leftPrimaryPose);
		if (!this.leftSecondaryActive) {
			if (tick - this.lastTick == leftSecondaryTimes[this.leftSecondaryStep]) {
				this.leftSecondaryStep++;
				leftSecondaryPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.leftNearX <= 0) {
				leftPrimaryPose = 2;
			}
			if (this.leftFarX >= width - this.board.getWidth() / 6) {
				leftSecondaryPose = 1;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftPrimaryPose = 0;
				leftSecondaryPose = 3;
			}
		} else if (this.leftSecondaryActive) {
			if (this.leftSecondaryDir < 0) {
				leftSecondaryPose = 3;
			}
			if (this.leftSecondaryDir > 0) {
				leftSecondaryPose = 1;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftPrimaryPose = 0;
				leftSecondaryMark = this.leftPrimaryMark;
			}
			if (this.finished) {
				leftPrimaryPose = 6;
				leftSecondaryPose = 5;
			}
		}
		drawLeftArm(this.yFactor, leftSecondaryPose);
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
		if (!centerPrimaryActive) {
			if (tick - this.lastTick == centerPrimaryTimes[centerPrimaryStep]) {
				centerPrimaryStep++;
				centerPrimaryPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.centerNearX <= 0) {
				centerPrimaryPose = 2;
			}
			if (this.centerFarX >= width - this.board.getWidth() / 6) {
				centerSecondaryPose = 1;
			}
			if (this.centerNearX + this.board.getWidth() / 6 >= this.centerFarX) {
				centerPrimaryPose = 0;
				centerSecondaryPose = 3;
			}
		} else if (centerPrimaryActive) {
			if (centerPrimaryDir < 0) {
				centerPrimaryPose = 2;
			}
			if (centerPrimaryDir > 0) {
				centerPrimaryPose = 0;
			}
			if (this.centerNearX + this.board.getWidth() / 6 >= this.centerFarX) {
				centerSecondaryPose = 3;
				centerPrimaryMark = this.centerSecondaryMark;
			}
			if (this.finished) {
				centerPrimaryPose = 6;
				centerSecondaryPose = 5;
			}
		}
		drawCenterArm(this.centerFactor, centerPrimaryPose);
		if (!centerSecondaryActive) {
			if (tick - this.lastTick == centerSecondaryTimes[centerSecondaryStep]) {
				centerSecondaryStep++;
				centerSecondaryPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.centerNearX <= 0) {
				centerPrimaryPose = 2;
			}
			if (this.centerFarX >= width - this.board.getWidth() / 6) {
				centerSecondaryPose = 1;
			}
			if (this.centerNearX + this.board.getWidth() / 6 >= this.centerFarX) {
				centerPrimaryPose = 0;
				centerSecondaryPose = 3;
			}
		} else if (centerSecondaryActive) {
			if (centerSecondaryDir < 0) {
				centerSecondaryPose = 3;
			}
			if (centerSecondaryDir > 0) {
				centerSecondaryPose = 1;
			}
			if (this.centerNearX + this.board.getWidth() / 6 >= this.centerFarX) {
				centerPrimaryPose = 0;
				centerSecondaryMark = this.centerPrimaryMark;
			}
			if (this.finished) {
				centerPrimaryPose = 6;
				centerSecondaryPose = 5;
			}
		}
		drawCenterArm(this.centerFactor, centerSecondaryPose);
		updateLegs();
		updateRightArm();
	}

	/**
	 * The same as updateCenterFrameA, except that the active center figures steer by
	 * centerPrimaryAltDir and centerSecondaryAltDir.
	 */
	private void updateCenterFrameB() {
		if (!centerPrimaryActive) {
			if (tick - this.lastTick == centerPrimaryTimes[centerPrimaryStep]) {
				centerPrimaryStep++;
				centerPrimaryPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.centerNearX <= 0) {
				centerPrimaryPose = 2;
			}
			if (this.centerFarX >= width - this.board.getWidth() / 6) {
				centerSecondaryPose = 1;
			}
			if (this.centerNearX + this.board.getWidth() / 6 >= this.centerFarX) {
				centerPrimaryPose = 0;
				centerSecondaryPose = 3;
			}
		} else if (centerPrimaryActive) {
			if (centerPrimaryAltDir < 0) {
				centerPrimaryPose = 2;
			}
			if (centerPrimaryAltDir > 0) {
				centerPrimaryPose = 0;
			}
			if (this.centerNearX + this.board.getWidth() / 6 >= this.centerFarX) {
				centerSecondaryPose = 3;
				centerPrimaryMark = this.centerSecondaryMark;
			}
			if (this.finished) {
				centerPrimaryPose = 6;
				centerSecondaryPose = 5;
			}
		}
		drawCenterArm(this.centerFactor, centerPrimaryPose);
		if (!centerSecondaryActive) {
			if (tick - this.lastTick == centerSecondaryTimes[centerSecondaryStep]) {
				centerSecondaryStep++;
				centerSecondaryPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.centerNearX <= 0) {
				centerPrimaryPose = 2;
			}
			if (this.centerFarX >= width - this.board.getWidth() / 6) {
				centerSecondaryPose = 1;
			}
			if (this.centerNearX + this.board.getWidth() / 6 >= this.centerFarX) {
				centerPrimaryPose = 0;
				centerSecondaryPose = 3;
			}
		} else if (centerSecondaryActive) {
			if (centerSecondaryAltDir < 0) {
				centerSecondaryPose = 3;
			}
			if (centerSecondaryAltDir > 0) {
				centerSecondaryPose = 1;
			}
			if (this.centerNearX + this.board.getWidth() / 6 >= this.centerFarX) {
				centerPrimaryPose = 0;
				centerSecondaryMark = this.centerPrimaryMark;
			}
			if (this.finished) {
				centerPrimaryPose = 6;
				centerSecondaryPose = 5;
			}
		}
		drawCenterArm(this.centerFactor, centerSecondaryPose);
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
		if (!centerPrimaryActive) {
			if (tick - this.lastTick == centerPrimaryTimes[centerPrimaryStep]) {
				centerPrimaryStep++;
				centerPrimaryPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.centerNearX <= 0) {
				centerPrimaryPose = 2;
			}
			if (this.centerFarX >= width - this.board.getWidth() / 6) {
				centerSecondaryPose = 1;
			}
			if (this.centerNearX + this.board.getWidth() / 6 >= this.centerFarX) {
				centerPrimaryPose = 0;
				centerSecondaryPose = 3;
			}
		} else if (centerPrimaryActive) {
			if (centerPrimaryDir < 0) {
				centerPrimaryPose = 2;
			}
			if (centerPrimaryDir > 0) {
				centerPrimaryPose = 0;
			}
			if (this.centerNearX + this.board.getWidth() / 6 >= this.centerFarX) {
				centerSecondaryPose = 3;
				centerPrimaryMark = this.centerSecondaryMark;
			}
			if (this.finished) {
				centerPrimaryPose = 6;
				centerSecondaryPose = 5;
			}
		}
		drawCenterArm(this.centerFactor, centerPrimaryPose);
		if (!centerSecondaryActive) {
			if (tick - this.lastTick == centerSecondaryTimes[centerSecondaryStep]) {
				centerSecondaryStep++;
				centerSecondaryPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.centerNearX <= 0) {
				centerPrimaryPose = 2;
			}
			if (this.centerFarX >= width - this.board.getWidth() / 6) {
				centerSecondaryPose = 1;
			}
			if (this.centerNearX + this.board.getWidth() / 6 >= this.centerFarX) {
				centerPrimaryPose = 0;
				centerSecondaryPose = 3;
			}
		} else if (centerSecondaryActive) {
			if (centerSecondaryDir < 0) {
				centerSecondaryPose = 3;
			}
			if (centerSecondaryDir > 0) {
				centerSecondaryPose = 1;
			}
			if (this.centerNearX + this.board.getWidth() / 6 >= this.centerFarX) {
				centerPrimaryPose = 0;
				centerSecondaryMark = this.centerPrimaryMark;
			}
			if (this.finished) {
				centerPrimaryPose = 6;
				centerSecondaryPose = 5;
			}
		}
		drawCenterArm(this.centerFactor, centerSecondaryPose);
		if (!this.leftPrimaryActive) {
			if (tick - this.lastTick == leftPrimaryTimes[this.leftPrimaryStep]) {
				this.leftPrimaryStep++;
				leftPrimaryPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.leftNearX <= 0) {
				leftPrimaryPose = 2;
			}
			if (this.leftFarX >= width - this.board.getWidth() / 6) {
				leftSecondaryPose = 1;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftPrimaryPose = 0;
				leftSecondaryPose = 3;
			}
		} else if (this.leftPrimaryActive) {
			if (this.leftPrimaryDir < 0) {
				leftPrimaryPose = 2;
			}
			if (this.leftPrimaryDir > 0) {
				leftPrimaryPose = 0;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftSecondaryPose = 3;
				leftPrimaryMark = this.leftSecondaryMark;
			}
			if (this.finished) {
				leftPrimaryPose = 6;
				leftSecondaryPose = 5;
			}
		}
		drawLeftArm(this.yFactor, leftPrimaryPose);
		if (!this.leftSecondaryActive) {
			if (tick - this.lastTick == leftSecondaryTimes[leftSecondaryStep]) {
				leftSecondaryStep++;
				leftSecondaryPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.leftNearX <= 0) {
				leftPrimaryPose = 2;
			}
			if (this.leftFarX >= width - this.board.getWidth() / 6) {
				leftSecondaryPose = 1;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftPrimaryPose = 0;
				leftSecondaryPose = 3;
			}
		} else if (this.leftSecondaryActive) {
			if (this.leftSecondaryDir < 0) {
				leftSecondaryPose = 3;
			}
			if (this.leftSecondaryDir > 0) {
				leftSecondaryPose = 1;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftPrimaryPose = 0;
				leftSecondaryMark = this.leftPrimaryMark;
			}
			if (this.finished) {
				leftPrimaryPose = 6;
				leftSecondaryPose = 5;
			}
		}
		drawLeftArm(this.yFactor, leftSecondaryPose);
		updateRightArm();
	}

	/**
	 * The same as updateMixedFrameA, except that the active left figures follow AltDir. The center
	 * figures still follow Dir.
	 */
	private void updateMixedFrameB() {
		if (!centerPrimaryActive) {
			if (tick - this.lastTick == centerPrimaryTimes[centerPrimaryStep]) {
				centerPrimaryStep++;
				centerPrimaryPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.centerNearX <= 0) {
				centerPrimaryPose = 2;
			}
			if (this.centerFarX >= width - this.board.getWidth() / 6) {
				centerSecondaryPose = 1;
			}
			if (this.centerNearX + this.board.getWidth() / 6 >= this.centerFarX) {
				centerPrimaryPose = 0;
				centerSecondaryPose = 3;
			}
		} else if (centerPrimaryActive) {
			if (centerPrimaryDir < 0) {
				centerPrimaryPose = 2;
			}
			if (centerPrimaryDir > 0) {
				centerPrimaryPose = 0;
			}
			if (this.centerNearX + this.board.getWidth() / 6 >= this.centerFarX) {
				centerSecondaryPose = 3;
				centerPrimaryMark = this.centerSecondaryMark;
			}
			if (this.finished) {
				centerPrimaryPose = 6;
				centerSecondaryPose = 5;
			}
		}
		drawCenterArm(this.centerFactor, centerPrimaryPose);
		if (!centerSecondaryActive) {
			if (tick - this.lastTick == centerSecondaryTimes[centerSecondaryStep]) {
				centerSecondaryStep++;
				centerSecondaryPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.centerNearX <= 0) {
				centerPrimaryPose = 2;
			}
			if (this.centerFarX >= width - this.board.getWidth() / 6) {
				centerSecondaryPose = 1;
			}
			if (this.centerNearX + this.board.getWidth() / 6 >= this.centerFarX) {
				centerPrimaryPose = 0;
				centerSecondaryPose = 3;
			}
		} else if (centerSecondaryActive) {
			if (centerSecondaryDir < 0) {
				centerSecondaryPose = 3;
			}
			if (centerSecondaryDir > 0) {
				centerSecondaryPose = 1;
			}
			if (this.centerNearX + this.board.getWidth() / 6 >= this.centerFarX) {
				centerPrimaryPose = 0;
				centerSecondaryMark = this.centerPrimaryMark;
			}
			if (this.finished) {
				centerPrimaryPose = 6;
				centerSecondaryPose = 5;
			}
		}
		drawCenterArm(this.centerFactor, centerSecondaryPose);
		if (!this.leftPrimaryActive) {
			if (tick - this.lastTick == leftPrimaryTimes[leftPrimaryStep]) {
				leftPrimaryStep++;
				leftPrimaryPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.leftNearX <= 0) {
				leftPrimaryPose = 2;
			}
			if (this.leftFarX >= width - this.board.getWidth() / 6) {
				leftSecondaryPose = 1;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftPrimaryPose = 0;
				leftSecondaryPose = 3;
			}
		} else if (this.leftPrimaryActive) {
			if (this.leftPrimaryAltDir < 0) {
				leftPrimaryPose = 2;
			}
			if (this.leftPrimaryAltDir > 0) {
				leftPrimaryPose = 0;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftSecondaryPose = 3;
				leftPrimaryMark = this.leftSecondaryMark;
			}
			if (this.finished) {
				leftPrimaryPose = 6;
				leftSecondaryPose = 5;
			}
		}
		drawLeftArm(this.yFactor, leftPrimaryPose);
		if (!this.leftSecondaryActive) {
			if (tick - this.lastTick == leftSecondaryTimes[leftSecondaryStep]) {
				leftSecondaryStep++;
				leftSecondaryPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.leftNearX <= 0) {
				leftPrimaryPose = 2;
			}
			if (this.leftFarX >= width - this.board.getWidth() / 6) {
				leftSecondaryPose = 1;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftPrimaryPose = 0;
				leftSecondaryPose = 3;
			}
		} else if (this.leftSecondaryActive) {
			if (this.leftSecondaryAltDir < 0) {
				leftSecondaryPose = 3;
			}
			if (this.leftSecondaryAltDir > 0) {
				leftSecondaryPose = 1;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftPrimaryPose = 0;
				leftSecondaryMark = this.leftPrimaryMark;
			}
			if (this.finished) {
				leftPrimaryPose = 6;
				leftSecondaryPose = 5;
			}
		}
		drawLeftArm(this.yFactor, leftSecondaryPose);
		updateRightArm();
	}

	/**
	 * The center pair steers by AltDir, and its secondary block runs before its primary block. The
	 * left pair follows Dir.
	 */
	private void updateMixedFrameC() {
		if (!centerSecondaryActive) {
			if (tick - this.lastTick == centerSecondaryTimes[centerSecondaryStep]) {
				centerSecondaryStep++;
				centerSecondaryPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.centerNearX <= 0) {
				centerPrimaryPose = 2;
			}
			if (this.centerFarX >= width - this.board.getWidth() / 6) {
				centerSecondaryPose = 1;
			}
			if (this.centerNearX + this.board.getWidth() / 6 >= this.centerFarX) {
				centerPrimaryPose = 0;
				centerSecondaryPose = 3;
			}
		} else if (centerSecondaryActive) {
			if (centerSecondaryAltDir < 0) {
				centerSecondaryPose = 3;
			}
			if (centerSecondaryAltDir > 0) {
				centerSecondaryPose = 1;
			}
			if (this.centerNearX + this.board.getWidth() / 6 >= this.centerFarX) {
				centerPrimaryPose = 0;
				centerSecondaryMark = this.centerPrimaryMark;
			}
			if (this.finished) {
				centerPrimaryPose = 6;
				centerSecondaryPose = 5;
			}
		}
		// At this draw the primary pose holds last frame's value plus whatever the secondary block
		// above set, because the primary block has not run yet.
		drawCenterArm(this.centerFactor, centerPrimaryPose);
		if (!centerPrimaryActive) {
			if (tick - this.lastTick == centerPrimaryTimes[centerPrimaryStep]) {
				centerPrimaryStep++;
				centerPrimaryPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.centerNearX <= 0) {
				centerPrimaryPose = 2;
			}
			if (this.centerFarX >= width - this.board.getWidth() / 6) {
				centerSecondaryPose = 1;
			}
			if (this.centerNearX + this.board.getWidth() / 6 >= this.centerFarX) {
				centerPrimaryPose = 0;
				centerSecondaryPose = 3;
			}
		} else if (centerPrimaryActive) {
			if (centerPrimaryAltDir < 0) {
				centerPrimaryPose = 2;
			}
			if (centerPrimaryAltDir > 0) {
				centerPrimaryPose = 0;
			}
			if (this.centerNearX + this.board.getWidth() / 6 >= this.centerFarX) {
				centerSecondaryPose = 3;
				centerPrimaryMark = this.centerSecondaryMark;
			}
			if (this.finished) {
				centerPrimaryPose = 6;
				centerSecondaryPose = 5;
			}
		}
		drawCenterArm(this.centerFactor, centerSecondaryPose);
		if (!this.leftPrimaryActive) {
			if (tick - this.lastTick == leftPrimaryTimes[leftPrimaryStep]) {
				leftPrimaryStep++;
				leftPrimaryPose = this.canvas.randomInt(0, 99) % 4 * 2;
			}
			if (this.leftNearX <= 0) {
				leftPrimaryPose = 2;
			}
			if (this.leftFarX >= width - this.board.getWidth() / 6) {
				leftSecondaryPose = 1;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftPrimaryPose = 0;
				leftSecondaryPose = 3;
			}
		} else if (this.leftPrimaryActive) {
			if (this.leftPrimaryDir < 0) {
				leftPrimaryPose = 2;
			}
			if (this.leftPrimaryDir > 0) {
				leftPrimaryPose = 0;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftSecondaryPose = 3;
				leftPrimaryMark = this.leftSecondaryMark;
			}
			if (this.finished) {
				leftPrimaryPose = 6;
				leftSecondaryPose = 5;
			}
		}
		drawLeftArm(this.yFactor, leftPrimaryPose);
		if (!this.leftSecondaryActive) {
			if (tick - this.lastTick == leftSecondaryTimes[leftSecondaryStep]) {
				leftSecondaryStep++;
				leftSecondaryPose = this.canvas.randomInt(0, 99) % 4 * 2 + 1;
			}
			if (this.leftNearX <= 0) {
				leftPrimaryPose = 2;
			}
			if (this.leftFarX >= width - this.board.getWidth() / 6) {
				leftSecondaryPose = 1;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftPrimaryPose = 0;
				leftSecondaryPose = 3;
			}
		} else if (this.leftSecondaryActive) {
			if (this.leftSecondaryDir < 0) {
				leftSecondaryPose = 3;
			}
			if (this.leftSecondaryDir > 0) {
				leftSecondaryPose = 1;
			}
			if (this.leftNearX + this.board.getWidth() / 6 >= this.leftFarX) {
				leftPrimaryPose = 0;
				leftSecondaryMark = this.leftPrimaryMark;
			}
			if (this.finished) {
				leftPrimaryPose = 6;
				leftSecondaryPose = 5;
			}
		}
		drawLeftArm(this.yFactor, leftSecondaryPose);
		updateRightArm();
	}

	/**
	 * Only 0, 1 and 2 reach a phase. Other values are ignored.
	 */
	private void dispatchThird(int switcher) {
		switch (switcher) {
			case 0:
				updatePhaseOne();
				break;
			case 1:
				updatePhaseTwo();
				break;
			case 2:
				updatePhaseThree();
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
	boolean centerPrimaryActive;
	boolean rightPrimaryActive;
	boolean leftPrimaryActive;
	boolean centerSecondaryActive;
	boolean rightSecondaryActive;
	boolean leftSecondaryActive;
	int offset;
	int centerPrimaryAltDir;
	int centerPrimaryDir;
	int rightPrimaryAltDir;
	int rightPrimaryDir;
	int spacing;
	int leftPrimaryDir;
	int leftPrimaryAltDir;
	int level;
	int centerSecondaryDir;
	int tally;
	int centerSecondaryAltDir;
	int rightSecondaryDir;
	int rightSecondaryAltDir;
	int leftSecondaryAltDir;
	int leftSecondaryDir;
	int marker;
	/**
	 * Read only by active figures. When set, every active figure in a frame ends with pose 6 for
	 * primary and 5 for secondary.
	 */
	public boolean finished;
	private int centerPrimaryStep;
	private int rightPrimaryStep;
	private int leftPrimaryStep;
	/**
	 * Times entries are compared against tick minus lastTick, so moving either field shifts when
	 * every scripted pose fires.
	 */
	public int lastTick;
	public int tick;
	private int centerSecondaryStep;
	private int rightSecondaryStep;
	private int leftSecondaryStep;
	/**
	 * Each Times array lists, one entry per step, the tick difference at which the next random
	 * pose is drawn. The matching Step field indexes it and only counts up.
	 */
	int[] centerPrimaryTimes;
	int[] rightPrimaryTimes;
	int[] leftPrimaryTimes;
	int[] centerSecondaryTimes;
	int[] rightSecondaryTimes;
	int[] leftSecondaryTimes;
	public int[] counters;
	/**
	 * Near x drives the primary figure's edge test and far x the secondary's. The overlap test
	 * compares the two within one pair.
	 */
	public int centerNearX;
	public int rightNearX;
	public int leftNearX;
	public int centerFarX;
	public int rightFarX;
	public int leftFarX;
	public int centerFactor;
	public int xFactor;
	public int yFactor;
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
	private int centerSecondaryMark;
	private int rightSecondaryMark;
	private int leftSecondaryMark;
	private int centerPrimaryMark;
	private int rightPrimaryMark;
	private int leftPrimaryMark;
	/**
	 * Primary poses are always even (0, 2, 4, 6) and secondary poses always odd (1, 3, 5, 7) on
	 * every path shown.
	 */
	private int centerPrimaryPose;
	private int rightPrimaryPose;
	private int leftPrimaryPose;
	private int centerSecondaryPose;
	private int rightSecondaryPose;
	private int leftSecondaryPose;
}
