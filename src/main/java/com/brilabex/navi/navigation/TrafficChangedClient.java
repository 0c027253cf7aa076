package com.brilabex.navi.navigation;

import com.brilabex.sdk.navigation.NavigationManager;

/**
 * Traffic changed listeners; each added listener must be removed with the same instance to stop
 * updates.
 */
public interface TrafficChangedClient {

	/**
	 * Adds specified OnTrafficChangedListener
	 *
	 * @param listener {@link NavigationManager.OnTrafficChangedListener}
	 */
	void addOnTrafficChangedListener(NavigationManager.OnTrafficChangedListener listener);

	/**
	 * Removes OnTrafficChangedListener
	 *
	 * @param listener {@link NavigationManager.OnTrafficChangedListener}
	 */
	void removeOnTrafficChangedListener(NavigationManager.OnTrafficChangedListener listener);
}
