/*
 * Carries the RouteComputeError code from a failed route computation, so RxRouter can deliver it
 * as an Rx error.
 */
package com.brilabex.sdk.rx.route;

import com.brilabex.sdk.route.Router;

public class RouteComputeException extends Throwable {
    private final int error;

    public RouteComputeException(@Router.RouteComputeError int error) {
        this.error = error;
    }

    public int getError() {
        return error;
    }
}
