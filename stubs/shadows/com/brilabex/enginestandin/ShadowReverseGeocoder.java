package com.brilabex.enginestandin;

import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.ReverseGeocoder;
import com.brilabex.sdk.search.ReverseSearchResult;
import com.brilabex.sdk.utils.GenericListenerWrapper2;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

/**
 * Engine stand-in (see {@link Engine}, {@link SearchData}) for the natives of
 * sdk/search/ReverseGeocoder: the places the app gave the engine that lie at a position.
 */
@Implements(ReverseGeocoder.class)
public class ShadowReverseGeocoder {
    @Implementation
    protected long Initialize() {
        return Engine.nextId();
    }

    @Implementation
    protected void Search(long nativeRef, GeoCoordinates position, GenericListenerWrapper2<List<ReverseSearchResult>, GeoCoordinates> listener) {
        List<ReverseSearchResult> results = SearchData.near(position);
        Engine.post(() -> listener.accept(results, position));
    }
}
