package com.brilabex.sdk.navigation;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.navigation.traffic.TrafficNotification;
import com.brilabex.sdk.navigation.warnings.BetterRouteInfo;
import com.brilabex.sdk.navigation.warnings.CurveInfo;
import com.brilabex.sdk.navigation.warnings.DirectionInfo;
import com.brilabex.sdk.navigation.warnings.HighwayExitInfo;
import com.brilabex.sdk.navigation.warnings.LanesInfo;
import com.brilabex.sdk.navigation.warnings.NaviSignInfo;
import com.brilabex.sdk.navigation.warnings.PoiOnRouteInfo;
import com.brilabex.sdk.navigation.warnings.RadarInfo;
import com.brilabex.sdk.navigation.warnings.RailwayInfo;
import com.brilabex.sdk.navigation.warnings.SpeedLimitInfo;
import com.brilabex.sdk.navigation.warnings.StreetInfo;
import com.brilabex.sdk.places.PoiInfo;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RouteStats;
import com.brilabex.sdk.route.RoutingOptions;
import com.brilabex.sdk.route.Waypoint;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The NavigationManager class is used to configure core navigation functionality (e.g. setting the route,
 * stopping navigation) and to add/remove listeners for navigation events.
 *
 * Listeners extending {@link NavigationListener} are passed on to {@link WarningsManager}.
 * The other listeners (route changes, traffic and radar data) are registered directly on NavigationManager.
 *
 * {@link AudioWarningListener} and {@link AudioInstructionListener} are set and removed using setters and removers,
 * e.g. {@link #setAudioWarningListener(AudioWarningListener listener)} and {@link #removeAudioWarningListener()}.
 *
 * Listeners should be removed from NavigationManager in the same component life-cycle in which
 * they were added.
 *
 * For detailed information about warnings offered by NavigationManager see {@link WarningsManager}
 */

public class NavigationManager extends NativeMethodsReceiver {

    /**
     * The singleton is held only weakly. Once no caller keeps a reference, it can be collected,
     * and the next getInstance call builds a fresh manager that initializes the native side again.
     */
    private static WeakReference<NavigationManager> sInstance;

    /**
     * A concurrent map is used because requests are added from the caller's thread, while answers
     * remove entries from the native callback thread.
     */
    private Map<RouteInfo, OnRouteDurationWithTrafficListener> mTrafficDurationListeners = new ConcurrentHashMap<>();

    private NavigationManager() {
        // Native setup starts only once the shared context reports that it is ready, so work done
        // before that callback reaches a native side that has not yet been initialized.
        BrilabexContext.getInstance(new BrilabexContext.OnInitListener() {
            @Override
            public void onInitCompleted(BrilabexContext context) {
                Initialize();
            }

            // An init error is ignored, so this manager stays uninitialized and nothing is
            // reported to the caller.
            @Override
            public void onInitError(@Result int result) {

            }
        });
    }

    public static synchronized NavigationManager getInstance() {
        // This also covers the case where the reference is still there but its target has already
        // been collected.
        NavigationManager instance = sInstance == null ? null : sInstance.get();
        if (instance == null) {
            instance = new NavigationManager();
            sInstance = new WeakReference<>(instance);
        }

        // The instance is held in a local strong reference until it is returned, and the caller's
        // strong reference is what keeps it alive from here on.
        return instance;
    }

    /**
     * This is synchronized on the instance so that two concurrent teardowns of the same manager
     * cannot overlap with each other.
     */
    public synchronized void destroy() {
        Destroy();
    }

    /**
     * When the object is collected, the native side is torn down here. Callers that drop the
     * instance without calling destroy therefore still release it, but destroy can end up running
     * twice.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            destroy();
        } finally {
            super.finalize();
        }
    }

    // Navigation interface
    public boolean setRouteForNavigation(RouteInfo routeInfo) {
        // This returns the native result, and that result is passed back unchanged to the caller.
        return SetRouteForNavigation(routeInfo);
    }

    @Nullable
    public RouteInfo getCurrentRoute() {
        return GetCurrentRoute();
    }

    @NonNull
    public List<Waypoint> getCurrentRouteWaypoints() {
        return GetCurrentRouteWaypoints();
    }

    public int getRouteDistanceToDestination() {
        return GetRouteDistanceToDestination();
    }

    public int getRouteTimeToDestination() {
        return GetRouteTimeToDestination();
    }

    public void stopNavigation() {
        StopNavigation();
    }

    // Manage Warnings
    public void enableNotification(@WarningsManager.NotifType int notificationType) {
        StartNotification(notificationType);
    }

    public void disableNotification(@WarningsManager.NotifType int notificationType) {
        StopNotification(notificationType);
    }

    public void setActiveNotifications(@WarningsManager.NotifType Set<Integer> notificationTypes) {
        // An empty set sends a mask of 0, so every notification type is switched off rather than
        // left as it was.
        int settings = 0;

        for (Integer notificationType : notificationTypes) {
            // Each type number sets the bit at that position, so types 1 and 3 give 0b1010 = 10.
            // Numbers of 32 or more wrap, because Java masks an int shift to its low five bits,
            // and a negative number lands on a high bit. Duplicates in the set leave the mask
            // unchanged.
            settings |= 1 << notificationType;
        }
        SetActiveNotifications(settings);
    }

    public void replayLastAudioInstruction() {
        ReplayLastAudioInstruction();
    }

    /**
     * Add on current street listener
     * @param listener OnCurrentStreetListener class instance
     */

    public void addOnCurrentStreetListener(OnCurrentStreetListener listener) {
        // Warning listeners are stored in the WarningsManager singleton, not in this manager, so
        // they stay registered even if this instance is collected and later replaced.
        WarningsManager.getInstance().addListener(OnCurrentStreetListener.class, listener);
    }

    /**
     * Remove on current street listener
     * @param listener OnCurrentStreetListener class instance
     */
    public void removeOnCurrentStreetListener(OnCurrentStreetListener listener) {
        WarningsManager.getInstance().removeListener(OnCurrentStreetListener.class, listener);
    }

    /**
     * Add on direction listener
     * @param listener OnDirectionListener class instance
     */
    public void addOnDirectionListener(OnDirectionListener listener) {
        WarningsManager.getInstance().addListener(OnDirectionListener.class, listener);
    }

    /**
     * Remove on direction listener
     * @param listener OnDirectionListener class instance
     */
    public void removeOnDirectionListener(OnDirectionListener listener) {
        WarningsManager.getInstance().removeListener(OnDirectionListener.class, listener);
    }

    /**
     * Add on speed limit listener
     * @param listener OnSpeedLimitListener class instance
     */
    public void addOnSpeedLimitListener(OnSpeedLimitListener listener) {
        WarningsManager.getInstance().addListener(OnSpeedLimitListener.class, listener);
    }

    /**
     * Remove on speed limit listener
     * @param listener OnSpeedLimitListener class instance
     */
    public void removeOnSpeedLimitListener(OnSpeedLimitListener listener) {
        WarningsManager.getInstance().removeListener(OnSpeedLimitListener.class, listener);
    }

    /**
     * Add on navi sign listener
     * @param listener OnNaviSignListener class instance
     */
    public void addOnNaviSignListener(OnNaviSignListener listener) {
        WarningsManager.getInstance().addListener(OnNaviSignListener.class, listener);
    }

    /**
     * Remove on navi sign listener
     * @param listener OnNaviSignListener class instance
     */
    public void removeOnNaviSignListener(OnNaviSignListener listener) {
        WarningsManager.getInstance().removeListener(OnNaviSignListener.class, listener);
    }

    /**
     * Add on radar listener
     * @param listener OnRadarListener class instance
     */
    public void addOnRadarListener(OnRadarListener listener) {
        WarningsManager.getInstance().addListener(OnRadarListener.class, listener);
    }

    /**
     * Remove on radar listener
     * @param listener OnRadarListener class instance
     */
    public void removeOnRadarListener(OnRadarListener listener) {
        WarningsManager.getInstance().removeListener(OnRadarListener.class, listener);
    }

    /**
     * Add on railway crossing listener
     * @param listener OnRailwayListener class instance
     */
    public void addOnRailwayListener(OnRailwayListener listener) {
        WarningsManager.getInstance().addListener(OnRailwayListener.class, listener);
    }

    /**
     * Remove on railway crossing listener
     * @param listener OnRailwayListener class instance
     */
    public void removeOnRailwayListener(OnRailwayListener listener) {
        WarningsManager.getInstance().removeListener(OnRailwayListener.class, listener);
    }

    /**
     * Add on curve listener
     * @param listener OnCurveListener class instance
     */
    public void addOnCurveListener(OnCurveListener listener) {
        WarningsManager.getInstance().addListener(OnCurveListener.class, listener);
    }

    /**
     * Remove on curve listener
     * @param listener OnCurveListener class instance
     */
    public void removeOnCurveListener(OnCurveListener listener) {
        WarningsManager.getInstance().removeListener(OnCurveListener.class, listener);
    }

    /**
     * Add on highway exit listener
     * @param listener OnHighwayExitListener class instance
     */
    public void addOnHighwayExitListener(OnHighwayExitListener listener) {
        WarningsManager.getInstance().addListener(OnHighwayExitListener.class, listener);
    }

    /**
     * Remove on highway exit listener
     * @param listener OnHighwayExitListener class instance
     */
    public void removeOnHighwayExitListener(OnHighwayExitListener listener) {
        WarningsManager.getInstance().removeListener(OnHighwayExitListener.class, listener);
    }

    /**
     * Add on waypoint passed listener
     * @param listener OnWaypointPassedListener class instance
     */
    public void addOnWaypointPassedListener(OnWaypointPassedListener listener) {
        WarningsManager.getInstance().addListener(OnWaypointPassedListener.class, listener);
    }

    /**
     * Remove on waypoint passed listener
     * @param listener OnWaypointPassedListener class instance
     */
    public void removeOnWaypointPassedListener(OnWaypointPassedListener listener) {
        WarningsManager.getInstance().removeListener(OnWaypointPassedListener.class, listener);
    }

    /**
     * Add on transport mode listener
     * @param listener OnTransportModeListener class instance
     */
    public void addOnTransportModeListener(OnTransportModeListener listener) {
        WarningsManager.getInstance().addListener(OnTransportModeListener.class, listener);
    }

    /**
     * Remove on transport mode listener
     * @param listener OnTransportModeListener class instance
     */
    public void removeOnTransportModeListener(OnTransportModeListener listener) {
        WarningsManager.getInstance().removeListener(OnTransportModeListener.class, listener);
    }

    /**
     * Add on navi statistics listener
     * @param listener OnNaviStatsListener class instance
     */
    public void addOnNaviStatsListener(OnNaviStatsListener listener) {
        WarningsManager.getInstance().addListener(OnNaviStatsListener.class, listener);
    }

    /**
     * Remove on navi statistics listener
     * @param listener OnNaviStatsListener class instance
     */
    public void removeOnNaviStatsListener(OnNaviStatsListener listener) {
        WarningsManager.getInstance().removeListener(OnNaviStatsListener.class, listener);
    }

    /**
     * Add on lanes listener
     * @param listener OnLanesListener class instance
     */
    public void addOnLanesListener(OnLanesListener listener) {
        WarningsManager.getInstance().addListener(OnLanesListener.class, listener);
    }

    /**
     * Remove on lanes listener
     * @param listener OnLanesListener class instance
     */
    public void removeOnLanesListener(OnLanesListener listener) {
        WarningsManager.getInstance().removeListener(OnLanesListener.class, listener);
    }

    /**
     * Add on route changed listener
     * @param listener OnRouteChangedListener class instance
     */
    public void addOnRouteChangedListener(OnRouteChangedListener listener) {
        // Route, traffic and radar data listeners are kept on this instance itself, so they are
        // lost if the weakly held singleton is collected.
        register(OnRouteChangedListener.class, listener);
    }

    /**
     * Remove on route changed listener
     * @param listener OnRouteChangedListener class instance
     */
    public void removeOnRouteChangedListener(OnRouteChangedListener listener) {
        unregister(OnRouteChangedListener.class, listener);
    }

    /**
     * Add on traffic updated listener
     * @param listener OnTrafficDataListener class instance
     */
    public void addOnTrafficDataListener(OnTrafficDataListener listener) {
        register(OnTrafficDataListener.class, listener);
    }

    /**
     * Remove on traffic updated listener
     * @param listener OnTrafficDataListener class instance
     */
    public void removeOnTrafficDataListener(OnTrafficDataListener listener) {
        unregister(OnTrafficDataListener.class, listener);
    }

    public void updateTrafficDataForRoute(RouteInfo routeInfo) {
        // A null route is ignored without any error, so no native call is made for it.
        if (routeInfo != null) {
            UpdateTrafficDataForRoute(routeInfo);
        }
    }

    public void getRouteDurationWithTraffic(@NonNull RouteInfo routeInfo, @NonNull OnRouteDurationWithTrafficListener listener) {
        // Only one listener is kept per route. A second request for an equal route before the
        // first answer arrives replaces the earlier listener, and that earlier listener is never
        // called.
        mTrafficDurationListeners.put(routeInfo, listener);
        // The listener is stored before the native request is made, so an answer that comes back
        // straight away still finds it.
        GetRouteDurationWithTraffic(routeInfo);
    }

    /**
     * Add on traffic changed listener
     * @param listener OnTrafficChangedListener class instance
     */
    public void addOnTrafficChangedListener(OnTrafficChangedListener listener) {
        register(OnTrafficChangedListener.class, listener);
    }

    /**
     * Remove on traffic changed listener
     * @param listener OnTrafficChangedListener class instance
     */
    public void removeOnTrafficChangedListener(OnTrafficChangedListener listener) {
        unregister(OnTrafficChangedListener.class, listener);
    }

    /**
     * Listeners registered for traffic changes are notified after traffic is switched on or off.
     */
    public void enableTraffic() {
        StartTraffic(true);
    }

    public void disableTraffic() {
        StartTraffic(false);
    }

    /**
     * Add on radar data listener
     * @param listener OnRadarDataListener class instance
     */
    public void addOnRadarDataListener(OnRadarDataListener listener) {
        register(OnRadarDataListener.class, listener);
    }

    /**
     * Remove on radar data listener
     * @param listener OnRadarDataListener class instance
     */
    public void removeOnRadarDataListener(OnRadarDataListener listener) {
        unregister(OnRadarDataListener.class, listener);
    }

    public void updateRadarDataForRoute(RouteInfo routeInfo) {
        // A null route is ignored without any error, so no native call is made for it.
        if (routeInfo != null) {
            UpdateRadarDataForRoute(routeInfo);
        }
    }

    /**
     * Add on better route listener
     * @param listener OnBetterRouteListener class instance
     */
    public void addOnBetterRouteListener(OnBetterRouteListener listener) {
        WarningsManager.getInstance().addListener(OnBetterRouteListener.class, listener);
    }

    /**
     * Remove on better route listener
     * @param listener OnBetterRouteListener class instance
     */
    public void removeOnBetterRouteListener(OnBetterRouteListener listener) {
        WarningsManager.getInstance().removeListener(OnBetterRouteListener.class, listener);
    }

    /**
     * Add route POI listener
     * @param listener OnPoisListener class instance
     */
    public void addOnPoisListener(OnPoisListener listener) {
        WarningsManager.getInstance().addListener(OnPoisListener.class, listener);
    }

    /**
     * Remove route POI listener
     * @param listener OnPoisListener class instance
     */
    public void removeOnPoisListener(OnPoisListener listener) {
        WarningsManager.getInstance().removeListener(OnPoisListener.class, listener);
    }

    /**
     * Add on POI on route listener
     * @param listener OnPoiOnRouteListener class instance
     */
    public void addOnPoiOnRouteListener(OnPoiOnRouteListener listener) {
        WarningsManager.getInstance().addListener(OnPoiOnRouteListener.class, listener);
    }

    /**
     * Remove on POI on route listener
     * @param listener OnPoiOnRouteListener class instance
     */
    public void removeOnPoiOnRouteListener(OnPoiOnRouteListener listener) {
        WarningsManager.getInstance().removeListener(OnPoiOnRouteListener.class, listener);
    }

    public void setAudioWarningListener(AudioWarningListener listener) {
        WarningsManager.getInstance().setAudioWarningListener(listener);
    }

    public void removeAudioWarningListener() {
        WarningsManager.getInstance().removeAudioWarningListener();
    }

    public void setAudioInstructionListener(AudioInstructionListener listener) {
        WarningsManager.getInstance().setAudioInstructionListener(listener);
    }

    public void removeAudioInstructionListener() {
        WarningsManager.getInstance().removeAudioInstructionListener();
    }

    // Settings
    @SuppressLint("SwitchIntDef")
    public static WarningsSettings getSettings(@WarningsSettings.Type int type) {
        // The type numbers 1 to 5 each choose a specific settings class. Any other value,
        // including 0, gets the base WarningsSettings.
        switch (type) {
            case 1:
                return new WarningsSettings.PoiOnRoute();
            case 2:
                return new WarningsSettings.Direction();
            case 3:
                return new WarningsSettings.SpeedLimit();
            case 4:
                return new WarningsSettings.Radar();
            case 5:
                return new WarningsSettings.Railway();
            default:
                return new WarningsSettings();
        }
    }

    // Listener interfaces
    interface NavigationListener extends NativeListener {}

    // Warnings observers
    /**
     * {@link NavigationListener} used to notify about changes in current street.
     */
    public interface OnCurrentStreetListener extends NavigationListener {
        /**
         * Called when current street changes.
         *
         * @param streetInfo Information about current street
         */
        void onCurrentStreetChanged(@NonNull StreetInfo streetInfo);
    }

    /**
     * {@link NavigationListener} used to notify about changes in current turn instruction.
     */
    public interface OnDirectionListener extends NavigationListener {
        /**
         * Called when current turn instruction changes.
         *
         * @param directionInfo Information about next turn instruction
         */
        void onDirectionInfoChanged(@NonNull DirectionInfo directionInfo);
    }

    /**
     * {@link NavigationListener} used to notify about changes in current speed limit.
     */
    public interface OnSpeedLimitListener extends NavigationListener {
        /**
         * Called when current speed limit changes.
         *
         * @param speedLimitInfo Information about the current road's speed limit
         */
        void onSpeedLimitInfoChanged(@NonNull SpeedLimitInfo speedLimitInfo);
    }

    /**
     * {@link NavigationListener} used to notify about changes in navi sign (if any).
     */
    public interface OnNaviSignListener extends NavigationListener {
        /**
         * Called when navigation sign appears on the screen.
         *
         * @param naviSignList Information about navigation signs
         */
        void onNaviSignChanged(@NonNull List<NaviSignInfo> naviSignList);
    }

    /**
     * {@link NavigationListener} used to notify about radars ahead.
     */
    public interface OnRadarListener extends NavigationListener {
        /**
         * Called when there is a radar ahead on your route.
         *
         * @param radarInfo Information about radar
         */
        void onRadarInfoChanged(@NonNull RadarInfo radarInfo);
    }

    /**
     * {@link NavigationListener} used to notify about railway crossings ahead.
     */
    public interface OnRailwayListener extends NavigationListener {
        /**
         * Called when there is railway crossing ahead on your route.
         *
         * @param railwayInfo Information about railway
         */
        void onRailwayInfoChanged(@NonNull RailwayInfo railwayInfo);
    }

    /**
     * {@link NavigationListener} used to notify about changes in curve angle.
     */
    public interface OnCurveListener extends NavigationListener {
        /**
         * Called when there is a curve ahead on your route, or curve angle changes.
         *
         * @param curveInfo Information about current curve
         */
        void onCurveInfoChanged(@NonNull CurveInfo curveInfo);
    }

    /**
     * {@link NavigationListener} used to notify about changes in highway exit info.
     */
    public interface OnHighwayExitListener extends NavigationListener {
        /**
         * Called when there are upcoming highway exit ahead on your route.
         *
         * @param highwayExitInfoList List of upcoming highway exits
         */
        void onHighwayExitInfoChanged(@NonNull List<HighwayExitInfo> highwayExitInfoList);
    }

    /**
     * {@link NavigationListener} used to notify about changes in route waypoints.
     */
    public interface OnWaypointPassedListener extends NavigationListener {
        /**
         * Called once Your route DESTINATION is reached.
         *
         */
        void onFinishReached();

        /**
         * Called when your position passes or end by crossing route waypoint.
         *
         */
        void onWaypointPassed(@NonNull Waypoint passedWaypoint);
    }

    /**
     * {@link NavigationListener} used to notify about changes in transport mode.
     */
    public interface OnTransportModeListener extends NavigationListener {
        /**
         * Notifies that the transport mode has changed.
         *
         */
        void onTransportModeChanged(@RoutingOptions.TransportMode int transportMode);
    }

    /**
     * {@link NavigationListener} used to notify about changes in navigation statistic.
     */
    public interface OnNaviStatsListener extends NavigationListener {
        /**
         * Navigation statistics such as distance, duration, speed
         *
         * @param remainingDistanceToDestination Distance to final destination.
         * @param remainingTimeToDestination     Time to final destination.
         * @param remainingDistanceToWaypoint    Distance to next waypoint.
         * @param remainingTimeToWaypoint        Time to next waypoint.
         * @param speed                          Current speed.
         */
        void onNaviStatsChanged(int remainingDistanceToDestination,
                                int remainingTimeToDestination,
                                int remainingDistanceToWaypoint,
                                int remainingTimeToWaypoint,
                                int speed);
    }

    /**
     * {@link NavigationListener} used to notify about changes in lanes info ahead.
     */
    public interface OnLanesListener extends NavigationListener {
        /**
         * Current lanes information.
         *
         * @param lanesInfo Information about lanes ahead.
         */
        void onLanesInfoChanged(@NonNull LanesInfo lanesInfo);
    }

    /**
     * Listener used to notify about changes in current route
     */
    public interface OnRouteChangedListener extends NativeListener {
        /**
         * Notified about changes in current route.
         *
         * @param routeInfo instance of current route, or null
         */
        void onRouteChanged(@Nullable RouteInfo routeInfo);
    }

    /**
     * Listener used to notify when traffic data is received or removed
     */
    public interface OnTrafficDataListener extends NativeListener {
        /**
         * Notified about traffic data change.
         *
         * @param trafficNotification Holder for current traffic data
         */
        void onTrafficDataReceived(TrafficNotification trafficNotification);
    }

    /**
     * Interface used to notify when a route duration with traffic was computed
     */
    public interface OnRouteDurationWithTrafficListener extends NativeListener {

        /**
         * Notifies that new duration with traffic was computed for given route.
         * @param routeStats Input route
         * @param duration Time needed to finish given route including traffic
         */
        void onDurationWithTrafficComputed(@NonNull RouteStats routeStats, int duration);
    }

    /**
     * Listener used to notify about traffic changes
     * (sent when calling {@link #enableTraffic()} or {@link #disableTraffic()})
     */
    public interface OnTrafficChangedListener extends NativeListener {
        /**
         * Notified about traffic change after traffic has been enabled or disabled.
         *
         * @param trafficNotification Holder for current traffic data
         */
        void onTrafficChanged(TrafficNotification trafficNotification);
    }

    /**
     * Listener used to notify when radar data is received
     */
    public interface OnRadarDataListener extends NativeListener {
        /**
         * Called when radar data for the route is received.
         * @param radarInfoList List of radars on the route.
         */
        void onRadarDataReceived(List<RadarInfo> radarInfoList);
    }

    /**
     * {@link NavigationListener} used to notify when better route is found
     */
    public interface OnBetterRouteListener extends NavigationListener {
        /**
         * Called when better route is found.
         */
        void onBetterRouteFound(BetterRouteInfo betterRouteInfo);
    }

    /**
     * {@link NavigationListener} used to notify when POIs on the route are ready
     */
    public interface OnPoisListener extends NavigationListener {
        /**
         * Called when route POIs changed.
         * @param pois list of POIs on the route
         */
        void onPoisChanged(@NonNull List<PoiInfo> pois);
    }

    /**
     * {@link NavigationListener} used for time distance of POIs on route
     */
    public interface OnPoiOnRouteListener extends NavigationListener {
        /**
         * Notified about POIs on route and their remaining time and distance.
         * @param poiInfoList infos about POIs on route
         */
        void onPoiOnRouteInfoChanged(@NonNull List<PoiOnRouteInfo> poiInfoList, float routeProgress);
    }

    /**
     * {@link NativeListener} used for audio warnings
     */
    public interface AudioWarningListener extends NativeListener {
        /**
         * Called when audio starts for speed limit warning.
         * @param speedLimitInfo info, if audio play
         */
        boolean onSpeedLimitAudioWarning(SpeedLimitInfo speedLimitInfo);
        /**
         * Called when audio starts for radar warning.
         * @param radarInfo info, if audio play
         */
        boolean onRadarAudioWarning(RadarInfo radarInfo);
        /**
         * Called when audio starts for railway warning.
         * @param railwayInfo info, if audio play
         */
        boolean onRailwayAudioWarning(RailwayInfo railwayInfo);
        /**
         * Called when audio starts for curve warning.
         * @param curveInfo info, if audio play
         */
        boolean onCurveAudioWarning(CurveInfo curveInfo);
        /**
         * Called when audio starts for traffic warning.
         * @param trafficNotification info, if audio play
         */
        boolean onTrafficAudioWarning(TrafficNotification trafficNotification);
        /**
         * Called when audio starts for better route warning.
         * @param betterRouteInfo info, if audio play
         */
        boolean onBetterRouteAudioWarning(BetterRouteInfo betterRouteInfo);
    }

    /**
     * {@link NativeListener} used for audio instructions
     */
    public interface AudioInstructionListener extends NativeListener {
        /**
         * Notified about audio instructions play.
         * @param directionInfo maneuver info
         */
        boolean onAudioInstruction(DirectionInfo directionInfo);
    }

    // Notification callbacks
    private void onRouteChanged(@Nullable RouteInfo routeInfo) {
        // The callbacks below are invoked from the native side and pass the event to every
        // listener registered for that type.
        callMethod(OnRouteChangedListener.class, (listener, iterator) -> listener.onRouteChanged(routeInfo));
    }

    private void onTrafficDataReceived(TrafficNotification trafficNotification) {
        callMethod(OnTrafficDataListener.class, (listener, iterator) -> listener.onTrafficDataReceived(trafficNotification));
    }

    private void onRouteDurationWithTraffic(RouteStats routeStats, int duration) {
        // The pending listener is looked up with the RouteStats handed back by the native side,
        // while it was stored under a RouteInfo key, so it is found only when the two objects are
        // equal under equals and hashCode. Removing it means each request answers at most once.
        OnRouteDurationWithTrafficListener listener = mTrafficDurationListeners.remove(routeStats);
        if (listener != null) {
            listener.onDurationWithTrafficComputed(routeStats, duration);
        }
    }

    private void onTrafficChanged(TrafficNotification trafficNotification) {
        callMethod(OnTrafficChangedListener.class, (listener, iterator) -> listener.onTrafficChanged(trafficNotification));
    }

    private void onRadarDataReceived(List<RadarInfo> radarInfoList) {
        callMethod(OnRadarDataListener.class, (listener, iterator) -> listener.onRadarDataReceived(radarInfoList));
    }

    // Native methods
    private native void Initialize();
    private native void Destroy();
    private native boolean SetRouteForNavigation(RouteInfo routeInfo);
    private native RouteInfo GetCurrentRoute();
    private native List<Waypoint> GetCurrentRouteWaypoints();
    private native int GetRouteDistanceToDestination();
    private native int GetRouteTimeToDestination();
    private native void StopNavigation();
    private native void StartNotification(int notificationType);
    private native void StopNotification(int notificationType);
    private native void SetActiveNotifications(int settings);
    private native void ReplayLastAudioInstruction();
    private native void UpdateTrafficDataForRoute(RouteInfo routeInfo);
    private native void GetRouteDurationWithTraffic(RouteInfo routeInfo);
    private native void StartTraffic(boolean start);
    private native void UpdateRadarDataForRoute(RouteInfo routeInfo);
}
