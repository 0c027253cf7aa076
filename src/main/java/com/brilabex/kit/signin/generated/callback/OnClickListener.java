/*
 * Forwards each View click to the shared Listener together with the callbackId fixed at
 * construction, so one Listener can serve several views and tell them apart by that id.
 */
package com.brilabex.kit.signin.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;

    final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        listener._internalCallbackOnClick(callbackId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View arg0);
    }
}
