/*
 * Base for items whose title value is a time: the unit type is TIME_BASED, the text type is
 * DISTANCE_BASED, and the unit format stays the inherited -1.
 */
package com.brilabex.kit.notificationcenter.items;

import androidx.annotation.NonNull;

public abstract class TimeBasedItem<T> extends BaseNotificationItem<T> {

    TimeBasedItem(@Theme int theme, int icon, @NonNull T itemData) {
        super(theme, icon, itemData);
    }

    @Override
    public int getItemUnitType() {
        return ItemUnitType.TIME_BASED;
    }

    @Override
    public int getTextType() {
        return ItemUnitType.DISTANCE_BASED;
    }
}
