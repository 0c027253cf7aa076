/*
 * Measures how long the first GPS fix and the first fix from any other provider take after a
 * lookup starts, then sends both as one synchronous "Location lookup" event. onLookupStart stamps
 * the start time and connectivity once. onLocationChanged records the first arrival of each fix
 * type, and trackLocationLookup reports and then resets every field for the next lookup. All
 * methods are synchronized on the instance, so the fields are read and reset as one unit.
 */
package com.brilabex.aura.analytics.providers;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.feature.gps.BrilabexLocationListener;
import com.brilabex.aura.tracker.TrackerUtils;

import java.util.HashMap;
import java.util.Map;

public class LocationLookupInfinarioProvider implements InfinarioAnalyticsLogger.AttributeProvider, BrilabexLocationListener {

    private long mLookupStartTimestamp = -1;
    private long mGpsLookupTime = -1;
    private long mCoarseLookupTime = -1;
    private String mConnectivity;

    @Override
    public synchronized void fillAttributes(Map<String, Object> attributes) {
        attributes.put("connectivity", mConnectivity);
        attributes.put("fine lookup time (ms)", mGpsLookupTime == -1 ? "unavailable" : mGpsLookupTime);
        attributes.put("coarse lookup time (ms)", mCoarseLookupTime == -1 ? "unavailable" : mCoarseLookupTime);
    }

    public synchronized void onLookupStart(Context context) {
        // Repeat calls before a report keep the first start time and connectivity.
        if (mLookupStartTimestamp == -1) {
            mLookupStartTimestamp = System.currentTimeMillis();
            mConnectivity = TrackerUtils.getConnectivityType(context);
        }
    }

    @Override
    public synchronized boolean onLocationChanged(final Location location) {
        if (location != null) {
            // Any provider other than GPS counts as a coarse fix. For example, a start at 1000 ms
            // and a network fix at 1300 ms stores 300.
            if (location.getProvider().equalsIgnoreCase(LocationManager.GPS_PROVIDER)) {
                if (mGpsLookupTime == -1) {
                    mGpsLookupTime = System.currentTimeMillis() - mLookupStartTimestamp;
                }
            } else {
                if (mCoarseLookupTime == -1) {
                    mCoarseLookupTime = System.currentTimeMillis() - mLookupStartTimestamp;
                }
            }
        }
        // Returns true while at least one of the two lookup times is still missing.
        return mGpsLookupTime == -1 || mCoarseLookupTime == -1;
    }

    public synchronized void trackLocationLookup(Context context) {
        Map<String, Object> attributes = new HashMap<>();
        fillAttributes(attributes);

        InfinarioAnalyticsLogger.getInstance(context).trackSynchronously("Location lookup", attributes);

        mLookupStartTimestamp = -1;
        mGpsLookupTime = -1;
        mCoarseLookupTime = -1;
        mConnectivity = null;
    }
}
