/*
 * Shows a vertical list of place categories and an app shortcut, and turns taps on them into
 * navigation. onCreate reads the required SearchRequest argument, builds the list view model and a
 * POI-category search view model whose factory hands it the injected camera manager and places
 * service, and subscribes to the list view model's three signals. onViewCreated passes the search
 * view model's place stream and formatted search text to the shared SearchDataModel; when the
 * place stream completes, PlaceResultFragment replaces the content and is put on the back stack.
 * Signal subscriptions last from onCreate until onDestroy.
 */
package com.brilabex.navi.search.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.databinding.FragmentCategoriesBinding
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.rendering.MapRenderingDisabler
import com.brilabex.navi.search.PlaceResultFragment
import com.brilabex.navi.search.SearchRequest
import com.brilabex.navi.search.viewmodels.SearchDataModel
import com.brilabex.navi.search.viewmodels.SearchResultsPoiCategoryViewModel
import com.brilabex.navi.utils.extensions.openAppOrGooglePlay
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.sdk.rx.places.RxPlaces
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CategoriesFragment : Fragment(), MapRenderingDisabler {

	companion object {

		/**
		 * Stores the request under "search_request", the key onCreate reads back; a fragment
		 * created without this factory makes onCreate throw.
		 */
		@JvmStatic
		fun newInstance(searchRequest: SearchRequest): CategoriesFragment {
			val args = Bundle().apply {
				putParcelable("search_request", searchRequest)
			}
			return CategoriesFragment().apply { arguments = args }
		}
	}

	@Inject
	lateinit var cameraManager: CameraManager

	@Inject
	lateinit var places: RxPlaces

	private lateinit var binding: FragmentCategoriesBinding
	private lateinit var categoriesFragmentViewModel: CategoriesFragmentViewModel
	private lateinit var searchResultPoiCategoryViewModel: SearchResultsPoiCategoryViewModel
	private lateinit var searchRequest: SearchRequest

	private val disposables = CompositeDisposable()

	@Inject
	lateinit var searchDataModel: SearchDataModel

	override fun onAttach(context: Context) {
		// Injection runs before super.onAttach so the injected fields are already set when
		// onCreate builds the view model factory from them.
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// A missing or null argument fails at once with IllegalArgumentException instead of
		// leaving searchRequest uninitialized.
		searchRequest = arguments?.getParcelable("search_request")
				?: throw IllegalArgumentException("Argument search_request is missing.")

		categoriesFragmentViewModel = ViewModelProviders.of(this).get(CategoriesFragmentViewModel::class.java)
		// A custom factory is needed because this view model takes constructor arguments; it
		// ignores modelClass and always builds SearchResultsPoiCategoryViewModel, so it only suits
		// this one get call.
		searchResultPoiCategoryViewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				return SearchResultsPoiCategoryViewModel(cameraManager, places) as T
			}
		}).get(SearchResultsPoiCategoryViewModel::class.java)

		// These subscriptions are made once per fragment instance and cleared in onDestroy, so
		// recreating the view does not add duplicates.
		disposables.add(categoriesFragmentViewModel.openApp()
				.subscribe(this::openPackage))

		disposables.add(categoriesFragmentViewModel.showCategory()
				.subscribe(this::showPoiGroup))

		disposables.add(categoriesFragmentViewModel.closeCategories()
				.subscribe(this::closeFragment))
	}


	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = FragmentCategoriesBinding.inflate(inflater, container, false)
		binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
		binding.recyclerView.addItemDecoration(DividerItemDecoration(context, LinearLayout.VERTICAL))
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// When the place stream completes, PlaceResultFragment replaces android.R.id.content and
		// is added to the back stack, so Back returns to this list.
		searchDataModel.observePlacesResults(searchResultPoiCategoryViewModel.places()
				.doOnComplete {
					BrilabexFragmentManager.getBuilder(fragmentManager, PlaceResultFragment.newInstance(searchRequest),
							"place_results", android.R.id.content)
							.addToBackStack()
							.replace()
				})
		// The search text is turned into a plain string here because formatting needs a Context,
		// which only the fragment has.
		searchDataModel.observeSearchText(searchResultPoiCategoryViewModel.searchText()
				.map { it.getFormattedString(requireContext()) })

		// Binding the view model connects the layout to the list whose signals were subscribed in
		// onCreate.
		binding.viewModel = categoriesFragmentViewModel

	}

	override fun onDestroy() {
		// clear disposes every subscription but leaves the composite usable.
		disposables.clear()
		super.onDestroy()
	}

	private fun openPackage(packageName: String) {
		openAppOrGooglePlay(packageName)
	}

	/**
	 * The group id is the value emitted by the tapped PoiGroupItemViewModel.
	 */
	private fun showPoiGroup(poiGroup: Int) {
		searchResultPoiCategoryViewModel.onPoiPanelCategoryGroupClicked(poiGroup)
	}

	/**
	 * The notification carries no data; any emission pops the back stack.
	 */
	private fun closeFragment(notification: RxUtils.Notification) {
		BrilabexFragmentManager.popBackstack(fragmentManager)
	}
}
