/*
 * Watches connectivity broadcasts and reports each change to native code as a ConnectionState
 * value. init() registers the receiver and destroy() unregisters it, so the two must be called as
 * a pair with the same context. The active NetworkInfo is fetched lazily and cached. Each
 * connectivity broadcast clears the cache, so isConnected() and getType() then read the network
 * that is current after the change.
 */
package com.brilabex.sdk.low.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brilabex.sdk.low.LowNet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NetImpl implements LowNet.Net {


    /**
     * Source-only annotation that marks the int passed to ConnectionStateChanged as one of these
     * constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConnectionState {
        int NotConnected = 0;
        int Connected = 1;
        int Lan = 2;
        int WLan = 3;
        int Carrier = 4;
    }

    private NetworkInfo mCurrentActiveNetworkInfo;
    private ConnectivityManager mConnManager;
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // Drops the cached info so the checks below query the network after this change.
                mCurrentActiveNetworkInfo = null;
                // Reports NotConnected when there is no connected active network, or when the
                // broadcast's no-connectivity extra is true.
                if (!isConnected() || (intent.hasExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY) && intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false))) {
                    ConnectionStateChanged(ConnectionState.NotConnected);
                    return;
                }
                // Network types other than Ethernet, mobile or Wi-Fi stay generic Connected; for
                // example TYPE_WIFI gives WLan (3).
                int state = ConnectionState.Connected;
                switch (getType()) {
                    case ConnectivityManager.TYPE_ETHERNET:
                        state = ConnectionState.Lan;
                        break;
                    case ConnectivityManager.TYPE_MOBILE:
                        state = ConnectionState.Carrier;
                        break;
                    case ConnectivityManager.TYPE_WIFI:
                        state = ConnectionState.WLan;
                        break;
                }
                ConnectionStateChanged(state);
            }
        }
    };

    public NetImpl(Context context) {
        mConnManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public void init(Context context) {
        context.registerReceiver(mBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void destroy(Context context) {
        context.unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public boolean isConnected() {
        if (mConnManager != null) {
            ensureCurrentActiveNetworkInfo();
            if (mCurrentActiveNetworkInfo != null) {
                return mCurrentActiveNetworkInfo.isConnected();
            }
        }
        return false;
    }

    @Override
    public int getType() {
        if (mConnManager != null) {
            ensureCurrentActiveNetworkInfo();
            if (mCurrentActiveNetworkInfo != null) {
                return mCurrentActiveNetworkInfo.getType();
            }
        }
        // -1 means there is no connectivity manager or no active network.
        return -1;
    }

    /**
     * The cached value stays until the next broadcast clears it, so it can go stale while the
     * receiver is not registered.
     */
    private void ensureCurrentActiveNetworkInfo() {
        if (mCurrentActiveNetworkInfo == null) {
            mCurrentActiveNetworkInfo = mConnManager.getActiveNetworkInfo();
        }
    }

    private static native void ConnectionStateChanged(@ConnectionState int state);
}
