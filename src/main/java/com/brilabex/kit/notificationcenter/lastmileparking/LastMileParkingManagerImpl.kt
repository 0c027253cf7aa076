/*
 * Watches the remaining route distance together with the current valid destination and, when the
 * vehicle enters or leaves a fence zone around an unchanged destination, searches for parking near
 * it and hands the list to a single listener on the main thread. Setting the listener disposes any
 * running chain and starts a new one only for a non-null listener. A scan keeps the last
 * destination and fence state so that only transitions trigger work, and leaving the zone delivers
 * an empty list.
 */
package com.brilabex.kit.notificationcenter.lastmileparking

import com.brilabex.kit.notificationcenter.lastmileparking.LastMileParkingManager.OnDestinationParkingChangedListener
import com.brilabex.navi.navigation.RouteInfoClient
import com.brilabex.navi.navigation.destination.NavigationDestinationModel
import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.places.Place
import com.brilabex.sdk.places.request.GroupRequest
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.rx.places.RxPlaces
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class LastMileParkingManagerImpl(
		private val routeInfoClient: RouteInfoClient,
		private val rxPlaces: RxPlaces,
		private val navigationDestinationModel: NavigationDestinationModel
) : LastMileParkingManager {

	private companion object {
		const val FENCE_RADIUS = 1600 // 1 mile in meters
		const val SEARCH_RADIUS = 2400 // About 1 mile and a half radius in meters
	}

	private var destinationListener: OnDestinationParkingChangedListener? = null
	private var parkingDisposable: Disposable? = null

	/**
	 * Disposing before resubscribing keeps at most one chain alive; passing null just stops
	 * updates.
	 */
	override fun setDestinationParkingChangedListener(listener: OnDestinationParkingChangedListener?) {
		destinationListener = listener
		parkingDisposable?.dispose()
		if (destinationListener != null) {
			subscribe()
		}
	}

	private fun subscribe() {
		// Each subscription registers its own route info listener and removes it on dispose, so
		// disposing the chain detaches it from routeInfoClient.
		val distanceToDestinationObservable = Observable.create<Int> {
			val listener = NaviStatsEmitter(it)
			it.setCancellable { routeInfoClient.removeOnRouteInfoListener(listener) }
			routeInfoClient.addOnRouteInfoListener(listener)
		}

		val destinationObservable = navigationDestinationModel.observeDestination()
				.distinctUntilChanged()
				.filter { it.isValid }

		parkingDisposable =
				Observable.combineLatest(distanceToDestinationObservable, destinationObservable,
						BiFunction<Int, GeoCoordinates, CombineParkingData> { distanceToDestination, destination ->
							CombineParkingData(distanceToDestination, destination)
						})
						.scan(CombineDestination(), BiFunction<CombineDestination, CombineParkingData, CombineDestination> { state, data ->
							val isInFenceZone = data.destinationCoordinates == state.destination && data.currentDistance in 1..FENCE_RADIUS
							// requiredComputing is true only when the fence state flips. Distances
							// 1800 then 1500 to the same destination give false then true, so one
							// search runs. Distance 0 counts as outside. A changed destination
							// always yields false first, which emits only if the old one was
							// inside.
							CombineDestination(data.destinationCoordinates, isInFenceZone, isInFenceZone != state.reachedFenceZone)
						})
						.filter { state -> state.requiredComputing }
						.flatMapSingle { findParkingSlots(it) }
						.subscribeOn(Schedulers.computation())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(Consumer {
							destinationListener?.onDestinationParkingChanged(it)
						}, Consumer {
							Timber.e(it)
						})
	}

	private fun findParkingSlots(combine: CombineDestination): Single<List<Place>> {
		return if (combine.destination != null && combine.reachedFenceZone) {
			// 12 is the parking category group
			rxPlaces.searchPlaces(GroupRequest(combine.destination, 12, SEARCH_RADIUS))
		} else {
			// Outside or leaving the zone, the listener receives an empty list instead of a
			// search.
			Single.just(emptyList<Place>())
		}
	}

	private data class CombineParkingData(val currentDistance: Int, val destinationCoordinates: GeoCoordinates)

	private data class CombineDestination(val destination: GeoCoordinates? = null, val reachedFenceZone: Boolean = false, val requiredComputing: Boolean = false)

	/**
	 * Only the remaining distance is forwarded; the other stats are ignored.
	 */
	private class NaviStatsEmitter(private val emitter: ObservableEmitter<Int>) : NavigationManager.OnNaviStatsListener {
		override fun onNaviStatsChanged(currentDistance: Int, currentDtime: Int, ete: Int, avgSpeed: Int, currentSpeedLimit: Int) {
			emitter.onNext(currentDistance)
		}
	}
}
