/*
 * Settings screen that links two preferences to the traffic data SDK. The traffic toggle pushes
 * its value to native settings and starts or stops the SDK. The consent checkbox requests consent
 * when checked and revokes it when unchecked. bindPreferences first syncs the checkbox with the
 * SDK, where a return of 0 from isUserConsentGiven means consent is given.
 */
package com.brilabex.aura.settings.fragments;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.brilabex.aura.activity.NaviNativeActivity;
import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.helper.CrashlyticsHelper;
import com.brilabex.aura.settings.data.SettingsManager;
import com.brilabex.traffic.TrafficDataSDK;

import cz.talriria.bor3.R;

public class InfoSettingsFragment extends SettingsFragment {

    @Override
    protected void bindPreferences() {
        super.bindPreferences();
        Preference consent = findPreference(getString(R.string.account_consent));
        if (consent instanceof CheckBoxPreference) {
            // Only a return of 0 checks the box; any other value leaves it unchecked.
            boolean isConsentGiven = TrafficDataSDK.isUserConsentGiven() == 0;
            ((CheckBoxPreference) consent).setChecked(isConsentGiven);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals(getString(R.string.account_traffic))) {
            // Defaults to true when the key has no stored value.
            boolean isTrafficEnabled = sharedPreferences.getBoolean(key, true);
            SettingsManager.nativeSetSettingsAsync(SettingsManager.ESettingsType.eAccountTraffic, isTrafficEnabled);
            if (isTrafficEnabled) {
                TrafficDataSDK.initialize(getActivity());
            } else {
                TrafficDataSDK.stop();
            }
        }
        if (key.equals(getString(R.string.account_consent))) {
            boolean isConsentChecked = sharedPreferences.getBoolean(key, true);
            if (isConsentChecked) {
                // The consent request runs only when the SDK does not already report consent
                // (non-zero).
                if (TrafficDataSDK.isUserConsentGiven() != 0) {
                    NaviNativeActivity.requestUserConsent(requireFragmentManager(), sharedPreferences, key,
                            requireContext(), "settings", null);
                }
            } else {
                // Revocation is asynchronous, and the checkbox is reset from the result:
                // re-checked on failure, kept unchecked on success.
                TrafficDataSDK.revokeUserConsent(new TrafficDataSDK.UserConsentCallback() {
                    @Override
                    public void onResult(int status) {
                        // 2 means the consent was revoked
                        if (status != 2) {
                            CrashlyticsHelper.logWarning("TrafficDataSDK", "Consent revoke failed");
                            ((CheckBoxPreference)findPreferenceByKey(key)).setChecked(true);
                        } else {
                            ((CheckBoxPreference)findPreferenceByKey(key)).setChecked(false);
                            // Records the withdrawal with consent_given set to false.
                            InfinarioAnalyticsLogger.getInstance(getContext())
                                    .track("FCD_consent",
                                        map -> map.put("consent_given", false));
                        }
                    }
                });
            }
        }
    }
}
