/*
 * Contract for holding the current link action and streaming its changes to subscribers.
 */
package com.brilabex.navi.navilink.action

import io.reactivex.Observable

interface ActionModel {

    fun getObservable(): Observable<Action>

    fun setActionFromUrl(url: String)

    fun getCurrentAction(): Action

    fun resetAction()
}
