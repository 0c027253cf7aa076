/*
 * Carries speed data for the current and the next road stretch, plus a list of limits that apply
 * only under a condition. Speeds are stored as km/h floats and converted only when read: each
 * speed getter takes a unit, truncates the value to an int, and for miles goes through kmhToMph.
 * Instances move between processes as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and CREATOR calls that constructor. ConditionSpeed goes
 * into the parcel through Serializable, and it also uses the outer conversion for its own speed.
 */
package com.brilabex.sdk.navigation.warnings;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilabex.sdk.BaseNativeParcelable;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * This class contains information about speed limit on current and next road element on route.
 * <p>Speed information are able to use in miles or kilometers per hour.
 */
public class SpeedLimitInfo extends BaseNativeParcelable {

    /**
     * This is the mile rounded down to whole meters, so every converted speed is approximate.
     */
    public static final int METERS_PER_MILE = 1609;


    /**
     * This value is in km/h. The Kilometers branch of the getters returns it with only a cast.
     */
    private final float mSpeedLimit;
    private final float mCurrentSpeed;
    private final boolean mInMunicipality;
    @CountrySignage
    private final int mCountrySignage;
    @SpeedUnits
    private final int mCountrySpeedUnits;
    private final float mNextSpeedLimit;
    private final int mNextSpeedLimitDistance;
    /**
     * The private constructor may store null here. An instance rebuilt from a parcel always has a
     * list, because the Parcel constructor creates an empty one before filling it.
     */
    private final List<ConditionSpeed> mConditionSpeeds;


    private SpeedLimitInfo(float speedLimit, float currentSpeed, boolean inMunicipality, @CountrySignage int countrySignage, @SpeedUnits int countrySpeedUnits, float nextSpeedLimit, int nextSpeedLimitDistance, List<ConditionSpeed> conditionSpeeds) {
        this.mSpeedLimit = speedLimit;
        this.mCurrentSpeed = currentSpeed;
        this.mInMunicipality = inMunicipality;
        this.mCountrySignage = countrySignage;
        this.mCountrySpeedUnits = countrySpeedUnits;
        this.mNextSpeedLimit = nextSpeedLimit;
        this.mNextSpeedLimitDistance = nextSpeedLimitDistance;
        this.mConditionSpeeds = conditionSpeeds;
    }

    /**
     * Retrieve speed limit of currently used road element
     *
     * @param speedUnits unit of speed, can be {@link SpeedUnits#Kilometers} or {@link SpeedUnits#Miles}
     * @return speed limit according to speedUnits
     */
    public int getSpeedLimit(@SpeedUnits int speedUnits) {
        // Any unit other than Kilometers is treated as miles. The cast drops the fraction, so
        // 99.9f km/h reads as 99. In miles, 100.0f reads as 62.
        return speedUnits == SpeedUnits.Kilometers ? (int) mSpeedLimit : kmhToMph(mSpeedLimit);
    }

    /**
     * Retrieve current speed of vehicle
     *
     * @param speedUnits unit of speed, can be {@link SpeedUnits#Kilometers} or {@link SpeedUnits#Miles}
     * @return current speed of vehicle
     */
    public int getCurrentSpeed(@SpeedUnits int speedUnits) {
        return speedUnits == SpeedUnits.Kilometers ? (int) mCurrentSpeed : kmhToMph(mCurrentSpeed);
    }

    /**
     * Find out if current position is inside a municipality area
     *
     * @return true if we are inside town area
     */
    public boolean isInMunicipality() {
        return mInMunicipality;
    }

    /**
     * Retrieve the way like speed signs are represented
     *
     * @return countrySignage system, like worldwide or America
     */
    @CountrySignage
    public int getCountrySignage() {
        return mCountrySignage;
    }

    /**
     * Retrieve units that are used for the representation of speed in this instance
     *
     * @return country speed units, {@link SpeedUnits#Kilometers} or {@link SpeedUnits#Miles}
     */
    @SpeedUnits
    public int getCountrySpeedUnits() {
        return mCountrySpeedUnits;
    }

    /**
     * Retrieve speed limit of next road element on route.
     *
     * @param speedUnits unit of speed, can be {@link SpeedUnits#Kilometers} or {@link SpeedUnits#Miles}
     * @return speed limit according to speedUnits
     */
    public int getNextSpeedLimit(@SpeedUnits int speedUnits) {
        return speedUnits == SpeedUnits.Kilometers ? (int) mNextSpeedLimit : kmhToMph(mNextSpeedLimit);
    }

    /**
     * Retrieve distance to next speed limit change
     *
     * @return distance to next speed limit change in meters
     */
    public int getNextSpeedLimitDistance() {
        return mNextSpeedLimitDistance;
    }

