/*
 * Adapts the callback listeners of a NavigationManager into RxJava Observables, one getter per
 * kind of navigation event. Each getter returns a cold Observable built with Observable.create. On
 * every subscription it makes a fresh listener that forwards callbacks to that subscriber's
 * emitter, sets a cancellable that unregisters exactly that listener, and then adds the listener
 * to the manager. Because listeners are made per subscription, two subscribers to the same getter
 * hold two separate registrations, and disposing one removes only its own. The code here never
 * calls onComplete or onError on an emitter, so a stream normally ends only when its subscriber
 * disposes.
 */
package com.brilabex.sdk.rx.navigation;

import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.traffic.TrafficNotification;
import com.brilabex.sdk.navigation.warnings.BetterRouteInfo;
import com.brilabex.sdk.navigation.warnings.DirectionInfo;
import com.brilabex.sdk.navigation.warnings.HighwayExitInfo;
import com.brilabex.sdk.navigation.warnings.LanesInfo;
import com.brilabex.sdk.navigation.warnings.NaviSignInfo;
import com.brilabex.sdk.navigation.warnings.PoiOnRouteInfo;
import com.brilabex.sdk.navigation.warnings.RadarInfo;
import com.brilabex.sdk.navigation.warnings.RailwayInfo;
import com.brilabex.sdk.navigation.warnings.SpeedLimitInfo;
import com.brilabex.sdk.navigation.warnings.StreetInfo;
import com.brilabex.sdk.route.RouteInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * Holds no state besides the manager reference. Each live subscription's listener is held only by
 * the manager and by the cancellable closure that captured it.
 */
public class RxNavigationManager {

    /**
     * Fetched once when this wrapper is constructed. Every getter registers on this same instance
     * and unregisters from it, and destroy() passes through to it.
     */
    private final NavigationManager navigationManager = NavigationManager.getInstance();

    /**
     * Method allows to get information about directions.
     *
     * @return {@link Observable} on which a {@link DirectionInfo}s can be subscribed.
     */
    public Observable<DirectionInfo> getDirections() {
        // Nothing is registered until someone subscribes. Each new subscription runs this block
        // again and gets its own listener.
        return Observable.create(emitter -> {
            final NavigationManager.OnDirectionListener listener = directionInfo -> emitDirection(emitter, directionInfo);
            // The cancellable captures the exact listener object created on the line above.
            // Disposing this subscription therefore removes only its own registration and leaves
            // other subscribers' listeners in place.
            emitter.setCancellable(() -> removeDirectionListener(listener));
            navigationManager.addOnDirectionListener(listener);
        });
    }

    /**
     * Forwards the callback value unchanged. The isDisposed check drops values that reach the
     * listener after the subscriber has disposed but before the listener is removed.
     */
    private static void emitDirection(@NonNull ObservableEmitter<DirectionInfo> emitter, @NonNull DirectionInfo directionInfo) {
        if (!emitter.isDisposed()) {
            emitter.onNext(directionInfo);
        }
    }

    /**
     * Runs as the emitter's cancellable when the subscription is disposed. The throws clause
     * matches RxJava's Cancellable.cancel signature.
     */
    private void removeDirectionListener(@NonNull NavigationManager.OnDirectionListener listener) throws Exception {
        navigationManager.removeOnDirectionListener(listener);
    }

    /**
     * Method allows to get current street.
     *
     * @return {@link Observable} on which a {@link StreetInfo}s can be subscribed.
     */
    public Observable<StreetInfo> getCurrentStreets() {
        // Same per-subscription pattern as getDirections, fed by the current-street listener.
        return Observable.create(emitter -> {
            final NavigationManager.OnCurrentStreetListener listener = currentStreetInfo -> emitCurrentStreet(emitter, currentStreetInfo);
            emitter.setCancellable(() -> removeCurrentStreetListener(listener));
            navigationManager.addOnCurrentStreetListener(listener);
        });
    }

    private static void emitCurrentStreet(@NonNull ObservableEmitter<StreetInfo> emitter, @NonNull StreetInfo currentStreetInfo) {
        if (!emitter.isDisposed()) {
            emitter.onNext(currentStreetInfo);
        }
    }

    private void removeCurrentStreetListener(@NonNull NavigationManager.OnCurrentStreetListener listener) throws Exception {
        navigationManager.removeOnCurrentStreetListener(listener);
    }

    /**
     * Method allows to get current speed limit.
     *
     * @return {@link Observable} on which a {@link SpeedLimitInfo}s can be subscribed.
     */
    public Observable<SpeedLimitInfo> getSpeedLimits() {
        // Each speed-limit callback becomes one item, and repeated equal values are not filtered
        // out.
        return Observable.create(emitter -> {
            final NavigationManager.OnSpeedLimitListener listener = speedLimitInfo -> emitSpeedLimit(emitter, speedLimitInfo);
            emitter.setCancellable(() -> removeSpeedLimitListener(listener));
            navigationManager.addOnSpeedLimitListener(listener);
        });
    }

