package com.brilabex.navi.map;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.realviewnavigation.concurrency.RealViewNavigationConcurrencyProvider;
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationSettingsManager;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.BaseActivity;
import com.brilabex.navi.fcd.TrafficDataManager;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.fcdservice.FcdServiceManager;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiDataManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.rendering.RenderingManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.modal.ModalManager;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navilink.action.ActionModel;
import com.brilabex.navi.notifications.NotificationManager;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter;
import com.brilabex.sdk.rx.places.RxPlaces;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Base of the map screen: it holds the managers and models the map and its screens work with.
 * While it lives, the traffic data service follows it: the service collects in the foreground
 * whenever the map screen is away.
 */
public abstract class BaseMapActivity extends BaseActivity {

	@Inject
	MapThemeManager mapThemeManager;
	@Inject
	SettingsManager settingsManager;
	@Inject
	CountryNameFormatter countryNameFormatter;
	@Inject
	PositionManagerClient positionManagerClient;
	@Inject
	PersistenceManager persistenceManager;
	@Inject
	FavoritesManager favoritesManager;
	@Inject
	PlacesManager placesManager;
	@Inject
	NavigationManagerClient navigationManagerClient;
	@Inject
	RecentsManager recentsManager;
	@Inject
	RestoreRouteManager restoreRouteManager;
	@Inject
	Lazy<CameraManager> cameraManager;
	@Inject
	Lazy<RenderingManager> renderingManager;
	@Inject
	DownloadManager downloadManager;
	@Inject
	DrawerModel drawerModel;
	@Inject
	ConnectivityManager connectivityManager;
	@Inject
	RxPlaces rxPlaces;
	@Inject
	ExtendedPoiDataManager extendedPoiDataManager;
	@Inject
	MapDataModel mapDataModel;
	@Inject
	RealViewNavigationModel realViewNavigationModel;
	@Inject
	RealViewNavigationSettingsManager realViewNavigationSettingsManager;
	@Inject
	RealViewNavigationConcurrencyProvider realViewNavigationConcurrencyProvider;
	@Inject
	LicenseManager licenseManager;
	@Inject
	NotificationManager notificationManager;
	@Inject
	ActionModel actionModel;
	@Inject
	ModalManager modalManager;
	@Inject
	MapGestureAdapter mapGestureAdapter;
	@Inject
	FcdServiceManager fcdServiceManager;
	@Inject
	TrafficDataManager trafficDataManager;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLifecycle().addObserver(fcdServiceManager);
	}
}
