package com.brilabex.sdk.navigation.warnings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.brilabex.sdk.BaseNativeParcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Represents information about junction the vehicle is going to cross.
 */
public class JunctionInfo extends BaseNativeParcelable {
	/**
	 * Represents turn type of the vehicle on a junction.
	 */
	@IntDef(flag = false, value = {
			TurnType.Unknown, TurnType.MotorwayExit, TurnType.MotorwayBifurcation, TurnType.MotorwayStraight, TurnType.RoadBifurcation, TurnType.RoadExit
	})
	@Retention(RetentionPolicy.CLASS)
	public @interface TurnType {
		/**
		 * Type of turn on the junction is unknown.
		 */
		int Unknown = 0;
		/**
		 * Vehicle will exit a motorway on the junction.
		 */
		int MotorwayExit = 1;
		/**
		 * Vehicle will bifurcate on the junction but it will stay on a motorway.
		 */
		int MotorwayBifurcation = 2;
		/**
		 * Vehicle will stay on a motorway and it will continue straight on the junction.
		 */
		int MotorwayStraight = 3;
		/**
		 * Vehicle will bifurcate on the junction but it will stay on a road (it is not on motorway).
		 */
		int RoadBifurcation = 4;
		/**
		 * Vehicle will exit a road (it is not on motorway) on the junction.
		 */
		int RoadExit = 5;
	}

	/**
	 * Represents turn direction of the vehicle on a junction.
	 */
	@IntDef(flag = false, value = {
			TurnDirection.Unknown, TurnDirection.Left, TurnDirection.Right
	})
	@Retention(RetentionPolicy.CLASS)
	public @interface TurnDirection {
		/**
		 * Direction of turn on the junction is unknown.
		 */
		int Unknown = 0;
		/**
		 * Vehicle will turn left on the junction.
		 */
		int Left = 1;
		/**
		 * Vehicle will turn right on the junction.
		 */
		int Right = 2;
	}

	/**
	 * Represents type of road area where a junction is located.
	 */
	@IntDef(flag = false, value = {
			AreaType.Unknown, AreaType.Urban, AreaType.Rural
	})
	@Retention(RetentionPolicy.CLASS)
	public @interface AreaType {
		/**
		 * Unknown type of road area where the junction is located.
		 */
		int Unknown = 0;
		/**
		 * Junction is located in urban area.
		 */
		int Urban = 1;
		/**
		 * Junction is located in rural area.
		 */
		int Rural = 2;
	}

	/**
	 * A type of road area where a junction is located.
	 *
	 * @see AreaType
	 */
	@AreaType
	private final int mAreaType;

	/**
	 * A type of a turn on the junction.
	 *
	 * @see TurnType
	 */
	@TurnType
	private final int mTurnType;

	/**
	 * A direction of a turn on the junction.
	 *
	 * @see TurnDirection
	 */
	@TurnDirection
	private final int mTurnDirection;

	/**
	 * A number of lanes the vehicle is comming to the junction from.
	 */
	private final int mFromLanesCount;
	/**
	 * A number of lanes the vehicle will exit to the left side of the junction.
	 */
	private final int mToLeftLanesCount;
	/**
	 * A number of lanes the vehicle will exit to the right side of the junction.
	 */
	private final int mToRightLanesCount;

	/**
	 * Indicates that junction is shorter then minimal allowed junction length.
	 */
	private final boolean mIsMirroring;

	/**
	 * The parameter order is area type, turn direction, turn type, which differs from the order
	 * the fields are declared in. Callers must pass the values in this order.
	 */
	private JunctionInfo(
			@AreaType int areaType,
			@TurnDirection int turnDirection,
			@TurnType int turnType,
			int fromLanesCount,
			int toLeftLanesCount,
			int toRightLanesCount,
			boolean isMirroring
	) {
		// Values are stored as given. Nothing here limits the annotated ints to their declared
		// constants or keeps the lane counts non-negative, and @IntDef is only a lint-time check.
		mFromLanesCount = fromLanesCount;
		mAreaType = areaType;
		mTurnDirection = turnDirection;
		mTurnType = turnType;
		mToLeftLanesCount = toLeftLanesCount;
		mToRightLanesCount = toRightLanesCount;
		mIsMirroring = isMirroring;
	}

	/**
	 * A type of road area where a junction is located.
	 *
	 * @see AreaType
	 *
	 * @return integer constant representing road area type
	 */
	@AreaType
	public int getAreaType() { return mAreaType; }

