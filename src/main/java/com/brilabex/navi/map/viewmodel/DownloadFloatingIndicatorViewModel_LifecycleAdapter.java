/*
 * Forwards lifecycle events to DownloadFloatingIndicatorViewModel: only ON_RESUME is handled,
 * calling its onResume, and any-event dispatches return without doing anything.
 */
package com.brilabex.navi.map.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DownloadFloatingIndicatorViewModel_LifecycleAdapter implements GeneratedAdapter {
    final DownloadFloatingIndicatorViewModel mReceiver;

    DownloadFloatingIndicatorViewModel_LifecycleAdapter(DownloadFloatingIndicatorViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger, onResume runs only if approveCall permits it; without one it always
            // runs.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                mReceiver.onResume();
            }
            return;
        }
    }
}
