/*
 * Drives the browse-map screen by turning results from other screens, permission and GPS prompts,
 * driving state and map taps into one-shot signals that the fragment observes through the public
 * Observable getters. The constructor wires the long-lived result streams into disposables, which
 * onCleared disposes. onResume and onPause attach and detach the map gesture and camera listeners
 * and the driving-state subscription. Offline map loading runs only when location permission and
 * GPS are both available, so it is tried again after each successful prompt and after results that
 * reload map state.
 */
package com.brilabex.navi.map.viewmodel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LifecycleOwner;

import com.brilabex.kit.dashcam.managers.DashcamFragmentManager;
import com.brilabex.navi.R;
import com.brilabex.navi.favorites.FavoritesResult;
import com.brilabex.navi.feature.BrilabexFeatures;
import com.brilabex.navi.freedrive.FreeDriveResult;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.MapEntryWrapper;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.RestoreRouteResult;
import com.brilabex.navi.modal.ModalManager;
import com.brilabex.navi.modal.ModalType;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.NavigationResult;
import com.brilabex.navi.navilink.action.Action;
import com.brilabex.navi.navilink.action.ActionModel;
import com.brilabex.navi.navilink.action.NavigationAction;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.routescreen.results.RouteResult;
import com.brilabex.navi.search.SearchResult;
import com.brilabex.navi.utils.Components;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.navi.utils.rx.SignalingObservable;
import com.brilabex.navi.utils.rx.SignallingObserver;
import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.map.mapgesturesdetector.MapGesturesDetector;
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter;
import com.brilabex.sdk.route.RouteInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import timber.log.Timber;

public class BrowseMapFragmentViewModel extends BaseMapFragmentViewModel implements Camera.ModeChangedListener {

	@Nullable
	private Disposable drivingDisposable;
	/**
	 * Kept so that onPause removes exactly the listener instance that addMapListeners registered;
	 * each onResume replaces it.
	 */
	private MapGesturesDetector.MapGestureListener mapGestureListener;

	@NonNull
	private final SignalingObservable<RxUtils.Notification> exitDialogSignal = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<RxUtils.Notification> freeDriveNavigationSignal = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<Boolean> driveWithRouteSignal = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<Boolean> walkWithRouteSignal = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<PoiData> routeScreenSignal = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<RxUtils.Notification> gpsConnectionSignal = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<Components.EnableGpsSnackBarComponent> enableGpsSnackbarSignal = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<Components.PermissionDeniedSnackBarComponent> permissionDeniedSignal = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<PoiData> assignAsStartSignal = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<String> routeBriefJsonSignal = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<RxUtils.Notification> openManageMapsSignal = new SignalingObservable<>();

	@NonNull
	private final CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * Limits the free-drive signal to once per driving start. It is cleared the first time driving
	 * is reported and set again only when a code 8008 result arrives with result code 2 or 0.
	 */
	private boolean freeDriveAvailable = true;

	@NonNull
	private final NavigationManagerClient navigationManagerClient;
	@NonNull
	private final CameraManager cameraManager;
	@NonNull
	private final MapThemeManager mapThemeManager;
	@NonNull
	private final DrawerModel drawerModel;
	@NonNull
	private final RestoreRouteManager restoreRouteManager;
	@NonNull
	private final LocationManager locationManager;
	@NonNull
	private final PermissionsManager permissionsManager;
	@NonNull
	private final DashcamFragmentManager dashcamFragmentManager;
	@NonNull
	private final PositionManagerClient positionManagerClient;
	@NonNull
	private final DownloadManager downloadManager;
	@NonNull
	private final ModalManager modalManager;

