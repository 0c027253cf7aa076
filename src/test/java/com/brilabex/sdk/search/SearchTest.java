package com.brilabex.sdk.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.position.GeoCoordinates;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private static final GeoCoordinates HOME = new GeoCoordinates(50.0755, 14.4378);
    private static final GeoCoordinates WORK = new GeoCoordinates(49.1951, 16.6068);

    @Test
    public void findsThePlacesTheAppAddedByTextAndByPosition() {
        EngineStarter.start();
        Search search = new Search();
        EngineStarter.idle();
        search.addFavoritesData("Vinohradska 12", "Praha", HOME);
        int work = search.addCustomPoiData("Office", "Brno", WORK);
        search.addHistoryData("Vinarna", "Brno", WORK, 0, 1000L);
        List<SearchResult> results = new ArrayList<>();
        search.addSearchResultsListener((query, state, found) -> results.addAll(found));

        SearchRequest request = new SearchRequest("vin", HOME);
        search.search(request);
        EngineStarter.idle();
        assertEquals(2, results.size());
        FavoriteSearchResult favorite = (FavoriteSearchResult) results.get(0);
        assertEquals("Vinohradska 12", favorite.getTitle().getText());
        assertEquals(HOME, favorite.getPosition());
        assertEquals(SearchResult.ResultType.History, results.get(1).getType());

        results.clear();
        search.removeCustomPoiData(work);
        search.search(new SearchRequest("office brno"));
        EngineStarter.idle();
        assertTrue(results.isEmpty());

        List<ReverseSearchResult> near = new ArrayList<>();
        new ReverseGeocoder().search(new GeoCoordinates(50.0756, 14.4379), (found, position) -> near.addAll(found));
        EngineStarter.idle();
        assertEquals(1, near.size());
        assertEquals("Praha", near.get(0).getNames().getCity());
        assertEquals(HOME, near.get(0).getPosition());
    }
}
