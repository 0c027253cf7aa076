/*
 * Implements ConnectivityManager on top of Android's system ConnectivityManager. It classifies the
 * active network into ConnectionType values on every query and caches no state. A connectivity
 * broadcast receiver is registered only while listeners exist: the first registration adds it, and
 * removing the last listener removes it. Each broadcast makes notifyListeners read the current
 * type once and pass it to every listener.
 */
package com.brilabex.navi.managers.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.brilabex.navi.interfaces.ConnectivityChangedListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ConnectivityManagerImpl implements ConnectivityManager {

    @NonNull
    private final android.net.ConnectivityManager connectivityManager;
    @NonNull
    private final Context context;
    /**
     * The list is synchronized, so add, remove, size and toArray each hold its lock. A listener
     * added twice is stored twice and notified twice; removing it once leaves one copy, so the
     * receiver stays registered.
     */
    @NonNull
    private final List<ConnectivityChangedListener> listeners = Collections.synchronizedList(new LinkedList<>());

    /**
     * The intent's contents are ignored and the state is re-read in notifyListeners, so listeners
     * get the type current at dispatch time.
     */
    @VisibleForTesting
    final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notifyListeners();
        }
    };

    public ConnectivityManagerImpl(@NonNull android.net.ConnectivityManager connectivityManager,
                                   @NonNull Context context) {
        this.connectivityManager = connectivityManager;
        // Keeps the application context, so the registered receiver is not tied to the lifetime of
        // the context that was passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean isNetworkAvailable() {
        // Any state other than offline counts, including TYPE_UNKNOWN for a connected network that
        // is neither Wi-Fi nor mobile.
        return getConnectionType() != ConnectionType.TYPE_OFFLINE;
    }

    @Override
    @ConnectionType
    public int getConnectionType() {
        // getActiveNetworkInfo may return null when there is no default network. That case and a
        // network that is neither connected nor connecting both end in TYPE_OFFLINE.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) { // connected or connecting
            if (activeNetwork.getType() == android.net.ConnectivityManager.TYPE_WIFI) {
                return ConnectionType.TYPE_WIFI;
            } else if (activeNetwork.getType() == android.net.ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtypes are grouped by generation: for example, NETWORK_TYPE_HSPA
                // returns TYPE_MOBILE_3G, and LTE is the only subtype mapped to 4G.
                switch (activeNetwork.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return ConnectionType.TYPE_MOBILE_2G;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        return ConnectionType.TYPE_MOBILE_3G;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return ConnectionType.TYPE_MOBILE_4G;
                    // Subtypes not listed above, such as NETWORK_TYPE_UNKNOWN, land here.
                    default:
                        return ConnectionType.TYPE_MOBILE_UNKNOWN;
                }
            } else {
                return ConnectionType.TYPE_UNKNOWN;
            }
        } else {
            return ConnectionType.TYPE_OFFLINE;
        }
    }

    @Override
    public boolean isDataNetwork() {
        int connectionType = getConnectionType();
        // TYPE_MOBILE_UNKNOWN is included, so a mobile connection with an unlisted subtype returns
        // true here.
        return (connectionType == ConnectionType.TYPE_MOBILE_2G ||
                connectionType == ConnectionType.TYPE_MOBILE_3G ||
                connectionType == ConnectionType.TYPE_MOBILE_4G ||
                connectionType == ConnectionType.TYPE_MOBILE_UNKNOWN);
    }

    private void notifyListeners() {
        // The type is read once before the loop, so every listener in one dispatch sees the same
        // value.
        int connectionType = getConnectionType();

        // Dispatch iterates over a snapshot of the list, so a register or unregister during
        // dispatch does not disturb the iteration.
        for (ConnectivityChangedListener listener : listeners.toArray(new ConnectivityChangedListener[0])) {
            listener.onConnectionChanged(connectionType);
        }
    }

    private void registerReceiver() {
        context.registerReceiver(connectivityReceiver, new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void unregisterReceiver() {
        context.unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void registerConnectivityChangedListener(ConnectivityChangedListener listener) {
        // The check happens before the add, so the receiver is registered only when the list is
        // empty. The first listener starts broadcasts and later listeners share the same receiver.
        if (listeners.size() < 1) {
            registerReceiver();
        }

        listeners.add(listener);
    }

    @Override
    public void unregisterConnectivityChangedListener(ConnectivityChangedListener listener) {
        // remove returns false for a listener that was never registered, so the receiver is
        // unregistered only when this removal actually empties the list.
        if (listeners.remove(listener) && listeners.size() < 1) {
            unregisterReceiver();
        }
    }
}
