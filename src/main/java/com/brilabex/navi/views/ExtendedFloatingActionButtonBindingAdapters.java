package com.brilabex.navi.views;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.brilabex.navi.utils.UiUtils;

/**
 * Data binding adapters for BaseExtendedFloatingActionButton; each one treats a resource id of 0
 * as "not set" and leaves the button unchanged.
 */
public class ExtendedFloatingActionButtonBindingAdapters {

    /**
     * Sets BaseExtendedFloatingActionButton's drawable vector icon
     * @param extendedFloatingActionButton button
     * @param drawableResId resource id
     */
    @BindingAdapter("efab_vectorDrawableId")
    public static void setVectorDrawable(BaseExtendedFloatingActionButton extendedFloatingActionButton, @DrawableRes int drawableResId) {
        // 0 is never a valid resource id, so an unbound or cleared attribute keeps the current
        // icon instead of failing the lookup.
        if (drawableResId != 0) {
            extendedFloatingActionButton.setVectorIcon(drawableResId);
        }
    }

    /**
     * Sets BaseExtendedFloatingActionButton's TextView text color using Color resource id
     * @param extendedFloatingActionButton button
     * @param colorResId Color resource id
     */
    @BindingAdapter("efab_textColor")
    public static void setTextColor(BaseExtendedFloatingActionButton extendedFloatingActionButton, @ColorRes int colorResId) {
        // A 0 id skips the call, so the previous text color stays in place.
        if (colorResId != 0) {
            extendedFloatingActionButton.setTextColor(UiUtils.getColor(extendedFloatingActionButton.getContext(), colorResId));
        }
    }

    /**
     * Sets BaseExtendedFloatingActionButton's background color using Color resource id
     * @param extendedFloatingActionButton button
     * @param colorResId Color resource id
     */
    @BindingAdapter("efab_backgroundColor")
    public static void setBackgroundColor(BaseExtendedFloatingActionButton extendedFloatingActionButton, @ColorRes int colorResId) {
        // A 0 id skips the call, so the previous background color stays in place.
        if (colorResId != 0) {
            extendedFloatingActionButton.setBackgroundColor(UiUtils.getColor(extendedFloatingActionButton.getContext(), colorResId));
        }
    }
}
