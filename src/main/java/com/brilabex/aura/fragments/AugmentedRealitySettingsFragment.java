/*
 * Lets the user aim the augmented-reality camera by dragging on the screen. Horizontal drags
 * change a yaw-like angle and vertical drags a pitch-like angle, and each change goes straight to
 * the native layer. The current rotation is first fetched from native code, and only then is the
 * touch listener attached, so drags start from the real values. Both angles are saved to shared
 * preferences whenever a finger lifts. The info overlay fades out on the first touch.
 */
package com.brilabex.aura.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.map.MapControlsManager;
import com.brilabex.aura.views.font_specials.STextView;
import com.brilabex.aura.views.font_specials.SToolbar;

import cz.talriria.bor3.R;

public class AugmentedRealitySettingsFragment extends AbstractScreenFragment {

    /**
     * Preference keys come from string resources in onAttach, before any touch can save to them.
     */
    private String horizontalAngleKey;
    private String verticalAngleKey;

    /**
     * Replaced by the native values before touch handling starts.
     */
    private float horizontalAngle = 0f;
    private float verticalAngle = 0f;

    /**
     * Makes the tooltip fade run only once for each view.
     */
    private boolean tooltipVisible = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        horizontalAngleKey = context.getString(R.string.real_view_navigation_camera_rotation_horizontal_angle);
        verticalAngleKey = context.getString(R.string.real_view_navigation_camera_rotation_vertical_angle);
    }

    @Override
    protected void onSetupToolbar(SToolbar toolbar) {
        super.onSetupToolbar(toolbar);
        // The save button only leaves the screen; the values are already saved on each finger
        // lift.
        toolbar.findViewById(R.id.saveButton).setOnClickListener(v -> performHomeAction());
        ((STextView) toolbar.findViewById(R.id.toolbarTitle)).setCoreText(R.string.anui_realViewNavigation_settings_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_augmented_reality_settings, container, false);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Context parentContext = getContext();
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(parentContext);

        // Without a context no gestures are set up, and the screen stays inert.
        if (parentContext == null) {
            return;
        }

        final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Only the stronger axis of each scroll step is applied.
                if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                    // The scroll distance is the previous position minus the current one, so a 30
                    // px drag to the right gives distanceX = -30 and adds 2 to the angle.
                    final float horizontalAngle = AugmentedRealitySettingsFragment.this.horizontalAngle - (distanceX / 15);
                    // A step that would pass ±60 is dropped, not clamped, so the angle stays at
                    // its last value inside the range.
                    if (Math.abs(horizontalAngle) <= 60.f) {
                        AugmentedRealitySettingsFragment.this.horizontalAngle = horizontalAngle;
                        MapControlsManager.nativeSetAugmentedRealityRotationAsync(AugmentedRealitySettingsFragment.this.horizontalAngle);
                    }
                } else {
                    // The vertical axis is half as sensitive, 30 px per unit, and its limit is
                    // ±30.
                    final float verticalAngle = AugmentedRealitySettingsFragment.this.verticalAngle - (distanceY / 30);
                    if (Math.abs(verticalAngle) <= 30.f) {
                        AugmentedRealitySettingsFragment.this.verticalAngle = verticalAngle;
                        MapControlsManager.nativeSetAugmentedRealityYRotationAsync(AugmentedRealitySettingsFragment.this.verticalAngle);
                    }
                }
                return true;
            }
        };

        final GestureDetector gestureDetector = new GestureDetector(view.getContext(), gestureListener) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // The base detector must see every event so onScroll keeps firing.
                super.onTouchEvent(event);

                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Both angles are saved on each lift, even if only one of them changed.
                    final SharedPreferences.Editor edit = prefs.edit();
                    edit.putFloat(horizontalAngleKey, horizontalAngle);
                    edit.putFloat(verticalAngleKey, verticalAngle);
                    edit.apply();
                }

                // Any touch, not only a drag, fades out the overlay text.
                if (tooltipVisible) {
                    tooltipVisible = false;
                    UiUtils.fadeOutView(view.findViewById(R.id.overlayInfoTextContainer), 500L, null, true);
                }

                return true;
            }
        };

        MapControlsManager.nativeGetAugmentedRealityRotationAsync(rotation -> {
            // Index 0 holds the horizontal angle and index 1 the vertical angle.
            horizontalAngle = rotation[0];
            verticalAngle = rotation[1];

            view.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the flag set to true in AugmentedRealityDialogFragment.
        MapControlsManager.nativeSetAugmentedRealitySettingsOpened(false);
    }
}
