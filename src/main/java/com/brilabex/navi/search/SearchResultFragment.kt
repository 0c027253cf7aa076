/*
 * Shows search results in bottom sheets, driven by a view model built from the SearchRequest in
 * the fragment's arguments. newInstance stores that request. onAttach injects the map and search
 * data models, which getViewModel later passes to the view model along with the current search
 * text and the full-text results. Clicking search publishes the text on result signal 8024, then
 * leaves by popping the back stack.
 */
package com.brilabex.navi.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brilabex.navi.databinding.FragmentResultBsBinding
import com.brilabex.navi.databinding.FragmentResultWithRouteBsBinding
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel
import com.brilabex.navi.search.viewmodels.SearchDataModel
import com.brilabex.navi.search.viewmodels.SearchMultiResultFragmentViewModel
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SearchResultFragment : BaseResultFragment() {

	companion object {

		@JvmStatic
		fun newInstance(searchRequest: SearchRequest): SearchResultFragment {
			return SearchResultFragment().apply {
				arguments = Bundle().apply {
					putParcelable(ARG_SEARCH_REQUEST, searchRequest)
				}
			}
		}
	}

	@Inject
	lateinit var mapDataModel: MapDataModel
	@Inject
	lateinit var searchDataModel: SearchDataModel

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// This must run before anything touches the lateinit fields, which throw while still
		// uninitialized.
		AndroidSupportInjection.inject(this)
	}

	/**
	 * Both inflaters pass true, so each layout is attached to parent as soon as it is inflated.
	 */
	override fun inflateBSBinding(
			inflater: LayoutInflater,
			parent: ViewGroup?
	): FragmentResultBsBinding = FragmentResultBsBinding.inflate(inflater, parent, true)

	override fun inflateBSWithRouteBinding(
			inflater: LayoutInflater,
			parent: ViewGroup?
	): FragmentResultWithRouteBsBinding = FragmentResultWithRouteBsBinding.inflate(inflater, parent, true)

	/**
	 * The factory ignores modelClass and always builds SearchMultiResultFragmentViewModel. Because
	 * the provider reuses a stored instance, savedInstanceState and the other arguments only
	 * matter the first time the view model is created for this fragment.
	 */
	override fun getViewModel(savedInstanceState: Bundle?): MultiResultFragmentViewModel =
			ViewModelProviders.of(this, object : ViewModelProvider.Factory {
				@Suppress("UNCHECKED_CAST")
				override fun <T : ViewModel> create(modelClass: Class<T>): T {
					return SearchMultiResultFragmentViewModel(
							savedInstanceState,
							cameraManager,
							mapDataModel,
							settingsManager,
							countryNameFormatter,
							favoritesManager,
							placesManager,
							navigationManagerClient,
							analyticsLogger,
							positionManagerClient,
							recentsManager,
							extendedPoiDataManager,
							connectivityManager,
							brilabexTravelManager,
							viewObjectModel,
							searchDataModel,
							searchDataModel.searchText().toMaybe(),
							searchDataModel.fullTextResults(),
							resourcesManager,
						arguments!!.getParcelable<SearchRequest>(ARG_SEARCH_REQUEST)!!) as T
				}
			}).get(MultiResultFragmentViewModel::class.java)

	override fun clearSearch() {
		// Pops the back stack of the parent fragment's manager, not this fragment's own, and
		// throws if the fragment has no parent.
		BrilabexFragmentManager.popBackstack(parentFragment!!.fragmentManager)
	}

	override fun onSearchClicked(searchText: String) {
		// The text is emitted before the pop, so anything subscribed to signal 8024 receives it
		// while this fragment is still on the stack.
		ActionResultManager.getResultSignalFor<String>(8024).onNext(searchText)
		BrilabexFragmentManager.popBackstack(fragmentManager)
	}

	override fun onPoiDetailDismissed() {
		BrilabexFragmentManager.popBackstack(fragmentManager)
	}
}
