package com.brilabex.sdk.map.object;

import android.os.Parcel;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Object drawn in the scene of the map ({@link ViewObject.ObjectType#Map}); its
 * {@link MapObjectType} tells the renderer which kind it is.
 */
public abstract class MapObject extends ViewObject
{
	/**
	 * Fill colour of objects that are given none: half-transparent blue.
	 */
	public static final int DEFAULT_OBJECT_COLOR = 0x800A84FF;

	@IntDef({MapObjectType.Marker, MapObjectType.Route, MapObjectType.SmartLabel, MapObjectType.Circle, MapObjectType.UiObject})
	@Retention(RetentionPolicy.CLASS)
	public @interface MapObjectType
	{
		int Marker = 1;
		int Route = 2;
		int SmartLabel = 3;
		int Circle = 9;
		int UiObject = 10;
	}

	@MapObjectType
	private final int mMapObjectType;

	protected MapObject(@NonNull GeoCoordinates position, @MapObjectType int mapObjectType, int id, int zIndex)
	{
		super(position, ObjectType.Map, id, zIndex);
		mMapObjectType = mapObjectType;
	}

	protected MapObject(Parcel in)
	{
		super(in);
		mMapObjectType = in.readInt();
	}

	@MapObjectType
	public int getMapObjectType()
	{
		return mMapObjectType;
	}

	/**
	 * @return the object handed to the renderer for this one; itself unless a subclass draws
	 * through another object
	 */
	@RestrictTo(RestrictTo.Scope.LIBRARY)
	@Nullable
	public MapObject getMapObject()
	{
		return this;
	}

	/**
	 * Called on the UI thread before the object is handed to the renderer.
	 *
	 * @return false if the object can't be shown on this map view
	 */
	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public boolean onAddedToMap(@NonNull MapView view)
	{
		return true;
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public boolean onRemovedFromMap(@NonNull MapView view)
	{
		return true;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		dest.writeInt(mMapObjectType);
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof MapObject && super.equals(o) && mMapObjectType == ((MapObject) o).mMapObjectType;
	}

	@Override
	public int hashCode()
	{
		return 31 * super.hashCode() + mMapObjectType;
	}
}
