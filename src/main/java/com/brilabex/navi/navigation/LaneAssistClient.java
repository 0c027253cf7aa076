/*
 * Lets code add and remove NavigationManager.OnLanesListener callbacks through a matching pair of
 * methods.
 */
package com.brilabex.navi.navigation;

import com.brilabex.sdk.navigation.NavigationManager;

public interface LaneAssistClient {

    void addOnLanesListener(NavigationManager.OnLanesListener listener);
    void removeOnLanesListener(NavigationManager.OnLanesListener listener);
}
