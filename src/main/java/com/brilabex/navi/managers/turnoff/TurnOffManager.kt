/*
 * Declares a source of notifications that a turn-off was requested.
 */
package com.brilabex.navi.managers.turnoff

import com.brilabex.navi.utils.rx.RxUtils

import io.reactivex.Observable

interface TurnOffManager {

    fun getObservable(): Observable<RxUtils.Notification>
}
