/*
 * Holds one road segment from offline maps: its bounding area, point geometry, class, type,
 * traffic direction, length, and a map from integer attribute codes to integer values. All fields
 * are final and set either by the private constructor, which zips two parallel key and value lists
 * into the map, or by the Parcel constructor behind CREATOR. equals and hashCode use all seven
 * fields and the same rule for the length. writeToParcel keeps the field order the Parcel
 * constructor reads.
 */
package com.brilabex.sdk.map.content;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;

public class Road implements android.os.Parcelable
{
	/**
	 * All is 8 rather than 7, so the codes are not a dense range and All is not a count of the
	 * other classes.
	 */
	@SuppressWarnings("unused")
	@Retention(RetentionPolicy.CLASS)
	@IntDef(value = { RoadClass.RoadClass0, RoadClass.RoadClass1, RoadClass.RoadClass2, RoadClass.RoadClass3,
			RoadClass.RoadClass4, RoadClass.Ferries, RoadClass.Railway, RoadClass.All })
	public @interface RoadClass
	{
		int RoadClass0 = 0;
		int RoadClass1 = 1;
		int RoadClass2 = 2;
		int RoadClass3 = 3;
		int RoadClass4 = 4;
		int Ferries = 5;
		int Railway = 6;
		int All = 8;
	}

	@SuppressWarnings("unused")
	@Retention(RetentionPolicy.CLASS)
	@IntDef(value = { RoadType.Motorway, RoadType.Main, RoadType.Major, RoadType.Secondary, RoadType.LocalConnecting,
			RoadType.LocalHighImportance, RoadType.Local, RoadType.LocalMinorImportance, RoadType.Other,
			RoadType.Ferry, RoadType.Railway, RoadType.All })
	public @interface RoadType
	{
		int Motorway = 0;
		int Main = 1;
		int Major = 2;
		int Secondary = 3;
		int LocalConnecting = 4;
		int LocalHighImportance = 5;
		int Local = 6;
		int LocalMinorImportance = 7;
		int Other = 8;
		int Ferry = 9;
		int Railway = 10;
		int All = 11;
	}

	@SuppressWarnings("unused")
	@Retention(RetentionPolicy.CLASS)
	@IntDef(value = { RoadDirection.Unknown, RoadDirection.OpenPositive, RoadDirection.OpenNegative,
			RoadDirection.OpenBoth, RoadDirection.Closed })
	public @interface RoadDirection
	{
		int Unknown = 0;
		int OpenPositive = 1;
		int OpenNegative = 2;
		int OpenBoth = 3;
		int Closed = 4;
	}

	/**
	 * Keys for getAttributeValue are declared out of numeric order but cover 0 to 34, each used
	 * once. A new key that reused an existing number would read and overwrite that key's map
	 * entry.
	 */
	@SuppressWarnings("unused")
	@Retention(RetentionPolicy.CLASS)
	@IntDef(value = { Attribute.RoadClass, Attribute.SpeedCategory, Attribute.DirectionTraffic,
			Attribute.Penalty_Priority, Attribute.TollRoadAtt, Attribute.RoadCondition, Attribute.Ramp,
			Attribute.SpecialArea, Attribute.ControlledAccess, Attribute.Urban, Attribute.SpecialRestriction,
			Attribute.Logistics, Attribute.Prohibited, Attribute.Ferry, Attribute.Brunnel, Attribute.RoundAbout,
			Attribute.SignFlag, Attribute.TwoPoints, Attribute.NoThroughTraffic, Attribute.SpeedRestriction,
			Attribute.IPMblock, Attribute.DirectionTrafficInTime, Attribute.SpeedProfile, Attribute.Bifurcation,
			Attribute.IntersectionInternal, Attribute.ShortPosition, Attribute.Walkway, Attribute.PedestrianZone,
			Attribute.PriorityManeuver, Attribute.LanesFlag, Attribute.RoadClassDetailed, Attribute.ScenicRoute,
			Attribute.Address, Attribute.LongGeometry, Attribute.MiddleZ,
	})
	public @interface Attribute
	{
		int RoadClass = 0;
		int SpeedCategory = 1;
		int DirectionTraffic = 2;
		int Penalty_Priority = 3;
		int TollRoadAtt = 4;
		int RoadCondition = 5;
		int Ramp = 6;
		int SpecialArea = 7;
		int ControlledAccess = 8;
		int Urban = 9;
		int SpecialRestriction = 10;
		int Logistics = 11;
		int Prohibited = 12;
		int Ferry = 13;
		int Brunnel = 21;
		int RoundAbout = 22;
		int SignFlag = 23;
		int TwoPoints = 24;
		int NoThroughTraffic = 25;
		int SpeedRestriction = 17;
		int IPMblock = 16;
		int DirectionTrafficInTime = 15;
		int SpeedProfile = 14;
		int Bifurcation = 19;
		int IntersectionInternal = 18;
		int ShortPosition = 20;
		int Walkway = 29;
		int PedestrianZone = 30;
		int PriorityManeuver = 31;
		int LanesFlag = 32;

