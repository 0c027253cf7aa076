package com.brilabex.navi.managers.settings;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.brilabex.navi.managers.settings.model.RoutePlanningSettings;
import com.brilabex.sdk.route.RoutingOptions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Contract for reading and writing app preferences and notifying listeners per preference key.
 */
public interface SettingsManager {

    /**
     * Listeners are registered per key and receive only the key that changed, not its new value.
     */
    interface OnSettingsChangedListener {

        /**
         * Callback method to be invoked when some setting has been changed.
         *
         * @param key Integer PrefKey containing id of the setting which has been changed.
         * @see PrefKey
         */
        void onPreferenceChanged(@PrefKey int key);
    }

    /**
     * The IntDef constants have source retention, so only their plain int values exist at runtime.
     * Stored values therefore depend on these exact numbers.
     */
    @IntDef({FuelType.GAS, FuelType.DIESEL, FuelType.CNG, FuelType.LPG})
    @Retention(RetentionPolicy.SOURCE)
    @interface FuelType {
        int GAS = 0;
        int DIESEL = 1;
        int CNG = 2;
        int LPG = 3;
    }

    @IntDef({AppTheme.AUTO, AppTheme.DAY, AppTheme.NIGHT})
    @Retention(RetentionPolicy.SOURCE)
    @interface AppTheme {
        int AUTO = 0;
        int DAY = 1;
        int NIGHT = 2;
    }

    @IntDef({DrivingMode.MODE_2D, DrivingMode.MODE_3D})
    @Retention(RetentionPolicy.SOURCE)
    @interface DrivingMode {
        int MODE_2D = 0;
        int MODE_3D = 1;
    }

