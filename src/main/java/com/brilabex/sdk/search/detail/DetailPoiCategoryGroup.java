package com.brilabex.sdk.search.detail;

import androidx.annotation.NonNull;

import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.MapSearchDetail;

import java.util.Arrays;
import java.util.List;

/**
 * Detail kind 6, that of a POI category group.
 */
public class DetailPoiCategoryGroup extends MapSearchDetail {

    private DetailPoiCategoryGroup(GeoCoordinates coordinates, GeoBoundingBox boundingBox, DetailPoi[] poiList) {
        super(coordinates, boundingBox, 6);
        // Fixed-size list backed by the array, so add and remove calls throw.
        mPoiList = Arrays.asList(poiList);
    }

    /**
     * Get the list of POIs in this category group containing the category.
     *
     * @return #List<#DetailPoi> value of POI list.
     */
    @NonNull
    public List<DetailPoi> getPoiList() {
        return mPoiList;
    }

    @NonNull
    private final List<DetailPoi> mPoiList;
}
