/*
 * Maps travel feature types to the string sent as the type query parameter.
 */
package com.brilabex.navi.managers.sygictravel

internal enum class BrilabexTravelType(val value: String) {
    POI("poi");
}
