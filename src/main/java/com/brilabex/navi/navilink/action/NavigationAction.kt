/*
 * Link action that asks to show a place or to navigate to it on foot or by car, with optional
 * place data. Both fields have defaults, so a bare NavigationAction() means SHOW with no data.
 */
package com.brilabex.navi.navilink.action

import com.brilabex.navi.poidetail.PoiData
import java.util.Locale
import kotlin.jvm.JvmStatic

data class NavigationAction(
    val actionType: NavigationActionType = NavigationActionType.SHOW,
    val poiData: PoiData? = null
) : Action() {

    enum class NavigationActionType {
        SHOW,
        WALK,
        DRIVE
    }

    companion object {
        @JvmStatic
        fun getType(source: String?): NavigationActionType {
            // Case is ignored via Locale.ROOT, so "Drive" gives DRIVE, while null, "show" or any
            // unknown word falls back to SHOW.
            return when (source?.lowercase(Locale.ROOT)) {
                "walk" -> NavigationActionType.WALK
                "drive" -> NavigationActionType.DRIVE
                else -> NavigationActionType.SHOW
            }
        }
    }

}
