/*
 * Core event listener with a single callback for a click on a pin.
 */
package com.brilabex.aura.helper.interfaces;

import com.brilabex.aura.helper.NativeMethodsHelper;

public interface PinClickListener extends NativeMethodsHelper.CoreEventListener {

    void onPinClick();
}
