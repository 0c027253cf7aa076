/*
 * Binds colour resource ids to a floating action button, one tinting its background and one
 * filtering its icon.
 */
package com.brilabex.navi.utils.binding

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton

@BindingAdapter("fabBackgroundTint")
fun setFabBackgroundTint(fab: FloatingActionButton, @ColorRes backgroundTint: Int) {
    // Expects a colour resource id, not a colour value, resolved through the button's context.
    fab.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(fab.context, backgroundTint))
}

@BindingAdapter("fabTint")
fun setFabTint(fab: FloatingActionButton, @ColorRes tint: Int) {
    fab.setColorFilter(ContextCompat.getColor(fab.context, tint))
}
