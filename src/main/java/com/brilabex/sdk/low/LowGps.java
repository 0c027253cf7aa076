/*
 * Starts and stops location and orientation updates. startUpdate sets mStarted and asks
 * BrilabexContext for a callback once it is ready; that callback creates each manager only once
 * and then starts both. stopUpdate clears mStarted and stops whichever managers exist.
 */
package com.brilabex.sdk.low;

import android.content.Context;

import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.low.gps.GpsLocationManager;
import com.brilabex.sdk.low.gps.OrientationManager;

public class LowGps
{
	private static GpsLocationManager sLocationManager = null;
    private static OrientationManager sOrientationManager = null;
	/**
	 * Lets a stopUpdate that arrives before BrilabexContext finishes initializing cancel the pending
	 * start.
	 */
	private static boolean mStarted = false;

	public static void notifyPermissionGranted()
	{
		// Tells an existing location manager about the granted permission, then starts updates.
		if (sLocationManager != null)
            sLocationManager.onPermissionGranted();

        startUpdate();
	}

    private static void startUpdate() {
        mStarted = true;

        BrilabexContext.getInstance(new BrilabexContext.OnInitListener() {

            @Override
            public void onInitCompleted(BrilabexContext brilabexContext) {
                // mStarted can be cleared by stopUpdate before this callback runs; in that case
                // nothing starts.
                if (!mStarted)
                    return;

                Context context = brilabexContext.getContext();
                if (sLocationManager == null) {
                    sLocationManager = GpsLocationManager.createLocationManager(context);
                }

                if (sOrientationManager == null) {
                    sOrientationManager = new OrientationManager(context);
                }

                sLocationManager.startLocationUpdate();
                sOrientationManager.start();
            }

            @Override
            public void onInitError(int errorCode) {
            }
        });
    }

    private static void stopUpdate() {
        // The flag is cleared before stopping so that a pending init callback will not start the
        // managers.
        mStarted = false;

        if (sLocationManager != null)
            sLocationManager.stopLocationUpdate();

        if (sOrientationManager != null)
            sOrientationManager.stop();
    }
}
