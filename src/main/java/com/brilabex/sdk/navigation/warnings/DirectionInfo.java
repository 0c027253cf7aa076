/*
 * Describes the maneuvers ahead for an audio instruction: distances to the primary and secondary
 * maneuvers, a tunnel flag with the distance left in the tunnel, and the two RouteManeuver
 * objects. The private constructor cannot be used by other classes, so outside this class the way
 * to build one is the protected Parcel constructor reached through CREATOR. The Parcel constructor
 * reads fields in the same order writeToParcel writes them. equals, hashCode and toString all
 * cover the six fields.
 */
package com.brilabex.sdk.navigation.warnings;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.route.RouteManeuver;

/**
 * Generated from native code use in {@link com.brilabex.sdk.navigation.NavigationManager.AudioInstructionListener}
 */
public class DirectionInfo extends BaseNativeParcelable {

    private final int mDistance;
    private final int mNextDistance;
    private final boolean mInTunnel;
    private final int mTunnelRemainingDistance;
    private final RouteManeuver mPrimary;
    private final RouteManeuver mSecondary;

    /**
     * No argument is checked; either maneuver may be null, and the parcel methods write and read a
     * null back as null.
     */
    private DirectionInfo(int distance, int nextDistance, boolean inTunnel,
                          int tunnelRemainingDistance, RouteManeuver primary,
                          RouteManeuver secondary) {
        mDistance = distance;
        mNextDistance = nextDistance;
        mInTunnel = inTunnel;
        mTunnelRemainingDistance = tunnelRemainingDistance;
        mPrimary = primary;
        mSecondary = secondary;
    }

    /**
     * Returns distance to primary maneuver.
     *
     * @return Distance to primary maneuver
     */
    public int getDistance() {
        return mDistance;
    }

    /**
     * Returns distance to secondary maneuver.
     *
     * @return Distance to secondary maneuver
     */
    public int getNextDistance() {
        return mNextDistance;
    }

    /**
     * Returns information if car is in tunnel.
     *
     * @return True if car is in tunnel, false otherwise
     */
    public boolean isInTunnel() {
        return mInTunnel;
    }

    /**
     * Returns distance to tunnel output.
     *
     * @return Distance to tunnel output
     */
    public int getTunnelRemainingDistance() {
        return mTunnelRemainingDistance;
    }

    /**
     * Returns primary maneuver.
     *
     * @return Primary maneuver
     */
    public RouteManeuver getPrimary() {
        return mPrimary;
    }

    /**
     * Returns secondary maneuver.
     *
     * @return Secondary maneuver
     */
    public RouteManeuver getSecondary() {
        return mSecondary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is four primitives, the tunnel flag among them, followed by the two maneuvers; the
     * Parcel constructor must keep exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mDistance);
        dest.writeInt(this.mNextDistance);
        // The boolean is encoded as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.mInTunnel ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mTunnelRemainingDistance);
        dest.writeParcelable(this.mPrimary, flags);
        dest.writeParcelable(this.mSecondary, flags);
    }

    /**
     * Reads each field in the order it was written; reading the maneuvers before the primitives
     * would shift every value.
     */
    protected DirectionInfo(Parcel in) {
        this.mDistance = in.readInt();
        this.mNextDistance = in.readInt();
        // Any nonzero byte decodes to true, so only a 0 byte yields false.
        this.mInTunnel = in.readByte() != 0;
        this.mTunnelRemainingDistance = in.readInt();
        // Both maneuvers are resolved through RouteManeuver's class loader, which must be able to
        // load whatever class writeParcelable recorded.
        this.mPrimary = in.readParcelable(RouteManeuver.class.getClassLoader());
        this.mSecondary = in.readParcelable(RouteManeuver.class.getClassLoader());
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the protected Parcel constructor and
     * newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<DirectionInfo> CREATOR = new Parcelable.Creator<DirectionInfo>() {
        @Override
        public DirectionInfo createFromParcel(Parcel source) {
            return new DirectionInfo(source);
        }

        @Override
        public DirectionInfo[] newArray(int size) {
            return new DirectionInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DirectionInfo)) return false;

        DirectionInfo that = (DirectionInfo) o;

        if (mDistance != that.mDistance) return false;
        if (mNextDistance != that.mNextDistance) return false;
        // The boolean is compared directly, while the maneuvers below use null-safe equals, so two
        // null maneuvers count as equal.
        if (mInTunnel != that.mInTunnel) return false;
        if (mTunnelRemainingDistance != that.mTunnelRemainingDistance) return false;
        if (mPrimary != null ? !mPrimary.equals(that.mPrimary) : that.mPrimary != null)
            return false;
        return mSecondary != null ? mSecondary.equals(that.mSecondary) : that.mSecondary == null;
    }

    @Override
    public int hashCode() {
        int result = mDistance;
        result = 31 * result + mNextDistance;
        // The boolean adds 1 or 0; for distance 100, next distance 0 and in a tunnel: 100, then
        // 31*100+0 = 3100, then 31*3100+1 = 96101.
        result = 31 * result + (mInTunnel ? 1 : 0);
        result = 31 * result + mTunnelRemainingDistance;
        result = 31 * result + (mPrimary != null ? mPrimary.hashCode() : 0);
        result = 31 * result + (mSecondary != null ? mSecondary.hashCode() : 0);
        return result;
    }

    /**
     * String concatenation prints a null maneuver as "null", and a non-null one through its own
     * toString.
     */
    @Override
    public String toString() {
        return "DirectionInfo{" +
                "mDistance=" + mDistance +
                ", mNextDistance=" + mNextDistance +
                ", mInTunnel=" + mInTunnel +
                ", mTunnelRemainingDistance=" + mTunnelRemainingDistance +
                ", mPrimary=" + mPrimary +
                ", mSecondary=" + mSecondary +
                '}';
    }
}
