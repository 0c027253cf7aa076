/*
 * Shows a first-run screen for one map entry passed in as an argument, listing its content in a
 * RecyclerView bound to FrwCountrySplitMapFragmentViewModel and FreeSpaceIndicatorViewModel. The
 * fragment turns the view model's streams into UI actions: snack bars for space and download
 * errors, a dialog for data network warnings, going back on close, and moving on to the marketing
 * screen on next. Dependencies are injected in onAttach, the view model and subscriptions are set
 * up in onCreate, and the binding is inflated in onCreateView and filled in onViewCreated. All
 * subscriptions live in one CompositeDisposable that is cleared in onDestroy.
 */
package com.brilabex.navi.frw

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilabex.kit.data.manager.PersistenceManager
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentFrwCountrySplitMapBinding
import com.brilabex.navi.frw.viewmodel.FrwCountrySplitMapFragmentViewModel
import com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel
import com.brilabex.navi.managers.MapEntryWrapper
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.storage.StorageManager
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class FrwCountrySplitMapFragment : Fragment() {

	@Inject
	lateinit var connectivityManager: ConnectivityManager
	@Inject
	lateinit var downloadManager: DownloadManager
	@Inject
	lateinit var freeSpaceIndicatorViewModel: FreeSpaceIndicatorViewModel
	@Inject
	lateinit var persistenceManager: PersistenceManager
	@Inject
	lateinit var storageManager: StorageManager

	private val disposables = CompositeDisposable()

	private lateinit var binding: FragmentFrwCountrySplitMapBinding

	private lateinit var viewModel: FrwCountrySplitMapFragmentViewModel

	override fun onAttach(context: Context) {
		// Injection runs before super.onAttach, so the injected fields are set by the time
		// onCreate hands them to the view model factory.
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// A custom factory is needed because the view model takes constructor arguments; the
		// provider calls create only when this fragment has no cached instance yet.
		viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				// The entry is required. A fragment made without newInstance fails here with
				// IllegalArgumentException instead of producing a view model with no data.
				val mapEntry = arguments?.getParcelable<MapEntryWrapper>(ARGUMENT_KEY_MAP_ENTRY)
						?: throw IllegalArgumentException("Argument $ARGUMENT_KEY_MAP_ENTRY is missing.")
				return FrwCountrySplitMapFragmentViewModel(persistenceManager, connectivityManager,
						downloadManager, storageManager, mapEntry) as T
			}
		}).get(FrwCountrySplitMapFragmentViewModel::class.java)

		disposables.add(viewModel.notEnoughSpace()
				.subscribe({ GuiUtils.showSnackBar(binding.coordinatorLayout, it) }, Timber::e))

		disposables.add(viewModel.downloadError()
				.subscribe({ GuiUtils.showSnackBar(binding.coordinatorLayout, it) }, Timber::e))

		// Closing is routed through the activity's back handling rather than popping the fragment
		// directly.
		disposables.add(viewModel.close()
				.subscribe({ requireActivity().onBackPressed() }, Timber::e))

		disposables.add(viewModel.next.subscribe { showMarketingFragment() })

		disposables.add(viewModel.dataNetworkWarning
				.subscribe { dataNetworkWarning -> GuiUtils.showDialog(context, dataNetworkWarning) })

		// The free space indicator follows this fragment's lifecycle until onDestroy removes it.
		lifecycle.addObserver(freeSpaceIndicatorViewModel)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
	                          savedInstanceState: Bundle?): View? {

		// attachToParent is false because the fragment manager adds the returned root itself.
		binding = FragmentFrwCountrySplitMapBinding.inflate(inflater, container, false)

		val layoutManager = LinearLayoutManager(context)
		val dividerItemDecoration = DividerItemDecoration(requireContext(), layoutManager.orientation)
		binding.recyclerView.layoutManager = layoutManager
		binding.recyclerView.addItemDecoration(dividerItemDecoration)

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Setting the view models here lets the layout's bindings read them once the view exists.
		binding.viewModel = viewModel
		binding.freeSpaceIndicatorViewModel = freeSpaceIndicatorViewModel
	}

	override fun onDestroy() {
		super.onDestroy()
		// Clearing drops every subscription from onCreate, so no snack bar, dialog or navigation
		// runs after destruction.
		disposables.clear()
		lifecycle.removeObserver(freeSpaceIndicatorViewModel)
	}

	private fun showMarketingFragment() {
		// Replaces this screen with the marketing fragment at once, using a fade, under the shared
		// FRAGMENT_TAG.
		BrilabexFragmentManager.getBuilder(fragmentManager, FrwMarketingFragment(), FRAGMENT_TAG, R.id.fragmentContainer)
				.setCommitNow()
				.setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
				.replace()
	}

	companion object {
		@JvmStatic
		fun newInstance(mapEntry: MapEntryWrapper): FrwCountrySplitMapFragment {
			// Stores the entry under the same key that the view model factory reads.
			return FrwCountrySplitMapFragment().apply {
				arguments = Bundle().apply { putParcelable(ARGUMENT_KEY_MAP_ENTRY, mapEntry) }
			}
		}
	}

}
