/*
 * Lists fuel types with the integer ids that legacy preferences stored them under.
 */
package com.brilabex.navi.legacylib.manager

internal enum class FuelType(private val legacyId: Int) {
    GAS(0),
    DIESEL(1),
    LPG(2),
    CNG(3);

    fun getLegacyId(): Int {
        return legacyId
    }
}
