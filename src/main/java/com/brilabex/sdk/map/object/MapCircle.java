package com.brilabex.sdk.map.object;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.position.GeoCoordinates;

/**
 * Circle class that is drawn on the map.
 */
public class MapCircle extends MapObject
{
	public static final Parcelable.Creator<MapCircle> CREATOR = new Parcelable.Creator<MapCircle>()
	{
		public MapCircle createFromParcel(Parcel source)
		{
			return new MapCircle(source);
		}

		public MapCircle[] newArray(int size)
		{
			return new MapCircle[size];
		}
	};
	@NonNull
	private GeoCoordinates mCenter;
	private double mRadius;
	private int mLineWidth;
	private int mLineColor;
	private int mFillColor;

	/**
	 * Creates new {@link MapCircle} with line width 1 and line color 0.
	 *
	 * @param center center of {@link MapCircle}
	 * @param radius radius of {@link MapCircle}
	 */
	public MapCircle(@NonNull GeoCoordinates center, double radius)
	{
		this(center, radius, 1, 0, DEFAULT_OBJECT_COLOR);
	}

	/**
	 * Creates new {@link MapCircle}.
	 *
	 * @param center    center of {@link MapCircle}
	 * @param radius    radius of {@link MapCircle}
	 * @param lineWidth width of circle's frame
	 * @param lineColor color of circle's frame
	 * @param circleColor color of circle's fill
	 */
	public MapCircle(@NonNull GeoCoordinates center, double radius, int lineWidth, int lineColor, int circleColor)
	{
		// The position passed to MapObject is separate from the circle center. Public constructors
		// always pass Double.MAX_VALUE for both coordinates and keep the real center in mCenter.
		this(new GeoCoordinates(Double.MAX_VALUE, Double.MAX_VALUE), center, radius, lineWidth, lineColor, circleColor);
	}

	private MapCircle(GeoCoordinates objectPosition, @NonNull GeoCoordinates center, double radius, int lineWidth, int lineColor, int circleColor)
	{
		// 9 is the map object type of a circle
		super(objectPosition, 9, 0, 0);
		mCenter = center;
		mRadius = radius;
		mLineWidth = lineWidth;
		mLineColor = lineColor;
		mFillColor = circleColor;
	}

	/**
	 * Returns center of this {@link MapCircle}
	 *
	 * @return {@link GeoCoordinates}
	 */
	@NonNull
	public GeoCoordinates getCenter()
	{
		return mCenter;
	}

	/**
	 * Sets new center of this {@link MapCircle}
	 *
	 * @param center new {@link GeoCoordinates} of the circle's center
	 */
	public void setCenter(@NonNull GeoCoordinates center)
	{
		mCenter = center;
	}

	/**
	 * Returns radius of {@link MapCircle}
	 *
	 * @return radius
	 */
	public double getRadius()
	{
		return mRadius;
	}

	/**
	 * Sets new radius of {@link MapCircle}
	 *
	 * @param radius new radius
	 */
	public void setRadius(double radius)
	{
		mRadius = radius;
	}

	/**
	 * Returns width of circle's frame
	 *
	 * @return width
	 */
	public int getLineWidth()
	{
		return mLineWidth;
	}

	/**
	 * Sets new width of circle's frame
	 *
	 * @param lineWidth width of circle's frame
	 */
	public void setLineWidth(int lineWidth)
	{
		mLineWidth = lineWidth;
	}

	/**
	 * Returns color of {@link MapCircle} frame
	 *
	 * @return color
	 */
	public int getLineColor()
	{
		return mLineColor;
	}

	/**
	 * Sets new frame color of {@link MapCircle}
	 *
	 * @param lineColor frame color
	 */
	public void setLineColor(int lineColor)
	{
		mLineColor = lineColor;
	}

	/**
	 * Returns color of {@link MapCircle} fill
	 *
	 * @return fill color
	 */
	public int getFillColor()
	{
		return mFillColor;
	}

	/**
	 * Sets new fill color of {@link MapCircle}
	 *
	 * @param circleColor fill color
	 */
	public void setFillColor(int circleColor)
	{
		mFillColor = circleColor;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Superclass fields are written first, then center, radius, line width, line color and
		// fill color. MapCircle(Parcel) must read them in exactly this order.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(mCenter, flags);
		dest.writeDouble(mRadius);
		dest.writeInt(mLineWidth);
		dest.writeInt(mLineColor);
		dest.writeInt(mFillColor);
	}

	protected MapCircle(Parcel in)
	{
		super(in);
		// GeoCoordinates' class loader is passed so that the nested Parcelable can be instantiated
		// when reading.
		mCenter = in.readParcelable(GeoCoordinates.class.getClassLoader());
		mRadius = in.readDouble();
		mLineWidth = in.readInt();
		mLineColor = in.readInt();
		mFillColor = in.readInt();
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (!(o instanceof MapCircle)) return false;
		if (!super.equals(o)) return false;

		MapCircle mapCircle = (MapCircle) o;

		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
		// the bit-based hash, so equal circles always hash equally.
		if (Double.compare(mapCircle.mRadius, mRadius) != 0) return false;
		if (mLineWidth != mapCircle.mLineWidth) return false;
		if (mLineColor != mapCircle.mLineColor) return false;
		if (mFillColor != mapCircle.mFillColor) return false;
		// The null branch lets equals() run without throwing even if unparceling left mCenter
		// null.
		return mCenter != null ? mCenter.equals(mapCircle.mCenter) : mapCircle.mCenter == null;
	}

	@Override
	public int hashCode()
	{
		// Combines the superclass hash with every field that equals() compares, using the usual
		// factor of 31.
		int result = super.hashCode();
		result = 31 * result + (mCenter != null ? mCenter.hashCode() : 0);
		// Folds the 64-bit pattern of the radius into an int by XORing its upper and lower halves.
		long temp = Double.doubleToLongBits(mRadius);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + mLineWidth;
		result = 31 * result + mLineColor;
		result = 31 * result + mFillColor;
		return result;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}
}
