/*
 * Answers route questions about a RoadElement by testing its attribute set for a code; the unpaved
 * check is inverted, and the special-area check always returns false.
 */
package com.brilabex.navi.utils

import com.brilabex.sdk.route.RoadElement

fun RoadElement.leadsOnUnpavedRoad(): Boolean {
    // Only unpaved roads lack the paved-surface attribute (12).
    return !attributes.contains(12)
}

fun RoadElement.leadsOnBoatFerry(): Boolean {
    return attributes.contains(4)
}

fun RoadElement.leadsOnHighway(): Boolean {
    return attributes.contains(1)
}

fun RoadElement.leadsOnTollRoad(): Boolean {
    return attributes.contains(11)
}

fun RoadElement.leadsOnSpecialArea(): Boolean {
    return false
}
