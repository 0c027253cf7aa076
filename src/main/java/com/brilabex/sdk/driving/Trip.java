package com.brilabex.sdk.driving;

import androidx.annotation.IntDef;

import com.brilabex.sdk.position.GeoPosition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Stores the list of driving events, corresponding locations and overall driving score.
 */
public class Trip
{
	/**
	 * Address of the native trip object. It is set once by the private constructor, which only
	 * native code can call, and is cleared to 0 in finalize.
	 */
	private long mNativePtr;

	/**
	 * Only native code creates instances, wrapping a trip it has already built.
	 */
	private Trip(long nativePtr)
	{
		mNativePtr = nativePtr;
	}

	@Override
	protected void finalize() throws Throwable
	{
		try
		{
			// Copies the pointer and zeroes the field before releasing it, so this object never
			// keeps an address that has already been passed to Destroy.
			long nativePtr = mNativePtr;
			mNativePtr = 0;
			Destroy(nativePtr);
		}
		finally
		{
			// Runs even if Destroy throws, so the superclass finalizer still runs.
			super.finalize();
		}
	}

	/**
	 * Returns all driven locations collected during trip.
	 *
	 * @return Driven locations.
	 */
	public List<GeoPosition> getLocations()
	{
		// Each getter asks the native side for the data on every call. Nothing is cached in Java.
		return GetLocations(mNativePtr);
	}

	/**
	 * Returns all driving events detected during trip.
	 *
	 * @return Driving events.
	 */
	public List<Event> getEvents()
	{
		return GetEvents(mNativePtr);
	}

	/**
	 * Returns overall driver evaluation score.
	 *
	 * @return Score.
	 */
	public Score getScore()
	{
		return GetScore(mNativePtr);
	}

	/**
	 * Static natives take the pointer explicitly, so they need no reference to this object.
	 */
	private static native void Destroy(long nativePtr);
	private static native List<GeoPosition> GetLocations(long nativePtr);
	private static native List<Event> GetEvents(long nativePtr);
	private static native Score GetScore(long nativePtr);

	/**
	 * Stored data about driving event.
	 */
	public static abstract class Event
	{
		/**
		 * Driving event type.
		 */
		@Retention(RetentionPolicy.CLASS)
		@IntDef({Type.Speeding, Type.Curving, Type.Acceleration, Type.Deceleration, Type.Distraction})
		public @interface Type {
			// These values are passed to the native layer and compared against it, so existing
			// numbers must stay unchanged. New types must also be added to the IntDef list above.
			int Speeding = 0;
			int Curving = 1;
			int Acceleration = 2;
			int Deceleration = 3;
			int Distraction = 4;
		}

		@Type
		private int mType;
		private GeoPosition mLocation;

		/**
		 * Subclasses fix the type in their own constructors, so getType always matches the
		 * concrete class.
		 */
		protected Event(@Type int type, GeoPosition geoPosition)
		{
			mType = type;
			mLocation = geoPosition;
		}

		/**
		 * Gets driving event type.
		 *
		 * @return Driving event type.
		 */
		@Type
		public final int getType()
		{
			return mType;
		}

		/**
		 * Gets location in which event was detected.
		 *
		 * @return Event location.
		 */
		public GeoPosition getLocation()
		{
			return mLocation;
		}
	}

	/**
	 * Speeding event. Happens when driver exceeds speed limit for certain time period.
	 */
	public static class EventSpeeding extends Event
	{
		/**
		 * Both speeds are in m/s, as the getters document.
		 */
		private double mSpeedRestriction;
		private double mSpeedCurrent;
		private boolean mContinuous;

		public EventSpeeding(GeoPosition geoPosition, double speedRestriction, double speedCurrent, boolean continuous)
		{
			// The type is always Speeding for this class. Callers pass only the measured values.
			super(Type.Speeding, geoPosition);
			mSpeedRestriction = speedRestriction;
			mSpeedCurrent = speedCurrent;
			mContinuous = continuous;
		}

