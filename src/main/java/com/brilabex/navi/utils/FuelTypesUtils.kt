/*
 * Maps the numeric fuel type codes 0 to 3 to their display string resources, and throws
 * IllegalStateException for any other code.
 */
package com.brilabex.navi.utils

import androidx.annotation.StringRes
import com.brilabex.navi.R

@StringRes
fun Int.toFuelTypeStringRes(): Int = when (this) {
    0 -> R.string.gas
    1 -> R.string.diesel
    2 -> R.string.cng
    3 -> R.string.lpg
    else -> throw IllegalStateException("Unexpected fuel type $this")
}
