package com.brilabex.navi.managers.datetime

import io.reactivex.functions.BiPredicate
import java.util.Date

/**
 * Compares day of month only; consecutive ticks half a second apart cannot show the same day
 * number in different months.
 */
internal class SameDay : BiPredicate<Date, Date> {

    /**
     * Test whether [previousDate] and [newDate] has identical day of month fields.
     */
    override fun test(previousDate: Date, newDate: Date): Boolean {
        return isSameDay(previousDate, newDate)
    }

    /**
     * Test whether [previousDate] and [newDate] has identical day of month fields.
     */
    fun isSameDay(previousDate: Date, newDate: Date): Boolean {
        return previousDate.date == newDate.date
    }

    companion object {
        val instance = SameDay()
    }
}
