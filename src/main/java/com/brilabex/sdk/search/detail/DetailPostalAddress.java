/*
 * Postal-address search detail with no fields beyond the coordinates and bounding box held by
 * MapSearchDetail.
 */
package com.brilabex.sdk.search.detail;

import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.MapSearchDetail;

public class DetailPostalAddress extends MapSearchDetail {

    private DetailPostalAddress(GeoCoordinates coordinates, GeoBoundingBox boundingBox) {
        // Passes detail kind 5.
        super(coordinates, boundingBox, 5);
    }
}
