package com.brilabex.sdk.map.object;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.position.GeoCoordinates;

/**
 * Image drawn on the map at a position; the image comes from a {@link BitmapFactory}. A marker
 * made for another view object (a {@link UiObject}) carries it as its payload.
 */
public class MapMarker extends MapObject
{
	@NonNull
	private final BitmapFactory mBitmapFactory;
	@Nullable
	private final ViewObject mPayload;
	@NonNull
	private final PointF mAnchorPosition;

	public MapMarker(@NonNull GeoCoordinates position, @NonNull BitmapFactory bitmapFactory)
	{
		this(position, null, bitmapFactory);
	}

	/**
	 * Creates a marker at the payload's position that stands for the payload on the map.
	 */
	public MapMarker(@NonNull ViewObject payload, @NonNull BitmapFactory bitmapFactory)
	{
		this(payload.getPosition(), payload, bitmapFactory);
	}

	private MapMarker(@NonNull GeoCoordinates position, @Nullable ViewObject payload, @NonNull BitmapFactory bitmapFactory)
	{
		super(position, MapObjectType.Marker, 0, 0);
		mPayload = payload;
		mBitmapFactory = bitmapFactory;
		mAnchorPosition = new PointF(0.5f, 0.5f);
	}

	/**
	 * Sets the point of the image that lies on the position, as a fraction of its size; (0.5, 1)
	 * is the middle of its bottom edge. The default is its centre.
	 */
	public void setAnchorPosition(@FloatRange(from = 0.0, to = 1.0) float x, @FloatRange(from = 0.0, to = 1.0) float y)
	{
		mAnchorPosition.set(x, y);
	}

	/**
	 * @return the view object this marker stands for, or null for a plain marker
	 */
	@Nullable
	public ViewObject getPayload()
	{
		return mPayload;
	}

	protected MapMarker(Parcel in)
	{
		super(in);
		mBitmapFactory = in.readParcelable(BitmapFactory.class.getClassLoader());
		mPayload = in.readParcelable(ViewObject.class.getClassLoader());
		mAnchorPosition = in.readParcelable(PointF.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		dest.writeParcelable(mBitmapFactory, flags);
		dest.writeParcelable(mPayload, flags);
		dest.writeParcelable(mAnchorPosition, flags);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final Parcelable.Creator<MapMarker> CREATOR = new Parcelable.Creator<MapMarker>()
	{
		@Override
		public MapMarker createFromParcel(Parcel source)
		{
			return new MapMarker(source);
		}

		@Override
		public MapMarker[] newArray(int size)
		{
			return new MapMarker[size];
		}
	};
}
