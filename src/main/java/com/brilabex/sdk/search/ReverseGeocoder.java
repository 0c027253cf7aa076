package com.brilabex.sdk.search;

import androidx.annotation.NonNull;

import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.utils.GenericListenerWrapper2;

import java.util.List;

/**
 * Finds the places at a position (reverse geocoding). Like {@link Search}, it gets its native
 * instance once the engine has started; until then, and after {@link #destroy()}, a search is
 * dropped and its listener is never called.
 */
public class ReverseGeocoder {
    private long mNativeRef;

    public ReverseGeocoder() {
        BrilabexContext.getInstance(new BrilabexContext.OnInitListener() {
            @Override
            public void onInitCompleted(@NonNull BrilabexContext instance) {
                mNativeRef = Initialize();
            }

            @Override
            public void onInitError(int resultCode) {
            }
        });
    }

    /**
     * Searches asynchronously; the listener is called on the main thread.
     */
    public synchronized void search(@NonNull GeoCoordinates position, @NonNull ReverseSearchResultsListener listener) {
        if (mNativeRef != 0) {
            Search(mNativeRef, position, new GenericListenerWrapper2<>(listener::onSearchResults, null));
        }
    }

    public synchronized void destroy() {
        if (mNativeRef != 0) {
            Destroy(mNativeRef);
        }
        mNativeRef = 0;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            destroy();
        } finally {
            super.finalize();
        }
    }

    public interface ReverseSearchResultsListener {
        /**
         * @param results          places found, nearest first; empty if none
         * @param searchedPosition the position given to the search
         */
        void onSearchResults(@NonNull List<ReverseSearchResult> results, @NonNull GeoCoordinates searchedPosition);
    }

    private native long Initialize();

    private native void Destroy(long nativeRef);

    private native void Search(long nativeRef, GeoCoordinates position, GenericListenerWrapper2<List<ReverseSearchResult>, GeoCoordinates> listener);
}
