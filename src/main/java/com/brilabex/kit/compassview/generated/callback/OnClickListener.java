/*
 * Adapts View.OnClickListener to a binding callback. Each instance keeps a Listener and a source
 * id, and every click passes both, with the clicked view, to _internalCallbackOnClick, so the
 * binding can tell its click sources apart.
 */
package com.brilabex.kit.compassview.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener; final int mSourceId;
    public OnClickListener(Listener listener, int sourceId)  {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.mListener._internalCallbackOnClick(mSourceId, arg0);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