	@VisibleForTesting
	public BrowseMapFragmentViewModel(@NonNull MapDataModel mapDataModel,
									  @NonNull PoiResultManager poiResultManager,
									  @NonNull NavigationManagerClient navigationManagerClient,
									  @NonNull CameraManager cameraManager,
									  @NonNull MapThemeManager mapThemeManager,
									  @NonNull DrawerModel drawerModel,
									  @NonNull ViewObjectModel viewObjectModel,
									  @NonNull RestoreRouteManager restoreRouteManager,
									  @NonNull ActionResultManager actionResultManager,
									  @NonNull PositionManagerClient positionManagerClient,
									  @NonNull LocationManager locationManager,
									  @NonNull PermissionsManager permissionsManager,
									  @NonNull DashcamFragmentManager dashcamFragmentManager,
									  @NonNull DownloadManager downloadManager,
									  @NonNull ActionModel actionModel,
									  @NonNull ModalManager modalManager) {
		super(mapDataModel, poiResultManager, viewObjectModel);
		this.navigationManagerClient = navigationManagerClient;
		this.cameraManager = cameraManager;
		this.mapThemeManager = mapThemeManager;
		this.drawerModel = drawerModel;
		this.restoreRouteManager = restoreRouteManager;
		this.locationManager = locationManager;
		this.permissionsManager = permissionsManager;
		this.dashcamFragmentManager = dashcamFragmentManager;
		this.positionManagerClient = positionManagerClient;
		this.downloadManager = downloadManager;
		this.modalManager = modalManager;

		setPedestrianVehicleSkin();

		// The observer is added to disposables before the merged streams subscribe to it, so
		// disposing the composite in onCleared also ends these result subscriptions.
		SignallingObserver<PoiData> routeSignallingObserver = SignallingObserver.of(routeScreenSignal);
		disposables.add(routeSignallingObserver);

		// A pending DRIVE navigation action is handled once the map is available: its POI is
		// emitted on the route-screen signal and the action model is reset.
		Action action = actionModel.getCurrentAction();
		if (action instanceof NavigationAction
				&& ((NavigationAction) action).getActionType() == NavigationAction.NavigationActionType.DRIVE) {
			disposables.add(getMap().subscribe(mapView -> {
				handleNavigationAction(action, actionModel, mapView);
			}, Timber::e));
		}

		// Four sources feed the route screen: code 8006 with result code 4, code 8009 with result
		// code 4 and POI data other than PoiData.EMPTY, code 8008 with result code 3, and code
		// 8016 with result code -1. Each is mapped to its PoiData payload.
		Observable.merge(actionResultManager.<SearchResult<PoiData>>getResultObservableFor(8006)
						.filter(BrowseMapFragmentViewModel::isSearchSelected)
						.map(SearchResult::getData),

				actionResultManager.<FavoritesResult<PoiData>>getResultObservableFor(8009)
						.filter(BrowseMapFragmentViewModel::isFavoritesSelected)
						.map(FavoritesResult::getData)
						.filter(BrowseMapFragmentViewModel::hasPoiData),

				actionResultManager.<NavigationResult<PoiData>>getResultObservableFor(8008)
						.filter(BrowseMapFragmentViewModel::isNavigationCode3)
						.map(NavigationResult::getData),

				actionResultManager.<FreeDriveResult<PoiData>>getResultObservableFor(8016)
						.filter(BrowseMapFragmentViewModel::isFreeDriveCancelled)
						.map(FreeDriveResult::getData)).subscribe(routeSignallingObserver);

		SignallingObserver<PoiData> assignAsStartSignallingObserver = SignallingObserver.of(assignAsStartSignal);
		disposables.add(assignAsStartSignallingObserver);

		// Result code 6 from code 8008, 8006, 8009 or 8016 emits that result's payload on the
		// assign-as-start signal.
		Observable.merge(actionResultManager.<NavigationResult<PoiData>>getResultObservableFor(8008)
						.filter(BrowseMapFragmentViewModel::isNavigationCode6)
						.map(NavigationResult::getData),

				actionResultManager.<SearchResult<PoiData>>getResultObservableFor(8006)
						.filter(BrowseMapFragmentViewModel::isSearchCode6)
						.map(SearchResult::getData),

				actionResultManager.<FavoritesResult<PoiData>>getResultObservableFor(8009)
						.filter(BrowseMapFragmentViewModel::isFavoritesCode6)
						.map(FavoritesResult::getData),

				actionResultManager.<FreeDriveResult<PoiData>>getResultObservableFor(8016)
						.filter(BrowseMapFragmentViewModel::isFreeDriveCode6)
						.map(FreeDriveResult::getData)).subscribe(assignAsStartSignallingObserver);

		SignallingObserver<String> routeBriefSignalObserver = SignallingObserver.of(routeBriefJsonSignal);
		disposables.add(routeBriefSignalObserver);

		// These streams carry a String payload that is forwarded on the route brief JSON signal:
		// code 8008 or 8009 with result code -1, or code 8016 with result code 5.
		Observable.merge(actionResultManager.<NavigationResult<String>>getResultObservableFor(8008)
						.filter(BrowseMapFragmentViewModel::isNavigationCancelled)
						.map(NavigationResult::getData),

				actionResultManager.<FavoritesResult<String>>getResultObservableFor(8009)
						.filter(BrowseMapFragmentViewModel::isFavoritesCancelled)
						.map(FavoritesResult::getData),

				actionResultManager.<FreeDriveResult<String>>getResultObservableFor(8016)
						.filter(BrowseMapFragmentViewModel::isFreeDriveCode5)
						.map(FreeDriveResult::getData))
				.subscribe(routeBriefSignalObserver);

		// Used by two merges below, so a code 8008 result with result code 0 both reloads map
		// state and re-enables free drive.
		Observable<NavigationResult> navigationFinished = actionResultManager.<NavigationResult>getResultObservableFor(8008)
				.filter(BrowseMapFragmentViewModel::isNavigationCode0);

		// Result code 0 from code 8008, 8016 or 8025 reloads the offline-map camera setup and the
		// pedestrian skin.
		disposables.add(Observable.merge(
				navigationFinished,
				actionResultManager.<FreeDriveResult>getResultObservableFor(8016)
						.filter(BrowseMapFragmentViewModel::isFreeDriveCode0),
				actionResultManager.<RestoreRouteResult>getResultObservableFor(8025)
						.filter(BrowseMapFragmentViewModel::isRestoreRouteCode0))
				.subscribe(this::refreshOnResult));
		// Every code 8017 result is passed on without filtering; handleRouteResult decides what to
		// do from the result code and the route info.
		disposables.add(actionResultManager.<RouteResult>getResultObservableFor(8017)
				.subscribe(this::handleRouteResult));

		// Result code 2 or 0 from code 8008 reopens the free-drive gate.
		disposables.add(Observable.merge(
				actionResultManager.<NavigationResult>getResultObservableFor(8008)
						.filter(BrowseMapFragmentViewModel::isNavigationCode2),
				navigationFinished)
				.subscribe(this::onNavigationFinished));

		disposables.add(modalManager.getModal().subscribe(this::onModalRequested));

		// Also called here so that maps load at once when permission and GPS are already in place
		// at construction.
		loadOfflineMaps();
	}

