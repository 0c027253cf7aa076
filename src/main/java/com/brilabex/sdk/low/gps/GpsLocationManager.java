/*
 * Picks one of two location sources and passes each accepted fix to native code as a LocationInfo.
 * createLocationManager checks the fine-location permission once. It returns the fused-provider
 * variant when Play Services reports success, and the framework LocationManager variant otherwise.
 * Both variants share mHasGpsPermission: startLocationUpdate does nothing until it is true, and
 * onPermissionGranted sets it and calls openGpsBridge. Fixes from either variant go through
 * updateLocation, which converts the Location and hands it to the native UpdateLocation.
 */
package com.brilabex.sdk.low.gps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class GpsLocationManager
{
	/**
	 * Fastest rate, in milliseconds, at which the fused provider may deliver fixes;
	 * UPDATE_INTERVAL is the preferred rate.
	 */
	private static final int FASTEST_INTERVAL = 500;

	private static final int UPDATE_INTERVAL = 1000;

	/**
	 * Set at construction from the permission check and flipped to true by onPermissionGranted. It
	 * gates starting updates and, in the framework variant, removing them.
	 */
	protected boolean mHasGpsPermission = false;

	/**
	 * start location update
	 */
	public void startLocationUpdate()
	{
	}

	/**
	 * stop location update
	 */
	public void stopLocationUpdate()
	{
	}

	/**
	 * called when the location permission has been granted
	 */
	public abstract void onPermissionGranted();

	//-------------------------------------------------------------------------
	//	Helper functions
	//-------------------------------------------------------------------------

	/**
	 * Handles location update.
	 *
	 * @param location
	 */
	protected void updateLocation(Location location)
	{
		// A new LocationInfo is filled for every fix, so native code gets a distinct object per
		// call.
		LocationInfo loc = new LocationInfo();
		loc.setLocation(location);
		UpdateLocation(loc);
	}

	/**
	 * Open GPS bridge between Java and native
	 */
	protected static void openGpsBridge()
	{
		// Reports status value 1 to native code; both onPermissionGranted overrides call this
		// after setting the permission flag.
		StatusChange(1);
	}

	//-------------------------------------------------------------------------
	//	Static functions
	//-------------------------------------------------------------------------

	/**
	 * Creates instance of the proper gps location manager depending on the Google Play Service availability
	 *
	 * @param context App Context
	 * @return Instance of the inner implementation based on service availability
	 */
	public static GpsLocationManager createLocationManager(Context context)
	{
		// Both variants are built with the application context rather than the caller's context.
		Context appContext = context.getApplicationContext();
		boolean hasGpsPermission = hasGpsPermission(appContext);
		// Permission is sampled only here; a later grant must be reported through
		// onPermissionGranted or startLocationUpdate stays a no-op.
		return isGoogleApiAvailable(context) ? new GPlayServiceLocationManager(appContext, hasGpsPermission) : new AndroidLocationManager(appContext, hasGpsPermission);
	}

	/**
	 * Checks if the device has availability of google services
	 *
	 * @param context App Context
	 * @return True if device uses google services
	 */
	private static boolean isGoogleApiAvailable(Context context)
	{
		boolean isAvailable = false;
		try {
			// Any result other than SUCCESS, such as missing or outdated services, selects the
			// framework manager.
			isAvailable = (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS);
		} catch (NoClassDefFoundError exc) {
			//when google play is not connected then we can't use Google API and fallback to the standard api for gps
		}
		return isAvailable;
	}

	private static boolean hasGpsPermission(Context context)
	{
		return (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
	}

	/**
	 * passes the location update to native
	 *
	 * @param ioLoc new location
	 */
	private static native void UpdateLocation(LocationInfo ioLoc);

	/**
	 * notifies native about the gps status change
	 *
	 * @param iStatus gps status
	 */
	private static native void StatusChange(int iStatus);

	/**
	 * Framework-based source that listens to both the GPS and network providers and prefers GPS
	 * fixes.
	 */
	private static class AndroidLocationManager extends GpsLocationManager implements LocationListener
	{
		private final LocationManager mLocationManager;

		/**
		 * Wall-clock time of the most recent GPS fix, used to hold back network fixes; it is 0
		 * until the first GPS fix, so network fixes pass at first.
		 */
		private long mLastGpsChange;

		/**
		 * Main-looper handler; because the registering runnable runs on the main thread, and
		 * requestLocationUpdates without a looper uses the calling thread's, listener callbacks
		 * arrive on the main thread.
		 */
		private static final Handler sHandler = new Handler(Looper.getMainLooper());

		private boolean mWasStarted;
		private Runnable mLocRunnable;

		AndroidLocationManager(Context context, boolean hasGpsPermission)
		{
			mLocationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
			mHasGpsPermission = hasGpsPermission;
		}

		@Override
		public void onPermissionGranted()
		{
			mHasGpsPermission = true;
			openGpsBridge();
		}

		@Override
		public void startLocationUpdate()
		{
			if (!mWasStarted && mHasGpsPermission) {
				// The runnable is built once and reused so stopLocationUpdate can remove a pending
				// post of it.
				if (mLocRunnable == null) {
					mLocRunnable = new Runnable()
					{
						@Override
						public void run()
						{
							List<String> providers = mLocationManager.getAllProviders();
							if (providers.contains(LocationManager.GPS_PROVIDER)) {
								// At least 500 ms between updates and a minimum distance of 0 m,
								// so fixes are not filtered by movement; providers absent on the
								// device are skipped.
								mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 500, 0, AndroidLocationManager.this);
							}
							if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
								mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 500, 0, AndroidLocationManager.this);
							}

							// Set only after the requests are registered, on the main thread.
							mWasStarted = true;
						}
					};
				}
				sHandler.post(mLocRunnable);
			}
		}

		@Override
		public void stopLocationUpdate()
		{
			// Drops a start that was posted but has not run yet, so it cannot register the
			// listener after the stop.
			sHandler.removeCallbacks(mLocRunnable);
			if (mLocationManager != null && mHasGpsPermission) {
				mLocationManager.removeUpdates(this);
			}

			mWasStarted = false;
		}

		@Override
		public void onLocationChanged(Location loc)
		{
			// Network fixes pass only if no GPS fix arrived in the last 10 seconds. With a GPS fix
			// at t=0, a network fix at t=4000 ms is dropped and one at t=12000 ms is forwarded.
			if (LocationManager.NETWORK_PROVIDER.equals(loc.getProvider())) {
				if ((System.currentTimeMillis() - mLastGpsChange) > 10000) {
					updateLocation(loc);
				}
			}
			else if (LocationManager.GPS_PROVIDER.equals(loc.getProvider())) {
				mLastGpsChange = System.currentTimeMillis();
				updateLocation(loc);
			}
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras)
		{
		}

		@Override
		public void onProviderEnabled(String provider)
		{
		}

		@Override
		public void onProviderDisabled(String provider)
		{
		}
	}

	/**
	 * Play Services source that reads fixes from the fused provider on its own handler thread.
	 */
	private static class GPlayServiceLocationManager extends GpsLocationManager
	{
		private Handler mHandler;

		private LocationRequest mLocationRequest;

		/**
		 * Only the newest location in each result batch is forwarded; a batch without one is
		 * ignored.
		 */
		private final LocationCallback mLocationCallback = new LocationCallback()
		{
			@Override
			public void onLocationResult(LocationResult locationResult)
			{
				Location location = locationResult.getLastLocation();
				if (location != null) {
					updateLocation(location);
				}
			}
		};

		private final FusedLocationProviderClient mFusedLocationProviderClient;

		GPlayServiceLocationManager(Context context, boolean hasGpsPermission)
		{
			mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
			mHasGpsPermission = hasGpsPermission;
			createLocationRequest();
		}

		@Override
		public void onPermissionGranted()
		{
			mHasGpsPermission = true;
			openGpsBridge();
		}

		/**
		 * High-accuracy request at a preferred 1000 ms interval, with fixes no more often than
		 * every 500 ms.
		 */
		private void createLocationRequest()
		{
			mLocationRequest = LocationRequest.create();
			mLocationRequest.setInterval(UPDATE_INTERVAL);
			mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
			mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		}

		@Override
		public void startLocationUpdate()
		{
			if (mHasGpsPermission) {
				// The handler is assigned under the same lock that stopLocationUpdate and the
				// executor use, so they see a consistent value.
				synchronized (this) {
					HandlerThread handlerThread = new HandlerThread("GPlayServiceLocationManager");
					handlerThread.start();
					mHandler = new Handler(handlerThread.getLooper());
				}
				// The last known location is forwarded first, so native code can get a position
				// before the first periodic fix. Periodic updates are requested only after this
				// lookup completes, whether it succeeded or not.
				mFusedLocationProviderClient.getLastLocation()
						.addOnCompleteListener(onHandler(), task -> {
							Location location = task.isSuccessful() ? task.getResult() : null;
							if (location != null) {
								updateLocation(location);
							}
							requestUpdates();
						});
			}
		}

		/**
		 * Does nothing if stopLocationUpdate has already cleared the handler, so a late completion
		 * does not start updates.
		 */
		private synchronized void requestUpdates()
		{
			if (mHandler != null) {
				mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, mHandler.getLooper());
			}
		}

		@Override
		public void stopLocationUpdate()
		{
			// The callback is removed before the looper it is delivered on is quit.
			mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
			synchronized (this) {
				if (mHandler != null) {
					mHandler.getLooper().quit();
					mHandler = null;
				}
			}
		}

		/**
		 * Runs the completion listener on the handler thread; after a stop the command is dropped,
		 * so requestUpdates is not reached. Inside the lambda, this is the manager, so it locks
		 * the same monitor as the other methods.
		 */
		private Executor onHandler()
		{
			return command -> {
				synchronized (this) {
					if (mHandler != null) {
						mHandler.post(command);
					}
				}
			};
		}
	}
}
