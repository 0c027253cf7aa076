/*
 * Core event listener that receives the name of the current road when it changes.
 */
package com.brilabex.aura.helper.interfaces;

import com.brilabex.aura.helper.NativeMethodsHelper;

public interface CurrentStreetChangeListener extends NativeMethodsHelper.CoreEventListener {

    void onCurrentStreetChange(String roadName);
}
