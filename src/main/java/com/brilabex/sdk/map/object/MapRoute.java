package com.brilabex.sdk.map.object;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.RouteInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A computed route drawn on the map, as the primary route or as an alternative.
 */
public class MapRoute extends MapObject
{
	@IntDef({RouteType.Primary, RouteType.Alternative})
	@Retention(RetentionPolicy.CLASS)
	public @interface RouteType
	{
		int Primary = 0;
		int Alternative = 1;
	}

	@NonNull
	private final RouteInfo mRouteInfo;
	@RouteType
	private final int mRouteType;

	public MapRoute(@NonNull RouteInfo routeInfo, @RouteType int routeType)
	{
		// A route has no single position; the line is drawn from the route info.
		super(GeoCoordinates.Invalid, MapObjectType.Route, 0, 0);
		mRouteInfo = routeInfo;
		mRouteType = routeType;
	}

	@NonNull
	public RouteInfo getRouteInfo()
	{
		return mRouteInfo;
	}

	@RouteType
	public int getRouteType()
	{
		return mRouteType;
	}

	/**
	 * Routes share their (invalid) position, so the route and its type tell them apart.
	 */
	@Override
	public boolean equals(Object o)
	{
		return o instanceof MapRoute && super.equals(o) && mRouteType == ((MapRoute) o).mRouteType
				&& mRouteInfo.equals(((MapRoute) o).mRouteInfo);
	}

	@Override
	public int hashCode()
	{
		return 31 * (31 * super.hashCode() + mRouteInfo.hashCode()) + mRouteType;
	}

	protected MapRoute(Parcel in)
	{
		super(in);
		mRouteInfo = in.readParcelable(RouteInfo.class.getClassLoader());
		mRouteType = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		dest.writeParcelable(mRouteInfo, flags);
		dest.writeInt(mRouteType);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final Parcelable.Creator<MapRoute> CREATOR = new Parcelable.Creator<MapRoute>()
	{
		@Override
		public MapRoute createFromParcel(Parcel source)
		{
			return new MapRoute(source);
		}

		@Override
		public MapRoute[] newArray(int size)
		{
			return new MapRoute[size];
		}
	};
}
