/*
 * Reapplies the compass margins from resources after a configuration change. The top and right
 * margins come from dimensions, the left margin is kept and the bottom margin is set to zero. A
 * null compass view makes the call do nothing.
 */
package com.brilabex.aura.views.helper;

import android.content.res.Resources;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import cz.talriria.bor3.R;

public class CompassConfigChangeHelper {

    private final View mCompassView;

    public CompassConfigChangeHelper(View compassView) {
        mCompassView = compassView;
    }

    public void onConfigurationChanged() {
        if (mCompassView != null) {
            Resources res = mCompassView.getResources();
            CoordinatorLayout.LayoutParams compassLp = (CoordinatorLayout.LayoutParams) mCompassView.getLayoutParams();

            int marginTop = res.getDimensionPixelSize(R.dimen.compassMarginTop);
            int marginSides = res.getDimensionPixelSize(R.dimen.compassSideMargins);

            compassLp.setMargins(compassLp.leftMargin, marginTop, marginSides, 0);
        }
    }
}
