/*
 * Abstract base that turns route events into two callbacks. A finished route computation means
 * navigate mode started, and a cancel, finish or soft finish means it ended. Subclasses implement
 * only those two callbacks and use register and unregister.
 */
package com.brilabex.aura.helper.interfaces;

import com.brilabex.aura.helper.EventReceivers.MapEventsReceiver;
import com.brilabex.aura.helper.EventReceivers.RouteEventsReceiver;
import com.brilabex.aura.route.data.RouteData;

import java.util.ArrayList;

public abstract class NavigateStateListener implements RouteFinishListener, RouteCancelListener, RouteEventsListener {

    /**
     * Adds this object to three lists: route events, route finish and route cancel. Call
     * unregister on the same instance to remove it from all three.
     */
    public final void register() {
        RouteEventsReceiver.registerRouteEventsListener(this);
        MapEventsReceiver.registerRouteFinishListener(this);
        MapEventsReceiver.registerRouteCancelListener(this);
    }

    public final void unregister() {
        RouteEventsReceiver.unregisterRouteEventsListener(this);
        MapEventsReceiver.unregisterRouteFinishListener(this);
        MapEventsReceiver.unregisterRouteCancelListener(this);
    }

    public abstract void onNavigateModeStarted();
    public abstract void onNavigateModeEnded();

    @Override
    public void onStartComputingProgress() {
        //unused
    }

    @Override
    public void onFinishComputingProgress() {
        //unused
    }

    @Override
    public void onRouteComputeFinishedAll(final ArrayList<RouteData> routes) {
        // Any completed computation counts as the start, whatever the routes list holds.
        onNavigateModeStarted();
    }

    @Override
    public void onRouteComputeError(final String err) {
        //unused
    }

    @Override
    public void onRouteCanceled(final Boolean bActive) {
        // Ends navigate mode whatever bActive is.
        onNavigateModeEnded();
    }

    @Override
    public void onRouteFinished() {
        onNavigateModeEnded();
    }

    @Override
    public void onRouteFinishedSoft() {
        onNavigateModeEnded();
    }
}
