package com.brilabex.navi.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.util.List;

public class FeatureSwitchesHelperTest {

    private final FeatureSwitchesHelper helper = FeatureSwitchesHelper.getInstance();

    @After
    public void restoreDefaults() {
        helper.setFeatureOverride(BrilabexFeatures.FEATURE_DEBUG_MENU, false, false);
        helper.setFeatureOverride(BrilabexFeatures.FEATURE_DASHCAM, true, false);
    }

    @Test
    public void switchesStartFromTheirAnnotationAndFollowOverrides() {
        assertTrue(BrilabexFeatures.FEATURE_DASHCAM.isActive());
        assertFalse(BrilabexFeatures.FEATURE_DEBUG_MENU.isActive());

        int[] notified = {0};
        FeatureSwitchesHelper.OnFeaturesChangedListener listener = () -> notified[0]++;
        helper.addOnFeaturesChangedListener(listener);
        helper.setFeatureOverride(BrilabexFeatures.FEATURE_DEBUG_MENU, true, true);
        helper.setFeatureOverride(BrilabexFeatures.FEATURE_DASHCAM, false, false);
        helper.removeOnFeaturesChangedListener(listener);

        assertTrue(BrilabexFeatures.FEATURE_DEBUG_MENU.isActive());
        assertFalse(BrilabexFeatures.FEATURE_DASHCAM.isActive());
        assertEquals(1, notified[0]);
    }

    @Test
    public void theDebugScreenListsEverySwitchAndSavesItsEdits() {
        List<FeatureEntry> entries = helper.getFeatureEntryList();
        assertEquals(BrilabexFeatures.values().length, entries.size());
        FeatureEntry debugMenu = entries.get(BrilabexFeatures.FEATURE_DEBUG_MENU.ordinal());
        assertEquals("Debug menu", debugMenu.getTitle());
        assertFalse(debugMenu.isEnabled());

        debugMenu.toggle();
        helper.setFeaturesOverrides(entries);
        assertTrue(BrilabexFeatures.FEATURE_DEBUG_MENU.isActive());
    }
}