	private void handleNavigationAction(Action action, ActionModel actionModel, MapView mapView) throws Exception {
		routeScreenSignal.onNext(((NavigationAction) action).getPoiData());
		actionModel.resetAction();
	}

	/**
	 * Production constructor: delegates to the testing constructor with the shared
	 * ActionResultManager.INSTANCE, which the testing constructor instead takes as a parameter.
	 */
	public BrowseMapFragmentViewModel(@NonNull MapDataModel mapDataModel,
									  @NonNull PoiResultManager poiResultManager,
									  @NonNull CameraManager cameraManager,
									  @NonNull NavigationManagerClient navigationManagerClient,
									  @NonNull MapThemeManager mapThemeManager,
									  @NonNull DrawerModel drawerModel,
									  @NonNull ViewObjectModel viewObjectModel,
									  @NonNull RestoreRouteManager restoreRouteManager,
									  @NonNull PositionManagerClient positionManagerClient,
									  @NonNull LocationManager locationManager,
									  @NonNull PermissionsManager permissionsManager,
									  @NonNull DashcamFragmentManager dashcamFragmentManager,
									  @NonNull DownloadManager downloadManager,
									  @NonNull ActionModel actionModel,
									  @NonNull ModalManager modalManager) {
		this(mapDataModel, poiResultManager, navigationManagerClient, cameraManager, mapThemeManager,
				drawerModel, viewObjectModel, restoreRouteManager, ActionResultManager.INSTANCE, positionManagerClient,
				locationManager, permissionsManager, dashcamFragmentManager, downloadManager, actionModel, modalManager);
	}

