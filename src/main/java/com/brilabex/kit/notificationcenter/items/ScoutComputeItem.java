/*
 * Clickable notification offering a better route. Its title is the route's time difference, and
 * its pseudo id combines the split point, the detour area and the alternative route, each of which
 * may be null.
 */
package com.brilabex.kit.notificationcenter.items;

import androidx.annotation.NonNull;

import com.brilabex.kit.notificationcenter.R;
import com.brilabex.sdk.navigation.warnings.BetterRouteInfo;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.RouteInfo;

public class ScoutComputeItem extends TimeBasedItem<BetterRouteInfo> {

    public ScoutComputeItem(@NonNull BetterRouteInfo menuState) {
        super(BaseNotificationItem.Theme.CLICKABLE, R.drawable.ic_scout_compute, menuState);
    }

    @Override
    public int getTitleValue() {
        // Read from the route info on each call, so it follows updates to the data.
        return getItemData().getTimeDiff();
    }

    @Override
    public int getPseudoId() {
        int itemType = getItemType();
        BetterRouteInfo item = getItemData();
        // SCOUT_COMPUTE 64 and HIGH 1 give 64*31+1 = 1985 as the starting hash.
        int hash = itemType * 31 + getPriority();
        GeoCoordinates splitPoint = item.getSplitPoint();
        // A null part contributes 0, so an item whose three parts are all null still gets a fixed
        // id built from 1985.
        int temp = hash * 31 + (splitPoint != null ? splitPoint.hashCode() : 0);
        GeoBoundingBox detourAreaBoundary = item.getDetourAreaBoundary();
        temp = temp * 31 + (detourAreaBoundary != null ? detourAreaBoundary.hashCode() : 0);
        RouteInfo alternativeRouteInfo = item.getAlternativeRouteInfo();
        return temp * 31 + (alternativeRouteInfo != null ? alternativeRouteInfo.hashCode() : 0);
    }

    @Override
    public int getItemType() {
        return ItemType.SCOUT_COMPUTE;
    }

    @Override
    public int getPriority() {
        // With the default secondary priority of 0, it sorts ahead of any HIGH item whose distance
        // is positive.
        return Priority.HIGH;
    }
}
