/*
 * Drives the detail panel for a POI picked along the active route, including the map markers and
 * camera framing around it. Each PoiData from poiOnRouteModel becomes a PoiDataHolder: EMPTY
 * passes straight through, and anything else is loaded as extended data and paired with a big-pin
 * marker. onPoiOnRouteDataChanged then does several things: it swaps the big pin, switches preview
 * mode and the geometry group's visibility, and fills category markers. It also stores a bounding
 * box that onPoiDetailStateChanged applies when the state reaches 4. The closing paths
 * (auto-close, back, resume, the route button and state 5 after a preview) all write EMPTY into
 * the model, so they loop back through the same stream. Map taps in preview mode load the tapped
 * route POI into the model, and onCleared removes the listeners and disposes every subscription.
 */
package com.brilabex.navi.map.viewmodel

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.brilabex.kit.poidetail.BR
import com.brilabex.kit.poidetail.R
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.managers.poidetail.ExtendedPoiDataManager
import com.brilabex.navi.managers.poidetail.PoiResultManager
import com.brilabex.navi.managers.positionchange.PositionManagerClient
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager
import com.brilabex.navi.models.PoiOnRouteModel
import com.brilabex.navi.navigation.NavigationManagerClient
import com.brilabex.navi.poidetail.ExtendedPoiData
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.PoiDataHolder
import com.brilabex.navi.utils.AutoCloseCountDownTimer
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.addWaypointToRoute
import com.brilabex.navi.utils.addWaypointToRouteAtDistance
import com.brilabex.navi.utils.bitmapfactory.CircleWithShadowAndIconBitmapFactory
import com.brilabex.navi.utils.removeWaypointFromRoute
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.utils.toCategoryIconDrawableRes
import com.brilabex.navi.utils.toColorRes
import com.brilabex.navi.utils.toWaypointPayload
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.map.listeners.RequestObjectCallback
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter
import com.brilabex.sdk.map.`object`.MapMarker
import com.brilabex.sdk.map.`object`.MapObject
import com.brilabex.sdk.map.`object`.ViewObject
import com.brilabex.sdk.places.PoiInfo
import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import timber.log.Timber

/**
 * Most collaborators are only passed on to PoiDetailViewModel; the ones kept as private fields are
 * used directly here for route POIs, markers, the camera and auto-close.
 */
