package com.brilabex.sdk.map;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.BitmapFactory;
import com.brilabex.sdk.navigation.warnings.RadarInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Class holding settings for {@link com.brilabex.sdk.navigation.warnings.RadarInfo RadarInfo} icon.
 *
 * If no settings are set, default values from map theme are used.
 */
public class RadarWarningSettings implements Parcelable {

    /**
     * Radar warning icon usage.
     */
    @SuppressWarnings("unused")
    @Retention(RetentionPolicy.CLASS)
    @IntDef({Usage.Browse, Usage.OnRoute, Usage.Both})
    public @interface Usage {
        /**
         * Radar warning icons will show instantly on map views - {@link com.brilabex.sdk.map.view.SimpleMapView SimpleMapView}
         * and {@link com.brilabex.sdk.map.view.MapView MapView} with {@link com.brilabex.sdk.map.MapRoute MapRoute} visible.
         * <br><br>
         * Note: When navigating with no {@link com.brilabex.sdk.map.MapRoute MapRoute} visible, no radar warning icons will show up.
         */
        int Browse = 0;

        /**
         * Radar warning icons will show up only when {@link com.brilabex.sdk.map.MapRoute MapRoute} is visible
         * on {@link com.brilabex.sdk.map.view.MapView MapView}.
         */
        int OnRoute = 1;

        /**
         * Radar warning icons will show up on map regardless of {@link com.brilabex.sdk.map.MapRoute MapRoute}
         * visibility on {@link com.brilabex.sdk.map.view.MapView MapView}.
         * <br><br>
         * Note: Visibility of radar warning icons on {@link com.brilabex.sdk.map.view.SimpleMapView SimpleMapView} is same
         * as in case of {@link Usage#Browse}.
         */
        int Both = 2;
    }

    /**
     * Keyed by radar type; putting the same type twice replaces the earlier factory.
     */
    private final SparseArray<BitmapFactory> mRadarImages;
    @Usage
    private int mUsage;
    /**
     * Mutable and returned directly by getImageOffset, so callers changing that PointF change
     * these settings.
     */
    private PointF mImageOffset;

    public RadarWarningSettings() {
        mRadarImages = new SparseArray<>();
        // Centre of the image, so the image is centred on its coordinates unless changed.
        mImageOffset = new PointF(0.5f, 0.5f);
    }

    /**
     * Sets custom image for passed radar type. Factories should provide an image describing radar type.
     * Color and shape of this image will be used as-is, as there is no possibility to modify it.
     * <p/>
     * Using of {@link RadarInfo.RadarType#Intersection Intersection} radar is discouraged as no image is provided
     * for this radar type in default map themes.
     *
     * @param radarType type of radar, which corresponds to an image described by factory.
     * @param icon      BitmapFactory, which is used to create the image.
     */
    public void setRadarImage(@RadarInfo.RadarType int radarType, @NonNull BitmapFactory icon) {
        // A later call for the same radar type overwrites the earlier icon.
        mRadarImages.put(radarType, icon);
    }

    /**
     * Returns the live array, not a copy; edits by the caller affect these settings.
     */
    public SparseArray<BitmapFactory> getRadarImages() {
        return mRadarImages;
    }

    /**
     * Gets offset of the radar warning image relative to view.
     *
     * @return pointF, which contains offset of the image.
     */
    public PointF getImageOffset() {
        return mImageOffset;
    }

    /**
     * Sets offset of the radar warning maneuver relative to the GeoCoordinates. Numbers should be between 0.0 and 1.0.
     * [0.0, 0.0] represents upper left corner of radar warning, [1.0, 1.0] the lower right one.
     * <br><br>
     * Default value is [0.5, 0.5].
     *
     * @param x horizontal offset
     * @param y vertical offset
     */
    public void setImageOffset(float x, float y) {
        // Values are stored as given; nothing here checks the 0.0 to 1.0 range.
        mImageOffset.set(x, y);
    }


    /**
     * Gets usage of the radar warnings.
     *
     * @return one of {@link Usage Usage}.
     */
    @Usage
    public int getUsage() {
        return mUsage;
    }

    /**
     * Sets usage of radar warnings, which has effect on their visibility on map views.
     *
     * @param usage {@link Usage Usage}
     */
    public void setUsage(@Usage int usage) {
        this.mUsage = usage;
    }

    /**
     * Read order must match writeToParcel: images, offset, then usage.
     */
    protected RadarWarningSettings(Parcel in) {
        // Entries are read back with BitmapFactory's class loader so their concrete factory
        // classes can be resolved.
        mRadarImages = in.readSparseArray(BitmapFactory.class.getClassLoader());
        mImageOffset = in.readParcelable(PointF.class.getClassLoader());
        //noinspection ResourceType
        mUsage = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Images first, then offset, then usage; the Parcel constructor depends on this order.
        writeSparseArrayWorkaround(dest, mRadarImages);
        dest.writeParcelable(mImageOffset, flags);
        dest.writeInt(mUsage);
    }

    // Parcel.writeSparseArray takes a SparseArray<Object>, so the entries are copied into one first
    private void writeSparseArrayWorkaround(@NonNull Parcel out, @NonNull SparseArray<? extends Parcelable> sparseArray) {
        // Preallocated to the source size so copying does not grow the array.
        SparseArray<Object> fixedSparseArray = new SparseArray<Object>(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++) {
            // Keys are copied as they are, so radar types survive the round trip.
            fixedSparseArray.put(sparseArray.keyAt(i), sparseArray.valueAt(i));
        }
        out.writeSparseArray(fixedSparseArray);
    }

    public static final Parcelable.Creator<RadarWarningSettings> CREATOR = new Parcelable.Creator<RadarWarningSettings>() {
        @Override
        public RadarWarningSettings createFromParcel(Parcel in) {
            return new RadarWarningSettings(in);
        }

        @Override
        public RadarWarningSettings[] newArray(int size) {
            return new RadarWarningSettings[size];
        }
    };
}
