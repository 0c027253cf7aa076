package com.brilabex.sdk.search;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.inputdata.ContactInputData;
import com.brilabex.sdk.search.inputdata.HistoryInputData;
import com.brilabex.sdk.search.inputdata.InputData;
import com.brilabex.sdk.utils.GenericListenerWrapper2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Java wrapper around a native search instance; every call is routed through mNativeRef and
 * becomes a no-op (or returns 0, false or an empty list) while that handle is 0.
 */
public class Search extends NativeMethodsReceiver {
    /**
     * Handle of the native instance. It is 0 until BrilabexContext reports init completion and again
     * after destroy(), and every native call is guarded by a non-zero check.
     */
    private long mNativeRef;

    public Search() {
        // The handle is only set from the init callback, so calls made before that callback runs
        // are silently dropped rather than queued.
        BrilabexContext.getInstance(new BrilabexContext.OnInitListener() {
            @Override
            public void onInitCompleted(@NonNull BrilabexContext instance) {
                // This assignment runs on whatever thread delivers the callback and outside this
                // object's monitor, so synchronized methods may briefly still see 0.
                mNativeRef = Initialize();
            }

            // An init error leaves mNativeRef at 0 for good, so every method of this instance
            // keeps returning its empty default.
            @Override
            public void onInitError(int resultCode) {
            }
        });
    }

    /**
     * Launches asynchronous search operation.
     * Results will be forwarded to {@linkplain SearchResultsListener#onSearchResults(String, int, List) onSearchResults} callback of registered listener
     *
     * @param searchRequest {@linkplain SearchRequest}
     */
    public synchronized void search(SearchRequest searchRequest) {
        // Without a native instance the request is dropped and no listener is ever called.
        if (mNativeRef != 0) {
            Search(mNativeRef, searchRequest);
        }
    }

    /**
     * Adds a location to the search history for improved search
     *
     * @param streetAddress Address of the location.
     * @param city          City of the location.
     * @param coordinates   Coordinates of the location.
     * @param entryPoint    Type of the entry point of the location.
     * @param contextId     Context ID of the location.
     * @param locationData  Optional additional location data (for validation purpose).
     * @return The unique ID of the added entry, set to 0 if add failed.
     */
    public synchronized int addHistoryData(String streetAddress, String city, GeoCoordinates coordinates, int entryPoint, long contextId, @Nullable Parcelable locationData) {
        if (mNativeRef != 0) {
            // The native call receives locationData as a plain Object, and null is allowed.
            return AddHistoryData(mNativeRef, streetAddress, city, coordinates, entryPoint, contextId, locationData);
        }
        // A return of 0 means nothing was added, whether because there is no native instance or
        // the add failed, so callers should not treat 0 as a valid entry ID.
        return 0;
    }

    /**
     * Adds a location to the search history for improved search
     *
     * @param streetAddress Address of the location.
     * @param city          City of the location.
     * @param coordinates   Coordinates of the location.
     * @param entryPoint    Type of the entry point of the location.
     * @param contextId     Context ID of the location.
     * @return The unique ID of the added entry, set to 0 if add failed.
     */
    public synchronized int addHistoryData(String streetAddress, String city, GeoCoordinates coordinates, int entryPoint, long contextId) {
        // Delegates with no extra location data; lock re-entry on this same monitor is fine
        // because Java monitors are reentrant.
        return addHistoryData(streetAddress, city, coordinates, entryPoint, contextId, null);
    }

    /**
     * Removes a location from search history
     *
     * @param historyEntryId ID of the history entry that should be removed.
     */
    public synchronized void removeHistoryData(int historyEntryId) {
        if (mNativeRef != 0) {
            RemoveHistoryData(mNativeRef, historyEntryId);
        }
    }

