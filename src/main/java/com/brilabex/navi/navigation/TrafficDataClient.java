package com.brilabex.navi.navigation;

import com.brilabex.sdk.navigation.NavigationManager;

/**
 * Traffic data listeners; each added listener must be removed with the same instance to stop
 * updates.
 */
public interface TrafficDataClient {

	/**
	 * Adds specified OnTrafficDataListener
	 *
	 * @param listener {@link NavigationManager.OnTrafficDataListener}
	 */
	void addOnTrafficDataListener(NavigationManager.OnTrafficDataListener listener);

	/**
	 * Removes OnTrafficDataListener
	 *
	 * @param listener {@link NavigationManager.OnTrafficDataListener}
	 */
	void removeOnTrafficDataListener(NavigationManager.OnTrafficDataListener listener);
}
