/*
 * Real-view navigation item used when there is no route. Without the augmented-reality license it
 * opens the store listing. Otherwise it only shows a long toast saying that a route is needed, and
 * returns 1.
 */
package com.brilabex.aura.quickmenu.items.augmentedreality;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.brilabex.aura.helper.SToast;
import com.brilabex.aura.views.QuickMenuView;

import cz.talriria.bor3.R;

public class AugmentedRealityNoRouteQuickMenuItem extends BaseAugmentedRealityQuickMenuItem {

    public AugmentedRealityNoRouteQuickMenuItem(Context context) {
        super(context);
    }

    @Override
    public int doAction(Activity activity, QuickMenuView quickMenuView) {
        if (isLocked()) {
            openStoreListing();
            return 0;
        }

        SToast.makeText(activity, R.string.anui_realViewNavigation_routeNeeded, Toast.LENGTH_LONG).show();
        return 1;
    }
}