    /**
     * Key values are sparse and are not in declaration order. For example, FULLSCREEN is 4 while
     * AUTOCLOSE_DIALOG is 5, and 3, 7, 9, 25 and 33 are unused. A new key must take an unused
     * number, because listeners are matched by this int.
     */
    @IntDef({PrefKey.INVALID_PREF_KEY, PrefKey.LANE_GUIDANCE, PrefKey.JUNCTION_VIEW, PrefKey.CURRENT_STREET,
             PrefKey.AUTOCLOSE_DIALOG, PrefKey.FULLSCREEN, PrefKey.CAMERA_2D_PROJECTION_PEDESTRIAN,
             PrefKey.SOUNDS_STATE, PrefKey.FUEL_TYPE, PrefKey.DISTANCE_FORMAT_TYPE,
             PrefKey.TIME_FORMAT_TYPE, PrefKey.GPS_FORMAT_TYPE, PrefKey.ROUTE_PLANNING_TOLL_ROADS,
             PrefKey.ROUTE_PLANNING_UNPAVED_ROADS, PrefKey.ROUTE_PLANNING_MOTORWAYS,
             PrefKey.ROUTE_PLANNING_FERRIES, PrefKey.ROUTE_PLANNING_CONGESTION_CHARGE_ZONES,
             PrefKey.ROUTE_PLANNING_COMPUTING_TYPE, PrefKey.APP_THEME, PrefKey.LOCK_ORIENTATION,
             PrefKey.ZOOM_CONTROLS, PrefKey.AUTO_ZOOM, PrefKey.SPEED_CAMERAS_ENABLED,
             PrefKey.VOICE_SELECTED_VOICE_ID, PrefKey.VOICE_SELECTED_VOICE_NAME,
             PrefKey.HOME_RECENT_LIST_ITEM_ENABLED, PrefKey.WORK_RECENT_LIST_ITEM_ENABLED,
             PrefKey.HUD_MAX_BRIGHTNESS, PrefKey.HUD_FLIPPED_VIEW, PrefKey.ONLINE_MODE,
             PrefKey.DRIVING_PROJECTION_MODE, PrefKey.VOICE_SELECTED_VOICE_LANGUAGE_ISO,
             PrefKey.NOTIFICATION_SPEED_LIMIT, PrefKey.NOTIFICATION_SHARP_CURVES,
             PrefKey.NOTIFICATION_RAILWAY_CROSSING, PrefKey.NOTIFICATION_OFFER_PARKING,
             PrefKey.NOTIFICATION_PLACES_ON_ROUTE, PrefKey.NOTIFICATIONS_MASTER_SWITCH,
             PrefKey.SCOUT_COMPUTE, PrefKey.TRAFFIC_ENABLED, PrefKey.SPEED_CAMERAS_SOUND_ENABLED,
             PrefKey.BLUETOOTH_ENABLED, PrefKey.BLUETOOTH_HFP, PrefKey.SDK_DEBUG_VIEW,
             PrefKey.GPS_LOGGER, PrefKey.TRAFFIC_TRACKING_ENABLED, PrefKey.CONTACTS_RECENT_LIST_ITEM_ENABLED})
    @Retention(RetentionPolicy.SOURCE)
    @interface PrefKey {
        // -1 sits outside the range used by the real keys and marks the absence of a key.
        int INVALID_PREF_KEY = -1;
        int LANE_GUIDANCE = 0;
        int JUNCTION_VIEW = 1;
        int CURRENT_STREET = 2;
        // The declared value is 5 even though this constant comes before FULLSCREEN (4). Changing
        // either number would send change callbacks to the wrong listeners.
        int AUTOCLOSE_DIALOG = 5;
        int FULLSCREEN = 4;
        int CAMERA_2D_PROJECTION_PEDESTRIAN = 6;
        int SOUNDS_STATE = 8;
        int FUEL_TYPE = 10;
        int DISTANCE_FORMAT_TYPE = 11;
        int TIME_FORMAT_TYPE = 12;
        int GPS_FORMAT_TYPE = 13;
        int ROUTE_PLANNING_TOLL_ROADS = 14;
        int ROUTE_PLANNING_UNPAVED_ROADS = 15;
        int ROUTE_PLANNING_MOTORWAYS = 16;
        int ROUTE_PLANNING_FERRIES = 17;
        int ROUTE_PLANNING_CONGESTION_CHARGE_ZONES = 18;
        int ROUTE_PLANNING_COMPUTING_TYPE = 19;
        int APP_THEME = 20;
        int LOCK_ORIENTATION = 21;
        int ZOOM_CONTROLS = 22;
        int AUTO_ZOOM = 23;
        int SPEED_CAMERAS_ENABLED = 24;
        // The declared value is 35, not the 25 its position suggests. Listeners registered for
        // this key must use 35.
        int VOICE_SELECTED_VOICE_LANGUAGE_ISO = 35;
        int VOICE_SELECTED_VOICE_ID = 26;
        int VOICE_SELECTED_VOICE_NAME = 27;
        int HOME_RECENT_LIST_ITEM_ENABLED = 28;
        int WORK_RECENT_LIST_ITEM_ENABLED = 29;
        int HUD_MAX_BRIGHTNESS = 30;
        int HUD_FLIPPED_VIEW = 31;
        int ONLINE_MODE = 32;
        int DRIVING_PROJECTION_MODE = 34;
        int NOTIFICATION_SPEED_LIMIT = 36;
        int NOTIFICATION_SHARP_CURVES = 37;
        int NOTIFICATION_RAILWAY_CROSSING = 38;
        int NOTIFICATION_OFFER_PARKING = 39;
        int NOTIFICATION_PLACES_ON_ROUTE = 40;
        int NOTIFICATIONS_MASTER_SWITCH = 41;
        int SCOUT_COMPUTE = 42;
        int TRAFFIC_ENABLED = 43;
        int SPEED_CAMERAS_SOUND_ENABLED = 44;
        int BLUETOOTH_ENABLED = 45;
        int BLUETOOTH_HFP = 46;
        int SDK_DEBUG_VIEW = 47;
        int GPS_LOGGER = 48;
        int TRAFFIC_TRACKING_ENABLED = 49;
        int CONTACTS_RECENT_LIST_ITEM_ENABLED = 50;
    }

    /**
     * These constants, unlike the others, have class retention. The name MilesFeets is kept as is
     * because callers refer to it.
     */
    @IntDef({DistanceFormatType.MilesYards, DistanceFormatType.Kilometers, DistanceFormatType.MilesFeets})
    @Retention(RetentionPolicy.CLASS)
    @interface DistanceFormatType {
        int MilesYards = 0;
        int Kilometers = 1;
        int MilesFeets = 2;
    }