    private static void emitSpeedLimit(@NonNull ObservableEmitter<SpeedLimitInfo> emitter, @NonNull SpeedLimitInfo speedLimitInfo) {
        if (!emitter.isDisposed()) {
            emitter.onNext(speedLimitInfo);
        }
    }

    private void removeSpeedLimitListener(@NonNull NavigationManager.OnSpeedLimitListener listener) throws Exception {
        navigationManager.removeOnSpeedLimitListener(listener);
    }

    /**
     * Method allows to get information about traffic changes.
     *
     * @return {@link Observable} on which a {@link TrafficNotification}s can be subscribed.
     */
    public Observable<TrafficNotification> getTrafficChangeNotifications() {
        // Emits the same TrafficNotification type as getTrafficDataNotifications, but it is fed by
        // the traffic-changed listener. The two streams are independent registrations and do not
        // share items.
        return Observable.create(emitter -> {
            final NavigationManager.OnTrafficChangedListener listener = trafficNotification -> emitTrafficChange(emitter, trafficNotification);
            emitter.setCancellable(() -> removeTrafficChangedListener(listener));
            navigationManager.addOnTrafficChangedListener(listener);
        });
    }

    private static void emitTrafficChange(@NonNull ObservableEmitter<TrafficNotification> emitter, @NonNull TrafficNotification trafficNotification) {
        if (!emitter.isDisposed()) {
            emitter.onNext(trafficNotification);
        }
    }

    private void removeTrafficChangedListener(@NonNull NavigationManager.OnTrafficChangedListener listener) throws Exception {
        navigationManager.removeOnTrafficChangedListener(listener);
    }

    /**
     * Method allows to get traffic data notifications.
     *
     * @return {@link Observable} on which a {@link TrafficNotification}s can be subscribed.
     */
    public Observable<TrafficNotification> getTrafficDataNotifications() {
        // Fed by the traffic-data listener. A subscriber who wants both kinds of traffic
        // notification must subscribe to both getters.
        return Observable.create(emitter -> {
            final NavigationManager.OnTrafficDataListener listener = trafficNotification -> emitTrafficData(emitter, trafficNotification);
            emitter.setCancellable(() -> removeTrafficDataListener(listener));
            navigationManager.addOnTrafficDataListener(listener);
        });
    }

    private static void emitTrafficData(@NonNull ObservableEmitter<TrafficNotification> emitter, @NonNull TrafficNotification trafficNotification) {
        if (!emitter.isDisposed()) {
            emitter.onNext(trafficNotification);
        }
    }

    private void removeTrafficDataListener(@NonNull NavigationManager.OnTrafficDataListener listener) throws Exception {
        navigationManager.removeOnTrafficDataListener(listener);
    }

    /**
     * Method allows to get radar data as lists of radars.
     *
     * @return {@link Observable} on which a list of {@link RadarInfo}s can be subscribed.
     */
    public Observable<List<RadarInfo>> getRadarData() {
        // Each callback delivers a whole list, which is emitted as a single item rather than split
        // into separate radars. Use getRadars for the per-radar listener.
        return Observable.create(emitter -> {
            final NavigationManager.OnRadarDataListener listener = radarInfos -> emitRadarData(emitter, radarInfos);
            emitter.setCancellable(() -> removeRadarDataListener(listener));
            navigationManager.addOnRadarDataListener(listener);
        });
    }

    /**
     * The list object from the callback is passed on as is, and an empty list is emitted as an
     * empty item rather than skipped.
     */
    private static void emitRadarData(@NonNull ObservableEmitter<List<RadarInfo>> emitter, @NonNull List<RadarInfo> radarInfos) {
        if (!emitter.isDisposed()) {
            emitter.onNext(radarInfos);
        }
    }

    private void removeRadarDataListener(@NonNull NavigationManager.OnRadarDataListener listener) throws Exception {
        navigationManager.removeOnRadarDataListener(listener);
    }

    /**
     * Method allows to get information about radars.
     *
     * @return {@link Observable} on which a {@link RadarInfo}s can be subscribed.
     */
    public Observable<RadarInfo> getRadars() {
        // Per-radar stream driven by a different listener type than getRadarData, so the two do
        // not depend on each other.
        return Observable.create(emitter -> {
            final NavigationManager.OnRadarListener listener = radarInfo -> emitRadar(emitter, radarInfo);
            emitter.setCancellable(() -> removeRadarListener(listener));
            navigationManager.addOnRadarListener(listener);
        });
    }

