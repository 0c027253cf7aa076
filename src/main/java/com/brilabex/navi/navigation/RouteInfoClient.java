/*
 * Declares add/remove registration of navigation statistics listeners under route-info method
 * names.
 */
package com.brilabex.navi.navigation;

import com.brilabex.sdk.navigation.NavigationManager;

public interface RouteInfoClient {

	void addOnRouteInfoListener(NavigationManager.OnNaviStatsListener listener);

	void removeOnRouteInfoListener(NavigationManager.OnNaviStatsListener listener);
}
