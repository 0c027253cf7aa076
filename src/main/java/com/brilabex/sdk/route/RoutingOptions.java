/*
 * Holds the settings for one route calculation request: routing type, transport mode, routing
 * service, the list of alternatives, per-country sets of avoided road features, a dynamic penalty,
 * a departure time, ADR tunnel and hazardous-material classes, and vehicle dimension limits.
 * Callers change the options through setters. The public avoid methods all go through
 * setAvoidForIso, getAvoidForIso and getAvoidableForIso, which work on maps keyed by ISO code. A
 * null key in those maps holds the setting that is not tied to a country. The object crosses
 * process boundaries as a Parcel, written by writeToParcel and read back in the same order by the
 * Parcel constructor, and the copy constructor builds a separate copy through cloneMap and
 * toPrimitives.
 */
package com.brilabex.sdk.route;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.BaseNativeParcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class contains route routingOptions
 */
public class RoutingOptions extends BaseNativeParcelable {

    /**
     * Rebuilds instances from a Parcel through the protected Parcel constructor, which reads
     * fields in exactly the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<RoutingOptions> CREATOR = new Parcelable.Creator<RoutingOptions>() {
        @Override
        public RoutingOptions createFromParcel(Parcel in) {
            return new RoutingOptions(in);
        }

        @Override
        public RoutingOptions[] newArray(int size) {
            return new RoutingOptions[size];
        }
    };

    /**
     * Route avoids
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef(value =
            {
                RouteAvoid.BoatFerry,
                RouteAvoid.UnpavedRoad,
                RouteAvoid.Highway,
                RouteAvoid.TollRoad,
                RouteAvoid.SpecialArea,
            })
    public @interface RouteAvoid {
        // These values are stored as Integer elements in the per-country avoid sets, so changing a
        // number changes which feature a stored or parcelled set refers to.
        int BoatFerry = 0;
        int UnpavedRoad = 1;
        int Highway = 2;
        int TollRoad = 3;
        int SpecialArea = 4;
    }


    /**
     * Routing alternatives
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef(value =
            {
                RoutingAlternatives.Shortest,
                RoutingAlternatives.Fastest,
                RoutingAlternatives.Economic,
                RoutingAlternatives.Avoid,
            })
    public @interface RoutingAlternatives {
        // The first three values match RoutingType numerically, and Avoid adds a fourth choice;
        // the default constructor asks for Avoid only.
        int Shortest = 0;
        int Fastest = 1;
        int Economic = 2;
        int Avoid = 3;
    }

    /**
     * Routing types
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef(value =
            {
                    RoutingType.Shortest,
                    RoutingType.Fastest,
                    RoutingType.Economic,
            })
    public @interface RoutingType {
        // Kept numerically equal to the first three RoutingAlternatives values.
        int Shortest = 0;
        int Fastest = 1;
        int Economic = 2;
    }

    /**
     * Routing transportModes
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef(value =
            {
                    TransportMode.Unknown,
                    TransportMode.Pedestrian,
                    TransportMode.Car,
                    TransportMode.TransportTruck,
            })
    public @interface TransportMode {
        // The numbers are not contiguous (1, 3, 7) and are written to the Parcel as raw ints, so
        // they must stay exactly as they are.
        int Unknown = 0;
        int Pedestrian = 1;
        int Car = 3;
        int TransportTruck = 7;
    }

    /**
     * Routing services
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef(value =
            {
                    RoutingService.Offline,
                    RoutingService.Brilabex,
                    RoutingService.Google,
                    RoutingService.Tomtom,
                    RoutingService.Automatic,
            })
    public @interface RoutingService {
        // Automatic is the service the default constructor picks.
        int Offline = 0;
        int Brilabex = 1;
        int Google = 2;
        int Tomtom = 3;
        int Automatic = 4;
    }

    /**
     * Routing ADR tunnel types
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef(value =
            {
                    ADRTunnelType.A,
                    ADRTunnelType.B,
                    ADRTunnelType.C,
                    ADRTunnelType.D,
                    ADRTunnelType.E,
                    ADRTunnelType.Unknown,
            })
    public @interface ADRTunnelType {
        // Unknown is the field default, so an options object with no tunnel restriction set
        // reports 5, not 0.
        int A = 0;
        int B = 1;
        int C = 2;
        int D = 3;
        int E = 4;
        int Unknown = 5;
    }

    /**
     * Hazardous material class
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef(value =
            {
                    HazardousMaterialClass.None,
                    HazardousMaterialClass.Agriculture,
                    HazardousMaterialClass.Coal,
                    HazardousMaterialClass.BuildingMaterials,
                    HazardousMaterialClass.SanitaryWaste,
                    HazardousMaterialClass.SandAndGravel,
                    HazardousMaterialClass.Commodity,
                    HazardousMaterialClass.NaturalResources,
                    HazardousMaterialClass.Class1,
                    HazardousMaterialClass.Class2,
                    HazardousMaterialClass.Class3,
                    HazardousMaterialClass.Class4,
                    HazardousMaterialClass.Class5,
                    HazardousMaterialClass.Class6,
                    HazardousMaterialClass.Class7,
                    HazardousMaterialClass.Class8,
                    HazardousMaterialClass.Class9,
                    HazardousMaterialClass.ClassI,
                    HazardousMaterialClass.GeneralHazardousMaterials,
                    HazardousMaterialClass.ExplosiveMaterials,
                    HazardousMaterialClass.GoodsHarmfulToWater,

            })
    public @interface HazardousMaterialClass {
        // None (0) is the field default for mHazmatClass.
        int None = 0;
        int Agriculture = 1;
        int Coal = 2;
        int BuildingMaterials = 3;
        int SanitaryWaste = 4;
        int SandAndGravel = 5;
        int Commodity = 6;
        int NaturalResources = 7;
        int Class1 = 8;
        int Class2 = 9;
        int Class3 = 10;
        int Class4 = 11;
        int Class5 = 12;
        int Class6 = 13;
        int Class7 = 14;
        int Class8 = 15;
        int Class9 = 16;
        int ClassI = 17;
        int GeneralHazardousMaterials = 18;
        int ExplosiveMaterials = 19;
        int GoodsHarmfulToWater = 20;
    }

    /**
     * Vehicle dimensional restrictions
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef(value =
            {
                    VehicleRestrictions.TotalWeight,
                    VehicleRestrictions.AxleWeight,
                    VehicleRestrictions.TandemWeight,
                    VehicleRestrictions.TridemWeight,
                    VehicleRestrictions.OtherWeight,
                    VehicleRestrictions.UnladenWeight,
                    VehicleRestrictions.TotalLength,
                    VehicleRestrictions.AxleLength,
                    VehicleRestrictions.TrailerLength,
                    VehicleRestrictions.TractorLength,
                    VehicleRestrictions.KingpinLastAxle,
                    VehicleRestrictions.KingpinLastTandem,
                    VehicleRestrictions.KingpinEndTrailer,
                    VehicleRestrictions.OtherLength,
                    VehicleRestrictions.Width,
                    VehicleRestrictions.Height,
            })
    public @interface VehicleRestrictions {
        // Used as keys into mVehicleRestrictions; each key holds at most one int value, so adding
        // the same type again overwrites the earlier value.
        int TotalWeight = 0;
        int AxleWeight = 1;
        int TandemWeight = 2;
        int TridemWeight = 3;
        int OtherWeight = 4;
        int UnladenWeight = 5;
        int TotalLength = 6;
        int AxleLength = 7;
        int TrailerLength = 8;
        int TractorLength = 9;
        int KingpinLastAxle = 10;
        int KingpinLastTandem = 11;
        int KingpinEndTrailer = 12;
        int OtherLength = 13;
        int Width = 14;
        int Height = 15;
    }

    /**
     * Defaults to Fastest through the public constructor; stored as a raw int with no range check.
     */
    @RoutingType
    private int mRoutingType;

