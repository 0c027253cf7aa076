package com.brilabex.sdk.navigation.warnings;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Represents navigation instruction, informing driver, which lane to be used.
 * <p/>
 * It provides {@link SimpleLanesInfo}, which informs the driver
 * which lane to prepare in the closest future. In addition it provides list {@link RouteRoadLanes},
 * with the information which lane connects to which from multiple roads.
 * This is useful for display full junction/lane layout.
 */
public class LanesInfo {
	/**
	 * Object holding single lane properties.
	 */
	public static class Lane {
		/**
		 * Enumeration representing type of the lane, if any.
		 */
		@IntDef(flag = false, value = {
				Type.NotSpecified, Type.ExitEntrance, Type.ShoulderEmergency, Type.Parking, Type.HOV
		})
		@Retention(RetentionPolicy.CLASS)
		public @interface Type {
			/**
			 * unspecified lane or not available data.
			 */
			int NotSpecified = 0;
			/**
			 * lane type which leads to exit
			 */
			int ExitEntrance = 1;
			/**
			 * emergency road shoulder
			 */
			int ShoulderEmergency = 2;
			/**
			 * parking with marked place
			 */
			int Parking = 3;
			/**
			 * high occupacy vehicle lane
			 */
			int HOV = 4;
		}

		/**
		 * Enumeration holding minimum vehicle occupancy of that lane.
		 */
		@IntDef(flag = false, value = {
				MinVehicleOccupancy.Unknown, MinVehicleOccupancy.Driver, MinVehicleOccupancy.DriverAnd1,
				MinVehicleOccupancy.DriverAnd2, MinVehicleOccupancy.DriverAnd3, MinVehicleOccupancy.DriverAnd4
		})
		@Retention(RetentionPolicy.CLASS)
		public @interface MinVehicleOccupancy {
			/**
			 * unknown or not available data
			 */
			int Unknown = 0;
			/**
			 * only driver
			 */
			int Driver = 1;
			/**
			 * driver plus 1 person
			 */
			int DriverAnd1 = 2;
			/**
			 * driver plus 2 person
			 */
			int DriverAnd2 = 3;
			/**
			 * driver plus 3 person
			 */
			int DriverAnd3 = 4;
			/**
			 * driver plus 4 person
			 */
			int DriverAnd4 = 5;
		}

		/**
		 * Enumeration holding additional information about that for single-occupancy (SOV) vehicles only.
		 */
		@IntDef(flag = false, value = {
				SingleOccupancy.Unknown, SingleOccupancy.CleanFuelService, SingleOccupancy.TollPayment
		})
		@Retention(RetentionPolicy.CLASS)
		public @interface SingleOccupancy {
			/**
			 * unknown or not available data
			 */
			int Unknown = 0;
			/**
			 * means {@link MinVehicleOccupancy} >= Driver + 1 person
			 */
			int CleanFuelService = 1;
			/**
			 * lane is specialized for toll payment
			 */
			int TollPayment = 2;
		}

		/**
		 * Enumeration describing type of divider marking on right side of the lane.
		 */
		@IntDef(flag = false, value = {
				DividerMarking.None, DividerMarking.IntrLineWithLongLines, DividerMarking.DoubleSolidLine,
				DividerMarking.SingleSolidLine, DividerMarking.CombinedSingleSolidAndIntr, DividerMarking.CombinedIntrAndSingleSolid,
				DividerMarking.IntrLineWithShortLines, DividerMarking.TollBooth
		})
		@Retention(RetentionPolicy.CLASS)
		public @interface DividerMarking {
			/**
			 * none marking
			 */
			int None = 0;
			/**
			 * interrupted lane line with long lines (solid TO interrupted info)
			 */
			int IntrLineWithLongLines = 1;
			/**
			 * double solid line
			 */
			int DoubleSolidLine = 2;
			/**
			 * single solid line
			 */
			int SingleSolidLine = 3;
			/**
			 * combined, single line as a solid line and the reversible line as an interrupted line
			 */
			int CombinedSingleSolidAndIntr = 4;
			/**
			 * combined, the reversible line as a solid line and single line as an interrupted line
			 */
			int CombinedIntrAndSingleSolid = 5;
			/**
			 * interrupted lane line with short lines (interrupted TO solid)
			 */
			int IntrLineWithShortLines = 6;
			/**
			 * toll booth, form of lane separator, used only in case of toll booth lanes (traffic lights or barriers)
			 */
			int TollBooth = 7;

		}