class PoiOnRouteDetailViewModel(
    settingsManager: SettingsManager,
    favoritesManager: FavoritesManager,
    positionManagerClient: PositionManagerClient,
    private val poiOnRouteModel: PoiOnRouteModel,
    countryNameFormatter: CountryNameFormatter,
    placesManager: PlacesManager,
    navigationManagerClient: NavigationManagerClient,
    connectivityManager: ConnectivityManager,
    private val cameraManager: CameraManager,
    mapDataModel: MapView.MapDataModel,
    private val autoCloseCountDownTimer: AutoCloseCountDownTimer,
    private val extendedPoiDataManager: ExtendedPoiDataManager,
    private val poiResultManager: PoiResultManager,
    brilabexTravelManager: BrilabexTravelManager,
    private val gson: Gson
) : PoiDetailViewModel(
    settingsManager,
    countryNameFormatter,
    favoritesManager,
    placesManager,
    navigationManagerClient,
    positionManagerClient,
    connectivityManager,
    brilabexTravelManager,
    mapDataModel
) {
    /**
     * Set when the state becomes 1; if the state later reaches 5 while this is set, the detail is
     * closed by clearing the model.
     */
    private var previewShown = false
    /**
     * Records whether the last big-pin add succeeded, so removeMarker only removes a marker the
     * map accepted.
     */
    private var markerAdded = false

    /**
     * These four margins are recorded only while preview mode is on, and are passed to the camera
     * when the pending bounding box is applied.
     */
    private var mapLeftMargin = 0
    private var mapRightMargin = 0
    private var mapTopMargin = 0
    private var mapBottomMargin = 0

    /**
     * Emits one toast per finished or failed route update from onPorButtonClicked; exposed through
     * showMessageSignal.
     */
    private val toastSignal = SignalingObservable<Components.ToastComponent>()

    /**
     * Holds every subscription made here; it is disposed once, in onCleared.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Starts at 5, the same value written when the detail is cleared.
     */
    @get:Bindable
    override var poiDetailState = 5
        protected set

    /**
     * The last stored holder; EMPTY means no POI is shown, which lets the code tell a first
     * selection from a switch between POIs.
     */
    private var poiDataHolder: PoiDataHolder = PoiDataHolder.EMPTY

    /**
     * Small markers for every route POI of the selected category, keyed to their POI info; filled
     * on entering preview and emptied on leaving it.
     */
    private val poiMarkers = hashMapOf<MapMarker, PoiInfo>()

    /**
     * True while a route POI detail is shown; it gates map taps, margin updates and back handling,
     * and new subscribers get the current value at once.
     */
    private val previewModeSubject = BehaviorSubject.createDefault(false)

    init {
        disposable.add(poiOnRouteModel.observePoiOnRouteData()
            .flatMap { poiData ->
                if (poiData == PoiData.EMPTY) {
                    Observable.just(PoiDataHolder.EMPTY)
                } else {
                    // A failed load is logged and turned into an empty stream, so the outer
                    // subscription stays alive and that POI just produces no update.
                    extendedPoiDataManager.loadExtendedPoiData(poiData)
                        .map { extendedPoiData ->
                            PoiDataHolder(
                                GuiUtils.createMapMarkerForBigPinByCategory(
                                    extendedPoiData.coordinates,
                                    extendedPoiData.poiCategory,
                                    extendedPoiData.poiGroup
                                ),
                                extendedPoiData
                            )
                        }
                        .toObservable()
                        .doOnError { Timber.e(it) }
                        .onErrorResumeNext(Observable.empty<PoiDataHolder>())
                }
            }
            .subscribe(::onPoiOnRouteDataChanged, { Timber.e(it) }))
    }

    /**
     * Updated on every timer tick and pushed to the binding.
     */
    @get:Bindable
    var autoCloseTick = 0
        private set

    /**
     * Each tick mirrors its value to the binding; when the countdown finishes, the detail is
     * closed by clearing the model's data.
     */
    private val autoCloseListener = object : AutoCloseCountDownTimer.ListenerAdapter() {
        override fun onAutoClose(tick: Int) {
            autoCloseTick = tick
            notifyPropertyChanged(BR.autoCloseTick)
        }

        override fun onAutoCloseFinished() {
            poiOnRouteModel.setPoiOnRouteData(PoiData.EMPTY)
        }
    }

    /**
     * Registration depends on the setting, while onCleared unregisters in every case.
     */
    init {
        if (settingsManager.isAutocloseDialogEnabled) {
            autoCloseCountDownTimer.registerListener(autoCloseListener)
        }
    }

    override val checkConnection = true

    /**
     * The state is mirrored to the binding first. Then 1 marks a preview as shown, 2 keeps the
     * flag as it is, 4 applies any pending camera box, 5 closes the detail if a preview had been
     * shown, and every other value resets the flag.
     */
    override fun onPoiDetailStateChanged(newState: Int) {
        poiDetailState = newState
        notifyPropertyChanged(BR.poiDetailState)
        when (newState) {
            1 -> previewShown = true
            2 -> {
            }
            4 -> {
                previewShown = false
                // set pending map rectangle
                pendingBoundingBox?.let {
                    // The box is applied once and then dropped, so later transitions to 4 do not
                    // reframe the camera again.
                    cameraManager.setMapRectangle(it, mapLeftMargin, mapTopMargin, mapRightMargin, mapBottomMargin, true)
                    pendingBoundingBox = null
                }
            }
            5 -> {
                if (previewShown) {
                    // Clearing the model re-enters onPoiOnRouteDataChanged with EMPTY, which tears
                    // down the markers and preview mode.
                    poiOnRouteModel.setPoiOnRouteData(PoiData.EMPTY)
                }
                previewShown = false
            }
            else -> {
                previewShown = false
            }
        }
    }

    /**
     * This getter and the three below switch between the remove-waypoint look and the add-to-route
     * look based on isWaypoint.
     */
    @StringRes
    @Bindable
    fun getPorButtonText() = if (poiDataInternal.isWaypoint) R.string.remove_waypoint else R.string.add_to_route

    @DrawableRes
    @Bindable
    fun getPorButtonIcon() = if (poiDataInternal.isWaypoint) R.drawable.ic_delete else R.drawable.ic_plus_big

    @ColorRes
    @Bindable
    fun getPorButtonTextColor() = if (poiDataInternal.isWaypoint) R.color.error else R.color.white

    @ColorRes
    @Bindable
    fun getPorButtonBackgroundColor() = if (poiDataInternal.isWaypoint) R.color.invert else R.color.colorAccent

    /**
     * A waypoint is removed. A non-waypoint is added at its route distance when it is in the route
     * POI list; otherwise, or when that returns null, it is added plainly. A non-null route is
     * sent for navigation and the detail is cleared at once, without waiting for the result.
     */
    @SuppressLint("RxLeakedSubscription")
    fun onPorButtonClicked() {
        with(poiDataInternal) {
            val pos = coordinates
            when {
                isWaypoint -> removeWaypointFromRoute(navigationManagerClient, pos)
                else -> findPoiOnRouteInfo(pos)?.let {
                    addWaypointToRouteAtDistance(navigationManagerClient, pos, it.distance, toWaypointPayload(), gson)
                } ?: addWaypointToRoute(navigationManagerClient, pos, toWaypointPayload(), gson)
            }?.let {
                // isWaypoint still holds the value from before the change, so removing a waypoint
                // picks the removed message.
                val stringId = if (isWaypoint) R.string.removed_from_route else R.string.added_to_route
                navigationManagerClient
                    .setRouteForNavigation(it)
                    .subscribe({ toastSignal.onNext(Components.ToastComponent(stringId, false)) },
                        { toastSignal.onNext(Components.ToastComponent(R.string.sorry_something_went_wrong, false)) })
                poiOnRouteModel.setPoiOnRouteData(PoiData.EMPTY)
            }
        }
    }

    /**
     * Outside preview mode the call is ignored and the last recorded margins are kept.
     */
    fun onMapMarginChanged(leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int) {
        if (performMainAction()) {
            mapLeftMargin = leftMargin
            mapTopMargin = topMargin
            mapRightMargin = rightMargin
            mapBottomMargin = bottomMargin
        }
    }

    fun onResumeButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        poiOnRouteModel.setPoiOnRouteData(PoiData.EMPTY)
    }

    /**
     * Computed when preview mode is entered, and consumed and nulled in onPoiDetailStateChanged at
     * state 4.
     */
    private var pendingBoundingBox: GeoBoundingBox? = null

    /**
     * Kept so that onCleared can remove the same listener from the map.
     */
    private var mapGestureListener: MapGestureAdapter? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A gesture listener is set up for every map emission.
        disposable.add(map.subscribe({
            setupMapGestures(it)
        }, { Timber.e(it) }))
    }

    private fun setupMapGestures(mapView: MapView) {

        mapGestureListener = object : MapGestureAdapter() {
            override fun onMapClicked(event: MotionEvent, isTwoFingerTap: Boolean): Boolean {
                // Returning false leaves two-finger taps and taps outside preview mode to other
                // listeners.
                if (isTwoFingerTap || !performMainAction()) return false

                // The lookup runs asynchronously; the tap is reported as handled right away,
                // before any result arrives.
                mapView.requestObjectsAtPoint(event.x, event.y, object : RequestObjectCallback {
                    override fun onRequestResult(viewObjects: List<ViewObject>, x: Float, y: Float, requestId: Int) {
                        // Non-POI objects are skipped; the first POI whose exact position matches
                        // a route POI has its data loaded into the model, and the return stops the
                        // loop there.
                        for (viewObject in viewObjects) {
                            if (!isPoiMapObject(viewObject))
                                continue

                            val coordinates = viewObject.position

                            // check if tapped on POI on route
                            findPoiOnRouteInfo(coordinates)?.let {
                                disposable.add(poiResultManager.loadPoiData(it.poiInfo).subscribe {
                                    poiOnRouteModel.setPoiOnRouteData(it)
                                })
                                return
                            }
                        }
                    }
                })

                return true
            }
        }.also {
            mapView.addMapGestureListener(it)
        }
    }

    /**
     * The current preview flag, or false if the subject has no value.
     */
    private fun performMainAction(): Boolean = previewModeSubject.value ?: false

    /**
     * Accepts only view objects whose object type is 1 and whose map object type is also 1.
     */
    private fun isPoiMapObject(viewObject: ViewObject): Boolean {
        if (viewObject.objectType == 1) {
            val mapObject = viewObject as MapObject
            if (mapObject.mapObjectType == 1) {
                return true
            }
        }
        return false
    }

    /**
     * Order matters here. The previous big pin is removed using the still-stored holder, the new
     * state is applied, and only then is the holder stored. That lets showMarkersAt restore the
     * small marker of the previous POI and hideMarkersAt remove the one under the new big pin.
     */
    private fun onPoiOnRouteDataChanged(poiDataHolder: PoiDataHolder) = with(poiDataHolder) {
        // remove currently displayed marker, if exists
        removeCurrentMarker()

        // handle whether to show marker and which one
        if (poiData == ExtendedPoiData.EMPTY) {
            // clearing poi on route data detail
            previewModeSubject.onNext(false)
            setGeometryGroupVisible(true)
            clearMarkers()

            poiDetailState = 5
            notifyPropertyChanged(BR.poiDetailState)
        } else {
            // create and add marker
            prepareMarker(poiDataHolder)

            // Only the first POI after EMPTY enters preview mode and builds the category markers;
            // switching from one POI to another reuses them.
            if (this@PoiOnRouteDetailViewModel.poiDataHolder == PoiDataHolder.EMPTY) {
                // displaying poi on route data detail
                previewModeSubject.onNext(true)
                setGeometryGroupVisible(false)

                // Example: if the selected POI is at distance 1200 and same-category POIs sit at
                // 300, 1200 and 2500, all three get markers, but only 300 and 1200 join the
                // bounding box, together with the current position.
                poiOnRouteModel.poiOnRouteList?.let { poiOnRouteList ->
                    // get all pois on route of the same category
                    val poisOnRouteList = poiOnRouteList.filter {
                        it.poiInfo.category == poiData.poiCategory
                    }

                    // get distance of selected poi
                    val selectedPoiDistance = poiOnRouteList.find {
                        // The search runs on the whole list, not the filtered one; with no match
                        // the distance is 0, so only POIs at distance 0 or less are framed.
                        it.poiInfo.position == poiData.coordinates
                    }?.distance ?: 0

                    var distance: Int
                    // update view bounds to show the pois up to the selected one
                    val boundingCoordinates = mutableListOf<GeoCoordinates>()

                    // set map objects
                    val poiMapIconFactory = CircleWithShadowAndIconBitmapFactory(
                        poiData.poiCategory.toCategoryIconDrawableRes(),
                        poiData.poiGroup.toColorRes()
                    )

                    poisOnRouteList.forEach { poi ->
                        distance = poi.distance
                        val objectCoords = poi.poiInfo.position

                        // Every marker shares one icon factory built from the selected POI's
                        // category and group, which the filter guarantees they all share.
                        poiMarkers[MapMarker(objectCoords, poiMapIconFactory)] = poi.poiInfo

                        // select pois not farther on the route than the selected poi
                        if (distance <= selectedPoiDistance) {
                            boundingCoordinates.add(objectCoords)
                        }
                    }

                    // add all markers to map
                    addAllMarkers()

                    // add current position into bounding box
                    boundingCoordinates.add(positionManagerClient.lastKnownPosition.coordinates)

                    // request to set bounding box
                    computeBoundingBox(boundingCoordinates).also {
                        // The box is stored rather than applied; a null box (no valid coordinates)
                        // means the camera is not moved.
                        pendingBoundingBox = it
                    }
                }
            }

            // show again the markers at the previously selected poi
            showMarkersAt(poiDataInternal)
            // hide the markers at the newly selected poi
            hideMarkersAt(poiDataHolder.poiData)
        }

        // store new value
        storePoiDataHolder(poiDataHolder)
    }

    /**
     * Re-adds every category marker whose POI sits exactly at the given coordinates.
     */
    private fun showMarkersAt(setPoiData: PoiData) {
        poiMarkers.filter { it.value.position == setPoiData.coordinates }
            .forEach { (marker, _) -> mapDataModel.addMapObject(marker) }
    }

    /**
     * Removes every category marker at the given coordinates, so it does not show under the big
     * pin.
     */
    private fun hideMarkersAt(setPoiData: PoiData) {
        poiMarkers.filter { it.value.position == setPoiData.coordinates }
            .forEach { (marker, _) -> mapDataModel.removeMapObject(marker) }
    }

    /**
     * Matches on exact coordinate equality; it returns null when the list is null or nothing
     * matches.
     */
    private fun findPoiOnRouteInfo(coordinates: GeoCoordinates) =
        poiOnRouteModel.poiOnRouteList?.find { it.poiInfo.position == coordinates }

    /**
     * Updates both the base class's poiDataInternal and the local holder, so the button getters
     * and later marker swaps see the new POI.
     */
    private fun storePoiDataHolder(poiDataHolder: PoiDataHolder) {
        poiDataInternal = poiDataHolder.poiData
        this.poiDataHolder = poiDataHolder
    }

    /**
     * Computes [GeoBoundingBox] from provided list of [GeoCoordinates].
     */
    private fun computeBoundingBox(coords: List<GeoCoordinates>): GeoBoundingBox? {
        // Invalid coordinates are dropped first; the box starts as the single first point and
        // grows by union with each remaining point.
        val filteredCoordinates = coords.filter(GeoCoordinates::isValid)
        // in case of empty list return null bounding box
        if (filteredCoordinates.isEmpty()) return null

        // init bounding box and unionize it with all coordinates
        val boundingBox = GeoBoundingBox(filteredCoordinates[0], filteredCoordinates[0])
        for (i in 1 until filteredCoordinates.size) {
            boundingBox.union(filteredCoordinates[i])
        }

        // return result
        return boundingBox
    }

    /**
     * Removes current's PoI marker from the map.
     */
    private fun removeCurrentMarker() {
        // Uses the stored holder, which still refers to the previous POI at this point.
        poiDataHolder.mapMarker?.let { removeMarker(it) }
    }

    /**
     * Prepares new PoI marker to be shown on the map.
     */
    private fun prepareMarker(poiDataHolder: PoiDataHolder) {
        // This writes the state field directly, without notifying the binding or running
        // onPoiDetailStateChanged.
        poiDetailState = 4
        poiDataHolder.mapMarker?.let { addMarker(it) }
    }

    /**
     * Adds single [MapMarker] to the map.
     */
    private fun addMarker(mapMarker: MapMarker) {
        // The map's result is kept, so a failed add is not followed by a remove later.
        markerAdded = mapDataModel.addMapObject(mapMarker)
    }

    private fun addAllMarkers() {
        poiMarkers.forEach { (marker, _) ->
            mapDataModel.addMapObject(marker)
        }
    }

    private fun removeMarker(marker: MapMarker) {
        if (markerAdded) mapDataModel.removeMapObject(marker)
    }

    private fun clearMarkers() {
        // Each category marker is removed from the map before the lookup table is emptied.
        poiMarkers.forEach { (marker, _) ->
            mapDataModel.removeMapObject(marker)
        }
        poiMarkers.clear()
    }

    private fun setGeometryGroupVisible(visible: Boolean) {
        // Each call adds another subscription that lasts until onCleared, and every map emission
        // receives the given visibility.
        disposable.add(map
            .subscribe(GeometryVisibilityConsumer(visible), { Timber.e(it) }))
    }

    fun porPreviewMode(): Observable<Boolean> {
        return previewModeSubject
    }

    override fun onBackPressed(): Boolean {
        // In preview mode back closes the detail and is consumed; otherwise it is left to other
        // handlers.
        if (performMainAction()) {
            // close detail
            poiOnRouteModel.setPoiOnRouteData(PoiData.EMPTY)
            return true
        }

        // otherwise do nothing
        return false
    }

    override fun onCleared(mapView: MapView?) {
        // The listener is null if the map never emitted; the order is listener, timer,
        // subscriptions, then the base class.
        mapView?.removeMapGestureListener(mapGestureListener)
        autoCloseCountDownTimer.unregisterListener(autoCloseListener)
        disposable.dispose()
        super.onCleared(mapView)
    }

    fun showMessageSignal(): Observable<Components.ToastComponent> {
        return toastSignal
    }

    override fun getAssignAsStartVisibility() = View.GONE
}