    @TransportMode
    private int mTransportMode;

    @RoutingService
    private int mRoutingService;

     /**
     * Routing alternatives definitions
     */
    @NonNull
    private List<Integer> mRoutingAlternatives;

    /**
     * Routing avoids per country
     */
    @NonNull
    private HashMap<String, HashSet<Integer>> mCountryRouteAvoids;

    /**
     * Read by the isXAvoidable methods and getAvoidableCountries. In the code here it is filled
     * only through a constructor or a Parcel, and the public constructor passes an empty map, so
     * every isXAvoidable call then returns false.
     */
    private HashMap<String, HashSet<Integer>> mCountryRouteAvoidables;

    /**
     * Routing penalty
     */
    @NonNull
    private DynamicPenalty mDynamicPenalty;

    /**
     * Route extended info attribute(s)
     */
    private boolean mGenerateExtendedInfo;

    /**
     * Use speed profiles
     */
    private boolean mUseSpeedProfiles = true;

    @Nullable
    private Date mDepartureTime;

    /**
     * Defaults to Unknown rather than 0, which would mean class A.
     */
    @ADRTunnelType
    private int mTunnelRestriction = ADRTunnelType.Unknown;

    @HazardousMaterialClass
    private int mHazmatClass = HazardousMaterialClass.None;