    private static void emitRadar(@NonNull ObservableEmitter<RadarInfo> emitter, @NonNull RadarInfo radarInfo) {
        if (!emitter.isDisposed()) {
            emitter.onNext(radarInfo);
        }
    }

    private void removeRadarListener(@NonNull NavigationManager.OnRadarListener listener) throws Exception {
        navigationManager.removeOnRadarListener(listener);
    }

    /**
     * Method allows to get information about naviSigns.
     *
     * @return {@link Observable} on which a list of {@link NaviSignInfo}s can be subscribed.
     */
    public Observable<List<NaviSignInfo>> getNaviSigns() {
        return Observable.create(emitter -> {
            // One item per callback, holding the full list of signs that callback delivered.
            final NavigationManager.OnNaviSignListener listener = naviSignInfos -> emitNaviSigns(emitter, naviSignInfos);
            emitter.setCancellable(() -> removeNaviSignListener(listener));
            navigationManager.addOnNaviSignListener(listener);
        });
    }

    private static void emitNaviSigns(@NonNull ObservableEmitter<List<NaviSignInfo>> emitter, @NonNull List<NaviSignInfo> naviSignInfos) {
        if (!emitter.isDisposed()) {
            emitter.onNext(naviSignInfos);
        }
    }

    private void removeNaviSignListener(@NonNull NavigationManager.OnNaviSignListener listener) throws Exception {
        navigationManager.removeOnNaviSignListener(listener);
    }

