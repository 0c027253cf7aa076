/*
 * Collects search streams handed in by producers into subjects and gives them back to readers, so
 * writers and readers need not be subscribed at the same time. Full-text and places results go
 * into replay subjects that hold the latest 100 items. The query text goes into a single-value
 * subject. Three kinds of POI selection share one publish subject, and each kind is tagged with
 * its own number. Each observe method first swaps in a fresh subject if the current one has
 * terminated, since a terminated subject ignores further events, and each read method returns
 * whichever subject is current at the time of the call.
 */
package com.brilabex.navi.search.viewmodels

import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.search.SearchResult
import com.brilabex.navi.search.data.LazyPoiData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.SingleSubject

class SearchDataModel {

    /**
     * Replays at most the last 100 items to late subscribers, so a 101st item pushes out the
     * first.
     */
    private var fullTextResultsSubject = ReplaySubject.createWithSize<LazyPoiData>(100)
    private var placesResultsSubject = ReplaySubject.createWithSize<LazyPoiData>(100)
    private var searchTextSubject = SingleSubject.create<String>()
    /**
     * The primary, secondary and assign-as-start sources all feed this one subject, so a
     * completion or error from any of them ends it for every reader until the next observe call
     * replaces it.
     */
    private var selectedResultSubject: PublishSubject<SearchResult<PoiData>> = PublishSubject.create()

    fun observeFullTextResults(results: Observable<LazyPoiData>) {
        if (fullTextResultsSubject.hasComplete() || fullTextResultsSubject.hasThrowable()) {
            fullTextResultsSubject = ReplaySubject.createWithSize(100)
        }
        // While the subject is still open, the new source feeds it alongside any earlier source.
        results.subscribe(fullTextResultsSubject)
    }

    fun observePlacesResults(results: Observable<LazyPoiData>) {
        if (placesResultsSubject.hasComplete() || placesResultsSubject.hasThrowable()) {
            placesResultsSubject = ReplaySubject.createWithSize(100)
        }
        results.subscribe(placesResultsSubject)
    }

    fun observePrimaryResult(results: Observable<PoiData>) {
        if (selectedResultSubject.hasComplete() || selectedResultSubject.hasThrowable()) {
            selectedResultSubject = PublishSubject.create()
        }
        // The mapper objects below tag primary results 4, secondary results 5 and assign-as-start
        // results 6.
        results.map(PrimaryResultMapper).subscribe(selectedResultSubject)
    }

    fun observeSecondaryResult(results: Observable<PoiData>) {
        if (selectedResultSubject.hasComplete() || selectedResultSubject.hasThrowable()) {
            selectedResultSubject = PublishSubject.create()
        }
        results.map(SecondaryResultMapper).subscribe(selectedResultSubject)
    }

    fun observeAssignAsStartResult(results: Observable<PoiData>) {
        if (selectedResultSubject.hasComplete() || selectedResultSubject.hasThrowable()) {
            selectedResultSubject = PublishSubject.create()
        }
        results.map(AssignAsStartResultMapper).subscribe(selectedResultSubject)
    }

    fun observeSearchText(searchText: Single<String>) {
        // A SingleSubject holds at most one value, so once it has a value it is replaced before it
        // takes a new query.
        if (searchTextSubject.hasValue() || searchTextSubject.hasThrowable()) {
            searchTextSubject = SingleSubject.create()
        }
        searchText.subscribe(searchTextSubject)
    }

    fun searchText(): Single<String> = searchTextSubject

    /**
     * Each LazyPoiData is resolved through its Single. flatMap emits in order of resolution, not
     * arrival, so a slow lookup can be overtaken by a later one. Work starts on the computation
     * scheduler and items arrive on the Android main thread.
     */
    fun fullTextResults(): Observable<PoiData> = fullTextResultsSubject
            .map(FullTextLazyPoiMapper)
            .flatMap(FullTextPoiSingleMapper)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())

    fun placesResults(): Observable<PoiData> = placesResultsSubject
            .map(PlacesLazyPoiMapper)
            .flatMap(PlacesPoiSingleMapper)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Not replayed: a selection reaches only the subscribers present when it is emitted.
     */
    fun selectedResult(): Observable<SearchResult<PoiData>> = selectedResultSubject

    private object FullTextLazyPoiMapper : Function<LazyPoiData, Single<PoiData>> {
        override fun apply(it: LazyPoiData) = it.getPoiData()
    }

    private object FullTextPoiSingleMapper : Function<Single<PoiData>, Observable<PoiData>> {
        override fun apply(s: Single<PoiData>) = s.toObservable()
    }

    private object PlacesLazyPoiMapper : Function<LazyPoiData, Single<PoiData>> {
        override fun apply(it: LazyPoiData) = it.getPoiData()
    }

    private object PlacesPoiSingleMapper : Function<Single<PoiData>, Observable<PoiData>> {
        override fun apply(s: Single<PoiData>) = s.toObservable()
    }

    private object PrimaryResultMapper : Function<PoiData, SearchResult<PoiData>> {
        override fun apply(poiData: PoiData) = SearchResult(4, poiData)
    }

    private object SecondaryResultMapper : Function<PoiData, SearchResult<PoiData>> {
        override fun apply(poiData: PoiData) = SearchResult(5, poiData)
    }

    private object AssignAsStartResultMapper : Function<PoiData, SearchResult<PoiData>> {
        override fun apply(poiData: PoiData) = SearchResult(6, poiData)
    }
}
