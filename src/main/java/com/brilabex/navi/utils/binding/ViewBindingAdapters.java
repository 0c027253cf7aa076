/*
 * Data Binding adapters for plain Views: a long-click listener, a background resource with an
 * optional tint, a background colour from a resource, and visibility changes that fade with alpha.
 * A fade-out applies the new visibility only when its animation ends, through a listener on the
 * view's animator. Binding VISIBLE again while that fade runs takes the unchanged-visibility path,
 * which clears the listener and fades back in.
 */
package com.brilabex.navi.utils.binding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;

import com.brilabex.navi.utils.UiUtils;

public class ViewBindingAdapters {

    @BindingAdapter("onLongClick")
    public static void setOnLongClickListener(View view, View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
    }

    /**
     * With requireAll false, missing values arrive as 0 and are skipped. The tint goes onto
     * whatever background the view has after the resource step, so a colour given alone tints the
     * existing background.
     */
    @BindingAdapter(value = {"backgroundResource", "backgroundColor"}, requireAll = false)
    public static void setImageUrl(@NonNull View view, @DrawableRes int backgroundResource, @ColorInt int color) {
        if (backgroundResource != 0) {
            view.setBackgroundResource(backgroundResource);
        }
        if (color != 0) {
            DrawableCompat.setTint(view.getBackground(), color);
        }
    }

    @BindingAdapter({"visibility", "animationDuration"})
    public static void setVisibilityWithAnimation(@NonNull View view, int visibility, long duration) {
        // An unchanged visibility returns early so a rebind does not restart the fade. A view that
        // is still fading out is visible too: its fade is turned back to opaque, its end listener
        // dropped first so that it does not hide the view.
        if (view.getVisibility() == visibility) {
            if (visibility == View.VISIBLE) {
                view.animate().setListener(null).alpha(1.0f).setDuration(duration);
            }
            return;
        }

        // A duration of 0 switches visibility at once with no animation and leaves alpha as it is.
        if (duration == 0L) {
            view.setVisibility(visibility);
            return;
        }

        switch (visibility) {
            case View.VISIBLE:
                view.setVisibility(View.VISIBLE);
                // Alpha starts at 0 so the newly shown view fades in instead of appearing at full
                // opacity.
                view.setAlpha(0.0f);
                view.animate()
                        .alpha(1.0f).setDuration(duration);
                break;
            case View.GONE:
            case View.INVISIBLE:
                // Alpha is reset to 1 before the fade, and the visibility is applied only when the
                // fade ends, so the view stays visible while it fades.
                view.setAlpha(1.0f);
                view.animate()
                        .alpha(0.0f)
                        .setDuration(duration)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                view.setVisibility(visibility);
                                // Clearing the listener stops it from firing at the end of later
                                // animations on the same view, such as a fade-in.
                                view.animate().setListener(null);
                            }
                        });
                break;
        }
    }

    @BindingAdapter("viewBackgroundColor")
    public static void setBackgroundColor(@NonNull View view, @ColorRes int color) {
        if (color != 0) {
            view.setBackgroundColor(UiUtils.getColor(view.getContext(), color));
        }
    }
}
