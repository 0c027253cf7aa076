/*
 * Shows search results as map markers and a bottom-sheet list, and switches between that list and
 * the inherited POI detail for one selected result. Results come from a saved bundle or the
 * constructor stream. Each result with valid coordinates gets a marker recorded in
 * markerPoiDataMap, and the collected list reaches the adapter on the main thread, where zero, one
 * or many results lead to an empty view, a direct selection, or the list plus a bounding box.
 * Selecting a result, by list click or map tap, hides its small marker under a big pin, loads
 * extended data and moves the sheets; dismissing the detail brings the list and markers back.
 * Sheet callbacks, map gestures and back presses all read and write searchResultsState and
 * poiDetailState, and changes reach the view through notifyPropertyChanged.
 */
package com.brilabex.navi.search.viewmodels

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner
import com.brilabex.navi.R
import com.brilabex.navi.analytics.JourneyAttributeProvider
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.managers.persistence.RecentsManager
import com.brilabex.navi.managers.persistence.model.Recent
import com.brilabex.navi.managers.poidetail.ExtendedPoiDataManager
import com.brilabex.navi.managers.positionchange.PositionManagerClient
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager
import com.brilabex.navi.map.viewmodel.PoiDetailViewModel
import com.brilabex.navi.navigation.NavigationManagerClient
import com.brilabex.navi.poidetail.ExtendedPoiData
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.search.ResultsAdapter
import com.brilabex.navi.search.holders.ResultViewHolder
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.toCategoryIconDrawableRes
import com.brilabex.navi.utils.toColorRes
import com.brilabex.navi.utils.bitmapfactory.CircleWithShadowAndIconBitmapFactory
import com.brilabex.navi.utils.rx.SignalingCompletable
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.views.behaviors.BaseBottomSheetBehavior
import com.brilabex.sdk.map.MapAnimation
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.map.listeners.RequestObjectCallback
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter
import com.brilabex.sdk.map.`object`.BitmapFactory
import com.brilabex.sdk.map.`object`.MapMarker
import com.brilabex.sdk.map.`object`.ViewObject
import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

/**
 * The adapter's click callback is this instance, wired in init. A mapMarkerIcon or mapMarkerColor
 * of 0 means each result uses its own category icon or group color, and a non-null mapPinFactory
 * overrides the big pin for every selected POI.
 */
