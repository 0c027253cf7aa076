package com.brilabex.navi.utils.fragments;

import android.app.Activity;

/**
 * Results 1 to 6 sit beside the Activity values -1 for OK and 0 for canceled, so none of them
 * collides.
 */
public interface FragmentResultCode {
	int RESULT_OK = Activity.RESULT_OK; //must be RESULT_OK to fragment work
	int RESULT_CANCELED = Activity.RESULT_CANCELED; //must be RESULT_CANCELED to fragment work
	int RESULT_ERROR = 1;
	int RESULT_ROUTE_FINISHED = 2;
	int RESULT_NEW_DESTINATION = 3;
	int RESULT_PRIMARY_ACTION = 4;
	int RESULT_SECONDARY_ACTION = 5;
	int RESULT_ASSIGN_AS_START = 6;
}
