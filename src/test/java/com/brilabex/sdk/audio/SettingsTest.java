package com.brilabex.sdk.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.WarningsSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void audioAndWarningSettingsKeepWhatTheAppSet() {
        EngineStarter.start();
        AudioSettings.getInstance().setUnitSettings(AudioSettings.DistanceUnits.MilesFeets);
        assertEquals(AudioSettings.DistanceUnits.MilesFeets, AudioSettings.getInstance().getUnitSettings());

        ((WarningsSettings.Direction) NavigationManager.getSettings(WarningsSettings.Type.DIRECTION)).setNextDirectionDistance(250);
        WarningsSettings.PoisSearch pois = new WarningsSettings.PoisSearch();
        pois.setPoiCategories(Arrays.asList(12, 43));
        assertEquals(250, new WarningsSettings.Direction().getNextDirectionDistance());
        assertEquals(Arrays.asList(12, 43), new WarningsSettings.PoisSearch().getPoiCategories());

        pois.resetToDefault();
        assertTrue(pois.getPoiCategories().isEmpty());
    }
}
