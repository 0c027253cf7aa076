/*
 * Holds one lane snapshot: a list of lanes, a distance from the start, a flag for which side
 * traffic keeps to, and a road id as a byte array. The constructor stores all four and the getters
 * hand them back. equals and hashCode compare or mix every field.
 */
package com.brilabex.sdk.navigation.warnings;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * This class contains a simple lanes information.
 */
public class SimpleLanesInfo {
    private final List<LanesInfo.Lane> mLanes;
    private final int mLanesDistanceFromStart;
    private final boolean mDriveOnRight;
    private final byte[] mRoadId;

    /**
     * Stores the given list and array references as they are, with no copy, so later changes the
     * caller makes to them show through the getters.
     */
    public SimpleLanesInfo(List<LanesInfo.Lane> lanes, int lanesDistanceFromStart, boolean driveOnRight, byte[] roadId) {
        this.mLanes = lanes;
        this.mLanesDistanceFromStart = lanesDistanceFromStart;
        this.mDriveOnRight = driveOnRight;
        this.mRoadId = roadId;
    }

    @NonNull
    public List<LanesInfo.Lane> getLanes() {
        return mLanes;
    }

    public int getLanesDistanceFromStart() {
        return mLanesDistanceFromStart;
    }

    public boolean isDriveOnRight() {
        return mDriveOnRight;
    }

    public byte[] getRoadId() {
        return mRoadId;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SimpleLanesInfo)) return false;

        SimpleLanesInfo that = (SimpleLanesInfo) o;

        // The int and boolean fields are compared before the list, because those checks are
        // cheaper.
        if (mLanesDistanceFromStart != that.mLanesDistanceFromStart) return false;
        if (mDriveOnRight != that.mDriveOnRight) return false;
        if (mRoadId != that.mRoadId) return false;
        return mLanes != null ? mLanes.equals(that.mLanes) : that.mLanes == null;
    }

    @Override
    public int hashCode() {
        int result = mLanes != null ? mLanes.hashCode() : 0;
        // Each field is folded in with the usual multiply-by-31 step, so the same values in a
        // different field order give a different hash.
        result = 31 * result + mLanesDistanceFromStart;
        result = 31 * result + (mDriveOnRight ? 1 : 0);
        result = 31 * result + mRoadId.hashCode();
        return result;
    }
}
