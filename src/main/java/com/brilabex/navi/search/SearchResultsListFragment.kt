/*
 * Hosts a search screen: it builds a SearchResultsListViewModel together with the home, work,
 * contacts, my-position and select-from-map item view models and a recent-results adapter. It then
 * turns the view model's event streams into navigation, dialogs, voice input and keyboard
 * handling. Construction happens in onCreate, which must run after injection in onAttach and
 * before onCreateView, because the toolbar and list bindings read the view model. onViewCreated
 * hands the result, place, primary-result and search-text streams to the shared SearchDataModel,
 * and opens a result fragment when the result or place stream completes. Subclasses can swap the
 * toolbar layout, view model, adapter, result fragments, keyboard handling and cancel dialogs
 * through the open members.
 */
package com.brilabex.navi.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.R
import com.brilabex.navi.contacts.ContactsFragment
import com.brilabex.navi.databinding.FragmentSearchResultsListBinding
import com.brilabex.navi.databinding.LayoutSearchToolbarInternalBinding
import com.brilabex.navi.managemaps.ManageMapsActivity
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.managers.persistence.RecentsManager
import com.brilabex.navi.managers.positionchange.PositionManagerClient
import com.brilabex.navi.managers.rendering.MapRenderingDisabler
import com.brilabex.navi.managers.search.SearchManagerImpl
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.shortcut.ShortcutManager
import com.brilabex.navi.navigation.NavigationManagerClient
import com.brilabex.navi.permissions.PermissionFancyDialogFragment
import com.brilabex.navi.permissions.PermissionFancyDialogRequest
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.routescreen.RouterWrapper
import com.brilabex.navi.search.adapters.RecentResultsAdapter
import com.brilabex.navi.search.category.CategoriesFragment
import com.brilabex.navi.search.fts.viewmodels.ContactsViewModel
import com.brilabex.navi.search.fts.viewmodels.HomeViewModel
import com.brilabex.navi.search.fts.viewmodels.WorkViewModel
import com.brilabex.navi.search.fts.viewmodels.delegate.HomeWorkSearchDelegate
import com.brilabex.navi.search.viewmodels.SearchDataModel
import com.brilabex.navi.search.viewmodels.SearchResultsListViewModel
import com.brilabex.navi.search.viewmodels.SearchResultsPoiCategoryViewModel
import com.brilabex.navi.search.viewmodels.items.MyPositionViewModel
import com.brilabex.navi.search.viewmodels.items.SelectFromMapViewModel
import com.brilabex.navi.select.SelectPoiDataFragment
import com.brilabex.navi.select.SelectPoiDataRequest
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.extensions.hideKeyboard
import com.brilabex.navi.utils.extensions.showKeyboard
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.startActivityWithFadeAnimation
import com.brilabex.navi.views.DividerFirstOffsetItemDecoration
import com.brilabex.navi.views.SearchToolbar
import com.brilabex.sdk.rx.places.RxPlaces
import com.brilabex.sdk.search.ReverseGeocoder
import com.brilabex.sdk.search.Search
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * Open so variants can reuse this wiring; both newInstance overloads store the SearchRequest in
 * the arguments, and onCreate requires it to be there.
 */
open class SearchResultsListFragment : Fragment(), MapRenderingDisabler {

