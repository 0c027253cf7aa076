package com.brilabex.traffic.signal.collector;

import android.Manifest;
import android.annotation.SuppressLint;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.traffic.CollectorService;
import com.brilabex.traffic.location.LocationSource;
import com.brilabex.traffic.signal.data.SignalInfoEntity;
import com.brilabex.traffic.utils.MissingPermissionException;
import com.brilabex.traffic.utils.collector.Collector;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Samples the network where the device is: at most once every 30 seconds, on a position fix.
 * Without the coarse location permission the service is told, and the stream fails with a
 * {@link MissingPermissionException}.
 */
public class SignalCollector extends Collector {
    static final long SAMPLE_SECONDS = 30;

    public SignalCollector(@NonNull CollectorService service) {
        super(service);
    }

    @NonNull
    public Observable<SignalInfoEntity> observeSignalData(@NonNull LocationSource location,
                                                          @Nullable TelephonyManager telephonyManager,
                                                          @Nullable ConnectivityManager connectivityManager,
                                                          @Nullable WifiManager wifiManager) {
        return Observable.defer(() -> {
            if (!mService.hasPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                mService.permissionNotGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
                return Observable.error(new MissingPermissionException(Manifest.permission.ACCESS_COARSE_LOCATION));
            }
            return location.observeLocation()
                    .throttleFirst(SAMPLE_SECONDS, TimeUnit.SECONDS)
                    .observeOn(Schedulers.io())
                    .map(fix -> sample(fix, telephonyManager, connectivityManager, wifiManager));
        });
    }

    @SuppressLint("MissingPermission")
    private SignalInfoEntity sample(Location fix, @Nullable TelephonyManager telephony,
                                    @Nullable ConnectivityManager connectivity, @Nullable WifiManager wifi) {
        NetworkInfo network = connectivity != null ? connectivity.getActiveNetworkInfo() : null;
        String networkType;
        if (network == null || !network.isConnected()) {
            networkType = SignalInfoEntity.NETWORK_NONE;
        } else if (network.getType() == ConnectivityManager.TYPE_WIFI) {
            networkType = SignalInfoEntity.NETWORK_WIFI;
        } else if (network.getType() == ConnectivityManager.TYPE_MOBILE) {
            networkType = SignalInfoEntity.NETWORK_MOBILE;
        } else {
            networkType = SignalInfoEntity.NETWORK_OTHER;
        }
        int mobileLevel = -1;
        String operator = null;
        CharSequence operatorName = null;
        if (telephony != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                SignalStrength strength = telephony.getSignalStrength();
                if (strength != null) {
                    mobileLevel = strength.getLevel();
                }
            }
            operator = telephony.getNetworkOperator();
            operatorName = telephony.getNetworkOperatorName();
        }
        Integer wifiRssi = null;
        if (SignalInfoEntity.NETWORK_WIFI.equals(networkType) && wifi != null) {
            WifiInfo info = wifi.getConnectionInfo();
            if (info != null) {
                wifiRssi = info.getRssi();
            }
        }
        return new SignalInfoEntity(TimeUnit.MILLISECONDS.toSeconds(fix.getTime()), fix, networkType, mobileLevel,
                operator, operatorName, wifiRssi, getCountryCode(fix), isForeground());
    }
}
