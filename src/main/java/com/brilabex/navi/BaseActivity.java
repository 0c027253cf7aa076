package com.brilabex.navi;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.location.GpsChecker;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.userinteraction.UserInteractionController;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Base of the app's full screens: it reports every user interaction and asks the system for the
 * runtime permissions its PermissionsManager requests, handing the answer back to that manager.
 */
public abstract class BaseActivity extends BrilabexCommonActivity implements PermissionsManager.PermissionsRequester {

	private static final int REQUEST_CODE_PERMISSIONS = 1;

	@Inject
	protected UserInteractionController userInteractionController;
	@Inject
	protected Lazy<PermissionsManager> permissionsManager;
	@Inject
	protected Lazy<LocationManager> locationManager;
	@Inject
	protected ConnectivityManager connectivityManager;
	@Inject
	protected AnalyticsLogger analyticsLogger;
	@Inject
	protected GpsChecker gpsChecker;
	@Inject
	protected PermissionsCheckerImpl permissionsChecker;

	@Override
	public void onUserInteraction() {
		super.onUserInteraction();
		userInteractionController.onUserInteraction();
	}

	@Override
	public void requestPermissions(@NonNull String[] permissions) {
		ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSIONS);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == REQUEST_CODE_PERMISSIONS) {
			permissionsManager.get().onRequestPermissionsResult(permissions, grantResults);
		}
	}
}
