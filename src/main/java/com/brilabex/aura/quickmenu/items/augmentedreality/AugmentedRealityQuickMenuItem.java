/*
 * Quick-menu toggle for real-view navigation. Between onCreate and onDestroy it listens for
 * augmented-reality start and finish events, flips its title between start and stop, and refreshes
 * the last quick-menu view it acted from. doAction passes through ordered gates: license,
 * dash-cam, camera permission, then a one-time info dialog, and only after all of them toggles the
 * mode. Enabling also locks vehicle auto-rotation and asynchronously restores any saved camera
 * angles.
 */
package com.brilabex.aura.quickmenu.items.augmentedreality;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.fragments.AugmentedRealityDialogFragment;
import com.brilabex.aura.helper.EventReceivers.MapEventsReceiver;
import com.brilabex.aura.helper.ObjectHandler;
import com.brilabex.aura.helper.SToast;
import com.brilabex.aura.helper.interfaces.AugmentedRealityListener;
import com.brilabex.aura.map.MapControlsManager;
import com.brilabex.aura.utils.PermissionUtils;
import com.brilabex.aura.views.QuickMenuView;

import cz.talriria.bor3.R;

import java.lang.ref.WeakReference;

public class AugmentedRealityQuickMenuItem extends BaseAugmentedRealityQuickMenuItem implements AugmentedRealityListener {

    /**
     * Holds the view passed to the latest doAction, so listener callbacks can refresh it without
     * keeping it alive. It stays null until the first doAction, so events before that refresh
     * nothing.
     */
    private WeakReference<QuickMenuView> quickMenuViewWeakReference;
    /**
     * Changed only by the started and finished events, never by doAction itself.
     */
    private boolean mIsAugmentedRealityEnabled;
    /**
     * Called when the camera permission is missing; the host is expected to call
     * onCameraPermissionGranted once it is granted.
     */
    private final PermissionCallback mPermissionCallback;

    public interface PermissionCallback {
        void requestCameraARPermission();
    }

    public AugmentedRealityQuickMenuItem(Context context, PermissionCallback permissionCallback) {
        super(context);
        this.mPermissionCallback = permissionCallback;
    }

    /**
     * Must be paired with onDestroy, which removes this listener again.
     */
    public void onCreate() {
        MapEventsReceiver.registerAugmentedRealityListener(this);
    }

    @Override
    protected int getTitleResId() {
        return mIsAugmentedRealityEnabled ? R.string.anui_quickMenu_labelStop : R.string.anui_quickMenu_realViewNavigation;
    }

    @Override
    public void onAugmentedRealityStarted() {
        mIsAugmentedRealityEnabled = true;
        notifyChanged();
    }

    @Override
    public void onAugmentedRealityFinished() {
        mIsAugmentedRealityEnabled = false;
        notifyChanged();
    }

    @Override
    public int doAction(Activity activity, QuickMenuView quickMenuView) {
        // Stored before any gate, so even a tap that is refused sets the view that later events
        // refresh.
        quickMenuViewWeakReference = new WeakReference<>(quickMenuView);

        if (isLocked()) {
            openStoreListing();
            return 0;
        }

        // The dash cam counts as active whenever a fragment with its tag is present.
        if (isDashCamActive(activity)) {
            SToast.makeText(activity, R.string.anui_realViewNavigation_stopDashcam, Toast.LENGTH_LONG).show();
            return 1;
        }

        if (!PermissionUtils.checkPermission(activity, Manifest.permission.CAMERA)) {
            mPermissionCallback.requestCameraARPermission();
            return 1;
        }

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        final String isAugmentedRealityInfoDialogPreference = activity.getString(R.string.real_view_navigation_new_info_dialog);
        // The flag defaults to false, so the first tap that gets past the permission check takes
        // the info-dialog branch.
        final boolean isAugmentedRealityInfoDialog = preferences.getBoolean(isAugmentedRealityInfoDialogPreference, false);

        // On that first pass the dialog is shown only from an AppCompatActivity, but the flag is
        // saved in every case. The dialog therefore appears at most once, and this tap does not
        // toggle the mode; the next tap does.
        if (!isAugmentedRealityInfoDialog) {
            if (activity instanceof AppCompatActivity) {
                final DialogFragment dialogFragment = AugmentedRealityDialogFragment.newInstance();
                dialogFragment.show(((AppCompatActivity) activity).getSupportFragmentManager(), "AugmentedRealityDialogFragment");
            }

            preferences.edit().putBoolean(isAugmentedRealityInfoDialogPreference, true).apply();
            return 0;
        }

        // The target is the negation of the event-driven state, so the mode only counts as
        // switched once the native started or finished event arrives.
        setAugmentedRealityMode(activity, !mIsAugmentedRealityEnabled);
        return 0;
    }