	//region Search, Navigation and Free Drive results filters

	private static boolean isSearchSelected(SearchResult result) throws Exception {
		return result.getResultCode() == 4;
	}

	private static boolean isFreeDriveCancelled(FreeDriveResult result) throws Exception {
		return result.getResultCode() == -1;
	}

	private static boolean isFavoritesSelected(FavoritesResult result) throws Exception {
		return result.getResultCode() == 4;
	}

	/**
	 * Compares by reference, so only the PoiData.EMPTY instance itself is filtered out, not a
	 * distinct object that merely holds empty data.
	 */
	private static boolean hasPoiData(PoiData poiData) throws Exception {
		return poiData != PoiData.EMPTY;
	}

	private static boolean isNavigationCode3(NavigationResult result) throws Exception {
		return result.getResultCode() == 3;
	}

	private static boolean isNavigationCode6(NavigationResult result) throws Exception {
		return result.getResultCode() == 6;
	}

	private static boolean isSearchCode6(SearchResult result) throws Exception {
		return result.getResultCode() == 6;
	}

	private static boolean isFavoritesCode6(FavoritesResult result) throws Exception {
		return result.getResultCode() == 6;
	}

	private static boolean isFreeDriveCode6(FreeDriveResult result) throws Exception {
		return result.getResultCode() == 6;
	}

	private static boolean isFavoritesCancelled(FavoritesResult result) throws Exception {
		return result.getResultCode() == -1;
	}

	private static boolean isNavigationCancelled(NavigationResult result) throws Exception {
		return result.getResultCode() == -1;
	}

	private static boolean isFreeDriveCode5(FreeDriveResult result) throws Exception {
		return result.getResultCode() == 5;
	}

	private static boolean isNavigationCode0(NavigationResult result) throws Exception {
		return result.getResultCode() == 0;
	}

	private static boolean isFreeDriveCode0(FreeDriveResult result) throws Exception {
		return result.getResultCode() == 0;
	}

	private static boolean isRestoreRouteCode0(RestoreRouteResult result) throws Exception {
		return result.getResultCode() == 0;
	}

	/**
	 * The result value is ignored; any matching result triggers the same reload.
	 */
	private void refreshOnResult(Object o) throws Exception {
		reloadMapState();
	}

	private static boolean isNavigationCode2(NavigationResult result) throws Exception {
		return result.getResultCode() == 2;
	}

	private void onNavigationFinished(NavigationResult navigationResult) throws Exception {
		allowFreeDrive();
	}

	/**
	 * Modal types other than these two are ignored here.
	 */
	private void onModalRequested(ModalType type) throws Exception {
		if (type instanceof ModalType.RequestLocationPermissionModal) {
			requestLocationPermission();
		} else if (type instanceof ModalType.EnableGpsModal) {
			requestEnableGps();
		}
	}

	//endregion

	@SuppressLint({"RxLeakedSubscription", "RxSubscribeOnError"})
	@Override
	public void onResume(@NonNull LifecycleOwner owner) {
		// Registers the map tap and camera listeners once the map observable delivers, and follows
		// driving state until onPause disposes that subscription.
		getMap().subscribe(mapView -> {
			addMapListeners(mapView);
		}, Timber::e);
		drivingDisposable = positionManagerClient.isDriving()
				.subscribe(this::onDrivingChanged);
	}

	@SuppressLint({"RxLeakedSubscription", "RxSubscribeOnError"})
	@Override
	public void onPause(@NonNull LifecycleOwner owner) {
		// Mirrors onResume: removes the stored gesture listener and the camera listener, then
		// stops driving-state updates. The null check makes a repeated pause do nothing.
		getMap().subscribe(mapView -> {
			removeMapListeners(mapView);
		}, Timber::e);
		if (drivingDisposable != null) {
			drivingDisposable.dispose();
			drivingDisposable = null;
		}
	}

