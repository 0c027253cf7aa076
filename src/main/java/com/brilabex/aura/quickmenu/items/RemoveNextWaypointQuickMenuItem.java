/*
 * Skips the next via point of the active route from the quick menu. It logs an analytics event,
 * asks the native layer to skip the via point asynchronously, and reports the result as an int
 * code. The item is enabled only while a via point lies on the route.
 */
package com.brilabex.aura.quickmenu.items;

import android.app.Activity;
import android.content.Context;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.analytics.providers.RouteInfoInfinarioProvider;
import com.brilabex.aura.route.RouteSummary;
import com.brilabex.aura.views.QuickMenuView;

import cz.talriria.bor3.R;

import java.util.Map;

public class RemoveNextWaypointQuickMenuItem extends ActionItem {

    public RemoveNextWaypointQuickMenuItem(Context context) {
        super(context);
    }

    @Override
    protected int getIconResId() {
        return R.drawable.ic_waypoint_remove;
    }

    @Override
    public String getItemTrackingName() {
        return "skip waypoint";
    }

    @Override
    protected int getTitleResId() {
        return R.string.anui_quickMenu_skipViaPoint;
    }

    @Override
    public int doAction(Activity activity, QuickMenuView quickMenuView) {
        if (activity == null) {
            return 1;
        }
        InfinarioAnalyticsLogger.getInstance(activity).track("Skip waypoint", new RouteInfoInfinarioProvider() {
            @Override
            public void fillAttributes(Map<String, Object> options) {
                // The route-info attributes are filled first, and the quick-menu source is then
                // added to the same map.
                super.fillAttributes(options);

                options.put("source", "quickmenu");
            }
        });
        RouteSummary.nativeSkipViaPointAsync();
        // The check runs right after the asynchronous skip request. It returns 0 if a via point is
        // still reported on the route and 3 if none is.
        return RouteSummary.nativeIsViaPointOnRoute() ? 0 : 3;
    }

    @Override
    public boolean isEnabled() {
        return RouteSummary.nativeIsViaPointOnRoute();
    }
}
