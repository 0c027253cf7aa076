/*
 * Limits the route planner's height to half of the route screen space in portrait. All other
 * dependencies are left to the poi detail hiding base behavior.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilabex.navi.R;
import com.brilabex.navi.utils.extensions.CommonExtensionsKt;
import com.brilabex.navi.views.MaxHeightViewSwitcher;

public class RoutePlannerBehavior extends PoiDetailViewHidingBehavior<MaxHeightViewSwitcher> {

	public RoutePlannerBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull MaxHeightViewSwitcher child, @NonNull View dependency) {
		// The route screen space is checked first, so it never reaches the base class logic.
		return dependency.getId() == R.id.routeScreenSpace || super.layoutDependsOn(parent, child, dependency);
	}

	@Override
	public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull MaxHeightViewSwitcher child,
	                                      @NonNull View dependency) {
		if (dependency.getId() == R.id.routeScreenSpace) {
			// In landscape the max height is left unchanged.
			if (!CommonExtensionsKt.isLandscape()) {
				// Integer division, so a 1201px tall space gives a 600px limit.
				child.setMaxHeight(dependency.getHeight() / 2);
				// Without a new layout pass, the changed maximum would not apply until something
				// else triggers layout.
				child.requestLayout();
			}
			// Reports a change even in landscape, where nothing was touched.
			return true;
		} else {
			return super.onDependentViewChanged(parent, child, dependency);
		}
	}

}
