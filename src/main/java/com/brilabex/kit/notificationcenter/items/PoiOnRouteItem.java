/*
 * Clickable notification for a point of interest along the route. It is titled and ordered by its
 * distance and takes its icon from the POI's category. It extends DistanceBasedItem directly
 * rather than PoiItem and keys its pseudo id on the POI uuid.
 */
package com.brilabex.kit.notificationcenter.items;

import com.brilabex.kit.notificationcenter.R;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.utils.PoiGroupUtilsKt;
import com.brilabex.sdk.navigation.warnings.PoiOnRouteInfo;

public class PoiOnRouteItem extends DistanceBasedItem<PoiOnRouteInfo> {

    public PoiOnRouteItem(@SettingsManager.DistanceFormatType int distanceFormatType, PoiOnRouteInfo info) {
        super(BaseNotificationItem.Theme.CLICKABLE, R.color.azure_radiance, info, distanceFormatType);
    }

    @Override
    public int getTitleValue() {
        return getItemData().getDistance();
    }

    @Override
    public int getPseudoId() {
        // POI_ON_ROUTE 16 and LOW 3 give 16*31+3 = 499, so the id is 499*31 + uuid and stays the
        // same as the distance changes.
        return (getItemType() * 31 + getPriority()) * 31 + getItemData().getUuid();
    }

    @Override
    public int getSecondaryPriority() {
        // Among LOW items, nearer POIs sort first.
        return getItemData().getDistance();
    }

    @Override
    public int getIcon() {
        // Chosen from the POI category on each call rather than from the icon passed to the
        // constructor.
        return PoiGroupUtilsKt.toCategoryIconDrawableRes(getItemData().getPoiInfo().getCategory());
    }

    @Override
    public int getItemType() {
        return ItemType.POI_ON_ROUTE;
    }

    @Override
    public int getPriority() {
        return Priority.LOW;
    }
}
