/*
 * Binds a ViewSwitcher's displayed child index, switching only when that child isn't already
 * shown, so a rebind doesn't replay the transition.
 */
package com.brilabex.navi.utils.binding;

import android.widget.ViewSwitcher;

import androidx.databinding.BindingAdapter;

public class ViewSwitcherBindingAdapters {

    @BindingAdapter("displayedChild")
    public static void setDisplayedChild(ViewSwitcher view, int displayedChild) {
        if (view.getChildAt(displayedChild) != view.getCurrentView()) {
            view.setDisplayedChild(displayedChild);
        }
    }

}
