/*
 * Core event listener with a single callback for when terrain has been processed.
 */
package com.brilabex.aura.helper.interfaces;

import com.brilabex.aura.helper.NativeMethodsHelper;

public interface TerrainProcessedListener extends NativeMethodsHelper.CoreEventListener {

    void onTerrainProcessed();
}