    @IntDef({GpsFormatType.Degrees, GpsFormatType.Minutes, GpsFormatType.Seconds})
    @Retention(RetentionPolicy.CLASS)
    @interface GpsFormatType {
        int Degrees = 0;
        int Minutes = 1;
        int Seconds = 2;
    }

    /**
     * @return Saved sound state value.
     */
    int getSavedSoundState();

    /**
     * Saves the sound state.
     *
     * @param soundVal Sound state value to store.
     */
    void saveSoundState(int soundVal);

    /**
     * @return int representing routing type, see RoutingType in sdk libraries.
     */
    @RoutingOptions.RoutingType
    int getRoutingType();

    /**
     * @param routingType int representing routing type, see RoutingType in sdk libraries.
     * @see RoutingOptions
     */
    void setRoutingType(@RoutingOptions.RoutingType int routingType);

    /**
     * @param prefKey int value of key whose changes should be listened to.
     */
    void registerSettingsChangeListener(@NonNull OnSettingsChangedListener listener, @PrefKey int prefKey);

    /**
     * @param prefKeyList List of Integers with PrefKey values.
     */
    void registerSettingsChangeListener(@NonNull OnSettingsChangedListener listener, List<Integer> prefKeyList);

    /**
     * @param prefKey int value of key whose changes should no longer be listened to.
     */
    void unregisterSettingsChangeListener(@NonNull OnSettingsChangedListener listener, @PrefKey int prefKey);

    /**
     * @param prefKeyList List of Integers with PrefKey values.
     */
    void unregisterSettingsChangeListener(@NonNull OnSettingsChangedListener listener, List<Integer> prefKeyList);

    /**
     * Resets all settings value to default.
     */
    void resetDefaults();

    /**
     * Set boolean value which saves value of camera projection settings based on current route mode.
     *
     * @param isCarPlanar State which is true if camera projection was changed to planar in car mode.
     */
    void saveCameraProjectionIn2D(boolean isCarPlanar, boolean isPedestrianPlanar);

    /**
     * @return value of {@link PrefKey#SCOUT_COMPUTE}.
     */
    boolean isScoutComputeEnabled();

    /**
     * @return true if {@link PrefKey#LANE_GUIDANCE} is enabled.
     */
    boolean isLaneGuidanceEnabled();

    /**
     * @return true if {@link PrefKey#JUNCTION_VIEW} is enabled.
     */
    boolean isJunctionViewEnabled();

    /**
     * @return true if {@link PrefKey#CURRENT_STREET} is enabled.
     */
    boolean isCurrentStreetEnabled();

    /**
     * @return true if {@link PrefKey#FULLSCREEN} is enabled.
     */
    boolean isFullscreenEnabled();

    /**
     * @return int representing {@link PrefKey#FUEL_TYPE}.
     */
    int getFuelType();

    /**
     * @param fuelType int representing fuel type, see FuelType.
     */
    void setFuelType(int fuelType);

    /**
     * @return {@link DistanceFormatType} specified in {@link PrefKey#DISTANCE_FORMAT_TYPE}
     */
    @DistanceFormatType
    int getDistanceFormatType();

    /**
     * @param formatType distance format
     * @see DistanceFormatType
     */
    void setDistanceFormatType(@DistanceFormatType int formatType);

    /**
     * @return {@link GpsFormatType} representing specified {@link PrefKey#GPS_FORMAT_TYPE}.
     */
    @GpsFormatType
    int getGpsFormatType();

    /**
     * @return true if {@link PrefKey#ROUTE_PLANNING_TOLL_ROADS} is enabled.
     */
    boolean isTollRoadsAllowed();

    /**
     * @param allowed value to set at route planning {@link PrefKey#ROUTE_PLANNING_TOLL_ROADS}.
     */
    void setTollRoadsAllowed(boolean allowed);

    /**
     * @return true if {@link PrefKey#ROUTE_PLANNING_UNPAVED_ROADS} is enabled.
     */
    boolean isUnpavedRoadsAllowed();

    /**
     * @param allowed value to set at route planning {@link PrefKey#ROUTE_PLANNING_UNPAVED_ROADS}.
     */
    void setUnpavedRoadsAllowed(boolean allowed);

    /**
     * @return true if {@link PrefKey#ROUTE_PLANNING_MOTORWAYS} is enabled.
     */
    boolean isMotorwaysAllowed();