    companion object {
        private const val ARG_SEARCH_REQUEST = "ARG_SEARCH_REQUEST"
        private const val HOME_VIEW_MODEL_KEY = "view_model_key_home"
        private const val WORK_VIEW_MODEL_KEY = "view_model_key_work"
        /**
         * Request code for the speech recognizer activity; onActivityResult routes only this code
         * to the view model and passes every other code to the superclass.
         */
        private const val REQUEST_CODE_SPEECH = 100

        @JvmStatic
        fun newInstance(searchRequest: SearchRequest): SearchResultsListFragment {
            return newInstance(SearchResultsListFragment(), searchRequest)
        }

        /**
         * Takes an already constructed instance so subclasses can reuse the argument packing; it
         * replaces any arguments the fragment already had, so it belongs before the fragment is
         * added to a manager.
         */
        @JvmStatic
        fun newInstance(fragment: SearchResultsListFragment, searchRequest: SearchRequest): SearchResultsListFragment {
            return fragment.apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SEARCH_REQUEST, searchRequest)
                }
            }
        }
    }

    /**
     * Read by setupToolbar; an override still has to inflate a layout whose binding is
     * LayoutSearchToolbarInternalBinding, unless clearSearchFocus is overridden as well.
     */
    protected open val toolbarLayout: Int
        get() = R.layout.layout_search_toolbar_internal

    /**
     * Holds every subscription made in onCreate; it is cleared in onDestroy rather than
     * onDestroyView, so the subscriptions stay live while the view is torn down and recreated.
     */
    protected val compositeDisposable = CompositeDisposable()

    /**
     * These fields are filled by AndroidSupportInjection in onAttach; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var places: RxPlaces
    @Inject
    lateinit var placesManager: PlacesManager
    @Inject
    lateinit var settingsManager: SettingsManager
    @Inject
    lateinit var recentsManager: RecentsManager
    @Inject
    lateinit var positionManagerClient: PositionManagerClient
    @Inject
    lateinit var cameraManager: CameraManager
    @Inject
    lateinit var downloadManager: DownloadManager
    @Inject
    lateinit var shortcutManager: ShortcutManager
    @Inject
    lateinit var navigationManagerClient: NavigationManagerClient
    @Inject
    lateinit var reverseGeocoder: ReverseGeocoder
    @Inject
    lateinit var countryNameFormatter: CountryNameFormatter
    @Inject
    lateinit var searchDataModel: SearchDataModel
    @Inject
    lateinit var permissionsManager: PermissionsManager
    @Inject
    lateinit var viewObjectModel: ViewObjectModel

    /**
     * Set in onCreateView; binding holds the recycler and the container into which setupToolbar
     * inflates toolbarBinding.
     */
    protected lateinit var binding: FragmentSearchResultsListBinding
    protected lateinit var toolbarBinding: ViewDataBinding
    /**
     * Read from the arguments in onCreate; its searchRequestCode keys the result signal used by
     * returnResult.
     */
    protected lateinit var searchRequest: SearchRequest

    protected lateinit var searchResultsListViewModel: SearchResultsListViewModel
    private lateinit var searchResultsPoiCategoryViewModel: SearchResultsPoiCategoryViewModel

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the injected fields are ready by the time
        // onCreate builds the view models.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fragment created without newInstance has no request and fails here with
        // IllegalArgumentException rather than later.
        searchRequest = arguments?.getParcelable(ARG_SEARCH_REQUEST)
            ?: throw IllegalArgumentException("Argument $ARG_SEARCH_REQUEST is missing.")

        // ViewModelProviders calls a factory only when its store has no instance for that class or
        // key. After a configuration change the retained SearchResultsListViewModel is returned,
        // and this whole block, including the nested item view models, is skipped.
        searchResultsListViewModel =
            ViewModelProviders.of(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val homeViewModel = ViewModelProviders.of(this@SearchResultsListFragment,
                        object : ViewModelProvider.Factory {
                            // The delegate is requested when this factory object is constructed,
                            // before get checks for an existing HomeViewModel; its key keeps it
                            // apart from the work delegate.
                            private val homeDelegate = createHomeWorkDelegate(HOME_VIEW_MODEL_KEY)

                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                return HomeViewModel(homeDelegate) as T
                            }
                        }).get(HomeViewModel::class.java)
                    val workViewModel = ViewModelProviders.of(this@SearchResultsListFragment,
                        object : ViewModelProvider.Factory {
                            private val workDelegate = createHomeWorkDelegate(WORK_VIEW_MODEL_KEY)

                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                return WorkViewModel(workDelegate) as T
                            }
                        }).get(WorkViewModel::class.java)
                    val contactsViewModel = ViewModelProviders.of(this@SearchResultsListFragment,
                        object : ViewModelProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                return ContactsViewModel() as T
                            }
                        }).get(ContactsViewModel::class.java)

                    val myPositionViewModel = ViewModelProviders.of(this@SearchResultsListFragment,
                        object : ViewModelProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                return MyPositionViewModel(
                                    positionManagerClient, settingsManager, reverseGeocoder
                                ) as T
                            }
                        }).get(MyPositionViewModel::class.java)

                    val selectFromMapViewModel = ViewModelProviders.of(this@SearchResultsListFragment,
                        object : ViewModelProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                return SelectFromMapViewModel() as T
                            }
                        }).get(SelectFromMapViewModel::class.java)

                    // The same item view model instances go both to the list view model and to the
                    // adapter, so both act on shared state.
                    return createSearchResultsListViewModel(savedInstanceState,
                        homeViewModel,
                        workViewModel,
                        contactsViewModel,
                        myPositionViewModel,
                        selectFromMapViewModel,
                        createRecentAdapter(settingsManager, countryNameFormatter, homeViewModel, workViewModel,
                            contactsViewModel, myPositionViewModel, selectFromMapViewModel)) as T
                }
            }).get(SearchResultsListViewModel::class.java)
        // Registered once per onCreate, so the view model receives this fragment's lifecycle
        // events.
        lifecycle.addObserver(searchResultsListViewModel)

        searchResultsPoiCategoryViewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SearchResultsPoiCategoryViewModel(cameraManager, places) as T
            }
        }).get(SearchResultsPoiCategoryViewModel::class.java)

        // Each subscription below turns a view model signal into a UI action on this fragment;
        // none sets a scheduler, so the handlers run on whatever thread the view model emits from.
        compositeDisposable.add(searchResultsListViewModel.goToManageMaps
            .subscribe {
                openOfflineMaps()
            })

        compositeDisposable.add(searchResultsListViewModel.goToContinents
            .subscribe {
                openContinents()
            })

        compositeDisposable.add(searchResultsListViewModel.goToContacts
            .subscribe {
                openContacts()
            })

        // Pops the parent fragment's back stack, which requires this fragment to be nested in a
        // parent; stream errors are logged instead of ending in the default error handler.
        compositeDisposable.add(searchResultsListViewModel.navigationIcon()
            .subscribe(Consumer {
                BrilabexFragmentManager.popBackstack(parentFragment!!.fragmentManager)
            }, Consumer<Throwable> { Timber.e(it) }))

        compositeDisposable.add(searchResultsListViewModel.voiceSearchRequest
            .subscribe {
                startVoiceSearch()
            })

        compositeDisposable.add(searchResultsListViewModel.selectPoiData
            .subscribe(Consumer { this.selectPlace(it) }))

        // A location picked on the map is handed back to the requester through returnResult.
        compositeDisposable.add(searchResultsListViewModel.selectedFromMap
            .subscribe(Consumer { this.returnResult(it) }))

        compositeDisposable.add(searchResultsListViewModel.cancelHome
            .subscribe { onCancelHome() })

        compositeDisposable.add(searchResultsListViewModel.cancelWork
            .subscribe { onCancelWork() })

        compositeDisposable.add(searchResultsListViewModel.showPopupMenu
            .subscribe(Consumer<Components.PopupMenuComponent> { GuiUtils.showPopupMenu(it) }))

        compositeDisposable.add(searchResultsListViewModel.showEducation
            .subscribe(Consumer { this.showEducation(it) }))

        compositeDisposable.add(searchResultsListViewModel.showPermissionFancyDialog
            .subscribe(Consumer { this.showPermissionFancyDialog(it) }))

        compositeDisposable.add(searchResultsListViewModel.emptyInputSearchSignal
            .subscribe(
                Consumer {
                    Toast.makeText(context, R.string.start_typing, Toast.LENGTH_SHORT).show()
                },
                Consumer<Throwable> { Timber.e(it) }
            ))

        compositeDisposable.add(searchResultsListViewModel.clearSearchToolbarFocus
            .subscribe {
                clearFocusAndHideKeyboard()
            })

        compositeDisposable.add(searchResultsListViewModel.showAllCategories()
            .subscribe {
                val categoriesFragment = CategoriesFragment.newInstance(searchRequest)
                // getBuilder may return null; the safe calls then skip both the back stack entry
                // and the replace, so nothing opens.
                BrilabexFragmentManager
                    .getBuilder(fragmentManager, categoriesFragment, "poi_group_tag", android.R.id.content)?.addToBackStack()?.replace()
            })

        // Category clicks go to the separate category view model, whose places stream feeds the
        // place results screen set up in onViewCreated.
        compositeDisposable.add(searchResultsListViewModel.showPoiCategory()
            .subscribe { searchResultsPoiCategoryViewModel.onPoiCategoryClicked(it) })

        compositeDisposable.add(searchResultsListViewModel.showPoiPanelCategory()
            .subscribe { searchResultsPoiCategoryViewModel.onPoiPanelCategoryGroupClicked(it) })
    }

    /**
     * Default construction of the list view model; subclasses override it to supply their own.
     * savedInstanceState only matters when the factory actually builds a new instance.
     */
    protected open fun createSearchResultsListViewModel(savedInstanceState: Bundle?,
                                                        homeViewModel: HomeViewModel,
                                                        workViewModel: WorkViewModel,
                                                        contactsViewModel: ContactsViewModel,
                                                        myPositionViewModel: MyPositionViewModel,
                                                        selectFromMapViewModel: SelectFromMapViewModel,
                                                        recentsResultsAdapter: RecentResultsAdapter): SearchResultsListViewModel {
        return SearchResultsListViewModel(savedInstanceState,
            homeViewModel,
            workViewModel,
            contactsViewModel,
            myPositionViewModel,
            selectFromMapViewModel,
            SearchManagerImpl(Search()),
            recentsManager,
            positionManagerClient,
            settingsManager,
            placesManager,
            recentsResultsAdapter,
            cameraManager,
            shortcutManager,
            places,
            downloadManager,
            permissionsManager,
            searchRequest)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching, because the framework attaches the returned root;
        // initRecyclerView and setupToolbar then work on its children.
        binding = FragmentSearchResultsListBinding.inflate(inflater, container, false)
        initRecyclerView(binding.recycler)
        setupToolbar(inflater, binding.container)

        // The keyboard is raised only on first creation, not when the fragment is restored from
        // saved state.
        if (savedInstanceState == null) {
            internalShowKeyboard()
        }

        return binding.root
    }

    protected open fun setupToolbar(inflater: LayoutInflater, container: ViewGroup?) {
        // Attaches straight into binding.container; the view model it binds must already exist
        // from onCreate.
        toolbarBinding = DataBindingUtil.inflate(inflater, toolbarLayout, container, true)
        // 240 is the generated binding variable id of the toolbar's view model
        toolbarBinding.setVariable(240, searchResultsListViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Completion of the view model's result stream is the trigger that opens the full-text
        // result screen on top of this one.
        searchDataModel.observeFullTextResults(searchResultsListViewModel.result().doOnComplete {
            BrilabexFragmentManager
                .getBuilder(fragmentManager, getSearchResultFragment(searchRequest), "msp_search_result_tag", android.R.id.content)?.addToBackStack()?.replace()
        })

        searchDataModel.observePlacesResults(searchResultsPoiCategoryViewModel.places().doOnComplete {
            BrilabexFragmentManager
                .getBuilder(fragmentManager, getPlaceResultFragment(searchRequest), "place_results", android.R.id.content)?.addToBackStack()?.replace()
        })

        searchDataModel.observePrimaryResult(searchResultsListViewModel.placePoiData)

        // Whichever view model emits its search text first wins; if the merged stream completes
        // without a value, firstOrError yields a NoSuchElementException error. The string is
        // formatted with requireContext at the moment the value arrives.
        searchDataModel.observeSearchText(Observable.merge(searchResultsListViewModel.searchText().toObservable(),
            searchResultsPoiCategoryViewModel.searchText().toObservable())
            .firstOrError()
            .map { it.getFormattedString(requireContext()) })

        binding.searchViewModel = this@SearchResultsListFragment.searchResultsListViewModel
        // Cleared again in onDestroyView, so each view carries exactly one forwarding listener.
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                searchResultsListViewModel.onScrollStateChanged(newState)
            }
        })
    }

    protected open fun getSearchResultFragment(searchRequest: SearchRequest): Fragment =
        SearchResultFragment.newInstance(searchRequest)

    protected open fun getPlaceResultFragment(searchRequest: SearchRequest): Fragment =
        PlaceResultFragment.newInstance(searchRequest)

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model writes its state before super saves the fragment's own; that bundle
        // reaches the view model constructor through onCreate only when a new instance has to be
        // built.
        searchResultsListViewModel.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    private fun getSearchToolbar(): SearchToolbar {
        // Throws ClassCastException if toolbarLayout was overridden with a layout that has another
        // binding type.
        return (toolbarBinding as LayoutSearchToolbarInternalBinding).toolbar
    }

    protected open fun clearSearchFocus() {
        getSearchToolbar().clearSearchFocus()
    }

    /**
     * Triggered by the clearSearchToolbarFocus signal; both steps go through open hooks, so
     * subclasses can change either one.
     */
    private fun clearFocusAndHideKeyboard() {
        clearSearchFocus()
        internalHideKeyboard()
    }

    /**
     * Creates the adapter for recent results; subclasses may provide their own.
     */
    @Suppress("UNUSED_PARAMETER")
    protected open fun createRecentAdapter(
        settingsManager: SettingsManager,
        countryNameFormatter: CountryNameFormatter,
        homeViewModel: HomeViewModel,
        workViewModel: WorkViewModel,
        contactsViewModel: ContactsViewModel,
        myPositionViewModel: MyPositionViewModel,
        selectFromMapViewModel: SelectFromMapViewModel
    ): RecentResultsAdapter {
        // Receives the same item view models as the list view model, which is how rows and list
        // logic share state.
        return RecentResultsAdapter(settingsManager, countryNameFormatter, homeViewModel, workViewModel,
            contactsViewModel, myPositionViewModel, selectFromMapViewModel)
    }

    private fun openOfflineMaps() {
        startActivityWithFadeAnimation(requireContext(),
            ManageMapsActivity.offlineMapsIntent(requireContext()))
    }

    private fun openContinents() {
        startActivityWithFadeAnimation(requireContext(),
            ManageMapsActivity.continentsIntent(requireContext()))
    }

    private fun openContacts() {
        BrilabexFragmentManager
            .getBuilder(fragmentManager, ContactsFragment.newInstance(), "fragment_contacts_tag", android.R.id.content)?.addToBackStack()?.replace()
    }

    private fun createHomeWorkDelegate(key: String): HomeWorkSearchDelegate {
        // A keyed lookup lets two delegates live in one store under HOME_VIEW_MODEL_KEY and
        // WORK_VIEW_MODEL_KEY; a class-based get would hand both callers the same instance. Each
        // delegate gets its own RouterWrapper.
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return HomeWorkSearchDelegate(settingsManager, positionManagerClient,
                    navigationManagerClient, RouterWrapper()) as T
            }
        }).get(key, HomeWorkSearchDelegate::class.java)
    }

    protected open fun initRecyclerView(recyclerView: RecyclerView) {
        // The pixel size of mapToolbarHeightWithMargins is passed to the decoration, together with
        // the orientation of this LinearLayoutManager, which is vertical by default.
        val firstOffset = recyclerView.context.resources
            .getDimensionPixelSize(R.dimen.mapToolbarHeightWithMargins)

        val linearLayoutManager = LinearLayoutManager(recyclerView.context).also {
            recyclerView.layoutManager = it
        }
        recyclerView.itemAnimator = DefaultItemAnimator()

        recyclerView.addItemDecoration(
            DividerFirstOffsetItemDecoration(recyclerView.context, linearLayoutManager.orientation, firstOffset)
        )
    }

    private fun startVoiceSearch() {
        // Asks for free-form recognition in the device's default locale; the answer comes back
        // through onActivityResult with REQUEST_CODE_SPEECH.
        val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
        }

        startActivityForResult(speechIntent, REQUEST_CODE_SPEECH)
    }

    /**
     * Open so subclasses can replace keyboard handling; onCreateView, clearFocusAndHideKeyboard
     * and onDestroyView all go through these two hooks.
     */
    protected open fun internalShowKeyboard() {
        showKeyboard()
    }

    protected open fun internalHideKeyboard() {
        hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every onCreate subscription and leaves the container usable, so no later
        // view model event reaches this destroyed fragment.
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden whenever the view goes away, and the scroll listener added in
        // onViewCreated is dropped along with it.
        internalHideKeyboard()
        binding.recycler.clearOnScrollListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // resultCode and data are forwarded unchanged, including a cancelled result or null
            // data.
            REQUEST_CODE_SPEECH -> searchResultsListViewModel.onSpeechInput(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun selectPlace(selectPoiDataRequest: SelectPoiDataRequest) {
        // Clears the shared view object before the selection screen replaces the parent's
        // fragmentContainer with fade animations; this requires a parent fragment that has a
        // manager.
        viewObjectModel.clearViewObject()
        BrilabexFragmentManager
            .getBuilder(parentFragment?.fragmentManager!!, SelectPoiDataFragment.newInstance(selectPoiDataRequest), "selectPoiData",
                R.id.fragmentContainer)
            ?.addToBackStack()
            ?.setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
            ?.replace()
    }

    protected open fun onCancelWork() {
        // By default shows WorkHideDialogFragment on this fragment's own manager, whereas place
        // selection and returnResult use the parent's manager.
        WorkHideDialogFragment.newInstance().show(requireFragmentManager(), "work_hide_dialog_tag")
    }

    protected open fun onCancelHome() {
        // Same pattern as onCancelWork, for home, with its own tag.
        HomeHideDialogFragment.newInstance().show(requireFragmentManager(), "home_hide_dialog_tag")
    }

    private fun showEducation(it: Components.EducationComponent) {
        GuiUtils.showEducation(requireActivity(), it)
    }

    private fun showPermissionFancyDialog(request: PermissionFancyDialogRequest) {
        PermissionFancyDialogFragment.newInstance(request).show(requireFragmentManager(), "fragment_permission_fancy_dialog_tag")
    }

    private fun returnResult(selectedPoiData: SearchResult<out PoiData>) {
        // Pops first and then emits on the signal for searchRequestCode, so whoever waits on that
        // code gets the result after this screen is gone.
        BrilabexFragmentManager.popBackstack(parentFragment!!.fragmentManager)
        ActionResultManager.getResultSignalFor<SearchResult<out PoiData>>(searchRequest.searchRequestCode).onNext(selectedPoiData)
    }
}
