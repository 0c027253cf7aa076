/*
 * Permission helpers for Android screens: checking a grant, sending the user to the app's system
 * settings page, and choosing snackbar message and action texts for location and camera prompts.
 * They also build a snackbar anchored to a given view or to the current screen fragment.
 */
package com.brilabex.aura.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import com.brilabex.aura.fragments.AbstractScreenFragment;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.resources.ResourceManager;

import cz.talriria.bor3.R;

public class PermissionUtils {
    public static boolean checkPermission(Context context, String permission) {
        // A null context counts as not granted.
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void openPermissionScreen(Context context) {
        openPermissionScreen(context, false, null);
    }

    /**
     * Opens the system details page for this app's package, where permissions can be changed; the
     * optional toast is shown after that page is started.
     */
    public static void openPermissionScreen(final Context context, boolean hasToast, String toastText) {
        Uri packageUri = Uri.fromParts("package", context.getPackageName(), null);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        context.startActivity(intent);
        if (hasToast) {
            Toast.makeText(context, toastText, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the message first and the action label second; neverAskAgainChecked selects the
     * settings strings, otherwise the retry strings are used.
     */
    public static Pair<String, String> getLocationPermissionSnackBarTexts(boolean neverAskAgainChecked, Context context) {
        String snackbarText;
        String actionText;
        if (neverAskAgainChecked) {
            snackbarText = ResourceManager.getCoreString(context, cz.talriria.bor3.R.string.anui_permissions_location_snackbar_text_settings);
            actionText = ResourceManager.getCoreString(context, R.string.anui_permissions_snackbar_action_settings);
        } else {
            snackbarText = ResourceManager.getCoreString(context, cz.talriria.bor3.R.string.anui_permissions_location_snackbar_text_retry);
            actionText = ResourceManager.getCoreString(context, cz.talriria.bor3.R.string.anui_permissions_location_snackbar_action_retry);
        }
        return new Pair<>(snackbarText, actionText);
    }

    public static Pair<String, String> getCameraPermissionSnackBarTexts(boolean neverAskAgainChecked, Context context) {
        String snackbarText;
        String actionText;
        if (neverAskAgainChecked) {
            snackbarText = ResourceManager.getCoreString(context, cz.talriria.bor3.R.string.anui_realViewNavigation_cameraAccessRequired_settings);
            actionText = ResourceManager.getCoreString(context, R.string.anui_permissions_snackbar_action_settings);
        } else {
            // The camera retry case reuses the location retry action label.
            snackbarText = ResourceManager.getCoreString(context, cz.talriria.bor3.R.string.anui_permissions_camera_button_enable);
            actionText = ResourceManager.getCoreString(context, cz.talriria.bor3.R.string.anui_permissions_location_snackbar_action_retry);
        }
        return new Pair<>(snackbarText, actionText);
    }

    public static Snackbar getSnackbar(FragmentManager fragmentManager, String text) {
        // Duration 0 equals Snackbar.LENGTH_LONG, and the view comes from the current screen
        // fragment.
        return getSnackbar(fragmentManager, text, 0, null);
    }

    /**
     * Without rootView, the fragment in the layer_base container must be an AbstractScreenFragment
     * with a non-null snackbar view. Otherwise null is returned, and the caller must handle that.
     */
    public static Snackbar getSnackbar(FragmentManager fragmentManager, String text, int duration, View rootView) {
        View view = rootView;
        if (view == null) {
            final Fragment fragment = fragmentManager.findFragmentById(cz.talriria.bor3.R.id.layer_base);
            View friendlyView = null;
            if (fragment != null && fragment instanceof AbstractScreenFragment) {
                friendlyView = ((AbstractScreenFragment) fragment).getSnackbarFriendlyView();
            }
            if (fragment == null || friendlyView == null) {
                return null;
            } else {
                view = friendlyView;
            }
        }

        final Context context = view.getContext();

        // The action text colour is set here though no action is added; callers add it to the
        // returned snackbar, which is not yet shown.
        return Snackbar.make(view, text, duration).setActionTextColor(UiUtils.getColor(context, cz.talriria.bor3.R.color.screamin_green));
    }
}
