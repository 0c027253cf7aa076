/*
 * Relays the navigation manager's POI-on-route stream through a replaying subject and keeps the
 * latest list seen by subscribers in poiOnRouteList. It also holds a PoiData value that starts as
 * PoiData.EMPTY and changes only through setPoiOnRouteData.
 */
package com.brilabex.navi.models

import com.brilabex.navi.poidetail.PoiData
import com.brilabex.sdk.navigation.warnings.PoiOnRouteInfo
import com.brilabex.sdk.rx.navigation.RxNavigationManager

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class PoiOnRouteModel(val navigationManager: RxNavigationManager) {

    private var subscription: Disposable? = null
    private val poiOnRouteSubject = BehaviorSubject.create<List<PoiOnRouteInfo>>()
    private val poiDataSubject = BehaviorSubject.createDefault(PoiData.EMPTY)
    /**
     * poiOnRouteList is written only as items pass to a subscriber of this observable, so with no
     * subscribers it keeps its old value.
     */
    private val poiOnRouteObservable = poiOnRouteSubject.doOnNext { poiOnRouteList = it }

    var poiOnRouteList: List<PoiOnRouteInfo>? = null
        private set

    fun observePoiOnRoute(): Observable<List<PoiOnRouteInfo>> {
        // The source is (re)subscribed only while nobody observes the subject. Disposing first
        // leaves at most one source subscription feeding it.
        if (!poiOnRouteSubject.hasObservers()) {
            subscription?.dispose()
            subscription = navigationManager.poiOnRoute.subscribe(
                poiOnRouteSubject::onNext,
                poiOnRouteSubject::onError,
                poiOnRouteSubject::onComplete
            )
        }
        return poiOnRouteObservable
    }

    fun observePoiOnRouteData(): Observable<PoiData> = poiDataSubject

    fun setPoiOnRouteData(poiData: PoiData) {
        poiDataSubject.onNext(poiData)
    }
}
