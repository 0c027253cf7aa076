/*
 * Binds the inherited action menu state handling to the quick menu; only the choice of dependency
 * is defined here.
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

public class QuickMenuStatesBehavior extends ActionMenuStatesBehavior {

	public QuickMenuStatesBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull LayerView child, @NonNull View dependency) {
		// Unlike other behaviors, this does not fall back to super, so the quick menu view is the
		// single dependency.
		return dependency instanceof BaseActionMenuView && dependency.getId() == R.id.quickMenuView;
	}
}
