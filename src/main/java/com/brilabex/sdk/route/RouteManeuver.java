package com.brilabex.sdk.route;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Represents a particular driving maneuver used for providing turn-by-turn instructions.
 */

public class RouteManeuver extends BaseNativeParcelable
{
    /**
     * Every field is final and set once, either from the constructor or the parcel.
     */
    @NonNull
    private final GeoCoordinates mPosition;
    @Type
    private final int mType;
    private final boolean mValid;
    private final int mDistanceFromStart;
    /**
     * Count of exits at the roundabout; meaningful only for the roundabout maneuver types.
     */
    private final int mRoundaboutExit;
    @NonNull
    private final String mExitNumber;
    @NonNull
    private final String mRoadName;
    @NonNull
    private final String mNextRoadName;
    @NonNull
    private final String mRoadNumber;
    @NonNull
    private final String mNextRoadNumber;

    /**
     * Constructor for RouteManeuver - reserved for internal use
     * @param position {@link GeoCoordinates} of manoeuvre on route
     * @param type {@link Type} of manoeuvre
     * @param valid Complete information of segments (text information) along the route is missing for {@link RouteManeuver}
     * @param distanceFromStart Distance from start of provided {@link RouteManeuver} in meters
     * @param roundaboutExit Measured as count of exits at roundabout (circular crossing)
     * @param exitNumber Number of exit at upcoming junction
     * @param roadName Road name of the road where driver leaves upcoming junction
     * @param nextRoadName Road name of the road where driver goes after upcoming junction
     * @param roadNumber Number of the road where driver leaves upcoming junction
     * @param nextRoadNumber Number of the road where driver goes after upcoming juncton
     */
    public RouteManeuver(@NonNull GeoCoordinates position, @Type int type, boolean valid, int distanceFromStart,
                         int roundaboutExit, @NonNull String exitNumber, @NonNull String roadName, @NonNull String nextRoadName,
                         @NonNull String roadNumber, @NonNull String nextRoadNumber) {
        // Strings and position are stored as given; the NonNull contract relies on callers, as no
        // checks are made.
        mPosition = position;
        mType = type;
        mValid = valid;
        mDistanceFromStart = distanceFromStart;
        mRoundaboutExit = roundaboutExit;
        mExitNumber = exitNumber;
        mRoadName = roadName;
        mNextRoadName = nextRoadName;
        mRoadNumber = roadNumber;
        mNextRoadNumber = nextRoadNumber;
    }

    /**
     * Position of maneuver on route
     * @return {@link GeoCoordinates} of maneuver
     */
    @NonNull
    public GeoCoordinates getPosition()
    {
        return mPosition;
    }

    /**
     * {@link Type} of maneuver
     */
    @Type
    public int getType()
    {
        return mType;
    }

    /**
     *
     * @return Denotes if {@link RouteManeuver} is valid. Complete information of segments (text information) along the route is missing for {@link RouteManeuver}.
     */
    public boolean isValid()
    {
        return mValid;
    }

    /**
     *
     * @return Distance from start of provided RouteManeuver in metres
     */
    public int getDistanceFromStart()
    {
        return mDistanceFromStart;
    }

    /**
     * @return Measured as count of exits at roundabout (circular crossing)
     */
    public int getRoundaboutExit()
    {
        return mRoundaboutExit;
    }

    @NonNull
    public String getExitNumber()
    {
        return mExitNumber;
    }

    /**
     * Gets road names
     * @return name of road where driver leaves upcoming junction
     */
    @NonNull
    public String getRoadName()
    {
        return mRoadName;
    }

    /**
     *
     * @return name of road where driver goes after upcoming junction
     */
    @NonNull
    public String getNextRoadName()
    {
        return mNextRoadName;
    }

    /**
     *
     * @return number of road where driver leaves upcoming junction
     */
    @NonNull
    public String getRoadNumber()
    {
        return mRoadNumber;
    }

    /**
     *
     * @return number of the road where driver goes after upcoming junction
     */
    @NonNull
    public String getNextRoadNumber()
    {
        return mNextRoadNumber;
    }

