/*
 * Screen for one map entry, with a list and a free-space indicator. newInstance stores the entry
 * in the fragment arguments, and onCreate's view model factory reads it back. onCreate also
 * subscribes to the view model's error, dialog and close streams. onCreateView inflates the
 * binding and sets up the list, and onViewCreated hands both view models to the layout. The
 * subscriptions and the lifecycle observer added in onCreate are released in onDestroy.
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
import com.brilabex.navi.databinding.FragmentOfflineCountrySplitMapBinding
import com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel
import com.brilabex.navi.managemaps.viewmodel.OfflineCountrySplitMapFragmentViewModel
import com.brilabex.navi.managers.MapEntryWrapper
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.storage.StorageManager
import com.brilabex.navi.utils.GuiUtils
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

private const val ARGUMENT_KEY_MAP_ENTRY = "ARGUMENT_KEY_MAP_ENTRY"

class OfflineCountrySplitMapFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(mapEntry: MapEntryWrapper) = OfflineCountrySplitMapFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARGUMENT_KEY_MAP_ENTRY, mapEntry)
            }
        }
    }

    @Inject
    lateinit var downloadManager: DownloadManager

    @Inject
    lateinit var storageManager: StorageManager

    @Inject
    lateinit var freeSpaceIndicatorViewModel: FreeSpaceIndicatorViewModel

    private val disposables = CompositeDisposable()
    private lateinit var viewModel: OfflineCountrySplitMapFragmentViewModel
    private lateinit var binding: FragmentOfflineCountrySplitMapBinding

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so downloadManager and freeSpaceIndicatorViewModel
        // are set before onCreate's factory and observer use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory runs only when no view model is stored for this fragment yet; after a
        // configuration change the existing instance is returned and the arguments are not read
        // again.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val mapEntry = arguments?.getParcelable<MapEntryWrapper>(ARGUMENT_KEY_MAP_ENTRY)
                        ?: throw IllegalArgumentException("Argument $ARGUMENT_KEY_MAP_ENTRY is missing.")

                // The factory ignores modelClass, so the cast holds only because get below asks
                // for this exact class.
                return OfflineCountrySplitMapFragmentViewModel(downloadManager, mapEntry) as T
            }
        }).get(OfflineCountrySplitMapFragmentViewModel::class.java)


        // binding is assigned in onCreateView, so this handler needs the view to exist when an
        // error is emitted; stream errors go to Timber.
        disposables.add(viewModel.downloadError().subscribe({ GuiUtils.showSnackBar(binding.coordinatorLayout, it) }, Timber::e))
        disposables.add(viewModel.showDialog().subscribe { GuiUtils.showDialog(context, it) })
        // Closing reuses the activity's back handling; nothing happens if the fragment is
        // detached.
        disposables.add(viewModel.close().subscribe { activity?.onBackPressed() })
        lifecycle.addObserver(freeSpaceIndicatorViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment manager attaches the returned root itself, hence attachToParent is false.
        binding = FragmentOfflineCountrySplitMapBinding.inflate(inflater, container, false)

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        val dividerItemDecoration = DividerItemDecoration(requireContext(), layoutManager.orientation)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.freeSpaceIndicatorViewModel = freeSpaceIndicatorViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the subscriptions but leaves the composite usable, and the observer added
        // in onCreate is removed here to match.
        disposables.clear()
        lifecycle.removeObserver(freeSpaceIndicatorViewModel)
    }
}
