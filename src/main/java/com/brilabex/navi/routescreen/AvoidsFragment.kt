/*
 * Screen listing route avoid options, built from RoutingOptions passed in its arguments.
 * newInstance stores RoutingOptions under ROUTING_OPTIONS, and onCreate builds AvoidsViewModel
 * through a factory that reads them back and adds a result signal from ActionResultManager.
 * onCreate also pops the back stack whenever the view model's closeFragment emits. The binding is
 * inflated in onCreateView and given the view model in onViewCreated, which relies on onCreate
 * having already set avoidsViewModel.
 */
package com.brilabex.navi.routescreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration

import com.brilabex.navi.databinding.FragmentAvoidsBinding
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.rendering.MapRenderingDisabler
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.sdk.route.RoutingOptions

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class AvoidsFragment : Fragment(), MapRenderingDisabler {
    private lateinit var binding: FragmentAvoidsBinding
    private lateinit var avoidsViewModel: AvoidsViewModel
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProviders keeps the model across configuration changes, so the factory runs
        // only when none exists yet for this fragment.
        avoidsViewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Missing arguments or a missing parcel under ROUTING_OPTIONS throw
                // IllegalArgumentException while the view model is being created.
                return AvoidsViewModel(arguments?.getParcelable(ROUTING_OPTIONS)
                        ?: throw IllegalArgumentException("Routing options is required."),
                        ActionResultManager.getResultSignalFor(8003)) as T
            }
        }).get(AvoidsViewModel::class.java)

        // The subscription is made in onCreate and ended in onDestroy, and errors from
        // closeFragment are logged through Timber.
        disposables.add(avoidsViewModel.closeFragment
                .subscribe({ BrilabexFragmentManager.popBackstack(fragmentManager) }, Timber::e))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAvoidsBinding.inflate(inflater, container, false)
        // Adds a vertical divider between the rows of the avoid list.
        binding.avoidsRecycler.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(avoidsViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here ends the closeFragment subscription together with the fragment instead of
        // per view.
        disposables.dispose()
    }

    companion object {
        private const val ROUTING_OPTIONS = "ROUTING_OPTIONS"

        @JvmStatic
        fun newInstance(routeOptions: RoutingOptions): AvoidsFragment {
            return AvoidsFragment().apply {
                // The argument holds a RoutingOptions constructed from routeOptions, not the
                // instance the caller passed.
                arguments = Bundle().apply { putParcelable(ROUTING_OPTIONS, RoutingOptions(routeOptions)) }
            }
        }
    }
}
