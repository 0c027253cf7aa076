/*
 * Carries an optional route and a preview flag, both fixed at construction, plus a mutable result
 * code that stays 0 until setResultCode is called.
 */
package com.brilabex.navi.routescreen.results;

import androidx.annotation.Nullable;

import com.brilabex.sdk.route.RouteInfo;

public class RouteResult {

    @Nullable
    private final RouteInfo routeInfo;
    private final boolean preview;
    private int resultCode;

    public RouteResult() {
        // Chains down to the three-argument form with no route and preview false.
        this(null);
    }

    public RouteResult(@Nullable RouteInfo routeInfo) {
        this(routeInfo, false);
    }

    /**
     * Only constructor that can set preview to true.
     */
    public RouteResult(@Nullable RouteInfo routeInfo, boolean preview) {
        this.routeInfo = routeInfo;
        this.preview = preview;
    }

    public boolean isPreview() {
        return preview;
    }

    @Nullable
    public RouteInfo getRouteInfo() {
        return routeInfo;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
