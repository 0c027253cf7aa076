/*
 * Lets code add and remove NavigationManager.OnNaviSignListener callbacks through a matching pair
 * of methods.
 */
package com.brilabex.navi.navigation;

import com.brilabex.sdk.navigation.NavigationManager;

public interface NaviSignClient {
    void addOnNaviSignListener(NavigationManager.OnNaviSignListener listener);
    void removeOnNaviSignListener(NavigationManager.OnNaviSignListener listener);
}
