package com.brilabex.sdk.route;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Waypoint definition for route calculation request.
 * Contains an original position, a navigable position, a mapped position, type, status and payload.
 *
 */
@SuppressWarnings("WeakerAccess")
public class Waypoint extends BaseNativeParcelable {

    public static final Parcelable.Creator<Waypoint> CREATOR = new Parcelable.Creator<Waypoint>() {
        @Override
        public Waypoint createFromParcel(Parcel in) {
            return new Waypoint(in);
        }

        @Override
        public Waypoint[] newArray(int size) {
            return new Waypoint[size];
        }
    };

    /**
     * Type of the Waypoint
     */
    @IntDef(value =
            {
                    Type.Start,
                    Type.Via,
                    Type.End,
            })
    @Retention(RetentionPolicy.CLASS)
    public @interface Type {
        // The values do not follow the IntDef listing order: End is 1 and Via is 2.
        int Start = 0;
        int End = 1;
        int Via = 2;
    }

    /**
     * Status of the Waypoint
     */
    @IntDef(value =
            {
                    Status.Ahead,
                    Status.Reached,
            })
    @Retention(RetentionPolicy.CLASS)
    public @interface Status {
        int Ahead = 0;
        int Reached = 1;
    }

    @NonNull
    private final GeoCoordinates mOriginalPosition;

    @NonNull
    private final GeoCoordinates mNavigablePosition;

    @NonNull
    private final GeoCoordinates mMappedPosition;

    @Type
    private final int mType;

    @Status
    private final int mStatus;

    @Nullable
    private final String mPayload;

    /**
     * The positions are stored by reference. All fields are final, so a Waypoint never changes
     * after construction.
     */
    private Waypoint(@NonNull GeoCoordinates originalPosition,
                     @NonNull GeoCoordinates navigablePosition,
                     @NonNull GeoCoordinates mappedPosition,
                     @Type int type,
                     @Status int status,
                     String payload) {
        mOriginalPosition = originalPosition;
        mNavigablePosition = navigablePosition;
        mMappedPosition = mappedPosition;
        mType = type;
        mStatus = status;
        mPayload = payload;
    }

    /**
     * Creates Waypoint object from {@link GeoCoordinates}, type, status and payload.
     * The same position is used as original, navigable and mapped position.
     *
     * @param position define GeoCoordinate
     * @param type     for current waypoint position
     * @param status   current status of Waypoint
     * @param payload  custom data
     */
    @SuppressWarnings("WrongConstant")
    Waypoint(@NonNull GeoCoordinates position, @Type int type, @Status int status, @Nullable String payload) {
        // The same GeoCoordinates instance is used for the original, navigable and mapped
        // positions, so all three compare equal.
        this(position,
             position, // one position is for all
             position, // one position is for all
             type,
             status,
             payload);
    }

    /**
     * Creates {@link Waypoint} from {@link GeoCoordinates}, type and payload.
     * Status is set to Ahead.
     *
     * @param position defines geo coordinates position
     * @param type     type of this waypoint
     * @param payload  used to store CustomData field
     */
    Waypoint(@NonNull GeoCoordinates position, @Type int type, @Nullable String payload) {
        // Delegates with the status fixed to Ahead.
        this(position,
             type,
             Status.Ahead,
             payload); //CustomData
    }

    /**
     * @return original geo coordinates of starting position defined by user
     */
    @NonNull
    public GeoCoordinates getOriginalPosition() {
        return mOriginalPosition;
    }

    /**
     * @return geo coordinates of position closest to mOriginalPosition which is on navigable road
     */
    @NonNull
    public GeoCoordinates getNavigablePosition() {
        return mNavigablePosition;
    }

    /**
     * @return mapped position of the waypoint
     */
    @NonNull
    public GeoCoordinates getMappedPosition() {
        return mMappedPosition;
    }

    /**
     * @return waypoint type
     */
    @Type
    public int getType() {
        return mType;
    }

    /**
     * @return waypoint status
     */
    @SuppressWarnings("WrongConstant")
    @Status
    public int getStatus() {
        return mStatus;
    }

    /**
     * @return payload
     */
    @Nullable
    public String getPayload() {
        return mPayload;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so a subclass instance can compare equal to a Waypoint.
        if (!(o instanceof Waypoint)) return false;
        Waypoint waypoint = (Waypoint) o;
        if (mType != waypoint.mType) return false;
        if (mStatus != waypoint.mStatus) return false;
        // Payload is not compared, so two waypoints that differ only in payload are equal.
        if (!mOriginalPosition.equals(waypoint.mOriginalPosition)) return false;
        if (!mNavigablePosition.equals(waypoint.mNavigablePosition)) return false;
        return mMappedPosition.equals(waypoint.mMappedPosition);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares; payload is left out to stay consistent with
        // it.
        int result = mOriginalPosition.hashCode();
        result = 31 * result + mNavigablePosition.hashCode();
        result = 31 * result + mMappedPosition.hashCode();
        result = 31 * result + mType;
        result = 31 * result + mStatus;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor: three positions, then type, status and
     * payload.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        //noinspection WrongConstant
        dest.writeParcelable(mOriginalPosition, flags);
        //noinspection WrongConstant
        dest.writeParcelable(mNavigablePosition, flags);
        //noinspection WrongConstant
        dest.writeParcelable(mMappedPosition, flags);
        dest.writeInt(mType);
        dest.writeInt(mStatus);
        // A null payload is written as null, and readString returns it as null.
        dest.writeString(mPayload);
    }

    /**
     * Reads back in the same sequence that writeToParcel writes.
     */
    protected Waypoint(Parcel in) {
        mOriginalPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
        mNavigablePosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
        mMappedPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
        mType = in.readInt();
        mStatus = in.readInt();
        mPayload = in.readString();
    }
}