	private void removeMapListeners(MapView mapView) throws Exception {
		mapView.removeMapGestureListener(mapGestureListener);
		cameraManager.removeModeChangedListener(this);
	}

	private void requestLocationPermission() {
		// On grant, the GPS-connection signal fires, the next modal is requested and offline maps
		// are loaded. On denial, a snackbar component is emitted whose retry action requests the
		// permission again with this same callback, so a later grant follows the same path.
		requestPermission(new PermissionsManager.PermissionCallback() {
			@Override
			public void onPermissionGranted(@NonNull String permission) {
				gpsConnectionSignal.onNext(RxUtils.Notification.INSTANCE);
				modalManager.requireNextModal();
				loadOfflineMaps();
			}

			@Override
			public void onPermissionDenied(@NonNull String permission) {
				permissionDeniedSignal.onNext(new Components.PermissionDeniedSnackBarComponent(
						permission, () -> retryPermission()));
			}

			private void retryPermission() {
				requestPermission(this);
			}
		});
	}

	private void requestEnableGps() {
		// Result 0 moves on to the next modal and loads offline maps. Result 1 emits a snackbar
		// whose retry action asks again with this same callback. Any other result does nothing.
		locationManager.requestToEnableGps(false, new LocationManager.EnableGpsCallback() {

			@Override
			public void onResult(int result) {
				switch (result) {
					case 0:
						modalManager.requireNextModal();
						loadOfflineMaps();
						break;
					case 1:
						enableGpsSnackbarSignal.onNext(new Components.EnableGpsSnackBarComponent(
								R.string.enable_gps_snack_bar_text, view -> retryEnableGps(view)));
						break;
				}
			}

			private void retryEnableGps(View view) {
				// Uses the single-argument overload, unlike the first request above.
				locationManager.requestToEnableGps(this);
			}
		});
	}