    /**
     * Must be created here because the Parcel constructor puts entries into it without allocating
     * it first.
     */
    private SparseIntArray mVehicleRestrictions = new SparseIntArray();

    /**
     * Stores the two maps as given, without copying; the public and copy constructors pass freshly
     * built maps. It always starts with a new empty DynamicPenalty, which the copy constructor
     * later replaces.
     */
    private RoutingOptions(@RoutingType int routingType,
                           @TransportMode int transportMode,
                           @RoutingService int routingService,
                           @NonNull int[] routingAlternatives,
                           @NonNull HashMap<String, HashSet<Integer>> countryRouteAvoids,
                           @NonNull HashMap<String, HashSet<Integer>> countryRouteAvoidables,
                           boolean generateExtendedInfo,
                           boolean useSpeedProfiles) {
        mRoutingType = routingType;
        mTransportMode = transportMode;
        mRoutingService = routingService;
        mCountryRouteAvoids = countryRouteAvoids;
        mCountryRouteAvoidables = countryRouteAvoidables;
        // The int array is boxed into a new ArrayList, so later changes to the caller's array do
        // not reach this list.
        mRoutingAlternatives = new ArrayList<>();
        mDynamicPenalty = new DynamicPenalty();
        for (int alternative : routingAlternatives)
            mRoutingAlternatives.add(alternative);
        mGenerateExtendedInfo = generateExtendedInfo;
        mUseSpeedProfiles = useSpeedProfiles;
    }

    public RoutingOptions() {
        // Default request: fastest route by car, automatic service, a single Avoid alternative, no
        // avoids, no extended info, speed profiles on.
        this(RoutingType.Fastest,
                TransportMode.Car,
                RoutingService.Automatic,
                new int[]{RoutingAlternatives.Avoid},
                new HashMap<>(),
                new HashMap<>(),
                false,
                true);
    }

    public void setRoutingType(@RoutingType int routingType) {
        mRoutingType = routingType;
    }

    @RoutingType
    public int getRoutingType() {
        return mRoutingType;
    }

    public void setTransportMode(@TransportMode int transportMode) {
        mTransportMode = transportMode;
    }

    public void setRoutingService(@RoutingService int routingService) {
        this.mRoutingService = routingService;
    }

    @RoutingService
    public int getRoutingService() {
        return mRoutingService;
    }

    /**
     * @param routingAlternatives defines routing alternatives
     */
    public void setRoutingAlternatives(@NonNull List<Integer> routingAlternatives) {
        // Keeps a reference to the caller's list, so later edits to that list change these options
        // and the value that equals and hashCode see.
        mRoutingAlternatives = routingAlternatives;
    }

    /**
     * @return routing alternatives
     */
    @NonNull
    public List<Integer> getRoutingAlternatives() {
        return mRoutingAlternatives;
    }

    @TransportMode
    public int getTransportMode() {
        return mTransportMode;
    }

    /**
     * The per-country overloads and the no-ISO overloads below write to different map entries, the
     * country's key and the null key.
     */
    public void setBoatFerryAvoided(@NonNull String isoCode, boolean avoid) {
        setAvoidForIso(isoCode, RouteAvoid.BoatFerry, avoid);
    }

    /**
     * Uses the null key, which HashMap allows, to store the avoid that is not tied to a country.
     */
    public void setBoatFerryAvoided(boolean avoid) {
        setAvoidForIso(null, RouteAvoid.BoatFerry, avoid);
    }


