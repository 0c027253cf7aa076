/*
 * Runtime permission manager, held as a ViewModel and weakly bound to its current activity. Grant
 * checks go to a PermissionsCheckerImpl. Requests go to the bound activity when it implements
 * PermissionsRequester, and only one request may be pending at a time. The activity reports back
 * through onRequestPermissionsResult, which splits the results, tells the checker of each grant,
 * fires the pending callback and clears it.
 */
package com.brilabex.navi.managers.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class PermissionsManagerImpl extends ViewModel implements PermissionsManager {
	@NonNull
	private final PermissionsCheckerImpl checker;
	@Nullable
	private WeakReference<Activity> activityRef;
	@Nullable
	private volatile PermissionsCallback callback;

	public PermissionsManagerImpl(@NonNull PermissionsCheckerImpl checker) {
		this.checker = checker;
	}

	@Override
	public boolean hasPermissionGranted(String permission) {
		return checker.hasPermissionGranted(permission);
	}

	@Override
	public boolean shouldShowRationaleForPermission(String permission) {
		Activity activity = currentActivity();
		// With no bound activity, or one that has already been collected, this returns false.
		return (activity != null) && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
	}

	@Override
	public void requestPermission(String permission, PermissionCallback permissionCallback) {
		// A single-permission request is wrapped so that index 0 of each result list is the one
		// permission asked for.
		requestPermissions(new String[]{permission}, new PermissionsCallback() {
			@Override
			public void onPermissionsGranted(List<String> grantedPermissions) {
				if (permissionCallback != null) {
					permissionCallback.onPermissionGranted(grantedPermissions.get(0));
				}
				checker.onGrantedPermission(grantedPermissions.get(0));
			}

			@Override
			public void onPermissionsDenied(List<String> deniedPermissions) {
				if (permissionCallback != null) {
					permissionCallback.onPermissionDenied(deniedPermissions.get(0));
				}
			}
		});
	}

	@Override
	public synchronized void requestPermissions(String[] permissions, PermissionsCallback callback) {
		Activity activity = currentActivity();
		// If no live activity implements PermissionsRequester, nothing is sent and the callback is
		// never called.
		if ((activity != null) && (activity instanceof PermissionsManager.PermissionsRequester)) {
			if (this.callback == null) {
				this.callback = callback;
				((PermissionsManager.PermissionsRequester) activity).requestPermissions(permissions);
			} else {
				Timber.d("Request denied, because one already exists.Use method requestPermissions() to check the multiple permission at single request");
				// A second request made while one is pending is answered at once as denied for
				// every permission it listed, and the pending callback stays in place.
				callback.onPermissionsDenied(Arrays.asList(permissions));
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
		synchronized (this) {
			List<String> grantedPermissions = new ArrayList<>();
			List<String> deniedPermissions = new ArrayList<>();

			// grantResults must be at least as long as permissions. For example, permissions [A,
			// B] with results [GRANTED, DENIED] give granted [A] and denied [B].
			for (int i = 0; i < permissions.length; ++i) {
				if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
					grantedPermissions.add(permissions[i]);
					checker.onGrantedPermission(permissions[i]);
				} else {
					deniedPermissions.add(permissions[i]);
				}
			}

			if (callback != null) {
				if (!grantedPermissions.isEmpty()) {
					callback.onPermissionsGranted(grantedPermissions);
				}

				if (!deniedPermissions.isEmpty()) {
					callback.onPermissionsDenied(deniedPermissions);
				}
				// Clearing the callback frees the next requestPermissions call. Results that
				// arrive with no pending callback still update the checker.
				callback = null;
			}
		}
	}

	/**
	 * Binds manager to an {@link AppCompatActivity} instance this instance will internally use weak reference, so user isn't obligated to release it.
	 *
	 * @param activity activity instance
	 */
	public void bind(AppCompatActivity activity) {
		activityRef = new WeakReference<>(activity);
	}

	@Nullable
	private Activity currentActivity() {
		if (activityRef == null) {
			return null;
		}
		return activityRef.get();
	}
}
