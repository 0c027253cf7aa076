package com.brilabex.sdk.navigation.warnings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Class holding information of one radar warning.
 */
public class RadarInfo extends BaseNativeParcelable {

    @RadarType
    private final int mType;
    /**
     * Unlike in NaviSignInfo, the position here may be null. equals and hashCode check for that.
     */
    private final GeoCoordinates mPosition;
    private final int mDistance;
    private final int mRadarSpeed;
    private final int mRadarId;

    private RadarInfo(@RadarType int type, GeoCoordinates position, int distance, int radarSpeed, int radarId) {
        mType = type;
        mPosition = position;
        mDistance = distance;
        mRadarSpeed = radarSpeed;
        mRadarId = radarId;
    }

    /**
     * Defines possible radar types, danger zone and other POI types.
     */
    @IntDef({RadarType.None, RadarType.RadarStaticSpeed, RadarType.RadarStaticRedLight, RadarType.RadarSemiMobileSpeed, RadarType.RadarStaticAverageSpeed, RadarType.RadarStaticAverageSpeedMiddle, RadarType.RadarStaticAverageSpeedEnd,
            RadarType.RadarMobileSpeed, RadarType.RadarStaticRedLightSpeed, RadarType.RadarMobileRedLight, RadarType.RadarMobileAverageSpeed, RadarType.RadarFake, RadarType.InfoCamera, RadarType.DangerousPlace,
            RadarType.DangerousPlaceRoadConstruction, RadarType.DangerousPlaceObjectOnRoad, RadarType.DangerousPlaceBrokenTrafficLight, RadarType.DangerousPlacePothole,
            RadarType.DangerousPlaceVehicleStopped, RadarType.DangerousPlaceAnimalAccident, RadarType.Traffic, RadarType.TrafficModerate, RadarType.TrafficHeavy, RadarType.TrafficStandstill, RadarType.Closure, RadarType.DistanceCheck,
            RadarType.WeightCheck, RadarType.Schoolzone, RadarType.Police, RadarType.PolicePatrol, RadarType.PoliceTripod, RadarType.Crash, RadarType.CrashMinor, RadarType.CrashMajor, RadarType.Weather, RadarType.WeatherHeavyFog,
            RadarType.WeatherHail, RadarType.WeatherFlood, RadarType.WeatherIce, RadarType.WeightCheckFixed, RadarType.WeightCheckMobile, RadarType.Theft, RadarType.TheftGoods, RadarType.TheftFuel, RadarType.TheftOther, RadarType.Help, RadarType.HelpPuncture,
            RadarType.HelpPressure, RadarType.HelpHealthIssue, RadarType.HelpOther, RadarType.ZollOrBoarder, RadarType.TransportInspection, RadarType.OtherInspection})
    @Retention(RetentionPolicy.CLASS)
    public @interface RadarType {
        /**
         * Radar type is not known.
         */
        int None = 0;
        /**
         * Speed radar.
         */
        int RadarStaticSpeed = 1;
        /**
         * Red light radar.
         */
        int RadarStaticRedLight = 2;
        /**
         * Semi-mobile speed radar.
         */
        int RadarSemiMobileSpeed = 3;
        /**
         * Static average speed radar.
         */
        int RadarStaticAverageSpeed = 4;
        /**
         * Static average speed radar hit the middle.
         */
        int RadarStaticAverageSpeedMiddle = 5;
        /**
         * Static average speed radar hit the end.
         */
        int RadarStaticAverageSpeedEnd = 6;
        /**
         * Mobile speed radar.
         */
        int RadarMobileSpeed = 7;
        /**
         * Combination of static red light and speed.
         */
        int RadarStaticRedLightSpeed = 8;
        /**
         * Red light together with mobile radar.
         */
        int RadarMobileRedLight = 9;
        /**
         * Mobile average speed radar. In case of new average speed, this means, it is around 1 km.
         */
        int RadarMobileAverageSpeed = 10;
        /**
         * Fake radar.
         */
        int RadarFake = 11;
        /**
         * Information about camera. Camera means some kind of supervision except speed, red light radars.
         */
        int InfoCamera = 12;
        /**
         * Danger zone (insidious situation).
         */
        int DangerousPlace = 13;
        /**
         * Infomation about road construction.
         */
        int DangerousPlaceRoadConstruction = 15;
        /**
         * Inforamtion about object on road.
         */
        int DangerousPlaceObjectOnRoad = 14;
        /**
         * Information about broken traffic light.
         */
        int DangerousPlaceBrokenTrafficLight = 16;
        /**
         * Information about pothole.
         */
        int DangerousPlacePothole = 17;
        /**
         * Information about vehicle, which stopped on road.
         */
        int DangerousPlaceVehicleStopped = 18;
        /**
         * Information about animal accident location.
         */
        int DangerousPlaceAnimalAccident = 19;
        /**
         * Traffic information.
         */
        int Traffic = 20;
        /**
         * Moderate traffic.
         */
        int TrafficModerate = 21;
        /**
         * Heavy traffic.
         */
        int TrafficHeavy = 22;
        /**
         * Traffic standstill.
         */
        int TrafficStandstill = 23;
        /**
         * Inforamtion about road closure.
         */
        int Closure = 26;
        /**
         * Distance check information. Some kind of average speed but with recoding the way when one enters and leave the distance check area.
         */
        int DistanceCheck = 25;
        /**
         * Weight check, check of vehicle weight.
         */
        int WeightCheck = 24;
        /**
         * School zone, where some traffic restrictions are in effect.
         */
        int Schoolzone = 27;
        /**
         * Police activity on road.
         */
        int Police = 28;
        /**
         * Patrol car on road.
         */
        int PolicePatrol = 29;
        /**
         * Tripod with radar and person is recording violations.
         */
        int PoliceTripod = 30;
        /**
         * Some kind of critical situation on the road.
         */
        int Crash = 31;
        /**
         * Some kind of minor crash situation on the road.
         */
        int CrashMinor = 32;
        /**
         * Some kind of major crash situation on the road.
         */
        int CrashMajor = 33;
        /**
         * Weather warning.
         */
        int Weather = 34;
        /**
         * Weather issue in form of very dense fog.
         */
        int WeatherHeavyFog = 35;
        /**
         * Weather issue, hail.
         */
        int WeatherHail = 36;
        /**
         * Weather, flood.
         */
        int WeatherFlood = 37;
        /**
         * Weather, ice on road.
         */
        int WeatherIce = 38;
        /**
         * Weight check, check of vehicle weight, fixed on one location.
         */
        int WeightCheckFixed = 39;
        /**
         * Weight check, check of vehicle weight, mobile.
         */
        int WeightCheckMobile = 40;
        /**
         * Theft warning.
         */
        int Theft = 41;
        /**
         * Information about goods theft.
         */
        int TheftGoods = 42;
        /**
         * Inforamtion about fuel theft.
         */
        int TheftFuel = 43;
        /**
         * Information about other theft.
         */
        int TheftOther = 44;
        /**
         * Information about help danger case.
         */
        int Help = 45;
        /**
         * Info about puncture.
         */
        int HelpPuncture = 46;
        /**
         * Pressure issue.
         */
        int HelpPressure = 47;
        /**
         * Some health issue.
         */
        int HelpHealthIssue = 48;
        /**
         * Other reason.
         */
        int HelpOther = 49;
        /**
         * Zoll, border or what ever you call it.
         */
        int ZollOrBoarder = 50;
        /**
         * Transport inspection.
         */
        int TransportInspection = 51;
        /**
         * Other inspection.
         */
        int OtherInspection = 52;
    }

