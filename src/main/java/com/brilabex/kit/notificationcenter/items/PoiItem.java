/*
 * Base for distance-based items that wrap a PoiInfo, with LOW priority and a pseudo id built from
 * the item type, the priority and the POI's hash.
 */
package com.brilabex.kit.notificationcenter.items;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.sdk.places.PoiInfo;

public abstract class PoiItem extends DistanceBasedItem<PoiInfo> {

    /**
     * Package-private, so items are built through subclasses in this package such as
     * SchoolPoiItem.
     */
    PoiItem(@Theme int theme, @DrawableRes int icon, @NonNull PoiInfo itemData, @SettingsManager.DistanceFormatType int distanceFormatType) {
        super(theme, icon, itemData, distanceFormatType);
    }

    @Override
    public int getPseudoId() {
        // Uses the overridable getItemType. For SchoolPoiItem, SCHOOL_ZONE 4 and LOW 3 give 4*31+3
        // = 127, and the id is 127*31 plus the PoiInfo hash.
        return (getItemType() * 31 + getPriority()) * 31 + getItemData().hashCode();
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
