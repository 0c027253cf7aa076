/*
 * Runs full-text search through a native handle, with static helpers for result details, category
 * item lists and tracking data. Searches start through the inherited or the position-aware
 * `search`, and their results come back through `onResults`. `getDetail` runs on the calling
 * thread. The category helpers and `collectTrackingDataAsync` compute their value inside an
 * `ObjectHandler` callback and pass the handler the listener. Each `ResultId` is spread into the
 * flat parameters of the native calls.
 */
package com.brilabex.aura.search.fts;

import android.content.Context;

import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.helper.ObjectHandler;
import com.brilabex.aura.search.fts.data.CategoryItemResult;
import com.brilabex.aura.search.fts.data.SearchResult;

import java.util.Date;

public class FullTextSearch extends AsyncSearch<SearchResult> {

    public FullTextSearch(ResultsInterface resultsInterface) {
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
        Search(nativeSearch, searchText);
    }

    public void search(String searchText, LongPosition position) {
        // Passes Y as latitude and X as longitude, matching the parameter order of the native
        // overload.
        Search(mNativeSearch, searchText, position.getY(), position.getX());
    }

    /**
     * Unlike the `Async` helpers, this calls native code directly on the calling thread.
     */
    public static SearchDetail getDetail(ResultId resultId) {
        return GetDetail(resultId.getType(), resultId.getParentType(), resultId.getIso(), resultId.getDataIndex(), resultId.getParentIndex(), resultId.getMatchedWords(), resultId.getUnmatchedWords());
    }

    public static void nativeGetCategoryItemsAsync(final ResultId resultId, final LongPosition position, final int startIndex, final int wantedCount, ObjectHandler.ResultListener<CategoryItemResult[]> listener) {
        ObjectHandler<CategoryItemResult[]> objectHandler = new ObjectHandler<>(new ObjectHandler.Callback<CategoryItemResult[]>() {
            @Override
            public CategoryItemResult[] getMethod() {
                // The captured values are read when `ObjectHandler` runs `getMethod`; the position
                // is converted to the packed long that the native side takes.
                return GetCategoryItems(resultId.getType(), resultId.getParentType(), resultId.getIso(), resultId.getDataIndex(), resultId.getParentIndex(), resultId.getMatchedWords(), resultId.getUnmatchedWords(), position.toNativeLong(), startIndex, wantedCount);
            }
        });
        objectHandler.execute(listener);
    }

    public static void nativeGetCategoryGroupItemsAsync(final int groupId, final LongPosition position, final int startIndex, final int wantedCount, ObjectHandler.ResultListener<CategoryItemResult[]> listener) {
        ObjectHandler<CategoryItemResult[]> objectHandler = new ObjectHandler<>(new ObjectHandler.Callback<CategoryItemResult[]>() {
            @Override
            public CategoryItemResult[] getMethod() {
                // Same paging arguments as `GetCategoryItems`, but the list is selected by group
                // id instead of a `ResultId`.
                return GetCategoryGroupItems(groupId, position.toNativeLong(), startIndex, wantedCount);
            }
        });
        objectHandler.execute(listener);
    }

    public static void collectTrackingDataAsync(final Context context, final String query, final String title, final String sectionName, final String source, final String iso, final LongPosition position,
            final int posInList, ObjectHandler.ResultListener<SearchTrackingData> listener) {

        // Taken on the calling thread before the handler runs, so it records when tracking was
        // requested.
        final Date timestamp = new Date();
        ObjectHandler<SearchTrackingData> objectHandler = new ObjectHandler<>(new ObjectHandler.Callback<SearchTrackingData>() {
            @Override
            public SearchTrackingData getMethod() {
                SearchTrackingData result = new SearchTrackingData(context, timestamp, query, title, sectionName, source, iso, position, posInList);
                // The position reaches native code only when `iso` is null; otherwise
                // `LongPosition.Invalid` is sent, while the constructor still receives the
                // original position.
                LongPosition userPosition = iso == null ? position : LongPosition.Invalid;
                // Native code fills in the passed object, which is then returned to the listener.
                CollectTrackingData(result, userPosition.toNativeLong());
                return result;
            }
        });
        objectHandler.execute(listener);
    }

    private native long Create();
    private static native void Destroy(long searchHandle);
    private static native void Search(long searchHandle, String query);
    /**
     * Overload used by `search(String, LongPosition)`.
     */
    private static native void Search(long searchHandle, String query, int latitude, int longitude);
    private static native SearchDetail GetDetail(int type, int parentType, int iso, int dataIndex, int parentIndex, String[] inputTerms, String[] extraTerms);
    private static native CategoryItemResult[] GetCategoryItems(int type, int parentType, int iso, int dataIndex, int parentIndex, String[] inputTerms, String[] extraTerms, long latlon, int startIndex, int wantedCount);
    private static native CategoryItemResult[] GetCategoryGroupItems(int groupId, long latlon, int startIndex, int wantedCount);
    private static native void CollectTrackingData(SearchTrackingData result, long position);

    public interface ResultsInterface extends AsyncSearch.ResultsInterface<SearchResult>{}
}
