package com.brilabex.navi.utils.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

val View.isRtl: Boolean
    get() = layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * Fades the view out, then hides it (GONE when [gone], else INVISIBLE) and runs [endAction].
 */
fun View.fadeOutView(duration: Int, endAction: (() -> Unit)?, gone: Boolean) {
    animate().cancel()
    animate().alpha(0f).setDuration(duration.toLong()).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            visibility = if (gone) View.GONE else View.INVISIBLE
            endAction?.invoke()
        }
    })
}

fun View.fadeInView(duration: Int) {
    animate().cancel()
    if (visibility != View.VISIBLE) {
        alpha = 0f
        visibility = View.VISIBLE
    }
    animate().alpha(1f).setDuration(duration.toLong()).setListener(null)
}
