package com.brilabex.traffic.utils;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.text.HtmlCompat;

/**
 * Sets a text view's text from a string resource that holds HTML; its links can be followed.
 */
public final class TextViewBindingAdapters {
    private TextViewBindingAdapters() {
    }

    public static void setHtmlText(TextView view, @StringRes int resId) {
        if (resId == 0) {
            view.setText(null);
            return;
        }
        view.setText(HtmlCompat.fromHtml(view.getContext().getString(resId), HtmlCompat.FROM_HTML_MODE_LEGACY));
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
