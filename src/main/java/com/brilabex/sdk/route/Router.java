package com.brilabex.sdk.route;

import androidx.core.util.Pair;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.context.BrilabexContext;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Interface to route computation. To compute the route, pass a route plan and a listener
 * to computeRoute().
 */
public class Router extends NativeMethodsReceiver
{
    /**
     * Zero means no native instance exists yet or it has been destroyed. It is set only when
     * BrilabexContext finishes initialising.
     */
    private long mNativeRef;

    /**
     * Keyed by the compute ID returned from native code. Each entry holds the listener and the
     * Router passed back in callbacks. The map is created lazily and synchronized.
     */
    private Map<Long, Pair<RouteComputeListener, Router>> mComputeListeners;
    private Map<Long, Pair<RouteStatsListener, Router>> mStatsListeners;

    public Router()
    {
        // Initialisation can finish later than the constructor. An init error leaves mNativeRef at
        // zero.
        BrilabexContext.getInstance(new BrilabexContext.OnInitListener()
        {
            @Override
            public void onInitCompleted(BrilabexContext context)
            {
                mNativeRef = Initialize();
            }

            @Override
            public void onInitError(@BrilabexContext.OnInitListener.Result int result)
            {

            }
        });
    }

    /**
     * Release route computation instance to free resources.
     */
    public synchronized void destroy()
    {
        // Guarded so repeated destroy calls, including the one from finalize, release the native
        // instance only once.
        if (mNativeRef != 0)
            Destroy(mNativeRef);
        mNativeRef = 0;
    }

    @Override
    protected void finalize() throws Throwable
    {
        try
        {
            destroy();
        }
        finally
        {
            super.finalize();
        }
    }

    /**
     * Compute primary route from {@link RoutePlan}.
     * @param routePlan RoutePlan which determines the route for computation
     * @param routeComputeListener RouteComputeListener which receives callbacks from this function
     */
    public void computeRoute(RoutePlan routePlan, RouteComputeListener routeComputeListener)
    {
        // Invalid plans are reported through the listener without starting a native compute, and
        // no listener is registered.
        if (routePlan == null || routePlan.getStart() == null || routePlan.getDestination() == null)
        {
            // Error mapping: a null plan gives PathNotFound, a missing start gives WrongFromPoint,
            // and a missing destination gives UnreachableTarget.
            routeComputeListener.onComputeError(this, routePlan == null ? RouteComputeError.PathNotFound
                    : (routePlan.getStart() == null ? RouteComputeError.WrongFromPoint
                    : RouteComputeError.UnreachableTarget));
            return;
        }

        // Via points are copied into an array in list order between the start and the destination.
        long computeID = ComputeRoute(mNativeRef, routePlan.getStart(), routePlan.getViaPoints().toArray(new Waypoint[routePlan.getViaPoints().size()]), routePlan.getDestination(), routePlan.getRoutingOptions());
        if (mComputeListeners == null)
            mComputeListeners = Collections.synchronizedMap(new HashMap<Long, Pair<RouteComputeListener, Router>>());
        // Native callbacks find this request by the returned ID; until it is stored, they cannot
        // reach this listener.
        mComputeListeners.put(computeID, Pair.create(routeComputeListener, this));
        // Registering the listener lets callMethod send it events, while the ID map filters which
        // request each event belongs to.
        register(RouteComputeListener.class, routeComputeListener);
    }

    /**
     * Compute route from <code>RoutePlanMessage</code>.
     * @param routePlanInJSON json formatted as RoutePlanMessage, using . separator
     * @param routeComputeListener RouteComputeListener which receives callbacks from this function
     */
    public void computeRouteFromJSONString(String routePlanInJSON, RouteComputeListener routeComputeListener)
    {
        long computeID = ComputeRouteFromJSONString(mNativeRef, routePlanInJSON);
        if (mComputeListeners == null)
            mComputeListeners = Collections.synchronizedMap(new HashMap<Long, Pair<RouteComputeListener, Router>>());
        mComputeListeners.put(computeID, Pair.create(routeComputeListener, this));
        register(RouteComputeListener.class, routeComputeListener);
    }

    /**
     * Computes a route plan from <code>RoutePlanMessage</code>.
     * @param routePlanInJSON json formatted as RoutePlanMessage, using . separator
     * @return list of <code>Waypoint</code> extracted from the <code>RoutePlanMessage</code> input
     */
    public List<Waypoint> createRoutePlanFronJSONString(String routePlanInJSON)
    {
        return CreateRoutePlanFromJSONString(mNativeRef, routePlanInJSON);
    }

    /**
     * Create json brief route from itinerary file.
     * @param itineraryPath Path to itinerary file
     * @return created json brief route
     */
    @Deprecated
    public String createBriefJSONFromITF(String itineraryPath)
    {
        return CreateBriefJSONFromITF(mNativeRef, itineraryPath);
    }

