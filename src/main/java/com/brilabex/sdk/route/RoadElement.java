package com.brilabex.sdk.route;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;

/**
 * Represents road segments and aggregate information for it (road attributes, speed limit, etc.)
 */
public class RoadElement extends BaseNativeParcelable
{
    /**
     * Returned directly by getAttributes, so callers share and can mutate this set.
     */
    @NonNull
    private final HashSet<Integer> mAttributes;
    @Type
    private final int mType;
    @NonNull
    private final String mUniqueId;
    @NonNull
    private final String mRoadName;
    @NonNull
    private final String mIso;
    /**
     * Every numeric field is final; an instance never changes after construction.
     */
    private final int mSpeedLimit;
    private final int mDistance;
    private final int mDuration;
    private final int mLength;
    private final GeoCoordinates mFrom;
    private final GeoCoordinates mTo;

    /**
     * Constructor for RoadElement, reserved for internal use
     * @param attributes {@link Attribute}
     * @param type {@link Type}
     * @param uniqueId Unique identifier of road element
     * @param roadName Name of road element
     * @param iso ISO is in form xx;yy;zz, where xx is country code, yy is region/state code
     * @param speedLimit Speed limit
     * @param distance Distance in meters
     * @param duration Duration in seconds
     * @param length Length in meters
     * @param from GeoCoordinates of the start of road element
     * @param to GeoCoordinates of the end of road element
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @VisibleForTesting
    RoadElement(@NonNull HashSet<Integer> attributes, @Type int type, @NonNull String uniqueId,
                @NonNull String roadName, @NonNull String iso, int speedLimit,
                int distance, int duration, int length, @NonNull GeoCoordinates from, @NonNull GeoCoordinates to) {
        // Keeps the caller's attribute set itself, not a copy; later changes to it change this
        // element and its hash code.
        mAttributes = attributes;
        mType = type;
        mUniqueId = uniqueId;
        mRoadName = roadName;
        mIso = iso;
        mSpeedLimit = speedLimit;
        mDistance = distance;
        mDuration = duration;
        mLength = length;
        mFrom = from;
        mTo = to;
    }

    /**
     * Geospatial attributes for given {@link RoadElement}
     * @return Set of integer {@link RoadElement.Attribute}
     */
    @NonNull
    public HashSet<Integer> getAttributes()
    {
        return mAttributes;
    }

    /**
     * {@link Type} of route element
     * @return Road element {@link Type}
     */
    public int getType()
    {
        return mType;
    }

    /**
     * Unique id of {@link RoadElement}
     * note: The id could not be used for comparison
     * because also overlapped/duplicated {@link RoadElement}s can have has same unique id
     * @return Unique identifier of {@link RoadElement}
     */
    @NonNull
    public String getUniqueId()
    {
        return mUniqueId;
    }

    /**
     * Name of {@link RoadElement}
     * @return Name of road segment
     */
    @NonNull
    public String getRoadName()
    {
        return mRoadName;
    }

    /**
     *
     * @return ISO is in form xx;yy;zz, where xx is country code, yy is region/state code (optional) and zz is unique road id (optional)
     */
    @NonNull
    public String getIso()
    {
        return mIso;
    }

    /**
     *
     * @return Speed limit along road element in Km/h
     */
    public int getSpeedLimit()
    {
        return mSpeedLimit;
    }

    /**
     *
     * @return Distance to {@link RoadElement} in meters
     */
    public int getDistance()
    {
        return mDistance;
    }

    /**
     *
     * @return Duration of driving in seconds
     */
    public int getDuration()
    {
        return mDuration;
    }

    /**
     *
     * @return Length of {@link RoadElement} in meters
     */
    public int getLength()
    {
        return mLength;
    }

    /**
     *
     * @return GeoCoordinates of beginning of {@link RoadElement}
     */
    public GeoCoordinates getFrom() {
        return mFrom;
    }

    /**
     *
     * @return GeoCoordinates of end of {@link RoadElement}
     */
    public GeoCoordinates getTo() {
        return mTo;
    }

