/*
 * Base for the settings-screen providers: it holds the attribute value that each subclass writes
 * under its own screen-specific key.
 */
package com.brilabex.aura.analytics.providers;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;

public abstract class SettingsInfinarioProvider implements InfinarioAnalyticsLogger.AttributeProvider {

    final String mAttributeValue;

    SettingsInfinarioProvider(final String attributeValue) {
        mAttributeValue = attributeValue;
    }
}