    /**
     * Retrieve conditioned speed limits
     *
     * @return conditioned speeds list
     */
    public List<ConditionSpeed> getConditionSpeeds() {
        return mConditionSpeeds;
    }


    @SuppressWarnings("ShortUnits")
    private static int kmhToMph(float speed) {
        // The km/h value is scaled to meters first and then divided by meters per mile, all in
        // float, and the result is truncated. For example, 50 km/h gives 50000 / 1609 = 31.07,
        // which returns 31.
        return (int) (speed * 1000 / METERS_PER_MILE);
    }

    @SuppressWarnings("unused")
    private static int mphToKmh(float speed) {
        return (int) (speed * METERS_PER_MILE / 1000);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel layout. The Parcel constructor must read the
        // same types in the same order, so a new field has to be added to both at the same
        // position.
        dest.writeFloat(this.mSpeedLimit);
        dest.writeFloat(this.mCurrentSpeed);
        // The boolean goes out as a single byte, 1 or 0. On reading, any nonzero byte becomes
        // true.
        dest.writeByte(this.mInMunicipality ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mCountrySignage);
        dest.writeInt(this.mCountrySpeedUnits);
        dest.writeFloat(this.mNextSpeedLimit);
        dest.writeInt(this.mNextSpeedLimitDistance);
        // ConditionSpeed is not Parcelable, so each element of the list is written through its
        // Serializable form.
        dest.writeList(this.mConditionSpeeds);
    }

    protected SpeedLimitInfo(Parcel in) {
        this.mSpeedLimit = in.readFloat();
        this.mCurrentSpeed = in.readFloat();
        this.mInMunicipality = in.readByte() != 0;
        this.mCountrySignage = in.readInt();
        this.mCountrySpeedUnits = in.readInt();
        this.mNextSpeedLimit = in.readFloat();
        this.mNextSpeedLimitDistance = in.readInt();
        this.mConditionSpeeds = new ArrayList<>();
        // The ConditionSpeed class loader is passed so that the serialized elements can be
        // resolved when the list is read back.
        in.readList(this.mConditionSpeeds, ConditionSpeed.class.getClassLoader());
    }

