/*
 * Core event listener with callbacks for map movement and its end.
 */
package com.brilabex.aura.helper.interfaces;

import com.brilabex.aura.helper.NativeMethodsHelper;

public interface MapMoveListener extends NativeMethodsHelper.CoreEventListener {

    void onMapMove();
    void onMapMoveDone();
}
