package com.brilabex.enginestandin;

import com.brilabex.sdk.navigation.WarningsSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Engine stand-in (see {@link Engine}) for the natives of sdk/navigation/WarningsSettings that
 * the app uses: the engine keeps the distance of the next-direction warning and the POI
 * categories it searches along the way (0 and none until set); a reset to defaults drops them.
 */
@Implements(WarningsSettings.class)
public class ShadowWarningsSettings {
    @Implementation
    protected void ResetToDefault() {
        Engine.set("warnings.nextDirectionDistance", null);
        Engine.set("warnings.poiCategories", null);
    }

    @Implementation
    protected int GetNextDirectionDistance() {
        return Engine.setting("warnings.nextDirectionDistance", 0);
    }

    @Implementation
    protected void SetNextDirectionDistance(int value) {
        Engine.set("warnings.nextDirectionDistance", value);
    }

    @Implementation
    protected int[] GetSearchPoisCategories() {
        return Engine.setting("warnings.poiCategories", new int[0]).clone();
    }

    @Implementation
    protected void SetSearchPoisCategories(int[] values) {
        Engine.set("warnings.poiCategories", values.clone());
    }
}
