/*
 * Keeps the dash-cam preferences consistent with runtime permissions. Turning on sound recording
 * without the microphone permission requests it under code 79. Turning on autostart without the
 * camera or storage permission shows an explanatory dialog whose OK button requests both under
 * code 78. onRequestPermissionsResult then unchecks the preference whose permission was refused,
 * and if the system will no longer ask, it shows a snackbar whose action opens the app's
 * permission settings.
 */
package com.brilabex.aura.settings.fragments;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.CheckBoxPreference;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.brilabex.aura.helper.CustomDialogFragment;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.utils.PermissionUtils;

import cz.talriria.bor3.R;

public class DashCamSettingsFragment extends SettingsFragment {

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // This reacts only when the checkbox was turned on, because turning it off needs no
        // permission; the key is matched against the same string resource used as the preference
        // key.
        if (s.equals(getString(R.string.settings_blackbox_record_sound))
                && sharedPreferences.getBoolean(s, false)
                && !PermissionUtils.checkPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
            // Request code 79 routes the answer to the first case in onRequestPermissionsResult.
            requestPermissions(new String[] { Manifest.permission.RECORD_AUDIO }, 79);
        }
        if (s.equals(getString(R.string.settings_blackbox_autostart)) && sharedPreferences.getBoolean(s, false)) {
            Context context = getContext();
            // The dialog appears if either permission is missing.
            if (!PermissionUtils.checkPermission(context, Manifest.permission.CAMERA)
                    || !PermissionUtils.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                new CustomDialogFragment.Builder(context)
                        .body(R.string.anui_permissions_dashcam_autostart_dialog_text)
                        .positiveButton(R.string.anui_button_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Both permissions are requested even if one is already granted,
                                // in this fixed order: camera first, then storage. The result
                                // handler relies on that order when it reads indexes 0 and 1 under
                                // code 78.
                                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 78);
                            }
                        }).build().showAllowingStateLoss("dash_cam_auto_start_permission_dialog");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted;
        final Context context = getContext();
        switch (requestCode) {
            case 79:
                // An empty result array, as when the request is cancelled, leaves the checkbox
                // unchanged.
                if (grantResults.length >= 1) {
                    // A grant counts only when both the result and the permission name at index 0
                    // match.
                    granted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && permissions[0].equals(Manifest.permission.RECORD_AUDIO);
                    if (!granted) {
                        // when permission is denied permanently, only SNACKBAR is showed where user can open permission settings menu
                        ((CheckBoxPreference) findPreferenceByKey(R.string.settings_blackbox_record_sound)).setChecked(false);
                        // After a denial, a false rationale check means the user chose not to be
                        // asked again; a plain denial only unchecks the box.
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                            showPermissionSnackBarWithAction(context, ResourceManager.getCoreString(
                                    context,
                                    R.string.anui_permissions_sound_snackbar_text_dont_ask_again
                                )
                            );
                        }
                    }
                }
                break;
            case 78:
                // Fewer than two results leave autostart checked.
                if (grantResults.length >= 2) {
                    boolean cameraPermissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && permissions[0].equals(Manifest.permission.CAMERA);
                    boolean storagePermissionGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED
                            && permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (!cameraPermissionGranted || !storagePermissionGranted) {
                        ((CheckBoxPreference) findPreferenceByKey(R.string.settings_blackbox_autostart)).setChecked(false);
                        // A permission counts as permanently refused only if it was denied and the
                        // system would no longer show a rationale. A granted permission also makes
                        // the rationale check return false, which is why the flag needs the
                        // !granted term.
                        boolean noCameraPermission = !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                                && !cameraPermissionGranted;
                        boolean noStoragePermission = !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                && !storagePermissionGranted;
                        // Example: camera permanently denied and storage granted gives
                        // noCameraPermission true and noStoragePermission false, so the snackbar
                        // names the camera only. If both were denied just once, neither flag is
                        // set and only the checkbox is cleared.
                        if (noCameraPermission && noStoragePermission) {
                            showCameraOrStoragePermissionSnackBarWithAction(context, R.string.anui_camera_and_storage);
                        } else if (noCameraPermission) {
                            showCameraOrStoragePermissionSnackBarWithAction(context, R.string.anui_camera);
                        } else if (noStoragePermission) {
                            showCameraOrStoragePermissionSnackBarWithAction(context, R.string.anui_storage);
                        }
                    }
                }
                break;
        }
    }

    private void showCameraOrStoragePermissionSnackBarWithAction(Context context, @StringRes int permissionTypeResId) {
        // The "don't ask again" template is filled with the localized name of the refused
        // permission type: camera, storage or both.
        showPermissionSnackBarWithAction(context, String.format(ResourceManager.getCoreString(
                context,
                R.string.anui_permissions_dashcam_autostart_snackbar_text_dont_ask_again),
                ResourceManager.getCoreString(context, permissionTypeResId)));
    }

    private void showPermissionSnackBarWithAction(@NonNull final Context context, String snackbarText) {
        // The snackbar is anchored to this fragment's root view. Its action uses the captured
        // context to open the permission screen, which is why the parameter is final.
        Snackbar.make(
                getRootView(), snackbarText, Snackbar.LENGTH_LONG
        )
                .setAction(
                        ResourceManager.getCoreString(context, R.string.anui_permissions_snackbar_action_settings),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PermissionUtils.openPermissionScreen(context);
                            }
                        }
                )
                .setActionTextColor(UiUtils.getColor(context, R.color.screamin_green))
                .show();
    }
}
