/*
 * Publishes the device's current country ISO. The stream starts from a one-off reverse geocode of
 * the current position and then follows the ISO codes reported when the current street changes.
 * All of this is wired in the constructor and fed into a BehaviorSubject, so each subscriber to
 * getIso first receives the latest known code.
 */
package com.brilabex.navi.managers.iso

import com.brilabex.navi.managers.positionchange.PositionManagerClient
import com.brilabex.navi.navigation.CurrentStreetClient
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.warnings.StreetInfo
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.position.GeoPosition
import com.brilabex.sdk.search.ReverseGeocoder
import com.brilabex.sdk.search.ReverseSearchResult
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class CurrentCountryIsoManagerImpl(
    private val positionManagerClient: PositionManagerClient,
    private val reverseGeocoder: ReverseGeocoder,
    private val currentStreetClient: CurrentStreetClient
) : CurrentCountryIsoManager {

    /**
     * Replays its latest ISO to new subscribers. It stays empty until the initial lookup succeeds
     * or the first street code arrives.
     */
    private var isoSubject: Subject<String> = BehaviorSubject.create()

    init {
        // startWith runs the initial lookup first, so the street listener is only registered after
        // that lookup succeeds or fails. A failed lookup becomes empty rather than an error, which
        // would terminate the subject. distinctUntilChanged comes before startWith, so a street
        // code equal to the initial one is still emitted.
        observeCurrentStreetIso()
            .distinctUntilChanged()
            .startWith(loadCurrentCountryIso()
                .toObservable()
                .onErrorResumeNext(Observable.empty()))
            .subscribe(isoSubject)
    }

    override fun getIso(): Observable<String> = isoSubject


    /**
     * Takes one position fix and resolves it to an ISO. Any error from either step is swallowed by
     * onErrorResumeNext in init.
     */
    private fun loadCurrentCountryIso(): Single<String> =
        positionManagerClient.getSinglePosition()
            .flatMap { getCountryIsoFromCurrentPosition(it) }

    /**
     * Gets country iso from position of device.
     */
    private fun getCountryIsoFromCurrentPosition(position: GeoPosition): Single<String> =
        Single.create { emitter ->
            if (position.isValid()) {
                reverseGeocoder.search(position.coordinates, object :
                    ReverseGeocoder.ReverseSearchResultsListener {
                    override fun onSearchResults(
                        results: MutableList<ReverseSearchResult>, searchedPosition: GeoCoordinates
                    ) {
                        // Only the first result counts. An empty list, or missing names or
                        // countryIso, goes to the error branch.
                        val countryIso = results.firstOrNull()?.names  ?.countryIso
                        if (countryIso != null) {
                            RxUtils.emitOnSuccessSafe(emitter, countryIso)
                        } else {
                            RxUtils.emitOnErrorSafe(emitter, RuntimeException("Country iso for current position is not defined"))
                        }
                    }
                })
            } else {
                RxUtils.emitOnErrorSafe(emitter, RuntimeException("Current position is not valid"))
            }
        }

    private fun observeCurrentStreetIso(): Observable<String> {
        return Observable.create { emitter ->
            val listener = object : NavigationManager.OnCurrentStreetListener {
                override fun onCurrentStreetChanged(streetInfo: StreetInfo) {
                    val countryIso = streetInfo.countryIso
                    // Street changes with a null or blank code are skipped, so nothing is emitted
                    // for them.
                    if (!countryIso.isNullOrBlank()) {
                        RxUtils.emitOnNextSafe(emitter, countryIso)
                    }
                }
            }
            currentStreetClient.addOnCurrentStreetListener(listener)

            // The listener is removed when the subscription is disposed.
            emitter.setCancellable {
                currentStreetClient.removeOnCurrentStreetListener(listener)
            }
        }
    }
}
