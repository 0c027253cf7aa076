/*
 * Sends analytics events for the home and work shortcuts through the shared logger: one
 * navigate-click event, and two entry-screen events that differ only in their action value. Each
 * call builds an anonymous provider that holds the given strings and writes them as attributes
 * when its fillAttributes is called.
 */
package com.brilabex.aura.helper.tracker;

import android.content.Context;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;

import java.util.Map;

public class HomeWorkTracker {

    public static void trackNavigate(Context context, final String type, final String source) {
        InfinarioAnalyticsLogger.getInstance(context).track("Navigate click", new InfinarioAnalyticsLogger.AttributeProvider() {
            @Override
            public void fillAttributes(Map<String, Object> attrs) {
                attrs.put("source", source);
                attrs.put("type", type);
            }
        });
    }
    /**
     * Uses the same event name as trackDismissed, so the action attribute ("set" here, "dismiss"
     * there) is the only thing that tells the two apart.
     */
    public static void trackGoingToSet(Context context, final String type) {
        InfinarioAnalyticsLogger.getInstance(context).track("Search entry screen", new InfinarioAnalyticsLogger.AttributeProvider() {
            @Override
            public void fillAttributes(Map<String, Object> attrs) {
                attrs.put("action", "set");
                attrs.put("type", type);
            }
        });
    }
    public static void trackDismissed(Context context, final String type) {
        InfinarioAnalyticsLogger.getInstance(context).track("Search entry screen", new InfinarioAnalyticsLogger.AttributeProvider() {
            @Override
            public void fillAttributes(Map<String, Object> attrs) {
                attrs.put("action", "dismiss");
                attrs.put("type", type);
            }
        });
    }
}
