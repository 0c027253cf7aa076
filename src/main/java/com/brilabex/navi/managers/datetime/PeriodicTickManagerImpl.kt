/*
 * Builds a shared periodic clock: an interval on the given scheduler, with each tick timestamped
 * and turned into the Date it was emitted.
 */
package com.brilabex.navi.managers.datetime

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

class PeriodicTickManagerImpl @JvmOverloads constructor(
    private val scheduler: Scheduler = Schedulers.computation()
) : PeriodicTickManager {

    /**
     *  Get an [Observable] that emits [Date] every [period] and [unit].
     */
    override fun getPeriodicTick(period: Long, unit: TimeUnit): Observable<Date> {
        // timestamp() stamps in milliseconds, matching DateFromTimed; share() makes all
        // subscribers reuse one interval, which stops when the last one unsubscribes.
        return Observable.interval(period, unit, scheduler)
                .timestamp()
                .map(DateFromTimed.instance)
                .share()
    }
}
