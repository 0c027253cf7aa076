/*
 * Builds a place search for one PoiInfo category around a point, filling the position, radius,
 * result count and language fields inherited from PlaceRequest. The shorter constructors chain to
 * the full one. They pass a null language tag and, in the three-argument form, a result count of
 * 10.
 */
package com.brilabex.sdk.places.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.places.PoiInfo;
import com.brilabex.sdk.position.GeoCoordinates;

/**
 * Class representing request on places given by requested category
 */
public class CategoryRequest extends PlaceRequest {
    /** Represents {@link PoiInfo.PoiCategory} */
    public @PoiInfo.PoiCategory int category;

    public CategoryRequest(@NonNull GeoCoordinates coordinates,
                           @PoiInfo.PoiCategory int category,
                           int radius,
                           int resutlsCount,
                           @Nullable String languageTag) {
        // No constructor sets enableThirdPartySource, so it keeps its inherited default of true.
        this.position = coordinates;
        this.category = category;
        this.radius = radius;
        this.resultsCount = resutlsCount;
        this.languageTag = languageTag;
    }

    public CategoryRequest(@NonNull GeoCoordinates coordinates,
                           @PoiInfo.PoiCategory int category,
                           int radius,
                           int resutlsCount) {
            this(coordinates, category, radius, resutlsCount, null);
    }

    public CategoryRequest(@NonNull GeoCoordinates coordinates,
                           @PoiInfo.PoiCategory int category,
                           int radius) {
            this(coordinates, category, radius, 10, null);
    }
}
