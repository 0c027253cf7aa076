/*
 * Builds the root settings screen from an XML resource and hides the debug, dashcam and bluetooth
 * entries according to feature flags. Four premium-gated entries share one view model, and its
 * openPremium stream shows a premium dialog. A second view model backs the dashcam add-on entry;
 * each add-on it emits opens a store detail screen. While the fragment is resumed it listens for
 * setting keys 27 and 10 to refresh the voice and fuel type summaries, registering in onResume and
 * unregistering in onPause. Rx subscriptions made in onViewCreated are collected and cleared in
 * onDestroyView.
 */
package com.brilabex.navi.settings

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.preference.Preference
import com.brilabex.navi.R
import com.brilabex.navi.feature.BrilabexFeatures
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managers.licensing.LicenseManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.voice.VoiceInitializer
import com.brilabex.navi.managers.voice.VoiceManager
import com.brilabex.navi.settings.viewmodel.DashcamAddonPreferenceViewModel
import com.brilabex.navi.settings.viewmodel.PremiumPreferenceViewModel
import com.brilabex.navi.store.StoreActivity
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.startActivityWithFadeAnimation
import com.brilabex.navi.utils.toFuelTypeStringRes
import com.brilabex.navi.utils.dialogs.PremiumDialogFragment
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Fragment displaying root settings.
 */
class RootSettingsFragment : BaseSettingsFragment(), SettingsManager.OnSettingsChangedListener {

    /**
     * These are set by AndroidSupportInjection in onAttach, so nothing may read them before the
     * fragment is attached.
     */
    @Inject
    lateinit var settingsManager: SettingsManager
    @Inject
    lateinit var licenseManager: LicenseManager
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger
    @Inject
    lateinit var voiceManager: VoiceManager

    /**
     * Assigned in onViewCreated, which runs before onResume, so the summary updates there find it
     * initialized.
     */
    private lateinit var voiceScreenPreferences: Preference
    /**
     * Held here even after it is removed from the hierarchy in onViewCreated, so summary updates
     * still write to this object.
     */
    private lateinit var fuelTypePreferences: PremiumPreference

