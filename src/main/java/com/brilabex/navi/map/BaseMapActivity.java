package com.brilabex.navi.map;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.realviewnavigation.concurrency.RealViewNavigationConcurrencyProvider;
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationSettingsManager;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.BaseActivity;
import com.brilabex.navi.debug.gpslogger.GpsLoggerViewModel;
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
import com.brilabex.navi.utils.GuiUtils;
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter;
import com.brilabex.sdk.rx.places.RxPlaces;

import dagger.Lazy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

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

	private final CompositeDisposable gpsLoggerDisposables = new CompositeDisposable();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLifecycle().addObserver(fcdServiceManager);

		// The GPS logger (a debug setting) acts on its notification's links while the map lives.
		GpsLoggerViewModel gpsLogger = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new GpsLoggerViewModel(settingsManager, permissionsManager.get(), notificationManager, actionModel);
			}
		}).get(GpsLoggerViewModel.class);
		getLifecycle().addObserver(gpsLogger);
		gpsLoggerDisposables.add(gpsLogger.showMessage().observeOn(AndroidSchedulers.mainThread())
				.subscribe(toast -> GuiUtils.showToast(this, toast)));
		gpsLoggerDisposables.add(gpsLogger.selectFile().observeOn(AndroidSchedulers.mainThread())
				.subscribe(select -> GuiUtils.showSelect(this, select)));
	}

	@Override
	protected void onDestroy() {
		gpsLoggerDisposables.clear();
		super.onDestroy();
	}
}
