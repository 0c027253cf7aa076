package com.brilabex.kit.routepreviewview.generated.callback;

/**
 * Listener stub implementation
 */
public final class OnClickListener implements android.view.View.OnClickListener {

    // class members
    final Listener listener;
    /**
     * Lets one Listener serve several views. The preview controls use 2 for cycle speed and 3 for
     * stop.
     */
    final int callbackId;

    // listener
    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View view);
    }

    /**
     * Constructor
     *
     * @param listener   listener object
     * @param callbackId callbackId of listener
     */
    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View view) {
        // Passes the click through unchanged. The listener must handle every callbackId it was
        // given.
        this.listener._internalCallbackOnClick(callbackId, view);
    }
}
