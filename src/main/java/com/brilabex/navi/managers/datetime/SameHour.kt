package com.brilabex.navi.managers.datetime

import io.reactivex.functions.BiPredicate
import java.util.Date

/**
 * Only the hour field is compared in the default time zone; neighbouring ticks 500 ms apart cannot
 * both show hour 9 on different days.
 */
internal class SameHour : BiPredicate<Date, Date> {

    /**
     * Test whether [previousDate] and [newDate] has identical hour fields.
     */
    override fun test(previousDate: Date, newDate: Date): Boolean {
        return isSameHour(previousDate, newDate)
    }

    /**
     * Test whether [previousDate] and [newDate] has identical hour fields.
     */
    fun isSameHour(previousDate: Date, newDate: Date): Boolean {
        return previousDate.hours == newDate.hours
    }

    companion object {
        val instance = SameHour()
    }
}
