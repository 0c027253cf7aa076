/*
 * Keeps one weakly held manager that starts native warning support once the context finishes
 * initializing, and forwards navigation events to listeners grouped by listener interface.
 * addListener registers a listener under its interface class, then calls NotifyWithLastValue with
 * that interface's NotifType code from sNotifTypes. Each private on* handler wraps its arguments
 * in a callback and hands it to callMethod for one interface. Audio warnings and audio
 * instructions instead go to two single listener fields and return a boolean. destroy, which
 * finalize also runs, calls the native Destroy.
 */
package com.brilabex.sdk.navigation;

import androidx.annotation.VisibleForTesting;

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
import com.brilabex.sdk.route.RoutingOptions;
import com.brilabex.sdk.route.Waypoint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarningsManager extends NativeMethodsReceiver {

    /**
     * Weak, so the manager can be garbage-collected once callers drop it; getInstance then builds
     * a new one, which runs the constructor and its context initialization again.
     */
    private static WeakReference<WarningsManager> sInstance = null;
    /**
     * Maps each listener interface to its NotifType code so addListener can pass the right code to
     * NotifyWithLastValue. Every interface given to addListener needs an entry here: a missing
     * class yields null, and unboxing that null throws NullPointerException after register has
     * already run. The anonymous subclass's instance initializer fills the map once, when the
     * class loads.
     */
    private static Map<Class, Integer> sNotifTypes = new HashMap<Class, Integer>() {
        {
            put(NavigationManager.OnSpeedLimitListener.class, NotifType.SpeedLimit);
            put(NavigationManager.OnLanesListener.class, NotifType.Lanes);
            put(NavigationManager.OnNaviSignListener.class, NotifType.NaviSign);
            put(NavigationManager.OnRailwayListener.class, NotifType.Railway);
            put(NavigationManager.OnCurveListener.class, NotifType.DangerTurn);
            put(NavigationManager.OnPoiOnRouteListener.class, NotifType.PoiOnRoute);
            put(NavigationManager.OnCurrentStreetListener.class, NotifType.CurrentStreet);
            put(NavigationManager.OnDirectionListener.class, NotifType.Directions);
            put(NavigationManager.AudioInstructionListener.class, NotifType.Instructions);
            put(NavigationManager.OnWaypointPassedListener.class, NotifType.WaypointPass);
            put(NavigationManager.OnRadarListener.class, NotifType.Radar);
            put(NavigationManager.OnHighwayExitListener.class, NotifType.HighwayExit);
            put(NavigationManager.OnTransportModeListener.class, NotifType.VehicleType);
            put(NavigationManager.OnNaviStatsListener.class, NotifType.OnRouteInfo);
            put(NavigationManager.OnPoisListener.class, NotifType.Pois);
            put(NavigationManager.OnBetterRouteListener.class, NotifType.BetterRoute);
        }
    };

    /**
     * Single-slot listeners, separate from the per-class ones behind register. Setting one
     * replaces the previous listener, and the remove methods store null, which makes the matching
     * audio handlers return false.
     */
    private NavigationManager.AudioWarningListener mAudioWarningListener;
    private NavigationManager.AudioInstructionListener mAudioInstructionListener;

    /**
     * The codes 0 to 15 are the ints handed to NotifyWithLastValue, so each entry in sNotifTypes
     * must use the code the native call expects for that interface. CLASS retention keeps the
     * annotation out of runtime reflection.
     */
    @VisibleForTesting()
    @Retention(RetentionPolicy.CLASS)
    public @interface NotifType {
        int SpeedLimit = 0;
        int Lanes = 1;
        int NaviSign = 2;
        int Railway = 3;
        int DangerTurn = 4;
        int PoiOnRoute = 5;
        int CurrentStreet = 6;
        int Directions = 7;
        int Instructions = 8;
        int WaypointPass = 9;
        int Radar = 10;
        int HighwayExit = 11;
        int VehicleType = 12;
        int OnRouteInfo = 13;
        int Pois = 14;
        int BetterRoute = 15;
    }

    /**
     * Private, so instances come only from getInstance. Initialize runs only from onInitCompleted;
     * if the context reports an error, no native setup happens, yet getInstance still returns this
     * manager.
     */
    private WarningsManager() {
        BrilabexContext.getInstance(new BrilabexContext.OnInitListener() {
            @Override
            public void onInitCompleted(BrilabexContext brilabexContext) {
                Initialize();
            }

            @Override
            public void onInitError(@Result int result) {
                // Warnings functionality won't be initialized
            }
        });
    }

    /**
     * Synchronized so two threads cannot both see a cleared reference and create two managers. The
     * new manager is held in a local until it is returned, so it cannot be collected first.
     */
    synchronized static WarningsManager getInstance() {
        WarningsManager instance = sInstance == null ? null : sInstance.get();
        if (instance == null) {
            instance = new WarningsManager();
            sInstance = new WeakReference<>(instance);
        }
        return instance;
    }

    synchronized void destroy() {
        Destroy();
    }

    /**
     * Runs when the weakly held manager is collected, so Destroy is called even if no caller ever
     * invoked destroy; if one did, Destroy runs a second time here. super.finalize sits in finally
     * so it still runs when Destroy throws.
     */
    protected void finalize() throws Throwable {
        try {
            destroy();
        } finally {
            super.finalize();
        }
    }

    <T extends NavigationManager.NavigationListener> void addListener(Class<T> clazz, T listener) {
        // Registration comes first; NotifyWithLastValue then receives the code looked up for
        // clazz, for example 0 for OnSpeedLimitListener or 15 for OnBetterRouteListener.
        register(clazz, listener);
        NotifyWithLastValue(sNotifTypes.get(clazz));
    }

    <T extends NavigationManager.NavigationListener> void removeListener(Class<T> clazz, T listener) {
        unregister(clazz, listener);
    }

    void setAudioWarningListener(NavigationManager.AudioWarningListener listener) {
        this.mAudioWarningListener = listener;
    }

    void removeAudioWarningListener() {
        this.mAudioWarningListener = null;
    }

    void setAudioInstructionListener(NavigationManager.AudioInstructionListener listener) {
        this.mAudioInstructionListener = listener;
    }

    void removeAudioInstructionListener() {
        this.mAudioInstructionListener = null;
    }

    /**
     * Each handler below captures its arguments in a lambda and passes it with one listener
     * interface to callMethod; the isValid flag is ignored throughout. No Java code in this class
     * calls these handlers, so keep their names and parameter lists unchanged.
     */
    private void onCurrentStreetChanged(final StreetInfo streetInfo) {
        callMethod(NavigationManager.OnCurrentStreetListener.class, (listener, isValid) -> listener.onCurrentStreetChanged(streetInfo));
    }

    private void onDirectionChanged(final DirectionInfo directionInfo) {
        callMethod(NavigationManager.OnDirectionListener.class, (listener, isValid) -> listener.onDirectionInfoChanged(directionInfo));
    }

    private void onSpeedLimitChanged(final SpeedLimitInfo speedInfo) {
        callMethod(NavigationManager.OnSpeedLimitListener.class, (listener, isValid) -> listener.onSpeedLimitInfoChanged(speedInfo));
    }

    private void onNaviSignChanged(final List<NaviSignInfo> naviSignInfo) {
        callMethod(NavigationManager.OnNaviSignListener.class, (listener, isValid) -> listener.onNaviSignChanged(naviSignInfo));
    }

    private void onRadarChanged(final RadarInfo radarInfo) {
        callMethod(NavigationManager.OnRadarListener.class, (listener, isValid) -> listener.onRadarInfoChanged(radarInfo));
    }

    private void onRailwayChanged(final RailwayInfo railwayInfo) {
        callMethod(NavigationManager.OnRailwayListener.class, (listener, isValid) -> listener.onRailwayInfoChanged(railwayInfo));
    }

    private void onHighwayExitChanged(final List<HighwayExitInfo> highwayExitInfoList) {
        callMethod(NavigationManager.OnHighwayExitListener.class,
                (listener, isValid) -> listener.onHighwayExitInfoChanged(highwayExitInfoList));
    }

    /**
     * The index is resolved against the current route's waypoints inside the callback, so the
     * lookup happens when callMethod runs it. An index equal to or past the list size, for example
     * 3 with three waypoints, delivers nothing.
     */
    private void onWaypointPassed(final int waypointIndex) {
        callMethod(NavigationManager.OnWaypointPassedListener.class, (listener, isValid) -> {
            List<Waypoint> waypoints = NavigationManager.getInstance().getCurrentRouteWaypoints();
            if (waypointIndex < waypoints.size()) {
                listener.onWaypointPassed(waypoints.get(waypointIndex));
            }
        });
    }

    /**
     * Uses OnWaypointPassedListener, the same interface as onWaypointPassed, so reaching the
     * finish goes to the listeners that receive waypoint passes.
     */
    private void onFinishReached() {
        callMethod(NavigationManager.OnWaypointPassedListener.class, (listener, isValid) -> listener.onFinishReached());
    }

    private void onTransportModeChanged(@RoutingOptions.TransportMode final int transportMode) {
        callMethod(NavigationManager.OnTransportModeListener.class, (listener, isValid) -> listener.onTransportModeChanged(transportMode));
    }

    /**
     * The five values reach onNaviStatsChanged in the order received: speed, total distance,
     * distance to destination, total time, time to destination.
     */
    private void onRouteInfoChanged(final int speed, final int distanceTotal, final int distanceToDestination, final int timeTotal, final int timeToDestination) {
        NativeCallback<NavigationManager.OnNaviStatsListener> callback = (listener, isValid) -> listener.onNaviStatsChanged(
                speed, distanceTotal, distanceToDestination, timeTotal, timeToDestination);

        callMethod(NavigationManager.OnNaviStatsListener.class, callback);
    }

    private void onLanesInfoChanged(final LanesInfo lanesInfo) {
        callMethod(NavigationManager.OnLanesListener.class, (listener, isValid) -> listener.onLanesInfoChanged(lanesInfo));
    }

    private void onCurveInfoChanged(final CurveInfo turnInfo) {
        callMethod(NavigationManager.OnCurveListener.class, (listener, isValid) -> listener.onCurveInfoChanged(turnInfo));
    }

    private void onPoiObjectChanged(final List<PoiInfo> pois) {
        callMethod(NavigationManager.OnPoisListener.class, (listener, isValid) -> listener.onPoisChanged(pois));
    }

    private void onPoiOnRouteInfoChanged(final List<PoiOnRouteInfo> poiOnRouteInfo, final float distanceFromLastPoi) {
        callMethod(NavigationManager.OnPoiOnRouteListener.class,
                (listener, isValid) -> listener.onPoiOnRouteInfoChanged(poiOnRouteInfo, distanceFromLastPoi));
    }

    private void onBetterRouteFound(final BetterRouteInfo betterRouteInfo) {
        callMethod(NavigationManager.OnBetterRouteListener.class,
                (listener, isValid) -> listener.onBetterRouteFound(betterRouteInfo));
    }

    /**
     * Audio handlers bypass callMethod and use the single field set through
     * setAudioWarningListener; each returns that listener's answer, or false when no listener is
     * set.
     */
    private boolean onRailwayAudioWarning(RailwayInfo railwayInfo) {
        if (mAudioWarningListener != null) {
            return mAudioWarningListener.onRailwayAudioWarning(railwayInfo);
        }

        return false;
    }

    private boolean onTurnAudioWarning(CurveInfo turnInfo) {
        if (mAudioWarningListener != null) {
            return mAudioWarningListener.onCurveAudioWarning(turnInfo);
        }

        return false;
    }

    private boolean onSpeedLimitAudioWarning(SpeedLimitInfo speedAudioWarning) {
        if (mAudioWarningListener != null) {
            return mAudioWarningListener.onSpeedLimitAudioWarning(speedAudioWarning);
        }

        return false;
    }

    private boolean onBetterRouteAudioWarning(BetterRouteInfo betterRouteAudioWarning) {
        if (mAudioWarningListener != null) {
            return mAudioWarningListener.onBetterRouteAudioWarning(betterRouteAudioWarning);
        }

        return false;
    }

    private boolean onTrafficAudioWarning(TrafficNotification trafficAudioWarning) {
        if (mAudioWarningListener != null) {
            return mAudioWarningListener.onTrafficAudioWarning(trafficAudioWarning);
        }

        return false;
    }

    private boolean onRadarAudioWarning(RadarInfo radarAudioWarning) {
        if (mAudioWarningListener != null) {
            return mAudioWarningListener.onRadarAudioWarning(radarAudioWarning);
        }

        return false;
    }

    /**
     * Uses mAudioInstructionListener, not a listener added through addListener, even though the
     * same interface appears in sNotifTypes under Instructions.
     */
    private boolean onAudioInstruction(DirectionInfo directionInfo) {
        if (mAudioInstructionListener != null) {
            return mAudioInstructionListener.onAudioInstruction(directionInfo);
        }

        return false;
    }

    /**
     * Native hooks: Initialize runs from the constructor after context init, Destroy from destroy,
     * and NotifyWithLastValue from addListener with a NotifType code.
     */
    private native void Initialize();

    private native void Destroy();

    private native void NotifyWithLastValue(int NotifType);
}
