/*
 * Drives the search list screen: typed, spoken or restored text becomes a nearby search, recents
 * or results fill a RecyclerView, and the user's pick is reported. Text from the watcher passes a
 * 300 ms debounce into search(), which stores a Maybe emitter under the query text and asks
 * SearchManager to search. onSearchResults later finds that emitter by its text and finishes it,
 * and the outcome sets the adapter and the view indexes bound to the layout. A pick goes out
 * through the emitter captured by result(), the query goes out through searchText(), and then the
 * result stream completes. Request flags, settings and permissions decide which home, work,
 * contacts, my-position and select-from-map rows stay in the recents adapter, and UI actions leave
 * as one-shot signals.
 */
package com.brilabex.navi.search.viewmodels

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.Bindable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.RecyclerView

import com.brilabex.navi.R
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.MapEntryWrapper
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.managers.persistence.RecentsManager
import com.brilabex.navi.managers.persistence.model.Place
import com.brilabex.navi.managers.persistence.model.Recent
import com.brilabex.navi.managers.positionchange.PositionManagerClient
import com.brilabex.navi.managers.search.SearchManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.shortcut.ShortcutManager
import com.brilabex.navi.permissions.PermissionFancyDialogRequest
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.search.SearchRequest
import com.brilabex.navi.search.SearchResult
import com.brilabex.navi.search.adapters.RecentResultsAdapter
import com.brilabex.navi.search.adapters.SearchResultsAdapter
import com.brilabex.navi.search.data.LazyPoiData
import com.brilabex.navi.search.fts.viewmodels.ContactsViewModel
import com.brilabex.navi.search.fts.viewmodels.HomeViewModel
import com.brilabex.navi.search.fts.viewmodels.WorkViewModel
import com.brilabex.navi.search.holders.ContactsViewHolder
import com.brilabex.navi.search.holders.HomeWorkViewHolder
import com.brilabex.navi.search.holders.MyPositionViewHolder
import com.brilabex.navi.search.holders.PoiPanelViewHolder
import com.brilabex.navi.search.holders.RecentViewHolder
import com.brilabex.navi.search.holders.SelectFromMapViewHolder
import com.brilabex.navi.search.results.SearchResultItem
import com.brilabex.navi.search.results.map.MapSearchResultItem
import com.brilabex.navi.search.viewmodels.items.MyPositionViewModel
import com.brilabex.navi.search.viewmodels.items.SelectFromMapViewModel
import com.brilabex.navi.select.SelectPoiDataRequest
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.EmptyAdapter
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.OnLoadMoreCallback
import com.brilabex.navi.utils.SimpleTextWatcher
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.viewmodel.StatefulViewModel
import com.brilabex.sdk.OperationStatus
import com.brilabex.sdk.places.PoiInfo
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.rx.places.RxPlaces
import com.brilabex.sdk.search.Search

import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.HashMap
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * The primary constructor takes both adapters and the ActionResultManager as parameters and is
 * marked visible for testing; the secondary constructor below builds the search adapter itself.
 */
