/*
 * Shows place search results in a bottom sheet. Its view model combines injected managers, the
 * search data model's text and place results, and the SearchRequest that newInstance stores in the
 * arguments. Instances must come from newInstance, because the factory requires that argument.
 * Clearing, searching again and dismissing POI details each change a back stack in a different
 * way.
 */
package com.brilabex.navi.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.brilabex.navi.databinding.FragmentResultBsBinding
import com.brilabex.navi.databinding.FragmentResultWithRouteBsBinding
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel
import com.brilabex.navi.search.viewmodels.PlaceSearchMultiResultFragmentViewModel
import com.brilabex.navi.search.viewmodels.SearchDataModel
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class PlaceResultFragment : BaseResultFragment() {

    @Inject
    lateinit var mapDataModel: MapDataModel

    @Inject
    lateinit var searchDataModel: SearchDataModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection after super.onAttach fills mapDataModel and searchDataModel. It must happen
        // before getViewModel runs, because the factory reads both fields.
        AndroidSupportInjection.inject(this)
    }

    override fun inflateBSBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentResultBsBinding =
        FragmentResultBsBinding.inflate(inflater, parent, true)

    override fun inflateBSWithRouteBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding =
        FragmentResultWithRouteBsBinding.inflate(inflater, parent, true)

    override fun getViewModel(b: Bundle?): MultiResultFragmentViewModel =
            ViewModelProviders.of(this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val mapDataModel = this@PlaceResultFragment.mapDataModel
                    val searchDataModel = this@PlaceResultFragment.searchDataModel

                    val searchText = searchDataModel.searchText().toMaybe()
                    val searchResults = searchDataModel.placesResults()
                    // The non-null assertion throws if the fragment was not built by newInstance.
                    // The getParcelable assertion below also throws if ARG_SEARCH_REQUEST is
                    // missing.
                    val arguments = this@PlaceResultFragment.arguments!!

                    @Suppress("UNCHECKED_CAST")
                    return PlaceSearchMultiResultFragmentViewModel(
                            b,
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
                            searchText,
                            searchResults,
                            resourcesManager,
                            arguments.getParcelable(ARG_SEARCH_REQUEST)!!
                    ) as T
                }
            })[MultiResultFragmentViewModel::class.java]

    override fun clearSearch() {
        // Throws when this fragment has no parent fragment. It pops the parent's fragment manager,
        // so the entry removed is from the enclosing stack.
        val parent = parentFragment!!

        BrilabexFragmentManager.popBackstack(parent.fragmentManager)
    }

    override fun onSearchClicked(searchText: String) {
        // The query is emitted on the result signal keyed 8024, where subscribers to that key
        // receive it. After that, this fragment manager's whole back stack is cleared.
        ActionResultManager.getResultSignalFor<String>(8024).onNext(searchText)
        BrilabexFragmentManager.clearBackStack(fragmentManager)
    }

    override fun onPoiDetailDismissed() {
        // Only one entry is popped, whereas onSearchClicked clears the whole stack.
        BrilabexFragmentManager.popBackstack(fragmentManager)
    }

    companion object {
        @JvmStatic
        fun newInstance(searchRequest: SearchRequest): PlaceResultFragment {
            val fragment = PlaceResultFragment()
            // ARG_SEARCH_REQUEST is stored here and read back in getViewModel.
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_SEARCH_REQUEST, searchRequest)
            }
            return fragment
        }
    }

}
