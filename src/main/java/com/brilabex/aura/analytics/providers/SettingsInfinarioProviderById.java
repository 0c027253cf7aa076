/*
 * Writes the given attribute value under a key chosen by a settings XML resource id, so one
 * provider type covers every listed settings category screen. Ids that are not listed add nothing
 * to the map.
 */
package com.brilabex.aura.analytics.providers;

import cz.talriria.bor3.R;

import java.util.Map;

public class SettingsInfinarioProviderById extends SettingsInfinarioProvider {

    private final int mPreferenceId;

    /**
     * preferenceId is matched in fillAttributes against the R.xml settings category ids listed
     * there.
     */
    public SettingsInfinarioProviderById(int preferenceId, String attributeValue) {
        super(attributeValue);
        mPreferenceId = preferenceId;
    }

    @Override
    public void fillAttributes(Map<String, Object> attributes) {
        // Case labels must be compile-time constants, so each R.xml id used here has to stay a
        // constant field.
        switch (mPreferenceId) {
            case R.xml.settings_category_battery_managment:
                attributes.put("settings_battery management", mAttributeValue);
                break;
            case R.xml.settings_category_navigation:
                attributes.put("settings_navigation", mAttributeValue);
                break;
            case R.xml.settings_category_map:
                attributes.put("settings_map", mAttributeValue);
                break;
            case R.xml.settings_category_voice_commands:
                attributes.put("settings_voice commands", mAttributeValue);
                break;
            case R.xml.settings_category_sounds_and_notifications:
                attributes.put("settings_notifications and sounds", mAttributeValue);
                break;
            case R.xml.settings_category_smart_bluetooth:
                attributes.put("settings_smart bluetooth", mAttributeValue);
                break;
            case R.xml.settings_category_route_planning:
                attributes.put("settings_route planning", mAttributeValue);
                break;
            case R.xml.settings_category_regional:
                attributes.put("settings_regional", mAttributeValue);
                break;
            // Keys do not always echo the resource name: blackbox maps to "settings_dashcam" and
            // app info to "settings_info". Because the keys are literals, renaming a resource
            // leaves the reported key unchanged.
            case R.xml.settings_category_blackbox:
                attributes.put("settings_dashcam", mAttributeValue);
                break;
            case R.xml.settings_category_app_info:
                attributes.put("settings_info", mAttributeValue);
                break;
            default:
                break;
        }
    }
}
