package com.brilabex.navi.navigation;

import androidx.annotation.NonNull;

import com.brilabex.navi.navigation.viewmodel.NearbyPoiClient;
import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RoutePlan;
import com.brilabex.sdk.route.Waypoint;
import com.brilabex.sdk.rx.navigation.RxRouteDemonstrateSimulator;

import io.reactivex.Single;

import java.util.List;

/**
 * Client providing the navigation functionality of {@link NavigationManager}.
 */
public interface NavigationManagerClient extends CurrentStreetClient, DirectionClient, LaneAssistClient, NaviSignClient,
	RadarClient, RouteInfoClient, SoundsClient, SpeedLimitClient, TrafficChangedClient, TrafficDataClient, NearbyPoiClient {

	/**
	 * Listeners added here are registered directly on the shared NavigationManager, so each one
	 * must be removed with the matching remove call or it stays attached.
	 */
	void addOnBetterRouteListener(NavigationManager.OnBetterRouteListener listener);

	void addOnCurveListener(NavigationManager.OnCurveListener listener);

	void addOnRailwayListener(NavigationManager.OnRailwayListener listener);

	void addOnRouteChangedListener(NavigationManager.OnRouteChangedListener listener);

	void addOnWaypointPassedListener(NavigationManager.OnWaypointPassedListener listener);

	/**
	 * Destroys the simulator registered under this id and forgets it; an unknown id does nothing.
	 */
	void destroyRouteDemonstrateSimulator(String uniqueId);

	/**
	 * Returns whatever route the navigation manager is currently guiding on, which may be absent
	 * when nothing is set.
	 */
	RouteInfo getCurrentRoute();

	/**
	 * @return list of waypoints of current route
	 */
	@NonNull
	List<Waypoint> getCurrentRouteWaypoints();

	/**
	 * Returns the {@link RxRouteDemonstrateSimulator} registered under the given id, creating it if needed.
	 *
	 * @param uniqueId for this simulator.
	 * @return {@link RxRouteDemonstrateSimulator} for starting route demonstrate simulation.
	 */
	@NonNull
	RxRouteDemonstrateSimulator getRouteDemonstrateSimulator(String uniqueId);

	/**
	 * @return estimated distance to destination.
	 */
	int getRouteDistanceToDestination();

	/**
	 * @return estimated time to destination.
	 */
	int getRouteTimeToDestination();

	/**
	 * Must receive the same listener instance that was added, since removal is by identity on the
	 * manager.
	 */
	void removeOnBetterRouteListener(NavigationManager.OnBetterRouteListener listener);

	void removeOnCurveListener(NavigationManager.OnCurveListener listener);

	void removeOnRailwayListener(NavigationManager.OnRailwayListener listener);

	void removeOnRouteChangedListener(NavigationManager.OnRouteChangedListener listener);

	void removeOnWaypointPassedListener(NavigationManager.OnWaypointPassedListener listener);

	void replayLastAudioInstruction();

	/**
	 * Sets a created {@link RoutePlan} and starts a route computation.
	 * The result from computation will be used for guide navigation if computation will be
	 * successful.
	 *
	 * @param routePlan RoutePlan object for route computation.
	 * @return {@link Single<RouteInfo>} which wraps a computed {@link RouteInfo}.
	 */
	Single<RouteInfo> setRouteForNavigation(RoutePlan routePlan);

	/**
	 * Sets a RouteInfo object for navigation.
	 *
	 * @param routeInfo RouteInfo object for navigation
	 */
	void setRouteForNavigation(RouteInfo routeInfo);

	/**
	 * True enables traffic on the navigation manager, false disables it.
	 */
	void setTrafficEnabled(boolean enabled);

	/**
	 * Stops navigation.
	 */
	void stopNavigation();

	/**
	 * Asks the navigation manager to refresh radar data along the given route.
	 */
	void updateRadarDataForRoute(RouteInfo routeInfo);

	/**
	 * Asks the navigation manager to refresh traffic data along the given route.
	 */
	void updateTrafficDataForRoute(RouteInfo routeInfo);
}
