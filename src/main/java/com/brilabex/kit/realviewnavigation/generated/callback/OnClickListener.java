/*
 * Turns a View click into a call on Listener, passing the callback id set at construction so that
 * one Listener can serve several clickable views and tell them apart.
 */
package com.brilabex.kit.realviewnavigation.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mCallbackId;
    public OnClickListener(Listener listener, int callbackId) {

        mListener = listener;
        mCallbackId = callbackId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {

        mListener._internalCallbackOnClick(mCallbackId, callbackArg_0);
    }

    public interface Listener {

        void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0);
    }
}