		int RoadClassDetailed = 33;

		int ScenicRoute = 34;
		int Address = 28;
		int LongGeometry = 26;
		int MiddleZ = 27;
	}

	@NonNull
	private final GeoBoundingBox mArea;

	@NonNull
	private final List<GeoCoordinates> mGeometry;

	@RoadClass
	private final int mRoadClass;

	@RoadType
	private final int mRoadType;

	@RoadDirection
	private final int mDirectionOfTraffic;

	private final double mRoadLength;

	@NonNull
	private final HashMap<Integer, Integer> mAttributes;

	/**
	 * keys and values are parallel lists, so values needs at least keys.size() entries or get
	 * throws IndexOutOfBoundsException. Extra values are ignored, and a repeated key keeps its
	 * last value. For keys [2, 6] and values [3, 1] the map is {2=3, 6=1}.
	 */
	private Road(@NonNull GeoBoundingBox area, @NonNull List<GeoCoordinates> geometry, int roadClass, int roadType, int directionOfTraffic, double roadLength, List<Integer> keys, List<Integer> values)
	{
		mArea = area;
		mGeometry = geometry;
		mRoadClass = roadClass;
		mRoadType = roadType;
		mDirectionOfTraffic = directionOfTraffic;
		mRoadLength = roadLength;
		mAttributes = new HashMap<>();
		for (int i = 0; i < keys.size(); i++)
		{
			mAttributes.put(keys.get(i), values.get(i));
		}
	}

	@NonNull
	public GeoBoundingBox getArea()
	{
		return mArea;
	}

	@NonNull
	public List<GeoCoordinates> getGeometry()
	{
		return mGeometry;
	}

	@RoadClass
	public int getRoadClass()
	{
		return mRoadClass;
	}

	@RoadType
	public int getRoadType()
	{
		return mRoadType;
	}

	@RoadDirection
	public int getDirectionOfTraffic()
	{
		return mDirectionOfTraffic;
	}

	public double getRoadLength()
	{
		return mRoadLength;
	}

	public int getAttributeValue(@Attribute int key)
	{
		// The containsKey guard stops a missing key from unboxing null. As a result, a missing
		// attribute and one stored as 0 both return 0.
		if (mAttributes.containsKey(key)) return mAttributes.get(key);

		return 0;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Road road = (Road) o;

		// Ints are compared first, then the length with Double.compare, so NaN equals NaN and 0.0
		// differs from -0.0, which matches the bit pattern hashCode uses.
		if (mRoadClass != road.mRoadClass) return false;
		if (mRoadType != road.mRoadType) return false;
		if (mDirectionOfTraffic != road.mDirectionOfTraffic) return false;
		if (Double.compare(road.mRoadLength, mRoadLength) != 0) return false;
		if (!mArea.equals(road.mArea)) return false;
		if (!mGeometry.equals(road.mGeometry)) return false;
		return mAttributes.equals(road.mAttributes);
	}

	@Override
	public int hashCode()
	{
		int result;
		long temp;
		result = mArea.hashCode();
		result = 31 * result + mGeometry.hashCode();
		result = 31 * result + mRoadClass;
		result = 31 * result + mRoadType;
		result = 31 * result + mDirectionOfTraffic;
		// The 64-bit pattern is folded to 32 bits by XOR-ing its high and low halves. For 1.0 the
		// bits are 0x3FF0000000000000, which gives 0x3FF00000.
		temp = Double.doubleToLongBits(mRoadLength);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + mAttributes.hashCode();
		return result;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The geometry is written as a typed list, which the reader rebuilds with
		// GeoCoordinates.CREATOR, and the attribute map goes through Java serialization.
		dest.writeParcelable(mArea, flags);
		dest.writeTypedList(mGeometry);
		dest.writeInt(mRoadClass);
		dest.writeInt(mRoadType);
		dest.writeInt(mDirectionOfTraffic);
		dest.writeDouble(mRoadLength);
		dest.writeSerializable(mAttributes);
	}

	private Road(Parcel in)
	{
		mArea = in.readParcelable(GeoBoundingBox.class.getClassLoader());
		mGeometry = in.createTypedArrayList(GeoCoordinates.CREATOR);
		mRoadClass = in.readInt();
		mRoadType = in.readInt();
		mDirectionOfTraffic = in.readInt();
		mRoadLength = in.readDouble();
		//noinspection unchecked
		mAttributes = (HashMap<Integer, Integer>) in.readSerializable();
	}

	public static final Parcelable.Creator<Road> CREATOR = new Parcelable.Creator<Road>()
	{
		@Override
		public Road createFromParcel(Parcel source)
		{
			return new Road(source);
		}

		@Override
		public Road[] newArray(int size)
		{
			return new Road[size];
		}
	};
}
