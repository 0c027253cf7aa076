/*
 * Keeps the latest Action in a BehaviorSubject that starts at NoneAction, so each new subscriber
 * gets the current value at once. URLs are turned into Actions by ActionHelper, and resetAction
 * moves the state back to NoneAction.
 */
package com.brilabex.navi.navilink.action

import com.brilabex.navi.navilink.action.helper.ActionHelper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ActionModelImpl(private val actionHelper: ActionHelper) : ActionModel {

    private val actionSubject = BehaviorSubject.createDefault<Action>(NoneAction)

    override fun getObservable(): Observable<Action> = actionSubject

    override fun setActionFromUrl(url: String) {
        actionSubject.onNext(actionHelper.parseUrl(url))
    }

    override fun getCurrentAction(): Action {
        return actionSubject.value!!
    }

    override fun resetAction() {
        // This check stops a repeated NoneAction from being emitted to subscribers when the state
        // is already reset.
        if (getCurrentAction() !is NoneAction) {
            actionSubject.onNext(NoneAction)
        }
    }
}
