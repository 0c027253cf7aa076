/*
 * Non-clickable, HIGH-priority notification for a railway crossing, with a fixed railway icon. It
 * is titled and ordered by distance and identified by its position.
 */
package com.brilabex.kit.notificationcenter.items;

import androidx.annotation.NonNull;

import com.brilabex.kit.notificationcenter.R;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.sdk.navigation.warnings.RailwayInfo;

public class RailwayCrossingItem extends DistanceBasedItem<RailwayInfo> {

    public RailwayCrossingItem(@NonNull RailwayInfo itemData, @SettingsManager.DistanceFormatType int distanceFormatType) {
        super(Theme.NON_CLICKABLE, R.drawable.ic_railway, itemData, distanceFormatType);
    }

    @Override
    public int getSecondaryPriority() {
        // The nearest crossing sorts first among HIGH items.
        return getItemData().getDistance();
    }

    @Override
    public int getTitleValue() {
        return getItemData().getDistance();
    }

    @Override
    public int getPseudoId() {
        // RAILWAY_CROSSING 8 and HIGH 1 give 8*31+1 = 249, then 249*31 + position hash; distance
        // is left out, so the id holds as the crossing nears.
        return (getItemType() * 31 + getPriority()) * 31 + getItemData().getPosition().hashCode();
    }

    @Override
    public int getItemType() {
        return ItemType.RAILWAY_CROSSING;
    }

    @Override
    public int getPriority() {
        return Priority.HIGH;
    }
}
