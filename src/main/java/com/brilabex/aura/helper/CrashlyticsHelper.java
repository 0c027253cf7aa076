package com.brilabex.aura.helper;

import timber.log.Timber;

/**
 * Reports handled faults. The crash-reporting service is not part of this build, so a fault goes
 * to the app's log under the caller's tag.
 */
public final class CrashlyticsHelper {

    private CrashlyticsHelper() {
    }

    public static void logException(String tag, String message, Throwable throwable) {
        Timber.tag(tag).e(throwable, message);
    }
}
