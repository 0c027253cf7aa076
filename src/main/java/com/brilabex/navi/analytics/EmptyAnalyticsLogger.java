/*
 * Implements the analytics logger interface with methods that do nothing. Code that holds one can
 * call track, identify and update, and no event is recorded.
 */
package com.brilabex.navi.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.interfaces.AnalyticsLogger;

public class EmptyAnalyticsLogger implements AnalyticsLogger {
    @Override
    public void identify(@NonNull String identity) {

    }

    @Override
    public void track(@NonNull String eventName) {

    }

    @Override
    public void track(@NonNull String eventName, @Nullable AttributeProvider provider) {

    }

    @Override
    public void update(@NonNull AttributeProvider provider) {

    }
}
