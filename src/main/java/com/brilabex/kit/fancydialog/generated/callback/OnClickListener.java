/*
 * Forwards a view click to the shared Listener along with the fixed callback id given at
 * construction, so one listener method can tell several clickable views apart by that id.
 */
package com.brilabex.kit.fancydialog.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mCallbackId;
    public OnClickListener(Listener listener, int callbackId) {
        mListener = listener;
        mCallbackId = callbackId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void onClick(android.view.View _view) {
        mListener._internalCallbackOnClick(mCallbackId, _view);
        return;
    }

    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View view);
    }
}
