/*
 * Non-clickable school-zone item for a PoiInfo. It reuses PoiItem's LOW priority and data-based
 * pseudo id under the SCHOOL_ZONE type and returns 0 for both title value and text type.
 */
package com.brilabex.kit.notificationcenter.items;

import androidx.annotation.NonNull;

import com.brilabex.kit.notificationcenter.R;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.sdk.places.PoiInfo;

public class SchoolPoiItem extends PoiItem {

    public SchoolPoiItem(@NonNull PoiInfo poiInfo, @SettingsManager.DistanceFormatType int distanceFormatType) {
        super(BaseNotificationItem.Theme.NON_CLICKABLE, R.drawable.ic_report_school, poiInfo, distanceFormatType);
    }

    @Override
    public int getTitleValue() {
        return 0;
    }

    @Override
    public int getItemType() {
        return ItemType.SCHOOL_ZONE;
    }

    @Override
    public int getTextType() {
        // 0 is none of the ItemUnitType values, which run from 1 to 3.
        return 0;
    }
}
