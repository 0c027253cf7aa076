package com.brilabex.navi.managers.shortcut

import androidx.annotation.DrawableRes
import com.brilabex.navi.R
import com.brilabex.navi.utils.FormattedString
import com.brilabex.sdk.position.GeoCoordinates

/**
 * Creates launcher shortcuts that open navigation to a place.
 */
interface ShortcutManager {
    /**
     * Pin a home screen shortcut that starts navigation to the given coordinates.
     */
    fun createShortcut(title: FormattedString, coordinates: GeoCoordinates, @DrawableRes icon: Int = R.drawable.favorite_shortcut)
}
