/*
 * Supplies attributes for a journey event. The action is always included. When route info is
 * given, the calculated distance in km and duration in hours are added, each formatted as a string
 * with two decimals.
 */
package com.brilabex.navi.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.sdk.route.RouteInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;
import java.util.Map;

public class JourneyAttributeProvider implements AnalyticsLogger.AttributeProvider {

    @NonNull
    private final String action;
    @Nullable
    private final RouteInfo routeInfo;

    public JourneyAttributeProvider(@Nullable RouteInfo routeInfo, @NonNull @JourneyAction String action) {
        this.routeInfo = routeInfo;
        this.action = action;
    }

    /**
     * Without route info, only the action attribute is filled.
     */
    public JourneyAttributeProvider(@NonNull @JourneyAction String action) {
        this.routeInfo = null;
        this.action = action;
    }

    @Override
    public void fillAttributes(@NonNull Map<String, Object> attributes) {
        attributes.put("action", action);
        if (routeInfo != null) {
            // Divides by 1000 and 3600 to match the km and hours named in the keys. For example, a
            // length of 12340 and a duration of 5400 give "12.34" and "1.50".
            attributes.put("calculated distance (km)", formatTwoDecimals(routeInfo.getLength() / 1000d));
            attributes.put("calculated duration (h)", formatTwoDecimals(routeInfo.getDuration() / 3600d));
        }
    }

    private String formatTwoDecimals(double val) {
        // Locale.ENGLISH fixes the decimal separator to a dot whatever the device locale is. The
        // results are strings, not numbers.
        return String.format(Locale.ENGLISH, "%.2f", val);
    }

    /**
     * Source retention means only lint checks that action arguments use these constants, and
     * nothing is enforced at run time.
     */
    @StringDef({
            JourneyAction.POI_DETAIL,
            JourneyAction.PLANNED,
            JourneyAction.STARTED,
            JourneyAction.SEARCHED,
            JourneyAction.END_REACHED
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface JourneyAction {
        String POI_DETAIL = "poi detail";
        String PLANNED = "planned";
        String STARTED = "started";
        String SEARCHED = "searched";
        String END_REACHED = "end reached";
    }
}
