package com.brilabex.navi.routescreen;

import android.Manifest;
import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.brilabex.navi.OpenGpsConnectionHelper;
import com.brilabex.navi.analytics.JourneyAttributeProvider;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.routescreen.planner.RoutePlannerAdapter;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;
import com.brilabex.navi.utils.PoiDataExtensionsKt;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.navi.waypoint.WaypointPayload;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.route.RoutePlan;
import com.brilabex.sdk.route.RoutingOptions;

import io.reactivex.Observable;
import io.reactivex.Single;

import timber.log.Timber;

/**
 * Route screen view model that plans a route from optional start and destination POIs. When no
 * start is given, it uses the device position and asks for location permission and GPS as needed.
 */
public class RouteSelectionViewModel extends RouteScreenFragmentViewModel {
	@NonNull
	private final PermissionsManager permissionsManager;
	@NonNull
	private final LocationManager locationManager;
	@NonNull
	private final OpenGpsConnectionHelper gpsConnectionHelper;

	/**
	 * Construct a new {@link RouteSelectionViewModel} instance.
	 *
	 * @param router                      a {@link RouterInterface} object for computing routes.
	 * @param routePlannerAdapter         a {@link RoutePlannerAdapter} object for managing waypoints.
	 * @param startPoiData                optional {@link PoiData} data for the start point.
	 * @param destinationPoiData          optional {@link PoiData} for the destination point.
	 * @param transportMode               transport mode for route selection screen.
	 * @param permissionsManager          obtaining of location permissions.
	 * @param locationManager             obtaining user's location.
	 * @param positionManager             obtaining user's position.
	 * @param navigationManagerClient     starting a navigation.
	 * @param cameraManager               manipulating a map camera.
	 * @param settingsManager             route planning settings.
	 * @param resourcesManager            getting external resources.
	 * @param favoritesManager            obtaining favorites data.
	 * @param poiResultManager            loading POI data for a position.
	 * @param licenseManager              license state.
	 * @param dateTimeFormatter           formatting time/distance data for map route.
	 * @param viewObjectModel             view object model.
	 * @param mapDataModel                handling data displayed on the map.
	 * @param autoCloseCountDownTimer     handling navigation autoclose.
	 * @param gpsConnectionHelper         opening the GPS connection.
	 * @param routingOptionsObservable    observable for {@link RoutingOptions} changes.
	 * @param analyticsLogger             logging Journey planned.
	 * @param payloadObservable           observable for {@link PoiData} changes.
	 * @param gson                        serializer/deserializer for {@link WaypointPayload} instances.
	 */
	public RouteSelectionViewModel(@NonNull RouterInterface router,
								   @NonNull RoutePlannerAdapter routePlannerAdapter,
								   @Nullable PoiData startPoiData,
								   @Nullable PoiData destinationPoiData,
	                               @RoutingOptions.TransportMode int transportMode,
	                               @NonNull PermissionsManager permissionsManager,
	                               @NonNull LocationManager locationManager,
	                               @NonNull PositionManagerClient positionManager,
	                               @NonNull NavigationManagerClient navigationManagerClient,
	                               @NonNull CameraManager cameraManager,
	                               @NonNull SettingsManager settingsManager,
	                               @NonNull ResourcesManager resourcesManager,
	                               @NonNull FavoritesManager favoritesManager,
	                               @NonNull PoiResultManager poiResultManager,
	                               @NonNull LicenseManager licenseManager,
	                               @NonNull DateTimeFormatter dateTimeFormatter,
	                               @NonNull ViewObjectModel viewObjectModel,
	                               @NonNull MapDataModel mapDataModel,
	                               @NonNull AutoCloseCountDownTimer autoCloseCountDownTimer,
	                               @NonNull OpenGpsConnectionHelper gpsConnectionHelper,
	                               @NonNull Observable<RoutingOptions> routingOptionsObservable,
	                               @NonNull AnalyticsLogger analyticsLogger,
	                               @NonNull Observable<PoiData> payloadObservable,
	                               @NonNull Gson gson) {
		// Builds the route-plan Single from the POI arguments before delegating. The Single is
		// lazy: nothing inside it runs until the base class subscribes.
		this(router, routePlannerAdapter,
				createRoutePlanSingle(startPoiData, destinationPoiData, transportMode, locationManager, positionManager, permissionsManager,
						settingsManager, poiResultManager, gpsConnectionHelper, gson),
				permissionsManager, locationManager, positionManager, navigationManagerClient, cameraManager,
				settingsManager, resourcesManager, favoritesManager, licenseManager, dateTimeFormatter, viewObjectModel,
				mapDataModel, autoCloseCountDownTimer, gpsConnectionHelper, routingOptionsObservable, analyticsLogger, payloadObservable, gson);
	}

