/*
 * Bottom sheet behavior that adds a fourth resting state, the anchor point, at a configurable top
 * offset. It hooks into the base class: layout offsets the child for the anchor state, the nested
 * scroll stop hooks choose between the anchor and the usual end state, and getTopForState resolves
 * the anchor's top. setSkipAnchor turns the anchor off when the sheet settles after a scroll.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An interaction behavior plugin for a child view of {@link CoordinatorLayout} to make it work as a bottom sheet extends
 * {@link BaseBottomSheetBehavior} with new STATE_ANCHOR_POINT state.
 */
public class AnchoredBottomSheetBehavior<V extends View> extends BaseBottomSheetBehavior<V> {

	@IntDef({BottomSheetBehavior.STATE_EXPANDED,
			BottomSheetBehavior.STATE_COLLAPSED,
			BottomSheetBehavior.STATE_HIDDEN,
			STATE_ANCHOR_POINT})
	@Retention(RetentionPolicy.SOURCE)
	public @interface State {
	}

	/**
	 * Anchor state.
	 */
	public static final int STATE_ANCHOR_POINT = 6;

	/**
	 * Top offset of the sheet in the anchor state, in pixels from the parent top; it stays 0 until
	 * setAnchorPoint is called.
	 */
	private int anchorPoint;
	private boolean skipAnchor;

	public AnchoredBottomSheetBehavior() {
		super();
	}

	public AnchoredBottomSheetBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onLayoutChildUpdateOffset(V child) {
		// Only the anchor state is adjusted here, by moving the child down by anchorPoint pixels.
		if (getState() == STATE_ANCHOR_POINT) {
			ViewCompat.offsetTopAndBottom(child, anchorPoint);
		}
	}

	@Override
	protected StateOffset onStopNestedScrollMoreThanZero(V child) {
		// With anchorPoint 600, a top of 800 settles at the anchor and a top of 400 expands to
		// minOffset; with skipAnchor set it always expands.
		if (child.getTop() > anchorPoint && !skipAnchor) {
			return new StateOffset(STATE_ANCHOR_POINT, anchorPoint);
		} else {
			return new StateOffset(BottomSheetBehavior.STATE_EXPANDED, minOffset);
		}
	}

	@Override
	protected StateOffset onStopNestedScrollLessThanZero(V child) {
		// Mirror of the case above: a top of 400 with anchor 600 settles at the anchor, and a top
		// of 800 collapses to maxOffset.
		if (child.getTop() <= anchorPoint && !skipAnchor) {
			return new StateOffset(STATE_ANCHOR_POINT, anchorPoint);
		} else {
			return new StateOffset(BottomSheetBehavior.STATE_COLLAPSED, maxOffset);
		}
	}

	@Override
	protected boolean modifyStateWhenViewIsNotLaidOut(@State int state) {
		// The anchor state is accepted here along with whatever states the base class accepts.
		return state == STATE_ANCHOR_POINT || super.modifyStateWhenViewIsNotLaidOut(state);
	}

	@Override
	protected int getTopForState(@State int state) {
		return state == STATE_ANCHOR_POINT ? anchorPoint : super.getTopForState(state);
	}

	/**
	 * Sets the anchor point offset from the top of the parent.
	 */
	public void setAnchorPoint(int offset) {
		anchorPoint = offset;
	}

	public int getAnchorPoint() {
		return anchorPoint;
	}

	public void setSkipAnchor(boolean skipAnchor) {
		this.skipAnchor = skipAnchor;
	}

	public boolean getSkipAnchor() {
		return this.skipAnchor;
	}

	@Override
	@NonNull
	protected ViewDragHelper.Callback createViewDragHelper() {
		return new DragCallback() {
			@Override
			public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
				// Dragging can reach parentHeight only when hideable; with minOffset 100,
				// maxOffset 900 and parentHeight 1200, a top of 1000 stays 1000 if hideable and
				// becomes 900 otherwise.
				return constrain(top, minOffset, hideable ? parentHeight : maxOffset);
			}
		};
	}

	@SuppressWarnings("unchecked")
	public static <V extends View> AnchoredBottomSheetBehavior<V> from(V view) {
		// Throws IllegalArgumentException unless the view is a CoordinatorLayout child whose
		// behavior is this class.
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (!(params instanceof CoordinatorLayout.LayoutParams)) {
			throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
		}
		CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
		if (!(behavior instanceof AnchoredBottomSheetBehavior)) {
			throw new IllegalArgumentException("The view is not associated with AnchoredBottomSheetBehavior");
		}
		return (AnchoredBottomSheetBehavior<V>) behavior;
	}

	final int constrain(int amount, int low, int high) {
		return amount < low ? low : (amount > high ? high : amount);
	}
}
