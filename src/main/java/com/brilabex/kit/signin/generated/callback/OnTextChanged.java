/*
 * Forwards each text change from a data-bound text view to the shared Listener, adding the
 * callbackId fixed at construction so one Listener can handle several fields; the text, start,
 * before and count arguments pass through unchanged.
 */
package com.brilabex.kit.signin.generated.callback;

public final class OnTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    final Listener listener;

    final int callbackId;

    public OnTextChanged(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2,
            int callbackArg_3) {
        listener._internalCallbackOnTextChanged(callbackId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }

    public interface Listener {
        void _internalCallbackOnTextChanged(int callbackId, java.lang.CharSequence arg0, int arg1, int arg2, int arg3);
    }
}
