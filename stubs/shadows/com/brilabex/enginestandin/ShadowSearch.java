package com.brilabex.enginestandin;

import static com.brilabex.enginestandin.Engine.arg;

import android.os.Parcelable;

import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.Search;
import com.brilabex.sdk.search.SearchRequest;
import com.brilabex.sdk.search.SearchResult;
import com.brilabex.sdk.search.inputdata.ContactInputData;
import com.brilabex.sdk.search.inputdata.HistoryInputData;
import com.brilabex.sdk.search.inputdata.InputData;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.List;

/**
 * Engine stand-in (see {@link Engine}, {@link SearchData}) for the natives of
 * sdk/search/Search: the places the app adds and removes, and text searches over them, answered
 * later through onSearchResults.
 */
@Implements(Search.class)
public class ShadowSearch {
    private static final int HISTORY = SearchResult.ResultType.History;
    private static final int FAVORITE = SearchResult.ResultType.Favorite;
    private static final int CUSTOM_POI = SearchResult.ResultType.CustomPoi;
    private static final int CONTACT = SearchResult.ResultType.Contact;

    @RealObject
    private Search search;

    @Implementation
    protected long Initialize() {
        return Engine.nextId();
    }

    @Implementation
    protected void Search(long nativeRef, SearchRequest searchRequest) {
        String query = searchRequest.input;
        List<SearchResult> results = SearchData.search(searchRequest);
        Engine.post(() -> Engine.callBack(search, "onSearchResults", arg(String.class, query),
                arg(int.class, SearchResult.ResultState.Success), arg(List.class, results)));
    }

    @Implementation
    protected int AddHistoryData(long nativeRef, String streetAddress, String city, GeoCoordinates coordinates, int entryPoint, long contextId, Object locationData) {
        return SearchData.add(new SearchData.Entry(HISTORY, streetAddress, city, coordinates, entryPoint, contextId, (Parcelable) locationData));
    }

    @Implementation
    protected void RemoveHistoryData(long nativeRef, int historyEntryId) {
        SearchData.remove(HISTORY, historyEntryId);
    }

    @Implementation
    protected int[] AddListOfHistoryData(long nativeRef, HistoryInputData[] historyInputData) {
        int[] ids = new int[historyInputData.length];
        for (int i = 0; i < ids.length; i++) {
            HistoryInputData data = historyInputData[i];
            ids[i] = SearchData.add(new SearchData.Entry(HISTORY, data.getTitle(), data.getSubTitle(), data.getPosition(),
                    data.getPoiCategory(), data.getTimestamp(), data.getPayload()));
        }
        return ids;
    }

    @Implementation
    protected void RemoveListOfHistoryData(long nativeRef, int[] historyDataIds) {
        remove(HISTORY, historyDataIds);
    }

    @Implementation
    protected int AddContactData(long nativeRef, String name, String address, Object destinInfo) {
        return SearchData.add(new SearchData.Entry(CONTACT, name, address, null, 0, 0, (Parcelable) destinInfo));
    }

    @Implementation
    protected void RemoveContactData(long nativeRef, int contactId) {
        SearchData.remove(CONTACT, contactId);
    }

    @Implementation
    protected int[] AddListOfContactData(long nativeRef, ContactInputData[] contactDataList) {
        int[] ids = new int[contactDataList.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = AddContactData(nativeRef, contactDataList[i].getFullName(), contactDataList[i].getAddress(), contactDataList[i].getPayload());
        }
        return ids;
    }

    @Implementation
    protected void RemoveListOfContactData(long nativeRef, int[] contactIdList) {
        remove(CONTACT, contactIdList);
    }

    @Implementation
    protected int AddFavoritesData(long nativeRef, String streetAddress, String city, GeoCoordinates coordinates, Object locationData) {
        return SearchData.add(new SearchData.Entry(FAVORITE, streetAddress, city, coordinates, 0, 0, (Parcelable) locationData));
    }

    @Implementation
    protected void RemoveFavoritesData(long nativeRef, int id) {
        SearchData.remove(FAVORITE, id);
    }

    @Implementation
    protected int[] AddListOfFavoritesData(long nativeRef, InputData[] datas) {
        return addAll(FAVORITE, datas);
    }

    @Implementation
    protected void RemoveListOfFavoritesData(long nativeRef, int[] ids) {
        remove(FAVORITE, ids);
    }

    @Implementation
    protected int AddCustomPoiData(long nativeRef, String streetAddress, String city, GeoCoordinates coordinates, Object locationData) {
        return SearchData.add(new SearchData.Entry(CUSTOM_POI, streetAddress, city, coordinates, 0, 0, (Parcelable) locationData));
    }

    @Implementation
    protected void RemoveCustomPoiData(long nativeRef, int id) {
        SearchData.remove(CUSTOM_POI, id);
    }

    @Implementation
    protected int[] AddListOfCustomPoiData(long nativeRef, InputData[] datas) {
        return addAll(CUSTOM_POI, datas);
    }

    @Implementation
    protected void RemoveListOfCustomPoiData(long nativeRef, int[] ids) {
        remove(CUSTOM_POI, ids);
    }

    private static int[] addAll(int kind, InputData[] datas) {
        int[] ids = new int[datas.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = SearchData.add(new SearchData.Entry(kind, datas[i].getTitle(), datas[i].getSubTitle(), datas[i].getPosition(), 0, 0, datas[i].getPayload()));
        }
        return ids;
    }

    private static void remove(int kind, int[] ids) {
        for (int id : ids) {
            SearchData.remove(kind, id);
        }
    }
}
