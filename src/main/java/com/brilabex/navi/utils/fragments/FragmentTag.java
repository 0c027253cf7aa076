/*
 * String constants name each fragment when it is added or replaced, and @StringDef lets lint
 * restrict annotated strings to the listed tags. FragmentBuilder passes the tag to the transaction
 * and also uses it as the back-stack entry name, so the same value later finds the fragment
 * through findFragmentByTag and pops to it through clearBackStack.
 */
package com.brilabex.navi.utils.fragments;

import androidx.annotation.StringDef;

@StringDef({FragmentTag.MAP, FragmentTag.ROUTE_SCREEN, FragmentTag.FREE_DRIVE, FragmentTag.AVOIDS,
        FragmentTag.FAVORITES, FragmentTag.POI_GROUP, FragmentTag.MAP_SEARCH_RESULT, FragmentTag.PLACE_RESULTS,
        FragmentTag.STORE, FragmentTag.TRAVELBOOK, FragmentTag.WEB_VIEW,
        FragmentTag.NAVIGATE_CAR, FragmentTag.NAVIGATE_WALK, FragmentTag.POIDATA, FragmentTag.MANAGE_MAPS,
        FragmentTag.FRW_WELCOME, FragmentTag.FRW_MARKETING, FragmentTag.FRW_ONLINE_MAPS,
	FragmentTag.FRW_EMAIL, FragmentTag.STORE_PRODUCT_DETAIL, FragmentTag.FRW_CONTINENTS,
	FragmentTag.TRAVELBOOK, FragmentTag.SETTINGS, FragmentTag.VOICES_MANAGEMENT, FragmentTag.FULL_TEXT_SEARCH,
	FragmentTag.FULL_TEXT_SEARCH_RESULT, FragmentTag.RECENT_RESULT, FragmentTag.FAVORITE_NAME_DIALOG,
        FragmentTag.MAP_OVERLAY, FragmentTag.RATE_APP_LIKE_DIALOG, FragmentTag.RATE_APP_IMPROVEMENTS_DIALOG,
	FragmentTag.RATE_APP_QUESTION_DIALOG, FragmentTag.CONTACTS, FragmentTag.PERMISSION_FANCY_DIALOG,
	FragmentTag.SOS, FragmentTag.HOME_HIDE_DIALOG, FragmentTag.WORK_HIDE_DIALOG, FragmentTag.PREMIUM_LOCKED_DIALOG,
	FragmentTag.UPDATE_MAPS_DIALOG})
public @interface FragmentTag {
	// Every value must stay unique: two fragments sharing a tag make findFragmentByTag return only
	// one of them, and a pop by name goes to the most recent entry with that name.
	String MAP = "fragment_map_tag";
	String ROUTE_SCREEN = "fragment_route_screen_tag";
	String FREE_DRIVE = "fragment_drive_no_route_tag";
	String AVOIDS = "fragment_avoids_tag";
	String FAVORITES = "fragment_favorites_tag";
	String POI_GROUP = "poi_group_tag";
	String MAP_SEARCH_RESULT = "msp_search_result_tag";
	String PLACE_RESULTS = "place_results";
	String STORE = "fragment_store";
	String STORE_PRODUCT_DETAIL = "fragment_store_product_detail";
	String TRAVELBOOK = "fragment_travelbook";
	String WEB_VIEW = "web_view";
	String RECENT_RESULT = "recent_result_tag";
	String MAP_OVERLAY = "fragment_map_no_route_tag";

	String NAVIGATE_CAR = "fragment_navigate_car_tag";
	String NAVIGATE_WALK = "fragment_navigate_walk_tag";
	String POIDATA = "fragment_poidata_tag";
    String MANAGE_MAPS = "manage_maps_fragment_tag";

	String FRW_WELCOME = "fragment_frw_welcome_tag";
	String FRW_MARKETING = "fragment_frw_marketing_tag";
	String FRW_CONTINENTS = "fragment_frw_continents_tag";
	String FRW_ONLINE_MAPS = "fragment_frw_countries_tag";
	String FRW_EMAIL = "fragment_frw_email_tag";

	String SETTINGS = "settings_tag";
	String VOICES_MANAGEMENT = "voice_management_tag";

	String FULL_TEXT_SEARCH = "full_text_search_tag";
	String FULL_TEXT_SEARCH_RESULT = "full_text_search_result_tag";
	String FAVORITE_NAME_DIALOG = "favorite_name_dialog_tag";
	// SELECT_POI_DATA is not in the @StringDef list, so lint does not accept it where a
	// @FragmentTag is expected.
	String SELECT_POI_DATA = "selectPoiData";
	String RATE_APP_LIKE_DIALOG = "rate_app_like_dialog_tag";
	String RATE_APP_IMPROVEMENTS_DIALOG = "rate_app_improvements_dialog_tag";
	String RATE_APP_QUESTION_DIALOG = "rate_app_question_dialog_tag";
	String SOS = "fragment_sos";
	String CONTACTS = "fragment_contacts_tag";
	String PERMISSION_FANCY_DIALOG = "fragment_permission_fancy_dialog_tag";
	String HOME_HIDE_DIALOG = "home_hide_dialog_tag";
	String WORK_HIDE_DIALOG = "work_hide_dialog_tag";
	String PREMIUM_LOCKED_DIALOG = "fragment_premium_locked_dialog";
	String UPDATE_MAPS_DIALOG = "update_maps_dialog_tag";
}
