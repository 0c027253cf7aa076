/*
 * Holds one public static boolean switch per core or GUI feature, set to its default value here.
 * Because no switch is final, any code can change a value at run time, and every later read sees
 * that change, since each switch is a single shared field.
 */
package com.brilabex.aura.generated.features;

/**
 * Core and GUI features to control the application.
 */
public final class BrilabexFeatures {

    /**
     * Static but not final, so these are not compile-time constants: code that reads them gets the
     * current field value, not a copy built in at compile time.
     */
    public static boolean FEATURE_HIDE_NAVIGATION_SCREEN_TRIAL_BANNER = false;
    public static boolean FEATURE_STORE_CACHE = false;
    public static boolean FEATURE_NETWORK_MONITOR = false;
    public static boolean FEATURE_DEMO_IN_SEARCH = false;
    public static boolean FEATURE_FUSED_LOCATION_IN_NAVIGATE_MODE = true;
    public static boolean FEATURE_INCIDENTS = false;
    public static boolean FEATURE_NIGHTLY_STATISTICS_TO_BRILABEX_SERVER = false;
    public static boolean FEATURE_TRAVEL_SYNC = false;
    public static boolean FEATURE_FIX_OLD_SETTINGS = true;
    public static boolean FEATURE_COCKPIT = true;
    public static boolean FEATURE_TRAFFIC_NOTIFICATIONS = false;
    public static boolean FEATURE_SPEEDUP = true;
    public static boolean FEATURE_CAMERA_API_2 = false;
    public static boolean FEATURE_ROUTE_SELECTION_BOTTOM_SHEET = true;
    public static boolean FEATURE_SEARCH_AUTOCOMPLETE = false;
    public static boolean FEATURE_FULL_TEXT_SEARCH = true;
    public static boolean FEATURE_CHECK_MAP_LICENCE = false;
    public static boolean FEATURE_FULL_TEXT_SEARCH_VOICE_RECOGNITION = true;
    public static boolean FEATURE_FULL_TEXT_SEARCH_RESULT_PROTOTYPE = true;
    public static boolean FEATURE_DEMO_IN_NAVI = false;
    public static boolean FEATURE_HAS_EXTENDED_TRIAL = false;
    public static boolean FEATURE_INCIDENTS_LEVEL = false;
    public static boolean FEATURE_SEND_DRIVING_EVENT_TO_PS = true;
    public static boolean FEATURE_LOG_FROZEN_FRAMES = false;
    public static boolean FEATURE_HIDE_MONETIZATION_IN_TRIAL = true;
    public static boolean FEATURE_CRASHLYTICS_LOG_FRAGMENTS = true;
    public static boolean FEATURE_SIMPLE_LANE_ASSIST = false;
    public static boolean FEATURE_NEW_DOWNLOAD_MAP_FLOW = false;
    public static boolean FEATURE_SMART_BLUETOOTH = false;
    public static boolean FEATURE_ADVANCED_ROUTE_OVERVIEW = false;
}
