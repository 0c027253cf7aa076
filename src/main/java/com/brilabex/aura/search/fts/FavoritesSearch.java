/*
 * Searches favorites through a native handle. It adds a search overload that also passes a result
 * limit to native code.
 */
package com.brilabex.aura.search.fts;

import com.brilabex.aura.search.fts.data.FavoriteResult;

public class FavoritesSearch extends AsyncSearch<FavoriteResult> {

    public FavoritesSearch(ResultsInterface resultsInterface) {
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
        // The single-argument search from `AsyncSearch` sends -1 as the limit.
        Search(nativeSearch, searchText, -1);
    }

    public void search(String searchText, int limit) {
        // Uses the handle field directly, so after `destroy` this passes a zero handle.
        Search(mNativeSearch, searchText, limit);
    }

    private native long Create();
    private static native void Destroy(long searchHandle);
    private static native void Search(long searchHandle, String query, int limit);

    public interface ResultsInterface extends AsyncSearch.ResultsInterface<FavoriteResult>{}
}