    public static final Parcelable.Creator<SpeedLimitInfo> CREATOR = new Parcelable.Creator<SpeedLimitInfo>() {
        @Override
        public SpeedLimitInfo createFromParcel(Parcel source) {
            return new SpeedLimitInfo(source);
        }

        @Override
        public SpeedLimitInfo[] newArray(int size) {
            return new SpeedLimitInfo[size];
        }
    };

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SpeedLimitInfo)) return false;

        SpeedLimitInfo that = (SpeedLimitInfo) o;

        // Float.compare is used instead of ==. With it, NaN equals NaN, while 0.0f and -0.0f count
        // as different.
        if (Float.compare(that.mSpeedLimit, mSpeedLimit) != 0) return false;
        if (Float.compare(that.mCurrentSpeed, mCurrentSpeed) != 0) return false;
        if (mInMunicipality != that.mInMunicipality) return false;
        if (mCountrySignage != that.mCountrySignage) return false;
        if (mCountrySpeedUnits != that.mCountrySpeedUnits) return false;
        if (Float.compare(that.mNextSpeedLimit, mNextSpeedLimit) != 0) return false;
        if (mNextSpeedLimitDistance != that.mNextSpeedLimitDistance) return false;
        // Two null lists count as equal. A null list never equals an empty one.
        return mConditionSpeeds != null ? mConditionSpeeds.equals(that.mConditionSpeeds) : that.mConditionSpeeds == null;
    }

    @Override
    public int hashCode() {
        // Both 0.0f and -0.0f pass the != +0.0f test as equal to zero, so either one hashes to 0.
        // equals treats them as different, but that only means some unequal objects share a hash,
        // which the hash contract allows.
        int result = (mSpeedLimit != +0.0f ? Float.floatToIntBits(mSpeedLimit) : 0);
        result = 31 * result + (mCurrentSpeed != +0.0f ? Float.floatToIntBits(mCurrentSpeed) : 0);
        result = 31 * result + (mInMunicipality ? 1 : 0);
        result = 31 * result + mCountrySignage;
        result = 31 * result + mCountrySpeedUnits;
        result = 31 * result + (mNextSpeedLimit != +0.0f ? Float.floatToIntBits(mNextSpeedLimit) : 0);
        result = 31 * result + mNextSpeedLimitDistance;
        result = 31 * result + (mConditionSpeeds != null ? mConditionSpeeds.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SpeedLimitInfo{" +
                "mSpeedLimit=" + mSpeedLimit +
                ", mCurrentSpeed=" + mCurrentSpeed +
                ", mInMunicipality=" + mInMunicipality +
                ", mCountrySignage=" + mCountrySignage +
                ", mCountrySpeedUnits=" + mCountrySpeedUnits +
                ", mNextSpeedLimit=" + mNextSpeedLimit +
                ", mNextSpeedLimitDistance=" + mNextSpeedLimitDistance +
                ", mConditionSpeeds=" + mConditionSpeeds +
                '}';
    }

    /**
     * The getters check only for Kilometers (0). Any other int, not just Miles (1), selects the
     * mile conversion.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface SpeedUnits {
        int Kilometers = 0;
        int Miles = 1;
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface CountrySignage {
        int World = 0;
        int America = 1;
    }

    /**
     * This is one speed limit tied to a condition code. Its speed is stored in km/h like the outer
     * fields and converted with the same outer helper. It implements Serializable so the outer
     * list can be written to a parcel.
     */
    static class ConditionSpeed implements Serializable {
        @Condition
        private final int mCondition;
        private final float mSpeed;
        @SpeedUnits
        private final int mCountrySpeedUnits;

        /**
         * The stored unit is kept for equality and hashing only. getSpeed uses the unit passed by
         * the caller instead.
         */
        private ConditionSpeed(@Condition int condition, float speed, @SpeedUnits int countrySpeedUnits) {
            this.mCondition = condition;
            this.mSpeed = speed;
            this.mCountrySpeedUnits = countrySpeedUnits;
        }

        /***
         * Retrieve condition that was applied to this type of speed limit
         *
         * @return condition
         */
        @Condition
        public int getCondition() {
            return mCondition;
        }

        public int getSpeed(@SpeedUnits int speedUnits) {
            // The rule is the same as for the outer getters. For example, 80.0f gives 80 in km/h,
            // or 80000 / 1609 = 49.7, which becomes 49 in mph.
            return speedUnits == SpeedUnits.Kilometers ? (int) mSpeed : kmhToMph(mSpeed);
        }

        @SuppressWarnings("SimplifiableIfStatement")
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ConditionSpeed)) return false;

            ConditionSpeed that = (ConditionSpeed) o;

            if (mCondition != that.mCondition) return false;
            if (mCountrySpeedUnits != that.mCountrySpeedUnits) return false;
            return Float.compare(that.mSpeed, mSpeed) == 0;
        }

        @Override
        public int hashCode() {
            int result = mCondition;
            result = 31 * result + mCountrySpeedUnits;
            // A zero speed of either sign adds 0, which matches the zero handling in the outer
            // hashCode.
            result = 31 * result + (mSpeed != +0.0f ? Float.floatToIntBits(mSpeed) : 0);
            return result;
        }

        /**
         * The codes cover every value from 0x00 to 0x2D exactly once, but the declaration order
         * does not follow the numbers. Check the whole list before picking a new code so it does
         * not collide.
         */
        @Retention(RetentionPolicy.CLASS)
        public @interface Condition {

            int Morning = 0x00;
            int Dawn = 0x01;
            int EveningRushHour = 0x02;
            int BusinessHours = 0x03;

            int MorningRushHour = 0x04;
            int SkiSeason = 0x05;
            int OffPeakHours = 0x06;
            int TouristSeason = 0x07;
            int Day = 0x08;
            int Autumn = 0x09;
            int Night = 0x0A;
            int Spring = 0x0B;
            int NonSchoolHours = 0x0C;
            int Summer = 0x0D;
            int SchoolHours = 0x0E;
            int Winter = 0x0F;
            int WhenChildrenArePresent = 0x10;
            int ChurchHours = 0x11;
            int Holiday = 0x12;

            int DrySeason = 0x13;
            int School = 0x14;
            int HighTide = 0x15;
            int SunriseTillSunset = 0x16;
            int HighWater = 0x17;
            int SunsetTillSunrise = 0x18;
            int LowTide = 0x19;
            int Afternoon = 0x1A;
            int LowWater = 0x1B;
            int StrongWind = 0x1C;
            int RainWetConditions = 0x2B;
            int Snow = 0x2C;
            int Fog = 0x2D;

            int SummerSchool = 0x1D;
            int Event = 0x1E;
            int WetSeason = 0x1F;
            int MarketHours = 0x20;
            int RaceDays = 0x24;
            int Funeral = 0x23;
            int HuntingSeason = 0x25;
            int Pollution = 0x26;
            int MilitaryExercise = 0x27;

            int UndefinedOccasion = 0x22;
            int Avalanche = 0x21;

            int Dusk = 0x28;
            int Thaw = 0x29;

            int Evening = 0x2A;
        }
    }
}
