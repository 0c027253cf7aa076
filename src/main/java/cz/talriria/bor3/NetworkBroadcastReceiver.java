/*
 * Forwards network and Wi-Fi broadcasts to the application as NETWORK_EVENT messages. onReceive
 * takes the Bundle from the application's EventMessage and stores the intent action in it. For
 * each of five known actions it copies that action's extras into named keys and hands the Bundle
 * to sendEventMessage. For any other action it only logs, and nothing is sent.
 */
package cz.talriria.bor3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;

public class NetworkBroadcastReceiver extends BroadcastReceiver
{
    
    private static final Log sLog = new Log(NetworkBroadcastReceiver.class.getSimpleName());
    
    private BorApplication application;

    /**
     * Keeps the application, which supplies the EventMessage and also receives the finished
     * Bundle.
     */
    NetworkBroadcastReceiver(BorApplication app)
    {
        this.application = app;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        sLog.v("onReceive network: " + intent.getAction());
        
        // getBundle clears the EventMessage's Bundle and puts "type" into it; this same object is
        // filled below, so keys from an earlier event never carry over.
        Bundle b = this.application.getEventMessage().getBundle(EventMessageType.NETWORK_EVENT);
        b.putString("action", intent.getAction());

        String action = intent.getAction();
        
        // Each branch matches one distinct action string, so at most one branch runs per
        // broadcast.
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION))
        {
            NetworkInfo ni = (NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            // Without a NetworkInfo extra the message carries only "type", "action" and
            // "noConnectivity".
            if (ni != null)
            {
                NetworkInfo.DetailedState ns = ni.getDetailedState();
                String nt = ni.getTypeName();
                String st = ni.getSubtypeName();
                boolean na = ni.isAvailable();
                boolean nc = ni.isConnected();

                b.putString("state", ns.toString());
                b.putString("netType", nt);
                b.putString("netSubtype", st);
                b.putBoolean("available", na);
                b.putBoolean("connected", nc);

                sLog.v("Connectivity action: " + ns + " " + nt + " " + st + " " + na + " " + nc);
            }

            // A missing extra reads as false, which reports connectivity as present.
            boolean noConn = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            sLog.v("Connectivity not available: " + noConn);
            b.putBoolean("noConnectivity", noConn);

            this.application.sendEventMessage(b);
        }
        else if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION))
        {
            // Uses the same keys as the connectivity branch, so both events can be read the same
            // way.
            NetworkInfo ni = (NetworkInfo) intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (ni != null)
            {
                NetworkInfo.DetailedState ns = ni.getDetailedState();
                String nt = ni.getTypeName();
                String st = ni.getSubtypeName();
                boolean na = ni.isAvailable();
                boolean nc = ni.isConnected();

                b.putString("state", ns.toString());
                b.putString("netType", nt);
                b.putString("netSubtype", st);
                b.putBoolean("available", na);
                b.putBoolean("connected", nc);

                sLog.v("NetworkStateChanged action: " + ns + " " + nt + " " + st + " " + na + " " + nc);

                // Add BSSID of AP, when the state is connected
                if (ns.equals(NetworkInfo.DetailedState.CONNECTED))
                {
                    String bssid = intent.getStringExtra(WifiManager.EXTRA_BSSID);
                    b.putString("bssid", bssid);
                    sLog.v("BSSID: " + bssid);
                }

            }

            this.application.sendEventMessage(b);

        }
        else if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION))
        {

            // Missing extras read as WIFI_STATE_UNKNOWN for both the previous and the new state.
            int os = intent.getIntExtra(WifiManager.EXTRA_PREVIOUS_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
            int ns = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);

            b.putInt("prevState", os);
            b.putInt("newState", ns);

            sLog.v("WifiStateChanged: " + os + " " + ns);

            this.application.sendEventMessage(b);
            
        }
        else if (action.equals(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION))
        {
            // A missing extra reads as false, reported as not connected.
            boolean con = intent.getBooleanExtra(WifiManager.EXTRA_SUPPLICANT_CONNECTED, false);

            b.putBoolean("connected", con);

            sLog.v("SupplicantConnection: " + con);

            this.application.sendEventMessage(b);

        }
        else if (action.equals(WifiManager.RSSI_CHANGED_ACTION))
        {
            // A missing extra reads as 0, which looks the same as a reported value of 0.
            int rssi = intent.getIntExtra(WifiManager.EXTRA_NEW_RSSI, 0);

            b.putInt("rssi", rssi);

            sLog.v("RSSI: " + rssi);

            this.application.sendEventMessage(b);
        }

    }

}
