/*
 * Lets callers add and remove NavigationManager listeners for current-street updates.
 */
package com.brilabex.navi.navigation;

import com.brilabex.sdk.navigation.NavigationManager;

public interface CurrentStreetClient {

	void addOnCurrentStreetListener(NavigationManager.OnCurrentStreetListener listener);

	void removeOnCurrentStreetListener(NavigationManager.OnCurrentStreetListener listener);

}
