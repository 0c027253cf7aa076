package com.brilabex.sdk.search.detail;

import androidx.annotation.NonNull;

import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.MapSearchDetail;

import java.util.Arrays;
import java.util.List;

/**
 * Detail kind 7, that of a POI category.
 */
public class DetailPoiCategory extends MapSearchDetail {

    private DetailPoiCategory(GeoCoordinates coordinates, GeoBoundingBox boundingBox, DetailPoi[] poiList) {
        super(coordinates, boundingBox, 7);
        // Arrays.asList gives a fixed-size view backed by the array, so callers cannot add to or
        // remove from the returned list.
        mPoiList = Arrays.asList(poiList);
    }

    /**
     * Get the list of POIs in this category.
     *
     * @return #List<#DetailPoi> value list of POIs.
     */
    @NonNull
    public List<DetailPoi> getPoiList() {
        return mPoiList;
    }

    @NonNull
    private final List<DetailPoi> mPoiList;
}
