/*
 * Shows the app-info preference screen and routes its user-consent switch through
 * AppInfoSettingsFragmentViewModel. Injection runs in onAttach, so the injected managers exist
 * when onCreate builds the view model from them. Each onStart looks up the consent switch, listens
 * for its changes and subscribes to two view-model streams: one asks for the consent dialog, the
 * other sets the switch state. onStop removes the listener and clears those subscriptions, so the
 * whole set is rebuilt on every start. Switch changes go to onConsentPreferenceChanged, and dialog
 * results go to onUserConsentDialogResult.
 */
package com.brilabex.navi.settings

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.brilabex.navi.R
import com.brilabex.navi.fcd.TrafficDataManager
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.settings.viewmodel.AppInfoSettingsFragmentViewModel
import com.brilabex.navi.utils.rx.plusAssign
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 *	Fragment containing application info
 */
class AppInfoSettingsFragment : BaseSettingsFragment(), Preference.OnPreferenceChangeListener {

	@Inject lateinit var trafficDataManager: TrafficDataManager
	@Inject lateinit var settingsManager: SettingsManager
	@Inject lateinit var analyticsLogger: AnalyticsLogger

	private lateinit var userConsentPreference: SwitchPreference
	private lateinit var viewModel: AppInfoSettingsFragmentViewModel

	private val disposables = CompositeDisposable()
	/**
	 * Lazy because getString needs an attached context, which a field initializer does not have;
	 * the key is first read in onStart.
	 */
	private val userConsentKeyLazy = lazy { getString(R.string.preferenceKey_user_consent_given) }

	override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
		addPreferencesFromResource(R.xml.settings_app_info)
	}

	override fun onAttach(context: Context) {
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Sets the title that the open-source licenses screen shows.
		OssLicensesMenuActivity.setActivityTitle(getString(R.string.acknowledgements))

		// A custom factory is needed because the view model's constructor takes the injected
		// managers.
		viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				return AppInfoSettingsFragmentViewModel(trafficDataManager, analyticsLogger, settingsManager) as T
			}
		}).get(AppInfoSettingsFragmentViewModel::class.java)
	}

	override fun onStart() {
		super.onStart()

		userConsentPreference = findPreference<SwitchPreference>(userConsentPrefKey) as SwitchPreference
		userConsentPreference.onPreferenceChangeListener = this

		// Each start adds fresh subscriptions; clear() in onStop removes them but keeps the
		// container usable for the next start.
		disposables += viewModel.openConsentDialog().subscribe {
			showConsentDialog()
		}
		disposables += viewModel.setUserConsentPreferenceChecked().subscribe {
			userConsentPreference.isChecked = it
		}
	}

	override fun onStop() {
		super.onStop()
		userConsentPreference.onPreferenceChangeListener = null
		disposables.clear()
	}

	override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
		// Returning true lets the switch keep the new value; other keys or non-Boolean values
		// return false and reject the change.
		if (preference.key == userConsentPrefKey && newValue is Boolean) {
			viewModel.onConsentPreferenceChanged(newValue)
			return true
		}
		return false
	}

	private fun showConsentDialog() {
		// The dialog's consent result is passed back to the view model.
		trafficDataManager.showConsentDialog(requireFragmentManager()) { consent -> viewModel.onUserConsentDialogResult(consent) }
	}

	private val userConsentPrefKey: String
		get() = userConsentKeyLazy.value
}
