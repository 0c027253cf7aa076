/*
 * Fades a LayerView in and out as the BaseActionMenuView it depends on slides. On each dependency
 * change the alpha follows the menu's slide offset, and a state listener, added once, snaps the
 * alpha to 0 or 1 when the sheet hides, collapses or expands.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brilabex.kit.layerview.view.LayerView;
import com.brilabex.navi.views.BaseActionMenuView;

/**
 * Behavior changing the alpha of the layer view according to the {@link BaseActionMenuView} state and sliding offset.
 */
abstract class ActionMenuStatesBehavior extends CoordinatorLayout.Behavior<LayerView> {

	private static final float BOTTOM_TOLERANCE = 0.05f;
	private static final float TOP_TOLERANCE = 0.95f;

	@Nullable
	private BaseActionMenuView.BottomSheetStateListener mBottomSheetStateListener;

	public ActionMenuStatesBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, final LayerView child, View dependency) {
		if (dependency instanceof BaseActionMenuView) {
			final BaseActionMenuView baseActionMenuView = (BaseActionMenuView) dependency;

			// The listener is added only on the first change and keeps the first child it saw.
			if (mBottomSheetStateListener == null) {
				mBottomSheetStateListener = newState -> {
					switch (newState) {
						case BottomSheetBehavior.STATE_HIDDEN:
						case BottomSheetBehavior.STATE_COLLAPSED:
							child.setAlpha(0f);
							break;
						case BottomSheetBehavior.STATE_EXPANDED:
							child.setAlpha(1f);
							break;
					}
				};

				baseActionMenuView.addStateListener(mBottomSheetStateListener);
			}

			// Offsets near either end snap: 0.03 gives alpha 0, 0.97 gives 1, and 0.5 is used
			// directly as alpha 0.5.
			float offset = baseActionMenuView.getCurrentSlideOffset();
			if (offset <= BOTTOM_TOLERANCE) {
				child.setAlpha(0f);
				return false;
			} else if (offset >= TOP_TOLERANCE) {
				child.setAlpha(1f);
				return false;
			} else {
				child.setAlpha(offset);
			}
		}

		// Every path returns false, reporting that the child's position was not changed.
		return false;
	}
}