    /**
     * Compute route statistics from {@link RoutePlan}
     * @param routePlan {@link RoutePlan} which determines the route for computation
     * @param routeStatsListener {@link RouteStatsListener} which receives route statistics from this function
     */
    public void computeRouteStats(RoutePlan routePlan, Router.RouteStatsListener routeStatsListener)
    {
        // The same validation and error mapping as computeRoute, reported to the stats listener.
        if (routePlan == null || routePlan.getStart() == null || routePlan.getDestination() == null)
        {
            routeStatsListener.onComputeError(this, routePlan == null ? RouteComputeError.PathNotFound
                    : (routePlan.getStart() == null ? RouteComputeError.WrongFromPoint
                    : RouteComputeError.UnreachableTarget));
            return;
        }

        long computeID = ComputeRouteStats(mNativeRef, routePlan.getStart(), routePlan.getViaPoints().toArray(new Waypoint[routePlan.getViaPoints().size()]), routePlan.getDestination(), routePlan.getRoutingOptions());
        if (mStatsListeners == null)
            mStatsListeners = Collections.synchronizedMap(new HashMap<Long, Pair<RouteStatsListener, Router>>());
        // Stats requests use their own ID map, separate from the route compute map.
        mStatsListeners.put(computeID, Pair.create(routeStatsListener, this));
        register(RouteStatsListener.class, routeStatsListener);
    }

    /**
     * Recompute route using the given route decision and its routing options.
     * @param newChoice represents new route decision
     * @param routeComputeListener Listener to handle computation events, errors and results
     */
    public void recomputeRoute(RouteInfo newChoice, RouteComputeListener routeComputeListener)
    {
        // Uses the routing options taken from the chosen route, not from any route plan.
        long computeID = RecomputeRoute(mNativeRef, newChoice, newChoice.getRoutingOptions());
        if (mComputeListeners == null)
            mComputeListeners = Collections.synchronizedMap(new HashMap<Long, Pair<RouteComputeListener, Router>>());
        mComputeListeners.put(computeID, Pair.create(routeComputeListener, this));
        register(RouteComputeListener.class, routeComputeListener);
    }

    /**
     * Compute route duration between current position and given distances.
     *
     * @param route current route
     * @param distances list of distances which shall be processed (in meters)
     * @param routeDurationListener listener to which result data are returned
     */
    public void computeNextDurations(RouteInfo route, List<Long> distances, RouteDurationListener routeDurationListener) {
        // Unboxes each distance; a null entry in the list would throw here.
        long[] dist = new long[distances.size()];
        for (int i = 0; i < distances.size(); i++) {
            dist[i] = distances.get(i);
        }
        // No compute ID is kept, so duration results reach every registered duration listener.
        ComputeNextDurations(mNativeRef, route, dist );
        register(RouteDurationListener.class, routeDurationListener);
    }

    /**
     * Cancel currently running compute.
     */
    public void cancelCompute()
    {
        CancelCompute(mNativeRef);
    }

    /** Whether the request with this ID is still pending and was made by this listener. */
    private static <L> boolean isRequestOf(Map<Long, Pair<L, Router>> requests, long id, L listener) {
        Pair<L, Router> request = requests == null ? null : requests.get(id);
        return request != null && request.first == listener;
    }

    // called from native code
    private void onProgressUpdate(final int progress, final long routeId, final long id)
    {
        // The callback runs for every registered compute listener, and only the listener that made
        // the request with this ID is notified.
        NativeCallback tmpNativeCallback = new NativeCallback<RouteComputeListener>()
        {
            @Override
            public void call(RouteComputeListener routeComputeListener, Iterator iterator)
            {
                if (isRequestOf(mComputeListeners, id, routeComputeListener))
                {
                    // The progress value is in the range 0 to 100, according to the listener
                    // contract.
                    routeComputeListener.onProgress(mComputeListeners.get(id).second, progress, routeId);
                }
            }
        };
        callMethod(RouteComputeListener.class, tmpNativeCallback);
    }

    // called from native code
    private void onComputeStarted(final long id) {
        callMethod(RouteComputeListener.class, new NativeCallback<RouteComputeListener>()
        {
            @Override
            public void call(RouteComputeListener routeComputeListener, Iterator iterator)
            {
                if (isRequestOf(mComputeListeners, id, routeComputeListener))
                {
                    routeComputeListener.onComputeStarted(mComputeListeners.get(id).second);
                }
            }
        });
    }

    // called from native code
    private void onPrimaryComputeFinished(final RouteInfo route, final long id) {
        callMethod(RouteComputeListener.class, new NativeCallback<RouteComputeListener>()
        {
            @Override
            public void call(RouteComputeListener routeComputeListener, Iterator iterator)
            {
                if (isRequestOf(mComputeListeners, id, routeComputeListener))
                {
                    routeComputeListener.onPrimaryComputeFinished(mComputeListeners.get(id).second, route);
                }
            }
        });
    }

