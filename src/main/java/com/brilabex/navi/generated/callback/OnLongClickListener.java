/*
 * Routes platform long clicks to a shared Listener, tagged with the sourceId given to the
 * constructor.
 */
package com.brilabex.navi.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener listener;
    final int sourceId;
    public OnLongClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }
    @Override
    public boolean onLongClick(android.view.View view) {
        // The Listener's result is passed back as is; true tells the platform the long click was
        // consumed.
        return this.listener._internalCallbackOnLongClick(this.sourceId, view);
    }
    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId , android.view.View view);
    }
}
