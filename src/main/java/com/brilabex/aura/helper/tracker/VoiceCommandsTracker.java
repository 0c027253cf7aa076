/*
 * Sends a voice commands event whose attributes are the route info base attributes plus the given
 * string under the action key. The action is put after the base attributes.
 */
package com.brilabex.aura.helper.tracker;

import android.content.Context;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.analytics.providers.SimpleRouteInfoInfinarioProvider;

import java.util.Map;

public class VoiceCommandsTracker {
    private final Context mContext;

    public VoiceCommandsTracker(Context context) {
        mContext = context;
    }

    public void trackAction(final String action) {
        InfinarioAnalyticsLogger.getInstance(mContext).track("Voice commands", new SimpleRouteInfoInfinarioProvider() {
            @Override
            public void fillAttributes(Map<String, Object> attrs) {
                super.fillAttributes(attrs);
                attrs.put("action", action);
            }
        });
    }
}
