/*
 * Extends the route POI detail view model so that the shown POI is saved to recents once per POI.
 * A save is tried when a button is clicked for a POI that is not a waypoint, and when the detail
 * state changes from 3. recentSaved blocks repeat saves after a success and is reset whenever a
 * new POI holder is set. A failed save is swallowed and leaves the flag false, so a later trigger
 * tries again.
 */
package com.brilabex.navi.navigation.viewmodel;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.persistence.model.Recent;
import com.brilabex.navi.managers.poidetail.ExtendedPoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.viewmodel.RoutePoiDetailViewModel;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.poidetail.ExtendedPoiData;
import com.brilabex.navi.poidetail.PoiDataHolder;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.utils.CountryNameFormatter;

public class RoutePoiDetailWithRecentViewModel extends RoutePoiDetailViewModel {

	@NonNull
	private final RecentsManager recentsManager;

	/**
	 * Set only after a save succeeds, so a second trigger while a save is still running starts
	 * another save.
	 */
	private boolean recentSaved = false;

	public RoutePoiDetailWithRecentViewModel(@NonNull PositionManagerClient positionManagerClient, @NonNull SettingsManager settingsManager,
	                                         @NonNull CountryNameFormatter countryNameFormatter, @NonNull FavoritesManager favoritesManager,
	                                         @NonNull PlacesManager placesManager, @NonNull AnalyticsLogger analyticsLogger,
	                                         @NonNull ConnectivityManager connectivityManager, @NonNull NavigationManagerClient navigationManagerClient,
	                                         @NonNull ViewObjectModel viewObjectModel, @NonNull ExtendedPoiResultManager extendedPoiResultManager,
	                                         @NonNull RecentsManager recentsManager, @NonNull BrilabexTravelManager brilabexTravelManager,
	                                         @NonNull MapDataModel mapDataModel, @NonNull Gson gson) {
		super(positionManagerClient, settingsManager, countryNameFormatter, favoritesManager, connectivityManager,
				placesManager, analyticsLogger, navigationManagerClient, brilabexTravelManager, viewObjectModel,
				extendedPoiResultManager, mapDataModel, gson);

		this.recentsManager = recentsManager;
	}

	@Override
	public void onButtonClick(int buttonId) {
		// The save starts before the base class handles the button, and only for POIs that are not
		// waypoints.
		if (!getPoiDataInternal().isWaypoint()) {
			performMainAction();
		}
		super.onButtonClick(buttonId);
	}

	@Override
	public void onPoiDetailStateChanged(int oldState) {
		super.onPoiDetailStateChanged(oldState);
		// An old state of 3 triggers a save after the base class has handled the change.
		if (oldState == 3) {
			performMainAction();
		}
	}

	@Override
	protected void setPoiDataHolder(@NonNull PoiDataHolder poiDataHolder) {
		// Reset after the base stores the holder, so the new POI can be saved once.
		super.setPoiDataHolder(poiDataHolder);
		recentSaved = false;
	}

	private void performMainAction() {
		// The EMPTY instance, compared by identity, means there is nothing to save; the
		// subscription goes to the base class's disposables and errors are ignored.
		if (getPoiDataInternal() != ExtendedPoiData.EMPTY && !recentSaved) {
			getDisposables().add(recentsManager.saveRecent(Recent.createFromPoiData(getPoiDataInternal()))
					.doOnSuccess(this::onRecentSaved)
					.subscribe(savedId -> { }, throwable -> { }));
		}
	}

	private void onRecentSaved(Long recentId) {
		recentSaved = true;
	}
}