    // called from native code
    private void onAlternativeComputeFinished(final RouteInfo route, final long id) {
        callMethod(RouteComputeListener.class, new NativeCallback<RouteComputeListener>()
        {
            @Override
            public void call(RouteComputeListener routeComputeListener, Iterator iterator)
            {
                if (isRequestOf(mComputeListeners, id, routeComputeListener))
                {
                    routeComputeListener.onAlternativeComputeFinished(mComputeListeners.get(id).second, route);
                }
            }
        });
    }

    // called from native code
    private void onComputeFinished(final long id)
    {
        callMethod(RouteComputeListener.class, new NativeCallback<RouteComputeListener>()
        {
            @Override
            public void call(RouteComputeListener routeComputeListener, Iterator iterator)
            {
                // Finishing is terminal for the request. It unregisters the listener through the
                // iterator and drops the ID entry, so later events for this ID are ignored.
                if (isRequestOf(mComputeListeners, id, routeComputeListener))
                {
                    routeComputeListener.onComputeFinished(mComputeListeners.get(id).second);
                    iterator.remove();
                    mComputeListeners.remove(id);
                }
            }
        });
    }

    // called from native code
    private void onRecomputeStarted()
    {
        callMethod(RouteComputeListener.class, new NativeCallback<RouteComputeListener>()
        {
            @Override
            public void call(RouteComputeListener routeComputeListener, Iterator iterator)
            {
                // Recompute events carry no ID, so every registered compute listener receives
                // them.
                routeComputeListener.onRecomputeStarted();
            }
        });
    }

    // called from native code
    private void onRecomputeFinished(final RouteInfo route, final @RecomputeType int type)
    {
        callMethod(RouteComputeListener.class, new NativeCallback<RouteComputeListener>()
        {
            @Override
            public void call(RouteComputeListener routeComputeListener, Iterator iterator)
            {
                routeComputeListener.onRecomputeFinished(route, type);
            }
        });
    }

    // called from native code
    private void onComputeError(final int error, final long id)
    {
        // Errors carry one ID, so both the compute map and the stats map are checked, and
        // whichever holds the ID is notified and cleared.
        callMethod(RouteComputeListener.class, new NativeCallback<RouteComputeListener>()
        {
            @Override
            public void call(RouteComputeListener routeComputeListener, Iterator iterator)
            {
                if (isRequestOf(mComputeListeners, id, routeComputeListener))
                {
                    routeComputeListener.onComputeError(mComputeListeners.get(id).second, error);
                    iterator.remove();
                    mComputeListeners.remove(id);
                }
            }
        });
        callMethod(RouteStatsListener.class, new NativeCallback<RouteStatsListener>() {
            @Override
            public void call(RouteStatsListener routeComputeListener, Iterator iterator) {
                if (isRequestOf(mStatsListeners, id, routeComputeListener))
                {
                    routeComputeListener.onComputeError(mStatsListeners.get(id).second, error);
                    iterator.remove();
                    mStatsListeners.remove(id);
                }
            }
        });
    }

    // called from native code
    private void onRouteStats(final RouteStats stats, final long id)
    {
        callMethod(RouteStatsListener.class, new NativeCallback<RouteStatsListener>()
        {
            @Override
            public void call(RouteStatsListener routeStatsListener, Iterator iterator)
            {
                if (isRequestOf(mStatsListeners, id, routeStatsListener))
                {
                    // Stats delivery is terminal: the listener is unregistered and the ID entry is
                    // removed.
                    routeStatsListener.onRouteStats(mStatsListeners.get(id).second, stats);
                    iterator.remove();
                    mStatsListeners.remove(id);
                }
            }
        });
    }

    // called from native code
    private void onRouteDurations(final RouteInfo route, final List<Integer> durationList) {
        callMethod(RouteDurationListener.class, new NativeCallback<RouteDurationListener>() {
            @Override
            public void call(RouteDurationListener routeDurationListener, Iterator iterator) {
                // Each duration listener is notified once and then unregistered.
                routeDurationListener.onRouteDurations(route, durationList);
                iterator.remove();
            }
        });
    }

    private native long Initialize();

    private native long ComputeRoute(long nativeRef,
                                     Waypoint start,
                                     Waypoint[] viaPoints,
                                     Waypoint destination,
                                     RoutingOptions routingOptions);

    private native long ComputeRouteFromJSONString(long nativeRef,
                                                   String jsonString);

    private native List<Waypoint> CreateRoutePlanFromJSONString(long nativeRef,
                                           String jsonString);

    private native String CreateBriefJSONFromITF(long nativeRef,
                                                 String _itineraryPath);

