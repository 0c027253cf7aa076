/*
 * Shows a place-detail panel and its map marker for whatever view object viewObjectModel emits.
 * onStart subscribes to that stream, and each emission either closes the panel or shows a
 * placeholder holder and marker at once. The placeholder is then replaced by a styled marker when
 * the extended data load finishes. poiDataHolder, poiDataInternal and the marker on the map are
 * kept in step through setPoiDataHolder and the add and remove helpers. Back presses, button
 * clicks and panel-state changes call clearViewObject, which comes back through the same stream as
 * an empty holder and closes the panel.
 */
package com.brilabex.navi.map.viewmodel

import android.annotation.SuppressLint

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner

import com.brilabex.kit.poidetail.BR
import com.brilabex.kit.poidetail.R
import com.brilabex.navi.analytics.JourneyAttributeProvider
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.managers.poidetail.ExtendedPoiResultManager
import com.brilabex.navi.managers.positionchange.PositionManagerClient
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager
import com.brilabex.navi.navigation.NavigationManagerClient
import com.brilabex.navi.poidetail.ExtendedPoiData
import com.brilabex.navi.poidetail.PoiDataHolder
import com.brilabex.navi.poidetail.ViewObjectHolder
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.map.`object`.MapMarker

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import timber.log.Timber

