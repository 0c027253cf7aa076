/*
 * Real-view navigation item for the pedestrian case. Without the augmented-reality license it
 * opens the store listing and returns 0. Otherwise it shows a long toast with the pedestrian
 * route-needed message and returns 1.
 */
package com.brilabex.aura.quickmenu.items.augmentedreality;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.brilabex.aura.helper.SToast;
import com.brilabex.aura.views.QuickMenuView;

import cz.talriria.bor3.R;

public class AugmentedRealityPedestrianWithRouteQuickMenuItem extends BaseAugmentedRealityQuickMenuItem {

    public AugmentedRealityPedestrianWithRouteQuickMenuItem(Context context) {
        super(context);
    }

    @Override
    public int doAction(Activity activity, QuickMenuView quickMenuView) {
        if (isLocked()) {
            openStoreListing();
            return 0;
        }

        SToast.makeText(activity, R.string.anui_realViewNavigation_routeNeededPedestrian, Toast.LENGTH_LONG).show();
        return 1;
    }
}