	/**
	 * Construct a new {@link RouteSelectionViewModel} instance.
	 *
	 * @param router                      a {@link RouterInterface} object for computing routes.
	 * @param routePlannerAdapter         a {@link RoutePlannerAdapter} object for managing waypoints.
	 * @param routePlanSingle             {@link Single} for the route plan, which should emit on a successful creation
	 *                                    or error otherwise.
	 * @param permissionsManager          obtaining of location permissions.
	 * @param locationManager             obtaining user's location.
	 * @param positionManager             obtaining user's position.
	 * @param navigationManagerClient     starting a navigation.
	 * @param cameraManager               manipulating a map camera.
	 * @param settingsManager             route planning settings.
	 * @param resourcesManager            getting external resources.
	 * @param favoritesManager            obtaining favorites data.
	 * @param licenseManager              license state.
	 * @param dateTimeFormatter           formatting time/distance data for map route.
	 * @param viewObjectModel             view object model.
	 * @param mapDataModel                handling data displayed on the map.
	 * @param autoCloseCountDownTimer     handling navigation autoclose.
	 * @param gpsConnectionHelper         opening the GPS connection.
	 * @param routingOptionsObservable    observable for {@link RoutingOptions} changes.
	 * @param analyticsLogger             logging Journey planned.
	 * @param payloadObservable           observable for {@link PoiData} changes.
	 * @param gson                        serializer/deserializer for {@link WaypointPayload} instances.
	 */
	public RouteSelectionViewModel(@NonNull RouterInterface router,
								   @NonNull RoutePlannerAdapter routePlannerAdapter,
								   @NonNull Single<RoutePlan> routePlanSingle,
								   @NonNull PermissionsManager permissionsManager,
								   @NonNull LocationManager locationManager,
								   @NonNull PositionManagerClient positionManager,
								   @NonNull NavigationManagerClient navigationManagerClient,
								   @NonNull CameraManager cameraManager,
								   @NonNull SettingsManager settingsManager,
								   @NonNull ResourcesManager resourcesManager,
								   @NonNull FavoritesManager favoritesManager,
								   @NonNull LicenseManager licenseManager,
								   @NonNull DateTimeFormatter dateTimeFormatter,
								   @NonNull ViewObjectModel viewObjectModel,
								   @NonNull MapDataModel mapDataModel,
								   @NonNull AutoCloseCountDownTimer autoCloseCountDownTimer,
								   @NonNull OpenGpsConnectionHelper gpsConnectionHelper,
								   @NonNull Observable<RoutingOptions> routingOptionsObservable,
								   @NonNull AnalyticsLogger analyticsLogger,
								   @NonNull Observable<PoiData> payloadObservable,
								   @NonNull Gson gson) {
		super(router, routePlannerAdapter, routePlanSingle, navigationManagerClient,
				cameraManager, settingsManager, resourcesManager, favoritesManager, positionManager,
				licenseManager, dateTimeFormatter, viewObjectModel, mapDataModel, autoCloseCountDownTimer,
				routingOptionsObservable, payloadObservable, gson);
		this.permissionsManager = permissionsManager;
		this.locationManager = locationManager;
		this.gpsConnectionHelper = gpsConnectionHelper;

		// Route labels are turned on for the whole map data model as soon as this view model is
		// created.
		mapDataModel.setRouteLabelsEnabled(true);

		// A "planned" journey event is logged once per construction, even if the route plan later
		// fails.
		analyticsLogger.track("journey", new JourneyAttributeProvider("planned"));
	}

