package com.brilabex.navi.feature;

import com.brilabex.navi.feature.annotation.Feature;

/**
 * The feature switches navi and kit read. Each one is on when its {@link Feature} annotation says
 * so for this flavor, unless the debug screen has overridden it.
 */
public enum BrilabexFeatures {
    @Feature(enabled = true) FEATURE_DASHCAM,
    @Feature(enabled = true) FEATURE_REAL_VIEW_NAVIGATION,
    @Feature FEATURE_DEBUG_MENU,
    @Feature(enabled = true) FEATURE_SIMPLE_LANE_ASSISTANT,
    @Feature FEATURE_ADVANCED_LANE_ASSISTANT,
    @Feature(enabled = true) FEATURE_BLUETOOTH,
    @Feature(enabled = true) FEATURE_CONTACTS,
    @Feature(enabled = true) FEATURE_LAST_MILE_PARKING,
    @Feature(enabled = true) FEATURE_ONLINE_MAPS,
    @Feature(enabled = true) FEATURE_SIGN_IN,
    @Feature(enabled = true) FEATURE_SOS,
    @Feature(enabled = true) FEATURE_STORE,
    @Feature(enabled = true) FEATURE_TRAVELBOOK,
    @Feature(enabled = true) FEATURE_WHATS_NEW,
    @Feature FEATURE_INFINARIO_CONSOLE_LOGGING;

    public boolean isActive() {
        return FeatureSwitchesHelper.getInstance().isActive(this);
    }
}
