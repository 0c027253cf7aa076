package com.brilabex.navi.managers.datetime

import io.reactivex.functions.BiPredicate
import java.util.Date

/**
 * Only the minute field is compared; since neighbouring ticks are 500 ms apart, 10:05 followed
 * directly by 11:05 cannot occur.
 */
internal class SameMinute : BiPredicate<Date, Date> {

    /**
     * Test whether [previousDate] and [newDate] has identical minute fields.
     */
    override fun test(previousDate: Date, newDate: Date): Boolean {
        return isSameMinute(previousDate, newDate)
    }

    /**
     * Test whether [previousDate] and [newDate] has identical minute fields.
     */
    fun isSameMinute(previousDate: Date, newDate: Date): Boolean {
        return previousDate.minutes == newDate.minutes
    }

    companion object {
        val instance = SameMinute()
    }
}
