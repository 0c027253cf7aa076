/*
 * Bridges the platform checked-change callback to a shared Listener: each toggle is forwarded with
 * the sourceId fixed at construction, so one Listener implementation can tell apart many compound
 * buttons wired to it.
 */
package com.brilabex.navi.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener listener;
    final int sourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton button,
            boolean isChecked) {
        this.listener._internalCallbackOnCheckedChanged(this.sourceId, button, isChecked);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean isChecked);
    }
}
