/*
 * fdiv divides as doubles, so 3 fdiv 2 = 1.5. px scales dp by the system density and truncates the
 * result.
 */
package com.brilabex.navi.utils.extensions

import android.content.res.Resources

infix fun Int.fdiv(other: Int) = this.toDouble() / other.toDouble()

val Int.px
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
