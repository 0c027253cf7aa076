/*
 * Implements the data-binding text-change callback by forwarding the new text and the start,
 * before and count arguments, with the sourceId fixed at construction, to one Listener that can
 * serve many bound text fields.
 */
package com.brilabex.navi.generated.callback;

public final class OnTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    final Listener listener;
    final int sourceId;
    public OnTextChanged(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }
    @Override
    public void onTextChanged(java.lang.CharSequence text, int start,
            int before, int count) {
        this.listener._internalCallbackOnTextChanged(this.sourceId, text, start, before, count);
    }
    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence text, int start, int before, int count);
    }
}
