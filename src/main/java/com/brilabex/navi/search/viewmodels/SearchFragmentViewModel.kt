/*
 * Relays selected search results from SearchDataModel to searchResult only while the lifecycle
 * owner is started. onStart subscribes a SignallingObserver to the data model's current selection
 * subject, and onStop drops that observer.
 */
package com.brilabex.navi.search.viewmodels

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.search.SearchResult
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.utils.rx.SignallingObserver
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class SearchFragmentViewModel(private val searchDataModel: SearchDataModel) : BindableViewModel(), DefaultLifecycleObserver {

    private val searchResultSignal = SignalingObservable<SearchResult<PoiData>>()

    val searchResult: Observable<SearchResult<PoiData>> = searchResultSignal

    private val disposables = CompositeDisposable()

    override fun onStart(owner: LifecycleOwner) {
        val signaller = SignallingObserver.of(searchResultSignal)
        searchDataModel.selectedResult().subscribe(signaller)
        disposables.add(signaller)
    }

    override fun onStop(owner: LifecycleOwner) {
        // clear() disposes the observer but keeps the container usable, so the next onStart can
        // add a new one.
        disposables.clear()
    }
}
