/*
 * Lets callers add and remove NavigationManager listeners for direction updates.
 */
package com.brilabex.navi.navigation;

import com.brilabex.sdk.navigation.NavigationManager;

public interface DirectionClient {
	void addOnDirectionListener(NavigationManager.OnDirectionListener onDirectionListener);

	void removeOnDirectionListener(NavigationManager.OnDirectionListener onDirectionListener);
}
