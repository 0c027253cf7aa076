/*
 * Searches contacts by mapping each `AsyncSearch` hook onto this class's own native `Create`,
 * `Destroy` and `Search` calls. Results reach the listener through the inherited `onResults`.
 */
package com.brilabex.aura.search.fts;

import com.brilabex.aura.search.fts.data.ContactResult;

public class ContactsSearch extends AsyncSearch<ContactResult> {

    public ContactsSearch(AsyncSearch.ResultsInterface<ContactResult> resultsInterface) {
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

    /**
     * Unlike `Destroy` and `Search`, `Create` is an instance method, so the native side receives
     * this object.
     */
    private native long Create();
    private static native void Destroy(long searchHandle);
    private static native void Search(long searchHandle, String query);

    /**
     * Narrows the generic listener to `ContactResult`.
     */
    public interface ResultsInterface extends AsyncSearch.ResultsInterface<ContactResult>{}
}
