/*
 * Carries an alternative-route proposal in six final fields: time and length differences, a split
 * distance, a split point, a detour area and the alternative route itself. Instances are built
 * through the public constructor or rebuilt from a Parcel through CREATOR. writeToParcel emits
 * three ints followed by three parcelables, in the order the Parcel constructor reads them back.
 * equals and hashCode use all six fields, with null-safe checks on the three object fields.
 */
package com.brilabex.sdk.navigation.warnings;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.RouteInfo;

public class BetterRouteInfo extends BaseNativeParcelable {

    private final int mTimeDiff;
    private final int mLengthDiff;
    private final int mSplitDistance;
    private final GeoCoordinates mSplitPoint;
    private final GeoBoundingBox mDetourAreaBoundary;
    private final RouteInfo mAlternativeRouteInfo;

    /**
     * No argument is validated; null objects are stored as given, and the parcel methods write and
     * read them back as null.
     */
    public BetterRouteInfo(int timeDiff, int lengthDiff, int splitDistance, GeoCoordinates splitPoint, GeoBoundingBox detourAreaBoundary, RouteInfo alternativeRouteInfo) {
        mTimeDiff = timeDiff;
        mLengthDiff = lengthDiff;
        mSplitDistance = splitDistance;
        mSplitPoint = splitPoint;
        mDetourAreaBoundary = detourAreaBoundary;
        mAlternativeRouteInfo = alternativeRouteInfo;
    }

    public int getTimeDiff() {
        return mTimeDiff;
    }

    public int getLengthDiff() {
        return mLengthDiff;
    }

    public int getSplitDistance() {
        return mSplitDistance;
    }

    public GeoCoordinates getSplitPoint() {
        return mSplitPoint;
    }

    public GeoBoundingBox getDetourAreaBoundary() {
        return mDetourAreaBoundary;
    }

    public RouteInfo getAlternativeRouteInfo() {
        return mAlternativeRouteInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three ints must come before the parcelables because the Parcel constructor reads in
        // this same positional order.
        dest.writeInt(this.mTimeDiff);
        dest.writeInt(this.mLengthDiff);
        dest.writeInt(this.mSplitDistance);
        dest.writeParcelable(this.mSplitPoint, flags);
        dest.writeParcelable(this.mDetourAreaBoundary, flags);
        // writeParcelable also records the object's class name, which readParcelable later
        // combines with the given class loader to find that class's CREATOR.
        dest.writeParcelable(this.mAlternativeRouteInfo, flags);
    }

    /**
     * Mirrors writeToParcel field for field; reordering either side alone corrupts every value
     * read after the change.
     */
    protected BetterRouteInfo(Parcel in) {
        this.mTimeDiff = in.readInt();
        this.mLengthDiff = in.readInt();
        this.mSplitDistance = in.readInt();
        // Each object is read with the class loader of its own declared type, so all three nested
        // types must be Parcelable with a CREATOR.
        this.mSplitPoint = in.readParcelable(GeoCoordinates.class.getClassLoader());
        this.mDetourAreaBoundary = in.readParcelable(GeoBoundingBox.class.getClassLoader());
        this.mAlternativeRouteInfo = in.readParcelable(RouteInfo.class.getClassLoader());
    }

    /**
     * Parcelable requires this static CREATOR; createFromParcel delegates to the protected Parcel
     * constructor and newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<BetterRouteInfo> CREATOR = new Parcelable.Creator<BetterRouteInfo>() {
        @Override
        public BetterRouteInfo createFromParcel(Parcel source) {
            return new BetterRouteInfo(source);
        }

        @Override
        public BetterRouteInfo[] newArray(int size) {
            return new BetterRouteInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BetterRouteInfo)) return false;

        BetterRouteInfo that = (BetterRouteInfo) o;

        if (mTimeDiff != that.mTimeDiff) return false;
        if (mLengthDiff != that.mLengthDiff) return false;
        if (mSplitDistance != that.mSplitDistance) return false;
        // A null split point equals only another null; the detour area and alternative route below
        // follow the same rule.
        if (mSplitPoint != null ? !mSplitPoint.equals(that.mSplitPoint) : that.mSplitPoint != null)
            return false;
        if (mDetourAreaBoundary != null ? !mDetourAreaBoundary.equals(that.mDetourAreaBoundary) : that.mDetourAreaBoundary != null)
            return false;
        return mAlternativeRouteInfo != null ? mAlternativeRouteInfo.equals(that.mAlternativeRouteInfo) : that.mAlternativeRouteInfo == null;
    }

    @Override
    public int hashCode() {
        // Example with the three ints 2, 3 and 4 and all objects null: 2, then 31*2+3 = 65, then
        // 31*65+4 = 2019, then three more rounds of multiplying by 31 and adding 0.
        int result = mTimeDiff;
        result = 31 * result + mLengthDiff;
        result = 31 * result + mSplitDistance;
        result = 31 * result + (mSplitPoint != null ? mSplitPoint.hashCode() : 0);
        result = 31 * result + (mDetourAreaBoundary != null ? mDetourAreaBoundary.hashCode() : 0);
        result = 31 * result + (mAlternativeRouteInfo != null ? mAlternativeRouteInfo.hashCode() : 0);
        return result;
    }
}