    /**
     * @param allowed value to set at route planning {@link PrefKey#ROUTE_PLANNING_MOTORWAYS}.
     */
    void setMotorwaysAllowed(boolean allowed);

    /**
     * @return true if {@link PrefKey#ROUTE_PLANNING_FERRIES} is enabled.
     */
    boolean isFerriesAllowed();

    /**
     * @param allowed value to set at route planning {@link PrefKey#ROUTE_PLANNING_FERRIES}.
     */
    void setFerriesAllowed(boolean allowed);

    /**
     * @return true if {@link PrefKey#ROUTE_PLANNING_CONGESTION_CHARGE_ZONES} is enabled.
     */
    boolean isCongestionChargeZonesAllowed();

    /**
     * @param allowed value to set at route planning {@link PrefKey#ROUTE_PLANNING_CONGESTION_CHARGE_ZONES}.
     */
    void setCongestionChargeZonesAllowed(boolean allowed);

    /**
     * @return {@link RoutePlanningSettings} representing route planning settings saved at {@link PrefKey#ROUTE_PLANNING_MOTORWAYS}, {@link PrefKey#ROUTE_PLANNING_TOLL_ROADS},{@link PrefKey#ROUTE_PLANNING_FERRIES}, {@link PrefKey#ROUTE_PLANNING_UNPAVED_ROADS}, {@link PrefKey#ROUTE_PLANNING_CONGESTION_CHARGE_ZONES}.
     */
    @NonNull
    RoutePlanningSettings getRoutePlanningSettings();

    /**
     * @return true if {@link PrefKey#ONLINE_MODE} is enabled.
     */
    boolean isOnlineModeAllowed();

    /**
     * @param isOnline value to set at {@link PrefKey#ONLINE_MODE}.
     */
    void setOnlineMode(boolean isOnline);

    /**
     * @return {@link AppTheme} specified in {@link PrefKey#APP_THEME}.
     */
    int getNightModeValue();

    /**
     * @return screen orientation mode value specified in {@link PrefKey#LOCK_ORIENTATION}.
     */
    int getScreenOrientationModeValue();

    /**
     * @return true if {@link PrefKey#ZOOM_CONTROLS} is enabled.
     */
    boolean isZoomControlsAllowed();

    /**
     * @param allowed true if zoom controls setting {@link PrefKey#ZOOM_CONTROLS} should be enabled.
     */
    void setZoomControlsAllowed(boolean allowed);

    /**
     * @return true if {@link PrefKey#AUTO_ZOOM} is enabled.
     */
    boolean isAutoZoomAllowed();

    /**
     * @param allowed true if auto zoom controls setting {@link PrefKey#AUTO_ZOOM} should be enabled.
     */
    void setAutoZoomAllowed(boolean allowed);

    /**
     * @return true if {@link PrefKey#SPEED_CAMERAS_ENABLED} is enabled.
     */
    boolean isSpeedCamerasAllowed();

    /**
     * @param selectedVoiceId represents ID of the selected voice.
     */
    void setSelectedVoiceId(String selectedVoiceId);

    /**
     * @param languageIso represents languageIso of the selected voice.
     */
    void setSelectedVoiceLanguageIso(String languageIso);

    /**
     * @return ID of the selected voice.
     */
    String getSelectedVoiceId();

    /**
     * @return Language ISO of the selected voice.
     */
    String getSelectedVoiceLanguageIso();

    /**
     * @return true if {@link PrefKey#HUD_FLIPPED_VIEW} is enabled.
     */
    boolean isFlippedView();

    /**
     * @param flippedView true if {@link PrefKey#HUD_FLIPPED_VIEW} is enabled.
     */
    void setFlippedView(boolean flippedView);

    /**
     * @return true if {@link PrefKey#HUD_MAX_BRIGHTNESS} is enabled.
     */
    boolean isMaxBrightness();

    /**
     * @param maxBrightness true if {@link PrefKey#HUD_MAX_BRIGHTNESS} is enabled.
     */
    void setMaxBrightness(boolean maxBrightness);

    /**
     * @return true if current cameraSettings projection is set to 2D mode.
     */
    boolean isCameraCarProjectionIn2D();

