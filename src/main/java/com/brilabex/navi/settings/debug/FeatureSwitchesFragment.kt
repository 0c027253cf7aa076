/*
 * Hosts a debug screen that lists feature switches in a RecyclerView and shows a toast after
 * changes are confirmed. Dagger fills featureSwitchesHelper in onAttach, which must happen before
 * onCreate because the view model factory passes that helper into the view model. onCreate obtains
 * the view model and subscribes to its confirmation toasts. onCreateView inflates the binding and
 * sets up the list, and onViewCreated hands the view model to the binding so the layout can read
 * its adapter and confirm button state. The toast subscription lasts from onCreate until
 * onDestroy.
 */
package com.brilabex.navi.settings.debug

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
import com.brilabex.navi.databinding.FragmentFeatureSwitchesBinding
import com.brilabex.navi.feature.FeatureSwitchesHelper
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.GuiUtils
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class FeatureSwitchesFragment : Fragment() {

    @Inject
    lateinit var featureSwitchesHelper: FeatureSwitchesHelper

    private lateinit var viewModel: FeatureSwitchesFragmentViewModel
    private lateinit var binding: FragmentFeatureSwitchesBinding

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so featureSwitchesHelper is set before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory runs only when this fragment has no stored view model yet; after a
        // configuration change the provider returns the existing instance, keeping unconfirmed
        // edits.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The unchecked cast holds because the only get call below asks for
                // FeatureSwitchesFragmentViewModel.
                return FeatureSwitchesFragmentViewModel(featureSwitchesHelper) as T
            }
        }).get(FeatureSwitchesFragmentViewModel::class.java)

        // Errors from the toast stream are logged rather than rethrown; the subscription is
        // disposed in onDestroy.
        disposables.add(viewModel.confirmationToast().subscribe(::showToast) { Timber.e(it) })
    }

    private fun showToast(toastComponent: Components.ToastComponent) {
        // When the fragment is detached, context is null and the toast is dropped.
        context?.let { context ->
            GuiUtils.showToast(context, toastComponent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFeatureSwitchesBinding.inflate(inflater, container, false)

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        // The divider takes the layout manager's orientation, vertical by default, so lines
        // separate stacked rows.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), layoutManager.orientation))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned after the view exists so the layout binds the adapter and confirmButtonVisible
        // from this view model.
        binding.viewModel = viewModel
    }

    override fun onDestroy() {
        // clear disposes current subscriptions while leaving the container reusable.
        disposables.clear()

        super.onDestroy()
    }
}
