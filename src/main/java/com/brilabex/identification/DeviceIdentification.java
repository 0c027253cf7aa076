/*
 * Gathers app and device details into one shared DeviceData object and fills it the first time an
 * initialization runs to completion. getDeviceData reads the library version by reflection and
 * then initializes the shared object under its lock if it isn't ready yet. observeDeviceData runs
 * the same call on RxJava's computation scheduler, keeping the package-manager and advertising-ID
 * lookups off the caller's thread. If the APP_ID metadata is missing, initialization throws and
 * the object stays uninitialized, so the next call tries again from the start.
 */
package com.brilabex.identification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.brilabex.common.utils.SecurityUtils;
import com.brilabex.common.utils.WordUtils;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class DeviceIdentification {
    /**
     * Single shared instance handed to every caller; its initialization is guarded by
     * synchronizing on the object itself.
     */
    private static final DeviceData deviceData = new DeviceData();

    static String getDeviceModel() {
        return getModelWithoutManufacturer();
    }

    static String getAppIdMetadata(Context context) {
        return readAppIdMetadata(context);
    }

    private static DeviceData loadDeviceData(@NonNull Context context) throws Exception {
        return getDeviceData(context);
    }

    /**
     * Any exception from initialization, such as a missing APP_ID, reaches the subscriber through
     * onError instead of being thrown.
     */
    public static Single<DeviceData> observeDeviceData(@NonNull final Context context) {
        return Single.fromCallable(() -> loadDeviceData(context))
                .subscribeOn(Schedulers.computation());
    }

    public static DeviceData getDeviceData(@NonNull Context context) {
        // Used when the BuildConfig class or its VERSION_NAME field can't be read; for example, a
        // context of class com.example.app.MainActivity leads to a lookup of
        // com.example.app.BuildConfig.
        String libVersion = "1.0";
        try {
            Class<?> buildConfigClass = Class.forName(context.getClass().getPackage().getName() + ".BuildConfig");
            Field versionCode = buildConfigClass.getField("VERSION_NAME");
            libVersion = (String) versionCode.get(null);
        } catch (Exception ignored) {
        }
        // The check and the initialization share one lock, so concurrent first calls initialize
        // only once; libVersion is computed on every call but used only by the initializing one.
        synchronized (deviceData) {
            if (!deviceData.initialized) {
                deviceData.initialize(context, libVersion);
            }
        }
        return deviceData;
    }

    @SuppressLint("HardwareIds")
    private static String getAndroidId(Context ctx) {
        return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Any casing of "htc" becomes "HTC"; other names only get the first letter of each
     * whitespace-separated word title-cased, so "samsung" becomes "Samsung".
     */
    private static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        // HTC is written in upper case
        if (manufacturer.toLowerCase(Locale.ENGLISH).equals("htc")) {
            return WordUtils.capitalize(manufacturer.toUpperCase(Locale.ENGLISH));
        } else {
            return WordUtils.capitalize(manufacturer);
        }
    }

    private static String getModelWithoutManufacturer() {
        final String manufacturer = Build.MANUFACTURER;
        final String model = Build.MODEL;

        // Strips a duplicated manufacturer prefix, e.g. manufacturer "Brilabex" with model "Brilabex X1"
        // gives "X1"; the match is case sensitive.
        if (model.startsWith(manufacturer)) {
            return model.substring(manufacturer.length()).trim();
        }

        return model;
    }

    /**
     * Throws IllegalStateException both when the package can't be found and when the metadata
     * bundle lacks the key, so initialization can't finish without an APP_ID.
     */
    private static String readAppIdMetadata(Context context) {
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (app.metaData != null && app.metaData.containsKey("com.brilabex.traffic.APP_ID")) {
                return app.metaData.getString("com.brilabex.traffic.APP_ID");
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("No com.brilabex.traffic.APP_ID metadata found", e);
        }
        throw new IllegalStateException("No com.brilabex.traffic.APP_ID metadata found");
    }

    /**
     * initialize fills the fields once; most getters throw until then, but getDeviceManufacturer
     * and getAppId return their field directly, which is null before initialization.
     */
    public static class DeviceData {
        private boolean initialized = false;
        private String appVersion;
        private String libVersion;
        private String platform;
        private String osVersion;
        private String deviceManufacturer;
        private String deviceName;
        private String appId;
        private String deviceId;
        private String advertisingId;

        private DeviceData() { }

        public String getAppVersion() {
            checkInitialized();
            return appVersion;
        }

        public String getLibVersion() {
            checkInitialized();
            return libVersion;
        }

        public String getPlatform() {
            checkInitialized();
            return platform;
        }

        public String getOsVersion() {
            checkInitialized();
            return osVersion;
        }

        public String getDeviceManufacturer() {
            return deviceManufacturer;
        }

        public String getDeviceName() {
            checkInitialized();
            return deviceName;
        }

        public String getAppId() {
            return appId;
        }

        public String getDeviceId() {
            checkInitialized();
            return deviceId;
        }

        public String getAdvertisingId() {
            checkInitialized();
            return advertisingId;
        }

        /**
         * If getAppIdMetadata throws, the fields already set keep their values, initialized stays
         * false, and the next getDeviceData call runs this method again in full.
         */
        private void initialize(Context context, @NonNull String libVersion) {
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                appVersion = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // "N/A" marks a package that can't be looked up.
                appVersion = "N/A";
            }
            this.libVersion = libVersion;
            platform = "Android";
            osVersion = Build.VERSION.RELEASE;
            deviceName = getDeviceModel();
            deviceManufacturer = getManufacturer();
            appId = getAppIdMetadata(context);
            try {
                // The device ID is ANDROID_ID passed to SecurityUtils.md5Hash with "MD5"; it falls
                // back to an empty string if that algorithm is unavailable.
                deviceId = SecurityUtils.md5Hash(getAndroidId(context), "MD5");
            } catch (NoSuchAlgorithmException e) {
                Log.e("Identification", "Hashing algorithm not available", e);
                deviceId = "";
            }
            try {
                // Every failure listed below, and a null result, leaves an empty advertising ID;
                // only the IllegalStateException case is logged, as a main-thread call.
                AdvertisingIdClient.Info advData = AdvertisingIdClient.getAdvertisingIdInfo(context);
                if (advData != null) {
                    advertisingId = advData.getId();
                } else {
                    advertisingId = "";
                }
            } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                advertisingId = "";
            } catch (IllegalStateException e){
                advertisingId = "";
                Log.e("Identification", "Getting Advertising Id on main thread", e);
            }
            // Set last, so the getters stop throwing only after every field has been assigned.
            initialized = true;
        }

        private void checkInitialized() {
            if (!initialized) {
                throw new IllegalStateException("DeviceData not initialized");
            }
        }
    }

}
