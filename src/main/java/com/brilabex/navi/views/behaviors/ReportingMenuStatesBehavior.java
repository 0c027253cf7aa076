/*
 * Binds the inherited action menu state handling to the reporting menu; only the choice of
 * dependency is defined here.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilabex.kit.layerview.view.LayerView;
import com.brilabex.navi.R;
import com.brilabex.navi.views.BaseActionMenuView;

public class ReportingMenuStatesBehavior extends ActionMenuStatesBehavior {

	public ReportingMenuStatesBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull LayerView child, @NonNull View dependency) {
		// Requires both the menu type and the reportingMenuView id, with no fallback to super, so
		// no other view is a dependency.
		if (dependency instanceof BaseActionMenuView && dependency.getId() == R.id.reportingMenuView) {
			return true;
		}
		return false;
	}
}
