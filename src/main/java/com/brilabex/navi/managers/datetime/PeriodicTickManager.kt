package com.brilabex.navi.managers.datetime

import io.reactivex.Observable
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Emitted dates are wall-clock times taken when each tick fires, not tick counts.
 */
interface PeriodicTickManager {
    /**
     *  Get an [Observable] that emits [Date] every [period] and [unit].
     */
    fun getPeriodicTick(period: Long, unit: TimeUnit): Observable<Date>
}
