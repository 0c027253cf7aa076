/*
 * Hosts the about screen. Dependencies are injected on attach, a view model is built from them in
 * onCreate through a custom factory, and the view binding gets that view model, whose bindable
 * adapter fills the list. Toasts the view model emits are shown from onCreate until onDestroy.
 */
package com.brilabex.navi.settings.about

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
import com.brilabex.navi.databinding.FragmentAboutBinding
import com.brilabex.navi.feature.FeatureSwitchesHelper
import com.brilabex.navi.managers.info.InfoManager
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.GuiUtils
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

class AboutFragment : Fragment() {

    @Inject
    lateinit var featureSwitchesHelper: FeatureSwitchesHelper

    @Inject
    lateinit var infoManager: InfoManager

    private lateinit var viewModel: AboutFragmentViewModel
    private lateinit var binding: FragmentAboutBinding

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection runs before onCreate, so the lateinit fields are set when the factory reads
        // them; reading them earlier would throw.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory ignores modelClass and always builds AboutFragmentViewModel. The provider
        // calls create only when no instance is stored for this fragment yet.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AboutFragmentViewModel(infoManager, featureSwitchesHelper) as T
            }
        }).get(AboutFragmentViewModel::class.java)

        // Subscribed in onCreate, so the subscription follows the fragment's lifetime, not its
        // view's; errors are only logged.
        disposables.add(viewModel.showDebugMenuToastMessage()
            .subscribe({ showToast(it) }, { Timber.e(it) }))
    }

    private fun showToast(component: Components.ToastComponent) {
        // When the fragment is detached, context is null and the toast is dropped.
        context?.let { context -> GuiUtils.showToast(context, component) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, linearLayoutManager.orientation))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
