/*
 * A RouteResult whose preview flag is always true, with result code 0 until set.
 */
package com.brilabex.navi.routescreen.results;

import com.brilabex.sdk.route.RouteInfo;

public class RouteResultPreview extends RouteResult {

    public RouteResultPreview(RouteInfo routeInfo) {
        super(routeInfo, true);
    }
}
