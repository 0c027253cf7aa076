package com.brilabex.traffic.utils.consent;

import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * Sets a text view's text from a string resource id; 0 clears it.
 */
public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    public static void setTextResource(TextView view, @StringRes int resId) {
        if (resId == 0) {
            view.setText(null);
        } else {
            view.setText(resId);
        }
    }
}