open class MultiResultFragmentViewModel @JvmOverloads constructor(
    bundle: Bundle?,
    val cameraManager: CameraManager,
    mapDataModel: MapView.MapDataModel,
    settingsManager: SettingsManager,
    countryNameFormatter: CountryNameFormatter,
    favoritesManager: FavoritesManager,
    placesManager: PlacesManager,
    navigationManagerClient: NavigationManagerClient,
    private val analyticsLogger: AnalyticsLogger,
    positionManagerClient: PositionManagerClient,
    private val recentsManager: RecentsManager,
    private val extendedPoiDataManager: ExtendedPoiDataManager,
    connectivityManager: ConnectivityManager,
    brilabexTravelManager: BrilabexTravelManager,
    private val viewObjectModel: ViewObjectModel,
    searchText: Maybe<String>,
    results: Observable<PoiData>,
    private val resourcesManager: ResourcesManager,
    private val secondaryButtonsEnabled: Boolean,
    @StringRes mainButtonText: Int,
    @DrawableRes mainButtonIcon: Int,
    @DrawableRes private val mapMarkerIcon: Int = 0,
    @ColorRes private val mapMarkerColor: Int = 0,
    private val mapPinFactory: BitmapFactory? = null,
    @get:Bindable val resultsAdapter: ResultsAdapter =
        ResultsAdapter(settingsManager, countryNameFormatter, positionManagerClient)
) : PoiDetailViewModel(
    settingsManager, countryNameFormatter, favoritesManager, placesManager, navigationManagerClient,
    positionManagerClient, connectivityManager, brilabexTravelManager, mapDataModel, mainButtonText, mainButtonIcon
), ResultViewHolder.OnClickListener<PoiData> {

    // Emits the selected POI when button 2 is clicked; subscribers get it through
    // onSecondaryPoiDetailSignal.
    private val secondaryPoiDetailSignal = SignalingObservable<PoiData>()

    @get:MenuRes
    val menuRes: Int = R.menu.menu_result

    // Refreshed from the adapter only inside the sheet callback; the private setter does not
    // notify, so the callback notifies itself.
    @get:Bindable
    var searchResultsPeekHeight: Int = 0
        private set

    @get:Bindable
    val searchResultsAnchorHeightFraction: Float = 0.5f

    // Turns true once the sheet reports state 4 or 3 and is never set back to false in this class.
    @get:Bindable
    var searchResultsSkipAnchor: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(272)
        }

    // Starts at 5. The plain private setter does not notify, so each writer that must reach the
    // view calls notifyPropertyChanged afterwards.
    @get:Bindable
    var searchResultsState: Int = 5
        private set

    // Stays invisible until the sheet first reports a state other than 2.
    @get:Bindable
    var searchResultsVisibility: Int = View.INVISIBLE
        private set(value) {
            field = value
            notifyPropertyChanged(289)
        }

    // Made visible only when the loaded result list is empty.
    @get:Bindable
    var emptyViewVisibility: Int = View.GONE
        private set(value) {
            field = value
            notifyPropertyChanged(303)
        }

    // The list state to return to when the detail closes; performMainAction stores it before
    // forcing state 5, and it starts at 6.
    private var previousSearchResultsState: Int = 6

    // False whenever the list is restored, true when performMainAction hides it for the detail.
    @get:Bindable
    var isResultsHideable: Boolean = true
        private set

    // Mirrors the latest slide offset of the results sheet.
    @get:Bindable
    var gradientAlpha: Float = 0f
        private set

    // The query text of the result list, kept apart from searchTextSubject because selectPoi
    // overwrites the subject with an address title; it is pushed back when the detail closes and
    // saved in onSaveInstanceState.
    private var resultsSearchText = ""

    // Read once; calculateSlideMapMargin uses it for every slide event.
    private val mapToolbarHeight = resourcesManager.getDimensionPixelSize(R.dimen.mapToolbarHeightWithMargins)

    // A BehaviorSubject replays the latest text to late subscribers, and onSearchClicked reads its
    // current value.
    private val searchTextSubject: BehaviorSubject<String> = BehaviorSubject.create()
    // Completed to ask the host to clear the search: from the clear menu item, or from a map tap
    // that hits no marker while only one result exists.
    private val clearSearchSignal = SignalingCompletable()
    private val searchClickSignal = SignalingObservable<String>()
    private val resultsFirstOffsetSignal = SignalingObservable<Int>()
    private val poiDetailDismissedSignal = SignalingCompletable()
    private val disposables = CompositeDisposable()

    // Links each result marker to its data. Tapped markers are resolved through it, markers under
    // the big pin are hidden and restored through it, and onCleared removes all its keys. Entries
    // are written in doOnNext on the computation scheduler.
    private val markerPoiDataMap = hashMapOf<MapMarker, PoiData>()

    // Lazy, so one callback instance is built on first access and reused by every later read of
    // bottomSheetCallback.
    private val bottomSheetCallbackLazy = lazy {
        object : BaseBottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, @BaseBottomSheetBehavior.State newState: Int) {

                if (newState != 2 && searchResultsVisibility != View.VISIBLE) {
                    searchResultsVisibility = View.VISIBLE
                }

                // Compares against the state recorded before this change, so the peek height is
                // refreshed when the sheet leaves or re-reports state 6.
                if (searchResultsState == 6) {
                    searchResultsPeekHeight = resultsAdapter.getPeekHeight()
                    notifyPropertyChanged(235)
                }
                searchResultsState = newState
                // Entering state 6 fits the camera to all results inside the current map margins;
                // resultsBoundingBox stays null until a list of two or more results arrives, so
                // nothing moves before that.
                if (newState == 6) {
                    resultsBoundingBox?.let { bbox ->
                        setCameraRectangle(bbox, leftMapMargin, topMapMargin, rightMapMargin, bottomMapMargin)
                    }
                }
                // List state 5 puts the detail sheet at 4.
                if (newState == 5) {
                    poiDetailState = 4
                    notifyPropertyChanged(34)
                }
                if (newState == 4 || newState == 3) {
                    searchResultsSkipAnchor = true
                }
                // May hide the list again when the detail is at 4 and the list has reached 3.
                updateSearchResultsState()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                gradientAlpha = slideOffset
                // The offset is 0 until the slide passes the toolbar threshold computed in
                // calculateSlideMapMargin.
                resultsFirstOffsetSignal.onNext(calculateSlideMapMargin(slideOffset))
                notifyPropertyChanged(282)
                // Only the first row is rebound, as it is the one that depends on the slide.
                resultsAdapter.notifyItemChanged(0)
            }
        }
    }

    val bottomSheetCallback: BaseBottomSheetBehavior.BottomSheetCallback by bottomSheetCallbackLazy

    private var selectedMarker: MapMarker? = null
    private var mapGestureListener: MapGestureAdapter? = null

    private var topMapMargin: Int = 0
    private var bottomMapMargin: Int = 0
    private var leftMapMargin: Int = 0
    private var rightMapMargin: Int = 0

    private var resultsBoundingBox: GeoBoundingBox? = null

    override val checkConnection: Boolean = true

    private fun isSingleResult(): Boolean {
        return resultsAdapter.itemCount == 1
    }

    // Offset for the first result once the sheet slides past the toolbar area
    private fun calculateSlideMapMargin(slideOffset: Float): Int {
        // Example: height 2000 px, peek 400 and toolbar 100 give 1600, a threshold of 1 - 110/1600
        // = 0.93125 and superRatio ≈ 14.55, so the offset rises linearly from 0 at that threshold
        // to the full toolbar height, 100, at slideOffset 1.
        val heightWithoutToolbar = resourcesManager.getHeightPixels() - searchResultsPeekHeight
        val toolbarTranslationFactor = 1.0f - mapToolbarHeight * 1.1f / heightWithoutToolbar
        val superRatio = 1f / (1f - toolbarTranslationFactor)

        return if (slideOffset > toolbarTranslationFactor) {
            (mapToolbarHeight * (slideOffset - toolbarTranslationFactor) * superRatio).toInt()
        } else {
            0
        }
    }

    init {
        // Set before any results arrive, so every row click reaches onResultClick.
        resultsAdapter.clickListener = this

        // Saved text from the bundle wins over the constructor's Maybe; an empty Maybe completes
        // without emitting, leaving the subject with no value.
        disposables.add((getSavedSearchText(bundle) ?: searchText)
            .subscribe(
                {
                    searchTextSubject.onNext(it)
                    resultsSearchText = it
                }, Timber::e
            ))

        // Waits for the map, then handles each result on the computation scheduler. toList holds
        // back the adapter update until the results stream completes, and only then does the work
        // switch to the main thread.
        disposables.add(map.flatMapObservable { mapView ->
            (getSavedResults(bundle) ?: results)
                .subscribeOn(Schedulers.computation())
                .filter { it.coordinates.isValid() }
                .doOnNext { data ->
                    val icon = if (mapMarkerIcon != 0) mapMarkerIcon else data.poiCategory.toCategoryIconDrawableRes()
                    // A 0 icon or color means the constructor left it unset, so the result's
                    // category icon or group color is used instead.
                    val color = if (mapMarkerColor != 0) mapMarkerColor else data.poiGroup.toColorRes()
                    val bitmapFactory = CircleWithShadowAndIconBitmapFactory(icon, color)
                    val marker = MapMarker(data.coordinates, bitmapFactory)
                    mapView.addMapObject(marker)
                    markerPoiDataMap[marker] = data
                }
        }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resultList ->
                resultsAdapter.setResults(resultList)
                when {
                    // An empty list only shows the empty view and zooms to 16; the camera is not
                    // moved.
                    resultList.isEmpty() -> {
                        emptyViewVisibility = View.VISIBLE
                        cameraManager.setZoomLevel(16)
                    }
                    // With exactly one result, the list sheet stays at its initial state 5, so
                    // selectPoi sets the detail state to 4 instead of calling performMainAction.
                    resultList.size == 1 -> {
                        selectPoi(resultList[0])
                        moveCameraTo(resultList[0].coordinates)
                        cameraManager.setZoomLevel(16) // set higher zoom for a single point, than to show all POIs
                    }
                    else -> {
                        // showSearchResults only acts from state 5, restoring
                        // previousSearchResultsState, which is 6 on first load; the box stored
                        // next is what the sheet callback fits the camera to on reaching state 6.
                        showSearchResults()
                        resultsBoundingBox = computeBoundingBox(resultList.map { it.coordinates })
                    }
                }
                viewObjectModel.clearViewObject()
            }, Timber::e))
    }

    // Returns null when there is no bundle or no saved list, so the caller falls back to the
    // constructor stream; a saved empty list gives an empty stream rather than null.
    private fun getSavedResults(bundle: Bundle?): Observable<PoiData>? {
        val resultList =
            bundle?.getParcelableArrayList<PoiData>(SAVED_STATE_RESULTS)?.asIterable()
        return resultList?.let { Observable.fromIterable(resultList) }
    }

    // Returns null when no text was saved, so the constructor's Maybe is used.
    private fun getSavedSearchText(bundle: Bundle?): Maybe<String>? {
        val searchText = bundle?.getString(SAVED_STATE_SEARCH_TEXT)
        return searchText?.let { Maybe.just(it) }
    }

    @CallSuper
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Gesture setup runs once the map is available.
        disposables.add(map.subscribe(::setupMapGestures, Timber::e))
    }

    fun searchText(): Observable<String> = searchTextSubject

    @SuppressLint("RxLeakedSubscription")
    private fun selectPoi(poiData: PoiData) {
        analyticsLogger.track("journey", JourneyAttributeProvider("poi detail"))

        // Stays LOADING until extended data arrives and state becomes REAL_DATA.
        state = State.LOADING
        // Immediately position big pin at POI location
        map.subscribe({ mapView ->
            selectedMarker?.let { mapView.removeMapObject(it) }
            selectedMarker = GuiUtils.createMapMarkerForBigPin(poiData.coordinates)
            mapView.addMapObject(selectedMarker ?: return@subscribe)

            // Add all other markers
            addMarkersFor(mapView, poiDataInternal)
            removeMarkersFor(mapView, poiData)

            // Load extended data for the POI
            extendedPoiDataManager.loadExtendedPoiData(poiData)
                .subscribe({ data ->
                    // Move pin to adjusted POI location
                    selectedMarker?.let { mapView.removeMapObject(it) }
                    // In case there are special  bitmap, replace marker with it
                    selectedMarker = when {
                        // Checked in this order: an injected pin factory first, then home, work
                        // and favorite icons, and otherwise the category icon.
                        mapPinFactory != null -> GuiUtils.createMapMarkerForBigPin(data.coordinates, mapPinFactory)
                        data.isHome() -> GuiUtils.createMapMarkerForBigPin(data.coordinates, R.drawable.ic_home)
                        data.isWork() -> GuiUtils.createMapMarkerForBigPin(data.coordinates, R.drawable.ic_work)
                        data.isFavorite() -> GuiUtils.createMapMarkerForBigPin(data.coordinates, R.drawable.ic_favorite)
                        else -> GuiUtils.createMapMarkerForBigPinByCategory(data.coordinates, data.poiCategory, data.poiGroup)
                    }
                    mapView.addMapObject(selectedMarker ?: return@subscribe)

                    // Set real data to POI detail
                    state = State.REAL_DATA
                    // Replacing the data and calling notifyChange refreshes every bindable
                    // property of the detail.
                    poiDataInternal = data
                    notifyChange()
                }, Timber::e)
        }, Timber::e)


        // The shown text becomes the POI's address title; resultsSearchText keeps the query so it
        // can be restored.
        searchTextSubject.onNext(AddressFormatUtils.generateAddressTitle(
            settingsManager,
            poiData.poiName,
            poiData.city,
            poiData.postal,
            poiData.street,
            poiData.houseNumber,
            poiData.iso,
            poiData.coordinates))

        // Outside state 5 the list is hidden through performMainAction, which itself skips states
        // 2 and 1; at 5 only the detail state changes, without a notification.
        if (searchResultsState != 5) {
            performMainAction()
        } else {
            poiDetailState = 4
        }
    }

    // Saves the adapter's items and the query text; the selected POI and sheet states are not
    // saved.
    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelableArrayList(SAVED_STATE_RESULTS, ArrayList(resultsAdapter.getItems()))
        outState.putString(SAVED_STATE_SEARCH_TEXT, resultsSearchText)
    }

    private fun performMainAction() {
        // No change in states 5, 2 or 1. Otherwise the current state is remembered and the list is
        // set to 5. Example: from 4, previousSearchResultsState becomes 4, and closing the detail
        // returns the list to 4.
        when (searchResultsState) {
            5, 2, 1 -> return
            else -> {
                isResultsHideable = true
                previousSearchResultsState = searchResultsState
                searchResultsState = 5
                notifyPropertyChanged(222)
                notifyPropertyChanged(213)
            }
        }
    }

    private fun showSearchResults() {
        // Only acts when the list is at 5, restoring the remembered state and making the list not
        // hideable.
        if (searchResultsState == 5) {
            isResultsHideable = false
            searchResultsState = previousSearchResultsState
            notifyPropertyChanged(222)
            notifyPropertyChanged(213)
        }
    }

    fun searchClick(): Observable<String> = searchClickSignal

    fun resultsFirstOffset(): Observable<Int> = resultsFirstOffsetSignal

    fun clearSearch(): Completable = clearSearchSignal

    fun poiDetailDismissed(): Completable = poiDetailDismissedSignal

    // Secondary buttons appear only when they are enabled and a route is active.
    fun secondaryButtonsVisible() = secondaryButtonsEnabled && navigationManagerClient.currentRoute != null

    override fun getButtonIcon(@ButtonId buttonId: Int) = when (buttonId) {
        // Button 2 toggles between adding and removing a waypoint, based on whether the current
        // POI is one.
        2 -> if (poiDataInternal.isWaypoint()) R.drawable.ic_delete else R.drawable.ic_plus_big
        else -> super.getButtonIcon(buttonId)
    }

    override fun getButtonText(@ButtonId buttonId: Int) = when (buttonId) {
        2 -> if (poiDataInternal.isWaypoint()) R.string.remove_waypoint else R.string.add_as_waypoint
        else -> super.getButtonText(buttonId)
    }

    override fun getButtonColor(@ButtonId buttonId: Int) = when (buttonId) {
        2 -> R.color.invert
        else -> super.getButtonColor(buttonId)
    }

    override fun getButtonTextColor(@ButtonId buttonId: Int) = when (buttonId) {
        2 -> if (poiDataInternal.isWaypoint()) R.color.error else R.color.colorAccent
        else -> super.getButtonTextColor(buttonId)
    }

    override fun onButtonClick(buttonId: Int) {
        when (buttonId) {
            2 -> emitSecondaryPoiDetail()
            else -> super.onButtonClick(buttonId)
        }
        // Each button click ends by saving the current POI to recents.
        saveRecentPoi()
    }

    override fun onResultClick(poiData: PoiData) {
        // A list click selects the POI and centers the camera on it.
        selectPoi(poiData)
        moveCameraTo(poiData.coordinates)
    }

    @SuppressLint("RxLeakedSubscription")
    override fun onPoiDetailStateChanged(@BaseBottomSheetBehavior.State newState: Int) {
        // When the detail closes (5), a single result ends the screen through poiDetailDismissed.
        // Otherwise the query text, the remembered list state and the hidden markers return, and
        // the big pin is removed. When the detail reaches 3, the POI is saved to recents.
        poiDetailState = newState
        if (newState == 5) {
            if (isSingleResult()) {
                poiDetailDismissedSignal.onComplete()
            } else {
                searchTextSubject.onNext(resultsSearchText)
                isResultsHideable = false
                searchResultsState = previousSearchResultsState
                clearSelectedMarker()
                map.subscribe({ mapView ->
                    addMarkersFor(mapView, poiDataInternal)
                }, Timber::e)

                notifyPropertyChanged(222)
                notifyPropertyChanged(213)
            }
        } else if (newState == 3) {
            saveRecentPoi()
        }
        // Runs after both branches, so a detail at 4 with the list at 3 hides the list.
        updateSearchResultsState()
    }

    @SuppressLint("RxLeakedSubscription")
    private fun clearSelectedMarker() {
        // The field is cleared at once, while the removal itself waits for the map.
        selectedMarker?.let { marker ->
            map.subscribe({ mapView ->
                mapView.removeMapObject(marker)
            }, Timber::e)
        }
        selectedMarker = null
    }

    private fun addMarkersFor(mapView: MapView, poiData: PoiData) {
        // Matches by coordinates and category, so every marker sharing those values is added back.
        markerPoiDataMap
            .filter { isMarkerPoiData(it.value, poiData) }
            .forEach {
                mapView.addMapObject(it.key)
            }
    }

    private fun removeMarkersFor(mapView: MapView, poiData: PoiData) {
        markerPoiDataMap
            .filter { isMarkerPoiData(it.value, poiData) }
            .forEach {
                mapView.removeMapObject(it.key)
            }
    }

    // Compares values rather than marker identity, so duplicate results at one spot are treated
    // together.
    private fun isMarkerPoiData(markerValue: PoiData, poiData: PoiData) =
        markerValue.coordinates == poiData.coordinates && markerValue.poiCategory == poiData.poiCategory

    override fun onBackPressed(): Boolean {
        // With the detail at 4 or 3, one result leaves back handling to the host (false); with
        // several, the detail closes to 5 and the press is consumed. In other states the parent
        // decides.
        return if (poiDetailState == 4 || poiDetailState == 3) {
            return if (isSingleResult()) {
                false
            } else {
                poiDetailState = 5
                notifyPropertyChanged(34)
                true
            }
        } else {
            super.onBackPressed()
        }
    }

    // Stored only; the margins take effect the next time the sheet enters state 6.
    fun onMapMarginChanged(leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int) {
        leftMapMargin = leftMargin
        topMapMargin = topMargin
        rightMapMargin = rightMargin
        bottomMapMargin = bottomMargin
    }

    private fun setCameraRectangle(bbox: GeoBoundingBox, left: Int, top: Int, right: Int, bottom: Int) {
        cameraManager.setMapRectangle(bbox, MapAnimation(10L, 3), left, top, right, bottom)
    }

    private fun moveCameraTo(coordinates: GeoCoordinates) {
        // Resets rotation to north before centering on the point.
        cameraManager.setRotationNorth()
        cameraManager.setPosition(coordinates, true)
    }

    fun onMenuItemClick(menuItemId: Int) {
        // Only the clear item is handled; other ids are ignored.
        if (menuItemId == R.id.clearButton) {
            clearSearchSignal.onComplete()
        }
    }

    open fun onSearchClicked() {
        // Sends an empty string if no text has been set yet.
        searchClickSignal.onNext(searchTextSubject.value ?: "")
    }

    private fun setupMapGestures(mapView: MapView) {
        // The lock state and tilt are set each time a map arrives; the listener is kept in a field
        // so onCleared can remove it.
        cameraManager.setCameraLockState(4)
        cameraManager.setTilt(0)
        mapGestureListener = object : MapGestureAdapter() {
            override fun onMapMove(moveStartEvent: MotionEvent, moveEvent: MotionEvent, dist: Float, dist2: Float): Boolean {
                // Any map pan collapses an expanded list from 6 to 4.
                resetExpandedSearchResults()
                return false
            }

            override fun onMapClicked(event: MotionEvent, isTwoFingers: Boolean): Boolean {
                // Only single-finger taps look up objects under the touch point.
                if (!isTwoFingers) {
                    mapView.requestObjectsAtPoint(
                        event.x,
                        event.y,
                        object : RequestObjectCallback {
                            override fun onRequestResult(
                                viewObjects: List<ViewObject>,
                                eventX: Float,
                                eventY: Float,
                                requestId: Int
                            ) {
                                var selected = false
                                for (viewObject in viewObjects) {
                                    // Only objects of type 1 are cast to MapMarker and looked up;
                                    // the first one found in the map of results is selected and
                                    // the loop stops.
                                    if (1 == viewObject.objectType) {
                                        val poiData = markerPoiDataMap[viewObject as MapMarker]
                                        if (poiData != null) {
                                            selectPoi(poiData)
                                            selected = true
                                            break
                                        }
                                    }
                                }

                                // This means, that search result was already selected and clicked on
                                // map, deselect it and exit search results
                                if (!selected && isSingleResult()) {
                                    clearSearchSignal.onComplete()
                                }
                                // Any tap that selects nothing also collapses a list at 6.
                                if (!selected) {
                                    resetExpandedSearchResults()
                                }
                            }
                        })
                }
                return false
            }
        }
        mapView.addMapGestureListener(mapGestureListener)
    }

    private fun resetExpandedSearchResults() {
        // Only state 6 collapses to 4; other states are left alone.
        if (searchResultsState == 6) {
            searchResultsState = 4
            notifyPropertyChanged(213)
        }
    }

    private fun updateSearchResultsState() {
        // Called after both sheets change; the list is hidden only for this one pair of states.
        if (poiDetailState == 4 && searchResultsState == 3) {
            performMainAction()
        }
    }

    @CallSuper
    override fun onCleared(maybeMapView: MapView?) {
        // Parent clean-up runs first. Markers and the gesture listener are removed only if a map
        // is passed, while the big pin, the subject and the subscriptions are always cleaned up.
        super.onCleared(maybeMapView)

        maybeMapView?.also { mapView ->
            mapView.removeMapGestureListener(mapGestureListener)

            for (it in markerPoiDataMap.keys) {
                mapView.removeMapObject(it)
            }
        }

        clearSelectedMarker()
        // Completing the subject ends searchText() subscriptions.
        searchTextSubject.onComplete()
        // clear() disposes every held subscription and still lets the composite accept new ones.
        disposables.clear()
    }

    private fun computeBoundingBox(list: List<GeoCoordinates>): GeoBoundingBox? {
        // An empty list gives null, which leaves camera fitting disabled.
        if (list.isEmpty()) return null

        // Seeds a zero-size box at the first valid coordinate, then grows it with union for each
        // later valid one; init already filters out invalid coordinates.
        val boundingBox = list.indexOfFirst { it.isValid() }

        val coordinate = list[boundingBox]
        return GeoBoundingBox(coordinate, coordinate).apply {
            for (i in boundingBox + 1 until list.size) {
                list[i].let { if (it.isValid()) union(it) }
            }
        }
    }

    fun onSecondaryPoiDetailSignal(): Observable<PoiData> = secondaryPoiDetailSignal

    private fun emitSecondaryPoiDetail() {
        // With no POI selected the click is only logged, so the secondary-detail stream stays open
        // for later clicks.
        if (poiDataInternal != PoiData.EMPTY) {
            secondaryPoiDetailSignal.onNext(poiDataInternal)
        } else {
            Timber.w("No POI selected")
        }
        saveRecentPoi()
    }

    private fun saveRecentPoi() {
        // Skips when poiDataInternal equals ExtendedPoiData.EMPTY; the save is held in
        // disposables, so it is disposed in onCleared.
        if (poiDataInternal != ExtendedPoiData.EMPTY) {
            disposables.add(recentsManager.saveRecent(Recent.createFromPoiData(poiDataInternal)).subscribe({}, Timber::e))
        }
    }

    companion object {
        /**
         * Bundle keys shared by onSaveInstanceState and the getSaved helpers.
         */
        private const val SAVED_STATE_RESULTS = "SAVED_STATE_RESULTS"
        private const val SAVED_STATE_SEARCH_TEXT = "SAVED_STATE_SEARCH_TEXT"
    }
}