    /**
     * Adds locations to the search history for improved search
     *
     * @param historyInputData {@linkplain List} of locations to be inserted into search history
     * @return {@linkplain List} of unique IDs, each from adding single Search History entry.
     */
    public synchronized List<Integer> addHistoryData(@NonNull List<HistoryInputData> historyInputData) {
        if (mNativeRef != 0) {
            // The list is copied into an array of exactly its size before the native call. The
            // returned IDs come back as int[] and are boxed into a List.
            return toList(AddListOfHistoryData(mNativeRef, historyInputData.toArray(new HistoryInputData[historyInputData.size()])));
        }
        // With no native instance the result is an immutable empty list, so callers must not add
        // to it.
        return Collections.emptyList();
    }

    /**
     * Removes locations from search history
     *
     * @param historyDataIds {@linkplain List} of IDs of history entries that should be removed.
     */
    public synchronized void removeHistoryData(@NonNull List<Integer> historyDataIds) {
        if (mNativeRef != 0) {
            // The IDs are unboxed one by one, so a null element in the list throws
            // NullPointerException before the native call.
            RemoveListOfHistoryData(mNativeRef, toArray(historyDataIds));
        }
    }

    /**
     * Use this for mapping user contact book to our contact searches.
     * It is used for searching texts like: "Alex", "Doe", "Alex Doe", "Alex AB1 2CD", "Alex sample lane", ...
     *
     * @param name         Concatenated first and last name. At least one of them should not be empty.
     * @param address      Contact address in format: "<housenumber+street> <postal code> <city>".
     * @param destinInfo   Optional destination information if available.
     * @return unique ID of adding single Contact data entry.
     */
    public synchronized int addContactData(String name, String address, @Nullable Parcelable destinInfo) {
        if (mNativeRef != 0) {
            // A return of 0 signals that the contact was not added, the same as when there is no
            // native instance.
            return AddContactData(mNativeRef, name, address, destinInfo);
        }
        return 0;
    }

    /**
     * Use this for mapping user contact book to our contact searches.
     * It is used for searching texts like: "Alex", "Doe", "Alex Doe", "Alex AB1 2CD", "Alex sample lane", ...
     *
     * @param name       Concatenated first and last name. At least one of them should not be empty.
     * @param address    Contact address in format: "<housenumber+street> <postal code> <city>".
     *
     * @return unique ID of adding single Contact data entry.
     */
    public synchronized int addContactData(String name, String address) {
        return addContactData(name, address, null);
    }

    /**
     * Removes contact data entry from search.
     *
     * @param contactId ID of the data which should be removed.
     */
    public synchronized void removeContactData(int contactId) {
        if (mNativeRef != 0) {
            RemoveContactData(mNativeRef, contactId);
        }
    }

    /**
     * Use this for mapping user contact book to our contact searches.
     * It is used for searching texts like: "Alex", "Doe", "Alex Doe", "Alex AB1 2CD", "Alex sample lane", ...
     *
     * @param contactDataList  {@linkplain List} representing contacts data
     * @return {@linkplain List} of unique IDs, each from adding single Contact data entry.
     */
    public synchronized List<Integer> addContactData(@NonNull List<ContactInputData> contactDataList) {
        if (mNativeRef != 0) {
            // A null list, or one containing no entries, is rejected or passed as-is; an empty
            // input gives an empty array to the native side.
            return toList(AddListOfContactData(mNativeRef, contactDataList.toArray(new ContactInputData[contactDataList.size()])));
        }
        return Collections.emptyList();
    }

    /**
     * Removes contact data entries from search.
     *
     * @param contactIdList {@linkplain List} of entry ID's which should be removed.
     */
    public synchronized void removeContactData(@NonNull List<Integer> contactIdList) {
        if (mNativeRef != 0) {
            RemoveListOfContactData(mNativeRef, toArray(contactIdList));
        }
    }

    /**
     * Adds a location to the search favorites
     *
     * @param streetAddress Address of the favorite entry
     * @param city          City of favorite entry
     * @param coordinates   Coordinates of the favorite entry
     * @param locationData  Optional additional location data
     * @return id of the inserted entry, 0 if it was not added
     */
    public synchronized int addFavoritesData(String streetAddress, String city, GeoCoordinates coordinates, @Nullable Parcelable locationData) {
        if (mNativeRef != 0) {
            return AddFavoritesData(mNativeRef, streetAddress, city, coordinates, locationData);
        }
        return 0;
    }