    /**
     * Collects the subscriptions made in onViewCreated. It is cleared rather than disposed, so the
     * same container can take new subscriptions when the view is recreated.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set before the base lifecycle
        // continues.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.settings)

        // The !! makes a key missing from R.xml.settings fail here with an exception instead of
        // being skipped silently.
        val debugPreference: Preference = findPreference<Preference>(getString(R.string.preferenceKey_debug_screen))!!
        debugPreference.isVisible = BrilabexFeatures.FEATURE_DEBUG_MENU.isActive

        val dashcamPreference: Preference = findPreference<Preference>(getString(R.string.preferenceKey_dashcam_screen))!!
        dashcamPreference.isVisible = BrilabexFeatures.FEATURE_DASHCAM.isActive

        val bluetoothPreference: Preference = findPreference<Preference>(getString(R.string.preferenceKey_bluetooth_screen))!!
        bluetoothPreference.isVisible = BrilabexFeatures.FEATURE_BLUETOOTH.isActive
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        voiceScreenPreferences = findPreference<Preference>(getString(R.string.preferenceKey_voice_screen))!!
        // The cast throws if the XML declares another type for this key. The next step removes the
        // preference from its parent group, or from the root screen when it has no parent.
        fuelTypePreferences = findPreference<Preference>(getString(R.string.preferenceKey_fuelType_screen)) as PremiumPreference

        (fuelTypePreferences.parent ?: preferenceScreen).removePreference(fuelTypePreferences)

        val bluetoothPreference = findPreference<Preference>(getString(R.string.preferenceKey_bluetooth_screen)) as PremiumPreference
        val trafficEventsPreference = findPreference<Preference>(getString(R.string.preferenceKey_traffic_screen)) as PremiumPreference
        val notificationsPreference = findPreference<Preference>(getString(R.string.preferenceKey_notification_screen)) as PremiumPreference

        // Ignores modelClass and always builds a PremiumPreferenceViewModel. This only matches
        // because get below asks for exactly that class.
        val vmFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PremiumPreferenceViewModel(licenseManager) as T
            }
        }
        // The provider is scoped to this fragment, so all four preferences below get the same
        // instance, and it outlives view recreation.
        val viewModel = ViewModelProviders.of(this, vmFactory).get(PremiumPreferenceViewModel::class.java)
        fuelTypePreferences.setViewModel(viewModel)
        bluetoothPreference.setViewModel(viewModel)
        trafficEventsPreference.setViewModel(viewModel)
        notificationsPreference.setViewModel(viewModel)

        // Each emission shows a new premium dialog under the same fixed tag.
        disposables.add(viewModel.openPremium()
            .subscribe {
                PremiumDialogFragment().show(requireFragmentManager(), "fragment_premium_locked_dialog")
            })

        findPreference<Preference>(getString(R.string.preferenceKey_resetToDefaults))!!.onPreferenceClickListener =
            Preference.OnPreferenceClickListener {
                showResetDialog()
                // Returning true marks the click as handled, so no default preference handling
                // follows.
                true
            }

        val dashcamFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return DashcamAddonPreferenceViewModel(licenseManager, analyticsLogger) as T
            }
        }
        // This uses its own factory because it needs the analytics logger. Like the premium model,
        // it is scoped to this fragment.
        val dashcamViewModel = ViewModelProviders.of(this, dashcamFactory)
            .get(DashcamAddonPreferenceViewModel::class.java)
        (findPreference<Preference>(getString(R.string.preferenceKey_dashcam_screen)) as AddonPreference)
            .setViewModel(dashcamViewModel)
        // Each add-on the view model emits is passed to openStoreAlias.
        disposables.add(dashcamViewModel.openStoreAlias().subscribe(::openStoreAlias))
    }

    override fun onResume() {
        super.onResume()
        updateFuelTypeSummary()
        updateVoiceSummary()
        // Summaries are refreshed first, so changes made while paused are shown even though no
        // listener was registered then.
        settingsManager.registerSettingsChangeListener(this, preferenceChangeKeys)
    }

    override fun onPause() {
        // Unregisters with the same key list used in onResume, before super.onPause, mirroring the
        // order in onResume.
        settingsManager.unregisterSettingsChangeListener(this, preferenceChangeKeys)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onPreferenceChanged(key: Int) {
        when (key) {
            // Only the two keys registered in preferenceChangeKeys are handled; any other key is
            // ignored.
            27 -> updateVoiceSummary()
            10 -> updateFuelTypeSummary()
        }
    }

    private fun updateVoiceSummary() {
        val selectedVoiceName = settingsManager.getSelectedVoiceName()
        voiceScreenPreferences.summary = selectedVoiceName
    }

    private fun updateFuelTypeSummary() {
        // The fuel type from settings is mapped to a string resource and then resolved to the
        // summary text.
        fuelTypePreferences.summary = getString(settingsManager.getFuelType().toFuelTypeStringRes())
    }

    private fun showResetDialog() {
        val components = Components.DialogComponent(
                title = R.string.one_click_can_change_the_history,
                message = R.string.reset_to_defaults_dialog_text,
                positiveButtonText = R.string.yes_reset,
                positiveButtonAction = DialogInterface.OnClickListener { _, _ ->
                    settingsManager.resetDefaults()
                    // Voice is reinitialized after the reset, so the voice manager follows the
                    // restored settings.
                    VoiceInitializer.initVoice(voiceManager, settingsManager)
                    // Replaces the content container with a new RootSettingsFragment, so every
                    // preference and summary is rebuilt from the reset values.
                    BrilabexFragmentManager.getBuilder(
                            fragmentManager,
                            RootSettingsFragment(),
                            "settings_tag",
                            android.R.id.content).replace()
                },
                negativeButtonText = R.string.hold_on,
                negativeButtonAction = null
        )
        GuiUtils.showDialog(requireContext(), components)
    }

    /**
     * Opens the store detail screen for the add-on's alias and passes "settings" as the source.
     */
    private fun openStoreAlias(addon: LicenseManager.Addon) =
        startActivityWithFadeAnimation(requireContext(), StoreActivity.newDetailIntent(requireContext(),
            addon.alias, "settings"))

    companion object {
        // Setting keys whose changes refresh the voice (27) and fuel type (10) summaries
        private val preferenceChangeKeys = listOf(27, 10)
    }
}
