/*
 * Translates a sign into a drawable resource ID for its pictogram: getPictogram finds the first
 * sign element whose elementType is 5 and maps its pictogramType code, from 1 to 16, to a
 * drawable.
 */
package com.brilabex.navi.navigation.viewmodel.signposts

import com.brilabex.kit.signpostview.R
import com.brilabex.sdk.navigation.warnings.NaviSignInfo

fun getPictogram(sign: NaviSignInfo): Int {
    // only the first pictogram element of the sign is considered
    sign.signElements.firstOrNull { signElement -> signElement.elementType == 5 }?.let { signElement ->
        when (signElement.pictogramType) {
            1 -> return R.drawable.pictogram_airport
            2 -> return R.drawable.pictogram_bus
            3 -> return R.drawable.pictogram_fair
            4 -> return R.drawable.pictogram_ferry
            5 -> return R.drawable.pictogram_er
            6 -> return R.drawable.pictogram_harbour
            7 -> return R.drawable.pictogram_er
            8 -> return R.drawable.pictogram_acc
            9 -> return R.drawable.pictogram_factory
            10 -> return R.drawable.pictogram_info
            11 -> return R.drawable.ic_category_parking
            12 -> return R.drawable.pictogram_gas
            13 -> return R.drawable.pictogram_train
            14 -> return R.drawable.pictogram_rest
            15 -> return R.drawable.pictogram_food
            16 -> return R.drawable.pictogram_wc
        }
    }
    // Reached when no element has elementType 5 or the code is outside 1 to 16, so callers get 0
    // rather than a resource ID.
    return 0
}
