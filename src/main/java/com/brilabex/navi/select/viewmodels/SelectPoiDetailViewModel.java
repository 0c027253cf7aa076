/*
 * Shows details of the POI picked on the selection map. It subscribes to a supplied PoiData stream
 * and wraps each item in ExtendedPoiData. The screen leaves the loading state once the first item
 * is applied, and button clicks are dropped until then. It hides the assign-as-start control,
 * turns off the parent's connection check, and keeps its subscription until onCleared.
 */
package com.brilabex.navi.select.viewmodels;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager;
import com.brilabex.navi.map.viewmodel.PoiDetailViewModel;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.poidetail.ExtendedPoiData;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.sdk.map.MapView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public class SelectPoiDetailViewModel extends PoiDetailViewModel {

	/**
	 * Holds the single subscription to the supplied PoiData stream.
	 */
	@NonNull
	private final CompositeDisposable poiDataDisposables = new CompositeDisposable();

	public SelectPoiDetailViewModel(@NonNull SettingsManager settingsManager,
									@NonNull CountryNameFormatter countryNameFormatter,
									@NonNull FavoritesManager favoritesManager,
									@NonNull PlacesManager placesManager,
									@NonNull NavigationManagerClient navigationManagerClient,
									@NonNull PositionManagerClient positionManagerClient,
									@NonNull ConnectivityManager connectivityManager,
									@NonNull BrilabexTravelManager brilabexTravelManager,
									@NonNull Observable<PoiData> poiData,
									@NonNull MapView.MapDataModel mapDataModel,
									@StringRes int titleBg,
									@DrawableRes int poiIconBg) {
		super(settingsManager, countryNameFormatter, favoritesManager, placesManager, navigationManagerClient,
				positionManagerClient, connectivityManager, brilabexTravelManager, mapDataModel, titleBg, poiIconBg);

		// Starts in LOADING so onButtonClick ignores clicks until the first PoiData arrives.
		// Stream errors are only logged and leave the state unchanged.
		setState(State.LOADING);
		poiDataDisposables.add(poiData.map(ExtendedPoiData::new)
								.subscribe(this::applyPoiData, Timber::e));
		setPoiDetailState(4);
	}

	private void applyPoiData(@NonNull ExtendedPoiData poiData) throws Exception {
		// The data is set before the state changes, so the state only reports REAL_DATA once the
		// new POI is already in place.
		setPoiDataInternal(poiData);
		setState(State.REAL_DATA);
	}

	@Override
	public void onButtonClick(int btnId) {
		// Clicks are dropped while loading, since no POI data has been applied yet.
		if (getState() == State.LOADING) return;

		super.onButtonClick(btnId);
	}

	@Override
	public int getAssignAsStartVisibility() {
		return View.GONE;
	}

	@Override
	protected boolean getCheckConnection() {
		return false;
	}

	@Override
	@CallSuper
	protected void onCleared(@Nullable MapView mapView) {
		// Disposed before super, so no further PoiData is applied while the parent clears.
		poiDataDisposables.dispose();
		super.onCleared(mapView);
	}
}