    /**
     * Reads only the entry for this ISO code and does not fall back to the null-key entry, so
     * after setBoatFerryAvoided(true) a call with "DE" still returns false.
     */
    public boolean isBoatFerryAvoided(String isoCode) {
        return getAvoidForIso(isoCode, RouteAvoid.BoatFerry);
    }

    /**
     * Reads the avoidables map, not the avoids map, so it reports whether the feature can be
     * avoided in that country, not whether it is avoided.
     */
    public boolean isBoatFerryAvoidable(String isoCode) {
        return getAvoidableForIso(isoCode, RouteAvoid.BoatFerry);
    }

    public boolean isBoatFerryAvoided() {
        return getAvoidForIso(null, RouteAvoid.BoatFerry);
    }

    public void setUnpavedRoadAvoided(@NonNull String isoCode, boolean avoid) {
        setAvoidForIso(isoCode, RouteAvoid.UnpavedRoad, avoid);
    }

    public void setUnpavedRoadAvoided(boolean avoid) {
        setAvoidForIso(null, RouteAvoid.UnpavedRoad, avoid);
    }

    public boolean isUnpavedRoadAvoidable(@NonNull String isoCode) {
        return getAvoidableForIso(isoCode, RouteAvoid.UnpavedRoad);
    }

    public boolean isUnpavedRoadAvoided(@NonNull String isoCode) {
        return getAvoidForIso(isoCode, RouteAvoid.UnpavedRoad);
    }

    public boolean isUnpavedRoadAvoided() {
        return getAvoidForIso(null, RouteAvoid.UnpavedRoad);
    }

    public void setHighwayAvoided(@NonNull String isoCode, boolean avoid) {
        setAvoidForIso(isoCode, RouteAvoid.Highway, avoid);
    }

    public void setHighwayAvoided(boolean avoid) {
        setAvoidForIso(null, RouteAvoid.Highway, avoid);
    }

    public boolean isHighwayAvoidable(@NonNull String isoCode) {
        return getAvoidableForIso(isoCode, RouteAvoid.Highway);
    }

    public boolean isHighwayAvoided(@NonNull String isoCode) {
        return getAvoidForIso(isoCode, RouteAvoid.Highway);
    }

    public boolean isHighwayAvoided() {
        return getAvoidForIso(null, RouteAvoid.Highway);
    }

    public void setTollRoadAvoided(@NonNull String isoCode, boolean avoid) {
        setAvoidForIso(isoCode, RouteAvoid.TollRoad, avoid);
    }

    public void setTollRoadAvoided(boolean avoid) {
        setAvoidForIso(null, RouteAvoid.TollRoad, avoid);
    }

    public boolean isTollRoadAvoidable(@NonNull String isoCode) {
        return getAvoidableForIso(isoCode, RouteAvoid.TollRoad);
    }

    public boolean isTollRoadAvoided(@NonNull String isoCode) {
        return getAvoidForIso(isoCode, RouteAvoid.TollRoad);
    }

    public boolean isTollRoadAvoided() {
        return getAvoidForIso(null, RouteAvoid.TollRoad);
    }

    public void setSpecialAreaAvoided(@NonNull String isoCode, boolean avoid) {
        setAvoidForIso(isoCode, RouteAvoid.SpecialArea, avoid);
    }

    public void setSpecialAreaAvoided(boolean avoid) {
        setAvoidForIso(null, RouteAvoid.SpecialArea, avoid);
    }

    public boolean isSpecialAreaAvoidable(@NonNull String isoCode) {
        return getAvoidableForIso(isoCode, RouteAvoid.SpecialArea);
    }

    public boolean isSpecialAreaAvoided(@NonNull String isoCode) {
        return getAvoidForIso(isoCode, RouteAvoid.SpecialArea);
    }

    public boolean isSpecialAreaAvoided() {
        return getAvoidForIso(null, RouteAvoid.SpecialArea);
    }

    /**
     * Replaces the whole avoid map by reference, dropping every per-country and null-key entry set
     * before.
     */
    public void setRouteAvoids(HashMap<String, HashSet<Integer>> routeAvoids) {
        mCountryRouteAvoids = routeAvoids;
    }

    public HashMap<String, HashSet<Integer>> getRouteAvoids() {
        return mCountryRouteAvoids;
    }

    /**
     * Returns the live key set of the avoidables map, so removing an element through it removes
     * that country's entry from the map.
     */
    public Set<String> getAvoidableCountries() {
        return mCountryRouteAvoidables.keySet();
    }

