/*
 * Shows the split maps of one country in a list and relays download events from its view model to
 * the screen. newInstance stores a MapEntryWrapper in the arguments. onAttach injects the
 * managers. onCreate builds the view model from that entry, subscribes to its streams and
 * registers the free-space indicator on the lifecycle. onCreateView and onViewCreated inflate the
 * binding and give both view models to it. onDestroy drops the subscriptions and the observer.
 */
package com.brilabex.navi.managemaps.fragment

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
import com.brilabex.navi.databinding.FragmentCountrySplitMapBinding
import com.brilabex.navi.managemaps.viewmodel.CountrySplitMapFragmentViewModel
import com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel
import com.brilabex.navi.managers.MapEntryWrapper
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.storage.StorageManager
import com.brilabex.navi.utils.GuiUtils
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class CountrySplitMapFragment : Fragment() {

    companion object {

        /**
         * Creating the fragment through this method is what supplies the entry that the view model
         * factory in onCreate requires.
         */
        @JvmStatic
        fun newInstance(mapEntry: MapEntryWrapper): CountrySplitMapFragment {
            val instance = CountrySplitMapFragment()
            val args = Bundle()

            args.putParcelable(ARGUMENT_KEY_MAP_ENTRY, mapEntry)
            instance.arguments = args

            return instance
        }

        /**
         * The same key is used to write the entry here and to read it back in the factory.
         */
        private const val ARGUMENT_KEY_MAP_ENTRY = "ARGUMENT_KEY_MAP_ENTRY"
    }

    @Inject
    lateinit var downloadManager: DownloadManager

    @Inject
    lateinit var storageManager: StorageManager

    @Inject
    lateinit var freeSpaceIndicatorViewModel: FreeSpaceIndicatorViewModel

    private lateinit var viewModel: CountrySplitMapFragmentViewModel

    private lateinit var binding: FragmentCountrySplitMapBinding

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the managers and the indicator are set before
        // onCreate passes them to the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProviders returns an existing view model for this fragment if there is one, so
        // create runs only when none exists yet. It throws IllegalArgumentException if the
        // arguments lack the entry.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val mapEntry = arguments?.getParcelable<MapEntryWrapper>(ARGUMENT_KEY_MAP_ENTRY)
                        ?: throw IllegalArgumentException("Argument $ARGUMENT_KEY_MAP_ENTRY is missing.")
                return CountrySplitMapFragmentViewModel(downloadManager, storageManager, mapEntry) as T
            }
        }).get(CountrySplitMapFragmentViewModel::class.java)

        // These snackbar callbacks read binding, which is assigned only in onCreateView. Stream
        // errors are logged with Timber rather than shown.
        disposables.add(
            viewModel.notEnoughSpace()
                .subscribe(
                    { snackBarProvider -> GuiUtils.showSnackBar(binding.coordinatorLayout, snackBarProvider) },
                    Timber::e
                )
        )
        disposables.add(viewModel.downloadError()
            .subscribe(
                { snackBarProvider -> GuiUtils.showSnackBar(binding.coordinatorLayout, snackBarProvider) },
                Timber::e
            )
        )

        // A close event leaves the screen through the activity's back handling.
        disposables.add(viewModel.close()
            .subscribe(
                { requireActivity().onBackPressed() },
                Timber::e
            )
        )

        // This observer is added here and removed in onDestroy, so the indicator follows this
        // fragment's lifecycle.
        lifecycle.addObserver(freeSpaceIndicatorViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCountrySplitMapBinding.inflate(inflater, container, false)

        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            // The divider uses the layout manager's orientation, which is vertical by default, so
            // a line is drawn between rows.
            addItemDecoration(DividerItemDecoration(requireContext(), linearLayoutManager.orientation))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are handed over only after inflation, because binding exists only from
        // onCreateView on.
        binding.viewModel = viewModel
        binding.freeSpaceIndicatorViewModel = freeSpaceIndicatorViewModel
    }


    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every subscription from onCreate, so no callback reaches binding after
        // the fragment is destroyed.
        disposables.clear()
        lifecycle.removeObserver(freeSpaceIndicatorViewModel)
    }

}
