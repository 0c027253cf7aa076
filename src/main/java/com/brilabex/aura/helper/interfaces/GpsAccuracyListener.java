/*
 * Core event listener that receives whether the GPS position is now accurate.
 */
package com.brilabex.aura.helper.interfaces;

import com.brilabex.aura.helper.NativeMethodsHelper;

public interface GpsAccuracyListener extends NativeMethodsHelper.CoreEventListener {

    void onGpsAccuracyChanged(Boolean isAccurate);
}