    private boolean isDashCamActive(Activity activity) {
        return Fragments.findFragmentByTag(activity, "fragment_black_box_tag") != null;
    }

    /**
     * Re-runs the whole doAction, so the license, dash-cam and dialog checks apply again.
     */
    public void onCameraPermissionGranted(Activity activity, QuickMenuView quickMenuView) {
        doAction(activity, quickMenuView);
    }

    private void setAugmentedRealityMode(Activity activity, boolean enable) {
        // The steps run in order: lock auto-rotation, request the rotation restore, then switch
        // the native mode.
        handleLockState(enable);
        setSavedAugmentedRealityRotation(activity, enable);
        MapControlsManager.nativeSetAugmentedRealityAsync(enable);
    }

    private void handleLockState(boolean enable) {
        // Disabling does not undo the auto-rotate lock here.
        if (enable) {
            MapControlsManager.nativeLockVehicleAutoRotateAsync();
        }
    }

    private void setSavedAugmentedRealityRotation(Context context, boolean enable) {
        if (enable) {
            // The callback's value is not used; the callback only triggers the restore from saved
            // preferences.
            MapControlsManager.nativeGetAugmentedRealityRotationAsync(value -> {
                final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                final String yawAnglePreference = context.getString(R.string.real_view_navigation_camera_rotation_horizontal_angle);
                final String pitchAnglePreference = context.getString(R.string.real_view_navigation_camera_rotation_vertical_angle);
                final float yawAngle = preferences.getFloat(yawAnglePreference, 0);
                final float pitchAngle = preferences.getFloat(pitchAnglePreference, 0);

                // A stored angle of 0 means "nothing saved", and each axis is restored only if its
                // angle is non-zero. For example, yaw 15 with pitch 0 restores yaw only.
                final boolean restoreState = yawAngle != 0 || pitchAngle != 0;

                if (restoreState) {
                    final Handler handler = new Handler();
                    // After a 1000 ms delay on this Handler, the restore is handed to
                    // ObjectHandler, and the info toast is shown once the restore requests are
                    // issued.
                    handler.postDelayed(() -> ObjectHandler.post(() -> {

                        if (yawAngle != 0) {
                            MapControlsManager.nativeSetAugmentedRealityRotationAsync(yawAngle);
                        }

                        if (pitchAngle != 0) {
                            MapControlsManager.nativeSetAugmentedRealityYRotationAsync(pitchAngle, true);
                        }

                        SToast.makeText(context, R.string.anui_realViewNavigation_restoring_state_info, Toast.LENGTH_SHORT).show();
                    }), 1000);
                }
            });
        }
    }

    private void notifyChanged() {
        // The view is checked for null because it may already have been collected.
        if (quickMenuViewWeakReference != null && quickMenuViewWeakReference.get() != null) {
            quickMenuViewWeakReference.get().notifyChanged();
        }
    }

    public void onDestroy() {
        MapEventsReceiver.unregisterAugmentedRealityListener(this);
    }
}