    /**
     * Adds a location to the search favorites
     *
     * @param streetAddress Address of the favorite entry
     * @param city          City of favorite entry
     * @param coordinates   Coordinates of the favorite entry
     * @return id of the inserted entry, 0 if it was not added
     */
    public synchronized int addFavoritesData(String streetAddress, String city, GeoCoordinates coordinates) {
        return addFavoritesData(streetAddress, city, coordinates, null);
    }

    /**
     * Removes a location from search favorites
     *
     * @param id ID of the entry that should be removed.
     */
    public synchronized void removeFavoritesData(int id) {
        if (mNativeRef != 0) {
            RemoveFavoritesData(mNativeRef, id);
        }
    }

    /**
     * Adds a list of locations to search favorites
     *
     * @param datas {@linkplain List} of locations for inserting to favorites
     * @return {@linkplain List} of IDs of inserted list of InputData
     */
    public synchronized List<Integer> addFavoritesData(@NonNull List<InputData> datas) {
        if (mNativeRef != 0) {
            // Single-entry and list variants share the same native favorites store, so IDs from
            // either can be removed with either remove method.
            return toList(AddListOfFavoritesData(mNativeRef, datas.toArray(new InputData[datas.size()])));
        }
        return Collections.emptyList();
    }

    /**
     * Removes a list of locations from search favorites
     *
     * @param ids ID of entries that should be removed.
     */
    public synchronized void removeFavoritesData(@NonNull List<Integer> ids) {
        if (mNativeRef != 0) {
            RemoveListOfFavoritesData(mNativeRef, toArray(ids));
        }
    }

    /**
     * Adds a location to the search custom POI's
     *
     * @param streetAddress Address of the custom POI entry
     * @param city          City of custom POI entry
     * @param coordinates   Coordinates of the custom POI entry
     * @param locationData  Optional additional location data
     * @return id of the inserted entry, 0 if it was not added
     */
    public synchronized int addCustomPoiData(String streetAddress, String city, GeoCoordinates coordinates, @Nullable Parcelable locationData) {
        if (mNativeRef != 0) {
            return AddCustomPoiData(mNativeRef, streetAddress, city, coordinates, locationData);
        }
        return 0;
    }

    /**
     * Adds a location to the search custom POI's
     *
     * @param streetAddress Address of the custom POI entry
     * @param city          City of custom POI entry
     * @param coordinates   Coordinates of the custom POI entry
     * @return id of the inserted entry, 0 if it was not added
     */
    public synchronized int addCustomPoiData(String streetAddress, String city, GeoCoordinates coordinates) {
        return addCustomPoiData(streetAddress, city, coordinates, null);
    }

    /**
     * Removes a location from search custom POI's
     *
     * @param id ID of the custom POI entry that should be removed.
     */
    public synchronized void removeCustomPoiData(int id) {
        if (mNativeRef != 0) {
            RemoveCustomPoiData(mNativeRef, id);
        }
    }

    /**
     * Adds a list of locations to search custom POI's
     *
     * @param datas {@linkplain List} of locations for inserting to CustomPoi's
     * @return {@linkplain List} of IDs of inserted list of InputData
     */
    public synchronized List<Integer> addCustomPoiData(@NonNull List<InputData> datas) {
        if (mNativeRef != 0) {
            // Same array conversion as for favorites, but this call targets the separate custom
            // POI store.
            return toList(AddListOfCustomPoiData(mNativeRef, datas.toArray(new InputData[datas.size()])));
        }
        return Collections.emptyList();
    }

    /**
     * Removes a list of locations from search custom POI's
     *
     * @param ids ID of entries that should be removed.
     */
    public synchronized void removeCustomPoiData(@NonNull List<Integer> ids) {
        if (mNativeRef != 0) {
            RemoveListOfCustomPoiData(mNativeRef, toArray(ids));
        }
    }

    /**
     * Boxes native IDs in their original order; an input of length 0 gives an empty mutable list.
     */
    private List<Integer> toList(int[] ids) {
            List<Integer> list = new ArrayList<>(ids.length);
            for (int id : ids) {
                list.add(id);
            }
            return list;
        }