    public void setDynamicPenalty(@NonNull DynamicPenalty dynamicPenalty) {
        mDynamicPenalty = dynamicPenalty;
    }

    @NonNull
    public DynamicPenalty getDynamicPenalty() {
        return mDynamicPenalty;
    }

    /**
     * Creates a set for the key on first use, even when avoid is false. Clearing an avoid
     * therefore leaves the key in place.
     */
    private void setAvoidForIso(String iso, @RouteAvoid int routeAvoid, boolean avoid) {
        HashSet<Integer> routeAvoidSet = mCountryRouteAvoids.get(iso);
        if (routeAvoidSet == null) {
            routeAvoidSet = new HashSet<>();
            mCountryRouteAvoids.put(iso, routeAvoidSet);
        }

        if (avoid) {
            routeAvoidSet.add(routeAvoid);
        } else {
            // Removing the last feature leaves an empty set under the key. For example, setting
            // and then clearing Highway for "DE" leaves "DE" mapped to an empty set, and equals
            // then reports this object as different from one that never had "DE".
            routeAvoidSet.remove(routeAvoid);
        }
    }

    /**
     * A missing key counts as not avoided, so lookups never add entries.
     */
    private boolean getAvoidForIso(String iso, @RouteAvoid int routeAvoid) {
        HashSet<Integer> routeAvoidSet = mCountryRouteAvoids.get(iso);
        return routeAvoidSet != null && routeAvoidSet.contains(routeAvoid);
    }

    /**
     * Same lookup as getAvoidForIso but against mCountryRouteAvoidables.
     */
    private boolean getAvoidableForIso(String iso, @RouteAvoid int routeAvoid) {
        HashSet<Integer> routeAvoidSet = mCountryRouteAvoidables.get(iso);
        return routeAvoidSet != null && routeAvoidSet.contains(routeAvoid);
    }

    /**
     * @return extended info is wanted in route
     */
    public boolean generateExtendedInfo() {
        return mGenerateExtendedInfo;
    }

    /**
     * When set to true Route will include extended info.
     *
     * @param generateExtendedInfo indicates extended info wanted in route
     */
    public void setGenerateExtendedInfo(boolean generateExtendedInfo) {
        mGenerateExtendedInfo = generateExtendedInfo;
    }

    /**
     * @return use speed profiles for route request
     */
    public boolean useSpeedProfiles() {
        return mUseSpeedProfiles;
    }

    /**
     * Set to route request whether speed profiles should be used
     * @param useSpeedProfiles use speed profile
     */
    public void setUseSpeedProfiles(boolean useSpeedProfiles) {
        mUseSpeedProfiles = useSpeedProfiles;
    }

    @Nullable
    public Date getDepartureTime() {
        return mDepartureTime;
    }

    /**
     * Set time in route departures for time sensitive route calculation. Can be null for instant departure.
     * @param departureTime time in route departs
     */
    public void setDepartureTime(@Nullable Date departureTime) {
        mDepartureTime = departureTime;
    }

    public void setTunnelRestriction(@ADRTunnelType int type) {
        mTunnelRestriction = type;
    }

    @ADRTunnelType
    public int getTunnelRestriction() {
        return mTunnelRestriction;
    }

    public void setHazardousMaterialClass(@HazardousMaterialClass int materialClass) {
        mHazmatClass = materialClass;
    }

    @HazardousMaterialClass
    public int getHazardousMaterialClass() {
        return mHazmatClass;
    }

    public void addDimensionalRestriction(@VehicleRestrictions int type, int value) {
        mVehicleRestrictions.put(type, value);
    }

    public int getDimensionalRestriction(@VehicleRestrictions int type) {
        // SparseIntArray.get returns 0 for a missing key, so an unset restriction and one set to 0
        // cannot be told apart here.
        return mVehicleRestrictions.get(type);
    }

    /**
     * Returns the keys of the avoid map in HashMap order. If a no-ISO setter was called, one
     * element is null, and countries whose sets became empty are still included.
     */
    private String[] getIsoCodes() {
        Set<String> isoCodesSet = mCountryRouteAvoids.keySet();
        return isoCodesSet.toArray(new String[isoCodesSet.size()]);
    }

