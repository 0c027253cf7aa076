/*
 * Holds a finished route's length, durations, bounding box, routing options and ordered waypoints,
 * and lets them travel through an Android Parcel. All fields are final and set once, either by the
 * value constructor or by the Parcel constructor. The start is the first waypoint and the
 * destination is the last, so their getters throw IllegalStateException when the list is too
 * short. The Parcel constructor must read the fields in the same order that writeToParcel writes
 * them.
 */
package com.brilabex.sdk.route;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoBoundingBox;

import java.util.List;

/**
 * Lightweight class providing the essential statistics about the route.
 */
public class RouteStats extends BaseNativeParcelable {

    /**
     * Route length in meters.
     */
    private final int mLength;

    /**
     * Route duration time seconds.
     */
    private final int mDuration;

    /**
     * Route duration ideal time seconds.
     */
    private final int mDurationIdeal;

    @NonNull
    private final GeoBoundingBox mBoundingBox;

    @NonNull
    private final RoutingOptions mRoutingOptions;

    /**
     * Ordered waypoints: index 0 is the start, the last index is the destination, and any via
     * points lie between them.
     */
    @NonNull
    private final List<Waypoint> mWaypoints;

    protected RouteStats(int length,
                            int duration,
                            int durationIdeal,
                            @NonNull GeoBoundingBox boundingBox,
                            @NonNull List<Waypoint> waypoints,
                            @NonNull RoutingOptions routingOptions) {
        mLength = length;
        mDuration = duration;
        mDurationIdeal = durationIdeal;
        mBoundingBox = boundingBox;
        // The list reference is stored as passed, so later changes made by the caller show through
        // getWaypoints, equals and hashCode.
        mWaypoints = waypoints;
        mRoutingOptions = routingOptions;
    }

    /**
     * Route length in meters.
     */
    public int getLength() {
        return mLength;
    }

    /**
     * Route duration time in seconds.
     */
    public int getDuration() {
        return mDuration;
    }

    /**
     * Route ideal duration time in seconds.
     */
    public int getDurationIdeal() {
        return mDurationIdeal;
    }

    /**
     * A bounding box of the processed route.
     */
    @NonNull
    public GeoBoundingBox getBoundingBox() {
        return mBoundingBox;
    }

    /**
     * Start waypoint of the route.
     */
    @NonNull
    public Waypoint getStart() {
        // An empty list has no start, so this getter fails fast instead of letting get(0) throw
        // IndexOutOfBoundsException.
        if (mWaypoints.isEmpty()) {
            throw new IllegalStateException("Invalid RouteStats. No starting point defined.");
        }
        return mWaypoints.get(0);
    }

    /**
     * Destination waypoint of the route.
     */
    @NonNull
    public Waypoint getDestination() {
        // A single waypoint would be both start and destination, so at least two are needed. For
        // example, size 1 throws, and size 3 returns index 2.
        if (mWaypoints.size() <= 1) {
            throw new IllegalStateException("Invalid RouteStats. No destination point defined.");
        }
        return mWaypoints.get(mWaypoints.size() - 1);
    }

    /**
     * A list of all waypoints of this route.
     */
    @NonNull
    public List<Waypoint> getWaypoints() {
        return mWaypoints;
    }

    @NonNull
    public RoutingOptions getRoutingOptions() {
        return mRoutingOptions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RouteStats)) return false;

        RouteStats that = (RouteStats) o;

        if (mLength != that.mLength) return false;
        if (mDuration != that.mDuration) return false;
        if (mDurationIdeal != that.mDurationIdeal) return false;
        if (!mBoundingBox.equals(that.mBoundingBox)) return false;
        if (!mRoutingOptions.equals(that.mRoutingOptions)) return false;
        // Waypoint lists are compared element by element in order, so the same points in a
        // different order are not equal.
        return mWaypoints.equals(that.mWaypoints);
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, each step multiplying by 31, so equal
        // stats always give equal hashes.
        int result = mLength;
        result = 31 * result + mDuration;
        result = 31 * result + mDurationIdeal;
        result = 31 * result + mBoundingBox.hashCode();
        result = 31 * result + (mRoutingOptions != null ? mRoutingOptions.hashCode() : 0);
        result = 31 * result + mWaypoints.hashCode();
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is three ints, then the bounding box, the routing options and the
        // waypoint list; the Parcel constructor depends on this exact order.
        dest.writeInt(mLength);
        dest.writeInt(mDuration);
        dest.writeInt(mDurationIdeal);
        dest.writeParcelable(mBoundingBox, flags);
        dest.writeParcelable(mRoutingOptions, flags);
        dest.writeTypedList(mWaypoints);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; reordering either side would
     * put values into the wrong fields.
     */
    protected RouteStats(Parcel in) {
        mLength = in.readInt();
        mDuration = in.readInt();
        mDurationIdeal = in.readInt();
        mBoundingBox = in.readParcelable(GeoBoundingBox.class.getClassLoader());
        mRoutingOptions = in.readParcelable(RoutingOptions.class.getClassLoader());
        mWaypoints = in.createTypedArrayList(Waypoint.CREATOR);
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<RouteStats> CREATOR = new Parcelable.Creator<RouteStats>() {
        @Override
        public RouteStats createFromParcel(Parcel in) {
            return new RouteStats(in);
        }

        @Override
        public RouteStats[] newArray(int size) {
            return new RouteStats[size];
        }
    };
}
