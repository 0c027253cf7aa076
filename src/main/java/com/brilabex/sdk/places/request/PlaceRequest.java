package com.brilabex.sdk.places.request;

import com.brilabex.sdk.position.GeoCoordinates;

/**
 * Package-private base whose public fields are filled directly by subclass constructors.
 * resultsCount starts at 10.
 */
abstract class PlaceRequest {
    /** Brilabex coordinates of center point */
    public GeoCoordinates position;
    /** Maximal number of places to return */
    public int resultsCount = 10;
    /** Specifies searched radius */
    public int radius;
    /** Result language */
    public String languageTag;
    /**
     * Specify whether result can benefit from 3rd party service.
     */
    public boolean enableThirdPartySource = true;
}
