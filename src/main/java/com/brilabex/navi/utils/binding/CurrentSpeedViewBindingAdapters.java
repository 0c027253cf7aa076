/*
 * Binds a speed value, its unit text and a speeding flag onto a CurrentSpeedView; all three
 * attributes must be present for the adapter to run.
 */
package com.brilabex.navi.utils.binding;

import androidx.databinding.BindingAdapter;

import com.brilabex.navi.views.navigation.CurrentSpeedView;

public class CurrentSpeedViewBindingAdapters {

    @BindingAdapter({"speed", "units", "speeding"})
    public static void setCurrentSpeed(CurrentSpeedView currentSpeedView, int currentSpeed, String speedUnits, boolean speeding) {
        currentSpeedView.setCurrentSpeed(currentSpeed, speedUnits);
        currentSpeedView.setBgColor(speeding);
        // postInvalidate schedules a redraw from any thread, so the view repaints with the new
        // speed and background.
        currentSpeedView.postInvalidate();
    }
}