	/**
	 * Gets vehicle turn direction on the junction.
	 *
	 * @see TurnDirection
	 *
	 * @return integer constant representing vehicle turn direction on the junction
	 */
	@TurnDirection
	public int getTurnDirection() { return mTurnDirection; }

	/**
	 * Gets vehicle turn type on the junction.
	 *
	 * @see TurnType
	 *
	 * @return integer constant representing vehicle turn type on the junction
	 */
	@TurnType
	public int getTurnType() { return mTurnType; }

	/**
	 * Gets number of lanes the vehicle is comming to the junction from.
	 *
	 * @return Number of lanes the vehicle is comming to the junction from.
	 */
	public int getFromLanesCount() { return mFromLanesCount; }

	/**
	 * Gets number of lanes the vehicle will exit to the left side of the junction.
	 *
	 * @return Number of lanes the vehicle will exit to the left side of the junction.
	 */
	public int getToLeftLanesCount() { return mToLeftLanesCount; }

	/**
	 * Gets number of lanes the vehicle will exit to the right side of the junction.
	 *
	 * @return Number of lanes the vehicle will exit to the right side of the junction.
	 */
	public int getToRightLanesCount() { return mToRightLanesCount; }

	/**
	 * Indicated that junction is shorter then minimal allowed junction length.
	 *
	 * @return True if junction is shorter then minimal allowed junction length, otherwise false
	 */
	public boolean isMirroring() { return mIsMirroring; }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parcel layout is six ints followed by one byte, in exactly this order. The parcel
		// constructor reads the same sequence, so adding, removing or reordering a field must
		// change both places together.
		dest.writeInt(this.mAreaType);
		dest.writeInt(this.mTurnDirection);
		dest.writeInt(this.mTurnType);
		dest.writeInt(this.mFromLanesCount);
		dest.writeInt(this.mToLeftLanesCount);
		dest.writeInt(this.mToRightLanesCount);
		// Parcel has no plain boolean writer used here, so the flag travels as one byte: 1 for
		// true, 0 for false.
		dest.writeByte(this.mIsMirroring ? (byte) 1 : (byte) 0);
	}

	protected JunctionInfo(Parcel in) {
		// Reads mirror writeToParcel field by field. A mismatch would not fail; it would silently
		// assign values to the wrong fields.
		this.mAreaType = in.readInt();
		this.mTurnDirection = in.readInt();
		this.mTurnType = in.readInt();
		this.mFromLanesCount = in.readInt();
		this.mToLeftLanesCount = in.readInt();
		this.mToRightLanesCount = in.readInt();
		// Any non-zero byte counts as true, so a value other than 1 still reads back as mirroring.
		this.mIsMirroring = in.readByte() != 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// instanceof rejects null and accepts subclasses.
		if (!(o instanceof JunctionInfo)) return false;

		JunctionInfo that = (JunctionInfo) o;

		// Every field takes part, so two junctions are equal only when all six ints and the
		// mirroring flag match.
		if (mAreaType != that.mAreaType) return false;
		if (mTurnDirection != that.mTurnDirection) return false;
		if (mTurnType != that.mTurnType) return false;
		if (mFromLanesCount != that.mFromLanesCount) return false;
		if (mToLeftLanesCount != that.mToLeftLanesCount) return false;
		if (mToRightLanesCount != that.mToRightLanesCount) return false;
		return mIsMirroring == that.mIsMirroring;
	}

	@Override
	public int hashCode() {
		// The hash folds in the same seven fields that equals compares, so equal objects always
		// hash alike. The boolean adds 1 or 0. For example, area 1, direction 2, turn 1 and lanes
		// 0, 0, 0 with no mirroring give ((1 * 31 + 2) * 31 + 1) * 31^4 = 1024 * 923521 =
		// 945685504.
		int result = mAreaType;
		result = 31 * result + mTurnDirection;
		result = 31 * result + mTurnType;
		result = 31 * result + mFromLanesCount;
		result = 31 * result + mToLeftLanesCount;
		result = 31 * result + mToRightLanesCount;
		result = 31 * result + (mIsMirroring ? 1 : 0);
		return result;
	}

	public static final Parcelable.Creator<JunctionInfo> CREATOR = new Parcelable.Creator<JunctionInfo>() {
		@Override
		public JunctionInfo createFromParcel(Parcel source) {
			// Delegates to the parcel constructor, so it depends on the read order matching the
			// write order.
			return new JunctionInfo(source);
		}

		@Override
		public JunctionInfo[] newArray(int size) {
			return new JunctionInfo[size];
		}
	};
}
