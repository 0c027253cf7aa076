package com.brilabex.sdk.route;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.navigation.traffic.TrafficInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Holds three de-duplicating avoid sets; every accessor returns a read-only view, so changes go
 * only through the add and remove methods.
 */
public class DynamicPenalty extends BaseNativeParcelable
{
    @NonNull
    private HashSet<String> mCountryAvoids = new HashSet<>();
    @NonNull
    private HashSet<RoadElement> mRoadElementAvoids = new HashSet<>();
    @NonNull
    private HashSet<TrafficInfo> mTrafficAvoids = new HashSet<>();

    public DynamicPenalty() {
    }

    /**
     * Reads the three arrays in the order writeToParcel writes them (countries, road elements,
     * traffic); changing one side without the other misreads the parcel.
     */
    protected DynamicPenalty(Parcel in) {
        String[] countryAvoids = in.createStringArray();
        // Parcel order is lost on purpose: the arrays become sets, so duplicates written by a
        // sender collapse here.
        mCountryAvoids = new HashSet<>(Arrays.asList(countryAvoids));
        RoadElement[] roadElementsAvoids = in.createTypedArray(RoadElement.CREATOR);
        mRoadElementAvoids = new HashSet<>(Arrays.asList(roadElementsAvoids));
        TrafficInfo[] trafficsAvoids = in.createTypedArray(TrafficInfo.CREATOR);
        mTrafficAvoids = new HashSet<>(Arrays.asList(trafficsAvoids));
    }

    /**
     * Copies each set, so later add or remove calls on either instance leave the other unchanged;
     * the contained elements themselves are shared.
     */
    public DynamicPenalty(@NonNull DynamicPenalty copy) {
        mCountryAvoids = new HashSet<>(copy.mCountryAvoids);
        mRoadElementAvoids = new HashSet<>(copy.mRoadElementAvoids);
        mTrafficAvoids = new HashSet<>(copy.mTrafficAvoids);
    }

    /**
     * Add country iso code to avoid list
     * @param iso country ISO code
     */
    public void addCountryAvoid(String iso)
    {
        // Null and "" are ignored, so neither can ever enter the country set.
        if (!TextUtils.isEmpty(iso)) {
            mCountryAvoids.add(iso);
        }
    }

    /**
     * Remove country iso code from avoid list
     * @param iso country ISO code
     */
    public void removeCountryAvoid(String iso)
    {
        // Mirrors the add guard: null or "" is a no-op rather than a lookup.
        if (!TextUtils.isEmpty(iso)) {
            mCountryAvoids.remove(iso);
        }
    }

    /**
     * Get unmodifiable set with all country iso codes
     * @return Set of country ISO codes
     */
    public Set<String> getCountryAvoids()
    {
        // A live read-only view: it reflects later add, remove and removeAllAvoids calls on this
        // instance.
        return Collections.unmodifiableSet(mCountryAvoids);
    }

    /**
     * Add {@link RoadElement} to avoid list
     * @param roadElement {@link RoadElement} to avoid
     */
    public void addRoadElementAvoid(RoadElement roadElement)
    {
        // Null elements are dropped silently, which keeps the set null-free for the id arrays
        // built below.
        if (roadElement != null) {
            mRoadElementAvoids.add(roadElement);
        }
    }

    /**
     * Remove {@link RoadElement} from avoid list
     * @param roadElement {@link RoadElement} to be removed
     */
    public void removeRoadElementAvoid(RoadElement roadElement)
    {
        if (roadElement != null) {
            mRoadElementAvoids.remove(roadElement);
        }
    }

    /**
     * Get unmodifiable set with all {@link RoadElement}s to be avoided
     * @return {@link Set} of {@link RoadElement}s
     */
    public Set<RoadElement> getRoadElementsAvoids() {
        // Live read-only view of the road element set, like getCountryAvoids.
        return Collections.unmodifiableSet(mRoadElementAvoids);
    }

    /**
     * Add {@link TrafficInfo} to avoid
     * @param trafficInfo {@link TrafficInfo} which need to be avoided
     */
    public void addTrafficAvoid(TrafficInfo trafficInfo)
    {
        // Null entries are skipped, so getTrafficsArray never dereferences null.
        if (trafficInfo != null) {
            mTrafficAvoids.add(trafficInfo);
        }
    }

    /**
     * Remove {@link TrafficInfo} from avoid list
     * @param trafficInfo {@link TrafficInfo} to be removed from avoid list
     */
    public void removeTrafficAvoid(TrafficInfo trafficInfo)
    {
        if (trafficInfo != null) {
            mTrafficAvoids.remove(trafficInfo);
        }
    }

    /**
     * Get unmodifiable set with all {@link TrafficInfo}s to be avoided
     * @return {@link Set} of {@link TrafficInfo}s
     */
    public Set<TrafficInfo> getTrafficAvoids()
    {
        return Collections.unmodifiableSet(mTrafficAvoids);
    }

    /**
     * Remove all avoids from DynamicPenalty
     */
    public void removeAllAvoids()
    {
        mCountryAvoids.clear();
        mRoadElementAvoids.clear();
        mTrafficAvoids.clear();
    }

    /**
     * Order follows HashSet iteration, so it is unspecified and may differ between equal
     * instances.
     */
    private String[] getCountryAvoidsArray()
    {
        String[] result = new String[mCountryAvoids.size()];
        return mCountryAvoids.toArray(result);
    }

    /**
     * Maps each element to its unique id; two distinct elements with the same id give a repeated
     * id here, since the set compares whole elements.
     */
    private String[] getRoadElementsArray()
    {
        String[] result = new String[mRoadElementAvoids.size()];

        Iterator<RoadElement> iter = mRoadElementAvoids.iterator();
        int index = 0;
        while (iter.hasNext()) {
            result[index++] = iter.next().getUniqueId();
        }
        return result;
    }

    /**
     * Same mapping as getRoadElementsArray, one id string per TrafficInfo, in set iteration order.
     */
    private String[] getTrafficsArray()
    {
        String[] result = new String[mTrafficAvoids.size()];
        Iterator<TrafficInfo> iter = mTrafficAvoids.iterator();
        int index = 0;
        while (iter.hasNext()) {
            result[index++] = iter.next().getUniqueId();
        }
        return result;
    }

    /**
     * Compares set contents only, so insertion order never matters.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DynamicPenalty)) return false;

        DynamicPenalty that = (DynamicPenalty) o;

        if (!mCountryAvoids.equals(that.mCountryAvoids)) return false;
        if (!mRoadElementAvoids.equals(that.mRoadElementAvoids)) return false;
        return mTrafficAvoids.equals(that.mTrafficAvoids);
    }

    @Override
    public int hashCode() {
        int result = mCountryAvoids.hashCode();
        result = 31 * result + mRoadElementAvoids.hashCode();
        result = 31 * result + mTrafficAvoids.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor: countries, then road elements, then
        // traffic.
        dest.writeStringArray(mCountryAvoids.toArray(new String[mCountryAvoids.size()]));
        dest.writeTypedArray(mRoadElementAvoids.toArray(new RoadElement[mRoadElementAvoids.size()]), flags);
        dest.writeTypedArray(mTrafficAvoids.toArray(new TrafficInfo[mTrafficAvoids.size()]), flags);
    }

    public static final Parcelable.Creator<DynamicPenalty> CREATOR = new Parcelable.Creator<DynamicPenalty>() {
        @Override
        public DynamicPenalty createFromParcel(Parcel source) {
            return new DynamicPenalty(source);
        }

        @Override
        public DynamicPenalty[] newArray(int size) {
            return new DynamicPenalty[size];
        }
    };
}