    /**
     * @return true if current cameraSettings projection is set to 2D mode.
     */
    boolean isCameraPedestrianProjectionIn2D();

    /**
     * @return Name of the selected voice.
     */
    String getSelectedVoiceName();

    /**
     * @param selectedVoiceName Name of the selected voice
     */
    void setSelectedVoiceName(String selectedVoiceName);

    /**
     * @return true if {@link PrefKey#HOME_RECENT_LIST_ITEM_ENABLED} is enabled.
     */
    boolean isHomeRecentListItemEnabled();

    /**
     * Enables or disables the Home entry in Recents dialog.
     *
     * @param enabled to which the value of {@link PrefKey#HOME_RECENT_LIST_ITEM_ENABLED} should be set.
     */
    void setHomeRecentListItemEnabled(Boolean enabled);

    /**
     * @return true if {@link PrefKey#WORK_RECENT_LIST_ITEM_ENABLED} is enabled.
     */
    boolean isWorkRecentListItemEnabled();

    /**
     * Enables or disables the Work entry in Recents dialog.
     *
     * @param enabled to which the value of {@link PrefKey#WORK_RECENT_LIST_ITEM_ENABLED} should be set.
     */
    void setWorkRecentListItemEnabled(Boolean enabled);

    /**
     * @return true if {@link PrefKey#CONTACTS_RECENT_LIST_ITEM_ENABLED} is enabled.
     */
    boolean isContactsRecentListItemEnabled();

    /**
     * Enables or disables the Contacts Recent item in Recents dialog
     *
     * @param enabled to which the value of {@link PrefKey#CONTACTS_RECENT_LIST_ITEM_ENABLED} should be set.
     */
    void setContactsRecentListItemEnabled(boolean enabled);

    /**
     * @return Value of {@link PrefKey#NOTIFICATION_SPEED_LIMIT}.
     */
    boolean isNotificationSpeedLimitsEnabled();

    /**
     * @return Value of {@link PrefKey#NOTIFICATION_SHARP_CURVES}.
     */
    boolean isNotificationSharpCurvesEnabled();

    /**
     * @return Value of {@link PrefKey#NOTIFICATION_RAILWAY_CROSSING}.
     */
    boolean isNotificationRailwayCrossingEnabled();

    /**
     * @return Value of {@link PrefKey#NOTIFICATION_OFFER_PARKING}.
     */
    boolean isNotificationOfferParkingEnabled();

    /**
     * @return Value of {@link PrefKey#NOTIFICATION_PLACES_ON_ROUTE}.
     */
    boolean isNotificationPlacesOnRouteEnabled();

    /**
     * @return true if {@link PrefKey#SPEED_CAMERAS_SOUND_ENABLED} is enabled.
     */
    boolean isSpeedCamerasSoundEnabled();

    /**
     * @return true if {@link PrefKey#TRAFFIC_ENABLED} is enabled.
     */
    boolean isTrafficEnabled();

    /**
     * @return true if {@link PrefKey#BLUETOOTH_ENABLED} is enabled.
     */
    boolean isBluetoothEnabled();

    /**
     * @return true if {@link PrefKey#BLUETOOTH_HFP} is enabled.
     */
    boolean isBluetoothHFPEnabled();

    /**
     * @return true if {@link PrefKey#AUTOCLOSE_DIALOG} is enabled.
     */
    boolean isAutocloseDialogEnabled();

    /**
     * @return true if {@link PrefKey#SDK_DEBUG_VIEW} is enabled.
     */
    boolean isSdkDebugViewAllowed();

    /**
     * @param enabled to which the value of {@link PrefKey#TRAFFIC_TRACKING_ENABLED} should be set.
     */
    void setTrafficTrackingEnabled(boolean enabled);

    /**
     * @return true if {@link PrefKey#TRAFFIC_TRACKING_ENABLED} is enabled.
     */
    boolean isTrafficTrackingEnabled();

    /**
     * @return true if {@link PrefKey#GPS_LOGGER} is enabled.
     */
    boolean isGpsLoggerAllowed();

    /**
     * @param enabled to which the value of {@link PrefKey#GPS_LOGGER} should be set.
     */
    void setGpsLoggerAllowed(boolean enabled);

    /**
     * @return true if speech recognition is allowed.
     */
    boolean isSpeechRecognitionAllowed();
}
