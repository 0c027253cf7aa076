/*
 * Shows language and voice preferences, where the voice entry is a PremiumPreference driven by a
 * license-based view model. When the view is created, the entry is given the view model, and its
 * openPremium stream is subscribed to show the premium-locked dialog. That subscription is cleared
 * in onDestroyView. While resumed, the fragment listens to SettingsManager for key 27 and rewrites
 * the entry's summary with the selected voice name. onResume also refreshes the summary once,
 * because the listener is removed while paused and misses changes made then.
 */
package com.brilabex.navi.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.preference.Preference
import com.brilabex.navi.R
import com.brilabex.navi.managers.licensing.LicenseManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.settings.viewmodel.PremiumPreferenceViewModel
import com.brilabex.navi.utils.dialogs.PremiumDialogFragment
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 *	Fragment containing language and voice settings
 */
class LanguageAndVoiceSettingsFragment : BaseSettingsFragment(), SettingsManager.OnSettingsChangedListener {

	@Inject lateinit var licenseManager: LicenseManager
	@Inject lateinit var settingsManager: SettingsManager

	private val disposables = CompositeDisposable()

	private lateinit var voiceSelectionPreferences: PremiumPreference

	override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
		addPreferencesFromResource(R.xml.settings_language_and_voice)
	}

	override fun onAttach(context: Context) {
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		voiceSelectionPreferences = findPreference<PremiumPreference>(getString(R.string.preferenceKey_voice_selectedVoiceName)) as PremiumPreference
		// The factory supplies LicenseManager, which the view model's constructor requires.
		val model = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				return PremiumPreferenceViewModel(licenseManager) as T
			}
		}).get(PremiumPreferenceViewModel::class.java)

		voiceSelectionPreferences.setViewModel(model)

		disposables.add(model.openPremium().subscribe {
			// The tag names this dialog in the fragment manager.
			PremiumDialogFragment().show(requireFragmentManager(), "fragment_premium_locked_dialog")
		})
	}

	override fun onResume() {
		super.onResume()
		updateVoiceSummary()
		// 27: settings key whose changes refresh the voice summary
		settingsManager.registerSettingsChangeListener(this, 27)
	}

	override fun onPause() {
		// Unregisters with the same key used in onResume, before super.onPause.
		settingsManager.unregisterSettingsChangeListener(this, 27)
		super.onPause()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// clear() keeps the container usable if the view is created again and onViewCreated
		// subscribes anew.
		disposables.clear()
	}

	/**
	 * The key is ignored because only one key is registered.
	 */
	override fun onPreferenceChanged(key: Int) {
		updateVoiceSummary()
	}

	private fun updateVoiceSummary() {
		voiceSelectionPreferences.summary = settingsManager.selectedVoiceName
	}
}
