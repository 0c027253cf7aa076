package com.brilabex.navi.navigation;

import com.brilabex.sdk.navigation.NavigationManager;

/**
 * Speed limit listeners; each added listener must be removed with the same instance.
 */
public interface SpeedLimitClient {

	/**
	 * Adds specified OnSpeedLimitListener
	 *
	 * @param listener {@link NavigationManager.OnSpeedLimitListener}
	 */
	void addOnSpeedLimitListener(NavigationManager.OnSpeedLimitListener listener);

	/**
	 * Removes OnSpeedLimitListener
	 *
	 * @param listener {@link NavigationManager.OnSpeedLimitListener}
	 */
	void removeOnSpeedLimitListener(NavigationManager.OnSpeedLimitListener listener);
}
