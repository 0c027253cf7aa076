/*
 * Lists place categories with integer type codes, where -1 marks an unknown place.
 */
package com.brilabex.navi.legacylib.manager

internal enum class PlaceType(val type: Int) {
    UNKNOWN(-1),
    HISTORY(10),
    FAVORITE(11),
    HOME(12),
    ROUTE(13),
    WORK(14),
    PARKING(15),
    BOOKMARK(99),
    FAVORITES_TRAVEL(98)
}
