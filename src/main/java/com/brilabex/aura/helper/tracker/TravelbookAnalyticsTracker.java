/*
 * Reports travelbook screen events under one name. Each event has either an action or a route
 * detail clicked value, added after the attributes that the context-based base provider fills.
 */
package com.brilabex.aura.helper.tracker;

import android.content.Context;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.analytics.providers.BaseInfinarioProvider;

import java.util.Map;

public class TravelbookAnalyticsTracker {
    private final Context mContext;

    public TravelbookAnalyticsTracker(Context context){
        mContext = context;
    }

    public void trackAction(final String action) {
        InfinarioAnalyticsLogger.getInstance(mContext).track("Travelbook screen", new BaseInfinarioProvider(mContext) {
            @Override
            public void fillAttributes(Map<String, Object> attrs) {
                super.fillAttributes(attrs);
                attrs.put("action", action);
            }
        });
    }

    /**
     * Uses its own key, so a route detail click is sent without any action attribute.
     */
    public void trackRouteDetailClicked(final String detailClicked) {
        InfinarioAnalyticsLogger.getInstance(mContext).track("Travelbook screen", new BaseInfinarioProvider(mContext) {
            @Override
            public void fillAttributes(Map<String, Object> attrs) {
                super.fillAttributes(attrs);
                attrs.put("route detail clicked", detailClicked);
            }
        });
    }
}
