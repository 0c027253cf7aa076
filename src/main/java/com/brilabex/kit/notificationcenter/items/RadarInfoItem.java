/*
 * Non-clickable, HIGH-priority notification for a radar on the route. Its distance serves both as
 * the title and as the order among HIGH items, and its pseudo id comes from the radar's position,
 * speed and type rather than its distance.
 */
package com.brilabex.kit.notificationcenter.items;

import android.annotation.SuppressLint;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.sdk.navigation.warnings.RadarInfo;
import com.brilabex.sdk.position.GeoCoordinates;

public class RadarInfoItem extends DistanceBasedItem<RadarInfo> {

    public RadarInfoItem(@DrawableRes int icon, @NonNull RadarInfo radarInfo, @SettingsManager.DistanceFormatType int distanceFormatType) {
        super(BaseNotificationItem.Theme.NON_CLICKABLE, icon, radarInfo, distanceFormatType);
    }

    @Override
    public int getSecondaryPriority() {
        // The nearest radar sorts first among HIGH items.
        return getItemData().getDistance();
    }

    @Override
    public int getTitleValue() {
        return getItemData().getDistance();
    }

    @SuppressLint("WrongConstant")
    @Override
    public int getPseudoId() {
        RadarInfo radarInfo = getItemData();
        GeoCoordinates position = radarInfo.getPosition();
        // RADAR_INFO 2 and HIGH 1 give 2*31+1 = 63; that is then combined as 63*31 + position
        // hash, times 31 plus speed, times 31 plus type. Leaving out distance keeps the id stable
        // while approaching.
        return (((getItemType() * 31 + getPriority()) * 31 + position.hashCode()) * 31 + radarInfo.getRadarSpeed()) * 31 + radarInfo.getType();
    }

    @Override
    public int getItemType() {
        return ItemType.RADAR_INFO;
    }

    @Override
    public int getPriority() {
        return Priority.HIGH;
    }
}
