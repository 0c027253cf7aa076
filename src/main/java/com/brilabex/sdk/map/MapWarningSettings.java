package com.brilabex.sdk.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilabex.sdk.map.object.BitmapFactory;

/**
 * Class used to encapsulate warning images on map.
 * <ul>
 *     <li>sharpTurnImage - sharp upcoming maneuver</li>
 *     <li>advisorySpeedLimitImage - advisory speed limit</li>
 *     <li>speedLimitImage - speed limit</li>
 *     <li>americaSpeedLimitImage - speed limit in America region</li>
 *     <li>noSpeedLimitImage - no speed limit</li>
 * </ul>
 * Images are to be set according to {@link BitmapFactory} prescription.
 */
public final class MapWarningSettings implements Parcelable {

    public BitmapFactory sharpTurnImage;
    public BitmapFactory advisorySpeedLimitImage;
    public BitmapFactory speedLimitImage;
    public BitmapFactory americaSpeedLimitImage;
    public BitmapFactory noSpeedLimitImage;

    /**
     * Creates an instance of MapWarningSettings.
     */
    public MapWarningSettings() {
    }

    /**
     * Field order must match writeToParcel exactly; any reordering or added image shifts every
     * later read.
     */
    MapWarningSettings(Parcel in) {
        sharpTurnImage = in.readParcelable(BitmapFactory.class.getClassLoader());
        advisorySpeedLimitImage = in.readParcelable(BitmapFactory.class.getClassLoader());
        speedLimitImage = in.readParcelable(BitmapFactory.class.getClassLoader());
        americaSpeedLimitImage = in.readParcelable(BitmapFactory.class.getClassLoader());
        noSpeedLimitImage = in.readParcelable(BitmapFactory.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null images are written too, so unset fields survive a round trip as null.
        dest.writeParcelable(sharpTurnImage, flags);
        dest.writeParcelable(advisorySpeedLimitImage, flags);
        dest.writeParcelable(speedLimitImage, flags);
        dest.writeParcelable(americaSpeedLimitImage, flags);
        dest.writeParcelable(noSpeedLimitImage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MapWarningSettings> CREATOR
            = new Parcelable.Creator<MapWarningSettings>() {
        @Override
        public MapWarningSettings createFromParcel(Parcel in) {
            return new MapWarningSettings(in);
        }

        @Override
        public MapWarningSettings[] newArray(int size) {
            return new MapWarningSettings[size];
        }
    };
}
