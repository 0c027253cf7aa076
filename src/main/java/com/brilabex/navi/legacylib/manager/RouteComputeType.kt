/*
 * Lists route calculation modes, each with the string id that legacy preferences stored.
 */
package com.brilabex.navi.legacylib.manager

internal enum class RouteComputeType(private val legacyId: String) {
    FASTEST("0"),
    SHORTEST("1"),
    ECONOMIC("2");

    fun getLegacyId(): String {
        return legacyId
    }
}
