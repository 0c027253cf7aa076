/*
 * Binds the inherited action menu state handling to the scout compute bottom sheet; only the
 * choice of dependency is defined here.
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

public class ScoutComputeBehaviour extends ActionMenuStatesBehavior {

    public ScoutComputeBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull LayerView child, @NonNull View dependency) {
        // Both the type and the id must match, and there is no fallback to super.
        if (dependency instanceof BaseActionMenuView && dependency.getId() == R.id.scoutComputeBottomSheetView) {
            return true;
        }
        return false;
    }
}
