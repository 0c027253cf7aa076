/*
 * Slides a view up out of sight while a bottom-sheet dependency is expanded, and brings it back
 * when the sheet is collapsed. onDependentViewChanged adds a state listener to the first sheet it
 * handles. While the sheet is visible, it either snaps the child to the settled state or follows
 * the sheet's slide offset during dragging and settling.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brilabex.navi.views.BaseBottomSheetView;

/**
 * Behavior for hiding and showing views according to PoiDetailView visibility.
 *
 * @param <T> View type
 */
public class PoiDetailViewHidingBehavior<T extends View> extends CoordinatorLayout.Behavior<T> {

	/**
	 * Package-visible, so other code in this package can read it.
	 */
	static final float HIDING_DISTANCE_MULTIPLIER = 1.25f;

	/**
	 * Created on the first call to onDependentViewChanged; later calls reuse it and do not
	 * register it again.
	 */
	private BaseBottomSheetView.OnBottomSheetStateChangeListener mOnBottomSheetStateChangeListener;

	public PoiDetailViewHidingBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, T child, View dependency) {
		return dependency instanceof BaseBottomSheetView;
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, final T child, View dependency) {
		BaseBottomSheetView viewDetailView = (BaseBottomSheetView) dependency;
		if (mOnBottomSheetStateChangeListener == null) {
			mOnBottomSheetStateChangeListener = state -> {
				if (viewDetailView.isVisible()) {
					translateViewFromState(child, state);
				}
			};
			viewDetailView.addOnBottomSheetStateChangeListener(mOnBottomSheetStateChangeListener);
		}

		if (viewDetailView.isVisible()) {
			// Settled states snap the child to offset 0 or 1, while dragging or settling makes it
			// track getCurrentTopSlideOffset continuously.
			if (viewDetailView.getBottomSheetState() != BottomSheetBehavior.STATE_DRAGGING && viewDetailView.getBottomSheetState() != BottomSheetBehavior.STATE_SETTLING) {
				translateViewFromState(child, viewDetailView.getBottomSheetState());
			} else {
				translate(viewDetailView.getCurrentTopSlideOffset(), child);
			}
			return true; // changed position
		}

		return false; // unchanged position
	}

	/**
	 * Translates view depending on current BottomSheetBehavior state. State should be BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN or BottomSheetBehavior.STATE_EXPANDED
	 *
	 * @param child Child view
	 * @param state State of BottomSheetBehavior.
	 */
	private void translateViewFromState(View child, int state) {
		// States other than expanded and collapsed, such as hidden, leave the translation
		// unchanged.
		if (shouldTranslate()) {
			switch (state) {
				case BottomSheetBehavior.STATE_EXPANDED:
					translate(1.0f, child);
					break;
				case BottomSheetBehavior.STATE_COLLAPSED:
					translate(0.0f, child);
					break;
				default:
					break;
			}
		}
	}

	private void translate(float offset, View view) {
		// Moves the view up by 1.25 times its bottom coordinate. For example, top 40, height 200
		// and offset 1 give -300 px, which clears the top edge; offset 0 resets it.
		view.setTranslationY(-(view.getTop() + view.getHeight()) * HIDING_DISTANCE_MULTIPLIER * offset);
	}

	/**
	 * Should the view be translated by the BottomSheetBehavior
	 */
	protected boolean shouldTranslate() {
		// Subclasses can override this to stop the snaps made by the listener and by settled
		// states; following the slide offset during a drag does not check it.
		return true;
	}
}
