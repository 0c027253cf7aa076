/*
 * Sends route selection screen events. Each event carries the given action and the source fixed
 * when the tracker was created, on top of the route info base attributes.
 */
package com.brilabex.aura.helper.tracker;

import android.content.Context;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.analytics.providers.SimpleRouteInfoInfinarioProvider;

import java.util.Map;

public class RouteSelectionScreenTracker {
    private final Context mContext;
    private final String mSource;

    public RouteSelectionScreenTracker(Context context, String source){
        mContext = context;
        mSource = source;
    }

    public void trackAction(final String action){
        InfinarioAnalyticsLogger.getInstance(mContext).track("Route selection screen", new SimpleRouteInfoInfinarioProvider() {
            @Override
            public void fillAttributes(Map<String, Object> attrs) {
                // This runs first so that action and source, put afterwards, replace any base
                // entries with the same keys.
                super.fillAttributes(attrs);
                attrs.put("action", action);
                attrs.put("source", mSource);
            }
        });
    }
}
