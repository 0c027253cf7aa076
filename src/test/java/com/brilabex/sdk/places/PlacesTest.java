package com.brilabex.sdk.places;

import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.places.request.CategoryRequest;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.rx.places.RxPlaces;
import com.brilabex.sdk.search.Search;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlacesTest {
    @Test
    public void findsVisitedPlacesOfTheCategoryAroundThePosition() {
        EngineStarter.start();
        Search search = new Search();
        RxPlaces places = new RxPlaces();
        EngineStarter.idle();
        GeoCoordinates museum = new GeoCoordinates(50.0790, 14.4305);
        search.addHistoryData("National Museum", "Praha", museum, PoiInfo.PoiCategory.Museum, 1000L);
        search.addHistoryData("Moravian Museum", "Brno", new GeoCoordinates(49.1912, 16.6087), PoiInfo.PoiCategory.Museum, 2000L);
        search.addHistoryData("Pharmacy", "Praha", new GeoCoordinates(50.0791, 14.4306), PoiInfo.PoiCategory.Pharmacy, 3000L);

        TestObserver<List<Place>> found = places.searchPlaces(new CategoryRequest(new GeoCoordinates(50.08, 14.43), PoiInfo.PoiCategory.Museum, 5000)).test();
        EngineStarter.idle();

        found.assertValue(list -> list.size() == 1 && list.get(0).getName().equals("National Museum")
                && list.get(0).getCoordinates().equals(museum) && list.get(0).getCategory() == PoiInfo.PoiCategory.Museum);
    }
}
