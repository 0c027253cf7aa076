/*
 * Adapts ToggleImageButton's checked-change callback to a Listener, forwarding each event together
 * with the callbackId fixed at construction so one Listener can tell its sources apart.
 */
package com.brilabex.kit.routepreviewview.generated.callback;

/**
 * Listener stub implementation
 */
public final class OnCheckedChangeListener implements com.brilabex.navi.views.ToggleImageButton.OnCheckedChangeListener {

    // class members
    final Listener listener;
    /**
     * Passed back unchanged with every event; the listener must be non-null, since
     * onCheckedChanged calls it without a check.
     */
    final int callbackId;

    // listener
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int callbackId, com.brilabex.navi.views.ToggleImageButton toggleImageButton, boolean isChecked);
    }

    /**
     * Constructor
     *
     * @param listener   listener object
     * @param callbackId callbackId of listener
     */
    public OnCheckedChangeListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onCheckedChanged(com.brilabex.navi.views.ToggleImageButton toggleImageButton, boolean isChecked) {
        this.listener._internalCallbackOnCheckedChanged(callbackId, toggleImageButton, isChecked);
    }
}