    /**
     * Compares every field, including the validity flag, so the same maneuver with and without
     * text information is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RouteManeuver)) return false;

        RouteManeuver that = (RouteManeuver) o;

        if (mType != that.mType) return false;
        if (mValid != that.mValid) return false;
        if (mDistanceFromStart != that.mDistanceFromStart) return false;
        if (mRoundaboutExit != that.mRoundaboutExit) return false;
        if (!mPosition.equals(that.mPosition)) return false;
        if (!mExitNumber.equals(that.mExitNumber)) return false;
        if (!mRoadName.equals(that.mRoadName)) return false;
        if (!mNextRoadName.equals(that.mNextRoadName)) return false;
        if (!mRoadNumber.equals(that.mRoadNumber)) return false;
        return mNextRoadNumber.equals(that.mNextRoadNumber);
    }

    @Override
    public int hashCode() {
        int result = mPosition.hashCode();
        result = 31 * result + mType;
        // The boolean counts as 1 or 0, the same encoding used on the wire below.
        result = 31 * result + (mValid ? 1 : 0);
        result = 31 * result + mDistanceFromStart;
        result = 31 * result + mRoundaboutExit;
        result = 31 * result + mExitNumber.hashCode();
        result = 31 * result + mRoadName.hashCode();
        result = 31 * result + mNextRoadName.hashCode();
        result = 31 * result + mRoadNumber.hashCode();
        result = 31 * result + mNextRoadNumber.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order is the parcel format; the Parcel constructor must read the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mPosition, flags);
        dest.writeInt(mType);
        // Parcel has no boolean write here, so the flag goes as one byte, 1 for true and 0 for
        // false.
        dest.writeByte((byte) (mValid ? 1 : 0));
        dest.writeInt(mDistanceFromStart);
        dest.writeInt(mRoundaboutExit);
        dest.writeString(mExitNumber);
        dest.writeString(mRoadName);
        dest.writeString(mNextRoadName);
        dest.writeString(mRoadNumber);
        dest.writeString(mNextRoadNumber);
    }

    /**
     * Reads back in writeToParcel order; any nonzero byte counts as valid.
     */
    protected RouteManeuver(Parcel in) {
        mPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
        mType = in.readInt();
        // Mirrors the byte write: 0 is false, anything else true.
        mValid = in.readByte() != 0;
        mDistanceFromStart = in.readInt();
        mRoundaboutExit = in.readInt();
        mExitNumber = in.readString();
        mRoadName = in.readString();
        mNextRoadName = in.readString();
        mRoadNumber = in.readString();
        mNextRoadNumber = in.readString();
    }

    public static final Parcelable.Creator<RouteManeuver> CREATOR = new Parcelable.Creator<RouteManeuver>() {
        @Override
        public RouteManeuver createFromParcel(Parcel source) {
            return new RouteManeuver(source);
        }

        @Override
        public RouteManeuver[] newArray(int size) {
            return new RouteManeuver[size];
        }
    };

    /**
     * Resources for maneuver type
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface Type {
        /** No maneuver */
        int None = 0;
        /** First maneuver on route */
        int Start = 1;
        /** Denotes less acute turn, could mean turning to much more straight-looking road or a small diverge */
        int EasyLeft = 2;
        /** Denotes less acute turn, could mean turning to much more straight-looking road or a small diverge */
        int EasyRight = 3;
        /** Denotes arrival to destination */
        int End = 4;
        /** Denotes via point */
        int Via = 5;
        /** Denotes existing highway intersection, where driver stays on highway */
        int KeepLeft = 6;
        /** Denotes existing highway intersection, where driver stays on highway */
        int KeepRight = 7;
        /** Denotes turning to much more sharpedge. Usually used for turning onto opposite (brother) highway */
        int Left = 8;
        /** Denotes driver is out of the route and route recalculation will start */
        int OutOfRoute = 9;
        /** Denotes turning to much more sharp edge. Usually used for turning onto opposite (brother) highway */
        int Right = 10;
        /** Denotes turning into a lateral turn */
        int SharpLeft = 11;
        /** Denotes turning into a lateral turn */
        int SharpRight = 12;
        /** Denotes driving straight ahead */
        int Straight = 13;
        /** Turning into the same steep road we are driving on */
        int UTurnLeft = 14;
        /** Turning into the same steep road we are driving on */
        int UTurnRight = 15;
        /** Denotes turning into roundabout */
        int RoundaboutSE = 16;
        /** Denotes turning into roundabout */
        int RoundaboutE = 17;
        /** Denotes turning into roundabout */
        int RoundaboutNE = 18;
        /** Denotes turning into roundabout */
        int RoundaboutN = 19;
        /** Denotes turning into roundabout */
        int RoundaboutNW = 20;
        /** Denotes turning into roundabout */
        int RoundaboutW = 21;
        /** Denotes turning into roundabout */
        int RoundaboutSW = 22;
        /** Denotes turning into roundabout */
        int RoundaboutS = 23;
        /** Denotes leaving roundabout in left direction*/
        int RoundaboutLeftSE = 24;
        /** Denotes leaving roundabout in left direction*/
        int RoundaboutLeftE = 25;
        /** Denotes leaving roundabout in left direction*/
        int RoundaboutLeftNE = 26;
        /** Denotes leaving roundabout in left direction*/
        int RoundaboutLeftN = 27;
        /** Denotes leaving roundabout in left direction*/
        int RoundaboutLeftNW = 28;
        /** Denotes leaving roundabout in left direction*/
        int RoundaboutLeftW = 29;
        /** Denotes leaving roundabout in left direction*/
        int RoundaboutLeftSW = 30;
        /** Denotes leaving roundabout in left direction*/
        int RoundaboutLeftS = 31;
        /** Denotes ferry route segment */
        int Ferry = 32;
        /** Denotes crossing a state boundary in the US */
        int StateBoundary = 33;
        /** Indicates exiting the highway in right direction */
        int ExitRight = 34;
        /** Denotes regular driving on the roads */
        int Follow = 35;
        /** Indicates exiting the highway in left direction */
        int ExitLeft = 36;
        /** Denotes regular driving on the motorways */
        int Motorway = 37;
        /** Denotes driving through a tunnel */
        int Tunnel = 38;
    }
}