		/**
		 * Enumeration indicating if divider is forming (beginning) or ending.
		 */
		@IntDef(flag = false, value = {
				FormingEnding.None, FormingEnding.Forming, FormingEnding.Ending,
				FormingEnding.FormingEnding, FormingEnding.Junction
		})
		@Retention(RetentionPolicy.CLASS)
		public @interface FormingEnding {
			/**
			 * no special information
			 */
			int None = 0;
			/**
			 * divider is forming, and as such it is defined
			 */
			int Forming = 1;
			/**
			 * divider is ending
			 */
			int Ending = 2;
			/**
			 * divider is forming and ending at the same time, only one (discontinued) side has divider
			 */
			int FormingEnding = 3;
			/**
			 * divider is on the edge of junction area (nearly straight ahead)
			 */
			int Junction = 4;
		}

		/**
		 * Enumeration indicating lane guiding direction (used in displaying lane guidance).
		 */
		@IntDef(flag = false, value = {
				Direction.NoDirIndicated, Direction.Straight, Direction.HalfRight,
				Direction.Right, Direction.SharpRight, Direction.UTurnLeft,
				Direction.SharpLeft, Direction.Left, Direction.HalfLeft,
				Direction.UTurnRight
		})
		@Retention(RetentionPolicy.CLASS)
		public @interface Direction {
			/**
			 * no direction indicated
			 */
			int NoDirIndicated = 0;
			/**
			 * guiding forward to the same direction
			 */
			int Straight = 1;
			/**
			 * guiding forward to half right direction
			 */
			int HalfRight = 2;
			/**
			 * forward guiding to right direction
			 */
			int Right = 3;
			/**
			 * guiding forward to sharp right direction
			 */
			int SharpRight = 4;
			/**
			 * guiding backward on U-Turn to left direction
			 */
			int UTurnLeft = 5;
			/**
			 * guiding forward to sharp left direction
			 */
			int SharpLeft = 6;
			/**
			 * guiding forward to left direction
			 */
			int Left = 7;
			/**
			 * guiding forward to half left direction
			 */
			int HalfLeft = 8;
			/**
			 * guiding backward on U-Turn to right direction
			 */
			int UTurnRight = 9;
		}

		/**
		 * Type of the lane.
		 */
		@Type
		final int mLaneType;

		/**
		 * Minimal number of persons that must be in the car to be allowed on such lane
		 */
		@MinVehicleOccupancy
		final int mMinVehicleOccupancy;

		/**
		 * More information about allowed vehicles using the lane.
		 */
		@SingleOccupancy
		final int mSingleOccupancy;

		/**
		 * Type of right side divider marking.
		 */
		@DividerMarking
		final int mDividerMarking;

		/**
		 * Does divider forms, ends, forms and ends at once or is just part of junction/edge.
		 */
		@FormingEnding
		final int mFormingEnding;

		/**
		 * Speed restriction on lane, otherwise regular road speed limit.
		 */
		final int mSpeedRestriction;

		/**
		 * Is part of highlighted driveable route lanes group. That group is considered by
		 * navigation as the most appropriate, to allow drive whole navigated route.
		 */
		final boolean mIsHighlighted;

		/**
		 * List of directions the lane guides the vehicle to.
		 */
		final List<Integer> mDirections;

		/**
		 * Directions arrive as an int array and are boxed one by one into a new list. Later
		 * changes to the array do not reach the lane, and the list keeps the array's order and any
		 * duplicates.
		 */
		private Lane(@Type int laneType, @MinVehicleOccupancy int minVehicleOccupancy,
								 @SingleOccupancy int singleOccupancy, @Direction int[] directions, @DividerMarking int rightDivType,
								 @FormingEnding int isDividerForming, int specSpeed, boolean bHighlighted) {
			// Enum-annotated ints are stored as given; nothing checks them against the declared
			// constants.
			mLaneType = laneType;
			mMinVehicleOccupancy = minVehicleOccupancy;
			mSingleOccupancy = singleOccupancy;
			mDividerMarking = rightDivType;
			mFormingEnding = isDividerForming;
			mSpeedRestriction = specSpeed;
			mIsHighlighted = bHighlighted;
			// A null directions array would throw in the loop below, so callers must pass an
			// array, possibly empty. An empty array gives an empty list, never null.
			mDirections = new ArrayList<>();
			for (int direction : directions)
				mDirections.add(direction);
		}

