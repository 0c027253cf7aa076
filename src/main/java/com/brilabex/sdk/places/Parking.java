package com.brilabex.sdk.places;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A Place with extra parking data: price, occupancy and free text.
 */
public class Parking extends Place {

    @IntDef({PriceLevel.Undefined, PriceLevel.Free, PriceLevel.Numeric})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PriceLevel {

        /**
         * The price level is undefined.
         */
        int Undefined = 0;

        /**
         * Parking is free.
         */
        int Free = 1;

        /**
         * Price is defined by Parking.getPrice()
         */
        int Numeric = 2;
    }

    @IntDef({FreeSpace.Unknown, FreeSpace.Low, FreeSpace.Medium, FreeSpace.High})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FreeSpace {

        /**
         * Amount of free space is unknown.
         */
        int Unknown = 0;

        /**
         * There is a low amount of free spaces left.
         */
        int Low = 1;

        /**
         * There is a medium amount of free spaces left.
         */
        int Medium = 2;

        /**
         * There is a high amount of free spaces left.
         */
        int High = 3;
    }

    /**
     * Written after the Place fields in writeToParcel and read back in the same order by the
     * Parcel constructor.
     */
    private final int mPriceLevel;
    private final String mPrice;
    private final int mFreeSpacesIndicator;
    private final int mAvailableSpaces;
    private final String mAdditionalInfo;

    public Parking(@NonNull Place place, @PriceLevel int priceLevel, @NonNull String price, @FreeSpace int
            freeSpacesIndicator,
                   int availableSpaces, @NonNull String additionalInfo) {
        super(place);
        mPriceLevel = priceLevel;
        mPrice = price;
        mFreeSpacesIndicator = freeSpacesIndicator;
        mAvailableSpaces = availableSpaces;
        mAdditionalInfo = additionalInfo;
    }

    /**
     * PriceLevel of the Parking
     */
    public @PriceLevel int getPriceLevel() {
        return mPriceLevel;
    }

    /**
     * Price of the parking.
     */
    public @NonNull String getPrice() {
        return mPrice;
    }

    /**
     * Amount of free spaces left.
     */
    public @FreeSpace int getFreeSpacesIndicator() {
        return mFreeSpacesIndicator;
    }

    /**
     * Count of the available spaces left.
     */
    public int getAvailableSpaces() {
        return mAvailableSpaces;
    }

    /**
     * Additional information about the parking.
     */
    public @NonNull String getAdditionalInfo() {
        return mAdditionalInfo;
    }

    /**
     * Not final, unlike the other CREATORs here, so it can be reassigned.
     */
    public static Parcelable.Creator<Parking> CREATOR = new Parcelable.Creator<Parking>() {
        @Override
        public Parking createFromParcel(Parcel parcel) {
            return new Parking(parcel);
        }

        @Override
        public Parking[] newArray(int size) {
            return new Parking[size];
        }
    };

    /**
     * Place fields come first, then the five parking fields in the order writeToParcel writes
     * them.
     */
    private Parking(Parcel parcel) {
        super(parcel);
        mPriceLevel = parcel.readInt();
        mPrice = parcel.readString();
        mFreeSpacesIndicator = parcel.readInt();
        mAvailableSpaces = parcel.readInt();
        mAdditionalInfo = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(mPriceLevel);
        out.writeString(mPrice);
        out.writeInt(mFreeSpacesIndicator);
        out.writeInt(mAvailableSpaces);
        out.writeString(mAdditionalInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
