/*
 * Receives the g-force box and peak whenever the linear acceleration peak changes.
 */
package com.brilabex.aura.cockpit;

import android.graphics.RectF;

public interface LinearAccelerationPeakListener {

    void onLinearAccelerationPeakChanged(RectF gBox, float peak);
}