	@Override
	protected void onRoutePlanInitialized(@NonNull RoutePlan routePlan) {
		onNewRoutePlan(routePlan);
	}

	/**
	 * Create a {@link RoutingOptions} object.
	 *
	 * @param transportMode   a transport mode to be used in {@link RoutingOptions}.
	 * @param settingsManager a {@link SettingsManager} object for configuring {@link RoutingOptions}.
	 * @return a configured {@link RoutingOptions} object according to {@link SettingsManager}.
	 */
	protected static RoutingOptions createRoutingOptions(@RoutingOptions.TransportMode int transportMode, SettingsManager settingsManager) {
		RoutingOptions routingOptions = new RoutingOptions();
		routingOptions.setTransportMode(transportMode);
		settingsManager.getRoutePlanningSettings().applySettingsTo(routingOptions);

		return routingOptions;
	}

	/**
	 * Creates the initial plan. Its start point is, in order of preference: startPoiData, then the
	 * last known valid position, then a fresh position obtained after permission and GPS checks.
	 * The destination is set only when destinationPoiData is not null. If both POIs are null, the
	 * plan has a start but no destination. Inner subscriptions are neither stored nor disposed.
	 */
	@SuppressLint({"CheckResult", "RxLeakedSubscription"})
	private static Single<RoutePlan> createRoutePlanSingle(@Nullable PoiData startPoiData,
	                                                       @Nullable PoiData destinationPoiData,
	                                                       @RoutingOptions.TransportMode int transportMode,
	                                                       @NonNull LocationManager locationManager,
	                                                       @NonNull PositionManagerClient positionManager,
	                                                       @NonNull PermissionsManager permissionsManager,
	                                                       @NonNull SettingsManager settingsManager,
	                                                       @NonNull PoiResultManager poiResultManager,
	                                                       @NonNull OpenGpsConnectionHelper gpsConnectionHelper,
	                                                       @NonNull Gson gson) {
		return Single.create(emitter -> {
			// create and fill RoutePlan
			RoutePlan routePlan = new RoutePlan();
			routePlan.setRoutingOptions(createRoutingOptions(transportMode, settingsManager));

			// The destination is set before the start branches, so every success path emits a plan
			// that already has its destination.
			if (destinationPoiData != null) {
				WaypointPayload destinationWaypointPayload = PoiDataExtensionsKt.toWaypointPayload(destinationPoiData);
				routePlan.setDestination(destinationPoiData.getCoordinates(),
						destinationWaypointPayload.getJsonString(gson));
			}
			if (startPoiData != null) {
				WaypointPayload waypointPayload = PoiDataExtensionsKt.toWaypointPayload(startPoiData);
				routePlan.setStart(startPoiData.getCoordinates(), waypointPayload.getJsonString(gson));
				// With an explicit start there is no asynchronous work, and the plan is emitted at
				// once. The emitOn*Safe helpers are used everywhere so that a disposed emitter is
				// not signalled.
				RxUtils.emitOnSuccessSafe(emitter, routePlan);
			} else {
				GeoPosition geoPosition = positionManager.getLastKnownPosition();
				// A null or invalid last known position falls through to the permission and GPS
				// request instead of being used.
				if (geoPosition != null && geoPosition.isValid()) {
					// start from the last known position
					poiResultManager.loadPoiData(geoPosition.getCoordinates())
							.subscribe((loadedData) -> {
								WaypointPayload waypointPayload = PoiDataExtensionsKt.toWaypointPayload(loadedData);
								// The start uses the device coordinates, not the loaded POI's
								// coordinates. Only the payload comes from the loaded data.
								routePlan.setStart(geoPosition.getCoordinates(), waypointPayload.getJsonString(gson));
								RxUtils.emitOnSuccessSafe(emitter, routePlan);
							}, (error) -> RxUtils.emitOnErrorSafe(emitter, error));
				} else {
					// request permission and enable GPS, then start from a freshly obtained position
					requestLocationAndGps(permissionsManager, locationManager, gpsConnectionHelper,
							(result) -> {
								// 0 means GPS is on or was turned on, and 1 means it stayed off.
								// Any other value emits nothing, and the Single then never
								// completes.
								switch (result) {
									case 0:
										positionManager.getSinglePosition()
												.flatMap(position -> poiResultManager.loadPoiData(position.getCoordinates()))
												.subscribe((data) -> {
													// Unlike the last-known branch, this start uses the
													// loaded POI's coordinates.
													routePlan.setStart(data.getCoordinates(), PoiDataExtensionsKt.toWaypointPayload(data).getJsonString(gson));
													RxUtils.emitOnSuccessSafe(emitter, routePlan);
												}, (error) -> RxUtils.emitOnErrorSafe(emitter, error));
										break;
									case 1:
										RxUtils.emitOnErrorSafe(emitter, new Throwable("GPS disabled."));
										break;
								}
							}, () -> RxUtils.emitOnErrorSafe(emitter, new Throwable("Location permission denied.")));
				}
			}
		});
	}

