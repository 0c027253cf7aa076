package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brilabex.navi.R;
import com.brilabex.navi.poidetail.PoiDetailBaseView;
import com.brilabex.navi.poidetail.PoiOnRouteView;
import com.brilabex.navi.views.BaseBottomSheetView;
import com.brilabex.navi.views.ResumeButton;

/**
 * Translates the {@link ResumeButton} child according to the poi on route detail view.
 * See {@link #onDependentViewChanged(CoordinatorLayout, View, View)} for details on particular logic.
 */
public class PoiResumeButtonBehaviour extends CoordinatorLayout.Behavior<View> {

	/**
	 * Registration flags for menu listeners; this class never reads or sets them.
	 */
	private boolean mReportingMenuViewListenerRegistered;
	private boolean mQuickMenuViewListenerRegistered;

	/**
	 * Translates the child on state changes of the poi on route detail.
	 */
	private BaseBottomSheetView.OnBottomSheetStateChangeListener poiDetailVisibilityStateListener;

	/**
	 * Inflation constructor, so the behavior can be named in a layout's behavior attribute.
	 */
	public PoiResumeButtonBehaviour(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
		// Any PoiOnRouteView counts as a dependency, whatever its id.
		if (dependency instanceof PoiOnRouteView) {
			// The listener is built once, on the first check, and captures the child passed at
			// that time.
			if (poiDetailVisibilityStateListener == null) {
				poiDetailVisibilityStateListener = state -> {
					// Expanded slides the child fully up, collapsed returns it, and hidden
					// restores only the horizontal offset.
					if (state == BottomSheetBehavior.STATE_EXPANDED) {
						translateVertical(1, child);
					} else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
						translateVertical(0, child);
					} else if (state == BottomSheetBehavior.STATE_HIDDEN) {
						translateHorizontal(0, child);
					}
				};
			}
			return true;
		} else {
			return super.layoutDependsOn(parent, child, dependency);
		}
	}

	@Override
	public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
		// A ResumeButton dependency is skipped so the cast below does not run on it.
		if (dependency instanceof ResumeButton) {
			return false;
		}
		// Any other dependency is assumed to be a PoiDetailBaseView, or this cast throws.
		PoiDetailBaseView detailView = (PoiDetailBaseView) dependency;
		if (dependency.getId() == R.id.poiOnRouteDetail) {
			BaseBottomSheetView poiDetail = (BaseBottomSheetView) dependency;
			// While the detail is not visible, the last translation stays as it was.
			if (detailView.isVisible()) {
				// The top offset drives the vertical slide and the bottom offset the horizontal
				// one.
				translateVertical(detailView.getCurrentTopSlideOffset(), child);
				translateHorizontal(detailView.getCurrentBottomSlideOffset(), child);
				return true;
			}
		}
		return false;
	}

	/**
	 * Method to translate view along vertical axis.
	 *
	 * @param translationOffset offset in interval {@code [0, 1]}, {@code 1} moves the view fully up
	 * @param child view to be translated
	 * @return always {@code true}
	 */
	private boolean translateVertical(float translationOffset, View child) {
		// Moving by top plus height times 1.25 clears the top edge. For example, top 40 and height
		// 160 at offset 1 give a translation of -250.
		child.setTranslationY(-(child.getTop() + child.getHeight()) * TopContainerNavigateBehavior.HIDING_DISTANCE_MULTIPLIER * translationOffset);
		return true;
	}

	/**
	 * Method to translate view along horizontal axis.
	 *
	 * @param translationOffset offset in interval {@code [0, 1]}, {@code 1} removes the horizontal offset
	 * @param child resume button to be translated
	 * @return always {@code true}
	 */
	private boolean translateHorizontal(float translationOffset, View child) {
		// Offset 0 applies the full default offset and offset 1 removes it. With a default of 120,
		// offset 0.25 gives 90.
		child.setTranslationX(((ResumeButton) child).getDefaultOffsetTranslationX() * (1 - translationOffset));
		return true;
	}
}
