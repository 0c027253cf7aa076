/*
 * Contract for an entry in the notification center: its type, data, numeric title value, text and
 * unit types, icon and colour resources, and a settable unit format.
 */
package com.brilabex.kit.notificationcenter.items;

import androidx.annotation.AnimRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

public interface NotificationCenterItem<T> {

    /**
     * 0 means no resource; the three secondary-icon defaults return it, so an implementer
     * overrides them only to show a secondary icon.
     */
    int UNDEFINED = 0;

    @ItemType
    int getItemType();

    T getItemData();

    int getTitleValue();

    int getTextType();

    @DrawableRes
    int getIcon();

    @ColorRes
    int getTintColor();

    @ColorRes
    int getTextColor();

    @BaseNotificationItem.ItemUnitType
    int getItemUnitType();

    int getUnitFormatType();

    void setUnitFormatType(int formatType);

    @DrawableRes
    default int getSecondaryIcon() {
        return UNDEFINED;
    }

    @ColorRes
    default int getSecondaryIconTint() {
        return UNDEFINED;
    }

    @AnimRes
    default int getSecondaryIconAnimation() {
        return UNDEFINED;
    }
}
