package com.brilabex.navi.managers.datetime

import io.reactivex.functions.BiPredicate
import java.util.Date

/**
 * Only the seconds field is compared, in the default time zone; with ticks 500 ms apart,
 * neighbouring dates never share seconds across different minutes.
 */
internal class SameSecond : BiPredicate<Date, Date> {

    /**
     * Test whether [t1] and [t2] has identical second fields.
     */
    override fun test(t1: Date, t2: Date): Boolean {
        return isSameSecond(t1, t2)
    }

    /**
     * Test whether [previousDate] and [newDate] has identical second fields.
     */
    fun isSameSecond(previousDate: Date, newDate: Date): Boolean {
        return previousDate.seconds == newDate.seconds
    }

    companion object {
        val instance = SameSecond()
    }
}