open class MapPoiDetailViewModel(
    positionManagerClient: PositionManagerClient,
    settingsManager: SettingsManager,
    countryNameFormatter: CountryNameFormatter,
    favoritesManager: FavoritesManager,
    connectivityManager: ConnectivityManager,
    placesManager: PlacesManager,
    private val analyticsLogger: AnalyticsLogger,
    navigationManagerClient: NavigationManagerClient,
    brilabexTravelManager: BrilabexTravelManager,
    private val viewObjectModel: ViewObjectModel,
    private val extendedPoiResultManager: ExtendedPoiResultManager,
    mapDataModel: MapView.MapDataModel
) : PoiDetailViewModel(settingsManager, countryNameFormatter, favoritesManager, placesManager, navigationManagerClient, positionManagerClient, connectivityManager, brilabexTravelManager, mapDataModel),
    SettingsManager.OnSettingsChangedListener {

    /**
     * The holder now on screen. Its mapMarker is the marker currently on the map, so every removal
     * reads it from here.
     */
    private var poiDataHolder = PoiDataHolder.EMPTY
    /**
     * The pending extended-data load. It is disposed before each new view object and in onStop, so
     * a stale result is not delivered.
     */
    private var loadDisposable: Disposable? = null
    /**
     * Set only by panel state 1. A later state 5 clears the view object only when this flag is
     * set.
     */
    private var wasOpened = false

    /**
     * Holds the view-object subscription from onStart. clear disposes it but keeps the container
     * usable, so the next onStart can add to it again.
     */
    var disposables = CompositeDisposable()

    override val checkConnection: Boolean = true

    init {
        // onCleared unregisters with the same preferenceKeys list.
        settingsManager.registerSettingsChangeListener(this, preferenceKeys)
    }

    private fun onViewObjectChanged(viewObjectHolder: ViewObjectHolder) {
        // A pending load for the previous object must not complete after the switch.
        loadDisposable?.dispose()
        if (viewObjectHolder.isEmpty()) {
            loadDisposable = null
            performMainAction()
            state = State.CLOSED
            updatePoiData(PoiDataHolder.EMPTY)
            return
        }

        // When the panel is CLOSED, its marker was already removed by performMainAction or onStop.
        if (state != State.CLOSED) {
            removeMapMarker(poiDataHolder.mapMarker)
        }

        val placeHolder = viewObjectHolder.createPoiDataHolder()
        startLoading(placeHolder)
        state = State.LOADING
        updatePoiData(placeHolder)
        // Load errors are only logged, so the placeholder stays in LOADING.
        loadDisposable = extendedPoiResultManager.loadExtendedPoiData(viewObjectHolder.viewObject).subscribe(
            {
                // Checks run in order, so a place that is both home and favorite gets ic_home.
                // Only places that are none of home, work or favorite use the category pin.
                onNewPoiData(PoiDataHolder(when {
                    it.isHome -> GuiUtils.createMapMarkerForBigPin(it.coordinates, R.drawable.ic_home)
                    it.isWork -> GuiUtils.createMapMarkerForBigPin(it.coordinates, R.drawable.ic_work)
                    it.isFavorite -> GuiUtils.createMapMarkerForBigPin(it.coordinates, R.drawable.ic_favorite)
                    else -> GuiUtils.createMapMarkerForBigPinByCategory(it.coordinates, it.poiCategory, it.poiGroup)
                }, it))
            },
            Timber::e
        )
    }

    /**
     * Applies a result only if the shown marker and the new marker are both non-null and share a
     * position. Otherwise, for example after switching to another object, the result is dropped.
     * When applied, the placeholder marker is swapped for the styled one.
     */
    private fun onNewPoiData(poiDataHolder: PoiDataHolder) {
        //Check if still exists
        if (this.poiDataHolder.mapMarker != null && poiDataHolder.mapMarker != null
            && this.poiDataHolder.mapMarker?.position == poiDataHolder.mapMarker?.position
        ) {
            removeMapMarker(this.poiDataHolder.mapMarker)
            addMapMarker(poiDataHolder.mapMarker)
            state = State.REAL_DATA
            updatePoiData(poiDataHolder)
        }
    }

    private fun updatePoiData(poiDataHolder: PoiDataHolder) {
        setPoiDataHolder(poiDataHolder)
        // notifyChange makes bound views re-read every property, not just one.
        notifyChange()
    }

    override fun onStart(owner: LifecycleOwner) {
        disposables.add(viewObjectModel.observeViewObject().subscribe(::onViewObjectChanged))
    }

    override fun onStop(owner: LifecycleOwner) {
        // Only a shown holder has a marker to remove and a state to set.
        if (!poiDataHolder.isEmpty) {
            performMainAction()
        }
        state = State.CLOSED
        poiDataHolder = PoiDataHolder.EMPTY
        disposables.clear()
        loadDisposable?.dispose()
    }

    /**
     * Trace: states 1 then 5 clear the view object. States 1, 3, 5 do not, because 3 resets the
     * flag. State 2 leaves the flag unchanged.
     */
    override fun onPoiDetailStateChanged(newState: Int) {
        poiDetailState = newState
        notifyPropertyChanged(BR.poiDetailState)
        when (poiDetailState) {
            5 -> {
                if (wasOpened) {
                    // run executes only when a marker exists.
                    poiDataHolder.mapMarker?.run { viewObjectModel.clearViewObject() }
                }
                wasOpened = false
            }
            4 -> wasOpened = false
            3 -> wasOpened = false
            1 -> wasOpened = true
            2 -> {
                // do nothing
            }
            else -> wasOpened = false
        }
    }

    @CallSuper
    override fun onButtonClick(buttonId: Int) {
        super.onButtonClick(buttonId)
        // Clearing routes through onViewObjectChanged with an empty holder, which closes the
        // panel.
        if (poiDataInternal != ExtendedPoiData.EMPTY) {
            viewObjectModel.clearViewObject()
        }
    }

    override fun onAssignAsStartClick() {
        super.onAssignAsStartClick()
        if (poiDataInternal != ExtendedPoiData.EMPTY) {
            viewObjectModel.clearViewObject()
        }
    }

    /**
     * Called for every change, including EMPTY on close. Both fields change together, so the EMPTY
     * checks in the click handlers and the marker removals see the same holder.
     */
    protected open fun setPoiDataHolder(poiDataHolder: PoiDataHolder) {
        this.poiDataInternal = poiDataHolder.poiData
        this.poiDataHolder = poiDataHolder
    }

    @SuppressLint("SwitchIntDef")
    override fun onPreferenceChanged(key: Int) {
        // Key 11 refreshes the subtitle and 13 refreshes the title and coordinates. These are the
        // keys in preferenceKeys, and any other key is ignored.
        when (key) {
            11 -> notifyPropertyChanged(BR.subtitle)
            13 -> {
                notifyPropertyChanged(BR.title)
                notifyPropertyChanged(BR.poiCoordinatesAsString)
            }
        }
    }

    override fun onCleared(mapView: MapView?) {
        settingsManager.unregisterSettingsChangeListener(this, preferenceKeys)
        super.onCleared(mapView)
    }

    override fun onBackPressed(): Boolean {
        // In any state other than 5, back closes the panel through clearViewObject and consumes
        // the event.
        if (poiDetailState != 5) {
            viewObjectModel.clearViewObject()
            return true
        }
        return super.onBackPressed()
    }

    /**
     * Does not reset poiDataHolder. Callers set EMPTY or a new holder afterwards.
     */
    private fun performMainAction() {
        poiDetailState = 5
        removeMapMarker(poiDataHolder.mapMarker)
    }

    /**
     * Logs a journey event, sets state 4 and puts the placeholder marker on the map.
     */
    private fun startLoading(poiDataHolder: PoiDataHolder) {
        analyticsLogger.track("journey", JourneyAttributeProvider("poi detail"))
        poiDetailState = 4
        addMapMarker(poiDataHolder.mapMarker)
    }

    /**
     * A null marker is ignored, here and in removeMapMarker.
     */
    private fun addMapMarker(mapMarker: MapMarker?) {
        mapMarker?.run { mapDataModel.addMapObject(this) }
    }

    private fun removeMapMarker(mapMarker: MapMarker?) {
        mapMarker?.run { mapDataModel.removeMapObject(this) }
    }

}