    /**
     * Index-based copy that preserves the list order; a null element throws during unboxing.
     */
    private int[] toArray(List<Integer> list) {
        int[] converted = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            converted[i] = list.get(i);
        }
        return converted;
    }

    /**
     * Load details of {@link MapSearchResult} asynchronously
     *
     * @param searchResult {@link MapSearchResult} which details you want to retrieve.
     * @param detailReason reason why you want to retrieve details.
     * @param listener     to be notified when details are loaded.
     * @return true if details loading started successfully.
     */
    public synchronized boolean loadDetails(@NonNull MapSearchResult searchResult, @NonNull DetailRequest detailReason, @NonNull SearchDetailListener listener) {
        return loadDetails(searchResult, detailReason, listener, null);
    }

    /**
     * Load details of {@link MapSearchResult} asynchronously.
     *
     * @param searchResult {@link MapSearchResult} whose details you want to retrieve.
     * @param detailReason reason why you want to retrieve details.
     * @param listener     to be notified when details are loaded.
     * @param executor     to execute details result loaded callback on.
     * @return true if details loading started successfully.
     */
    public synchronized boolean loadDetails(@NonNull MapSearchResult searchResult, @NonNull DetailRequest detailReason, @NonNull SearchDetailListener listener, @Nullable Executor executor) {
        if (mNativeRef != 0) {
            // The concrete ID class must match isOnline(): true must mean OnlineResultId,
            // otherwise OfflineResultId, or the cast throws ClassCastException.
            final ResultId resultId = searchResult.getId();
            if (resultId.isOnline()) {
                // The listener is wrapped so the callback runs on the given executor. When
                // executor is null, the wrapper decides where it runs.
                return LoadOnlineDetails(mNativeRef, ((OnlineResultId) resultId), detailReason, new GenericListenerWrapper2<>(listener::onSearchDetail, executor));
            } else {
                return LoadOfflineDetails(mNativeRef, ((OfflineResultId) resultId), detailReason, new GenericListenerWrapper2<>(listener::onSearchDetail, executor));
            }
        }
        // Returns false with no native instance, and the listener is then never called.
        return false;
    }

    /**
     * Destroys the object.
     */
    public synchronized void destroy() {
        // Guards against a double free: the handle is zeroed after the first destroy, so later
        // calls, including from finalize, skip the native call.
        if (mNativeRef != 0) {
            Destroy(mNativeRef);
        }
        mNativeRef = 0;
    }

    /**
     * Invoked automatically by the garbage collector, do not invoke manually.
     *
     * @throws Throwable if the superclass finalization fails
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            // Finalization can run after an explicit destroy(); the zeroed handle makes that
            // second call harmless.
            destroy();
        } finally {
            // The superclass finalizer always runs, even if destroy throws.
            super.finalize();
        }
    }

    /**
     * Add listener for search results
     *
     * @param listener {@linkplain SearchResultsListener}
     */
    public void addSearchResultsListener(SearchResultsListener listener) {
        // Listeners are kept by the base class under their interface type. onSearchResults below
        // fans results out to every registered listener.
        register(SearchResultsListener.class, listener);
    }

    /**
     * Remove listener for search results
     *
     * @param listener {@linkplain SearchResultsListener}
     */
    public void removeSearchResultsListener(SearchResultsListener listener) {
        unregister(SearchResultsListener.class, listener);
    }

    /**
     * Search result listener interface.
     */
    public interface SearchResultsListener extends NativeListener {
        /**
         * Callback method that will be invoked when a search result response is received.
         * Search result can be in one of states from {@link SearchResult.ResultState}.
         *
         * @param query   original query used when search results were requested.
         * @param state   status of query.
         * @param results corresponding list of search results.
         */
        void onSearchResults(@NonNull String query, @SearchResult.ResultState int state, @NonNull List<SearchResult> results);
    }

    /**
     * Search detail listener interface.
     */
    public interface SearchDetailListener {
        /**
         * Callback method that will be invoked when a search detail response is received.
         * Search detail can be in one of states from {@link SearchResult.ResultState}.
         *
         * @param mapSearchDetail detail of requested {@link MapSearchResult}.
         * @param state           state of response.
         */
        void onSearchDetail(@NonNull MapSearchDetail mapSearchDetail, @SearchResult.ResultState int state);
    }

    /**
     * Allocates the Search native instance.
     */
    private native long Initialize();

    /**
     * Notifies registered listeners of search results.
     * Original query, state and list of results are passed as the arguments of this method.
     */
    @SuppressWarnings("unused")
    private void onSearchResults(String query, @SearchResult.ResultState int state, List<SearchResult> results) {
        // Called from native code by name, which explains the suppressed unused warning; renaming
        // it or changing its signature breaks that lookup.
        callMethod(SearchResultsListener.class, (l, iterator) -> l.onSearchResults(query, state, results));
    }

    /**
     * Starts asynchronous search operation with request object.
     */
    private native void Search(long nativeRef, SearchRequest searchRequest);

    /**
     * Adds a location to the search history for improved search.
     */
    private native int AddHistoryData(long nativeRef, String streetAddress, String city, GeoCoordinates coordinates, int entryPoint, long contextId, Object locationData);

    /**
     * Removes a location from search history.
     */
    private native void RemoveHistoryData(long nativeRef, int historyEntryId);

    /**
     * Adds locations to the search history for improved search.
     */
    private native int[] AddListOfHistoryData(long nativeRef, HistoryInputData[] historyInputData);

    /**
     * Removes locations from search history.
     */
    private native void RemoveListOfHistoryData(long nativeRef, int[] historyDataIds);

    /**
     * Use this for mapping user contact book to our contact searches.
     */
    private native int AddContactData(long nativeRef, String name, String address, Object destinInfo);

    /**
     * Removes contact data entry from search.
     */
    private native void RemoveContactData(long nativeRef, int contactId);

    /**
     * Use this for mapping user contact book to our contact searches.
     */
    private native int[] AddListOfContactData(long nativeRef, ContactInputData[] contactDataList);

    /**
     * Removes contact data entries from search.
     */
    private native void RemoveListOfContactData(long nativeRef, int[] contactIdList);

    /**
     * Adds a location to the search favorites
     */
    private native int AddFavoritesData(long nativeRef, String streetAddress, String city, GeoCoordinates coordinates, Object locationData);

    /**
     * Removes a location from search favorites
     */
    private native void RemoveFavoritesData(long nativeRef, int id);

    /**
     * Adds a list of locations to search favorites
     */
    private native int[] AddListOfFavoritesData(long nativeRef, InputData[] datas);

    /**
     * Removes a list of locations from search favorites
     */
    private native void RemoveListOfFavoritesData(long nativeRef, int[] ids);

    /**
     * Adds a location to the search custom POI's
     */
    private native int AddCustomPoiData(long nativeRef, String streetAddress, String city, GeoCoordinates coordinates, Object locationData);

    /**
     * Removes a location from search custom POI's
     */
    private native void RemoveCustomPoiData(long nativeRef, int id);

    /**
     * Adds a list of locations to search custom POI's
     */
    private native int[] AddListOfCustomPoiData(long nativeRef, InputData[] datas);

    /**
     * Removes a list of locations from search custom POI's
     */
    private native void RemoveListOfCustomPoiData(long nativeRef, int[] ids);

    /**
     * Load details of {@link MapSearchResult}.
     */
    private native boolean LoadOnlineDetails(long nativeRef, OnlineResultId resultId, DetailRequest detailReason, GenericListenerWrapper2<MapSearchDetail, Integer> listener);

    /**
     * Load details of {@link MapSearchResult}.
     */
    private native boolean LoadOfflineDetails(long nativeRef, OfflineResultId resultId, DetailRequest detailReason, GenericListenerWrapper2<MapSearchDetail, Integer> listener);

    /**
     * Destroys the Search native instance.
     */
    private native void Destroy(long nativeRef);
}
