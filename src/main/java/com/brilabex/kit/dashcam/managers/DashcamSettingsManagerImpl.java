/*
 * Reads and writes dashcam settings in the given SharedPreferences and relays changes to
 * registered listeners. Each PrefKey is turned into a string resource id by getPreferenceKeyResId
 * and resolved through the context to the stored key. Quality and duration are kept as strings and
 * parsed back to ints. On a change, onSharedPreferenceChanged maps the key back to a PrefKey
 * through getIdentifier and getPreferenceKeyIndex, so both mapping methods must list the same
 * keys. The object stays subscribed to preferences only while at least one listener is registered.
 */
package com.brilabex.kit.dashcam.managers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.brilabex.kit.dashcam.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Manager for reading and storing dashcam settings
 */
public class DashcamSettingsManagerImpl implements SharedPreferences.OnSharedPreferenceChangeListener, DashcamSettingsManager {

    @NonNull
    private final Context context;
    @NonNull
    private final SharedPreferences preferences;
    /**
     * Callbacks in registration order. Duplicates are allowed, so a listener added twice is
     * notified twice. Whether the list is empty decides whether this object is subscribed to
     * preferences.
     */
    @NonNull
    private final List<OnSettingsChangedListener> listeners = new ArrayList<>();

    /**
     * The context resolves key string resources and looks up resource names in
     * onSharedPreferenceChanged. Every getter and setter reads or writes through preferences.
     */
    public DashcamSettingsManagerImpl(@NonNull Context context, @NonNull SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDashcamEducationFinished() {
        return getBooleanPreference(PrefKey.EDUCATION_FINISHED, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDashcamEducationFinished(boolean finished) {
        setBooleanPreference(PrefKey.EDUCATION_FINISHED, finished);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getVideoQualityValue() {
        // Quality is stored as a string and read through getIntPreference, so a missing or
        // non-numeric value yields 5.
        return getIntPreference(PrefKey.VIDEO_QUALITY, 5);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setVideoQualityValue(int qualityValue) {
        // Stored as a string, so 6 becomes "6", the form getIntPreference parses back.
        setStringPreference(PrefKey.VIDEO_QUALITY, String.valueOf(qualityValue));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressLint("NewApi")
    @StringRes
    public int getVideoQualityText() {
        // Only 4, 5 and 6 have their own text. A stored "6" gives the high label, while 7 falls
        // through to the medium label below.
        switch (getVideoQualityValue()) {
            case 4:
                return R.string.video_quality_low;
            case 5:
                return R.string.video_quality_medium;
            case 6:
                return R.string.video_quality_high;

        }
        return R.string.video_quality_medium;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getVideoDurationValue() {
        return getIntPreference(PrefKey.VIDEO_DURATION, 5);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setVideoDurationValue(int durationValue) {
        setStringPreference(PrefKey.VIDEO_DURATION, String.valueOf(durationValue));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @StringRes
    public int getVideoDurationText() {
        // Only 2, 5, 10 and 15 have labels. A stored 3 falls through and is shown as five minutes,
        // even though getVideoDurationValue still returns 3.
        switch (getVideoDurationValue()) {
            case 2:
                return R.string.two_minutes;
            case 5:
                return R.string.five_minutes;
            case 10:
                return R.string.ten_minutes;
            case 15:
                return R.string.fifteen_minutes;
        }
        return R.string.five_minutes;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isRecordSoundEnabled() {
        // No method in this class writes this key, and reads default to false.
        return getBooleanPreference(PrefKey.RECORD_SOUND, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOneTapRecordingEnabled() {
        return getBooleanPreference(PrefKey.ONE_TAP_RECORDING, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isAutomaticRecordingEnabled() {
        // Automatic recording counts only when one-tap recording is also on. Automatic stored true
        // with one-tap false returns false, and in that case the automatic key is never read.
        return isOneTapRecordingEnabled() && getBooleanPreference(PrefKey.AUTOMATIC_RECORDING, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldShowRotationDialog() {
        return getBooleanPreference(PrefKey.SHOW_ROTATION_DIALOG, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setShouldShowRotationDialog(boolean show) {
        setBooleanPreference(PrefKey.SHOW_ROTATION_DIALOG, show);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldShowPromoDialog() {
        return getBooleanPreference(PrefKey.SHOW_PROMO_DIALOG, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setShouldShowPromoDialog(boolean show) {
        setBooleanPreference(PrefKey.SHOW_PROMO_DIALOG, show);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getRecordSoundPreferenceKey() {
        // Returns the resolved key text from the same resource the getters use, so callers can
        // compare it with changed preference keys.
        return context.getString(getPreferenceKeyResId(PrefKey.RECORD_SOUND));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerSettingsChangeListener(@NonNull OnSettingsChangedListener listener) {
        // Only the first listener subscribes this object to SharedPreferences. Later listeners
        // only join the list, so the subscription is made once.
        if (listeners.size() == 0) {
            preferences.registerOnSharedPreferenceChangeListener(this);
        }
        listeners.add(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unregisterSettingsChangeListener(@NonNull OnSettingsChangedListener listener) {
        listeners.remove(listener);
        // Unsubscribes once the last listener is gone. Removing a listener that was never added
        // leaves the size unchanged, so on an already empty list this unregisters again.
        if (listeners.size() == 0) {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    /**
     * Method implementing {@link SharedPreferences.OnSharedPreferenceChangeListener}
     * that notifies {@link #listeners} if preferences change.
     *
     * @param sharedPreferences SharedPreferences instance
     * @param key               changed key
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // getIdentifier finds a string resource whose name equals the changed key and returns 0 if
        // there is none. Notifications therefore arrive only for keys whose text equals their
        // resource name.
        int keyResourceId = context.getResources().getIdentifier(key, "string", context.getPackageName());
        int preferenceKey = getPreferenceKeyIndex(keyResourceId);
        // Unknown keys, including a failed lookup of 0, map to -1 and notify no one. Otherwise
        // every listener receives the same PrefKey.
        if (preferenceKey != -1) {
            for (OnSettingsChangedListener listener : listeners) {
                listener.onDashcamPreferenceChanged(preferenceKey);
            }
        }
    }

    /**
     * @param resourceId preference key resource id
     * @return {@link PrefKey} integer value representing changed preference
     */
    @PrefKey
    private static int getPreferenceKeyIndex(@StringRes int resourceId) {
        // Inverse of getPreferenceKeyResId. A key added there must also be added here, or its
        // changes are not reported.
        if (resourceId == R.string.preferenceKey_video_quality) {
            return PrefKey.VIDEO_QUALITY;
        } else if (resourceId == R.string.preferenceKey_video_duration) {
            return PrefKey.VIDEO_DURATION;
        } else if (resourceId == R.string.preferenceKey_record_sound) {
            return PrefKey.RECORD_SOUND;
        } else if (resourceId == R.string.preferenceKey_one_tap_recording) {
            return PrefKey.ONE_TAP_RECORDING;
        } else if (resourceId == R.string.preferenceKey_automatic_recording) {
            return PrefKey.AUTOMATIC_RECORDING;
        } else if (resourceId == R.string.preferenceKey_dashcam_education_finished) {
            return PrefKey.EDUCATION_FINISHED;
        } else if (resourceId == R.string.preferenceKey_dashcam_show_rotation_dialog) {
            return PrefKey.SHOW_ROTATION_DIALOG;
        } else if (resourceId == R.string.preferenceKey_dashcam_show_promo_dialog) {
            return PrefKey.SHOW_PROMO_DIALOG;
        }
        return PrefKey.INVALID_PREF_KEY;
    }

    /**
     * @param prefType one of {@link PrefKey} integer values
     * @return resource id of shared preference key of object type prefType
     */
    @StringRes
    private static int getPreferenceKeyResId(@PrefKey int prefType) {
        // Maps a PrefKey to the string resource holding its key. -1 and any unlisted value reach
        // the return below.
        switch (prefType) {
            case PrefKey.VIDEO_QUALITY:
                return R.string.preferenceKey_video_quality;
            case PrefKey.VIDEO_DURATION:
                return R.string.preferenceKey_video_duration;
            case PrefKey.RECORD_SOUND:
                return R.string.preferenceKey_record_sound;
            case PrefKey.ONE_TAP_RECORDING:
                return R.string.preferenceKey_one_tap_recording;
            case PrefKey.AUTOMATIC_RECORDING:
                return R.string.preferenceKey_automatic_recording;
            case PrefKey.EDUCATION_FINISHED:
                return R.string.preferenceKey_dashcam_education_finished;
            case PrefKey.SHOW_ROTATION_DIALOG:
                return R.string.preferenceKey_dashcam_show_rotation_dialog;
            case PrefKey.SHOW_PROMO_DIALOG:
                return R.string.preferenceKey_dashcam_show_promo_dialog;
            case PrefKey.INVALID_PREF_KEY:
                break;
        }
        // Returns -1 as a no-key marker. Each helper compares against INVALID_PREF_KEY and skips
        // the read or write.
        return PrefKey.INVALID_PREF_KEY;
    }

    /**
     * @param prefType one of {@link PrefKey} integer values
     * @param def      default value
     * @return string shared preference represented as integer
     */
    private int getIntPreference(@PrefKey int prefType, int def) {
        // "10" gives 10. A missing key gives def, and text such as "ten" throws
        // NumberFormatException, which is caught and also gives def.
        try {
            String objectScalar = getStringPreference(prefType);
            if (objectScalar == null) {
                return def;
            }
            return Integer.valueOf(objectScalar);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * @param prefType one of {@link PrefKey} integer values
     * @return string shared preference of type prefType
     */
    @Nullable
    private String getStringPreference(@PrefKey int prefType) {
        int keyId = getPreferenceKeyResId(prefType);
        // Avoids calling context.getString with -1, which would throw Resources.NotFoundException.
        if (keyId == PrefKey.INVALID_PREF_KEY) {
            return null;
        }
        String key = context.getString(keyId);
        // The null default lets getIntPreference tell a missing key from a stored value.
        return preferences.getString(key, null);
    }

    /**
     * Set shared preference represented as string.
     *
     * @param prefType one of {@link PrefKey} integer values
     * @param value    string value to store
     */
    private void setStringPreference(@PrefKey int prefType, String value) {
        int keyId = getPreferenceKeyResId(prefType);
        if (keyId == PrefKey.INVALID_PREF_KEY) {
            return;
        }
        String key = context.getString(keyId);
        // apply() updates the in-memory value at once and writes to disk in the background, so an
        // immediate read sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * @param prefType one of {@link PrefKey} integer values
     * @param def      default value
     * @return boolean shared preference of type prefType
     */
    private boolean getBooleanPreference(@PrefKey int prefType, boolean def) {
        int keyId = getPreferenceKeyResId(prefType);
        if (keyId == PrefKey.INVALID_PREF_KEY) {
            // An unmapped key reads as false, not as def.
            return false;
        }
        String key = context.getString(keyId);
        return preferences.getBoolean(key, def);
    }

    /**
     * Set shared preference that is boolean type.
     *
     * @param prefType one of {@link PrefKey} integer values indicating which preference should be changed
     * @param value    value to store
     */
    private void setBooleanPreference(@PrefKey int prefType, boolean value) {
        int keyId = getPreferenceKeyResId(prefType);
        if (keyId == PrefKey.INVALID_PREF_KEY) {
            return;
        }
        String key = context.getString(keyId);
        preferences.edit().putBoolean(key, value).apply();
    }
}
