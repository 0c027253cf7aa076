package com.brilabex.sdk.search.detail;

import androidx.annotation.NonNull;

import com.brilabex.sdk.places.LocationInfo;
import com.brilabex.sdk.places.PoiInfo;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.MapSearchDetail;

/**
 * Detail kind 8.
 */
public class DetailPoi extends MapSearchDetail {

    /**
     * The constructor parameter order differs from the field order (category and group come before
     * the entry point); a native caller must follow this signature exactly.
     */
    private DetailPoi(GeoCoordinates coordinates, GeoBoundingBox boundingBox, @PoiInfo.PoiCategory int categoryId, @PoiInfo.PoiGroup int groupId, String name, GeoCoordinates entryPoint, LocationInfo locationInfo) {
        super(coordinates, boundingBox, 8);
        mEntryPoint = entryPoint;
        mCategoryId = categoryId;
        mGroupId = groupId;
        mName = name;
        mLocationInfo = locationInfo;
    }

    /**
     * Get the category of this POI.
     *
     * @return #PoiCategory value of category.
     */
    @PoiInfo.PoiCategory
    public int getCategoryId()  {
        return mCategoryId;
    }

    /**
     * Get the group of this POI.
     *
     * @return #PoiGroup value of group.
     */
    @PoiInfo.PoiGroup
    public int getGroupId()  {
        return mGroupId;
    }

    /**
     * Get the entry point for this POI.
     *
     * @return #GeoCoordinates value of entry point.
     */
    @NonNull
    public GeoCoordinates getEntryPoint() {
        return mEntryPoint;
    }

    /**
     * Get the name of this POI.
     *
     * @return #String value of POI name.
     */
    @NonNull
    public String getName() {
        return mName;
    }

    /**
     * Get the location information for this POI.
     *
     * @return #LocationInfo of this POI.
     */
    public LocationInfo getLocationInfo() { return mLocationInfo; }

    private final GeoCoordinates mEntryPoint;
    @PoiInfo.PoiCategory
    private final int mCategoryId;
    @PoiInfo.PoiGroup
    private final int mGroupId;
    private final String mName;
    private final LocationInfo mLocationInfo;
}
