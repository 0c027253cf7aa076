/*
 * Turns the action stream into bare notifications for turn-off actions only, calling resetAction
 * on the model each time.
 */
package com.brilabex.navi.managers.turnoff

import com.brilabex.navi.navilink.action.ActionModel
import com.brilabex.navi.navilink.action.TurnOffAction
import com.brilabex.navi.utils.rx.RxUtils

import io.reactivex.Observable

/**
 * An [TurnOffManager] class which performs reacting to turn off actions.
 */
class TurnOffManagerImpl(private val actionModel: ActionModel) : TurnOffManager {

    override fun getObservable(): Observable<RxUtils.Notification> {
        // The filter runs first, so resetAction is called only for turn-off actions and other
        // actions pass by untouched.
        return actionModel.getObservable().filter { action -> action is TurnOffAction }
            .doOnNext { actionModel.resetAction() }
            .map { RxUtils.Notification.INSTANCE }
    }
}
