package com.brilabex.navi.managers.resources

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

/**
 * An interface manager responsible for resources on the device.
 */
interface ResourcesManager {

    /**
     * Get width in pixels of the device.
     */
    fun getWidthPixels(): Int

    /**
     * Get height in pixels of the device.
     */
    fun getHeightPixels(): Int

    /**
     * Check if activity being in landscape mode.
     */
    val isLandscape: Boolean

    /**
     * Convert integer dp value to px.
     */
    fun dpToPx(valueInDp: Int): Int

    /**
     * Check if device is rtl.
     */
    fun isRtl(): Boolean

    /**
     * Get color for colorRes.
     */
    @ColorInt
    fun getColor(@ColorRes colorRes: Int): Int

    /**
     * Resolves the dimension and converts it to whole pixels.
     */
    fun getDimensionPixelSize(@DimenRes dimenRes: Int): Int

    /**
     * Screen size as "shorter x longer" in pixels, so the result does not depend on orientation.
     */
    fun getNormalizedResolution(): String

    /**
     * Density of the default display, such as 160 for mdpi or 480 for xxhdpi.
     */
    fun getDensityDpi(): Int
}
