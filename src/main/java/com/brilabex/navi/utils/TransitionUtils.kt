/*
 * Starts activities with the app's fade-in and fade-out animations by passing an options bundle
 * built from two animation resources. The entry points take a target class, an intent, the context
 * as a plain parameter, or a request code for a result. All of them share
 * makeCustomFadeAnimationBundle, so changing that one method changes every transition.
 */
package com.brilabex.navi.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import com.brilabex.navi.R

fun Context.startActivityWithFadeAnimation(targetClass: Class<*>) {
    val intent = Intent(this, targetClass)
    startActivity(intent, makeCustomFadeAnimationBundle())
}

fun Context.startActivityWithFadeAnimation(intent: Intent) {
    startActivity(intent, makeCustomFadeAnimationBundle())
}

/** The same, called as startActivityWithFadeAnimation(context, intent) (NaviLinkActivity and others). */
@JvmName("startActivityWithFadeAnimationFrom")
fun startActivityWithFadeAnimation(context: Context, intent: Intent) = context.startActivityWithFadeAnimation(intent)

/**
 * Only an Activity can start for a result, because the result is delivered back to it.
 */
fun Activity.startActivityForResultWithFadeAnimation(intent: Intent, requestCode: Int) {
    startActivityForResult(intent, requestCode, makeCustomFadeAnimationBundle())
}

fun Context.makeCustomFadeAnimationBundle(): Bundle? {
    val options = ActivityOptionsCompat.makeCustomAnimation(
            this,
            R.anim.fade_in,
            R.anim.fade_out
    )
    return options.toBundle()
}
