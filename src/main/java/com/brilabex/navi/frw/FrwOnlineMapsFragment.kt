/*
 * Shows the maps of one continent, passed in as a Parcelable under "continent_wrapper", and reacts
 * to events from its view model. Injected managers and the fragment's arguments bundle go into
 * FrwOnlineMapsFragmentViewModel, and the fragment subscribes to its streams in onCreate. Those
 * streams show snackbars or dialogs, pop the back stack, or replace the container with the
 * marketing or country split-map fragment. The binding is inflated in onCreateView and given both
 * view models in onViewCreated. Subscriptions and the lifecycle observer are dropped in onDestroy.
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
import com.brilabex.navi.databinding.FragmentFrwOnlineMapsBinding
import com.brilabex.navi.frw.viewmodel.FrwOnlineMapsFragmentViewModel
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel
import com.brilabex.navi.managers.MapEntryWrapper
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.storage.StorageManager
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.map.download.ContinentEntry
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FrwOnlineMapsFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(continentEntry: ContinentEntry): FrwOnlineMapsFragment {
            return FrwOnlineMapsFragment().apply {
                arguments = Bundle().apply {
                    // onCreate hands this whole bundle to the view model, so a fragment built
                    // without newInstance has no arguments and fails there.
                    putParcelable("continent_wrapper", continentEntry)
                }
            }
        }
    }

    @Inject
    lateinit var persistenceManager: PersistenceManager

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    @Inject
    lateinit var downloadManager: DownloadManager

    @Inject
    lateinit var storageManager: StorageManager

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var freeSpaceIndicatorViewModel: FreeSpaceIndicatorViewModel

    private lateinit var binding: FragmentFrwOnlineMapsBinding
    private lateinit var viewModel: FrwOnlineMapsFragmentViewModel
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every @Inject field is set before onCreate reads
        // them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory ignores modelClass and always builds FrwOnlineMapsFragmentViewModel;
        // ViewModelProviders keeps the instance for this fragment, so the factory runs only when
        // no cached one exists, and null arguments throw IllegalArgumentException.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return FrwOnlineMapsFragmentViewModel(
                        persistenceManager,
                        connectivityManager,
                        downloadManager,
                        storageManager,
                        analyticsLogger,
                        arguments
                                ?: throw IllegalArgumentException("arguments missing")
                ) as T
            }
        }).get(FrwOnlineMapsFragmentViewModel::class.java)

        // Each subscription is added to disposables and lives until onDestroy, not just while the
        // view exists.
        disposables += viewModel.notEnoughSpace()
                .subscribe {
                    GuiUtils.showSnackBar(binding.coordinatorLayout, it)
                }

        disposables += viewModel.close()
                .subscribe {
                    // A close event removes this fragment by popping the back stack.
                    BrilabexFragmentManager.popBackstack(fragmentManager)
                }

        // Opening the marketing screen replaces this fragment without adding a back stack entry,
        // unlike the country split map.
        disposables += viewModel.next.subscribe {
            openMarketingFragment()
        }

        disposables += viewModel.dataNetworkWarning.subscribe { value ->
            GuiUtils.showDialog(context, value)
        }

        // Each emitted MapEntryWrapper opens a split map for that country.
        disposables += viewModel.openCountrySplitMap()
                .subscribe(::openCountrySplitMap)

        // The free-space view model follows this fragment's lifecycle until it is removed again in
        // onDestroy.
        lifecycle.addObserver(freeSpaceIndicatorViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFrwOnlineMapsBinding.inflate(inflater, container, false)
        // The divider takes its orientation from the same layout manager, so both stay vertical
        // together.
        LinearLayoutManager(context).apply {
            binding.recyclerView.layoutManager = this
            binding.recyclerView.addItemDecoration(DividerItemDecoration(context, this.orientation))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is bound only after the view exists, because binding is first assigned in
        // onCreateView.
        binding.viewModel = viewModel
        binding.freeSpaceIndicatorViewModel = freeSpaceIndicatorViewModel
    }

    override fun onDestroy() {
        lifecycle.removeObserver(freeSpaceIndicatorViewModel)
        // clear disposes every held subscription but leaves the composite usable for later
        // additions.
        disposables.clear()
        super.onDestroy()
    }

    private fun openMarketingFragment() {
        BrilabexFragmentManager.getBuilder(fragmentManager,
                FrwMarketingFragment(), "fragment_frw_continents_tag", R.id.fragmentContainer)
                .setCommitNow()
                .setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
                .replace()
    }

    private fun openCountrySplitMap(countryEntry: MapEntryWrapper) {
        // This reuses the marketing fragment's tag and is added to the back stack, so back returns
        // to this list.
        BrilabexFragmentManager.getBuilder(fragmentManager,
                FrwCountrySplitMapFragment.newInstance(countryEntry), "fragment_frw_continents_tag", R.id.fragmentContainer)
                .addToBackStack()
                .setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
                .replace()
    }
}
