/*
 * Adds no state of its own beyond the coordinates and bounding box that MapSearchDetail keeps.
 */
package com.brilabex.sdk.search.detail;

import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.MapSearchDetail;

/**
 * Details class for Street search results
 */
public class DetailStreet extends MapSearchDetail {

    /**
     * Protected, so subclasses can also build with kind 3.
     */
    protected DetailStreet(GeoCoordinates coordinates, GeoBoundingBox boundingBox) {
        super(coordinates, boundingBox, 3);
    }
}