		/**
		 * Gets type of a lane or NotSpecified if there is no information about type 
		 * of a lane available or it is not specified in a map.
		 * 
		 * Type can be: NotSpecified, ExitEntrance, ShoulderEmergency, Parking, HOV
		 *
		 * @return Type of a lane 
		 *
		 * @see Lane.Type
		 */
		@Type
		public int getLaneType() { return mLaneType; }

		/**
		 * Gets minimal number of people in a vehicle required to use a lane. Information
		 * corresponds to HOV lanes (high occupancy vehicle). If a lane is not restricted 
		 * by number of people in vehicle (regardless if it is special lane or not)
		 * MinVehicleOccupancy.Unknown is reported.
		 * 
		 * Options are: Unknown, Driver, DriverAnd1, DriverAnd2, DriverAnd3, DriverAnd4
		 *
		 * @return amount or people required in a vehicle to use such lane
		 *
		 * @see Lane.MinVehicleOccupancy
		 */
		@MinVehicleOccupancy
		public int getMinVehicleOccupancy() { return mMinVehicleOccupancy; }

		/**
		 * Gets additional restriction associated with getMinVehicleOccupancy() result
		 * or Unknown if no additional restriction is applied.
		 *
		 * @return integer constant representing the minimal amount of people required for such vehicle.
		 *
		 * @see Lane.SingleOccupancy
		 */
		@SingleOccupancy
		public int getSingleOccupancy() { return mSingleOccupancy; }

		/**
		 * Gets list of directions the lane guides the vehicle to.
		 *
		 * @return list containing integer constants representing directions in which the vehicle can
		 * 				 move using the lane.
		 *
		 * @see Direction
		 */
		public List<Integer> getDirections() { return mDirections; }

		/**
		 * Gets type of right side marking of a lane.
		 *
		 * @return integer constant representing right marking of the lane.
		 *
		 * @see Lane.DividerMarking
		 */
		@DividerMarking
		public int getDividerMarking() { return mDividerMarking; }

		/**
		 * Is marking forming (lane starting) or ending (marking ends).
		 *
		 * @return integer constant representing whether divider is forming or ending lane marking.
		 * @see Lane.FormingEnding
		 */
		@FormingEnding
		public int getFormingEnding() { return mFormingEnding; }

		/**
		 * Gets speed restriction of a lane.
		 *
		 * @return speed restriction of the lane.
		 */
		public int getSpeedRestriction() { return mSpeedRestriction; }

		/**
		 * Is part of highlighted driveable lanes group. That group is considered by
		 * navigation as the most appropriate, to allow drive whole navigated route.
		 *
		 * @return true if lane belongs to driveable lanes group.
		 */
		public boolean isHighlighted() { return mIsHighlighted; }

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			// instanceof rejects null.
			if (!(o instanceof Lane)) return false;

			Lane lane = (Lane) o;

			if (mLaneType != lane.mLaneType) return false;
			if (mMinVehicleOccupancy != lane.mMinVehicleOccupancy) return false;
			if (mSingleOccupancy != lane.mSingleOccupancy) return false;
			if (mDividerMarking != lane.mDividerMarking) return false;
			if (mFormingEnding != lane.mFormingEnding) return false;
			if (mSpeedRestriction != lane.mSpeedRestriction) return false;
			if (mIsHighlighted != lane.mIsHighlighted) return false;
			// The directions are compared as lists, so order matters: [Left, Straight] is not
			// equal to [Straight, Left].
			return mDirections != null ? mDirections.equals(lane.mDirections) : lane.mDirections == null;
		}

