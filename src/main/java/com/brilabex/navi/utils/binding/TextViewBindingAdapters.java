/*
 * Data Binding adapters that fill TextViews: FormattedString values, distances and times formatted
 * through UnitFormatUtils, string resources, search results with highlighted ranges, fading text,
 * tinted compound drawables, strike-through text and HTML. The TextType constants choose how
 * updateItemValue renders its int value. Several adapters treat a resource id of 0 or a zero time
 * as leaving the view as it is, while the string-based ones set null text on null or empty input.
 */
package com.brilabex.navi.utils.binding;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.BindingAdapter;

import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.utils.FormattedString;
import com.brilabex.navi.utils.TextUtils;
import com.brilabex.navi.utils.UiUtils;
import com.brilabex.navi.utils.UnitFormatUtils;
import com.brilabex.sdk.search.HighlightedText;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TextViewBindingAdapters {

    /**
     * Source-retention constants passed as the textType attribute; of these, only DISTANCE, TIME
     * and TEXT produce text.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TextType {
        int NONE = 0;
        int DISTANCE = 1;
        int TIME = 2;
        int TEXT = 3;
    }

    @BindingAdapter("text")
    public static void setStringFormatted(TextView textView, FormattedString formattedString) {
        // A null FormattedString clears the text; otherwise it is resolved against the view's
        // context.
        if (formattedString == null) {
            textView.setText(null);
        } else {
            textView.setText(formattedString.getFormattedString(textView.getContext()));
        }
    }

    @BindingAdapter("textColorRes")
    public static void setTextColorRes(TextView textView, @ColorRes int resId) {
        if (resId != 0) {
            textView.setTextColor(UiUtils.getColor(textView.getContext(), resId));
        }
    }

    @BindingAdapter("remainingTime")
    public static void updateRemainingTime(TextView textView, int remainingTime) {
        // A remaining time of 0 leaves the previous text in place instead of showing a formatted
        // zero.
        if (remainingTime != 0) {
            textView.setText(UnitFormatUtils.Time.getFormattedSeconds(textView.getContext(), remainingTime));
        }
    }

    @BindingAdapter({"value", "unitsFormat", "textType"})
    public static void updateItemValue(final TextView textView, final int value, final @SettingsManager.DistanceFormatType int unitsFormat, final @TextType int textType) {
        // All three attributes are required. value is read according to textType: passed with
        // unitsFormat to the distance formatter, passed to the time formatter, or used as a string
        // resource id; NONE and unknown types leave the text unchanged.
        switch (textType) {
            case TextType.DISTANCE:
                String s = UnitFormatUtils.Distance.getFormattedDistance(unitsFormat, value, true);
                textView.setText(s);
                break;
            case TextType.TIME:
                String s1 = UnitFormatUtils.Time.getFormattedSeconds(textView.getContext(), value);
                textView.setText(s1);
                break;
            case TextType.TEXT:
                String s2 = textView.getContext().getResources().getString(value);
                textView.setText(s2);
                break;
            case TextType.NONE:
            default:
                break;
        }
    }

    /**
     * The formatted time becomes the format argument of the string resource; res 0 shows the bare
     * time. Unlike the single-attribute overload, a time of 0 is still formatted and shown.
     */
    @BindingAdapter({"text", "remainingTime"})
    public static void updateRemainingTime(TextView textView, @StringRes int res, int remainingTime) {
        Context context = textView.getContext();
        String time = UnitFormatUtils.Time.getFormattedSeconds(context, remainingTime);
        if (res != 0) {
            time = context.getString(res, time);
        }
        textView.setText(time);
    }

    @BindingAdapter({"text", "highlightColor"})
    public static void highlightText(TextView textView, HighlightedText text, @ColorRes int colorRes) {
        Spannable spannable = new SpannableString(text.getText());
        // Every highlight range gets a colour span and a bold span over the same start and end
        // offsets; INCLUSIVE_INCLUSIVE lets the spans extend over text inserted at either edge.
        for (HighlightedText.HighlightInfo highlight : text.getHighlights()) {
            final ForegroundColorSpan colorSpan = new ForegroundColorSpan(UiUtils.getColor(textView.getContext(), colorRes));
            spannable.setSpan(colorSpan, highlight.getStart(), highlight.getEnd(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), highlight.getStart(), highlight.getEnd(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        textView.setText(spannable);
    }

    @BindingAdapter("text")
    public static void setText(TextView textView, HighlightedText highlightedText) {
        // A null HighlightedText leaves the existing text, while the FormattedString adapter
        // clears it for null.
        if (highlightedText != null) {
            textView.setText(highlightedText.getText());
        }
    }

    @BindingAdapter("selection")
    public static void setSelection(EditText editText, int position) {
        // position has to lie within the current text length, or EditText throws.
        editText.setSelection(position);
    }

    @BindingAdapter("animatedText")
    public static void setAnimatedText(TextView textView, @Nullable FormattedString formattedString) {
        // Resolves the FormattedString and hands the result to the String overload, so both share
        // the same fade behaviour.
        setAnimatedText(textView, formattedString != null ? formattedString.getFormattedString(textView.getContext()) : null);
    }

    @BindingAdapter("animatedText")
    public static void setAnimatedText(TextView textView, @Nullable String text) {
        // Equal text returns before any animation work, so rebinding the same string neither
        // cancels nor restarts the fade.
        if (textView.getText().equals(text)) {
            return;
        }
        Animation previousAnimation = textView.getAnimation();
        // A fade still running from an earlier change is cancelled before the new text is shown.
        if (previousAnimation != null && !previousAnimation.hasEnded()) {
            previousAnimation.cancel();
        }
        textView.setText(text);
        // Null or empty text is shown without a fade.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Fades the new text from fully transparent to opaque over 300 ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
        alphaAnimation.setDuration(300);
        textView.startAnimation(alphaAnimation);
    }

    @BindingAdapter(value = {"drawableStart", "drawableTop", "drawableEnd", "drawableBottom", "drawableTint"}, requireAll = false)
    public static void setDrawable(TextView textView, @Nullable Drawable drawableStart, @Nullable Drawable drawableTop, @Nullable Drawable drawableEnd, @Nullable Drawable drawableBottom, @ColorInt int tintColor) {
        // With requireAll false, missing drawables arrive as null and a missing tint as 0. Each
        // drawable passes through UiUtils.setTint with that colour before it is placed at its
        // relative side at its intrinsic size.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(UiUtils.setTint(drawableStart, tintColor), UiUtils.setTint(drawableTop, tintColor), UiUtils.setTint(drawableEnd, tintColor), UiUtils.setTint(drawableBottom, tintColor));
    }

    @BindingAdapter("strikeThroughText")
    public static void strikeThroughText(TextView textView, @Nullable String text) {
        // The strike-through flag is added to the existing paint flags and stays set when the text
        // is cleared.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            textView.setText(null);
        }
    }

    @BindingAdapter("htmlText")
    public static void htmlText(TextView textView, @Nullable String text) {
        // Html.fromHtml turns the markup into styled spans; null or empty input clears the text.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(Html.fromHtml(text));
        } else {
            textView.setText(null);
        }
    }
}