    /**
     * Compares the same fields that hashCode uses, including mFrom and mTo, so HashSet lookups in
     * DynamicPenalty stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoadElement)) return false;

        RoadElement that = (RoadElement) o;

        if (mType != that.mType) return false;
        if (mSpeedLimit != that.mSpeedLimit) return false;
        if (mDistance != that.mDistance) return false;
        if (mDuration != that.mDuration) return false;
        if (mLength != that.mLength) return false;
        // Set equality, so attribute order does not matter.
        if (!mAttributes.equals(that.mAttributes)) return false;
        if (!mUniqueId.equals(that.mUniqueId)) return false;
        if (!mRoadName.equals(that.mRoadName)) return false;
        if (!mFrom.equals(that.mFrom)) return false;
        if (!mTo.equals(that.mTo)) return false;
        return mIso.equals(that.mIso);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold; each step may overflow int and wrap, which is harmless for
        // hashing.
        int result = mAttributes.hashCode();
        result = 31 * result + mType;
        result = 31 * result + mUniqueId.hashCode();
        result = 31 * result + mRoadName.hashCode();
        result = 31 * result + mIso.hashCode();
        result = 31 * result + mSpeedLimit;
        result = 31 * result + mDistance;
        result = 31 * result + mDuration;
        result = 31 * result + mLength;
        result = 31 * result + mFrom.hashCode();
        result = 31 * result + mTo.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format read back by the Parcel constructor; any change must be
     * applied to both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The attribute set travels as Java serialization rather than a typed list; the reader
        // casts it back to HashSet.
        dest.writeSerializable(mAttributes);
        dest.writeInt(mType);
        dest.writeString(mUniqueId);
        dest.writeString(mRoadName);
        dest.writeString(mIso);
        dest.writeInt(mSpeedLimit);
        dest.writeInt(mDistance);
        dest.writeInt(mDuration);
        dest.writeInt(mLength);
        dest.writeParcelable(mFrom, flags);
        dest.writeParcelable(mTo, flags);
    }

    /**
     * Reads exactly the writeToParcel order; from and to use the GeoCoordinates class loader so
     * unparcelling resolves their class.
     */
    protected RoadElement(Parcel in) {
        // Unchecked cast: the parcel must hold a HashSet of Integer, as writeToParcel puts it
        // there.
        mAttributes = (HashSet<Integer>)in.readSerializable();
        mType = in.readInt();
        mUniqueId = in.readString();
        mRoadName = in.readString();
        mIso = in.readString();
        mSpeedLimit = in.readInt();
        mDistance = in.readInt();
        mDuration = in.readInt();
        mLength = in.readInt();
        mFrom = in.readParcelable(GeoCoordinates.class.getClassLoader());
        mTo = in.readParcelable(GeoCoordinates.class.getClassLoader());
    }

    public static final Parcelable.Creator<RoadElement> CREATOR = new Parcelable.Creator<RoadElement>() {
        @Override
        public RoadElement createFromParcel(Parcel source) {
            return new RoadElement(source);
        }

        @Override
        public RoadElement[] newArray(int size) {
            return new RoadElement[size];
        }
    };

    /**
     * Represents a particular type of route element
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface Type {
        /** Undefined */
        int Undefined = 0;
        /** No car driving */
        int DirectionNoCars = 1;
        /** Only forward driving allowed */
        int DirectionForward =  2;
        /** Only backward driving allowed */
        int DirectionBackward =  3;
        /** Driving in both directions is allowed */
        int DirectionBoth =  4;
    }

    /**
     * Represents Geospatial Attributes of road segment
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface Attribute {
        /** Ramp */
        int Ramp = 0;
        /** Highway */
        int Highway = 1;
        /** Urban */
        int Urban = 2;
        /** Logistics */
        int Logistics = 3;
        /** Ferry */
        int Ferry = 4;
        /** Bridge, Tunnel or ford */
        int Brunnel = 5;
        /** Round about */
        int RoundAbout = 6;
        /** No through traffic */
        int NoThroughTraffic = 7;
        /** Walkway */
        int Walkway = 8;
        /** Pedestrian Zone */
        int PedestrianZone = 9;
        /** Scenic route */
        int ScenicRoute = 10;
        /** Toll road */
        int TollRoad = 11;
        /** paved */
        int Paved = 12;
        /** special area */
        int SpecialArea = 13;
    }
}
