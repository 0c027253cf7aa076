/*
 * Abstract adapter with empty bodies for four route-event callbacks, so subclasses override only
 * what they need. It registers with the route events receiver and unregisters from it.
 */
package com.brilabex.aura.helper.interfaces;

import com.brilabex.aura.helper.EventReceivers.RouteEventsReceiver;
import com.brilabex.aura.route.data.RouteData;

import java.util.ArrayList;

public abstract class RouteEventsListenerAdapter implements RouteEventsListener {

    /**
     * Final, so subclasses cannot change how they are added. Pair each call with unregister on the
     * same instance.
     */
    public final void register() {
        RouteEventsReceiver.registerRouteEventsListener(this);
    }

    public final void unregister() {
        RouteEventsReceiver.unregisterRouteEventsListener(this);
    }

    @Override
    public void onStartComputingProgress() {
        //unused
    }

    @Override
    public void onFinishComputingProgress() {
        //unused
    }

    @Override
    public void onRouteComputeFinishedAll(ArrayList<RouteData> routes) {
        //unused
    }

    @Override
    public void onRouteComputeError(String err) {
        //unused
    }
}
