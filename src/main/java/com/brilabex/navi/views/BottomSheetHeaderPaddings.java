/*
 * Interpolates a header's four paddings linearly from their starting values to target values by a
 * slide fraction. Each starting value is raised to at least its target, and the end target can
 * carry extra space set after construction. BaseBottomSheetView reads the starting values once and
 * the interpolated values on every slide.
 */
package com.brilabex.navi.views;

import androidx.annotation.FloatRange;

public class BottomSheetHeaderPaddings {

	private final int targetPaddingStart;
	private final int targetPaddingTop;
	private final int targetPaddingEnd;
	private final int targetPaddingBottom;
	private final int paddingStart;
	private final int paddingTop;
	private final int paddingEnd;
	private final int paddingBottom;
	/**
	 * Added only to the end target; 0 unless setExpandedExtraEndSpace is called.
	 */
	private int expandedExtraEndSpace = 0;

	public BottomSheetHeaderPaddings(int currentPaddingStart, int currentPaddingTop, int currentPaddingEnd,
									 int currentPaddingBottom, int targetPaddingStart, int targetPaddingTop,
									 int targetPaddingEnd, int targetPaddingBottom) {
		this.targetPaddingStart = targetPaddingStart;
		this.targetPaddingTop = targetPaddingTop;
		this.targetPaddingEnd = targetPaddingEnd;
		this.targetPaddingBottom = targetPaddingBottom;

		// With start raised to at least target, these sides only shrink or hold as the fraction
		// grows; current 8 and target 16 give a constant 16.
		paddingTop = Math.max(currentPaddingTop, targetPaddingTop);
		paddingStart = Math.max(currentPaddingStart, targetPaddingStart);
		paddingEnd = Math.max(currentPaddingEnd, targetPaddingEnd);
		paddingBottom = Math.max(currentPaddingBottom, targetPaddingBottom);
	}

	public BottomSheetHeaderPaddings(int currentPaddingStart, int currentPaddingTop, int currentPaddingEnd,
									 int currentPaddingBottom, int targetPadding) {
		this(
				currentPaddingStart,
				currentPaddingTop,
				currentPaddingEnd,
				currentPaddingBottom,
				targetPadding,
				targetPadding,
				targetPadding,
				targetPadding);
	}

	public int getPaddingStart() {
		return paddingStart;
	}

	public int getPaddingTop() {
		return paddingTop;
	}

	public int getPaddingEnd() {
		return paddingEnd;
	}

	public int getPaddingBottom() {
		return paddingBottom;
	}

	public int computeOffsetPaddingTop(float slideOffset) {
		// Fraction 0 gives the start value and 1 the target; the cast truncates, so start 24,
		// target 16 and 0.3 give 21.6, then 21.
		return (int)interpolate(paddingTop, targetPaddingTop, slideOffset);
	}

	public int computeOffsetPaddingBottom(float slideOffset) {
		return (int)interpolate(paddingBottom, targetPaddingBottom, slideOffset);
	}

	public int computeOffsetPaddingStart(float slideOffset) {
		return (int)interpolate(paddingStart, targetPaddingStart, slideOffset);
	}

	public int computeOffsetPaddingEnd(float slideOffset) {
		// Start 24, target 16 and extra 56 give 24 at 0, 48 at 0.5 and 72 at 1.
		return (int)interpolate(paddingEnd, expandedExtraEndSpace + targetPaddingEnd, slideOffset);
	}

	public void setExpandedExtraEndSpace(int extraEndSpace) {
		expandedExtraEndSpace = extraEndSpace;
	}

	/**
	 * The fraction is not clamped, so values outside 0..1 extrapolate.
	 */
	private float interpolate(float startValue, float endValue, @FloatRange(from = 0.0, to = 1.0) float fraction) {
		return startValue * (1 - fraction) + endValue * fraction;
	}
}
