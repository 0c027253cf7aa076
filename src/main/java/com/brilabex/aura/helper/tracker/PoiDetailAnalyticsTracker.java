/*
 * Reports actions and tapped details on a place-of-interest detail screen under one event name. An
 * instance holds the source and a category. The category can change later through setCategory, and
 * events sent after that carry the new value.
 */
package com.brilabex.aura.helper.tracker;

import android.content.Context;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.analytics.providers.SimpleRouteInfoInfinarioProvider;

import java.util.Map;

public class PoiDetailAnalyticsTracker {
    private final Context mContext;
    private final String mSource;
    /**
     * This field is not final because setCategory replaces it. The providers read the field rather
     * than a copy, so the value sent is the one current when fillAttributes runs.
     */
    private String mCategory;

    public PoiDetailAnalyticsTracker(Context context, String source, String category) {
        mContext = context;
        mSource = source;
        mCategory = category;
    }

    public void trackAction(final String action) {
        InfinarioAnalyticsLogger.getInstance(mContext).track("POI detail", new SimpleRouteInfoInfinarioProvider() {
            @Override
            public void fillAttributes(Map<String, Object> attrs) {
                // The base attributes go in first, so keys put after this call win if the base
                // uses the same names.
                super.fillAttributes(attrs);
                attrs.put("action", action);
                attrs.put("source", mSource);
                attrs.put("category", mCategory);
            }
        });
    }

    public void trackDetailTapped(final String detail) {
        InfinarioAnalyticsLogger.getInstance(mContext).track("POI detail", new SimpleRouteInfoInfinarioProvider() {
            @Override
            public void fillAttributes(Map<String, Object> attrs) {
                super.fillAttributes(attrs);
                attrs.put("detail tapped", detail);
                attrs.put("source", mSource);
                attrs.put("category", mCategory);
            }
        });
    }

    public void setCategory(final String category) {
        mCategory = category;
    }
}
