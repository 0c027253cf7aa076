/*
 * Holds one traffic issue in six final fields, set either by the library-only constructor or by
 * reading a Parcel, and exposes them through getters. writeToParcel and the Parcel constructor
 * must use the same field order (int, parcelable box, string, int, int, long), because Parcel
 * reads are positional. equals and hashCode both cover all six fields and handle a null area or
 * identifier, so equal instances always hash alike.
 */
package com.brilabex.sdk.navigation.traffic;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoBoundingBox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Traffic information container.
 */
public class TrafficInfo extends BaseNativeParcelable {

    private final @TrafficSeverity int mSeverity;
    private final GeoBoundingBox mAffectedArea;
    private final String mUniqueId;
    private final int mDistance;
    private final int mAffectedLength;
    /**
     * Stored as a long although the public constructor takes an int; widening keeps every int
     * value exactly.
     */
    private final long mDelay;

    /**
     * Severity should be one of the TrafficSeverity constants, but nothing here checks it, so any
     * int is stored as given; a null area or identifier is kept too.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @VisibleForTesting
    public TrafficInfo(@TrafficSeverity int severity, GeoBoundingBox affectedArea, String uniqueId, int distance,
                       int affectedLength, int delay) {
        mSeverity = severity;
        mAffectedArea = affectedArea;
        mUniqueId = uniqueId;
        mDistance = distance;
        mAffectedLength = affectedLength;
        mDelay = (long) delay;
    }

    /**
     * CLASS retention keeps the annotation in compiled classes for lint checks but not for runtime
     * reflection; the values run contiguously from 0 (Undefined) to 4 (Blocking).
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef({TrafficSeverity.Undefined, TrafficSeverity.Normal, TrafficSeverity.High, TrafficSeverity.VeryHigh,
            TrafficSeverity.Blocking})
    public @interface TrafficSeverity {
        /**
         * Undefined severity. Traffic issue severity is undefined.
         */
        int Undefined = 0;
        /**
         * Normal severity.
         */
        int Normal = 1;
        /**
         * High severity.
         */
        int High = 2;
        /**
         * Very high severity.
         */
        int VeryHigh = 3;
        /**
         * Blocking severity.
         */
        int Blocking = 4;
    }

    /**
     * Returns severity of traffic issue.
     *
     * @return Severity of traffic issue
     */
    public @TrafficSeverity int getSeverity() {
        return mSeverity;
    }

    /**
     * Returns bounding box of affected area on traffic problem.
     *
     * @return Bounding box of affected area on traffic problem
     */
    public GeoBoundingBox getAffectedArea() {
        return mAffectedArea;
    }

    /**
     * Returns unique identifier of traffic issue.
     *
     * @return Unique identifier of traffic issue
     */
    public String getUniqueId() {
        return mUniqueId;
    }

    /**
     * Returns distance to start of affected area.
     *
     * @return Distance to start of affected area.
     */
    public int getDistance() {
        return mDistance;
    }

    /**
     * Returns length of affected area.
     *
     * @return Length of affected area.
     */
    public int getAffectedLength() {
        return mAffectedLength;
    }

    /**
     * Returns traffic delay of this problem.
     *
     * @return Traffic delay of this problem
     */
    public long getDelay() {
        return mDelay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mSeverity);
        // The write flags are passed on to the nested box; a null area is written as a null marker
        // and comes back as null from readParcelable.
        dest.writeParcelable(this.mAffectedArea, flags);
        dest.writeString(this.mUniqueId);
        dest.writeInt(this.mDistance);
        dest.writeInt(this.mAffectedLength);
        // Must stay writeLong to match readLong below; an int write here would shift the read
        // position for any field added later.
        dest.writeLong(this.mDelay);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone
     * misassigns every field after the change.
     */
    protected TrafficInfo(Parcel in) {
        this.mSeverity = in.readInt();
        // GeoBoundingBox's class loader is used to locate the CREATOR of the stored class name
        // when the box is rebuilt.
        this.mAffectedArea = in.readParcelable(GeoBoundingBox.class.getClassLoader());
        this.mUniqueId = in.readString();
        this.mDistance = in.readInt();
        this.mAffectedLength = in.readInt();
        this.mDelay = in.readLong();
    }

    public static final Parcelable.Creator<TrafficInfo> CREATOR = new Parcelable.Creator<TrafficInfo>() {
        @Override
        public TrafficInfo createFromParcel(Parcel source) {
            return new TrafficInfo(source);
        }

        @Override
        public TrafficInfo[] newArray(int size) {
            return new TrafficInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here; subclasses of
        // TrafficInfo pass this check.
        if (!(o instanceof TrafficInfo)) {
            return false;
        }

        TrafficInfo trafficInfo = (TrafficInfo) o;

        if (mSeverity != trafficInfo.mSeverity) {
            return false;
        }
        if (mDistance != trafficInfo.mDistance) {
            return false;
        }
        if (mAffectedLength != trafficInfo.mAffectedLength) {
            return false;
        }
        if (mDelay != trafficInfo.mDelay) {
            return false;
        }
        // Two null areas count as equal, and a null area never equals a non-null one; the
        // identifier below is treated the same way.
        if (mAffectedArea != null ? !mAffectedArea.equals(trafficInfo.mAffectedArea) :
                trafficInfo.mAffectedArea != null) {
            return false;
        }
        return mUniqueId != null ?
                mUniqueId.equals(trafficInfo.mUniqueId) :
                trafficInfo.mUniqueId == null;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 scheme, so any int overflow simply wraps; every field used
        // by equals feeds in, which keeps equal objects at equal hashes.
        int result = mSeverity;
        result = 31 * result + (mAffectedArea != null ? mAffectedArea.hashCode() : 0);
        result = 31 * result + (mUniqueId != null ? mUniqueId.hashCode() : 0);
        result = 31 * result + mDistance;
        result = 31 * result + mAffectedLength;
        // Folds the 64-bit delay into an int by XORing its upper and lower halves; for a delay of
        // 5 the upper half is 0, so this term is 5.
        result = 31 * result + (int) (mDelay ^ (mDelay >>> 32));
        return result;
    }
}
