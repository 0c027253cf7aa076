/*
 * Non-clickable traffic notification with MEDIUM priority, titled by the delay on route and
 * identified by the hash of its route info.
 */
package com.brilabex.kit.notificationcenter.items;

import androidx.annotation.NonNull;

import com.brilabex.kit.notificationcenter.R;
import com.brilabex.sdk.navigation.traffic.TrafficNotification;

public class TrafficItem extends TimeBasedItem<TrafficNotification> {

    public TrafficItem(@NonNull TrafficNotification itemData) {
        super(Theme.NON_CLICKABLE, R.drawable.ic_report_traffic, itemData);
    }

    @Override
    public int getTitleValue() {
        // Read from the notification on each call, so update changes the shown delay.
        return getItemData().getDelayOnRoute();
    }

    @Override
    public int getPseudoId() {
        TrafficNotification item = getItemData();
        // TRAFFIC 32 and MEDIUM 2 give 32*31+2 = 994, then 994*31 + route info hash; the delay is
        // left out, so the id holds while the delay changes.
        return (getItemType() * 31 + getPriority()) * 31 + item.getRouteInfo().hashCode();
    }

    @Override
    public int getItemType() {
        return ItemType.TRAFFIC;
    }

    @Override
    public int getPriority() {
        return Priority.MEDIUM;
    }

    @Override
    public int getTextType() {
        return ItemUnitType.DISTANCE_BASED;
    }
}
