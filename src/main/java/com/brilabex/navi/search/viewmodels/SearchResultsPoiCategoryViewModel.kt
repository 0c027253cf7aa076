/*
 * Searches for nearby places around the current camera position when a POI category or category
 * group is clicked. Each found place is pushed into one hand-made Rx stream, and afterwards a
 * title goes into another. places() and searchText() store their emitter only when subscribed, so
 * a view must subscribe to both before a click for results to reach it, and a later subscription
 * replaces the stored emitter. Every search lives in one CompositeDisposable that is disposed when
 * the view model is cleared.
 */
package com.brilabex.navi.search.viewmodels

import androidx.lifecycle.DefaultLifecycleObserver

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.search.data.LazyPoiData
import com.brilabex.navi.search.results.map.MapSearchResultItem
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.toStringRes
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.sdk.places.PoiInfo
import com.brilabex.sdk.places.request.CategoryRequest
import com.brilabex.sdk.places.request.GroupRequest
import com.brilabex.sdk.rx.places.RxPlaces
import com.brilabex.sdk.search.MapSearchResult

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SearchResultsPoiCategoryViewModel(
        private val cameraManager: CameraManager,
        private val places: RxPlaces
) : BindableViewModel(), DefaultLifecycleObserver {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Null until places() is subscribed; every place, error and completion of a search goes
     * through it.
     */
    private var placesEmitter: ObservableEmitter<LazyPoiData>? = null
    private var searchTextEmitter: SingleEmitter<FormattedString>? = null

    fun places(): Observable<LazyPoiData> = Observable.create { placesEmitter = it }

    fun searchText(): Single<FormattedString> = Single.create { searchTextEmitter = it }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    fun onPoiCategoryClicked(result: MapSearchResultItem) {
        // Reads the camera position once, then searches within 3000 of it for the clicked item's
        // category; the cast throws if the item does not wrap a MapSearchResult. The search runs
        // on the computation scheduler and results arrive on the main thread.
        compositeDisposable += cameraManager.positionSingle.flatMap {
            places.searchPlaces(CategoryRequest(it, (result.searchResult as MapSearchResult).poiCategoryId, 3000))
        }.subscribeOn(Schedulers.computation())
         .observeOn(AndroidSchedulers.mainThread())
         .toObservable()
         .subscribe(
                { it.forEach { place -> RxUtils.emitOnNextSafe(placesEmitter, LazyPoiData(place, places)) } },
                { RxUtils.emitOnErrorSafe(placesEmitter, it) },
                {
                    // The title is emitted before the place stream completes.
                    RxUtils.emitOnSuccessSafe(searchTextEmitter, FormattedString.from(result.title.text))
                    RxUtils.emitOnCompleteSafe(placesEmitter)
                }
        )
    }

    fun onPoiPanelCategoryGroupClicked(@PoiInfo.PoiGroup group: Int) {
        compositeDisposable += cameraManager.positionSingle.flatMap { coords ->
            places.searchPlaces(GroupRequest(coords, group, 3000))
        }.subscribeOn(Schedulers.computation())
         .observeOn(AndroidSchedulers.mainThread())
         .toObservable()
         .subscribe({ places ->
                for (place in places) {
                    // this.places is the RxPlaces field, because inside this lambda plain places
                    // names the result list.
                    RxUtils.emitOnNextSafe(placesEmitter, LazyPoiData(place, this.places))
                }
            }, { throwable ->
                RxUtils.emitOnErrorSafe(placesEmitter, throwable)
            }, {
                RxUtils.emitOnSuccessSafe(searchTextEmitter, FormattedString.from(group.toStringRes()))
                RxUtils.emitOnCompleteSafe(placesEmitter)
            })
    }
}
