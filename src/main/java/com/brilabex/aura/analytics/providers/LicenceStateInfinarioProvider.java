/*
 * Works out the license category and trial expiry for analytics and keeps the last reported result
 * in default shared preferences. getLicenseState classifies from LicenseManager while LicenseInfo
 * is valid and otherwise returns the cached pair. fillAttributes reports the result and writes it
 * back to that cache, so a later lookup made while license data is invalid sees the last reported
 * state. An expiration of -1 marks a state with no expiry.
 */
package com.brilabex.aura.analytics.providers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.feature.time.LowTimeFeature;
import com.brilabex.aura.helper.CrashlyticsHelper;
import com.brilabex.aura.license.LicenseInfo;
import com.brilabex.aura.license.LicenseManager;

import java.util.Map;

public class LicenceStateInfinarioProvider implements InfinarioAnalyticsLogger.AttributeProvider {

    protected final Context mContext;

    /**
     * A null context is reported to CrashlyticsHelper and stored as null instead of throwing.
     * Otherwise the provider keeps the application context rather than the context that was passed
     * in.
     */
    public LicenceStateInfinarioProvider(Context context) {
        if (context == null) {
            final String value = "nullContext";
            CrashlyticsHelper.logException(LicenceStateInfinarioProvider.class.getName(),
                    value,
                    new IllegalStateException("Context is null in InfinarioProvider"));
            mContext = null;
        } else {
            mContext = context.getApplicationContext();
        }
    }

    @Override
    public void fillAttributes(Map<String, Object> attributes) {
        LicenceState licenceState = getLicenseState(mContext);
        attributes.put("license type", licenceState.getState());
        if (licenceState.hasValidExpirationTimestamp()) {
            attributes.put("trial expiration", licenceState.getExpirationTimestamp());
        }

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // This write happens after every report, even when the state itself came from this cache,
        // so the cached pair matches the last reported one.
        preferences.edit().putString("key_cached_license", licenceState.getState())
                          .putLong("key_cached_license_expiration", licenceState.getExpirationTimestamp())
                          .apply();
    }

    static LicenceState getLicenseState(Context context) {
        // Branch order matters. A trial wins over any other license flags, then premium with
        // traffic, then traffic alone, then premium alone. With neither premium nor traffic the
        // result is "unknown".
        if (!LicenseInfo.isValid()) {
            // fall back to the last cached license state
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Before any fill has cached a value, this yields "unknown" with expiration -1, so no
            // trial expiration attribute is reported.
            return new LicenceState(preferences.getString("key_cached_license", "unknown"),
                                    preferences.getLong("key_cached_license_expiration",
                                                        -1));
        } else if (LicenseManager.isTrial()) {
            return new LicenceState(LicenseManager.isTrialExpired() ? "expired" : "trial",
                                    LowTimeFeature.convertToUnixTimestamp(LicenseManager.getValidityTimestamp()));
        } else if (LicenseManager.hasPremiumLicense() && LicenseManager.hasTrafficLicense()) {
            return new LicenceState("premium + traffic");
        } else if (!LicenseManager.hasPremiumLicense() && LicenseManager.hasTrafficLicense()) {
            return new LicenceState("traffic only");
        } else if (LicenseManager.hasPremiumLicense()) {
            return new LicenceState("premium");
        }

        return new LicenceState("unknown");
    }

    public static class LicenceState {
        private final String mState;
        private final long mExpirationTimestamp;

        public LicenceState(String state) {
            this(state, -1);
        }

        public LicenceState(String state, long expirationTimestamp) {
            mState = state;
            mExpirationTimestamp = expirationTimestamp;
        }

        public String getState() {
            return mState;
        }

        long getExpirationTimestamp() {
            return mExpirationTimestamp;
        }

        /**
         * -1 is the only value meaning no expiration; any other value, including 0, counts as
         * valid.
         */
        boolean hasValidExpirationTimestamp() {
            return mExpirationTimestamp != -1;
        }

    }
}
