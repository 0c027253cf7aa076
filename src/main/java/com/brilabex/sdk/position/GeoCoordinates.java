/*
 * Immutable latitude/longitude pair in degrees, with a range check, tolerance-based equality,
 * Parcel support and a distance calculation done in native code.
 */
package com.brilabex.sdk.position;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.utils.CompareUtils;

/**
 * Holds geographical coordinates.
 */
public class GeoCoordinates extends BaseNativeParcelable {

    /**
     * Tolerance handed to CompareUtils.compareDouble for each axis in equals.
     */
    private static final double DELTA_GEO = 0.00001;

    private final double mLatitude;
    private final double mLongitude;

    /**
     * NaN fails every comparison in isValid, so this value is always invalid.
     */
    public static final GeoCoordinates Invalid = new GeoCoordinates(Double.NaN, Double.NaN);

    public GeoCoordinates(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    /**
     * @return latitude in degrees
     */
    public double getLatitude() { return mLatitude; }

    /**
     * @return longitude in degrees
     */
    public double getLongitude() { return mLongitude; }

    public boolean isValid() {
        // Both ranges are inclusive, and NaN in either field makes the result false.
        return mLongitude >= -180 && mLongitude <= 180 && mLatitude >= -90 && mLatitude <= 90;
    }

    /**
     * Calculates distance between two GeoCoordinates.
     *
     * @param other other GeoCoordinates to calculate distance to
     * @return distance between the two points
     */
    public double distanceTo(GeoCoordinates other) {
        if (!isValid() || !other.isValid()) {
            // The message says "to" when this point is valid, meaning the argument is the bad one,
            // and "from" otherwise.
            throw new IllegalArgumentException("Invalid coordinates \"" + (isValid() ? "to" : "from") + "\"");
        }
        return DistanceTo(this, other);
    }

    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid GeoCoordinates";
        }
        return "GeoCoordinates{" +
                "latitude=" + mLatitude +
                ", longitude=" + mLongitude +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GeoCoordinates)) return false;

        GeoCoordinates that = (GeoCoordinates) o;

        // Any two invalid points count as equal whatever their values, for example Invalid and
        // (200, 0).
        if (!isValid() && !that.isValid()) {
            return true;
        }

        return CompareUtils.compareDouble(that.mLatitude, mLatitude, DELTA_GEO) &&
                CompareUtils.compareDouble(that.mLongitude, mLongitude, DELTA_GEO);
    }

    @Override
    public int hashCode() {
        // Hashes the exact bit patterns of both fields, combined with the multiplier 31.
        long temp = Double.doubleToLongBits(mLatitude);
        int result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLongitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Latitude is written first, and the Parcel constructor must read in the same order.
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
    }

    /**
     * The distance itself is computed natively; distanceTo only checks that both points are valid
     * first.
     */
    private native double DistanceTo(GeoCoordinates a, GeoCoordinates b);

    protected GeoCoordinates(Parcel in) {
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
    }

    public static final Parcelable.Creator<GeoCoordinates> CREATOR = new Parcelable.Creator<GeoCoordinates>() {
        @Override
        public GeoCoordinates createFromParcel(Parcel in) {
            return new GeoCoordinates(in);
        }

        @Override
        public GeoCoordinates[] newArray(int size) {
            return new GeoCoordinates[size];
        }
    };
}
