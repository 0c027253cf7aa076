package com.brilabex.navi.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.Map;

/**
 * Sends analytics events. It observes the application lifecycle, so a session starts and ends with
 * it.
 */
public interface AnalyticsLogger extends DefaultLifecycleObserver {

    void identify(@NonNull String identity);

    void track(@NonNull String eventName);

    void track(@NonNull String eventName, @Nullable AttributeProvider provider);

    void update(@NonNull AttributeProvider provider);

    /**
     * Fills the attributes that go out with one event.
     */
    interface AttributeProvider {
        void fillAttributes(@NonNull Map<String, Object> attributes);
    }
}
