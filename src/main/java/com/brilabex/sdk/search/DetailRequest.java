/*
 * A plain holder of public, mutable request fields. Unless they are set, firstIndex starts at 0
 * and count at 10.
 */
package com.brilabex.sdk.search;

import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;

public class DetailRequest {
    public GeoCoordinates position;
    public GeoBoundingBox boundary;
    public String languageTag;
    public int firstIndex = 0;
    public int count = 10;
}
