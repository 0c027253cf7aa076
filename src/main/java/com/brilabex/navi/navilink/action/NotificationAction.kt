/*
 * Link action that reports how a notification was handled, with an optional campaign id.
 */
package com.brilabex.navi.navilink.action

import java.util.Locale
import kotlin.jvm.JvmStatic

data class NotificationAction(
    val type: Type,
    val campaignId: String?
) : Action() {

    enum class Type {
        OPENED,
        DISMISSED,
        POSTPONED
    }

    companion object {
        @JvmStatic
        fun getType(source: String?): Type {
            // Case is ignored, so "POSTPONED" gives POSTPONED, while null or any unrecognised word
            // yields OPENED.
            return when (source?.lowercase(Locale.ROOT)) {
                "dismissed" -> Type.DISMISSED
                "postponed" -> Type.POSTPONED
                else -> Type.OPENED
            }
        }
    }
}
