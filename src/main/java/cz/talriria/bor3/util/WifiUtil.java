package cz.talriria.bor3.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class WifiUtil {

    private WifiUtil() {
    }

    /**
     * @return whether the active network is a connected Wi-Fi network
     */
    @SuppressWarnings("deprecation")
    public static boolean checkWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm != null ? cm.getActiveNetworkInfo() : null;
        return ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI && ni.isConnected();
    }
}
