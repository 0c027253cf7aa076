package com.brilabex.sdk.low.gps;

import android.location.Location;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.brilabex.sdk.BaseNativeParcelable;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * A representation of an in-flight GPS location.
 */
public class LocationInfo extends BaseNativeParcelable
{
	/**
	 * One shared UTC calendar for all instances; setTime mutates it, so calls from different
	 * threads at once can mix fields of two timestamps.
	 */
	private static final GregorianCalendar sCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));

	/**
	 * Location latitude
	 */
	private double mLatitude;

	/**
	 * Location longitude
	 */
	private double mLongitude;

	/**
	 * Location altitude
	 */
	private double mAltitude;

	/**
	 * Location speed
	 */
	private float mSpeed;

	/**
	 * Location accuracy
	 */
	private float mAccuracy;

	/**
	 * Location direction
	 */
	private float mBearing;

	/**
	 * Location time, counted in seconds from 01.01.2001
	 */
	private long mTime;

	/**
	 * Year of the in-flight Gps location (e.g. 2015)
	 */
	private int mYear;

	/**
	 * Month of the in-flight Gps location (e.g. 6)
	 */
	private int mMonth;

	/**
	 * Day of the in-flight Gps location (e.g. 22)
	 */
	private int mDay;

	/**
	 * Hour of the in-flight Gps location (e.g. 12)
	 */
	private int mHour;

	/**
	 * Minute of the in-flight Gps location (e.g. 52)
	 */
	private int mMinute;

	/**
	 * Second of the in-flight Gps location (e.g. 39)
	 */
	private int mSecond;

	/**
	 * Constructor
	 */
	LocationInfo()
	{
	}

	/**
	 * Constructor with explicit values
	 *
	 * @param latitude  location latitude
	 * @param longitude location longitude
	 * @param altitude  location altitude
	 * @param speed     location speed
	 * @param accuracy  location accuracy
	 * @param bearing   location direction
	 * @param time      location time
	 */
	private LocationInfo(double latitude, double longitude, double altitude, float speed, float accuracy, float bearing, long time)
	{
		mLatitude = latitude;
		mLongitude = longitude;
		mAltitude = altitude;
		mSpeed = speed;
		mAccuracy = accuracy;
		mBearing = bearing;
		mTime = time;
	}

	/**
	 * Initializes location object with data from the specified {@link Location}
	 *
	 * @param location valid {@link Location} instance
	 */
	void setLocation(final Location location)
	{
		mLatitude = location.getLatitude();
		mLongitude = location.getLongitude();
		mAltitude = location.getAltitude();
		mSpeed = location.getSpeed();
		mAccuracy = location.getAccuracy();
		mBearing = location.getBearing();
		// Seconds since 2001-01-01 00:00 UTC: 978307200000 ms is that instant's Unix time, so a
		// fix at Unix 978307260500 ms gives (60500)/1000 = 60; integer division drops the fraction
		// and truncates toward zero for times before 2001.
		mTime = (location.getTime() - 978307200000L) / 1000L;
		setTime(location.getTime());
	}

	private void setTime(long locTime)
	{
		// Cleared first so no field from the previous timestamp survives into the next read.
		sCalendar.clear();
		sCalendar.setTimeInMillis(locTime);

		mYear = sCalendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based; native receives 1 for January.
		mMonth = sCalendar.get(Calendar.MONTH) + 1; //-> 1 - 12
		mDay = sCalendar.get(Calendar.DAY_OF_MONTH);
		mHour = sCalendar.get(Calendar.HOUR_OF_DAY);
		mMinute = sCalendar.get(Calendar.MINUTE);
		mSecond = sCalendar.get(Calendar.SECOND);
	}

	public Location toLocation(String provider)
	{
		Location result = new Location(provider);
		result.setLatitude(mLatitude);
		result.setLongitude(mLongitude);
		result.setAltitude(mAltitude);
		result.setSpeed(mSpeed);
		result.setAccuracy(mAccuracy);
		result.setBearing(mBearing);
		// Inverse of the conversion in setLocation, at whole-second precision only; 60 becomes
		// 1000*60 + 978307200000, losing any sub-second part of the original fix time.
		result.setTime(mTime * 1000 + 978307200000L);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
			// Stamped with the current boot-relative clock, not the fix's, because only wall time
			// is stored here.
			result.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		}
		return result;
	}

	@Override
	public String toString()
	{
		return new StringBuilder(getClass().getName() + "[" +
				"Time=" + mTime + " - " + mYear + "." + mMonth + "." + mDay + " " + mHour + ":" + mMinute + ":" + mSecond +
				",Latitude=" + mLatitude +
				",Longitude=" + mLongitude +
				",Altitude=" + mAltitude +
				",Speed=" + mSpeed +
				",Accuracy=" + mAccuracy +
				",Bearing=" + mBearing +
				"]").toString();
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * The field order here must match the Parcel constructor exactly, since values are read back
	 * positionally.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeDouble(mLatitude);
		out.writeDouble(mLongitude);
		out.writeDouble(mAltitude);
		out.writeFloat(mSpeed);
		out.writeFloat(mAccuracy);
		out.writeFloat(mBearing);
		out.writeLong(mTime);
		out.writeInt(mYear);
		out.writeInt(mMonth);
		out.writeInt(mDay);
		out.writeInt(mHour);
		out.writeInt(mMinute);
		out.writeInt(mSecond);
	}

	public static final Parcelable.Creator<LocationInfo> CREATOR = new Parcelable.Creator<LocationInfo>()
	{

		@Override
		public LocationInfo createFromParcel(Parcel in)
		{
			return new LocationInfo(in);
		}

		@Override
		public LocationInfo[] newArray(int size)
		{
			return new LocationInfo[size];
		}
	};

	protected LocationInfo(Parcel in)
	{
		mLatitude = in.readDouble();
		mLongitude = in.readDouble();
		mAltitude = in.readDouble();
		mSpeed = in.readFloat();
		mAccuracy = in.readFloat();
		mBearing = in.readFloat();
		mTime = in.readLong();
		mYear = in.readInt();
		mMonth = in.readInt();
		mDay = in.readInt();
		mHour = in.readInt();
		mMinute = in.readInt();
		mSecond = in.readInt();
	}
}