	@Override
	public void onMainButtonClick() {
		// The main action runs only after location permission is granted and GPS is enabled. A
		// denied permission is only logged.
		requestLocationAndGps(permissionsManager, locationManager, gpsConnectionHelper,
				this::onLocationPermissionResult,
				RouteSelectionViewModel::getTrafficNotification);
	}

	private void onLocationPermissionResult(int result) {
		// Any result other than 0, such as GPS still disabled, ignores the click without feedback.
		if (result == 0) {
			super.onMainButtonClick();
		}
	}

	/**
	 * The permission-denied callback for the main button. It only writes an error log line.
	 */
	private static void getTrafficNotification() {
		Timber.e("RouteSelectionViewModel.onMainButtonClick(), no location permission");
	}

	private interface LocationPermissionDeniedCallback {
		void onPermissionDenied();
	}

	/**
	 * Checks ACCESS_FINE_LOCATION first. If the permission is already granted, it goes straight to
	 * the GPS check. Otherwise it asks for the permission, and on denial calls
	 * permissionDeniedCallback and never calls enableGpsCallback.
	 */
	private static void requestLocationAndGps(@NonNull PermissionsManager permissionsManager,
											  @NonNull LocationManager locationManager,
											  @NonNull OpenGpsConnectionHelper gpsConnectionHelper,
											  @NonNull LocationManager.EnableGpsCallback enableGpsCallback,
											  @NonNull LocationPermissionDeniedCallback permissionDeniedCallback) {
		if (permissionsManager.hasPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
			enableGpsIfNeeded(locationManager, enableGpsCallback);
		} else {
			permissionsManager.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, new PermissionsManager.PermissionCallback() {
				@Override
				public void onPermissionGranted(String permission) {
					// The GPS connection is opened only after a fresh grant. When the permission
					// was already held, this call is skipped.
					gpsConnectionHelper.openGpsConnection();
					enableGpsIfNeeded(locationManager, enableGpsCallback);
				}

				@Override
				public void onPermissionDenied(String permission) {
					permissionDeniedCallback.onPermissionDenied();
				}
			});
		}
	}

	/**
	 * Reports 0 at once when GPS is on. Otherwise it asks the user to enable GPS and passes the
	 * callback on.
	 */
	private static void enableGpsIfNeeded(@NonNull LocationManager locationManager,
										  @NonNull LocationManager.EnableGpsCallback callback) {
		if (locationManager.isGpsEnabled()) {
			callback.onResult(0);
		} else {
			locationManager.requestToEnableGps(true, callback);
		}
	}

	@Override
	public boolean onBackPressed() {
		// A back press the base class does not handle clears the primary route and cancels the
		// route. This method always returns true, so it consumes every back press.
		if (!super.onBackPressed()) {
			mapDataModel.clearPrimaryRoute();
			cancelRouteSignal.onNext(RxUtils.Notification.INSTANCE);
		}
		return true;
	}
}
