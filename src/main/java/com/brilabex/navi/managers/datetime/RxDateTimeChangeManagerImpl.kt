/*
 * Turns one shared half-second tick into four streams, each passing a tick only when its second,
 * minute, hour or day-of-month field differs from the previous tick.
 */
package com.brilabex.navi.managers.datetime

import io.reactivex.Observable
import java.util.Date
import java.util.concurrent.TimeUnit

class RxDateTimeChangeManagerImpl(periodicTickManager: PeriodicTickManager) : RxDateTimeChangeManager {

    override val secondChange: Observable<Date>
    override val minuteChange: Observable<Date>
    override val hourChange: Observable<Date>
    override val dayChange: Observable<Date>

    init {
        // Half-second ticks give each second at least one sample, so a second change shows up
        // within about 500 ms.
        val dateTickObservable = periodicTickManager.getPeriodicTick(500, TimeUnit.MILLISECONDS)

        secondChange = dateTickObservable
                .distinctUntilChanged(SameSecond.instance)

        minuteChange = dateTickObservable
                .distinctUntilChanged(SameMinute.instance)

        hourChange = dateTickObservable
                .distinctUntilChanged(SameHour.instance)

        dayChange = dateTickObservable
                .distinctUntilChanged(SameDay.instance)
    }
}
