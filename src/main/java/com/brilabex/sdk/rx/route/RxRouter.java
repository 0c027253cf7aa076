/*
 * Wraps Router's callback-based route statistics computation in an RxJava Single. Each
 * subscription builds a new listener and starts one computation. The Single succeeds with the
 * reported RouteStats, or fails with a RouteComputeException that carries the error code.
 */
package com.brilabex.sdk.rx.route;

import com.brilabex.sdk.route.RoutePlan;
import com.brilabex.sdk.route.RouteStats;
import com.brilabex.sdk.route.Router;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public class RxRouter {
    private final Router router;

    public RxRouter() {
        this.router = new Router();
    }

    public Single<RouteStats> computeRouteStats(RoutePlan routePlan) {
        return Single.create(emitter -> computeRoute(routePlan, emitter));
    }

    private void computeRoute(RoutePlan routePlan, SingleEmitter<RouteStats> emitter) throws Exception {
        // The listener captures this subscription's emitter, so each subscriber receives only the
        // outcome of its own computation.
        Router.RouteStatsListener routeStatsListener = new Router.RouteStatsListener() {
            @Override
            public void onRouteStats(Router router, RouteStats routeStats) {
                // Drops a result that arrives after the subscriber has already disposed.
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(routeStats);
                }
            }

            @Override
            public void onComputeError(Router router, @Router.RouteComputeError int routeComputeError) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new RouteComputeException(routeComputeError));
                }
            }
        };
        this.router.computeRouteStats(routePlan, routeStatsListener);
    }
}
