/*
 * Fills the attributes shared by analytics events: app version, license type, whether a valid
 * route exists, and whether routing is pedestrian or car. Each value is read fresh from native
 * route and map state and from the license lookup on every call.
 */
package com.brilabex.aura.analytics.providers;

import android.content.Context;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.map.MapControlsManager;
import com.brilabex.aura.route.RouteManager;
import com.brilabex.aura.utils.Utils;

import java.util.Map;

public class BaseInfinarioProvider implements InfinarioAnalyticsLogger.AttributeProvider {

    private final Context mContext;

    public BaseInfinarioProvider(Context context) {
        mContext = context;
    }

    @Override
    public void fillAttributes(Map<String, Object> attributes) {
        attributes.put("app version", getAppVersion());
        attributes.put("license type", getLicenseType());
        attributes.put("route", hasRoute());
        attributes.put("route type", getRouteType());
    }

    private int getAppVersion() {
        return Utils.getAppVersion(mContext);
    }

    private String getLicenseType() {
        // This only reads the shared license lookup. Unlike
        // LicenceStateInfinarioProvider.fillAttributes, it never writes the result back to the
        // cached preferences.
        return LicenceStateInfinarioProvider.getLicenseState(mContext).getState();
    }

    private String getRouteType() {
        return MapControlsManager.nativeIsPedestrian() ? "pedestrian" : "car";
    }

    private String hasRoute() {
        return RouteManager.nativeExistValidRoute() ? "yes" : "no";
    }
}
