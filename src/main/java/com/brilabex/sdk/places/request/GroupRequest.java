/*
 * Builds a place search for one PoiInfo group around a point, in the same way as the category
 * request. The full constructor sets the inherited fields, and the shorter ones chain to it with a
 * null language tag and, when the count is omitted, a result count of 10.
 */
package com.brilabex.sdk.places.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.places.PoiInfo;
import com.brilabex.sdk.position.GeoCoordinates;

/**
 * Class representing request on places given by requested group
 */
public class GroupRequest extends PlaceRequest {
    /** Represents {@link PoiInfo.PoiGroup} */
    public @PoiInfo.PoiGroup int group;

    public GroupRequest(@NonNull GeoCoordinates coordinates,
                        @PoiInfo.PoiGroup int group,
                        int radius,
                        int resutlsCount,
                        @Nullable String languageTag) {
        // No constructor sets enableThirdPartySource, so it stays at its inherited default of
        // true.
        this.position = coordinates;
        this.group = group;
        this.radius = radius;
        this.resultsCount = resutlsCount;
        this.languageTag = languageTag;
    }

    public GroupRequest(@NonNull GeoCoordinates coordinates,
                        @PoiInfo.PoiGroup int group,
                        int radius,
                        int resutlsCount) {
        this(coordinates, group, radius, resutlsCount, null);
    }

    public GroupRequest(@NonNull GeoCoordinates coordinates,
                        @PoiInfo.PoiGroup int group,
                        int radius) {
        this(coordinates, group, radius, 10, null);
    }
}
