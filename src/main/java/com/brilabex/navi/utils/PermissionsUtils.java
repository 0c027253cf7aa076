/*
 * Shows a snackbar after a permission is denied and sends its Enable action either to the app's
 * settings screen or to a retry callback. The choice is made once, when the snackbar is built,
 * from whether PermissionsManager says a rationale should be shown, and the same flag picks the
 * message text. Fine and coarse location share strings, and camera has its own. Any other
 * permission falls back to the blank string resource.
 */
package com.brilabex.navi.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;
import com.brilabex.kit.R;
import com.brilabex.navi.managers.permissions.PermissionsManager;

import org.jetbrains.annotations.NotNull;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;

public class PermissionsUtils {

	public interface OnRetryListener {
		void retry();
	}

	public static void showPermissionDeniedSnackBar(@NonNull View view, @NonNull PermissionsManager permissionsManager, @NotNull Components.PermissionDeniedSnackBarComponent permissionDeniedSnackBarComponent) {
		// without a rationale to show, the snackbar action opens the app settings instead of retrying
		boolean openSettings = !permissionsManager.shouldShowRationaleForPermission(permissionDeniedSnackBarComponent.getDeniedPermission());

		GuiUtils.createSnackBar(view, getPermissionSnackBarTextRes(permissionDeniedSnackBarComponent.getDeniedPermission(), openSettings), Snackbar.LENGTH_LONG, R.string.enable, v -> onPermissionSnackBarAction(openSettings, permissionDeniedSnackBarComponent, v))
				.show();
	}

	/**
	 * Runs when the action is clicked. openSettings was captured at show time, so a later change
	 * in rationale state does not change the branch taken.
	 */
	private static void onPermissionSnackBarAction(boolean openSettings, Components.PermissionDeniedSnackBarComponent permissionDeniedSnackBarComponent, View v) {
		if (openSettings) {
			GuiUtils.openPermissionScreen(v.getContext(), getPermissionScreenInfoRes(permissionDeniedSnackBarComponent.getDeniedPermission()));
		} else {
			permissionDeniedSnackBarComponent.getRetryListener().retry();
		}
	}

	@StringRes
	private static int getPermissionSnackBarTextRes(@NonNull String deniedPermission, boolean openSettings) {
		switch (deniedPermission) {
			case ACCESS_FINE_LOCATION:
			case ACCESS_COARSE_LOCATION:
				return openSettings ? R.string.permission_location_snack_bar_text_settings : R.string.permission_location_snack_bar_text;
			case CAMERA:
				return openSettings ? R.string.camera_permission_is_disabled_enable_in_settings : R.string.enable_camera_access;
		}
		// Any permission not listed above gets the blank string, whichever way openSettings is
		// set.
		return R.string.blank_string;
	}

	@StringRes
	private static int getPermissionScreenInfoRes(@NonNull String deniedPermission) {
		switch (deniedPermission) {
			case ACCESS_FINE_LOCATION:
			case ACCESS_COARSE_LOCATION:
				return R.string.permission_screen_location_info;
			case CAMERA:
				return R.string.please_enable_permission_camera_on_this_screen;
		}

		// This text is shown as a long toast when the settings screen opens; unlisted permissions
		// get the blank string.
		return R.string.blank_string;
	}
}
