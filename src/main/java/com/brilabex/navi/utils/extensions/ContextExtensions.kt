/*
 * Context helpers for launching other apps, Play Store pages, settings and URLs, for showing or
 * hiding the soft keyboard, for copying to the clipboard and for sharing text. The launch helpers
 * add FLAG_ACTIVITY_NEW_TASK so they can run from a non-activity Context. The Play Store helpers
 * share createMarketIntent, which builds a market: URI for a package.
 */
package com.brilabex.navi.utils.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.LayoutDirection
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import com.brilabex.kit.R
import com.brilabex.navi.utils.GuiUtils

/**
 * Uses the app's launch intent when one exists, otherwise the package's Play Store page.
 */
fun Context.openAppOrGooglePlay(packageName: String) {
    val appIntent = packageManager?.getLaunchIntentForPackage(packageName)
        ?: createMarketIntent(packageName)

    appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(appIntent)
}

/**
 * Opens the store page of this app's own package.
 */
fun Context.openGooglePlay() {
    createMarketIntent(packageName).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(this)
    }
}

private fun Context.createMarketIntent(packageName: String): Intent {
    return Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("market://details?id=$packageName") }
}

/**
 * Web store address of this app's own package, built from Context.packageName.
 */
val Context.googlePlayUrl get() = "https://play.google.com/store/apps/details?id=$packageName"

/**
 * An installed app with no launchable activity still reports false.
 */
fun Context.isAppInstalled(packageName: String): Boolean {
    return null != packageManager?.getLaunchIntentForPackage(packageName)
}

fun Context.startActivity(targetClass: Class<*>) {
    startActivity(Intent(this, targetClass))
}

fun Context.showKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
}

fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun Context.openTtsSettings() {
    Intent()
        .apply {
            action = "com.android.settings.TTS_SETTINGS"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        .also { startActivity(it) }
}

val Context.isRtl: Boolean
    get() = resources.configuration.layoutDirection == LayoutDirection.RTL

fun Context.openUrl(@StringRes url: Int) {
    openUrl(getString(url))
}

fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * The text is also used as the clip label.
 */
fun Context.copyToClipboard(text: String) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)?.setPrimaryClip(ClipData.newPlainText(text, text))
}

@JvmOverloads
fun Context.share(
    shareText: String,
    @StringRes shareChooserTitle: Int,
    @StringRes unableToShareText: Int = R.string.unable_to_share
) {
    // Availability is checked on the plain send intent, not the chooser. When no app accepts
    // text/plain, unableToShareText is shown through GuiUtils.showToast instead of the chooser.
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, shareText)
    val shareIntent = Intent.createChooser(intent, getString(shareChooserTitle))

    if (intent.resolveActivity(packageManager) != null) {
        startActivity(shareIntent)
    } else {
        GuiUtils.showToast(this, unableToShareText, false)
    }
}
