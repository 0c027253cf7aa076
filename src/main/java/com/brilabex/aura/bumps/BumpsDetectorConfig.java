/*
 * Holds the bump detector's tuning values as process-wide static state, so every reader sees
 * whatever value was last set. Each value starts at the Java default of zero until its setter
 * runs. Nothing here checks ranges or relations between values, such as between the two
 * priorities, so callers must supply sensible numbers.
 */
package com.brilabex.aura.bumps;

public class BumpsDetectorConfig
{
	/**
	 * The fields are public as well as having accessors, so code can read or write them directly.
	 * A direct write has the same effect as calling the matching setter, because each getter
	 * returns the field unchanged.
	 */
	public static float mRangeCoefficient;
	public static float mVelocityCoefficient;
	public static int mTimeRangeCoefficient;
	public static int mBumpCoefficient;
	public static float mMinThreshold;
	public static int mMaxBumpsPerMinute;
	public static float mStackAvgPriority;
	public static float mStackNewPriority;

	public static float getRangeCoefficient()
	{
		return mRangeCoefficient;
	}

	public static void setRangeCoefficient(float rangeCoefficient)
	{
		BumpsDetectorConfig.mRangeCoefficient = rangeCoefficient;
	}

	public static float getVelocityCoefficient()
	{
		return mVelocityCoefficient;
	}

	public static void setVelocityCoefficient(float velocityCoefficient)
	{
		BumpsDetectorConfig.mVelocityCoefficient = velocityCoefficient;
	}

	public static int getTimeRangeCoefficient()
	{
		return mTimeRangeCoefficient;
	}

	public static void setTimeRangeCoefficient(int timeRangeCoefficient)
	{
		BumpsDetectorConfig.mTimeRangeCoefficient = timeRangeCoefficient;
	}

	public static int getBumpCoefficient()
	{
		return mBumpCoefficient;
	}

	public static void setBumpCoefficient(int bumpCoefficient)
	{
		BumpsDetectorConfig.mBumpCoefficient = bumpCoefficient;
	}

	public static float getMinThreshold()
	{
		return mMinThreshold;
	}

	public static void setMinThreshold(float minThreshold)
	{
		BumpsDetectorConfig.mMinThreshold = minThreshold;
	}

	public static int getMaxBumpsPerMinute()
	{
		return mMaxBumpsPerMinute;
	}

	public static void setMaxBumpsPerMinute(int maxBumpsPerMinute)
	{
		BumpsDetectorConfig.mMaxBumpsPerMinute = maxBumpsPerMinute;
	}

	public static float getStackAvgPriority()
	{
		return mStackAvgPriority;
	}

	public static void setStackAvgPriority(float stackAvgPriority)
	{
		BumpsDetectorConfig.mStackAvgPriority = stackAvgPriority;
	}

	public static float getStackNewPriority()
	{
		return mStackNewPriority;
	}

	public static void setStackNewPriority(float stackNewPriority)
	{
		BumpsDetectorConfig.mStackNewPriority = stackNewPriority;
	}
}
