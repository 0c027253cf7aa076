package com.brilabex.navi.managers.datetime

import io.reactivex.Observable
import java.util.Date

/**
 * Each stream emits its first tick, then only ticks whose respective field differs from the
 * previous emitted date.
 */
interface RxDateTimeChangeManager {
    /**
     * Return an [Observable] that emits [Date] on second change.
     */
    val secondChange: Observable<Date>

    /**
     * Return an [Observable] that emits [Date] on minute change.
     */
    val minuteChange: Observable<Date>

    /**
     * Return an [Observable] that emits [Date] on hour change.
     */
    val hourChange: Observable<Date>

    /**
     * Return an [Observable] that emits [Date] on day change.
     */
    val dayChange: Observable<Date>
}
