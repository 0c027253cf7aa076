package com.brilabex.sdk.search;

import androidx.annotation.NonNull;

import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;

/**
 * Details of a {@link MapSearchResult}, loaded by {@link Search#loadDetails}; the subclasses in
 * {@code search.detail} add what each kind of result has.
 */
public abstract class MapSearchDetail {
    @NonNull
    private final GeoCoordinates mPosition;
    private final GeoBoundingBox mBoundingBox;
    @MapSearchResult.DataType
    private final int mType;

    protected MapSearchDetail(@NonNull GeoCoordinates position, GeoBoundingBox boundingBox, @MapSearchResult.DataType int type) {
        mPosition = position;
        mBoundingBox = boundingBox;
        mType = type;
    }

    @NonNull
    public GeoCoordinates getPosition() {
        return mPosition;
    }

    public GeoBoundingBox getBoundingBox() {
        return mBoundingBox;
    }

    @MapSearchResult.DataType
    public int getType() {
        return mType;
    }
}
