/*
 * Holds string keys for skins as implicitly public static final fields, read as ActiveSkins.CAR
 * and so on; SOURCE retention means uses of it as an annotation are dropped from compiled classes.
 */
package com.brilabex.navi.routescreen;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ActiveSkins {
    String CAR = "car";
    String CAR_NO_SIGNAL = "car_no_signal";
    String PEDESTRIAN = "pedestrian";
    String PEDESTRIAN_NO_SIGNAL = "pedestrian_no_signal";
    String REAL_VIEW_NAVIGATION = "real_view_navigation";
    String LOW_PERFORMANCE = "low_performance";
    String DEFAULT = "default";
    String SCOUT = "scout";
    String BROWSE = "browse";
    String NIGHT = "night";
    String DAY = "day";
    String CAR_CUSTOM = "car_custom";
    String NAVIGATION = "navigation";
    String ROADSIGNS = "roadsigns";
    String POI_CATEGORIES = "poi_categories";
    String POI_GROUPS = "poi_groups";
}
