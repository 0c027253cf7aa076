/*
 * Core event listener that receives a TrafficOverview each time traffic information is added.
 */
package com.brilabex.aura.helper.interfaces;

import com.brilabex.aura.helper.NativeMethodsHelper;
import com.brilabex.aura.route.data.TrafficOverview;

public interface TrafficAddedListener extends NativeMethodsHelper.CoreEventListener {

    void onTrafficAdded(final TrafficOverview overview);
}
