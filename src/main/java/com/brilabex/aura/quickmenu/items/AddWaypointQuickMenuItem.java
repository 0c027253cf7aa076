/*
 * Offers adding a waypoint to the current route from the quick menu by opening the full-text
 * search in the overlay layer, flagged so the search knows it is picking a waypoint. The item is
 * enabled only while the native route layer reports a valid route.
 */
package com.brilabex.aura.quickmenu.items;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.route.RouteManager;
import com.brilabex.aura.search.fragment.FullTextSearchFragment;
import com.brilabex.aura.views.QuickMenuView;

import cz.talriria.bor3.R;

public class AddWaypointQuickMenuItem extends ActionItem {

    public AddWaypointQuickMenuItem(Context context) {
        super(context);
    }

    @Override
    protected int getIconResId() {
        return R.drawable.ic_waypoint_add;
    }

    @Override
    public String getItemTrackingName() {
        return "add waypoint";
    }

    @Override
    protected int getTitleResId() {
        return R.string.anui_quickMenu_addViaPoint;
    }

    @Override
    public int doAction(Activity activity, QuickMenuView quickMenuView) {
        if (activity != null) {
            final Bundle data = new Bundle();
            // The search fragment gets this flag through its data bundle, under the key
            // "adding_waypoint".
            data.putBoolean("adding_waypoint", true);
            // The search replaces whatever is in the overlay layer and is added to the back stack,
            // so Back returns to the previous overlay content.
            Fragments.getBuilder(activity, R.id.layer_overlay)
                    .forClass(FullTextSearchFragment.class)
                    .withTag("full_text_search")
                    .addToBackStack(true)
                    .setData(data)
                    .replace();
            // Returns 0 when the search was opened and 1 when there is no activity to host it.
            return 0;
        }
        return 1;
    }

    @Override
    public boolean isEnabled() {
        return RouteManager.nativeExistValidRoute();
    }
}
