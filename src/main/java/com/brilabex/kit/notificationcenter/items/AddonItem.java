/*
 * Base for add-on notification entries with a fixed ADDON type, TOP priority and OTHER text type.
 * Each instance carries a new Object as its data, so hashCode differs between instances.
 */
package com.brilabex.kit.notificationcenter.items;

import androidx.annotation.DrawableRes;

public abstract class AddonItem extends BaseNotificationItem<Object> {

    public AddonItem(int theme, @DrawableRes int icon) {
        super(theme, icon, new Object());
    }

    @Override
    public int getPseudoId() {
        // ADDON is 128 and TOP is 0, so 128*31+0 = 3968 for every add-on unless a subclass
        // overrides this.
        return getItemType() * 31 + getPriority();
    }

    @Override
    public int getItemType() {
        return ItemType.ADDON;
    }

    @Override
    public int getTextType() {
        return ItemUnitType.OTHER;
    }

    @Override
    public int getPriority() {
        return Priority.TOP;
    }
}
