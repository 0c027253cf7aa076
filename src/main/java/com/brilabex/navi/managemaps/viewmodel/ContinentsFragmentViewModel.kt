/*
 * Loads the continent list through DownloadManager into the adapter and republishes continent
 * clicks and navigation clicks as observables that the fragment subscribes to. Loading starts once
 * at construction and again on each action-button click. Each load moves displayedViewIndex from
 * LOADING to CONTENT on success, or to an error index through the base class's handleOnError.
 */
package com.brilabex.navi.managemaps.viewmodel

import androidx.databinding.Bindable
import com.brilabex.navi.managemaps.adapter.ContinentsAdapter
import com.brilabex.navi.managemaps.viewmodel.continent.ContinentEntryViewModel
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.sdk.OperationStatus
import com.brilabex.sdk.map.download.ContinentEntry
import io.reactivex.Observable

class ContinentsFragmentViewModel @JvmOverloads constructor(
    private val downloadManager: DownloadManager,
    @get:Bindable val adapter: ContinentsAdapter = ContinentsAdapter()
) : BaseManageMapsFragmentViewModel(), ContinentEntryViewModel.OnClickListener {

    private val continentClicks = SignalingObservable<ContinentEntry>()
    private val navigationClicks = SignalingObservable<RxUtils.Notification>()

    init {
        // The listener is registered before the first load, so clicks on rows filled by
        // loadContinents reach onItemClick.
        adapter.setClickListener(this)

        loadContinents()
    }

    override fun onItemClick(continent: ContinentEntry) {
        continentClicks.onNext(continent)
    }

    /**
     * Acts as a retry: the list is loaded again, starting from the LOADING state.
     */
    override fun onActionButtonClick() {
        loadContinents()
    }

    fun onNavigationClick() {
        navigationClicks.onNext(RxUtils.Notification.INSTANCE)

    }

    fun showContinent(): Observable<ContinentEntry> = continentClicks

    fun close(): Observable<RxUtils.Notification> = navigationClicks

    private fun loadContinents() {
        displayedViewIndex = BaseManageMapsFragmentViewModel.DisplayedViewIndex.LOADING

        // Items are set before the index switches to CONTENT and notifyChange is called, so the
        // bindings refresh with both in place.
        downloadManager.loadContinentList(object : DownloadManager.ContinentCallback {
            override fun onContinentList(continents: List<ContinentEntry>) {
                adapter.setItems(continents)
                displayedViewIndex = BaseManageMapsFragmentViewModel.DisplayedViewIndex.CONTENT
                notifyChange()
            }

            override fun onError(@OperationStatus.Result errorCode: Int) {
                handleOnError(errorCode)
            }
        })
        // generated data-binding property id
        notifyPropertyChanged(158)
    }
}
