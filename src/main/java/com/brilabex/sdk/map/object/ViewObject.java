package com.brilabex.sdk.map.object;

import android.os.Parcel;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Abstract object that represents map view object.
 */
public abstract class ViewObject extends BaseNativeParcelable
{
	/**
	 * Type of view object to distinct some object feature.
	 */
	@IntDef({ObjectType.Unknown, ObjectType.Map, ObjectType.Screen, ObjectType.Proxy})
	@Retention(RetentionPolicy.CLASS)
	public @interface ObjectType
	{
		/**
		 * Unknown view object type.
		 */
		int Unknown = 0;
		/**
		 * View object type that is meant to be in scene of the map.
		 */
		int Map = 1;
		/**
		 * View object type that is meant to be on screen with no reference to scene.
		 */
		int Screen = 2;
		/**
		 * View object type that is meant to be proxy for android view.
		 */
		int Proxy = 3;
	}

	/**
	 * This is final and set only by constructors, so an object's position cannot change after
	 * creation.
	 */
	private final GeoCoordinates mPosition;
	@ObjectType
	private final int mObjectType;
	/**
	 * The id is assigned by the library through setId and is 0 until then. It is serialized but
	 * excluded from equals and hashCode.
	 */
	private int mId;
	private int mZIndex;

	protected ViewObject(@NonNull GeoCoordinates position, @ObjectType int objectType)
	{
		mPosition = position;
		mObjectType = objectType;
	}

	protected ViewObject(@NonNull GeoCoordinates position, @ObjectType int objectType, int id, int zIndex)
	{
		mPosition = position;
		mObjectType = objectType;
		mId = id;
		mZIndex = zIndex;
	}

	/**
	 * Current id of object in map view.
	 *
	 * @return {@link ViewObject} id
	 */
	public int getId()
	{
		return mId;
	}

	/**
	 * Returns z-index of object. The objects with greater z-indexes are rendered
	 * above objects with lower z-index. Default z-index value is 0.
	 *
	 * @return {@link ViewObject} z-index
	 */
	public int getZIndex()
	{
		return mZIndex;
	}

	/**
	 * Sets z-index of object. The objects with greater z-indexes are rendered
	 * above objects with lower z-index.
	 *
	 * @param zIndex z-index
	 */
	public void setZIndex(int zIndex)
	{
		mZIndex = zIndex;
	}

	/**
	 * Provides {@link GeoCoordinates} of object position
	 *
	 * @return {@link GeoCoordinates} of object position
	 */
	@NonNull
	public GeoCoordinates getPosition()
	{
		return mPosition;
	}

	/**
	 * Provides type of object defined by {@link ObjectType}.
	 *
	 * @return one of {@link ObjectType} values
	 */
	@ObjectType
	public int getObjectType()
	{
		return mObjectType;
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
	public void setId(int id)
	{
		mId = id;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof ViewObject))
		{
			return false;
		}

		ViewObject object = (ViewObject) o;

		// not all values which are part of native object are checked here.
		if (mObjectType != object.mObjectType)
		{
			return false;
		}
		// z-index is mutable and part of equals and hashCode. Changing it while the object sits in
		// a hash-based collection makes it unfindable there.
		if (mZIndex != object.mZIndex)
		{
			return false;
		}
		return mPosition.equals(object.mPosition);
	}

	@Override
	public int hashCode()
	{
		// see equals
		int result = mPosition.hashCode();
		result = 31 * result + mObjectType;
		result = 31 * result + mZIndex;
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
		// Field order here must match ViewObject(Parcel): position, type, id, z-index. Subclasses
		// append their fields after these.
		dest.writeParcelable(mPosition, flags);
		dest.writeInt(mObjectType);
		dest.writeInt(mId);
		dest.writeInt(mZIndex);
	}

	protected ViewObject(Parcel in)
	{
		mPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
		mObjectType = in.readInt();
		mId = in.readInt();
		mZIndex = in.readInt();
	}
}
