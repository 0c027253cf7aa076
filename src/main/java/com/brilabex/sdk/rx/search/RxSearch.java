package com.brilabex.sdk.rx.search;

import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.Search;
import com.brilabex.sdk.search.SearchRequest;
import com.brilabex.sdk.search.SearchResult;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.List;

public class RxSearch {
    private final Search searchApi;

    public RxSearch() {
        this.searchApi = new Search();
    }

    /**
     * @param text to find matching search results
     * @return Rx wrapper with input text, callback result status, and list of SearchResults
     */
    public Single<RxSearchResult> search(String text, GeoCoordinates position) {
        // Each subscription adds its own listener to the shared Search, so concurrent searches all
        // hear every result callback.
        return Single.create(emitter -> startSearch(text, position, emitter));
    }

    private void startSearch(String text, GeoCoordinates position, SingleEmitter<RxSearchResult> emitter) throws Exception {
        // Only a result callback whose requestText matches this search's text completes this Single.
        Search.SearchResultsListener searchResultsListener = (requestText, status, results) -> {
            if (text == null ? requestText == null : text.equals(requestText)) {
                emitResult(emitter, requestText, status, results);
            }
        };
        // Registered before the listener is added so disposal always detaches it.
        emitter.setCancellable(() -> removeListener(searchResultsListener));
        // The listener is attached before the request is issued so a fast callback cannot be
        // missed.
        searchApi.addSearchResultsListener(searchResultsListener);
        SearchRequest searchRequest = new SearchRequest(text);
        searchRequest.position = position;
        searchApi.search(searchRequest);
    }

    private static void emitResult(SingleEmitter<RxSearchResult> emitter,
                                   String requestText,
                                   int status,
                                   List<SearchResult> results) {
        if (!emitter.isDisposed()) {
            emitter.onSuccess(new RxSearchResult(requestText, status, results));
        }
    }

    private void removeListener(Search.SearchResultsListener searchResultsListener) throws Exception {
        searchApi.removeSearchResultsListener(searchResultsListener);
    }

    /**
     * @param text to find matching search results
     * @return Rx wrapper with input text, callback result status, and list of SearchResults
     */
    public Single<RxSearchResult> search(String text) {
        // A null position is passed straight into the request's position field.
        return search(text, null);
    }

    /**
     * Tears down the wrapped Search; the Singles should not be used after this.
     */
    public void destroy() {
        searchApi.destroy();
    }

    /**
     * Immutable snapshot of one callback: the text echoed back, its status and its results.
     */
    public static class RxSearchResult {
        private String text;
        private int status;
        private List<SearchResult> results;

        public RxSearchResult(String text, @SearchResult.ResultState int status, List<SearchResult> results) {
            this.text = text;
            this.status = status;
            this.results = results;
        }

        public String getText() {
            return text;
        }

        /**
         * @return result state of the search callback
         */
        public @SearchResult.ResultState
        int getStatus() {
            return status;
        }

        /**
         * @return list of SearchResults
         */
        public List<SearchResult> getResults() {
            return results;
        }
    }
}