    /**
     * Returns the type of the found POI of potential danger.
     *
     * @return type of the found POI of potential danger.
     */
    public int getType() {
        return mType;
    }

    /**
     * Returns exact position of the POI to be warned about.
     *
     * @return position of the POI, may be null.
     */
    public GeoCoordinates getPosition() {
        return mPosition;
    }

    /**
     * Returns distance in meters of exact POI position.
     *
     * @return distance in meters of exact POI position.
     */
    public int getDistance() {
        return mDistance;
    }

    /**
     * Returns radar speed.
     *
     * @return radar speed.
     */
    public int getRadarSpeed() {
        return mRadarSpeed;
    }

    /**
     * Returns id of radar.
     *
     * @return id of radar.
     */
    public int getRadarId() {
        return mRadarId;
    }

    /**
     * Field order here must match the Parcel constructor exactly. A null position is written as
     * null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mType);
        dest.writeParcelable(this.mPosition, flags);
        dest.writeInt(this.mDistance);
        dest.writeInt(this.mRadarSpeed);
        dest.writeInt(this.mRadarId);
    }

    /**
     * Reads in the same order as writeToParcel. The position may come back as null.
     */
    protected RadarInfo(Parcel in) {
        this.mType = in.readInt();
        this.mPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
        this.mDistance = in.readInt();
        this.mRadarSpeed = in.readInt();
        this.mRadarId = in.readInt();
    }

    public static final Parcelable.Creator<RadarInfo> CREATOR = new Parcelable.Creator<RadarInfo>() {
        @Override
        public RadarInfo createFromParcel(Parcel source) {
            return new RadarInfo(source);
        }

        @Override
        public RadarInfo[] newArray(int size) {
            return new RadarInfo[size];
        }
    };

    /**
     * The position is compared last and null-safely. Two warnings that both lack a position
     * compare equal when all the ints match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RadarInfo)) return false;

        RadarInfo radarInfo = (RadarInfo) o;

        if (mType != radarInfo.mType) return false;
        if (mDistance != radarInfo.mDistance) return false;
        if (mRadarSpeed != radarInfo.mRadarSpeed) return false;
        if (mRadarId != radarInfo.mRadarId) return false;
        return mPosition != null ? mPosition.equals(radarInfo.mPosition) : radarInfo.mPosition == null;
    }

    /**
     * A null position contributes 0, which keeps hashCode consistent with the null handling in
     * equals.
     */
    @Override
    public int hashCode() {
        int result = mType;
        result = 31 * result + (mPosition != null ? mPosition.hashCode() : 0);
        result = 31 * result + mDistance;
        result = 31 * result + mRadarSpeed;
        result = 31 * result + mRadarId;
        return result;
    }

    /**
     * Debug text built from all five fields. It is not read back anywhere in this class.
     */
    @Override
    public String toString() {
        return "RadarInfo{" +
                "mType=" + mType +
                ", mPosition=" + mPosition +
                ", mDistance=" + mDistance +
                ", mRadarSpeed=" + mRadarSpeed +
                ", mRadarId" + mRadarId +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
