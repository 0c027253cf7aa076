/*
 * Converts an RxJava Timed value into a Date built from its timestamp alone; the wrapped Long
 * value is ignored.
 */
package com.brilabex.navi.managers.datetime

import io.reactivex.functions.Function
import io.reactivex.schedulers.Timed
import java.util.Date

internal class DateFromTimed : Function<Timed<Long>, Date> {

    /**
     * Map [t] to [Date].
     */
    override fun apply(t: Timed<Long>): Date {
        return toDate(t)
    }

    /**
     * Map [t] to [Date].
     */
    fun toDate(t: Timed<Long>): Date {
        // Date expects epoch milliseconds, so the Timed must be stamped in milliseconds.
        return Date(t.time())
    }

    companion object {
        val instance = DateFromTimed()
    }
}
