/*
 * History entry built on InputData: the title, subtitle, position and payload go to the
 * superclass, and this class adds a POI category and a timestamp.
 */
package com.brilabex.sdk.search.inputdata;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brilabex.sdk.places.PoiInfo;
import com.brilabex.sdk.position.GeoCoordinates;

public class HistoryInputData extends InputData {

    /**
     * Limited by the PoiInfo.PoiCategory annotation to that type's constants, but stored as a
     * plain int.
     */
    @PoiInfo.PoiCategory
    private final int mPoiCategory;

    private long mTimestamp;

    public HistoryInputData(String title, String subTitle, GeoCoordinates coordinate, @PoiInfo.PoiCategory int poiCategory, long timestamp) {
        // Without a payload argument the superclass stores null.
        this(title, subTitle, coordinate, poiCategory, timestamp, null);
    }

    public HistoryInputData(String title, String subTitle, GeoCoordinates coordinate, @PoiInfo.PoiCategory int poiCategory, long timestamp, @Nullable Parcelable payload) {
        super(title, subTitle, coordinate, payload);
        mPoiCategory = poiCategory;
        mTimestamp = timestamp;
    }

    public int getPoiCategory() {
        return mPoiCategory;
    }

    public long getTimestamp() {
        return mTimestamp;
    }
}
