/*
 * Integer constants for each notification item kind; every value is a distinct power of two from 1
 * to 512, and each item multiplies its value by 31 when building its pseudo id.
 */
package com.brilabex.kit.notificationcenter.items;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ItemType.SHARP_CURVE, ItemType.ADDON, ItemType.POI_ON_ROUTE, ItemType.PARKING, ItemType.ROUTE_SHARE, ItemType.RADAR_INFO, ItemType.RAILWAY_CROSSING, ItemType.SCHOOL_ZONE, ItemType.SCOUT_COMPUTE, ItemType.TRAFFIC})
public @interface ItemType {
    int SHARP_CURVE = 1;
    int RADAR_INFO = 1 << 1;
    int SCHOOL_ZONE = 1 << 2;
    int RAILWAY_CROSSING = 1 << 3;
    int POI_ON_ROUTE = 1 << 4;
    int TRAFFIC = 1 << 5;
    int SCOUT_COMPUTE = 1 << 6;
    int ADDON = 1 << 7;
    int ROUTE_SHARE = 1 << 8;
    int PARKING = 1 << 9;
}
