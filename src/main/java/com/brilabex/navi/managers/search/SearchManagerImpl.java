/*
 * Thin adapter that forwards each search-manager call to one SDK Search instance. It adds only
 * three things: a fixed result cap on text searches, a default DetailRequest for detail loads, and
 * an RxJava Single wrapped around the callback-based detail lookup. searchText returns nothing, so
 * text-search results only reach listeners registered through this manager on the same Search
 * instance. The Search instance is destroyed when this object is finalized.
 */
package com.brilabex.navi.managers.search;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.places.PoiInfo;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.DetailRequest;
import com.brilabex.sdk.search.MapSearchDetail;
import com.brilabex.sdk.search.MapSearchResult;
import com.brilabex.sdk.search.Search;
import com.brilabex.sdk.search.SearchRequest;
import com.brilabex.sdk.search.SearchResult;
import com.brilabex.sdk.search.inputdata.HistoryInputData;
import com.brilabex.sdk.search.inputdata.InputData;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

/**
 * {@link SearchManager} implementation which directly redirects calls to Brilabex SDK search library
 */
public class SearchManagerImpl implements SearchManager {

    @NonNull
    private final Search search;

    public SearchManagerImpl(@NonNull Search search) {
        this.search = search;
    }

    @Override
    public void searchText(String query) {
        // Passes a null position, so the request carries no start coordinates.
        searchText(query, null);
    }

    @Override
    public void searchText(String query, GeoCoordinates geoPosition) {
        SearchRequest searchRequest = new SearchRequest(query);
        // Both overloads end here, so every text search is capped at 30 results.
        searchRequest.maxResults = 30;
        searchRequest.position = geoPosition;
        search.search(searchRequest);
    }

    @Override
    public void addSearchResultsListener(Search.SearchResultsListener listener) {
        search.addSearchResultsListener(listener);
    }

    @Override
    public void removeSearchResultsListener(Search.SearchResultsListener listener) {
        search.removeSearchResultsListener(listener);
    }

    @Override
    public List<Integer> addPlaces(@NonNull List<InputData> places) {
        return search.addCustomPoiData(places);
    }

    @Override
    public int addPlace(@NonNull String name, @NonNull String address, @NonNull GeoCoordinates geoCoordinates, @Nullable Parcelable userData) {
        return search.addCustomPoiData(name, address, geoCoordinates, userData);
    }

    @Override
    public void removePlace(int placeId) {
        search.removeCustomPoiData(placeId);
    }

    @Override
    public List<Integer> addFavorites(@NonNull List<InputData> favorites) {
        return search.addFavoritesData(favorites);
    }

    @Override
    public int addFavorite(@NonNull String name, @NonNull String address, @NonNull GeoCoordinates geoCoordinates, @Nullable Parcelable userData) {
        return search.addFavoritesData(name, address, geoCoordinates, userData);
    }

    @Override
    public void removeFavorite(int placeId) {
        search.removeFavoritesData(placeId);
    }

    @Override
    public List<Integer> addRecent(@NonNull List<HistoryInputData> places) {
        return search.addHistoryData(places);
    }

    @Override
    public int addRecent(@NonNull String name, @NonNull String address, @NonNull GeoCoordinates geoCoordinates, @PoiInfo.PoiCategory int category, long timeOfAdding, @Nullable Parcelable userData) {
        return search.addHistoryData(name, address, geoCoordinates, category, timeOfAdding, userData);
    }

    @Override
    public void removeRecent(int placeId) {
        search.removeHistoryData(placeId);
    }

    @Override
    public boolean loadDetails(MapSearchResult resultData, Search.SearchDetailListener listener) {
        // A new default DetailRequest is built on each call. The SDK's boolean is returned
        // unchanged, and the Single variant below treats false as a rejected request.
        return search.loadDetails(resultData, new DetailRequest(), listener);
    }

    @Override
    public Single<MapSearchDetail> loadDetails(MapSearchResult result) {
        // The subscribe body runs once per subscriber, so each subscription sends its own detail
        // request and nothing is cached; subscribing twice queries the SDK twice.
        return Single.create(new SingleOnSubscribe<MapSearchDetail>() {
            @Override
            public void subscribe(SingleEmitter<MapSearchDetail> emitter) {
                boolean started = SearchManagerImpl.this.loadDetails(result, new Search.SearchDetailListener() {
                    @Override
                    public void onSearchDetail(@NonNull MapSearchDetail detailData, @SearchResult.ResultState int detailResultState) {
                        // detailResultState is ignored, so the Single succeeds with whatever
                        // detail arrives. The disposal check drops callbacks that come in after
                        // the subscriber has gone.
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(detailData);
                        }
                    }
                });
                // A rejected request becomes an error so the subscriber is not left waiting. If
                // the listener still fires afterwards, the emitter is already terminated and the
                // isDisposed check stops a second signal.
                if (!started && !emitter.isDisposed()) {
                    emitter.onError(new IllegalStateException("Detail request was not accepted"));
                }
            }
        });
    }

    @Override
    protected void finalize() throws Throwable {
        // super.finalize runs in finally, so it still happens if destroy throws.
        try {
            search.destroy();
        } finally {
            super.finalize();
        }
    }
}
