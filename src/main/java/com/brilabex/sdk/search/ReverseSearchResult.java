package com.brilabex.sdk.search;

import androidx.annotation.NonNull;

import com.brilabex.sdk.position.GeoCoordinates;

/**
 * A place found near the position given to {@link ReverseGeocoder#search}.
 */
public class ReverseSearchResult {
    @NonNull
    private final GeoCoordinates mPosition;
    @NonNull
    private final ResultNames mNames;

    private ReverseSearchResult(@NonNull GeoCoordinates position, @NonNull ResultNames names) {
        mPosition = position;
        mNames = names;
    }

    /**
     * @return position of the place found, not the one searched for
     */
    @NonNull
    public GeoCoordinates getPosition() {
        return mPosition;
    }

    @NonNull
    public ResultNames getNames() {
        return mNames;
    }
}
