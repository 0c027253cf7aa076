/*
 * Adapts the shared SDK navigation manager to the client interface. Most methods forward listener
 * registration and queries to it unchanged. Two parts are its own: setting a route also updates
 * the destination model, and a map of per-id route demonstrate simulators, each fed the current
 * route and then later route changes. Clearing the route, stopping navigation or finalizing this
 * object destroys and forgets every simulator. The RoutePlan overload computes a route when
 * subscribed and, on success, installs it through the RouteInfo overload before emitting it.
 */
package com.brilabex.navi.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.navigation.destination.NavigationDestinationModel;
import com.brilabex.navi.routescreen.RouterWrapper;
import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RoutePlan;
import com.brilabex.sdk.route.Router;
import com.brilabex.sdk.route.Waypoint;
import com.brilabex.sdk.rx.navigation.RxRouteDemonstrateSimulator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavigationManagerClientImpl implements NavigationManagerClient {

	/**
	 * Simulators keyed by a caller-supplied id. They are created on demand by
	 * getRouteDemonstrateSimulator, removed one at a time by destroyRouteDemonstrateSimulator, or
	 * all at once by destroySimulators. The capacity of 2 only sizes the map; it is not a limit.
	 */
	@NonNull
	private final Map<String, RxRouteDemonstrateSimulator> simulators = new HashMap<>(2);

	/**
	 * Taken from NavigationManager.getInstance() in the constructor, so listeners registered
	 * through any instance of this client land on the same manager.
	 */
	@NonNull
	private final NavigationManager navigationManager;

	/**
	 * Kept in step with the route handed to navigation: it gets the destination's navigable
	 * position, or GeoCoordinates.Invalid when the route is cleared.
	 */
	@NonNull
	private final NavigationDestinationModel destinationModel;

	public NavigationManagerClientImpl(@NonNull NavigationDestinationModel destinationModel) {
		navigationManager = NavigationManager.getInstance();
		this.destinationModel = destinationModel;
	}

	@Override
	public void addOnCurrentStreetListener(NavigationManager.OnCurrentStreetListener listener) {
		navigationManager.addOnCurrentStreetListener(listener);
	}

	@Override
	public void removeOnCurrentStreetListener(NavigationManager.OnCurrentStreetListener listener) {
		navigationManager.removeOnCurrentStreetListener(listener);
	}

	@Override
	public void addOnDirectionListener(NavigationManager.OnDirectionListener listener) {
		navigationManager.addOnDirectionListener(listener);
	}

	@Override
	public void removeOnDirectionListener(NavigationManager.OnDirectionListener listener) {
		navigationManager.removeOnDirectionListener(listener);
	}

	@Override
	public void addOnLanesListener(NavigationManager.OnLanesListener listener) {
		navigationManager.addOnLanesListener(listener);
	}

	@Override
	public void removeOnLanesListener(NavigationManager.OnLanesListener listener) {
		navigationManager.removeOnLanesListener(listener);
	}

	@Override
	public void addOnNaviSignListener(NavigationManager.OnNaviSignListener listener) {
		navigationManager.addOnNaviSignListener(listener);
	}

	@Override
	public void removeOnNaviSignListener(NavigationManager.OnNaviSignListener listener) {
		navigationManager.removeOnNaviSignListener(listener);
	}

	/**
	 * The route-info names of RouteInfoClient map onto the manager's navi stats listener
	 * registration.
	 */
	@Override
	public void addOnRouteInfoListener(NavigationManager.OnNaviStatsListener listener) {
		navigationManager.addOnNaviStatsListener(listener);
	}

	@Override
	public void removeOnRouteInfoListener(NavigationManager.OnNaviStatsListener listener) {
		navigationManager.removeOnNaviStatsListener(listener);
	}

	@Override
	public void setAudioWarningListener(NavigationManager.AudioWarningListener listener) {
		navigationManager.setAudioWarningListener(listener);
	}

	@Override
	public void removeAudioWarningListener() {
		navigationManager.removeAudioWarningListener();
	}

	@Override
	public void setAudioInstructionListener(NavigationManager.AudioInstructionListener listener) {
		navigationManager.setAudioInstructionListener(listener);
	}

	@Override
	public void removeAudioInstructionListener() {
		navigationManager.removeAudioInstructionListener();
	}

	@Override
	public void addOnSpeedLimitListener(NavigationManager.OnSpeedLimitListener listener) {
		navigationManager.addOnSpeedLimitListener(listener);
	}

	@Override
	public void removeOnSpeedLimitListener(NavigationManager.OnSpeedLimitListener listener) {
		navigationManager.removeOnSpeedLimitListener(listener);
	}

	@Override
	public void addOnTrafficChangedListener(NavigationManager.OnTrafficChangedListener listener) {
		navigationManager.addOnTrafficChangedListener(listener);
	}

	@Override
	public void removeOnTrafficChangedListener(NavigationManager.OnTrafficChangedListener listener) {
		navigationManager.removeOnTrafficChangedListener(listener);
	}

	@Override
	public void addOnTrafficDataListener(NavigationManager.OnTrafficDataListener listener) {
		navigationManager.addOnTrafficDataListener(listener);
	}

	@Override
	public void removeOnTrafficDataListener(NavigationManager.OnTrafficDataListener listener) {
		navigationManager.removeOnTrafficDataListener(listener);
	}

	/**
	 * A null route destroys all simulators and marks the destination invalid. A non-null route
	 * stores its destination's navigable position. In both cases the model is updated before the
	 * manager receives the route.
	 */
	@Override
	public void setRouteForNavigation(@Nullable RouteInfo routeInfo) {
		if (routeInfo == null) {
			destroySimulators();

			// invalidate destination model
			destinationModel.setDestination(GeoCoordinates.Invalid);
		} else {
			// update destination model
			destinationModel.setDestination(routeInfo.getDestination().getNavigablePosition());
		}

		// The manager gets the route as passed, including null.
		navigationManager.setRouteForNavigation(routeInfo);
	}

	@Override
	public Single<RouteInfo> setRouteForNavigation(@NonNull RoutePlan routePlan) {
		// Single.create defers the work: nothing is computed until subscription, and each
		// subscription starts its own computation.
		return Single.create(emitter -> computeAndSetRoute(routePlan, emitter));
	}

	/**
	 * Only the primary result is handled. On success the route is installed through the RouteInfo
	 * overload, which updates the destination model, before the Single succeeds, so subscribers
	 * see a route already set. On error the code goes into the message; for example, code 3 gives
	 * "Route computation failed with error: 3".
	 */
	private void computeAndSetRoute(RoutePlan routePlan, SingleEmitter<RouteInfo> emitter) throws Exception {
		new RouterWrapper().computeRoute(routePlan, new Router.RouteComputeAdapter() {

			@Override
			public void onPrimaryComputeFinished(Router router, RouteInfo routeInfo) {
				setRouteForNavigation(routeInfo);
				emitter.onSuccess(routeInfo);
			}

			@Override
			public void onComputeError(Router router, int errorCode) {
				emitter.onError(new Throwable("Route computation failed with error: " + errorCode));
			}
		});
	}

	@Override
	public void updateTrafficDataForRoute(RouteInfo routeInfo) {
		navigationManager.updateTrafficDataForRoute(routeInfo);
	}

	@Override
	public void updateRadarDataForRoute(RouteInfo routeInfo) {
		navigationManager.updateRadarDataForRoute(routeInfo);
	}

	@Override
	public void stopNavigation() {
		// Simulators are torn down before the manager stops navigating.
		destroySimulators();
		navigationManager.stopNavigation();
	}

	@Override
	public void setTrafficEnabled(boolean enabled) {
		// The boolean selects between the manager's separate enable and disable calls.
		if (enabled) {
			navigationManager.enableTraffic();
		} else {
			navigationManager.disableTraffic();
		}
	}

	@Override
	public RouteInfo getCurrentRoute() {
		return navigationManager.getCurrentRoute();
	}

	@NonNull
	@Override
	public List<Waypoint> getCurrentRouteWaypoints() {
		return navigationManager.getCurrentRouteWaypoints();
	}

	@Override
	public void addOnRouteChangedListener(NavigationManager.OnRouteChangedListener listener) {
		navigationManager.addOnRouteChangedListener(listener);
	}

	@Override
	public void removeOnRouteChangedListener(NavigationManager.OnRouteChangedListener listener) {
		navigationManager.removeOnRouteChangedListener(listener);
	}

	@Override
	public void addOnWaypointPassedListener(NavigationManager.OnWaypointPassedListener listener) {
		navigationManager.addOnWaypointPassedListener(listener);
	}

	@Override
	public void removeOnWaypointPassedListener(NavigationManager.OnWaypointPassedListener listener) {
		navigationManager.removeOnWaypointPassedListener(listener);
	}

	@Override
	public void addOnRadarListener(NavigationManager.OnRadarListener listener) {
		navigationManager.addOnRadarListener(listener);
	}

	@Override
	public void removeOnRadarListener(NavigationManager.OnRadarListener listener) {
		navigationManager.removeOnRadarListener(listener);
	}

	@Override
	public void addOnRailwayListener(NavigationManager.OnRailwayListener listener) {
		navigationManager.addOnRailwayListener(listener);
	}

	@Override
	public void removeOnRailwayListener(NavigationManager.OnRailwayListener listener) {
		navigationManager.removeOnRailwayListener(listener);
	}

	@Override
	public void addOnRadarDataListener(NavigationManager.OnRadarDataListener listener) {
		navigationManager.addOnRadarDataListener(listener);
	}

	@Override
	public void removeOnRadarDataListener(NavigationManager.OnRadarDataListener listener) {
		navigationManager.removeOnRadarDataListener(listener);
	}

	@Override
	public void addOnBetterRouteListener(NavigationManager.OnBetterRouteListener listener) {
		navigationManager.addOnBetterRouteListener(listener);
	}

	@Override
	public void removeOnBetterRouteListener(NavigationManager.OnBetterRouteListener listener) {
		navigationManager.removeOnBetterRouteListener(listener);
	}

	@Override
	public void addOnCurveListener(NavigationManager.OnCurveListener listener) {
		navigationManager.addOnCurveListener(listener);
	}

	@Override
	public void removeOnCurveListener(NavigationManager.OnCurveListener listener) {
		navigationManager.removeOnCurveListener(listener);
	}

	/**
	 * The "Por" methods map onto the manager's POI-on-route listener registration.
	 */
	@Override
	public void addOnPorListener(NavigationManager.OnPoiOnRouteListener listener) {
		navigationManager.addOnPoiOnRouteListener(listener);
	}

	@Override
	public void removeOnPorListener(NavigationManager.OnPoiOnRouteListener listener) {
		navigationManager.removeOnPoiOnRouteListener(listener);
	}

	@Override
	public void addOnPoisListener(NavigationManager.OnPoisListener listener) {
		navigationManager.addOnPoisListener(listener);
	}

	@Override
	public void removeOnPoisListener(NavigationManager.OnPoisListener listener) {
		navigationManager.removeOnPoisListener(listener);
	}

	@Override
	public int getRouteTimeToDestination() {
		return navigationManager.getRouteTimeToDestination();
	}

	@Override
	public int getRouteDistanceToDestination() {
		return navigationManager.getRouteDistanceToDestination();
	}

	@Override
	public void replayLastAudioInstruction() {
		navigationManager.replayLastAudioInstruction();
	}

	@Override
	@NonNull
	public RxRouteDemonstrateSimulator getRouteDemonstrateSimulator(String uniqueId) {
		// An existing simulator for the id is returned as is, so repeated calls with one id share
		// a single instance.
		RxRouteDemonstrateSimulator simulator = simulators.get(uniqueId);
		if (simulator == null) {
			RouteInfo currentRoute = getCurrentRoute();
			// Each subscription to this observable registers its own route-changed listener on the
			// manager and removes it when the subscription is disposed.
			Observable<RouteInfo> routeInfoObservable = Observable.<RouteInfo>create(this::listenRouteChanges);
			// The current route is captured now, when the simulator is made, not at subscription
			// time. With no current route, the stream carries only later changes.
			if (currentRoute != null) {
				routeInfoObservable = routeInfoObservable.startWith(currentRoute);
			}

			simulator = new RxRouteDemonstrateSimulator(routeInfoObservable);
			simulators.put(uniqueId, simulator);
		}
		return simulator;
	}

	/**
	 * Bridges manager route-change callbacks into the emitter. The cancellable is set before the
	 * listener is added, so disposing the subscription detaches the same listener instance.
	 */
	private void listenRouteChanges(ObservableEmitter<RouteInfo> emitter) throws Exception {
		NavigationManager.OnRouteChangedListener listener = emitter::onNext;
		emitter.setCancellable(() -> detachRouteListener(listener));
		navigationManager.addOnRouteChangedListener(listener);
	}

	/**
	 * Called by the cancellable from listenRouteChanges when a subscription ends.
	 */
	private void detachRouteListener(NavigationManager.OnRouteChangedListener listener) throws Exception {
		navigationManager.removeOnRouteChangedListener(listener);
	}

	@Override
	public void destroyRouteDemonstrateSimulator(String uniqueId) {
		// Unknown ids are ignored. After destroy the entry is removed, so a later get with the
		// same id builds a fresh simulator.
		RxRouteDemonstrateSimulator simulator = simulators.get(uniqueId);
		if (simulator != null) {
			simulator.destroy();
			simulators.remove(uniqueId);
		}
	}

	/**
	 * Destroys each simulator while iterating, then clears afterwards; removing entries inside the
	 * keySet loop would throw ConcurrentModificationException.
	 */
	private void destroySimulators() {
		for (String key : simulators.keySet()) { // destroy all simulators
			RxRouteDemonstrateSimulator simulator = simulators.get(key);
			if (simulator != null) {
				simulator.destroy();
			}
		}
		simulators.clear();
	}

	@Override
	protected void finalize() throws Throwable {
		// Destroys the simulators this client owns when it is collected; the shared navigation
		// manager stays for its other users.
		try {
			destroySimulators();
		} finally {
			// The finally block makes the superclass finalizer run even if destroying a simulator
			// throws.
			super.finalize();
		}
	}
}
