/*
 * Implements each of the six audio warning callbacks of NavigationManager.AudioWarningListener:
 * radar, traffic, speed limit, better route, railway and curve. Every body ignores its argument
 * and returns true. One instance can therefore be registered wherever this listener is required,
 * with no per-warning handling, and the caller decides what true means.
 */
package com.brilabex.sdk.navigation.listeners;

import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.traffic.TrafficNotification;
import com.brilabex.sdk.navigation.warnings.BetterRouteInfo;
import com.brilabex.sdk.navigation.warnings.CurveInfo;
import com.brilabex.sdk.navigation.warnings.RadarInfo;
import com.brilabex.sdk.navigation.warnings.RailwayInfo;
import com.brilabex.sdk.navigation.warnings.SpeedLimitInfo;

/**
 * No audio warnings listener implementation.
 * <p>
 * Use this class, if you don't want to receive the audio warnings.
 */
public class NoAudioWarningListener implements NavigationManager.AudioWarningListener {
    @Override
    public boolean onRadarAudioWarning(RadarInfo radarInfo) {
        // The argument is never read, so a null radar argument also yields true, as in every
        // callback below.
        return true;
    }

    @Override
    public boolean onTrafficAudioWarning(TrafficNotification trafficNotification) {
        return true;
    }

    @Override
    public boolean onSpeedLimitAudioWarning(SpeedLimitInfo speedLimitInfo) {
        return true;
    }

    @Override
    public boolean onBetterRouteAudioWarning(BetterRouteInfo betterRouteInfo) {
        return true;
    }

    @Override
    public boolean onRailwayAudioWarning(RailwayInfo railwayInfo) {
        return true;
    }

    @Override
    public boolean onCurveAudioWarning(CurveInfo curveInfo) {
        return true;
    }
}
