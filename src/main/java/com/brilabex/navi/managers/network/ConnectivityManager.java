/*
 * Defines the app's view of network connectivity: whether any network is present, a coarse
 * connection type, whether that type is a mobile data link, and registration of listeners for
 * connectivity changes.
 */
package com.brilabex.navi.managers.network;

import androidx.annotation.IntDef;

import com.brilabex.navi.interfaces.ConnectivityChangedListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ConnectivityManager {

    /**
     * The constants are retained only in source, so lint can check that getConnectionType results
     * stay within these seven values; nothing is kept at runtime.
     */
    @IntDef({ConnectionType.TYPE_OFFLINE, ConnectionType.TYPE_UNKNOWN, ConnectionType.TYPE_WIFI,
            ConnectionType.TYPE_MOBILE_UNKNOWN, ConnectionType.TYPE_MOBILE_2G,
            ConnectionType.TYPE_MOBILE_3G, ConnectionType.TYPE_MOBILE_4G})
    @Retention(RetentionPolicy.SOURCE)
    @interface ConnectionType {
        int TYPE_OFFLINE = 0;
        int TYPE_UNKNOWN = 1;
        int TYPE_WIFI = 2;
        int TYPE_MOBILE_UNKNOWN = 3;
        int TYPE_MOBILE_2G = 4;
        int TYPE_MOBILE_3G = 5;
        int TYPE_MOBILE_4G = 6;
    }

    boolean isNetworkAvailable();

    @ConnectionType
    int getConnectionType();

    boolean isDataNetwork();

    void registerConnectivityChangedListener(ConnectivityChangedListener listener);

    void unregisterConnectivityChangedListener(ConnectivityChangedListener listener);

}
