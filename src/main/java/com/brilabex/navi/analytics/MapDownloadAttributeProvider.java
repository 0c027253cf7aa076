/*
 * Supplies attributes for a map download event: the map entry's size, id and ISO code, the free
 * and total storage space, and the action. Sizes are converted from bytes to whole megabytes.
 * Storage figures are read when fillAttributes runs, which through the Infinario logger happens on
 * its background thread after track has returned.
 */
package com.brilabex.navi.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.MapEntryWrapper;
import com.brilabex.navi.managers.storage.StorageManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public class MapDownloadAttributeProvider implements AnalyticsLogger.AttributeProvider {

    @NonNull
    private final MapEntryWrapper mapEntry;
    @NonNull
    private final String action;
    @NonNull
    private final StorageManager storageManager;

    public MapDownloadAttributeProvider(@NonNull StorageManager storageManager,
                                        @NonNull MapEntryWrapper mapEntry,
                                        @NonNull @MapDownloadAction String action) {
        this.storageManager = storageManager;
        this.mapEntry = mapEntry;
        this.action = action;
    }

    @Override
    public void fillAttributes(@NonNull Map<String, Object> attributes) {
        attributes.put("download size (mb)", toMegabytes(mapEntry.getTotalSize()));
        attributes.put("free space (mb)", toMegabytes(storageManager.getAvailableSpaceInBytes()));
        attributes.put("total space (mb)", toMegabytes(storageManager.getTotalSpaceInBytes()));
        attributes.put("country id", mapEntry.getId());
        attributes.put("country iso", mapEntry.getIso());
        attributes.put("action", action);
    }

    /**
     * Integer division truncates, with one megabyte taken as 1,048,576 bytes. For example,
     * 5,000,000 bytes gives 4, and anything below 1,048,576 gives 0.
     */
    private long toMegabytes(long bytes) {
        return bytes / (1024 * 1024);
    }

    /**
     * As with the journey actions, source retention means only lint checks these values.
     */
    @StringDef({
            MapDownloadAction.STARTED,
            MapDownloadAction.FINISHED,
            MapDownloadAction.UPDATE_STARTED,
            MapDownloadAction.UPDATE_FINISHED
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface MapDownloadAction {
        String STARTED = "started";
        String FINISHED = "finished";
        String UPDATE_STARTED = "update_started";
        String UPDATE_FINISHED = "update_finished";
    }
}
