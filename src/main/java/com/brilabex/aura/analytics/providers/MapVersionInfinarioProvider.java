/*
 * Extends the identification attributes with the newest map type and version reported natively.
 * When the native call returns null, it writes "no map" instead.
 */
package com.brilabex.aura.analytics.providers;

import android.content.Context;

import com.brilabex.aura.map.MapControlsManager;

import java.util.Map;

public class MapVersionInfinarioProvider extends IdentificationInfinarioProvider {

    public MapVersionInfinarioProvider(Context context) {
        super(context);
    }

    @Override
    public void fillAttributes(Map<String, Object> attributes) {
        // The superclass attributes go in first, so the map version put below replaces any value
        // they set under the same key.
        super.fillAttributes(attributes);
        final String nativeMapVersion = MapControlsManager.nativeGetNewestTypeAndVersion();
        if (nativeMapVersion == null) {
            attributes.put("map version", "no map");
        } else {
            attributes.put("map version", nativeMapVersion);
        }
    }
}
