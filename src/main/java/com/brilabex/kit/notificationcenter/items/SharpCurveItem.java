/*
 * Non-clickable, HIGH-priority warning for a sharp curve. It picks a left or right icon from the
 * curve direction, is titled and ordered by distance, and builds its pseudo id from position,
 * direction, angle and speed.
 */
package com.brilabex.kit.notificationcenter.items;

import androidx.annotation.NonNull;

import com.brilabex.kit.notificationcenter.R;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.sdk.navigation.warnings.CurveInfo;
import com.brilabex.sdk.position.GeoCoordinates;

public class SharpCurveItem extends DistanceBasedItem<CurveInfo> {

    public SharpCurveItem(@NonNull CurveInfo curveInfo, @SettingsManager.DistanceFormatType int distanceFormatType) {
        // The icon argument is 0 because getIcon computes the drawable from the direction.
        super(BaseNotificationItem.Theme.NON_CLICKABLE, 0, curveInfo, distanceFormatType);
    }

    @Override
    public int getSecondaryPriority() {
        return getItemData().getDistance();
    }

    @Override
    public int getTitleValue() {
        return getItemData().getDistance();
    }

    @Override
    public int getPseudoId() {
        CurveInfo item = getItemData();
        // SHARP_CURVE 1 and HIGH 1 give 1*31+1 = 32 as the starting hash.
        int hash = getItemType() * 31 + getPriority();
        GeoCoordinates position = item.getPosition();
        // A null position contributes 0 instead of throwing.
        hash = hash * 31 + (position != null ? position.hashCode() : 0);
        hash = 31 * hash + item.getDirection();
        long temp = Double.doubleToLongBits(item.getAngle());
        long speedBits = Double.doubleToLongBits(item.getSpeed());
        // Each double's 64-bit pattern is folded into 32 bits by XORing its halves, the formula
        // Double.hashCode uses, so equal values give equal contributions.
        hash = 31 * hash + (int) (temp ^ (temp >>> 32));
        return 31 * hash + (int) (speedBits ^ (speedBits >>> 32));
    }

    @Override
    public int getItemType() {
        return ItemType.SHARP_CURVE;
    }

    @Override
    public int getIcon() {
        // Direction 1 selects the right curve; any other value selects the left one.
        return getItemData().getDirection() == 1 ? R.drawable.ic_sharp_curve_right : R.drawable.ic_sharp_curve_left;
    }

    @Override
    public int getPriority() {
        return Priority.HIGH;
    }
}
