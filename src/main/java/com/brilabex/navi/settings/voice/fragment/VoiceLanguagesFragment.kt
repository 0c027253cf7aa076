/*
 * Shows the voice languages screen and opens the voices management activity when the view model
 * emits a language selection. Injection happens in onAttach. onCreate builds the view model
 * through a factory that passes it the managers, registers it as a lifecycle observer and
 * subscribes to its snackbar and navigation streams. onViewCreated hands the view model to the
 * layout binding, and onDestroy disposes the subscriptions and unregisters the observer.
 */
package com.brilabex.navi.settings.voice.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity
import com.brilabex.navi.settings.voice.viewmodel.VoiceLanguagesFragmentViewModel
import com.brilabex.navi.utils.startActivityWithFadeAnimation

import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class VoiceLanguagesFragment : BaseVoicesFragment() {

    private lateinit var viewModel: VoiceLanguagesFragmentViewModel

    @Inject
    lateinit var settingsManager: SettingsManager
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection runs before onCreate, which needs the managers to construct the view model.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider returns the existing instance across configuration changes, so the factory
        // runs only when none is stored yet.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    VoiceLanguagesFragmentViewModel(voiceManager,
                                                    connectivityManager,
                                                    settingsManager) as T
        }).get(VoiceLanguagesFragmentViewModel::class.java)

        lifecycle.addObserver(viewModel)

        // These subscriptions live from onCreate to onDestroy, longer than the view, so events can
        // arrive while there is no view.
        compositeDisposable.addAll(
                viewModel.connectionSnackBar()
                        .subscribe(this::showConnectionSnackBar, Timber::e),
                viewModel.languageVoices()
                        .subscribe(this::showVoicesForLanguage, Timber::e)

        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.voicesViewModel = viewModel
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        // clear() disposes every subscription but keeps the container usable.
        compositeDisposable.clear()
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    private fun showVoicesForLanguage(event: VoiceLanguagesFragmentViewModel.ShowLanguageVoicesEvent) {
        // activity is null once the fragment is detached, and the navigation event is then
        // dropped.
        activity?.let { activity ->
            requireContext().startActivityWithFadeAnimation(
                    VoicesManagementActivity.buildIntent(activity.applicationContext,
                                                         event.languageCode,
                                                         event.displayName.getFormattedString(activity)))
        }
    }
}