	private void requestPermission(@NonNull PermissionsManager.PermissionCallback callback) {
		permissionsManager.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, callback);
	}

	private void loadOfflineMaps() {
		// GPS and fine location permission are both required; otherwise nothing is loaded and the
		// camera is left as it is. When both hold, the offline map list is fetched so a zoom level
		// can be chosen, and the camera lock state and locked centre are set.
		if (locationManager.isGpsEnabled() && permissionsManager.hasPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
			disposables.add(downloadManager.loadOfflineMapList().subscribe(this::updateZoomForMaps, Timber::e));
			cameraManager.setCameraLockState(3);
			cameraManager.setLockedMapCenter(0.5f, 0.5f, false);
		}
	}

	/**
	 * Sets zoom 16 as soon as any listed map is downloaded; otherwise, including for an empty
	 * list, sets zoom 6. For example, three entries with only the second one downloaded give zoom
	 * 16.
	 */
	private void updateZoomForMaps(List<MapEntryWrapper> list) throws Exception {
		for (MapEntryWrapper wrapper : list) {
			if (wrapper.isDownloaded()) {
				cameraManager.setZoomLevel(16);
				return;
			}
		}
		cameraManager.setZoomLevel(6);
	}

	private void setPedestrianVehicleSkin() {
		mapThemeManager.setVehicleSkin("pedestrian");
	}

	/**
	 * Called after finishing results and after a route result without a usable route. It restores
	 * the offline-map camera setup and the pedestrian skin.
	 */
	private void reloadMapState() {
		loadOfflineMaps();
		setPedestrianVehicleSkin();
	}

	private void addMapListeners(MapView mapView) {
		// Assigning inside the call keeps the field pointing at the listener that was just
		// registered, which removeMapListeners later needs.
		mapView.addMapGestureListener(mapGestureListener = new MapGestureAdapter() {

			@Override
			public boolean onMapClicked(MotionEvent e, boolean completed) {
				// A completed click returns false and is not handled here. Otherwise the objects
				// at the tap point are requested with this view model as the callback, whose
				// onRequestResult selects the top object, and the adapter's default return value
				// is used.
				if (completed) {
					return false;
				}

				mapView.requestObjectsAtPoint(e.getX(), e.getY(), BrowseMapFragmentViewModel.this);

				return super.onMapClicked(e, completed);
			}
		});
		cameraManager.addModeChangedListener(this);
		mapView.setWarningsTypeVisibility(0, false);
	}

	/**
	 * Updates where the user is not driving are ignored. When driving is reported and the gate is
	 * open, free drive is signalled once and the gate closes. Dashcam autostart runs on every
	 * driving update while the feature flag is active, whatever the state of the gate.
	 */
	private void onDrivingChanged(boolean isDriving) {
		if (!isDriving) {
			return;
		}
		if (freeDriveAvailable) {
			freeDriveAvailable = false;
			freeDriveNavigationSignal.onNext(RxUtils.Notification.INSTANCE);
		}

		if (!BrilabexFeatures.FEATURE_DASHCAM.isActive()) {
			return;
		}
		dashcamFragmentManager.autostartDashcam();
	}

	private void allowFreeDrive() {
		freeDriveAvailable = true;
	}

	@Override
	public void onCleared(@Nullable MapView mapView) {
		// Ends every stream added to disposables, including the result and modal subscriptions
		// from the constructor; the mapView argument is not used.
		disposables.dispose();
	}


	//region Backpressed
	public boolean onBackPressed() {
		return exitDialogSignal.onNext(RxUtils.Notification.INSTANCE);
	}
	//endregion

	//region OnClicks
	public void navigationIconClick() {
		drawerModel.openDrawer();
	}
	//endregion

	@Override
	public void onMovementModeChanged(@Camera.MovementMode int activeMode) {
		// Only movement mode 0 resets the rotation mode to 0. Other movement modes leave rotation
		// unchanged, and rotation-mode changes are not acted on.
		if (activeMode == 0) {
			cameraManager.setCameraRotationMode(0);
		}
	}

	@Override
	public void onRotationModeChanged(@Camera.RotationMode int activeMode) {

	}

	/**
	 * A non-zero result code with route info sets the route for navigation. It then emits the walk
	 * signal when the transport mode is 1 and the drive signal otherwise, passing the preview flag
	 * in both cases. Any other case, for example result code 0 or a null route, stops navigation,
	 * deletes the restored route and reloads map state.
	 */
	private void handleRouteResult(@NonNull RouteResult routeResult) {
		RouteInfo routeInfo = routeResult.getRouteInfo();
		if (routeResult.getResultCode() != 0 && routeInfo != null) {
			navigationManagerClient.setRouteForNavigation(routeInfo);
			if (routeInfo.getRoutingOptions().getTransportMode() != 1) {
				driveWithRouteSignal.onNext(routeResult.isPreview());
			} else {
				walkWithRouteSignal.onNext(routeResult.isPreview());
			}
		} else {
			navigationManagerClient.stopNavigation();
			restoreRouteManager.deleteRoute();
			reloadMapState();
		}
	}

	/**
	 * The getters expose the signals as plain Observables for the fragment to subscribe to.
	 */
	public Observable<RxUtils.Notification> exitDialog() {
		return exitDialogSignal;
	}

	public Observable<Boolean> startDriveWithRouteNavigationSignal() {
		return driveWithRouteSignal;
	}

	public Observable<RxUtils.Notification> startFreeDriveNavigationSignal() {
		return freeDriveNavigationSignal;
	}

	public Observable<Boolean> startWalkWithRouteNavigationSignal() {
		return walkWithRouteSignal;
	}

	public Observable<PoiData> startRouteScreenSignal() {
		return routeScreenSignal;
	}

	public Observable<String> routeBriefJsonSignal() {
		return routeBriefJsonSignal;
	}

	public Observable<RxUtils.Notification> openManageMaps() {
		return openManageMapsSignal;
	}

	public Observable<PoiData> assignAsStartSignal() {
		return assignAsStartSignal;
	}

	public Observable<RxUtils.Notification> gpsConnection() {
		return gpsConnectionSignal;
	}

	public Observable<Components.EnableGpsSnackBarComponent> enableGpsSnackbar() {
		return enableGpsSnackbarSignal;
	}

	public Observable<Components.PermissionDeniedSnackBarComponent> permissionDeniedNotification() {
		return permissionDeniedSignal;
	}
}
