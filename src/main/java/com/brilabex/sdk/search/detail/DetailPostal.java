package com.brilabex.sdk.search.detail;

import androidx.annotation.NonNull;

import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.MapSearchDetail;

import java.util.List;

public class DetailPostal extends MapSearchDetail {

    /**
     * Detail kind 1. The list is stored as given, without a copy, so its mutability depends on the
     * caller.
     */
    private DetailPostal(GeoCoordinates coordinates, GeoBoundingBox boundingBox, List<String> cityNames) {
        super(coordinates, boundingBox, 1);
        mCityNames = cityNames;
    }

    /**
     * Get the list of city names for the postal code.
     *
     * @return #List<#String> value list of city names for the postal code.
     */
    @NonNull
    public List<String> getCityNames() {
        return mCityNames;
    }

    @NonNull
    private final List<String> mCityNames;
}
