/*
 * Records snapshots of app and device memory and sends them to analytics as JSON. It also judges
 * low memory from the latest snapshot. Callers add samples with addActualMemoryData, then
 * isAppLowOnMemory reads the last one and logLowMemory sends the whole list. One lazily created
 * instance holds that list.
 */
package com.brilabex.aura.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;
import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LowMemoryLoggingHelper {

    private final List<MemoryData> mMemoryDataList = new ArrayList<>();
    /**
     * Registering the custom serializer makes every MemoryData in the list go through it when the
     * list is turned into JSON.
     */
    private final Gson mGson = new GsonBuilder().registerTypeAdapter(MemoryData.class, new MemoryDataSerializer()).create();
    private static LowMemoryLoggingHelper sInstance;

    /**
     * Creates the single instance on the first call and returns the same one afterwards.
     */
    public static LowMemoryLoggingHelper getInstance() {
        if (sInstance == null) {
            sInstance = new LowMemoryLoggingHelper();
        }
        return sInstance;
    }

    private LowMemoryLoggingHelper() {
        //Hide constructor
    }

    public void addActualMemoryData(final Context context) {
        final Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memoryInfo);

        // getTotalPss reports kilobytes, so multiplying by 1024 gives bytes, e.g. 51200 kB becomes
        // 52,428,800 bytes.
        final long memoryUsedByApp = memoryInfo.getTotalPss() * 1024L;
        // Sentinels: MAX_VALUE for the available and limit figures lets Math.min in
        // isAppLowOnMemory ignore a missing figure. MIN_VALUE for overall use marks it missing so
        // the serializer drops it.
        long memoryAvailableOverall = Long.MAX_VALUE;
        long memoryUsedOverall = Long.MIN_VALUE;
        long memoryLimitApp = Long.MAX_VALUE;

        final ActivityManager activityManager = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        if (activityManager != null) {
            // getMemoryClass is in megabytes, e.g. 256 becomes 268,435,456 bytes.
            memoryLimitApp = activityManager.getMemoryClass() * 1024L * 1024L;
            // totalMem on ActivityManager.MemoryInfo exists only from Jelly Bean on. Older devices
            // keep the sentinels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                final ActivityManager.MemoryInfo defaultMemoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(defaultMemoryInfo);
                memoryUsedOverall = defaultMemoryInfo.totalMem - defaultMemoryInfo.availMem;
                memoryAvailableOverall = defaultMemoryInfo.availMem;
            }
        }

        final MemoryData memoryData = new MemoryData(System.currentTimeMillis(), memoryUsedByApp, memoryUsedOverall, memoryLimitApp, memoryAvailableOverall);
        mMemoryDataList.add(memoryData);
    }

    /**
     * Sends the whole sample list as one JSON string under "data" in a synchronous "LowMemory"
     * event.
     */
    public void logLowMemory(final Context context) {
        final Map<String, Object> params = new HashMap<>();
        params.put("data", mGson.toJson(mMemoryDataList));
        InfinarioAnalyticsLogger.getInstance(context).trackSynchronously("LowMemory", params);
    }

    /**
     * Returns false with no samples. Otherwise headroom is min(available overall, app limit) minus
     * app use, and below 3 MB counts as low. E.g. limit 268,435,456 and use 266,000,000 gives
     * 2,435,456 < 3,145,728, so true.
     */
    public boolean isAppLowOnMemory() {
        if (mMemoryDataList.isEmpty()) {
            return false;
        }

        final MemoryData lastSavedMemoryData = mMemoryDataList.get(mMemoryDataList.size() - 1);
        final long minMemory = Math.min(lastSavedMemoryData.mMemoryAvailableOverall, lastSavedMemoryData.mMemoryLimitApp);
        return minMemory - lastSavedMemoryData.mMemoryUsedByApp < 3 * 1024L * 1024L;//3 MB
    }

    /**
     * The SerializedName annotations set the JSON keys for each field.
     */
    private static class MemoryData {

        @SerializedName("timestamp")
        private final long mTimestamp;

        @SerializedName("memoryUsedByApp")
        private final long mMemoryUsedByApp;

        @SerializedName("memoryUsedOverall")
        private final long mMemoryUsedOverall;

        @SerializedName("appMemoryLimit")
        private final long mMemoryLimitApp;

        @SerializedName("availableOverallMemory")
        private final long mMemoryAvailableOverall;

        MemoryData(final long timestamp,
                   final long memoryUsedByApp,
                   final long memoryUsedOverall,
                   final long memoryLimitApp,
                   final long memoryAvailableOverall) {
            mTimestamp = timestamp;
            mMemoryUsedByApp = memoryUsedByApp;
            mMemoryUsedOverall = memoryUsedOverall;
            mMemoryLimitApp = memoryLimitApp;
            mMemoryAvailableOverall = memoryAvailableOverall;
        }
    }

    private static class MemoryDataSerializer implements JsonSerializer<MemoryData> {

        @Override
        public JsonElement serialize(final MemoryData src, final Type typeOfSrc, final JsonSerializationContext context) {
            // A plain Gson without the registered adapter builds the tree, so this call does not
            // come back into this serializer.
            final JsonObject memData = new GsonBuilder().create().toJsonTree(src).getAsJsonObject();
            // Removes overall use when it still holds the MIN_VALUE sentinel, i.e. no device
            // figures were read.
            if (src.mMemoryUsedOverall == Long.MIN_VALUE) {
                memData.remove("memoryUsedOverall");
            }
            return memData;
        }
    }
}
