/*
 * Lets data binding layouts set the two progress bar colors by color resource id, resolved to a
 * color value; id 0 is ignored, so the current color stays.
 */
@file:JvmName("BaseFloatingIndicatorViewKt")

package com.brilabex.navi.monetization

import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter

import com.brilabex.navi.utils.UiUtils

@BindingAdapter("progressBarForegroundColor")
fun BaseFloatingIndicatorView.setProgressBarForegroundColor(@ColorRes color: Int) {
    if (color != 0) this.progressBarForegroundColor = UiUtils.getColor(context, color)
}

@BindingAdapter("progressBarBackgroundColor")
fun BaseFloatingIndicatorView.setProgressBarBackgroundColor(@ColorRes color: Int) {
    if (color != 0) this.progressBarBackgroudColor = UiUtils.getColor(context, color)
}
