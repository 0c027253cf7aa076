/*
 * Core event listener with a single callback for when points of interest are imported.
 */
package com.brilabex.aura.helper.interfaces;

import com.brilabex.aura.helper.NativeMethodsHelper;

public interface ImportPoiListener extends NativeMethodsHelper.CoreEventListener {

    void onPoiImported();
}
