/*
 * Snapshot of a driving score: the overall score, average and maximum speed, start and end
 * timestamps, and one Attribute per category, held in a list indexed by Attribute.Type.
 * DriverBehavior.getScore returns it from native code. Values are set once in the constructor, and
 * only getters follow.
 */
package com.brilabex.sdk.driving;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class Score {
    private int mScore;
    private int mAverageSpeed;
    private int mMaximumSpeed;
    private long mStartTimestamp;
    private long mEndTimestamp;
    private List<Attribute> mAttributes;

    /**
     * The attributes list is stored as given, so its order must follow Attribute.Type.
     */
    public Score(int score, int averageSpeed, int maximumSpeed, long startTimestamp, long endTimestamp, List<Attribute> attributes) {
        mScore = score;
        mAverageSpeed = averageSpeed;
        mMaximumSpeed = maximumSpeed;
        mStartTimestamp = startTimestamp;
        mEndTimestamp = endTimestamp;
        mAttributes = attributes;
    }

    public int getScore() {
        return mScore;
    }

    public int getAverageSpeed() {
        return mAverageSpeed;
    }

    public int getMaximumSpeed() {
        return mMaximumSpeed;
    }

    public long getStartTimestamp() {
        return mStartTimestamp;
    }

    public long getEndTimestamp() {
        return mEndTimestamp;
    }

    @NonNull
    public Score.Attribute getAttribute(@Attribute.Type int type) {
        // The type is used directly as a list index, e.g. Curving (3) returns mAttributes.get(3).
        // A type past the list's end makes List.get throw IndexOutOfBoundsException.
        return mAttributes.get(type);
    }

    /**
     * Count, duration and distance for one scoring category. This class does not define their
     * units.
     */
    public static class Attribute {
        @IntDef({
                Type.Speeding, Type.Acceleration, Type.Deceleration, Type.Curving, Type.Distraction,
                Type.Driving, Type.MonthlyDriving, Type.NightDriving, Type.PeekDriving, Type.WeekendDriving,
                Type.TrafficDriving, Type.UrbanDriving, Type.HighwayDriving, Type.From80to120Driving,
                Type.Above120Driving })
        @Retention(RetentionPolicy.CLASS)
        public @interface Type {
            // The values run without gaps from 0 to 14, which lets each value serve as a position
            // in Score's attribute list.
            int Speeding = 0;
            int Acceleration = 1;
            int Deceleration = 2;
            int Curving = 3;
            int Distraction = 4;
            int Driving = 5;
            int MonthlyDriving = 6;
            int NightDriving = 7;
            int PeekDriving = 8;
            int WeekendDriving = 9;
            int TrafficDriving = 10;
            int UrbanDriving = 11;
            int HighwayDriving = 12;
            int From80to120Driving = 13;
            int Above120Driving = 14;
        }

        private int mCount;
        private int mDuration;
        private int mDistance;

        public Attribute(int count, int duration, int distance) {
            mCount = count;
            mDuration = duration;
            mDistance = distance;
        }

        public int getCount() {
            return mCount;
        }

        public int getDuration() {
            return mDuration;
        }

        public int getDistance() {
            return mDistance;
        }
    }
}