    /**
     * Expects iso to be a key of mCountryRouteAvoids. It unboxes the set into an int array in the
     * set's iteration order, which is not sorted.
     */
    private int[] getAvoidsForIso(String iso) {
        Set<Integer> routeAvoidSet = mCountryRouteAvoids.get(iso);
        int[] avoids = new int[routeAvoidSet.size()];

        int index = 0;
        for (final Integer integer : routeAvoidSet) {
            avoids[index++] = integer;
        }
        return avoids;
    }

    /**
     * Unboxes the alternatives list in list order. The default options give {3}.
     */
    private int[] getAlternatives() {
        int[] routingAlternatives = new int[mRoutingAlternatives.size()];
        for (int i = 0; i < mRoutingAlternatives.size(); i++)
            routingAlternatives[i] = mRoutingAlternatives.get(i);
        return routingAlternatives;
    }

    // milliseconds until departure, 0 when not set or already past
    private long getDepartureTimeInMS() {
        // A null time means an instant departure and gives 0.
        if (mDepartureTime == null)
            return 0;

        // Subtracts the current wall-clock time from the departure time. A departure 90000 ms from
        // now returns 90000, and one 5000 ms ago gives -5000, which is returned as 0.
        long ms = mDepartureTime.getTime() - Calendar.getInstance().getTime().getTime();
        if (ms > 0)
            return ms;
        return 0;
    }

    private int[] getDimensionalRestrictions() {
        // Reads from a copy of the sparse array, so the flattening works on a fixed snapshot.
        SparseIntArray array = mVehicleRestrictions.clone();

        // Flattens the array into key and value pairs. SparseIntArray keeps keys in ascending
        // order, so Height=400 and Width=255 give {14, 255, 15, 400}.
        int[] restrictions = new int[array.size() * 2];

        for (int i = 0, size = array.size(); i < size; i++) {
            restrictions[i * 2] = array.keyAt(i);
            restrictions[i * 2 + 1] = array.valueAt(i);
        }

        return restrictions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // RoutingOptions.
        if (o == null || getClass() != o.getClass()) return false;
        RoutingOptions that = (RoutingOptions) o;
        if (mRoutingType != that.mRoutingType) return false;
        if (mTransportMode != that.mTransportMode) return false;
        if (mRoutingService != that.mRoutingService) return false;
        if (mGenerateExtendedInfo != that.mGenerateExtendedInfo) return false;
        if (mUseSpeedProfiles != that.mUseSpeedProfiles) return false;
        if (!mRoutingAlternatives.equals(that.mRoutingAlternatives)) return false;
        if (!mCountryRouteAvoids.equals(that.mCountryRouteAvoids)) return false;
        // mCountryRouteAvoidables can be null when read from a Parcel, so this comparison treats
        // null on both sides as equal.
        if (mCountryRouteAvoidables != null ? !mCountryRouteAvoidables.equals(that.mCountryRouteAvoidables) : that.mCountryRouteAvoidables != null)
            return false;
        if (!mDynamicPenalty.equals(that.mDynamicPenalty)) return false;
        // Date equality compares millisecond timestamps; both null counts as equal.
        return mDepartureTime != null ? mDepartureTime.equals(that.mDepartureTime) : that.mDepartureTime == null;
    }

