package com.brilabex.sdk.route;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoCoordinates;

import java.util.ArrayList;
import java.util.List;

/**
 * RoutePlan is a holder class which defines route parameters.
 */
public class RoutePlan extends BaseNativeParcelable
{
    /**
     * Null until set; Router rejects a plan with no start before any native call.
     */
    private Waypoint mStart;
    /**
     * Null until set; Router rejects a plan with a start but no destination.
     */
    private Waypoint mDestination;
    private ArrayList<Waypoint> mViaPoints = new ArrayList<>();
    private RoutingOptions mRoutingOptions = new RoutingOptions();

    public RoutePlan() {
        // Redundant with the field initializer, so a new plan always has an empty, non-null via
        // point list.
        mViaPoints = new ArrayList<>();
    }

    protected RoutePlan(Parcel in)
    {
        // The read order must match writeToParcel exactly: start, destination, via points,
        // options.
        mStart = in.readParcelable(Waypoint.class.getClassLoader());
        mDestination = in.readParcelable(Waypoint.class.getClassLoader());
        // Via points are read as a typed list, so they carry no per-item class name and must use
        // Waypoint.CREATOR.
        mViaPoints = in.createTypedArrayList(Waypoint.CREATOR);
        mRoutingOptions = in.readParcelable(RoutingOptions.class.getClassLoader());
    }

    /**
     * Defines a starting point to this route plan.
     * @param position {@link GeoCoordinates} to a starting point of a route plan
     */
    public void setStart(GeoCoordinates position) {
        // A null title is passed on to the Waypoint constructor as is.
        setStart(position, null);
    }

    /**
     * Defines a starting point to this route plan.
     * @param position {@link GeoCoordinates} of starting point
     * @param title of starting point
     */
    public void setStart(GeoCoordinates position, @Nullable String title) {
        // waypoint type 0: start
        setStart(new Waypoint(position, 0, title));
    }

    /**
     * Defines a starting point to this route plan.
     * @param waypoint a {@link Waypoint} to a starting point of a route plan
     */
    public void setStart(Waypoint waypoint)
    {
        // Overwrites any earlier start; passing null clears it.
        mStart = waypoint;
    }

    /**
     * Retrieves defined starting point.
     * @return returns a {@link Waypoint} to a starting point, or null if it was not defined
     */
    public Waypoint getStart() {
        return mStart;
    }

    /**
     * Defines a destination point to this route plan.
     * @param position {@link GeoCoordinates} of this destination point
     */
    public void setDestination(GeoCoordinates position) {
        setDestination(position, null);
    }

    /**
     * Defines a destination point to this route plan.
     * @param position {@link GeoCoordinates} of this destination point
     * @param title of this destination point
     */
    public void setDestination(GeoCoordinates position, @Nullable String title) {
        // waypoint type 1: destination
        setDestination(new Waypoint(position, 1, title));
    }

    /**
     * Defines a destination point to this route plan.
     * @param waypoint a {@link Waypoint} to a destination point of a route plan
     */
    public void setDestination(Waypoint waypoint)
    {
        mDestination = waypoint;
    }

    /**
     * Retrieves defined destination point.
     * @return {@link Waypoint} of a defined destination point, or null if it was not defined
     */
    public Waypoint getDestination() {
        return mDestination;
    }

    /**
     * Adds a via point to a route plan.
     * @param position {@link GeoCoordinates} of this via point
     */
    public void addViaPoint(GeoCoordinates position) {
        addViaPoint(position, null);
    }

    /**
     * Adds a via point to a route plan.
     * @param position {@link GeoCoordinates} of this via point
     * @param title of this via point
     */
    public void addViaPoint(GeoCoordinates position, @Nullable String title) {
        // waypoint type 2: via point
        addViaPoint(new Waypoint(position, 2, title));
    }

    /**
     * Adds a via point to a route plan.
     * @param viaPoint {@link Waypoint} of this via point
     */
    public void addViaPoint(Waypoint viaPoint)
    {
        // Via points keep insertion order, which is the order they are passed to route
        // computation; duplicates are kept.
        mViaPoints.add(viaPoint);
    }

    /**
     * Retrieves a list of defined via points.
     * @return a Waypoint list of defined via points
     */
    public List<Waypoint> getViaPoints()
    {
        // Returns the live list, so changes made by the caller change this plan.
        return mViaPoints;
    }

    /**
     * Defines routing options to be used when computing route
     * @param options {@link RoutingOptions} defining options
     */
    public void setRoutingOptions(RoutingOptions options) {
        // A null value is stored as is and passed to the native compute call.
        mRoutingOptions = options;
    }

    /**
     * Retrieves routing options defined for a route plan.
     * @return {@link RoutingOptions} of this route plan
     */
    public RoutingOptions getRoutingOptions() {
        return mRoutingOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout read back by the Parcel constructor.
        dest.writeParcelable(mStart, flags);
        dest.writeParcelable(mDestination, flags);
        dest.writeTypedList(mViaPoints);
        dest.writeParcelable(mRoutingOptions, flags);
    }

    public static final Parcelable.Creator<RoutePlan> CREATOR = new Parcelable.Creator<RoutePlan>()
    {
        @Override
        public RoutePlan createFromParcel(Parcel in)
        {
            return new RoutePlan(in);
        }

        @Override
        public RoutePlan[] newArray(int size)
        {
            return new RoutePlan[size];
        }
    };
}
