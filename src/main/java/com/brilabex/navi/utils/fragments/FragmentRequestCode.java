/*
 * Request codes that identify which screen asked for a fragment result, with @IntDef letting lint
 * restrict annotated ints to the listed set.
 */
package com.brilabex.navi.utils.fragments;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention keeps the annotation out of the compiled classes; it serves only checks at
 * build time.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({FragmentRequestCode.AVOIDS, FragmentRequestCode.NAVIGATE, FragmentRequestCode.COMPUTE_ROUTE_ROUTE_INFO_DRIVE,
        FragmentRequestCode.COMPUTE_ROUTE_ROUTE_SELECTION, FragmentRequestCode.FREE_DRIVE, FragmentRequestCode.NAVIGATION,
		FragmentRequestCode.BROWSE_MAP_FAVORITES, FragmentRequestCode.BROWSE_MAP_SEARCH, FragmentRequestCode.NAVIGATION_FAVORITES,
		FragmentRequestCode.NAVIGATION_SEARCH, FragmentRequestCode.POIDATA_RESULT, FragmentRequestCode.SELECT_HOME,
		FragmentRequestCode.SELECT_WORK, FragmentRequestCode.SELECT_NEW_FAVORITE, FragmentRequestCode.SELECT_SEARCH,
		FragmentRequestCode.FREE_DRIVE_SEARCH, FragmentRequestCode.FREE_DRIVE_FAVORITES, FragmentRequestCode.COMPUTE_ROUTE_ROUTE_INFO_WALK,
		FragmentRequestCode.PROFILE, FragmentRequestCode.SIGN_IN, FragmentRequestCode.RESTORE_ROUTE, FragmentRequestCode.TEXT_TO_SEARCH,
        FragmentRequestCode.CONTACTS_PERMISSION_FANCY_DIALOG_SEARCH, FragmentRequestCode.SELECT_FROM_MAP,
        FragmentRequestCode.WEB_VIEW, FragmentRequestCode.STORE, FragmentRequestCode.TRAVELBOOK,
        FragmentRequestCode.CONTACTS_PERMISSION_FANCY_DIALOG_SEARCH_SELECT,
        FragmentRequestCode.SOS, FragmentRequestCode.STORE_PURCHASE})
public @interface FragmentRequestCode {
	// Each code is distinct and falls between 8003 and 8037, so a returned result can be matched
	// to its request; 8005 and 8032 are not used here, and a new code must not reuse any existing
	// value.
	int AVOIDS = 8003;
	int NAVIGATE = 8004;
	int COMPUTE_ROUTE_ROUTE_INFO_DRIVE = 8018;
	int COMPUTE_ROUTE_ROUTE_INFO_WALK = 8019;
	int COMPUTE_ROUTE_ROUTE_SELECTION = 8017;
	int FREE_DRIVE = 8016;
	int NAVIGATION = 8008;

	int BROWSE_MAP_FAVORITES = 8009;
	int BROWSE_MAP_SEARCH = 8006;

	int NAVIGATION_FAVORITES = 8010;
	int NAVIGATION_SEARCH = 8007;

	int POIDATA_RESULT = 8011;

	int SELECT_HOME = 8012;
	int SELECT_WORK = 8013;
	int SELECT_NEW_FAVORITE = 8014;
	int SELECT_SEARCH = 8015;
    int SELECT_FROM_MAP = 8023;

	int FREE_DRIVE_SEARCH = 8021;
	int FREE_DRIVE_FAVORITES = 8022;

	int RESTORE_ROUTE = 8025;
    int TEXT_TO_SEARCH = 8024;

    // This code, DEFAULT_CATEGORIES and UPDATE_MAPS_DIALOG_RESULT are not in the @IntDef list, so
    // lint flags them where a @FragmentRequestCode value is expected.
    int ADD_WAYPOINT_SEARCH = 8020;

    int PROFILE = 8027;
    int SIGN_IN = 8026;
    int WEB_VIEW = 8029;
    int STORE = 8028;

    int TRAVELBOOK = 8030;
    int STORE_PURCHASE = 8031;

    int SOS = 8033;

    int CONTACTS_PERMISSION_FANCY_DIALOG_SEARCH = 8034;
    int CONTACTS_PERMISSION_FANCY_DIALOG_SEARCH_SELECT = 8035;
    int DEFAULT_CATEGORIES = 8036;

    int UPDATE_MAPS_DIALOG_RESULT = 8037;
}