open class SearchResultsListViewModel @VisibleForTesting constructor(
        savedInstanceState: Bundle?,
        homeViewModel: HomeViewModel,
        workViewModel: WorkViewModel,
        contactsViewModel: ContactsViewModel,
        myPositionViewModel: MyPositionViewModel,
        selectFromMapViewModel: SelectFromMapViewModel,
        private val searchManager: SearchManager,
        private val recentsManager: RecentsManager,
        protected val settingsManager: SettingsManager,
        private val placesManager: PlacesManager,
        private val resultsAdapter: SearchResultsAdapter,
        private val recentAdapter: RecentResultsAdapter,
        private val cameraManager: CameraManager,
        private val shortcutManager: ShortcutManager,
        private val places: RxPlaces,
        private val downloadManager: DownloadManager,
        private val permissionsManager: PermissionsManager,
        actionResultManager: ActionResultManager,
        private val searchRequest: SearchRequest) : ToolbarIconViewModel(1), DefaultLifecycleObserver,
    DownloadManager.StatusChangedListener, SettingsManager.OnSettingsChangedListener, ContactsViewHolder.OnClickListener,
    HomeWorkViewHolder.OnClickListener, MyPositionViewHolder.OnClickListener, PoiPanelViewHolder.OnClickListener,
    SelectFromMapViewHolder.OnClickListener, OnLoadMoreCallback, StatefulViewModel, Search.SearchResultsListener {

    /**
     * Builds SearchResultsAdapter from the settings and the position client, which is the only use
     * of positionManagerClient here, and passes the ActionResultManager object.
     */
    constructor(savedInstanceState: Bundle?,
                homeViewModel: HomeViewModel,
                workViewModel: WorkViewModel,
                contactsViewModel: ContactsViewModel,
                myPositionViewModel: MyPositionViewModel,
                selectFromMapViewModel: SelectFromMapViewModel,
                searchManager: SearchManager,
                recentsManager: RecentsManager,
                positionManagerClient: PositionManagerClient,
                settingsManager: SettingsManager,
                placesManager: PlacesManager,
                recentsResultsAdapter: RecentResultsAdapter,
                cameraManager: CameraManager,
                shortcutManager: ShortcutManager,
                places: RxPlaces,
                downloadManager: DownloadManager,
                permissionsManager: PermissionsManager,
                searchRequest: SearchRequest) :
            this(savedInstanceState,
                    homeViewModel, workViewModel, contactsViewModel, myPositionViewModel, selectFromMapViewModel,
                    searchManager, recentsManager, settingsManager, placesManager,
                    SearchResultsAdapter(settingsManager, positionManagerClient), recentsResultsAdapter,
                    cameraManager, shortcutManager, places, downloadManager, permissionsManager,
                    ActionResultManager, searchRequest)

    /**
     * Values for actionViewIndex: MICROPHONE while the query is empty, CLEAR once results are
     * shown.
     */
    companion object ViewIndex {
        const val MICROPHONE = 0
        const val CLEAR = 1
    }

    /**
     * The adapter currently bound. It is null until the first setAdapter call, and when offline
     * that call waits for the map list to load.
     */
    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * The query last accepted by search(), or empty after clearSearch. Item clicks and submit
     * report this text as the search text.
     */
    private var text: String = ""

    /**
     * The running nearby query. It is disposed when the text changes, on search-again and on
     * clear.
     */
    private var searchDisposable: Disposable? = null

    private var scrollState: Int = RecyclerView.SCROLL_STATE_IDLE
    /**
     * Set each time result() is subscribed, replacing any earlier emitter, and null until then.
     */
    private var resultEmitter: ObservableEmitter<LazyPoiData>? = null
    private var searchTextEmitter: SingleEmitter<FormattedString>? = null

    /**
     * The number of recents loaded so far, which is also where the next page request starts;
     * init() resets it.
     */
    private var recentOffset: Int = 0

    /**
     * The last ResultState reported by onSearchResults for a query that was still pending.
     */
    @get:Bindable
    var searchResultState = 0
        private set(value) {
            field = value
            notifyPropertyChanged(314)
        }
    /**
     * 1 while a nearby query runs, and 0 once results, an error or the empty state are shown.
     */
    @get:Bindable
    var searchingViewIndex: Int = 0
        private set(value) {
            field = value
            notifyPropertyChanged(284)
        }

    /**
     * Selects the no-results view. onSearchResults sets it per state, and showEmptyState sets it
     * to 0 when offline without maps.
     */
    @get:Bindable
    var noSearchResultsViewIndex: Int = 0
        private set(value) {
            field = value
            notifyPropertyChanged(258)
        }

    private val speechRecognitionAllowed = settingsManager.isSpeechRecognitionAllowed()

    // Without speech recognition the action view always shows the clear icon
    @get:Bindable
    var actionViewIndex = if (!speechRecognitionAllowed) CLEAR else MICROPHONE
        /**
         * Equal values are ignored, and with speech recognition off any value is stored as CLEAR.
         */
        private set(value) {
            if (value != field) {
                field = if (!speechRecognitionAllowed) CLEAR else value
                notifyPropertyChanged(287)
            }
        }

    /**
     * Holds one emitter per query text. A repeat query for the same text overwrites the entry, and
     * onSearchResults removes the entry when the answer arrives, so an answer for text with no
     * entry is dropped.
     */
    private val pendingSearches = HashMap<String, MaybeEmitter<List<SearchResultItem<*>>>>()

    /**
     * Event sources for the fragment; each one is exposed below only as a read-only Observable.
     */
    private val placePoiDataSignal = SignalingObservable<PoiData>()
    private val selectedFromMapSignal = SignalingObservable<SearchResult<PoiData>>()
    private val selectPoiDataSignal = SignalingObservable<SelectPoiDataRequest>()
    private val cancelHomeSignal = SignalingObservable<RxUtils.Notification>()
    private val cancelWorkSignal = SignalingObservable<RxUtils.Notification>()
    private val popupMenuSignal = SignalingObservable<Components.PopupMenuComponent>()
    private val educationSignal = SignalingObservable<Components.EducationComponent>()
    private val permissionDialogSignal = SignalingObservable<PermissionFancyDialogRequest>()
    private val showAllCategoriesSignal = SignalingObservable<RxUtils.Notification>()
    private val poiPanelCategorySignal = SignalingObservable<Int>()
    private val poiCategorySignal = SignalingObservable<MapSearchResultItem>()
    private val scrollSignal = SignalingObservable<RxUtils.Notification>()
    private val goToMapsSignal = SignalingObservable<RxUtils.Notification>()
    private val goToContinentsSignal = SignalingObservable<RxUtils.Notification>()
    private val goToContactsSignal = SignalingObservable<RxUtils.Notification>()
    private val voiceSearchSignal = SignalingObservable<RxUtils.Notification>()

    val placePoiData: Observable<PoiData> = placePoiDataSignal
    val selectedFromMap: Observable<SearchResult<PoiData>> = selectedFromMapSignal
    val selectPoiData: Observable<SelectPoiDataRequest> = selectPoiDataSignal
    val cancelHome: Observable<RxUtils.Notification> = cancelHomeSignal
    val cancelWork: Observable<RxUtils.Notification> = cancelWorkSignal
    val showPopupMenu: Observable<Components.PopupMenuComponent> = popupMenuSignal
    val showEducation: Observable<Components.EducationComponent> = educationSignal
    val showPermissionFancyDialog: Observable<PermissionFancyDialogRequest> = permissionDialogSignal
    val voiceSearchRequest: Observable<RxUtils.Notification> = voiceSearchSignal
    val clearSearchToolbarFocus: Observable<RxUtils.Notification> = scrollSignal
    val goToManageMaps: Observable<RxUtils.Notification> = goToMapsSignal
    val goToContinents: Observable<RxUtils.Notification> = goToContinentsSignal
    val goToContacts: Observable<RxUtils.Notification> = goToContactsSignal
    /**
     * Exposed as the signal itself rather than as a read-only Observable; onSubmitSearchInput
     * fires it when there is nothing to submit.
     */
    val emptyInputSearchSignal = SignalingObservable<RxUtils.Notification>()

    /**
     * Carries raw text from the watcher and from search-again; only its debounced output reaches
     * search().
     */
    private val searchTextSubject = PublishSubject.create<String>()
    /**
     * Read at construction and refreshed when setting 32 changes. It decides between recents and
     * the empty adapter, and which no-results view is shown.
     */
    private var onlineModeAllowed: Boolean = settingsManager.isOnlineModeAllowed()

    protected val compositeDisposable = CompositeDisposable()

    private val emptyAdapter = EmptyAdapter()

    /**
     * Edits that leave the text equal to the current query keep the running search; otherwise it
     * is cancelled right away. Every edit's text waits out the 300 ms debounce, so the text left
     * in the field is the one searched.
     */
    val onTextChangedListener = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val s1 = s.toString();
            if (s1 != text) {
                searchDisposable?.dispose()
            }
            searchTextSubject.onNext(s1)
        }
    }

    /**
     * Starts true and is reloaded only when offline, so with online mode on the code treats maps
     * as present.
     */
    private var hasOfflineMaps = true

    /**
     * The same list registers and unregisters the listener, and onPreferenceChanged handles
     * exactly these four keys.
     */
    private val watchedSettingKeys = listOf(28, 29, 50, 32)

    /**
     * Listeners are attached to the adapters before either adapter is bound.
     */
    init {
        recentAdapter.setPoiPanelClickListener(this)

        recentAdapter.setRecentClickListener(RecentClickListener())

        // Map items of type 7 or 6 open a category instead of being picked: a type 7 item goes out
        // whole, and a type 6 item goes out as its POI group id.
        resultsAdapter.setClickListener { result ->
            if (result is MapSearchResultItem) {
                if (result.type == 7) {
                    poiCategorySignal.onNext(result)
                    return@setClickListener
                } else if (result.type == 6) {
                    poiPanelCategorySignal.onNext(result.searchResult.poiGroupId)
                    return@setClickListener
                }
            }

            val data = LazyPoiData(searchManager, places, result)

            // Only search results of type 0 or 2 are saved as recents, once their POI data
            // resolves; the outcome of the save is not used.
            if (result.searchResult.type == 0
                    || result.searchResult.type == 2) {
                data.getPoiData().subscribe({ poiData ->
                    recentsManager.saveRecent(Recent.createFromPoiData(poiData)).subscribe()
                }, Timber::e)
            }

            // A pick is a single item: once the emitter accepts it, the query text is sent and the
            // result stream completes.
            if (RxUtils.emitOnNextSafe(resultEmitter, data)) {
                RxUtils.emitOnSuccessSafe(searchTextEmitter, FormattedString.from(text))
                RxUtils.emitOnCompleteSafe(resultEmitter)
            }
        }

        // Online, recents show at once. Offline, the adapter stays unset until the offline map
        // list loads, and the download listener then follows later map changes.
        if (onlineModeAllowed) {
            setAdapter(recentAdapter)
        } else {
            downloadManager.registerStatusChangeListener(this)
            downloadManager.loadOfflineMapList()
                .subscribe(Consumer { mapList ->
                    hasOfflineMaps = mapList.size > 0
                    setAdapter(if (hasOfflineMaps) recentAdapter else emptyAdapter)
                }, Timber::e)
        }

        // onCleared undoes both registrations.
        searchManager.addSearchResultsListener(this)
        settingsManager.registerSettingsChangeListener(this, watchedSettingKeys)

        homeViewModel.clickListener = this
        workViewModel.clickListener = this
        contactsViewModel.clickListener = this
        // The my-position row keeps its listener only when the request asks for it and a valid
        // position exists; otherwise its row is removed. Select-from-map depends on its request
        // flag alone.
        if (searchRequest.showMyPosition && myPositionViewModel.hasValidPosition()) {
            myPositionViewModel.setOnClickListener(this)
        } else {
            recentAdapter.removeAdditionalItem(6)
        }
        if (searchRequest.showSelectFromMap) {
            selectFromMapViewModel.setOnClickListener(this)
        } else {
            recentAdapter.removeAdditionalItem(5)
        }

        // Rows are only ever removed in this class and never added back, so a row dropped by a
        // flag or a setting stays gone for this instance.
        if (!searchRequest.showHomeWork) {
            recentAdapter.removeAdditionalItem(1)
            recentAdapter.removeAdditionalItem(2)
        } else {
            updateHomeRecentItem()
            updateWorkRecentItem()
        }

        updateContactsRecentItem()


        // Restores the saved query directly, skipping the debounce; the key matches the one
        // written in onSaveInstanceState.
        savedInstanceState?.getString("SAVED_STATE_SEARCH_TEXT")?.let(this::search)

        // Codes 8012 and 8013 carry back the picks made from requestSelectPoi, which are saved as
        // home or work. 8023 answers onSelectFromMapClick, 8024 delivers a query to search, and
        // the contacts code answers the permission dialog.
        compositeDisposable.addAll(
            placesManager.home.subscribe { homePlace ->
                homeViewModel.place = if (homePlace == Place.INVALID) null else homePlace
                // Place.INVALID is shown as null. When editing is disabled, an empty home row is
                // removed, and the work row below is handled the same way.
                if (homeViewModel.place == null && searchRequest.disableHomeWorkEdit) {
                    recentAdapter.removeAdditionalItem(1)
                }
            },
            placesManager.work.subscribe { workPlace ->
                workViewModel.place = if (workPlace == Place.INVALID) null else workPlace
                if (workViewModel.place == null && searchRequest.disableHomeWorkEdit) {
                    recentAdapter.removeAdditionalItem(2)
                }
            },
            actionResultManager.getResultObservableFor<PoiData>(8012)
                .subscribe(::onHomeSelected),
            actionResultManager.getResultObservableFor<PoiData>(8013)
                .subscribe(::onWorkSelected),
            actionResultManager.getResultObservableFor<PoiData>(8023)
                .subscribe(::onSelectedFromMap),
            actionResultManager.getResultObservableFor<String>(8024)
                .subscribe(::search),
            actionResultManager.getResultObservableFor<Int>(searchRequest.contactsPermissionsRequestCode)
                .subscribe(::onContactsPermissionResult)
        )

        // Only text left unchanged for 300 ms is searched: typing "ca" and then "cafe" 100 ms
        // later runs one search, for "cafe". It runs on the main thread, where search() reads and
        // writes its state.
        compositeDisposable.add(
            searchTextSubject.debounce(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(::search, Timber::e)
        )
    }

    @Bindable
    fun getAdapter(): RecyclerView.Adapter<*>? = adapter

    /**
     * Notifies the binding only on a real change, so setting the same adapter again does nothing.
     */
    private fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        if (adapter != this.adapter) {
            this.adapter = adapter
            notifyPropertyChanged(197)
        }
    }

    @Bindable
    fun getText() = text

    /**
     * Saves the accepted query; init passes it back to search() when the screen is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("SAVED_STATE_SEARCH_TEXT", text)
    }

    /**
     * Reads the camera position once, then stores the emitter under the text before calling
     * searchText, so the entry exists whenever onSearchResults looks for it; only onSearchResults
     * ends this Maybe.
     */
    private fun queryNearbyResults(text: String): Maybe<List<SearchResultItem<*>>> =
        cameraManager.positionSingle
            .flatMapMaybe {
                Maybe.create<List<SearchResultItem<*>>> { emitter ->
                    pendingSearches[text] = emitter
                    searchManager.searchText(text, it)
                }
            }

    private fun updateHomeRecentItem() {
        if (!settingsManager.isHomeRecentListItemEnabled()) {
            recentAdapter.removeAdditionalItem(1)
        }
    }

    private fun updateWorkRecentItem() {
        if (!settingsManager.isWorkRecentListItemEnabled()) {
            recentAdapter.removeAdditionalItem(2)
        }
    }

    /**
     * The contacts row is removed once the permission is granted, because contacts then open
     * directly from onContactsClick, or when its setting turns it off.
     */
    private fun updateContactsRecentItem() {
        if (permissionsManager.hasPermissionGranted(Manifest.permission.READ_CONTACTS)
            || !settingsManager.isContactsRecentListItemEnabled()
        ) {
            recentAdapter.removeAdditionalItem(3)
        }
    }

    /**
     * Each subscription replaces the stored emitter, so only the latest subscriber receives picks.
     */
    fun result(): Observable<LazyPoiData> = Observable.create<LazyPoiData> {
        resultEmitter = it
    }

    fun searchText(): Single<FormattedString> = Single.create<FormattedString> {
        searchTextEmitter = it
    }

    /**
     * The call is skipped only when a live emitter for the same text is pending and the text is
     * unchanged; for example, search("cafe") twice before an answer queries only once. Empty text
     * shows the empty state. Any other text sets the searching index, then shows the results, or
     * an empty results list on error.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun search(text: String) {
        val emitter = pendingSearches[text]
        if (emitter == null || this.text != text || emitter.isDisposed) {
            this.text = text

            if (text.isEmpty()) {
                showEmptyState()
            } else {
                searchingViewIndex = 1
                // The previous disposable is simply replaced here; earlier queries are disposed by
                // the text watcher, search-again and clear.
                searchDisposable = queryNearbyResults(text)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            resultsAdapter.setItems(it)
                            showSearchResults()
                        },
                        {
                            resultsAdapter.clear()
                            showSearchResults()
                        }
                    )
            }
        }
    }

    /**
     * Results replace recents or the empty adapter, and the action view switches to clear.
     */
    private fun showSearchResults() {
        setAdapter(resultsAdapter)
        actionViewIndex = CLEAR
        searchingViewIndex = 0
    }

    /**
     * Offline with no maps, the empty adapter and no-results view 0 take the place of recents; in
     * every case the action view goes back to the microphone.
     */
    private fun showEmptyState() {
        val adapter: RecyclerView.Adapter<*>

        // Only show Recents, there are no key search results when we are offline without any maps
        if (onlineModeAllowed || hasOfflineMaps) {
            adapter = recentAdapter
        } else {
            noSearchResultsViewIndex = 0
            adapter = emptyAdapter
        }

        setAdapter(adapter)
        actionViewIndex = MICROPHONE
        searchingViewIndex = 0
    }

    /**
     * Handles only text still in pendingSearches, and removing the entry first means each query is
     * answered once. State 0 succeeds with the SDK results converted, dropping any that cannot be
     * converted. States 2 and 5, and any state not listed, fail the Maybe, which clears the list.
     */
    override fun onSearchResults(searchedString: String,
                                 @com.brilabex.sdk.search.SearchResult.ResultState state: Int,
                                 results: List<com.brilabex.sdk.search.SearchResult>) {
        pendingSearches.remove(searchedString)?.let { emitter ->
            searchResultState = state

            when (state) {
                0 -> {
                    noSearchResultsViewIndex =
                        if (onlineModeAllowed) 1
                        else if (hasOfflineMaps) 2
                        else 0

                    // A late answer for an older query fails instead of succeeding, so its items
                    // never reach the adapter.
                    if (searchedString != text) {
                        RxUtils.emitOnErrorSafe(emitter, Throwable("Search failed with state: $state"))
                        return
                    }

                    RxUtils.emitOnSuccessSafe(emitter, results.mapNotNull { SearchResultItem.getFromSearchResult(it) })
                }
                2 -> {
                    noSearchResultsViewIndex =
                        if (onlineModeAllowed) 4
                        else if (hasOfflineMaps) 2
                        else 0
                    RxUtils.emitOnErrorSafe(emitter, Throwable("Search failed with state: $state"))
                }
                // Completes without a value, which runs neither handler in search(), so the
                // adapter and the view indexes stay as they were.
                3 -> {
                    RxUtils.emitOnCompleteSafe(emitter)
                    return
                }
                5 -> {
                    noSearchResultsViewIndex = 5
                    RxUtils.emitOnErrorSafe(emitter, Throwable("Search failed with state: $state"))
                }
                else -> {
                    noSearchResultsViewIndex = 3
                    RxUtils.emitOnErrorSafe(emitter, Throwable("Search failed with state: $state"))
                }
            }
        }
    }

    /**
     * Each watched key refreshes either its own row or the online flag; a row can be removed here
     * but not restored.
     */
    @SuppressLint("SwitchIntDef")
    override fun onPreferenceChanged(key: Int) {
        when (key) {
            28 -> updateHomeRecentItem()
            29 -> updateWorkRecentItem()
            50 -> updateContactsRecentItem()
            32 -> onlineModeAllowed = settingsManager.isOnlineModeAllowed()
        }
    }

    /**
     * The download listener is unregistered only if online mode is off now, mirroring init, which
     * registered it only if online mode was off at construction.
     */
    override fun onCleared() {
        searchManager.removeSearchResultsListener(this)
        settingsManager.unregisterSettingsChangeListener(this, watchedSettingKeys)
        if (!onlineModeAllowed) {
            downloadManager.unregisterStatusChangeListener(this)
        }
        compositeDisposable.dispose();
    }

    /**
     * With no results or blank text, submit only fires emptyInputSearchSignal. Otherwise every
     * result item except type 7 map items goes out as a LazyPoiData, followed by the query text
     * and completion of the result stream.
     */
    @SuppressLint("RxLeakedSubscription")
    private fun onSubmitSearchInput() {
        if (resultsAdapter.itemCount == 0 || text.isBlank()) {
            emptyInputSearchSignal.onNext(RxUtils.Notification.INSTANCE)
        } else {
            // The items are read on the computation scheduler, so the emissions and the completion
            // come from that thread.
            resultsAdapter.getItems()
                .subscribeOn(Schedulers.computation())
                .filter { result -> result !is MapSearchResultItem || result.type != 7 }
                .subscribe(
                    {
                        RxUtils.emitOnNextSafe(resultEmitter, LazyPoiData(searchManager, places, it))
                    },
                    {
                        RxUtils.emitOnErrorSafe(resultEmitter, it)
                    },
                    {
                        RxUtils.emitOnSuccessSafe(searchTextEmitter, FormattedString.from(text))
                        RxUtils.emitOnCompleteSafe(resultEmitter)
                    }
                )
        }
    }

    override fun onPoiPanelCategoryGroupClicked(@PoiInfo.PoiGroup poiGroupId: Int) {
        poiPanelCategorySignal.onNext(poiGroupId)
    }

    override fun onPoiPanelMoreClicked() {
        showAllCategoriesSignal.onNext(RxUtils.Notification.INSTANCE)
    }

    fun onGoToMapsClick() {
        goToMapsSignal.onNext(RxUtils.Notification.INSTANCE)
    }

    fun onGoToContinentsClick() {
        goToContinentsSignal.onNext(RxUtils.Notification.INSTANCE)
    }

    /**
     * Disposing first marks the pending emitter as disposed, so search() runs the same text again
     * after the debounce.
     */
    fun onSearchAgainClick(view: View) {
        searchDisposable?.dispose()
        searchTextSubject.onNext(text)
    }

    /**
     * Consumes only the IME search action; all other actions are left to the default handling.
     */
    fun onEditorActionEvent(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSubmitSearchInput()
            return true
        }
        return false
    }

    fun openVoiceSearch(view: View) {
        voiceSearchSignal.onNext(RxUtils.Notification.INSTANCE)
    }

    fun showAllCategories(): Observable<RxUtils.Notification> = showAllCategoriesSignal

    fun showPoiCategory(): Observable<MapSearchResultItem> = poiCategorySignal

    fun showPoiPanelCategory(): Observable<Int> = poiPanelCategorySignal

    /**
     * Resets the text directly, without the debounce, and raises property 90, the same property
     * onSpeechResult raises.
     */
    fun clearSearch(view: View) {
        text = ""
        notifyPropertyChanged(90)
        searchDisposable?.dispose()
        resultsAdapter.clear()
        showEmptyState()
    }

    /**
     * Only the first recognition candidate is used; a cancelled result or missing data does
     * nothing.
     */
    open fun onSpeechInput(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let { text ->
                onSpeechResult(text)
            }
        }
    }

    /**
     * A stored place opens as POI data; an unset one starts picking it, with no starting
     * coordinates.
     */
    override fun onPlaceClick(place: Place?, placeType: Int, context: Context) {
        if (place != null) {
            placePoiDataSignal.onNext(place.toPoiData())
        } else {
            requestSelectPoi(placeType, null)
        }
    }

    /**
     * placeType 0 picks home with result code 8012 and 1 picks work with 8013; any other type does
     * nothing. These codes match the action-result subscriptions in init.
     */
    private fun requestSelectPoi(placeType: Int, coordinates: GeoCoordinates?) {
        when (placeType) {
            0 -> {
                selectPoiDataSignal.onNext(SelectPoiDataRequest(
                        R.string.set_as_home,
                        R.drawable.ic_home,
                        R.drawable.ic_home,
                        R.string.search_home_address,
                        coordinates,
                        8012
                ))
            }
            1 -> {
                selectPoiDataSignal.onNext(SelectPoiDataRequest(
                        R.string.set_as_work,
                        R.drawable.ic_work,
                        R.drawable.ic_work,
                        R.string.search_work_address,
                        coordinates,
                        8013
                ))
            }
        }
    }

    /**
     * Converts the picked POI to a Place and saves it as home; the outcome of the save is not
     * observed here.
     */
    @SuppressLint("RxLeakedSubscription")
    private fun onHomeSelected(poiData: PoiData) {
        val saveObservable = placesManager.saveHome(Place.createFromPoiData(poiData))
        saveObservable.subscribe()
    }

    @SuppressLint("RxLeakedSubscription")
    private fun onWorkSelected(poiData: PoiData) {
        placesManager.saveWork(Place.createFromPoiData(poiData)).subscribe()
    }

    /**
     * Always consumes the long press. When editing is allowed, a stored place opens the clear,
     * edit and shortcut menu, and an empty one starts picking.
     */
    override fun onPlaceLongClick(place: Place?, placeType: Int, view: View): Boolean {
        if (!searchRequest.disableHomeWorkEdit) {
            if (place != null) {
                popupMenuSignal.onNext(Components.PopupMenuComponent(view, R.menu.popupmenu_home_work, HomeWorkMenuListener(place, placeType)))
            } else {
                requestSelectPoi(placeType, null)
            }
        }
        return true
    }

    override fun onCloseClick(placeType: Int) {
        when (placeType) {
            0 -> cancelHomeSignal.onNext(RxUtils.Notification.INSTANCE)
            1 -> cancelWorkSignal.onNext(RxUtils.Notification.INSTANCE)
        }
    }

    /**
     * Without the permission, a dialog is requested with the request's code; its result comes back
     * through the action-result subscription in init to onContactsPermissionResult.
     */
    override fun onContactsClick() {
        if (permissionsManager.hasPermissionGranted(Manifest.permission.READ_CONTACTS)) {
            goToContactsSignal.onNext(RxUtils.Notification.INSTANCE)
        } else {
            permissionDialogSignal.onNext(PermissionFancyDialogRequest.Contacts(searchRequest.contactsPermissionsRequestCode))
        }
    }

    /**
     * Only RESULT_OK goes on; any other result leaves the row in place.
     */
    private fun onContactsPermissionResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            updateContactsRecentItem() // to remove Contacts recent item
            goToContactsSignal.onNext(RxUtils.Notification.INSTANCE) // to move to contacts view
        }
    }

    /**
     * Turns the row off in settings and emits an education hint anchored to
     * R.id.allCategoriesButton.
     */
    override fun onCloseContactsClick() {
        settingsManager.setContactsRecentListItemEnabled(false)
        educationSignal.onNext(Components.EducationComponent(R.id.allCategoriesButton, R.string.set_your_contacts_later_title, R.string.set_your_contacts_later_description))
    }

    /**
     * Signals on every change into a non-idle state, for example from idle to dragging and from
     * dragging to settling, but not on a return to idle.
     */
    fun onScrollStateChanged(newState: Int) {
        if (scrollState != newState && newState != RecyclerView.SCROLL_STATE_IDLE) {
            scrollSignal.onNext(RxUtils.Notification.INSTANCE)
        }
        scrollState = newState
    }

    /**
     * Searches right away, skipping the debounce, and then raises property 90 as clearSearch does.
     */
    private fun onSpeechResult(text: String) {
        search(text)
        notifyPropertyChanged(90)
    }

    /**
     * Only map entries with status 2 or 3 reload the offline map list. The adapter switches only
     * if having maps flipped while no query is shown.
     */
    @SuppressLint("RxLeakedSubscription")
    override fun onStatusChange(operationStatus: OperationStatus, mapEntry: MapEntryWrapper) {
        if (mapEntry.status == 2 || mapEntry.status == 3) {
            downloadManager.loadOfflineMapList()
                .subscribe(Consumer { mapList ->
                    val newHasOfflineMaps = mapList.size > 0
                    if (hasOfflineMaps != newHasOfflineMaps) {
                        hasOfflineMaps = newHasOfflineMaps

                        if (text == "") {
                            setAdapter(if (hasOfflineMaps) recentAdapter else emptyAdapter)
                        }
                    }
                }, Timber::e)
        }
    }

    /**
     * Restarts paging: the offset goes back to 0 and the loaded recents are cleared.
     */
    override fun init() {
        recentOffset = 0
        recentAdapter.clear()
    }

    /**
     * Ignores currentItemsCount; the next page always starts at recentOffset.
     */
    override fun loadNextPage(currentItemsCount: Int) {
        loadRecentPage()
    }

    /**
     * Requests recents from recentOffset to recentOffset + 15 and advances by the number returned:
     * 15 items move the offset from 0 to 15, and a following page of 4 moves it to 19.
     */
    private fun loadRecentPage() {
        compositeDisposable += recentsManager.getRecentPaged(recentOffset, recentOffset + 15)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                recentOffset += list.size
                recentAdapter.addItems(list)
            }
    }

    /**
     * Opens map picking at the request's coordinates with result code 8023, which init routes to
     * onSelectedFromMap.
     */
    override fun onSelectFromMapClick() {
        selectPoiDataSignal.onNext(SelectPoiDataRequest(
                R.string.add_as_waypoint,
                R.drawable.ic_add,
                R.drawable.ic_pin,
                R.string.add_as_waypoint,
                searchRequest.selectFromMapCoordinates,
                8023,
                false
        ))
    }

    /**
     * Tagged 4, the same number SearchDataModel gives primary results.
     */
    private fun onSelectedFromMap(poiData: PoiData) {
        selectedFromMapSignal.onNext(SearchResult(4, poiData))
    }

    /**
     * My position is sent as POI data directly, the same way as a stored place.
     */
    override fun onMyPositionClick(poiData: PoiData) {
        placePoiDataSignal.onNext(poiData)
    }

    /**
     * Saves a recent again once its POI data resolves, and emits it as the pick just as a search
     * result is emitted.
     */
    private inner class RecentClickListener : RecentViewHolder.OnRecentClickListener {
        override fun onResultClick(result: Recent) {
            val data = LazyPoiData(result, places)
            compositeDisposable += data.getPoiData()
                .flatMap { poiData -> recentsManager.saveRecent(Recent.createFromPoiData(poiData)) }
                .subscribe({}, Timber::e)
            if (RxUtils.emitOnNextSafe(resultEmitter, data)) {
                RxUtils.emitOnSuccessSafe(searchTextEmitter, FormattedString.from(text))
                RxUtils.emitOnCompleteSafe(resultEmitter)
            }
        }

        override fun onRecentLongClick(recent: Recent, view: View) {
            popupMenuSignal.onNext(Components.PopupMenuComponent(view, R.menu.popupmenu_recent, RecentMenuListener(recent)))
        }
    }

    /**
     * Clear removes the stored home or work, edit reopens picking at the stored coordinates, and
     * the shortcut item adds a home-screen shortcut; any other menu id returns false.
     */
    private inner class HomeWorkMenuListener(private val place: Place,
                                             private val placeType: Int) : PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.clear -> {
                    when (placeType) {
                        0 -> placesManager.removeHome().subscribe()
                        1 -> placesManager.removeWork().subscribe()
                    }
                    return true
                }
                R.id.edit -> {
                    requestSelectPoi(placeType, place.coordinates)
                    return true
                }
                R.id.addShortcutToHomescreen -> {
                    when (placeType) {
                        0 -> shortcutManager.createShortcut(FormattedString.from(R.string.home), place.coordinates, R.drawable.home_shortcut)
                        1 -> shortcutManager.createShortcut(FormattedString.from(R.string.work), place.coordinates, R.drawable.work_shortcut)
                    }
                    return true
                }
            }
            return false
        }
    }

    /**
     * The row leaves the adapter only after the store confirms the removal, and this happens on
     * the main thread.
     */
    private inner class RecentMenuListener(private val recent: Recent) : PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            if (item.itemId == R.id.remove) {
                compositeDisposable += recentsManager.removeRecent(recent)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        recentAdapter.recentRemoved(recent)
                    }
                return true
            }
            return false
        }
    }
}

/**
 * A stored home or work place as the POI detail shows it: its title, position, category and address.
 */
private fun Place.toPoiData(): PoiData = PoiData.PoiDataBuilder()
        .setPoiName(title)
        .setCoordinates(coordinates)
        .setPoiCategory(poiCategory)
        .setIso(address.iso)
        .setCity(address.city)
        .setStreet(address.street)
        .setHouseNumber(address.number)
        .setPostal(address.zipCode)
        .build()
