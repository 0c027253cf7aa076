/*
 * Immutable pairing of a RouteInfo with a string resource id for its label; only the route is
 * exposed through a getter.
 */
package com.brilabex.navi.routescreen;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.brilabex.sdk.route.RouteInfo;

class RouteInfoLabel
{
	@StringRes
	private final int labelResId;
	@NonNull
	private final RouteInfo routeInfo;

	RouteInfoLabel(@NonNull RouteInfo route, @StringRes int labelResId)
	{
		this.routeInfo = route;
		this.labelResId = labelResId;
	}

	@NonNull
	RouteInfo getRouteInfo()
	{
		return this.routeInfo;
	}
}
