/*
 * Base for items whose title value is a distance. It reports DISTANCE_BASED as its unit type and
 * keeps a distance format setting from SettingsManager, which the constructor sets and the generic
 * unit-format getter and setter read and replace.
 */
package com.brilabex.kit.notificationcenter.items;

import androidx.annotation.NonNull;

import com.brilabex.navi.managers.settings.SettingsManager;

public abstract class DistanceBasedItem<T> extends BaseNotificationItem<T> {

    @SettingsManager.DistanceFormatType
    private int distanceFormatType;

    public DistanceBasedItem(@Theme int theme, int icon, @NonNull T itemData, @SettingsManager.DistanceFormatType int distanceFormatType) {
        super(theme, icon, itemData);
        this.distanceFormatType = distanceFormatType;
    }

    @SettingsManager.DistanceFormatType
    protected int getDistanceFormatType() {
        return distanceFormatType;
    }

    @Override
    public int getUnitFormatType() {
        return distanceFormatType;
    }

    @Override
    public void setUnitFormatType(@SettingsManager.DistanceFormatType int formatType) {
        distanceFormatType = formatType;
    }

    @Override
    public int getItemUnitType() {
        return ItemUnitType.DISTANCE_BASED;
    }

    @Override
    public int getTextType() {
        // The text type is TIME_BASED, the opposite of the unit type; TimeBasedItem uses the
        // mirror pairing.
        return ItemUnitType.TIME_BASED;
    }
}
