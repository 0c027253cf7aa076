/*
 * Routes lifecycle events to an InaccurateGpsViewModel: ON_RESUME calls onResume, ON_PAUSE calls
 * onPause, and other events do nothing.
 */
package com.brilabex.navi.map.viewmodel.inaccurategps;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class InaccurateGpsViewModel_LifecycleAdapter implements GeneratedAdapter {
    final InaccurateGpsViewModel mReceiver;

    InaccurateGpsViewModel_LifecycleAdapter(InaccurateGpsViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no any-event handler, so the onAny pass ends here.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // When a logger is supplied, approveCall decides whether the call runs, preventing a
            // repeat of the same method within one dispatch.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                mReceiver.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                mReceiver.onPause();
            }
            return;
        }
    }
}
