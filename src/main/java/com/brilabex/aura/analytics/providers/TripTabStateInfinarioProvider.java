/*
 * Reports whether the travel tooltip was shown, plus the tab state name that each subclass
 * supplies through getStateName on every fill.
 */
package com.brilabex.aura.analytics.providers;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;

import java.util.Map;

public abstract class TripTabStateInfinarioProvider implements InfinarioAnalyticsLogger.AttributeProvider {

    private final boolean mOpenedWithTravelTooltip;

    public TripTabStateInfinarioProvider(boolean openedWithTravelTooltip) {
        mOpenedWithTravelTooltip = openedWithTravelTooltip;
    }

    @Override
    public void fillAttributes(Map<String, Object> attribute) {
        attribute.put("Tooltip was shown", mOpenedWithTravelTooltip);
        attribute.put("State", getStateName());
    }

    /**
     * Called once per fillAttributes, so the reported state is read at the moment the event is
     * filled.
     */
    protected abstract String getStateName();
}
