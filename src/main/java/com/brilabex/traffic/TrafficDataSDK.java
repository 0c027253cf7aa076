package com.brilabex.traffic;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.traffic.utils.consent.UserConsentManager;

/**
 * The app's entry to traffic-data collection. {@link #initialize} starts the collection service,
 * and keeps it started, only while the user's consent is given: giving consent later starts it,
 * revoking consent stops it. {@link #stop} stops it until the next initialize.
 */
public final class TrafficDataSDK {

    /** Gets either a consent status, or a manager to ask the user with. */
    public interface UserConsentCallback {
        default void onResult(@UserConsentManager.UserConsentStatus int status) {
        }

        default void onResult(@NonNull UserConsentManager consentManager) {
        }
    }

    @Nullable
    private static ConsentGatedSDK sSdk;

    private TrafficDataSDK() {
    }

    public static synchronized void initialize(@NonNull Context context) {
        if (sSdk == null) {
            sSdk = new ConsentGatedSDK(context);
        } else {
            sSdk.mStopped = false;
            sSdk.startFromApplication((Application) context.getApplicationContext());
        }
    }

    public static synchronized void stop() {
        if (sSdk != null) {
            sSdk.mStopped = true;
            Context context = sSdk.getContext();
            if (context != null) {
                sSdk.stopInternal(context);
            }
        }
    }

    /** Connects to the collection service while it runs; it runs only with consent. */
    public static void bind(@NonNull Context context, @NonNull ServiceConnection connection) {
        context.bindService(new Intent(context, TrafficDataCollectionService.class), connection, 0);
    }

    public static void unbind(@NonNull Context context, @NonNull ServiceConnection connection) {
        context.unbindService(connection);
    }

    public static void requestUserConsent(@NonNull UserConsentCallback callback) {
        sdk().requestUserConsent(callback);
    }

    public static void revokeUserConsent(@NonNull UserConsentCallback callback) {
        sdk().revokeUserConsent(callback);
    }

    /** Before {@link #initialize} there is no context to read it from: then the consent counts as not asked. */
    @UserConsentManager.UserConsentStatus
    public static int isUserConsentGiven() {
        return sdk().isUserConsentGiven();
    }

    private static synchronized SDKBase sdk() {
        return sSdk != null ? sSdk : new SDKBase(null);
    }

    /** Starts the service only with consent, and follows changes of the consent. */
    private static final class ConsentGatedSDK extends SDKBase {
        private boolean mStopped;

        private final SharedPreferences.OnSharedPreferenceChangeListener mConsentListener = (preferences, key) -> {
            Context context = getContext();
            if (context == null || !UserConsentManager.KEY_USER_CONSENT.equals(key)) {
                return;
            }
            if (UserConsentManager.isUserConsentGiven(context) == UserConsentManager.USER_CONSENT_GIVEN) {
                if (!mStopped) {
                    startFromApplication((Application) context);
                }
            } else {
                stopInternal(context);
            }
        };

        ConsentGatedSDK(@NonNull Context context) {
            super(context);
            context.getApplicationContext()
                    .getSharedPreferences(UserConsentManager.PREFERENCES, Context.MODE_MULTI_PROCESS)
                    .registerOnSharedPreferenceChangeListener(mConsentListener);
        }

        @Override
        protected void startFromApplication(Application context) {
            if (UserConsentManager.isUserConsentGiven(context) == UserConsentManager.USER_CONSENT_GIVEN) {
                super.startFromApplication(context);
            }
        }
    }
}
