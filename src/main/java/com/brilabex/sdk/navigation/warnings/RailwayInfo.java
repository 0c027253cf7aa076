/*
 * An immutable value pairing a railway crossing's coordinates with a distance in meters, passed
 * between components as a Parcelable. Outside code gets instances only through CREATOR, which
 * rebuilds one from a Parcel filled by writeToParcel. equals and hashCode compare both fields and
 * accept a null position.
 */
package com.brilabex.sdk.navigation.warnings;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoCoordinates;

/**
 * Class holds information about approaching railway crossing ahead in close distance.
 */
public class RailwayInfo extends BaseNativeParcelable {

    /**
     * May be null; equals, hashCode and toString each handle that case.
     */
    private final GeoCoordinates mPosition;
    private final int mDistance;

    private RailwayInfo(GeoCoordinates position, int distance) {
        mPosition = position;
        mDistance = distance;
    }

    /**
     * Returns the GPS coordinates of approaching railway crossing.
     *
     * @return the GPS coordinates of approaching railway crossing.
     */
    public GeoCoordinates getPosition() {
        return mPosition;
    }

    /**
     * Returns distance to the approaching railway crossing in meters.
     *
     * @return distance to the approaching railway crossing in meters.
     */
    public int getDistance() {
        return mDistance;
    }

    /**
     * Writes the position and then the distance; the Parcel constructor must read them in this
     * same order, or each value would be read as the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mPosition, flags);
        dest.writeInt(this.mDistance);
    }

    protected RailwayInfo(Parcel in) {
        // Passes the GeoCoordinates class loader so the nested Parcelable type can be resolved
        // while unparceling.
        this.mPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
        this.mDistance = in.readInt();
    }

    public static final Parcelable.Creator<RailwayInfo> CREATOR = new Parcelable.Creator<RailwayInfo>() {
        @Override
        public RailwayInfo createFromParcel(Parcel source) {
            return new RailwayInfo(source);
        }

        @Override
        public RailwayInfo[] newArray(int size) {
            return new RailwayInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RailwayInfo)) return false;

        RailwayInfo that = (RailwayInfo) o;

        if (mDistance != that.mDistance) return false;
        // Two instances with null positions and the same distance are equal.
        return mPosition != null ? mPosition.equals(that.mPosition) : that.mPosition == null;
    }

    @Override
    public int hashCode() {
        // A null position hashes as 0, matching equals; for example, a null position and 120 m
        // give 31*0+120 = 120.
        int result = mPosition != null ? mPosition.hashCode() : 0;
        result = 31 * result + mDistance;
        return result;
    }

    @Override
    public String toString() {
        return "RailwayInfo{" +
                "mPosition=" + mPosition +
                ", mDistance=" + mDistance +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
