/*
 * Relays better-route suggestions from the navigation manager through a shared subject and
 * remembers the latest one, and publishes changes of the scout view mode. The upstream
 * subscription is opened when the subject has no observers and is disposed once a subscriber ends
 * and none remain.
 */
package com.brilabex.navi.models

import com.brilabex.sdk.navigation.warnings.BetterRouteInfo
import com.brilabex.sdk.rx.navigation.RxNavigationManager

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class ScoutComputeModel(private val navigationManager: RxNavigationManager) {

    val subject: PublishSubject<BetterRouteInfo> = PublishSubject.create()
    val scoutViewModeSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * The cache is updated only while someone subscribes here, once per subscriber.
     */
    val observable: Observable<BetterRouteInfo> = subject.doOnNext { betterRouteInfo = it }
        .doFinally { if (!subject.hasObservers()) disposable?.dispose() }

    // The setter stores the new mode and publishes it.
    var isInScoutComputeViewMode: Boolean = false
        set(value) {
            field = value
            scoutViewModeSubject.onNext(value)
        }
    var betterRouteInfo: BetterRouteInfo? = null
        private set
    var disposable: Disposable? = null

    fun observeBetterRoute(): Observable<BetterRouteInfo> {
        if (!subject.hasObservers()) {
            // Upstream errors and completion also pass to the subject.
            disposable = navigationManager.betterRoute.subscribe(subject::onNext, subject::onError, subject::onComplete)
        }

        return observable
    }

    fun observeScoutViewMode(): Observable<Boolean> = scoutViewModeSubject

    /**
     * Routes stored by hand go through the same subject, so observers receive them like upstream
     * routes.
     */
    fun storeBetterRouteInfo(betterRouteInfo: BetterRouteInfo) = subject.onNext(betterRouteInfo)
}