		/**
		 * Returns speed limit of road, that driver exceeded.
		 *
		 * @return Allowed speed [m/s].
		 */
		public double getSpeedRestriction()
		{
			return mSpeedRestriction;
		}

		/**
		 * Returns speed driver was driving during event.
		 *
		 * @return Driver speed [m/s]
		 */
		public double getSpeedCurrent()
		{
			return mSpeedCurrent;
		}

		/**
		 * Returns flag, which describes whether the speeding event continued longer
		 * than configured duration or it was very high in short period of time.
		 *
		 * @return Event flag.
		 */
		public boolean isContinuous()
		{
			return mContinuous;
		}
	}

	/**
	 * Fast cornering event. Happens when centrifugal acceleration reaches dangerous values
	 * for comfortable driving.
	 */
	public static class EventFastCornering extends Event
	{
		private double mSpeedRecommended;
		private double mSpeedCurrent;
		/**
		 * Corner angle is in degrees, while both speeds are in m/s.
		 */
		private double mAngle;
		private boolean mContinuous;

		public EventFastCornering(GeoPosition geoPosition,
								  double speedRecommended,
								  double speedCurrent,
								  double angle,
								  boolean continuous)
		{
			// Fast cornering is reported under the Curving type.
			super(Type.Curving, geoPosition);
			mSpeedRecommended = speedRecommended;
			mSpeedCurrent = speedCurrent;
			mAngle = angle;
			mContinuous = continuous;
		}

		/**
		 * Returns speed, that is recommended for driving in given corner.
		 *
		 * @return Recommended speed [m/s].
		 */
		public double getSpeedRecommended()
		{
			return mSpeedRecommended;
		}

		/**
		 * Returns speed, that driver was driving during measurement.
		 *
		 * @return Driver speed [m/s].
		 */
		public double getSpeedCurrent()
		{
			return mSpeedCurrent;
		}

		/**
		 * Returns angle of corner, in which event occurred.
		 *
		 * @return Corner angle [degrees].
		 */
		public double getAngle()
		{
			return mAngle;
		}

		/**
		 * Returns flag, which describes whether the driver was driving fast
		 * for longer period of time or he just reached too high speed
		 * for very short time period.
		 *
		 * @return Event flag.
		 */
		public boolean isContinuous()
		{
			return mContinuous;
		}
	}

	/**
	 * Acceleration event. Happens when longitudal acceleration reaches values,
	 * that are unsafe for comfortable driving.
	 */
	public static class EventHardAcceleration extends Event
	{
		/**
		 * Speed change in m/s, as the getter documents.
		 */
		private double mSpeedDelta;

		public EventHardAcceleration(GeoPosition geoPosition, double deltaSpeed)
		{
			super(Type.Acceleration, geoPosition);
			mSpeedDelta = deltaSpeed;
		}

		/**
		 * Returns acceleration speed change.
		 *
		 * @return Speed change (acceleration) [m/s]
		 */
		public double getSpeedDelta()
		{
			return mSpeedDelta;
		}
	}

	/**
	 * Deceleration event. Happens when longitudal acceleration reaches values,
	 * that are unsafe for comfortable driving.
	 */
	public static class EventHardBraking extends Event
	{
		/**
		 * Uses the same units as the acceleration event. Only the type constant differs.
		 */
		private double mSpeedDelta;

		public EventHardBraking(GeoPosition geoPosition, double deltaSpeed)
		{
			super(Type.Deceleration, geoPosition);
			mSpeedDelta = deltaSpeed;
		}

		/**
		 * Returns deceleration speed change.
		 *
		 * @return Speed change (deceleration) [m/s]
		 */
		public double getSpeedDelta()
		{
			return mSpeedDelta;
		}
	}

	/**
	 * Distraction event. Happens when driver holds device in landscape orientation
	 * and is travelling faster than specified speed.
	 */
	public static class EventDistraction extends Event
	{
		/**
		 * Carries no extra data. The type and location say everything about this event.
		 */
		public EventDistraction(GeoPosition geoPosition)
		{
			super(Type.Distraction, geoPosition);
		}
	}
}
