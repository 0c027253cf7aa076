/*
 * Declares paired add/remove registration for the navigation manager's radar listeners and radar
 * data listeners.
 */
package com.brilabex.navi.navigation;

import com.brilabex.sdk.navigation.NavigationManager;

public interface RadarClient {

	void addOnRadarListener(NavigationManager.OnRadarListener listener);

	void removeOnRadarListener(NavigationManager.OnRadarListener listener);

	void addOnRadarDataListener(NavigationManager.OnRadarDataListener listener);

	void removeOnRadarDataListener(NavigationManager.OnRadarDataListener listener);
}
