package com.brilabex.traffic.utils.consent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brilabex.traffic.TrafficDataSDK;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Keeps the user's answer to the traffic-data consent question and asks it with the consent
 * dialog. Until the user answers, the status is {@link #USER_CONSENT_REQUESTED}.
 */
public class UserConsentManager {
    public static final int USER_CONSENT_GIVEN = 0;
    public static final int USER_CONSENT_REQUESTED = 1;
    public static final int USER_CONSENT_REVOKED = 2;

    @IntDef({USER_CONSENT_GIVEN, USER_CONSENT_REQUESTED, USER_CONSENT_REVOKED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserConsentStatus {
    }

    /** Kept in the SDK's preferences, which the service process reads too. */
    public static final String PREFERENCES = "TrafficDataSDK";
    public static final String KEY_USER_CONSENT = "userConsentStatus";

    private static final String DIALOG_TAG = "GdprConsentDialog";

    UserConsentManager() {
    }

    /**
     * With consent given the callback gets that status; else it gets a manager to show the consent
     * dialog with.
     */
    public static void requestUserConsent(@Nullable Context context, @NonNull TrafficDataSDK.UserConsentCallback callback) {
        if (isUserConsentGiven(context) == USER_CONSENT_GIVEN) {
            callback.onResult(USER_CONSENT_GIVEN);
        } else {
            callback.onResult(new UserConsentManager());
        }
    }

    /** The callback gets the status after the revocation: {@link #USER_CONSENT_REVOKED} unless there was no context. */
    public static void revokeUserConsent(@Nullable Context context, @NonNull TrafficDataSDK.UserConsentCallback callback) {
        if (context != null) {
            setUserConsent(context, USER_CONSENT_REVOKED);
        }
        callback.onResult(isUserConsentGiven(context));
    }

    @UserConsentStatus
    public static int isUserConsentGiven(@Nullable Context context) {
        if (context == null) {
            return USER_CONSENT_REQUESTED;
        }
        return getPreferences(context).getInt(KEY_USER_CONSENT, USER_CONSENT_REQUESTED);
    }

    /** Shows the dialog; the callback gets the user's answer once it is stored. */
    public void showConsentDialog(@NonNull FragmentManager fragmentManager, @NonNull GdprConsentDialogData data,
                                  @NonNull TrafficDataSDK.UserConsentCallback callback) {
        GdprConsentDialog.newInstance(data, callback).show(fragmentManager, DIALOG_TAG);
    }

    @SuppressLint("ApplySharedPref")
    static void setUserConsent(@NonNull Context context, @UserConsentStatus int status) {
        // commit: the service process reads the answer as soon as the caller hears of it
        getPreferences(context).edit().putInt(KEY_USER_CONSENT, status).commit();
    }

    private static SharedPreferences getPreferences(@NonNull Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_MULTI_PROCESS);
    }
}
