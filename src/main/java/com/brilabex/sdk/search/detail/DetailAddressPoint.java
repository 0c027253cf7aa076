package com.brilabex.sdk.search.detail;

import androidx.annotation.NonNull;

import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.MapSearchDetail;

/**
 * Detail kind 4 in the MapSearchDetail numbering.
 */
public class DetailAddressPoint extends MapSearchDetail {

    @NonNull
    private final GeoCoordinates mEntryCoordinates;

    /**
     * Private and never called from Java here, so instances are expected to be created by native
     * code through this exact signature.
     */
    private DetailAddressPoint(GeoCoordinates resultCoordinates, GeoBoundingBox boundingBox, @NonNull GeoCoordinates entryCoordinates) {
        super(resultCoordinates, boundingBox, 4);
        mEntryCoordinates = entryCoordinates;
    }

    /**
     * Get the approximate entry point on a road for this Address Point.
     *
     * @return #GeoCoordinates value of entry point on a road.
     */
    @NonNull
    public GeoCoordinates getEntryCoordinates() {
        return mEntryCoordinates;
    }
}