    @Override
    public int hashCode() {
        // Combines the same fields equals compares, each step multiplying by 31, so objects that
        // are equal get equal hashes.
        int result = mRoutingType;
        result = 31 * result + mTransportMode;
        result = 31 * result + mRoutingService;
        result = 31 * result + mRoutingAlternatives.hashCode();
        result = 31 * result + mCountryRouteAvoids.hashCode();
        result = 31 * result + (mCountryRouteAvoidables != null ? mCountryRouteAvoidables.hashCode() : 0);
        result = 31 * result + mDynamicPenalty.hashCode();
        result = 31 * result + (mGenerateExtendedInfo ? 1 : 0);
        result = 31 * result + (mUseSpeedProfiles ? 1 : 0);
        result = 31 * result + (mDepartureTime != null ? mDepartureTime.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor; adding or moving a
        // field needs the same change in both.
        dest.writeInt(mRoutingType);
        dest.writeInt(mTransportMode);
        dest.writeInt(mRoutingService);
        dest.writeList(mRoutingAlternatives);
        // Both maps go through Java serialization because Parcel has no typed writer for a map of
        // sets. A null map is written as null and read back as null.
        dest.writeSerializable(mCountryRouteAvoids);
        dest.writeSerializable(mCountryRouteAvoidables);
        //noinspection WrongConstant
        dest.writeParcelable(mDynamicPenalty, flags);
        dest.writeByte(mGenerateExtendedInfo ? (byte) 1 : 0);
        dest.writeByte(mUseSpeedProfiles ? (byte) 1 : 0);
        // A null departure time is serialized as null and read back as null.
        dest.writeSerializable(mDepartureTime);
        dest.writeInt(mTunnelRestriction);
        dest.writeInt(mHazmatClass);
        // Writes the restrictions as a flat key and value array built by
        // getDimensionalRestrictions.
        dest.writeIntArray(getDimensionalRestrictions());
    }

    protected RoutingOptions(Parcel in) {
        mRoutingType = in.readInt();
        mTransportMode = in.readInt();
        mRoutingService = in.readInt();
        // Reads back a plain ArrayList of boxed Integers written by writeList.
        mRoutingAlternatives = in.readArrayList(Integer.class.getClassLoader());
        //noinspection unchecked
        mCountryRouteAvoids = (HashMap<String, HashSet<Integer>>) in.readSerializable();
        //noinspection unchecked
        mCountryRouteAvoidables = (HashMap<String, HashSet<Integer>>) in.readSerializable();
        mDynamicPenalty = in.readParcelable(DynamicPenalty.class.getClassLoader());
        mGenerateExtendedInfo = in.readByte() != 0;
        mUseSpeedProfiles = in.readByte() != 0;
        mDepartureTime = (Date) in.readSerializable();
        mTunnelRestriction = in.readInt();
        mHazmatClass = in.readInt();
        int[] restrictions = in.createIntArray();
        // Rebuilds the map from key and value pairs. The i + 1 bound ignores an unpaired last
        // element, so an odd-length array cannot read past its end.
        for (int i = 0; i + 1 < restrictions.length; i += 2)
            mVehicleRestrictions.put(restrictions[i], restrictions[i + 1]);
    }

    public RoutingOptions(@NonNull RoutingOptions options) {
        // Copies the alternatives and both maps through helpers, so changing the copy's lists or
        // sets leaves the source untouched.
        this(options.mRoutingType,
             options.mTransportMode,
             options.mRoutingService,
             toPrimitives(options.mRoutingAlternatives),
             cloneMap(options.mCountryRouteAvoids),
             cloneMap(options.mCountryRouteAvoidables),
             options.mGenerateExtendedInfo,
             options.mUseSpeedProfiles);
        // Overwrites the empty penalty the private constructor created with a copy of the source's
        // penalty.
        mDynamicPenalty = new DynamicPenalty(options.mDynamicPenalty);
        // Copies the Date by timestamp, because Date is mutable and sharing it would link the two
        // objects; a null time stays null.
        if (options.mDepartureTime != null)
            mDepartureTime = new Date(options.mDepartureTime.getTime());
        mTunnelRestriction = options.mTunnelRestriction;
        mHazmatClass = options.mHazmatClass;
        // Clones the restriction array so later addDimensionalRestriction calls on either object
        // do not affect the other.
        mVehicleRestrictions = options.mVehicleRestrictions.clone();
    }

    /**
     * Unboxes in list order, so alternative order is kept across the copy constructor.
     */
    private static int[] toPrimitives(List<Integer> list) {
        int[] int_list = new int[list.size()];
        for (int i = 0; i < list.size(); i++)
            int_list[i] = list.get(i);
        return int_list;
    }

    /**
     * Copies each inner set into a new HashSet. The String keys and Integer elements are
     * immutable, so this one level of copying is enough to separate the two maps.
     */
    private static HashMap<String, HashSet<Integer>> cloneMap(Map<String, HashSet<Integer>> map) {
        HashMap<String, HashSet<Integer>> cloned = new HashMap<>(map.size());
        for (Map.Entry<String, HashSet<Integer>> entry : map.entrySet()) {
            HashSet<Integer> set = entry.getValue();
            HashSet<Integer> clonedSet = new HashSet<>(set.size());
            clonedSet.addAll(set);
            cloned.put(entry.getKey(), clonedSet);
        }

        return cloned;
    }
}
