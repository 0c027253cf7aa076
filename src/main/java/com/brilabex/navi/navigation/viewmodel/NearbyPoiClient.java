/*
 * Declares add and remove pairs for two navigation manager listener types, so implementers can
 * attach and detach each kind separately.
 */
package com.brilabex.navi.navigation.viewmodel;

import com.brilabex.sdk.navigation.NavigationManager;

public interface NearbyPoiClient {

	void addOnPorListener(NavigationManager.OnPoiOnRouteListener listener);

	void removeOnPorListener(NavigationManager.OnPoiOnRouteListener listener);

	void addOnPoisListener(NavigationManager.OnPoisListener listener);

	void removeOnPoisListener(NavigationManager.OnPoisListener listener);
}
