/*
 * Reports use of the SOS widget screen under one event name, in three forms that each add a single
 * attribute: an action, a category, or a call initialized value. Each provider is built with the
 * stored context and first lets the base provider fill its own attributes.
 */
package com.brilabex.aura.helper.tracker;

import android.content.Context;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.analytics.providers.BaseInfinarioProvider;

import java.util.Map;

public class SosAnalyticsTracker {
    private final Context mContext;

    public SosAnalyticsTracker(Context context) {
        mContext = context;
    }

    public void trackAction(final String action) {
        InfinarioAnalyticsLogger.getInstance(mContext).track("SOS widget screen", new BaseInfinarioProvider(mContext) {
            @Override
            public void fillAttributes(Map<String, Object> attrs) {
                super.fillAttributes(attrs);
                attrs.put("action", action);
            }
        });
    }

    /**
     * Sends no action key, so this event differs from trackAction calls only by the category key
     * it carries.
     */
    public void trackCategory(final String category) {
        InfinarioAnalyticsLogger.getInstance(mContext).track("SOS widget screen", new BaseInfinarioProvider(mContext) {
            @Override
            public void fillAttributes(Map<String, Object> attrs) {
                super.fillAttributes(attrs);
                attrs.put("category", category);
            }
        });
    }

    public void trackCallInitialized(final String callInitialized) {
        InfinarioAnalyticsLogger.getInstance(mContext).track("SOS widget screen", new BaseInfinarioProvider(mContext) {
            @Override
            public void fillAttributes(Map<String, Object> attrs) {
                super.fillAttributes(attrs);
                attrs.put("call initialized", callInitialized);
            }
        });
    }
}
