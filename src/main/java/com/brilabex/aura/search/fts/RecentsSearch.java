/*
 * Searches recent history through a native handle. Beyond the inherited search, it adds a limited
 * search, a completion check and paging through `nextResults`.
 */
package com.brilabex.aura.search.fts;

import com.brilabex.aura.search.fts.data.RecentResult;

public class RecentsSearch extends AsyncSearch<RecentResult> {

    public RecentsSearch(ResultsInterface resultsInterface) {
        super(resultsInterface);
    }

    @Override
    protected long createNativeSearch() {
        return Create();
    }

    @Override
    protected void destroyNativeSearch(long nativeSearch) {
        Destroy(nativeSearch);
    }

    @Override
    protected void searchNative(long nativeSearch, String searchText) {
        // The single-argument search from `AsyncSearch` passes -1 as the limit.
        Search(nativeSearch, searchText, -1);
    }

    public void search(String searchText, int limit) {
        Search(mNativeSearch, searchText, limit);
    }

    /**
     * This and `nextResults` use `mNativeSearch`, which is zero after `destroy`.
     */
    public boolean isCompleted() {
        return IsCompleted(mNativeSearch);
    }

    /**
     * Asks native code for `count` more results from the current search on this handle.
     */
    public void nextResults(int count) {
        NextResults(mNativeSearch, count);
    }

    private native long Create();
    private static native void Destroy(long searchHandle);
    private static native void Search(long searchHandle, String query, int limit);
    private static native boolean IsCompleted(long searchHandle);
    private static native void NextResults(long searchHandle, int count);

    public interface ResultsInterface extends AsyncSearch.ResultsInterface<RecentResult>{}
}
