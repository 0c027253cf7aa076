/*
 * Drives the route-selection screen for a route restored from saved JSON instead of one built from
 * scratch. The public constructor parses the JSON through the router and applies routing options
 * built from the given transport mode and settings. It hands the resulting plan as an
 * already-completed Single to the protected constructor, which forwards everything to
 * RouteSelectionViewModel. showPreview is overridden to answer false for every waypoint list.
 */
package com.brilabex.navi.routescreen;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.brilabex.navi.OpenGpsConnectionHelper;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.routescreen.planner.RoutePlannerAdapter;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;
import com.brilabex.navi.utils.RoutePlanUtilsKt;
import com.brilabex.sdk.route.RoutePlan;
import com.brilabex.sdk.route.RoutingOptions;
import com.brilabex.sdk.route.Waypoint;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class SavedRouteViewModel extends RouteSelectionViewModel {

	public SavedRouteViewModel(@NonNull RouterInterface router, @NonNull RoutePlannerAdapter adapter,
							   @NonNull String routePlanJson, @RoutingOptions.TransportMode int transportMode,
							   @NonNull PermissionsManager permissionsManager, @NonNull LocationManager locationManager,
							   @NonNull PositionManagerClient positionManagerClient, @NonNull NavigationManagerClient navigationManagerClient,
							   @NonNull CameraManager cameraManager, @NonNull SettingsManager settingsManager,
							   @NonNull ResourcesManager resourcesManager, @NonNull FavoritesManager favoritesManager,
							   @NonNull LicenseManager licenseManager, @NonNull DateTimeFormatter dateTimeFormatter,
							   @NonNull ViewObjectModel viewObjectModel, @NonNull MapDataModel mapDataModel,
							   @NonNull AutoCloseCountDownTimer autoCloseTimer, @NonNull OpenGpsConnectionHelper gpsConnectionHelper,
							   @NonNull Observable<RoutingOptions> routingOptionsObservable, @NonNull AnalyticsLogger analyticsLogger,
							   @NonNull Observable<PoiData> poiDataObservable, @NonNull Gson gson) {
		// Because Single.just takes a finished value, the JSON parsing and the toRoutePlan
		// conversion run synchronously inside this constructor. A failure there surfaces as an
		// exception from the constructor, not as an error emitted by the Single. The transport
		// mode is first combined with the settings by createRoutingOptions, and the result is
		// passed with the parsed plan to toRoutePlan.
		this(router, adapter, Single.just(RoutePlanUtilsKt.toRoutePlan(router.createRoutePlanFromJSON(routePlanJson), createRoutingOptions(transportMode, settingsManager))),
				permissionsManager, locationManager, positionManagerClient, navigationManagerClient,
				cameraManager, settingsManager, resourcesManager, favoritesManager, licenseManager,
				dateTimeFormatter, viewObjectModel, mapDataModel, autoCloseTimer, gpsConnectionHelper,
				routingOptionsObservable, analyticsLogger, poiDataObservable, gson);
	}

	/**
	 * Takes the plan as a Single directly, letting callers supply one obtained elsewhere; every
	 * argument goes to the superclass unchanged.
	 */
	protected SavedRouteViewModel(@NonNull RouterInterface router, @NonNull RoutePlannerAdapter adapter,
								  @NonNull Single<RoutePlan> routePlanSingle, @NonNull PermissionsManager permissionsManager,
								  @NonNull LocationManager locationManager, @NonNull PositionManagerClient positionManagerClient,
								  @NonNull NavigationManagerClient navigationManagerClient,
								  @NonNull CameraManager cameraManager, @NonNull SettingsManager settingsManager,
								  @NonNull ResourcesManager resourcesManager, @NonNull FavoritesManager favoritesManager,
								  @NonNull LicenseManager licenseManager, @NonNull DateTimeFormatter dateTimeFormatter,
								  @NonNull ViewObjectModel viewObjectModel, @NonNull MapDataModel mapDataModel,
								  @NonNull AutoCloseCountDownTimer autoCloseTimer, @NonNull OpenGpsConnectionHelper gpsConnectionHelper,
								  @NonNull Observable<RoutingOptions> routingOptionsObservable, @NonNull AnalyticsLogger analyticsLogger,
								  @NonNull Observable<PoiData> poiDataObservable, @NonNull Gson gson) {
		super(router, adapter, routePlanSingle, permissionsManager, locationManager, positionManagerClient,
				navigationManagerClient, cameraManager, settingsManager, resourcesManager,
				favoritesManager, licenseManager, dateTimeFormatter, viewObjectModel, mapDataModel,
				autoCloseTimer, gpsConnectionHelper, routingOptionsObservable, analyticsLogger, poiDataObservable,
				gson);
	}

	/**
	 * Returns false regardless of the waypoints, including for an empty list.
	 */
	@Override
	protected boolean showPreview(@NonNull List<Waypoint> waypoints) {
		return false;
	}
}
