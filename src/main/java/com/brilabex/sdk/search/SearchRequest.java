package com.brilabex.sdk.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.position.GeoCoordinates;

import java.util.List;

/**
 * Mutable request holder; its public fields are read when search() is called.
 */
public class SearchRequest {
    /** The text to be searched. */
    @NonNull
    public String input;
    /** Restrains the search only to chosen countries. */
    @Nullable
    public List<String> countryFilter;
    /** The maximum number of local results returned in one search. This value is only recommendation,
     * the final number of results returned may be higher or lower. */
    public int maxResults = 10;
    /** Used to sort search results by distance from this point. */
    @Nullable
    public GeoCoordinates position;
    /** Used to set language for the search. */
    @Nullable
    public String languageTag;

    /**
     * @param input Text to be searched for
     */
    public SearchRequest(@NonNull String input) {
        this.input = input;
    }

    /**
     * @param input Text to be searched for
     * @param position Search result are sorted by the distance from this position
     */
    public SearchRequest(@NonNull String input, @Nullable GeoCoordinates position) {
        this.input = input;
        // When position is null, the results are not ordered by distance from any point.
        this.position = position;
    }
}
