/*
 * Lets a layout bind a boolean to the start-side drawer of a DrawerLayout, opening or closing the
 * drawer to match it.
 */
package com.brilabex.navi.utils.binding;

import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerBindingAdapter {

    @BindingAdapter("startDrawerStatus")
    public static void setStartDrawerStatus(@NonNull DrawerLayout drawerLayout, boolean isOpen) {
        // The drawer is touched only when its state differs from the bound value, so rebinding an
        // unchanged value makes no call.
        if (isOpen != drawerLayout.isDrawerOpen(Gravity.START)) {
            if (isOpen) {
                drawerLayout.openDrawer(Gravity.START);
            } else {
                drawerLayout.closeDrawer(Gravity.START);
            }
        }
    }
}
