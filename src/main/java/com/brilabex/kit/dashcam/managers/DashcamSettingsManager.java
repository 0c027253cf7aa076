package com.brilabex.kit.dashcam.managers;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Reads and writes dashcam preferences stored under the PREFERENCES_NAME file and reports changes
 * by PrefKey index.
 */
public interface DashcamSettingsManager {

    /**
     * Preference keys for dashcam.
     * When adding new keys, please also update DashcamSettingsManagerImpl#getPreferenceKeyResId(int) method.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PrefKey {
        /**
         * Returned when a preference string resource matches no known key; listeners are never
         * called with this value.
         */
        int INVALID_PREF_KEY = -1;
        int VIDEO_QUALITY = 0;
        int VIDEO_DURATION = 1;
        int RECORD_SOUND = 2;
        int ONE_TAP_RECORDING = 3;
        int AUTOMATIC_RECORDING = 4;
        int EDUCATION_FINISHED = 5;
        int SHOW_ROTATION_DIALOG = 6;
        /**
         * Any new key needs matching entries in both getPreferenceKeyResId and
         * getPreferenceKeyIndex, or it is neither stored nor reported.
         */
        int SHOW_PROMO_DIALOG = 7;
    }

    String PREFERENCES_NAME = "dashcam_preferences";

    /**
     * Set if education to DashcamMode has been already finished by user.
     *
     * @param finished true if education to DashcamMode has been finished, false otherwise
     */
    void setDashcamEducationFinished(boolean finished);

    /**
     * @return if education to DashcamMode has been already finished by user
     */
    boolean isDashcamEducationFinished();

    /**
     * @param quality int value of normalized video quality
     */
    void setVideoQualityValue(int quality);

    /**
     * @return normalized video quality value
     */
    int getVideoQualityValue();

    /**
     * @return dashcam video quality string resource id
     */
    @StringRes
    int getVideoQualityText();

    /**
     * Set video duration value.
     *
     * @param duration integer representing video duration in minutes
     */
    void setVideoDurationValue(int duration);

    /**
     * @return video duration preference value in minutes
     */
    int getVideoDurationValue();

    /**
     * @return duration dashcam video duration resource id
     */
    @StringRes
    int getVideoDurationText();

    /**
     * @return if record sound is enabled
     */
    boolean isRecordSoundEnabled();

    /**
     * @return if one tap recording is enabled
     */
    boolean isOneTapRecordingEnabled();

    /**
     * @return if automatic recording is enabled
     */
    boolean isAutomaticRecordingEnabled();

    /**
     * @return true if user does not disable showing rotation dialog in Dashcam screen
     */
    boolean shouldShowRotationDialog();

    /**
     * Set parameter if showing rotation dialog in Dashcam screen should be enabled.
     *
     * @param show boolean indicating to show rotation dialog
     */
    void setShouldShowRotationDialog(boolean show);

    /**
     * @return true if user does not disable showing promotion dialog in Dashcam screen
     */
    boolean shouldShowPromoDialog();

    /**
     * Set parameter if showing promotion dialog in Dashcam screen should be enabled.
     *
     * @param show boolean indicating to show promotion dialog in Dashcam screen
     */
    void setShouldShowPromoDialog(boolean show);

    /**
     * @param listener settings change listener to register.
     */
    void registerSettingsChangeListener(@NonNull OnSettingsChangedListener listener);

    /**
     * @param listener settings change listener to unregister.
     */
    void unregisterSettingsChangeListener(@NonNull OnSettingsChangedListener listener);

    /**
     * @return dashcam record sound preference key
     */
    String getRecordSoundPreferenceKey();

    /**
     * Called only for keys that map to a PrefKey other than INVALID_PREF_KEY.
     */
    interface OnSettingsChangedListener {
        /**
         * Callback for settings change event.
         *
         * @param prefKey one of {@link PrefKey} int values indicating which preference was changed
         */
        void onDashcamPreferenceChanged(@PrefKey int prefKey);
    }

}
