package com.brilabex.sdk.route;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.utils.GenericListenerWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * This class contains computed route
 */
public class RouteInfo extends RouteStats
{
    /**
     * Shared with callers through getManeuvers; it is not copied.
     */
    private final @NonNull List<RouteManeuver> mManeuvers;
    private final int mRouteId;
    /**
     * Null until road elements are first loaded or read from a parcel; then it serves as a cache.
     */
    @Nullable private List<RoadElement> mRoadElements = null;

    private RouteInfo(int id, int distance, int duration, int length,
                      GeoBoundingBox geoBoundingBox,
                      RoutingOptions routingOptions,
                      @NonNull List<Waypoint> waypoints,
                      @NonNull List<RouteManeuver> maneuvers) {
        super(distance, duration, length, geoBoundingBox, waypoints, routingOptions);
        mRouteId = id;
        mManeuvers = maneuvers;
    }

    /**
     * Fields follow the superclass data in the order writeToParcel writes them.
     */
    protected RouteInfo(Parcel in) {
        super(in);
        mRouteId = in.readInt();
        mManeuvers = in.createTypedArrayList(RouteManeuver.CREATOR);
        // Road elements travel in the parcel too, so a parcelled copy answers getRoadElements
        // without a native call.
        mRoadElements = in.createTypedArrayList(RoadElement.CREATOR);

        // Marks the unparcelled copy as not tied to a native route.
        mIsValidParcelable = false;
    }

    /**
     * Get unique identifier of route
     */
    public int getRouteId()
    {
        return mRouteId;
    }

    /**
     * List of {@link RouteManeuver}
     * @return A list of {@link RouteManeuver}
     */
    @NonNull
    public List<RouteManeuver> getManeuvers()
    {
        return mManeuvers;
    }

    /**
     * List of {@link RoadElement}.
     * The request is executed asynchronously
     * @param callback {@link RoadElementsCallback} to which are elements returned
     */
    public void getRoadElements(@NonNull RoadElementsCallback callback) {
        getRoadElements(callback, null);
    }

    /**
     * List of {@link RoadElement}.
     * The request is executed asynchronously
     * @param callback {@link RoadElementsCallback} to which are elements returned
     * @param executor {@link Executor} on which is callback executed. When null, callback is executed on worker thread
     */
    public void getRoadElements(@NonNull RoadElementsCallback callback, @Nullable Executor executor) {
        // Cache hit still goes through the wrapper, so the callback runs on the given executor
        // just as on a fresh load.
        if (mRoadElements != null) {
            new GenericListenerWrapper<>(callback::onElementsLoaded, executor).accept(mRoadElements);
        } else {
            // Native load; the result is cached before the callback runs, so later requests reuse
            // it. Two calls before the first returns each start a load.
            GetElements(new GenericListenerWrapper<>(elements -> {
                mRoadElements = elements;
                callback.onElementsLoaded(elements);
            }, executor));
        }
    }

    public interface RoadElementsCallback {
        void onElementsLoaded(@NonNull List<RoadElement> elements);
    }

    /**
     * Serialize routing data into brief Json string, but keep all traffic-dependent information
     * @return route result serialized as a Json string.
     */
    public String serializeToBriefJSON() {
        return SerializeToJSONString(false);
    }

    /**
     * Serialize routing data into full Json string
     * @return route result serialized as a Json string.
     */
    public String serializeToFullJSON() {
        return SerializeToJSONString(true);
    }

    /**
     * Deserialize route data which was serialized by calling {@link RouteInfo#serializeToFullJSON()}
     * @return deserialized {@link RouteInfo}, or null
     */
    @Nullable
    public static RouteInfo deserializeFromFullJSON(@NonNull String routeJSON) {
        return DeserializeFull(routeJSON);
    }

    /**
     * Get ISO codes for countries which are transited by route
     * @return ISO codes of transited countries
     */
    public @NonNull
    List<String> getTransitCountries() {
        List<String> transitCountries = new ArrayList<>();
        // Copied into a new modifiable list, so callers may edit the result freely.
        String[] isoCodes = GetTransitCountriesIsoCodes();
        for(String code: isoCodes) {
            transitCountries.add(code);
        }
        return transitCountries;
    }

    private native String SerializeToJSONString(boolean forFutureUsage);
    private static native RouteInfo DeserializeFull(String routeJson);

    private native void Destroy();

    private native void GetElements(GenericListenerWrapper<List<RoadElement>> callback);

    private native String[] GetTransitCountriesIsoCodes();

    private void destroy() {
        Destroy();
    }

    /**
     * Releases the native route when this object is collected; super.finalize runs even if that
     * fails.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            destroy();
        } finally {
            super.finalize();
        }
    }

    /**
     * Identity is the route id only: maneuvers and road elements are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RouteInfo)) return false;

        RouteInfo routeInfo = (RouteInfo) o;

        return mRouteId == routeInfo.mRouteId;
    }

    @Override
    public int hashCode() {
        // Depends only on mRouteId, matching equals.
        return mRouteId * 31;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mRouteId);
        dest.writeTypedList(mManeuvers);
        // Written even when null; writeTypedList then stores a marker that reads back as a null
        // list, so the cache stays unloaded.
        dest.writeTypedList(mRoadElements);
    }

    public static final Parcelable.Creator<RouteInfo> CREATOR = new Parcelable.Creator<RouteInfo>() {
        @Override
        public RouteInfo createFromParcel(Parcel source) {
            return new RouteInfo(source);
        }

        @Override
        public RouteInfo[] newArray(int size) {
            return new RouteInfo[size];
        }
    };
}
