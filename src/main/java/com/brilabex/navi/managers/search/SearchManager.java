package com.brilabex.navi.managers.search;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.places.PoiInfo;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.MapSearchDetail;
import com.brilabex.sdk.search.MapSearchResult;
import com.brilabex.sdk.search.Search;
import com.brilabex.sdk.search.inputdata.HistoryInputData;
import com.brilabex.sdk.search.inputdata.InputData;

import io.reactivex.Single;

import java.util.List;

/**
 * Facade over the SDK Search object, covering text search, custom places, favorites and recents,
 * and detail lookups. Results are delivered through listeners, not return values.
 */
public interface SearchManager {

    /**
     * Initiates new search request with given query.
     *
     * @param query String query to search for.
     */
    void searchText(String query);

    /**
     * Initiates new search request with given query and GeoCoordinates to start search from.
     *
     * @param query       String query to search for.
     * @param geoPosition GeoCoordinates to start search from.
     */
    void searchText(String query, GeoCoordinates geoPosition);

    /**
     * @param listener listener to search results.
     * @see Search#addSearchResultsListener(Search.SearchResultsListener)
     */
    void addSearchResultsListener(Search.SearchResultsListener listener);

    /**
     * @param listener listener to remove.
     * @see Search#removeSearchResultsListener(Search.SearchResultsListener)
     */
    void removeSearchResultsListener(Search.SearchResultsListener listener);

    /**
     * @param places list of InputData to add.
     * @return List of Integer indexes of corresponding InputData
     * in list added via parameter.
     * It means 0 address in list added via parameter has placeId 0 from list returned bu return,
     * address 1 has placeId 1 and so on ...
     * @see Search#addCustomPoiData(List)
     */
    List<Integer> addPlaces(@NonNull List<InputData> places);

    /**
     * @param name           Name of this Place
     * @param address        Address of this place
     * @param geoCoordinates GeoCoordinates of this Place
     * @param userData       UserData attached to this place
     * @return Return PlaceId for this place.
     * @see Search#addCustomPoiData(String, String, GeoCoordinates, Parcelable)
     */
    int addPlace(@NonNull String name, @NonNull String address, @NonNull GeoCoordinates geoCoordinates, @Nullable Parcelable userData);

    /**
     * @param placeId ID of the place to remove.
     * @see Search#removeCustomPoiData(int)
     */
    void removePlace(int placeId);

    /**
     * @param favorites list of InputData to add.
     * @return List of Integer indexes of corresponding InputData
     * in list added via parameter.
     * It means 0 address in list added via parameter has placeId 0 from list returned bu return,
     * address 1 has placeId 1 and so on ...
     * @see Search#addFavoritesData(List)
     */
    List<Integer> addFavorites(@NonNull List<InputData> favorites);

    /**
     * @param name           Name of the favorite
     * @param address        Address of the favorite
     * @param geoCoordinates GeoCoordinates of the favorite
     * @param userData       UserData attached to the favorite
     * @return Return PlaceId for this favorite.
     * @see Search#addFavoritesData(String, String, GeoCoordinates, Parcelable)
     */
    int addFavorite(@NonNull String name, @NonNull String address, @NonNull GeoCoordinates geoCoordinates, @Nullable Parcelable userData);

    /**
     * @param placeId ID of the favorite place to remove.
     * @see Search#removeFavoritesData(int)
     */
    void removeFavorite(int placeId);

    /**
     * @param places list of HistoryInputData to add.
     * @return List of Integer indexes of corresponding HistoryInputData
     * in list added via parameter.
     * It means 0 address in list added via parameter has placeId 0 from list returned bu return,
     * address 1 has placeId 1 and so on ...
     * @see Search#addHistoryData(List)
     */
    List<Integer> addRecent(@NonNull List<HistoryInputData> places);

    /**
     * @param name           Name of the recent
     * @param address        Address of the recent
     * @param geoCoordinates GeoCoordinates of the recent
     * @param category       PoiCategory of the recent
     * @param timeOfAdding   Time when the recent was added
     * @param userData       UserData attached to the recent
     * @return Return PlaceId for this recent.
     * @see Search#addHistoryData(String, String, GeoCoordinates, int, long, Parcelable)
     */
    int addRecent(@NonNull String name, @NonNull String address,@NonNull GeoCoordinates geoCoordinates, @PoiInfo.PoiCategory int category, long timeOfAdding, @Nullable Parcelable userData);

    /**
     * @param placeId ID of the recent place to remove.
     * @see Search#removeHistoryData(int)
     */
    void removeRecent(int placeId);

    /**
     * @param resultData MapSearchResult to request details for.
     * @param listener   SearchDetailListener used to receive details.
     * @see Search#loadDetails(SearchResult, DetailRequest, Search.SearchDetailListener)
     */
    boolean loadDetails(MapSearchResult resultData, Search.SearchDetailListener listener);

    /**
     * @param mapSearchResult MapSearchResult to request details for.
     * @return Single producing MapSearchDetail.
     * @see Search#loadDetails(SearchResult, DetailRequest, Search.SearchDetailListener)
     * @see #loadDetails(MapSearchResult, Search.SearchDetailListener)
     */
    Single<MapSearchDetail> loadDetails(MapSearchResult mapSearchResult);
}
