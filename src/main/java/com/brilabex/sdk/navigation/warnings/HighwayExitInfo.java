package com.brilabex.sdk.navigation.warnings;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoCoordinates;

/**
 * Object which stores information about the highway exit junction.
 * The highway exit describes the actual position where the driver can exit the highway
 * and also its actual distance from a current position on the route.
 * The exit can be marked with a name or number. It can be null if the navigation
 * was not able to obtain such information.
 */
public class HighwayExitInfo extends BaseNativeParcelable {
	
	/**
	 * Actual highway exit position.
	 */
	private final GeoCoordinates mPosition;
	
	/**
	 * Distance to the highway exit.
	 */
	private final int mDistance;
	
	/**
	 * Name of the actual highway exit on the route.
	 */
	private final String mExitName;
	
	/**
	 * Number of the actual highway exit on the route.
	 */
	private final String mExitNumber;

	/**
	 * Private, so instances come from the parcel constructor below or from code inside this class;
	 * no argument is checked, and the position and both exit strings may be null.
	 */
	private HighwayExitInfo(GeoCoordinates position, int distance, String exitName, String exitNumber) {
		this.mPosition = position;
		this.mDistance = distance;
		this.mExitName = exitName;
		this.mExitNumber = exitNumber;
	}

	/**
	 * Gets actual highway exit position.
	 *
	 * @return {@link GeoCoordinates} representing position of the highway exit.
	 * @see GeoCoordinates
	 */
	public GeoCoordinates getPosition() {
		return mPosition;
	}

	/**
	 * Gets distance to the highway exit.
	 *
	 * @return Distance value which indicates how far the highway exit should be from current position.
	 */
	public int getDistance() {
		return mDistance;
	}

	/**
	 * Gets name of the actual highway exit on the route.
	 *
	 * @return Name of the actual highway exit. It can be null when not available for such highway exit.
	 */
	public String getExitName() {
		return mExitName;
	}

	/**
	 * Gets number of the actual highway exit on the route.
	 *
	 * @return Number of the actual highway exit. It can be null when not available for such highway exit.
	 */
	public String getExitNumber() {
		return mExitNumber;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Field order here is the wire format. The parcel constructor must read the same four
		// values in this order, or later values are read from the wrong bytes.
		dest.writeParcelable(this.mPosition, flags);
		dest.writeInt(this.mDistance);
		// writeString accepts null, and readString gives the null back, so a missing exit name or
		// number survives the round trip.
		dest.writeString(this.mExitName);
		dest.writeString(this.mExitNumber);
	}

	protected HighwayExitInfo(Parcel in) {
		// The class loader of GeoCoordinates is passed so the nested parcelable can be found when
		// it is read back. A null position written above is read back as null.
		this.mPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
		this.mDistance = in.readInt();
		this.mExitName = in.readString();
		this.mExitNumber = in.readString();
	}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclasses and rejects null, so equals(null) returns false
        // without a separate check.
        if (!(o instanceof HighwayExitInfo)) return false;

        HighwayExitInfo exitInfo = (HighwayExitInfo) o;

        if (mDistance != exitInfo.mDistance) return false;
        // Each nullable field is equal when both sides are null, or when the non-null side's
        // equals accepts the other side.
        if (mPosition != null ? !mPosition.equals(exitInfo.mPosition) : exitInfo.mPosition != null) return false;
        if (mExitName != null ? !mExitName.equals(exitInfo.mExitName) : exitInfo.mExitName != null) return false;
        return mExitNumber != null ? mExitNumber.equals(exitInfo.mExitNumber) : exitInfo.mExitNumber == null;
    }

    @Override
    public int hashCode() {
        // A null field adds 0, which keeps the hash in step with equals: two instances with null
        // in the same places hash alike. For example, with a null position, distance 5 and no name
        // or number, the result is (0 * 31 + 5) * 31 * 31 = 4805.
        int result = mPosition != null ? mPosition.hashCode() : 0;
        result = 31 * result + mDistance;
        result = 31 * result + (mExitName != null ? mExitName.hashCode() : 0);
        result = 31 * result + (mExitNumber != null ? mExitNumber.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HighwayExitInfo{" +
            "mPosition=" + mPosition +
            ", mDistance=" + mDistance +
            ", mExitName='" + mExitName + '\'' +
            ", mExitNumber='" + mExitNumber + '\'' +
            '}';
    }

    public static final Parcelable.Creator<HighwayExitInfo> CREATOR = new Parcelable.Creator<HighwayExitInfo>() {
		@Override
		public HighwayExitInfo createFromParcel(Parcel source) {
			// Delegates to the parcel constructor, so reading must follow the order used in
			// writeToParcel.
			return new HighwayExitInfo(source);
		}

		@Override
		public HighwayExitInfo[] newArray(int size) {
			// Only allocates the array; its slots stay null until filled.
			return new HighwayExitInfo[size];
		}
	};
}
