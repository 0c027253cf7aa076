/*
 * Hosts the screen for adjusting real view navigation, backed by a view model built from the
 * injected camera and settings managers. onAttach injects those managers. onCreate builds the view
 * model through a custom factory, registers it as a lifecycle observer and subscribes to its close
 * signal, which pops the back stack. The binding inflated in onCreateView receives the view model
 * in onViewCreated, and onDestroy clears the subscription and removes the observer.
 */
package com.brilabex.kit.realviewnavigation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brilabex.kit.realviewnavigation.databinding.FragmentRealViewNavigationAdjustBinding
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationSettingsManager
import com.brilabex.kit.realviewnavigation.viewmodels.RealViewNavigationAdjustFragmentViewModel
import com.brilabex.navi.managers.camera.CameraManager
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import androidx.fragment.app.Fragment
import timber.log.Timber

class RealViewNavigationAdjustFragment : Fragment() {

    private lateinit var binding: FragmentRealViewNavigationAdjustBinding
    private lateinit var viewModel : RealViewNavigationAdjustFragmentViewModel
    @Inject lateinit var cameraManager: CameraManager
    @Inject lateinit var realViewNavigationSettingsManager: RealViewNavigationSettingsManager

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory ignores modelClass and always builds this view model type, hence the
        // suppressed unchecked cast; ViewModelProviders returns the same instance for this owner
        // across configuration changes.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return RealViewNavigationAdjustFragmentViewModel(cameraManager, realViewNavigationSettingsManager) as T
            }

        })[RealViewNavigationAdjustFragmentViewModel::class.java]
        // Added in onCreate and removed in onDestroy, so the view model receives the fragment's
        // lifecycle events for its whole life.
        lifecycle.addObserver(viewModel)
        // Each close event pops the fragment manager's back stack if the fragment is still
        // attached; an error is logged through Timber and ends the subscription.
        disposables.add(viewModel.closeFragment()
            .subscribe(Consumer { fragmentManager?.popBackStack() }, Consumer<Throwable>(Timber::e)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRealViewNavigationAdjustBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreate runs before the view is created, so viewModel is already initialised when the
        // binding receives it.
        binding.viewModel = viewModel
    }

    override fun onDestroy() {
        // clear disposes the current subscriptions but leaves the container usable.
        disposables.clear()
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }
}
