/*
 * Pins a home-screen shortcut labelled with the resolved title. Its intent opens a
 * drive-navigation link that ActionHelper builds for the given coordinates.
 */
package com.brilabex.navi.managers.shortcut

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.brilabex.navi.navilink.action.NavigationAction
import com.brilabex.navi.navilink.action.helper.ActionHelper
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.utils.FormattedString
import com.brilabex.sdk.position.GeoCoordinates

class ShortcutManagerImpl(
    private val context: Context,
    private val actionHelper: ActionHelper
) : ShortcutManager {

    override fun createShortcut(title: FormattedString, coordinates: GeoCoordinates, @DrawableRes icon: Int) {
        val formattedTitle = title.getFormattedString(context)

        val uri = actionHelper.createUrl(NavigationAction(
            NavigationAction.NavigationActionType.DRIVE,
            PoiData(coordinates)))
        // Joining the link and the title means the same destination and title always reuse one id,
        // while a different title for the same place gets its own shortcut.
        val id = "$uri|$formattedTitle"
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val shortcutInfo = ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(formattedTitle)
            .setLongLabel(formattedTitle)
            .setIcon(IconCompat.createWithResource(context, icon))
            .setIntent(intent)
            .build()
        // No callback is passed, so the app is not told whether the user confirmed the pin, and
        // the returned Boolean is not used.
        ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo, null)
    }
}
