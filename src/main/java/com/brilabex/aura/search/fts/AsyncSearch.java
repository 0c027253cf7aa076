/*
 * Runs searches through a native handle that the subclass supplies. The constructor creates the
 * handle and `search` passes queries to it. `destroy` releases the handle and zeroes the field,
 * and `onResults` forwards each result batch to the listener given at construction.
 */
package com.brilabex.aura.search.fts;

import com.brilabex.aura.search.fts.data.SearchResult;

public abstract class AsyncSearch<T extends SearchResult> {
    private final ResultsInterface<T> mResultsInterface;

    /**
     * Package-visible so subclasses can pass it to their own native overloads; it is zero after
     * `destroy`.
     */
    long mNativeSearch;

    AsyncSearch(ResultsInterface<T> resultsInterface) {
        mResultsInterface = resultsInterface;
        // This calls a subclass override from the base constructor, so fields declared in the
        // subclass are not yet initialized when it runs.
        mNativeSearch = createNativeSearch();
    }

    public void destroy() {
        destroyNativeSearch(mNativeSearch);
        mNativeSearch = 0;
    }

    public void search(String searchText) {
        searchNative(mNativeSearch, searchText);
    }

    public void onResults(String searchText, T[] data, boolean includeList) {
        mResultsInterface.onResults(searchText, data, includeList);
    }

    protected abstract long createNativeSearch();
    protected abstract void destroyNativeSearch(long nativeSearch);
    protected abstract void searchNative(long nativeSearch, String searchText);

    public interface ResultsInterface<T extends SearchResult> {
        void onResults(String searchText, T[] data, boolean includeList);
    }
}
