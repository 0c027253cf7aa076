/*
 * Core event listener for speed camera updates: start, finish, and already up to date.
 */
package com.brilabex.aura.helper.interfaces;

import com.brilabex.aura.helper.NativeMethodsHelper;

public interface SpeedCamsListener extends NativeMethodsHelper.CoreEventListener {

    void onSpeedCamsUpdateStarted();
    void onSpeedCamsUpdateFinished();
    void onSpeedCamsUpToDate();
}
