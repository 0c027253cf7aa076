package com.brilabex.sdk.navigation.traffic;

import androidx.annotation.IntDef;

import com.brilabex.sdk.route.RouteInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Traffic notification information container.
 */
public class TrafficNotification {
    /**
     * Not Parcelable, unlike TrafficInfo, and the only constructor is private, so other classes
     * cannot build one directly.
     */
    private final List<TrafficInfo> mTrafficInfoList;
    private final RouteInfo mRouteInfo;
    private final int mDelayOnRoute;
    /**
     * Lint checks this against TrafficLevel only at compile time; values outside 0 to 3 are kept
     * as given.
     */
    private final @TrafficLevel int mTrafficLevel;

    private TrafficNotification(List<TrafficInfo> trafficInfoList, RouteInfo routeInfo,
                                int delayOnRoute, @TrafficLevel int trafficLevel) {
        mTrafficInfoList = trafficInfoList;
        mRouteInfo = routeInfo;
        mDelayOnRoute = delayOnRoute;
        mTrafficLevel = trafficLevel;
    }

    /**
     * Returns list of current traffic information.
     *
     * @return List of current traffic information
     */
    public List<TrafficInfo> getTrafficInfoList() {
        // Returns the stored list itself, not a copy, so changing it also changes equals and
        // hashCode of this notification.
        return mTrafficInfoList;
    }

    /**
     * Returns route information for current route.
     *
     * @return Route information for current route
     */
    public RouteInfo getRouteInfo() {
        return mRouteInfo;
    }

    /**
     * Returns current delay on route caused by traffic issues.
     *
     * @return Current delay on route caused by traffic issues
     */
    public int getDelayOnRoute() {
        return mDelayOnRoute;
    }

    /**
     * Returns current traffic level.
     *
     * @return Current traffic level.
     */
    public @TrafficLevel int getTrafficLevel() {
        return mTrafficLevel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrafficNotification)) return false;

        TrafficNotification that = (TrafficNotification) o;

        if (mDelayOnRoute != that.mDelayOnRoute) return false;
        if (mTrafficLevel != that.mTrafficLevel) return false;
        // List equality depends on order, so the same items in another order make two
        // notifications unequal.
        if (mTrafficInfoList != null ? !mTrafficInfoList.equals(that.mTrafficInfoList) :
                that.mTrafficInfoList != null) return false;
        return mRouteInfo != null ? mRouteInfo.equals(that.mRouteInfo) : that.mRouteInfo == null;
    }

    @Override
    public int hashCode() {
        int result = mTrafficInfoList != null ? mTrafficInfoList.hashCode() : 0;
        result = 31 * result + (mRouteInfo != null ? mRouteInfo.hashCode() : 0);
        result = 31 * result + mDelayOnRoute;
        result = 31 * result + mTrafficLevel;
        return result;
    }

    @Retention(RetentionPolicy.CLASS)
    @IntDef({TrafficLevel.None, TrafficLevel.Low, TrafficLevel.Medium, TrafficLevel.High})
    public @interface TrafficLevel {
        /**
         * None. There is no traffic.
         */
        int None = 0;

        /**
         * Low traffic level.
         */
        int Low = 1;

        /**
         * Medium traffic level.
         */
        int Medium = 2;

        /**
         * High traffic level.
         */
        int High = 3;
    }

}
