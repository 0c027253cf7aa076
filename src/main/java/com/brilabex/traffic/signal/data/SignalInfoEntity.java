package com.brilabex.traffic.signal.data;

import android.location.Location;

import androidx.annotation.Nullable;

/**
 * The network the device had at one place and time: the kind of connection, the mobile signal
 * level (0 to 4, -1 unknown), the mobile operator and the Wi-Fi signal in dBm.
 */
public class SignalInfoEntity {
    public static final String NETWORK_WIFI = "wifi";
    public static final String NETWORK_MOBILE = "mobile";
    public static final String NETWORK_OTHER = "other";
    public static final String NETWORK_NONE = "none";

    /** Epoch seconds, as the signal cache stores them. */
    private long timestamp;
    @Nullable
    private Location location;
    @Nullable
    private String networkType;
    private int mobileLevel;
    @Nullable
    private String operator;
    @Nullable
    private CharSequence operatorName;
    @Nullable
    private Integer wifiRssi;
    @Nullable
    private String countryCode;
    private boolean foreground;

    /** For Gson. */
    SignalInfoEntity() {
    }

    public SignalInfoEntity(long timestamp, @Nullable Location location, @Nullable String networkType, int mobileLevel,
                            @Nullable String operator, @Nullable CharSequence operatorName, @Nullable Integer wifiRssi,
                            @Nullable String countryCode, boolean foreground) {
        this.timestamp = timestamp;
        this.location = location;
        this.networkType = networkType;
        this.mobileLevel = mobileLevel;
        this.operator = operator;
        this.operatorName = operatorName;
        this.wifiRssi = wifiRssi;
        this.countryCode = countryCode;
        this.foreground = foreground;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
