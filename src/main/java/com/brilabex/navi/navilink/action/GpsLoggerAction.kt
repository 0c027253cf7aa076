package com.brilabex.navi.navilink.action

import java.util.Locale
import kotlin.jvm.JvmStatic

data class GpsLoggerAction(
    val actionType: GpsLoggerActionType
) : Action() {

    enum class GpsLoggerActionType {
        CLOSE,
        RECORD,
        SIMULATE
    }

    companion object {
        @JvmStatic
        fun getType(source: String?): GpsLoggerActionType {
            // Matching ignores case independent of the device locale; "Record" gives RECORD, while null or
            // an unknown word such as "x" gives CLOSE.
            return when (source?.lowercase(Locale.ROOT)) {
                "record" -> GpsLoggerActionType.RECORD
                "close" -> GpsLoggerActionType.CLOSE
                "simulate" -> GpsLoggerActionType.SIMULATE
                else -> GpsLoggerActionType.CLOSE
            }
        }
    }
}
