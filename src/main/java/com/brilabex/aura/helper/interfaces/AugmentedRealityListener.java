/*
 * Core event listener with callbacks for the start and the end of augmented reality.
 */
package com.brilabex.aura.helper.interfaces;

import com.brilabex.aura.helper.NativeMethodsHelper;

public interface AugmentedRealityListener extends NativeMethodsHelper.CoreEventListener {
    
    void onAugmentedRealityStarted();
    void onAugmentedRealityFinished();
}
