/*
 * Extends the map POI detail view model so that acting on a place also saves it to recents. A
 * button click and the detail reaching state 3 both call performMainAction. It saves at most once
 * per loaded POI after a success: recentSaved is set when a save succeeds and reset whenever a new
 * PoiDataHolder is set. The save subscription lives in the base disposables.
 */
package com.brilabex.navi.navigation.viewmodel;

import androidx.annotation.NonNull;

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
import com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.poidetail.ExtendedPoiData;
import com.brilabex.navi.poidetail.PoiDataHolder;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.utils.CountryNameFormatter;

public class MapPoiDetailWithRecentViewModel extends MapPoiDetailViewModel
{
	@NonNull
	private final RecentsManager recentsManager;
	private boolean recentSaved = false;

	public MapPoiDetailWithRecentViewModel(@NonNull PositionManagerClient positionManagerClient,
										   @NonNull SettingsManager settingsManager,
										   @NonNull CountryNameFormatter countryNameFormatter,
										   @NonNull FavoritesManager favoritesManager,
										   @NonNull PlacesManager placesManager,
										   @NonNull AnalyticsLogger analyticsLogger,
										   @NonNull ConnectivityManager connectivityManager,
										   @NonNull NavigationManagerClient navigationManagerClient,
										   @NonNull ViewObjectModel viewObjectModel,
										   @NonNull ExtendedPoiResultManager extendedPoiResultManager,
										   @NonNull RecentsManager recentsManager,
										   @NonNull MapDataModel mapDataModel,
										   @NonNull BrilabexTravelManager brilabexTravelManager)
	{
		super(positionManagerClient, settingsManager, countryNameFormatter, favoritesManager, connectivityManager,
			  placesManager, analyticsLogger, navigationManagerClient, brilabexTravelManager, viewObjectModel,
			  extendedPoiResultManager, mapDataModel);
		this.recentsManager = recentsManager;
	}

	@Override
	public void onButtonClick(int id)
	{
		// The recent save starts before the base class handles the click.
		performMainAction();
		super.onButtonClick(id);
	}

	@Override
	public void onPoiDetailStateChanged(int state)
	{
		super.onPoiDetailStateChanged(state);
		if (state == 3)
		{
			performMainAction();
		}
	}

	@Override
	protected void setPoiDataHolder(@NonNull PoiDataHolder poiDataHolder)
	{
		super.setPoiDataHolder(poiDataHolder);
		// Reset after the base stores the new holder, so the next POI can be saved again.
		this.recentSaved = false;
	}

	private void performMainAction()
	{
		// Skipped for EMPTY data or once a save for this POI has succeeded; until that success,
		// each call starts another save.
		if (getPoiDataInternal() != ExtendedPoiData.EMPTY && !recentSaved)
		{
			// Tied to the base disposables, so a pending save is dropped when they are disposed;
			// errors are ignored here.
			getDisposables().add(recentsManager.saveRecent(Recent.createFromPoiData(getPoiDataInternal()))
											   .doOnSuccess(this::onRecentSaved)
											   .subscribe(savedId -> { }, throwable -> { }));
		}
	}

	private void onRecentSaved(Long savedId) throws Exception
	{
		// Set only on success, so a failed save leaves the flag false and a later action tries
		// again.
		recentSaved = true;
	}
}