    private native long ComputeRouteStats(long nativeRef,
                                     Waypoint start,
                                     Waypoint[] viaPoints,
                                     Waypoint destination,
                                     RoutingOptions routingOptions);

    private native long RecomputeRoute(long nativeRef,
                                       RouteInfo choosenRoute,
                                       RoutingOptions routingOptions);

    private native void ComputeNextDurations(long nativeRef,
                                       RouteInfo currentRoute,
                                       long[] distances);

    private native void CancelCompute(long nativeRef);

    private native void Destroy(long nativeRef);

    /**
     * Implement this listener to receive callbacks from route computation.
     */
    public interface RouteComputeListener extends NativeListener
    {
        /**
         * Computation was started.
         * @param router
         */
        void onComputeStarted(Router router);

        /**
         * Called when primary route is computed.
         * @param router
         * @param routeInfo  Computed route
         */
        void onPrimaryComputeFinished(Router router, RouteInfo routeInfo);

        /**
         * Called when alternative route is computed.
         * @param router
         * @param routeInfo      Computed route
         */
        void onAlternativeComputeFinished(Router router, RouteInfo routeInfo);

        /**
         * Called when all routes are computed.
         * @param router
         */
        void onComputeFinished(Router router);

        /**
         * Recompute is started.
         */
        void onRecomputeStarted();

        /**
         * Recompute process finished.
         * @param newChoice represents given (possibly trimmed) route decision
         * @param recomputeType represent type of recompute that was required.
         */
        void onRecomputeFinished(RouteInfo newChoice, @RecomputeType int recomputeType);

        /**
         * Route computation failed.
         * @param router
         * @param error Value from RouteComputeError
         */
        void onComputeError(Router router, @RouteComputeError int error);

        /**
         * Routing progress has been changed.
         * @param router
         * @param progressInPercents from 0 - 100
         * @param routeId           Id of the related route
         */
        void onProgress(Router router, int progressInPercents, long routeId);
    }

    /**
     * Abstract implementation of {@link RouteComputeListener} to receive callbacks from route computation
     */
    public static abstract class RouteComputeAdapter implements RouteComputeListener {
        @Override
        public void onComputeStarted(Router router) { }

        @Override
        public void onPrimaryComputeFinished(Router router, RouteInfo routeInfo) { }

        @Override
        public void onAlternativeComputeFinished(Router router, RouteInfo routeInfo) { }

        @Override
        public void onComputeFinished(Router router) { }

        @Override
        public void onRecomputeStarted() { }

        @Override
        public void onRecomputeFinished(RouteInfo newChoice, @RecomputeType int recomputeType) { }

        @Override
        public void onComputeError(Router router, int error) { }

        @Override
        public void onProgress(Router router, int progressInPercents, long routeId) { }
    }


    /**
     * Implement this listener to receive callback with calculated RouteStats.
     */
    public interface RouteStatsListener extends NativeListener
    {
        /**
         * Called when route stats are obtained.
         * @param router
         * @param stats Computed stats
         */
        void onRouteStats(Router router, RouteStats stats);

        /**
         * Route computation failed.
         * @param router
         * @param error Value from RouteComputeError
         */
        public void onComputeError(Router router, @RouteComputeError int error);
    }

    /**
     * Implement this listener to receive callback with calculated route durations.
     */
    public interface RouteDurationListener extends NativeListener {

        /**
         * Callback for recompute durations for route.
         *
         * @param route             current route.
         * @param recomputedDuration resulting durations.
         */
        void onRouteDurations(RouteInfo route, List<Integer> recomputedDuration);
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface RouteComputeError
    {
        /**
         * The values are matched against codes sent from native code, so they must not be
         * renumbered.
         */
        int UnspecifiedFault            = 0x01;
        int UserCanceled                = 0x02;
        int WrongFromPoint              = 0x03;
        int UnreachableTarget           = 0x04;
        int NoComputeCanBeCalled        = 0x05;
        int CouldNotRetrieveSavedRoute  = 0x06;
        int AlternativeRejected         = 0x07;
        int FrontEmpty                  = 0x08;
        int PathReconstructFailed       = 0x09;
        int PathConstructFailed         = 0x0A;
        int PathNotFound                = 0x0B;

        int OnlineServiceError          = 0x0C;
        int OnlineServiceNotAvailable   = 0x0D;
        int OnlineServiceWrongResponse  = 0x0E;
        int OnlineServiceTimeout        = 0x0F;

        int MapNotAvailable             = 0x10;
        int InvalidSelection            = 0x11;
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface RecomputeType
    {
        /**
         * These values are matched against the recompute type sent from native code.
         */
        int None       = 0;  // representing case where no recompute is made and route will continue with same decision
        int Partial    = 1;  // representing case there new portion of route is recalculated, but original alternative shall be used as it is
        int Full       = 2;  // representing case where full recalculation was made
    }
}
