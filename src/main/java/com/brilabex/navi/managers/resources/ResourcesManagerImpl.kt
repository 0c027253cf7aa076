/*
 * Answers display and resource queries for the app. Pixel sizes and layout direction come from the
 * system-wide Resources. Colors and dimensions come from the injected Resources. Real screen size
 * and density come from the WindowManager's default display.
 */
package com.brilabex.navi.managers.resources

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.brilabex.navi.utils.extensions.isLandscape
import com.brilabex.navi.utils.extensions.px

class ResourcesManagerImpl(private val resources: Resources,
                           private val context: Context) : ResourcesManager {
    override fun getWidthPixels(): Int = Resources.getSystem().displayMetrics.widthPixels

    override fun getHeightPixels(): Int = Resources.getSystem().displayMetrics.heightPixels

    override val isLandscape: Boolean
        get() = com.brilabex.navi.utils.extensions.isLandscape

    override fun dpToPx(valueInDp: Int): Int {
        return valueInDp.px
    }

    override fun isRtl(): Boolean {
        return Resources.getSystem().configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    @ColorInt
    override fun getColor(@ColorRes colorRes: Int): Int {
        // A null theme resolves the color without theme attributes.
        return ResourcesCompat.getColor(resources, colorRes, null)
    }

    override fun getNormalizedResolution(): String {
        return (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
            Point().run {
                defaultDisplay.getRealSize(this)
                when {
                    // The smaller side always comes first, so the string is the same in both
                    // orientations: a real size of 1920 by 1080 gives "1080x1920".
                    x < y -> "${x}x$y"
                    else -> "${y}x$x"
                }
            }
        }
    }

    override fun getDensityDpi(): Int {
        return (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay
            .run {
                // getMetrics fills the new DisplayMetrics in place, and only its densityDpi is
                // returned.
                DisplayMetrics().apply {
                    getMetrics(this)
                }.densityDpi
            }
    }

    override fun getDimensionPixelSize(dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)
}
