/*
 * Hosts the voice list for one language. It reads the selected language from its arguments and
 * builds its view model through a custom factory from the inherited voice and connectivity
 * managers, the injected settings manager and a new adapter. It then subscribes to the view
 * model's connection snackbar stream and binds the view model into the layout. Injection must run
 * before creation, and the subscription is dropped on destroy.
 */
package com.brilabex.navi.settings.voice.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.settings.voice.adapter.VoicesManagementAdapter
import com.brilabex.navi.settings.voice.viewmodel.VoicesManagementFragmentViewModel

import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class VoicesManagementFragment : BaseVoicesFragment() {

    @Inject
    lateinit var settingsManager: SettingsManager

    private lateinit var viewModel: VoicesManagementFragmentViewModel

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Dagger injection runs before super.onAttach so that settingsManager is set before
        // onCreate passes it to the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment cannot run without a language, so a missing argument fails fast;
        // newInstance always supplies it.
        val selectedLanguage = arguments?.getString("key-selected-language", null)
            ?: throw IllegalArgumentException("Argument key-selected-language missing.")

        // The factory ignores modelClass and always builds this one view model, hence the
        // unchecked cast. The provider keeps an existing instance across configuration changes,
        // and the factory runs only when none is stored yet.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                VoicesManagementFragmentViewModel(
                    voiceManager,
                    connectivityManager,
                    settingsManager,
                    selectedLanguage,
                    VoicesManagementAdapter()
                ) as T
        }).get(VoicesManagementFragmentViewModel::class.java)

        // Each emitted component is shown as a snackbar, and stream errors are only logged; the
        // subscription lives in disposables.
        disposables.add(viewModel.connectionSnackBar().subscribe({
            showConnectionSnackBar(it)

        }, { Timber.e(it) }
        ))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is assigned before the base method runs, so the binding already has it at
        // that point.
        binding.voicesViewModel = viewModel
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        // clear() disposes the subscription but leaves the composite usable.
        disposables.clear()
        super.onDestroy()
    }

    companion object {

        @JvmStatic
        fun newInstance(selectedLanguage: String): VoicesManagementFragment {
            val arguments = Bundle()
            arguments.putString("key-selected-language", selectedLanguage)

            val fragment = VoicesManagementFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
