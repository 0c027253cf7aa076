package com.brilabex.enginestandin;

import com.brilabex.sdk.places.Place;
import com.brilabex.sdk.places.Places;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.utils.GenericListenerWrapper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Engine stand-in (see {@link Engine}, {@link SearchData}) for the natives of
 * sdk/places/Places: the POIs the app has visited (its search history) of a category around a
 * position. Visits carry no POI group, so a search by group finds none.
 */
@Implements(Places.class)
public class ShadowPlaces {
    @Implementation
    protected long Initialize() {
        return Engine.nextId();
    }

    @Implementation
    protected void SearchPlacesInCategory(long nativeRef, double lat, double lon, int category, int radius, int limit,
                                          String languageTag, boolean enableThirdPartySource, GenericListenerWrapper<List<Place>> listener) {
        List<Place> places = SearchData.places(new GeoCoordinates(lat, lon), category, radius, limit);
        Engine.post(() -> listener.accept(places));
    }

    @Implementation
    protected void SearchPlacesInGroup(long nativeRef, double lat, double lon, int group, int radius, int limit,
                                       String languageTag, boolean enableThirdPartySource, GenericListenerWrapper<List<Place>> listener) {
        Engine.post(() -> listener.accept(new ArrayList<>()));
    }
}