		@Override
		public int hashCode() {
			// The hash uses the same fields as equals, only in a different order. The order
			// changes the value but not the rule that equal lanes hash alike.
			int result = mLaneType;
			result = 31 * result + mMinVehicleOccupancy;
			result = 31 * result + mSingleOccupancy;
			result = 31 * result + (mDirections != null ? mDirections.hashCode() : 0);
			result = 31 * result + mDividerMarking;
			result = 31 * result + mFormingEnding;
			result = 31 * result + mSpeedRestriction;
			result = 31 * result + (mIsHighlighted ? 1 : 0);
			return result;
		}
	 }

	/**
	 * Object holding detailed lane/junction properties of whole lanes group.
	 *
	 * @see #getComplexLanesInfo()
	 */
	public static class RoadLanes {
		/**
		 * RoadId of lane origin. To uniquely associate it with lanes.
		 */
		private final byte[] mRoadId;

		/**
		 * True if driving on right side.
		 */
		private final boolean mDriveOnRight;

		/**
		 * Minimal lane id, taking road direction in consideration. If road is oneway with
		 * right side direction, lanes are counted from right.
		 */
		private final int mMinLane;
		/**
		 * Maximal lane id, taking road direction in consideration.
		 */
		private final int mMaxLane;

		/**
		 * Offset of connected lanes.
		 */
		private final int mConnectedLanesOffset;

		/**
		 * Distance in Units from road lanes origin. To uniquely associate it with lanes.
		 */
		private final int mLanesDistanceFromStart;

		/**
		 * If true, whole lanes group is exit/entrance only.
		 */
		private final boolean mExitEntranceOnly;

		/**
		 * Road layer level (0 is ground).
		 */
		private final int mRoadLevel;

		/**
		 * Contains list of lanes, available in that lanes group.
		 */
		private final List<Lane> mLanes;

		/**
		 * Geometry polyline of junction, associated with lanes group.
		 */
		private final List<GeoCoordinates> mRoadGeometry;

		/**
		 * Both lists are stored by reference without a copy, so changes made through getLanes() or
		 * getRoadGeometry(), or by the caller, show up in this object. The road id array is kept
		 * the same way.
		 */
		private RoadLanes(byte[] roadId, boolean driveOnRight, int minLane, int maxLane,
											int connectedLaneOffset, int lanesDistanceFromStart,
											boolean exitEntranceOnly, int roadLevel, @NonNull List<Lane> lanes,
											@NonNull List<GeoCoordinates> roadGeometry) {
			mRoadId = roadId;
			mDriveOnRight = driveOnRight;
			mMinLane = minLane;
			mMaxLane = maxLane;
			mConnectedLanesOffset = connectedLaneOffset;
			mLanesDistanceFromStart = lanesDistanceFromStart;
			mExitEntranceOnly = exitEntranceOnly;
			mRoadLevel = roadLevel;
			mLanes = lanes;
			mRoadGeometry = roadGeometry;
		}

		/**
		 * Gets RoadId of road, these lanes information belongs to.
		 * Bytes are uniquelly associated with map data.
		 *
		 * @return id of road the lanes information is bound to.
		 */
		public byte[] getRoadId() { return mRoadId; }

		/**
		 * Indicates if driving on right side is enabled.
		 *
		 * @return true if driving on right is enabled
		 */
		public boolean isRightSideDriving()
		{
			return mDriveOnRight;
		}

		/**
		 * Gets min lane number, this lanes group represents in link road.
		 * Minimum can start from right side, if driving is on right side.
		 * Following neighbouring lane numbers, connect that group to another one or
		 * another roads in addition.
		 *
		 * @return smallest lane number from lane numbers, these lanes represent in whole link
		 */
		public int getMinLane() { return mMinLane; }

		/**
		 * Gets max lane number, this lanes group represents in link road.
		 * Minimum can start from right side, if driving is on right side.
		 * Following neighbouring lane numbers, connects that groups to another one or
		 * another roads in addtion.
		 *
		 * @return largest lane number from lane numbers, these lanes represent in whole link
		 */
		public int getMaxLane() { return mMaxLane; }

		/**
		 * Gets offset of connected lanes taking minimal lane map as 0. Useful,
		 * for connecting lanes between neigbouring lane group levels, where
		 * position of lane within its connected lane field means offset.
		 * <p/>
		 * In case some lane does not connects to below, its ahead (left link) or behind (right link)
		 * the nearest its lane group is used as teorethical support.
		 *
		 * @return offset of connected lanes.
		 * @see #getLanes()
		 */
		public int getConnectedLanesOffset() { return mConnectedLanesOffset; }

		/**
		 * In junction states, lanes change their numbers. So to differentiate different
		 * junctions, units distance from lane group of lane groups junction start origin is counted
		 * for that lanes group.
		 * <p/>
		 * Following distances are increasing (positive value), bat not equal necessarily.
		 *
		 * @return distance from lane group begin
		 */
		public int getLanesDistanceFromStart() { return mLanesDistanceFromStart; }

		/**
		 * Gets list of lane information belonging to the particular group.
		 * Offset inside the list represents lane number (0 is for smallest lane number,
		 * 1 for greater lane number and so on). So the list does not need to exactly
		 * represent minimal and maximal lane group number. One can use getMinLane() to get
		 * first navigation lane number and getMaxLane() to get the last navigation lane number.
		 * <p/>
		 * Unless the lane group represents VISUAL (not navigation) info only (in that case
		 * minimal lane is <= 0 and maximal lane is >= 0). Then 0 lane is navigation lane number zero.
		 *
		 * @return instance of Lane representing group of single lanes in a lane link road.
		 */
		@NonNull
		public List<Lane> getLanes() { return mLanes; }

		/**
		 * Is set to true, which means, that n links only exits of entrance exist. This information is true,
		 * if there are no other continuing lanes prepared on approach to such lane link road.
		 *
		 * @return true if lane group leads only to current driven highway exit.
		 */
		public boolean isExitEntranceOnly() { return mExitEntranceOnly; }

		/**
		 * Gives level of current lane road, where 0 is ground. Level can be useful,
		 * when deciding between freeway or sideway action.
		 *
		 * @return road level, 0 is ground, higher numbers are above. Minus values are below ground.
		 */
		public int getRoadLevel() { return mRoadLevel; }

		/**
		 * In addition to lane numbers, geometrical representation of road course,
		 * for joining lanes to mirror drawn during navigation is available.
		 * To connect near lane-connections to mirror real lanes, the roads list should join
		 * on the following road end geometry point with previous previous road start geometry point.
		 *
		 * @return List of geo-coordinates making up driving polyline for given lane group.
		 */
		@NonNull
		public List<GeoCoordinates> getRoadGeometry() { return mRoadGeometry; }

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof RoadLanes)) return false;

			RoadLanes roadLanes = (RoadLanes) o;

			// The road id is compared by reference, not by content. Two groups built from separate
			// arrays holding the same bytes are therefore not equal.
			if (mRoadId != roadLanes.mRoadId) return false; // compare references
			if (mDriveOnRight != roadLanes.mDriveOnRight) return false;
			if (mMinLane != roadLanes.mMinLane) return false;
			if (mMaxLane != roadLanes.mMaxLane) return false;
			if (mConnectedLanesOffset != roadLanes.mConnectedLanesOffset) return false;
			if (mLanesDistanceFromStart != roadLanes.mLanesDistanceFromStart) return false;
			if (mExitEntranceOnly != roadLanes.mExitEntranceOnly) return false;
			if (mRoadLevel != roadLanes.mRoadLevel) return false;
			// The lanes and the geometry are compared as lists, so element order matters. For
			// lanes, the list position is the lane number relative to the minimal lane.
			if (mLanes != null ? !mLanes.equals(roadLanes.mLanes) : roadLanes.mLanes != null) return false;
			return mRoadGeometry != null ? mRoadGeometry.equals(roadLanes.mRoadGeometry) : roadLanes.mRoadGeometry == null;
		}

		@Override
		public int hashCode() {
			// An array's hashCode is based on its identity, which matches the reference comparison
			// in equals. A null road id throws here, although equals accepts it.
			int result = mRoadId.hashCode();
			result = 31 * result + (mDriveOnRight ? 1 : 0);
			result = 31 * result + mMinLane;
			result = 31 * result + mMaxLane;
			result = 31 * result + mConnectedLanesOffset;
			result = 31 * result + mLanesDistanceFromStart;
			result = 31 * result + (mExitEntranceOnly ? 1 : 0);
			result = 31 * result + mRoadLevel;
			result = 31 * result + (mLanes != null ? mLanes.hashCode() : 0);
			result = 31 * result + (mRoadGeometry != null ? mRoadGeometry.hashCode() : 0);
			return result;
		}
	}

	/**
	 * Extended {@link RoadLanes} object, with more information related to
	 * given junction. Lanes are in the list ordered by their
	 * group connection lane numbers.
	 *
	 * @see LanesInfo#getComplexLanesInfo()
	 */
	public static class RouteRoadLanes extends RoadLanes {

		/**
		 * Is set to true if given road holds allowed route group of lanes.
		 */
		private final List<Boolean> mAllowed;

		/**
		 * Contains {@link RoadLanes} objects with information about leaving roads from the junction.
		 */
		private final List<RoadLanes> mLeavingRoads;

		/**
		 * Contains {@link Lane} objects which represent connected up-link lanes.
		 */
		private final List<Lane> mConnectedLanes;

		/**
		 * Is set to true, in case of connecting multiple lower/upper leves with multiple levels.
		 * In such case {@link #getConnectedLanes()} is useless and upper level guider
		 * reads it as not set.
		 */
		private final boolean mComplexJunction;

		/**
		 * The allowed flags are copied into a new boxed list. The leaving roads and connected
		 * lanes are kept by reference.
		 */
		private RouteRoadLanes(byte[] roadId, boolean driveOnRight, int minLane,
													 int maxLane, int connectedLaneOffset, int lanesDistanceFromStart,
													 boolean exitEntranceOnly, int roadLevel, @NonNull List<Lane> lanes,
													 @NonNull List<GeoCoordinates> roadGeometry,
													 boolean[] allowed, @NonNull List<RoadLanes> leavingRoads,
													 @NonNull List<Lane> connectedLanes, boolean complexJunction) {
			// The super call must come first. It stores all shared fields before the fields
			// specific to this class are set.
			super(roadId, driveOnRight, minLane, maxLane, connectedLaneOffset, lanesDistanceFromStart,
					exitEntranceOnly, roadLevel, lanes, roadGeometry);
			mLeavingRoads = leavingRoads;
			mConnectedLanes = connectedLanes;
			mComplexJunction = complexJunction;
			mAllowed = new ArrayList<>();
			// A null allowed array throws in this loop. The flags keep the array's order, which is
			// meant to follow the lane indices of getLanes().
			for (boolean isAllowed : allowed)
				mAllowed.add(isAllowed);
		}

		/**
		 * Gets list of abstracted route allowed flags. List is corresponding
		 * to same lane indices as are defined in list recived by getLanes().
		 *
		 * @return list of booleans representing route allowed lanes.
		 */
		public List<Boolean> getAllowed() { return mAllowed; }

		/**
		 * Returns list of leaving roads, which are the options for route to continue on.
		 *
		 * @return list of leaving roads from the junction
		 */
		public List<RoadLanes> getLeavingRoads() { return mLeavingRoads; }

		/**
		 * Gets list of connected lanes of this lanes group.
		 *
		 * @return List of Lane objects, descripting single lanes
		 * @see #getAllowed()
		 */
		public List<Lane> getConnectedLanes() { return mConnectedLanes; }

		/**
		 * Gets Information whether a starting {@link RoadLanes} object has complex junction or not.
		 * In case it has complex junction (multi-level), then it is non trivial to determine
		 * appropriate lanes for display. Because the lanes lie on buttom and multiple roads.
		 * Complex junction happens when multiple lanes group allow to be used from some/multiple
		 * lower particular lane group.
		 * <p/>
		 * For example if Lanes in three road parts, lanes on road C lead to single lanes on road A,
		 * where road B lanes are not allowed by route (do not leads to road A), we have to choose
		 * wich lanes on road C to display. They can be from road B, or from road A or duplicitly
		 * from both roads B and C (if we have [1][2][3] lanes on upper road A and also [1][2][3]
		 * on lower road C)
		 *
		 * @return true if lower level lanes belongs to multiple (more than 1) upper lanes group.
		 * @see #getLeavingRoads()
		 */
		public boolean isComplexJunction() { return mComplexJunction; }

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			// Only RouteRoadLanes instances can compare equal here; a plain RoadLanes is rejected.
			if (!(o instanceof RouteRoadLanes)) return false;

			RouteRoadLanes that = (RouteRoadLanes) o;

			// The fields inherited from RoadLanes are compared first, then the four fields declared
			// in this class.
			if (!super.equals(o)) return false;
			if (mComplexJunction != that.mComplexJunction) return false;
			if (mAllowed != null ? !mAllowed.equals(that.mAllowed) : that.mAllowed != null)
				return false;
			if (mLeavingRoads != null ? !mLeavingRoads.equals(that.mLeavingRoads) : that.mLeavingRoads != null)
				return false;
			return mConnectedLanes != null ? mConnectedLanes.equals(that.mConnectedLanes) : that.mConnectedLanes == null;
		}

		@Override
		public int hashCode() {
			// Combines the four fields declared here; equals also compares the inherited ones,
			// which only makes it stricter, so equal objects still hash alike. For example,
			// with empty lists (each hashing to 1) and no complex junction: ((1 * 31 + 1) * 31 +
			// 1) * 31 + 0 = 30783.
			int result = mAllowed != null ? mAllowed.hashCode() : 0;
			result = 31 * result + (mLeavingRoads != null ? mLeavingRoads.hashCode() : 0);
			result = 31 * result + (mConnectedLanes != null ? mConnectedLanes.hashCode() : 0);
			result = 31 * result + (mComplexJunction ? 1 : 0);
			return result;
		}
	}

	/**
	 * Contains simplified lanes info with more minimalistic data. The lanes info contains
	 * useful information about current items and next lanes.
	 * @see #getSimpleLanesInfo()
	 */
	private SimpleLanesInfo mSimpleLanesInfo;

	/**
	 * Contains all information about junction lane layout lanes details and route detailed lanes usage.
	 *
	 * First element represents current-level roads, going down to ground is second one and so on.
	 *
	 * In case of non allowed connected lane is at the specific position, it is actually just spacing
	 * and its content is undefined indeed. Standard connected lane is the nearest to negative x axis.
	 * In case of LeavingRoads being invalid, {@link RoadLanes} only contains next lanes and
	 * correctly connected lanes towards those nearest lanes as leaving roads set. So in eg:
	 * 2 lanes in ground level road must be connected to nearest both lanes and upper level lanes,
	 * invalid leaving roads.
	 */
	private final List<RouteRoadLanes> mRoadsInLevels;

	/**
	 * In case distance in Units when upcomming junction lanes should
	 * be displayed on map. First roadlanes in list can have different lanesDistanceFromStart
	 * which is actually measured from junctions far back.
	 *
	 * @see #getSimpleLanesInfo()
	 */
	private final int mDistanceFromStart;

	/**
	 * Is true, when navigation itself tells, that user should see the lanes
	 * for the optimal driveability. If false, user is advised to see the lanes
	 * to recognize, if on correct lanes, before reaching the junction.
	 * Such thing applies, when driver is somewhere before the lanes definition start in a road.
	 */
	private final boolean mIsActive;

	/**
	 * A null array is replaced by an empty one, so getComplexLanesInfo() never returns null and
	 * getSimpleLanesInfo() can test isEmpty() safely.
	 */
	private LanesInfo(int distanceFromStart, boolean active, @Nullable RouteRoadLanes[] roadsLanes) {
		mDistanceFromStart = distanceFromStart;
		mIsActive = active;
		// Arrays.asList wraps the array without copying it. The resulting list has a fixed size:
		// set works, but add and remove throw.
		mRoadsInLevels = Arrays.asList((roadsLanes != null) ? roadsLanes : new RouteRoadLanes[0]);
	}

	/**
	 * Contains all information about junction lane layout lanes details and route detailed lanes usage.
	 *
	 * First element represents current-level roads, going down to ground is second one and so on.
	 *
	 * In case of non allowed connected lane is at the specific position, it is actually just spacing
	 * and its content is undefined indeed. Standard connected lane is the nearest to negative x axis.
	 * In case of LeavingRoads being invalid, {@link RoadLanes} only contains next lanes and
	 * correctly connected lanes towards those nearest lanes as leaving roads set. So in eg:
	 * 2 lanes in ground level road must be connected to nearest both lanes and upper level lanes,
	 * invalid leaving roads.
	 */
	@NonNull
	public List<RouteRoadLanes> getComplexLanesInfo() { return mRoadsInLevels; }

	/**
	 * Structure of lanes, which includes single lane information on current road link,
	 * but also allows to connect nearest lanes of approaching road link lanes/junction,
	 * on connected lanes. To draw real junction lanes, use route allowed flags values
	 * to evaluate, which lane should be last on current road. That can be evaluated from
	 * connected lane 'id's before final junction lanes appears, which lanes should be used (can be selected)
	 * and from what lane connected from currently representing road link.
	 *
	 * @return Simple version of lanes info, containing lanes, direction and distance info of lanes.
	 */
	@Nullable
	public SimpleLanesInfo getSimpleLanesInfo() {
		// The simple info is built lazily from the first level only and then cached. It stays null
		// when there are no levels. The check runs on every call without any locking.
		if (mSimpleLanesInfo == null && !mRoadsInLevels.isEmpty()) {
			RouteRoadLanes roadLanes = mRoadsInLevels.get(0);
			// Arguments follow the SimpleLanesInfo constructor order: lanes, distance from start,
			// right-side driving, road id. The first level's lane list is passed as is, not
			// copied.
			mSimpleLanesInfo = new SimpleLanesInfo(roadLanes.getLanes(), roadLanes.getLanesDistanceFromStart(), roadLanes.isRightSideDriving(), roadLanes.getRoadId());
		}
		return mSimpleLanesInfo;
	}

	/**
	 * In case distance in Units when upcomming junction lanes should
	 * be displayed on map. First roadlanes in list can have different lanesDistanceFromStart
	 * which is actually measured from junctions far back.
	 * In case distance is negative value, set navigation image should look in lanes group history what
	 * more appropriate lanes could be displayed, whithout confusing drivers eyes.
	 *
	 * @return Distance in units, indicating beginning of lane definition on nearest road interesting for road
	 * 				 display.
	 */
	public int getDistanceFromStart() { return mDistanceFromStart; }

	/**
	 * Is true, when navigation itself tells, that user should see the lanes
	 * for the optimal driveability. If false, user is advised to see the lanes
	 * to recognize, if on correct lanes, before reaching the junction.
	 * Such thing applies, when driver is somewhere before the lanes definition start in a road.
	 *
	 * @return Boolean value indicating whether driver should be advised to see the lanes.
	 */
	public boolean isActive() { return mIsActive; }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// instanceof rejects null.
		if (!(o instanceof LanesInfo)) return false;

		LanesInfo laneInfo = (LanesInfo) o;

		if (mDistanceFromStart != laneInfo.mDistanceFromStart) return false;
		if (mIsActive != laneInfo.mIsActive) return false;
		// The level list always holds a value after construction, so the null branch only protects
		// against later changes to the constructor.
		if (mRoadsInLevels != null ? !mRoadsInLevels.equals(laneInfo.mRoadsInLevels) : laneInfo.mRoadsInLevels != null)
			return false;
		// mSimpleLanesInfo is filled only on the first call to getSimpleLanesInfo(), so the getter
		// is used here to make sure both objects have built it before comparing.
		SimpleLanesInfo simpleLanesInfo = getSimpleLanesInfo();
		return simpleLanesInfo != null ? simpleLanesInfo.equals(laneInfo.getSimpleLanesInfo()) : laneInfo.getSimpleLanesInfo() == null;
	}

	@Override
	public int hashCode() {
		// Uses the same four fields as equals, including the lazily filled simple info, which is
		// built through its getter first.
		int result = mDistanceFromStart;
		result = 31 * result + (mIsActive ? 1 : 0);
		result = 31 * result + (mRoadsInLevels != null ? mRoadsInLevels.hashCode() : 0);
		SimpleLanesInfo simpleLanesInfo = getSimpleLanesInfo();
		result = 31 * result + (simpleLanesInfo != null ? simpleLanesInfo.hashCode() : 0);
		return result;
	}
}