    /**
     * Method allows to get information about crossing railways.
     *
     * @return {@link Observable} on which a {@link RailwayInfo}s can be subscribed.
     */
    public Observable<RailwayInfo> getRailways() {
        // Same register, cancel and emit flow as the lambda-based getters. Here the helpers are
        // instance methods of the anonymous ObservableOnSubscribe, and they reach
        // navigationManager through the enclosing instance.
        return Observable.create(new ObservableOnSubscribe<RailwayInfo>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<RailwayInfo> emitter) throws Exception {
                final NavigationManager.OnRailwayListener listener = railwayInfo -> emitRailway(emitter, railwayInfo);
                // Set before registration so that disposal always has the matching removal for
                // this listener.
                emitter.setCancellable(() -> removeRailwayListener(listener));
                navigationManager.addOnRailwayListener(listener);
            }

            private void emitRailway(@NonNull ObservableEmitter<RailwayInfo> emitter, @NonNull RailwayInfo railwayInfo) {
                // Guards against emitting to a subscriber that has already disposed.
                if (!emitter.isDisposed()) {
                    emitter.onNext(railwayInfo);
                }
            }

            private void removeRailwayListener(@NonNull NavigationManager.OnRailwayListener listener) throws Exception {
                navigationManager.removeOnRailwayListener(listener);
            }
        });
    }

    /**
     * Method allows to get information about highway exits.
     *
     * @return {@link Observable} on which a list of {@link HighwayExitInfo}s can be subscribed.
     */
    public Observable<List<HighwayExitInfo>> getHighwayExits() {
        return Observable.create(emitter -> {
            // Emits each delivered list of exits as one item.
            final NavigationManager.OnHighwayExitListener listener = highwayExitInfos -> emitHighwayExits(emitter, highwayExitInfos);
            emitter.setCancellable(() -> removeHighwayExitListener(listener));
            navigationManager.addOnHighwayExitListener(listener);
        });
    }

    private static void emitHighwayExits(@NonNull ObservableEmitter<List<HighwayExitInfo>> emitter, @NonNull List<HighwayExitInfo> highwayExitInfos) {
        if (!emitter.isDisposed()) {
            emitter.onNext(highwayExitInfos);
        }
    }

    private void removeHighwayExitListener(@NonNull NavigationManager.OnHighwayExitListener listener) throws Exception {
        navigationManager.removeOnHighwayExitListener(listener);
    }

    /**
     * Method allows to get information about lane.
     *
     * @return {@link Observable} on which a {@link LanesInfo}s can be subscribed.
     */
    public Observable<LanesInfo> getLanes() {
        return Observable.create(emitter -> {
            // Each lanes callback becomes one item, with no filtering or conversion.
            final NavigationManager.OnLanesListener listener = lanesInfo -> emitLanes(emitter, lanesInfo);
            emitter.setCancellable(() -> removeLanesListener(listener));
            navigationManager.addOnLanesListener(listener);
        });
    }

    private static void emitLanes(@NonNull ObservableEmitter<LanesInfo> emitter, @NonNull LanesInfo lanesInfo) {
        if (!emitter.isDisposed()) {
            emitter.onNext(lanesInfo);
        }
    }

    private void removeLanesListener(@NonNull NavigationManager.OnLanesListener listener) throws Exception {
        navigationManager.removeOnLanesListener(listener);
    }

    /**
     * Method allows to get information about changed routes.
     *
     * @return {@link Observable} on which a {@link RouteInfo}s can be subscribed.
     */
    public Observable<RouteInfo> getRouteChanges() {
        return Observable.create(emitter -> {
            // Emits every route-changed callback. RxRouteDemonstrateSimulator can consume a
            // RouteInfo stream like this one to rebuild its simulator.
            final NavigationManager.OnRouteChangedListener listener = routeInfo -> emitRouteChange(emitter, routeInfo);
            emitter.setCancellable(() -> removeRouteChangedListener(listener));
            navigationManager.addOnRouteChangedListener(listener);
        });
    }

    private static void emitRouteChange(@NonNull ObservableEmitter<RouteInfo> emitter, @NonNull RouteInfo routeInfo) {
        if (!emitter.isDisposed()) {
            emitter.onNext(routeInfo);
        }
    }

    private void removeRouteChangedListener(@NonNull NavigationManager.OnRouteChangedListener listener) throws Exception {
        navigationManager.removeOnRouteChangedListener(listener);
    }

    /**
     * Method allows to get information about better route found.
     *
     * @return {@link Observable} on which a {@link BetterRouteInfo}s can be subscribed.
     */
    public Observable<BetterRouteInfo> getBetterRoute() {
        return Observable.create(emitter -> {
            // One item per better-route callback, passed through unchanged.
            final NavigationManager.OnBetterRouteListener listener = betterRouteInfo -> emitBetterRoute(emitter, betterRouteInfo);
            emitter.setCancellable(() -> removeBetterRouteListener(listener));
            navigationManager.addOnBetterRouteListener(listener);
        });
    }

    private static void emitBetterRoute(@NonNull ObservableEmitter<BetterRouteInfo> emitter, @NonNull BetterRouteInfo betterRouteInfo) {
        if (!emitter.isDisposed()) {
            emitter.onNext(betterRouteInfo);
        }
    }

    private void removeBetterRouteListener(@NonNull NavigationManager.OnBetterRouteListener listener) throws Exception {
        navigationManager.removeOnBetterRouteListener(listener);
    }

    /**
     * Method allows to get information about pois relevant for current route.
     *
     * @return {@link Observable} on which a list of {@link PoiOnRouteInfo}s can be subscribed.
     */
    public Observable<List<PoiOnRouteInfo>> getPoiOnRoute() {
        return Observable.create(emitter -> {
            // The listener takes two arguments, and the item emitted downstream is the POI list.
            final NavigationManager.OnPoiOnRouteListener listener = (poiInfo, remainingDistance) -> emitPoiOnRoute(emitter, poiInfo, remainingDistance);
            emitter.setCancellable(() -> removePoiOnRouteListener(listener));
            navigationManager.addOnPoiOnRouteListener(listener);
        });
    }

    private static void emitPoiOnRoute(@NonNull ObservableEmitter<List<PoiOnRouteInfo>> emitter, @NonNull List<PoiOnRouteInfo> poiInfo, float remainingDistance) {
        // Drops the list once the subscriber has disposed.
        if (!emitter.isDisposed()) {
            emitter.onNext(poiInfo);
        }
    }

    private void removePoiOnRouteListener(@NonNull NavigationManager.OnPoiOnRouteListener listener) throws Exception {
        navigationManager.removeOnPoiOnRouteListener(listener);
    }

    /**
     * Method allows to get information about stats.
     *
     * @return {@link Observable} on which a {@link NaviStats}s can be subscribed.
     */
    public Observable<NaviStats> getNaviStats() {
        return Observable.create(emitter -> {
            // Packs the five ints of each callback into one NaviStats value, keeping the order
            // viaIndex, turns, distance, time, safetyZinutes.
            final NavigationManager.OnNaviStatsListener listener = (viaIndex, turns, distance, time, safetyZinutes) -> emitNaviStats(emitter, viaIndex, turns, distance, time, safetyZinutes);
            emitter.setCancellable(() -> removeNaviStatsListener(listener));
            navigationManager.addOnNaviStatsListener(listener);
        });
    }

    private static void emitNaviStats(@NonNull ObservableEmitter<NaviStats> emitter, int viaIndex, int turns, int distance, int time, int safetyZinutes) {
        // A new NaviStats is built for every callback, so each event reaches subscribers as its
        // own object.
        emitter.onNext(new NaviStats(viaIndex, turns, distance, time, safetyZinutes));
    }

    private void removeNaviStatsListener(@NonNull NavigationManager.OnNaviStatsListener listener) throws Exception {
        navigationManager.removeOnNaviStatsListener(listener);
    }

    /**
     * Passes straight through to the manager's destroy. It does not dispose any Observable handed
     * out here, so subscribers remain responsible for disposing their own subscriptions.
     */
    public void destroy() {
        navigationManager.destroy();
    }
}
