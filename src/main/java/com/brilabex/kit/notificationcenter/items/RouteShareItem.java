/*
 * Clickable route-share entry with TOP priority, a share icon and a new Object as data, so every
 * instance has the same pseudo id and a constant title value.
 */
package com.brilabex.kit.notificationcenter.items;

import com.brilabex.kit.notificationcenter.R;

public class RouteShareItem extends TimeBasedItem<Object> {

    public RouteShareItem() {
        super(Theme.CLICKABLE, R.drawable.ic_share, new Object());
    }

    @Override
    public int getPseudoId() {
        // ROUTE_SHARE 256 and TOP 0 give 256*31+0 = 7936 for every instance.
        return (getItemType() * 31 + getPriority());
    }

    @Override
    public int getTitleValue() {
        return 600;
    }

    @Override
    public int getItemType() {
        return ItemType.ROUTE_SHARE;
    }

    @Override
    public int getPriority() {
        return Priority.TOP;
    }

    @Override
    public int getSecondaryPriority() {
        // 1 places it after TOP items that keep the default 0, such as add-ons.
        return 1;
    }
}
