/*
 * Extends a Place with the fuels a station sells and their prices, and carries both across an
 * Android Parcel. The parent's fields are written and read first, then the fuel prices as an array
 * of FuelPrice parcelables. Each FuelPrice writes its type, currency, subtype and price in a fixed
 * order that its Parcel constructor reads back in the same order.
 */
package com.brilabex.sdk.places;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

public class PetrolStation extends Place {

    private final List<FuelPrice> mFuelPrices;

    /** @hide */
    protected PetrolStation(@NonNull Place place, @NonNull List<FuelPrice> fuelPrices) {
        // Copies the base fields out of place, then keeps the given list itself rather than a
        // copy.
        super(place);
        mFuelPrices = fuelPrices;
    }

    /**
     * Returns list of {@link PetrolStation.FuelPrice}s that this Petrol station offers.
     *
     * @return list of {@link PetrolStation.FuelPrice} this Petrol station offers.
     */
    public @NonNull List<FuelPrice> getFuelPrices() {
        return mFuelPrices;
    }

    private PetrolStation(Parcel in) {
        super(in);
        // Runs after super has consumed the Place fields, so it reads exactly the array
        // writeToParcel appended; the class loader lets the elements be rebuilt as FuelPrice.
        Parcelable[] parcelables = in.readParcelableArray(FuelPrice.class.getClassLoader());
        FuelPrice[] prices = new FuelPrice[parcelables.length];
        for (int i = 0; i < prices.length; i++)
            prices[i] = (FuelPrice) parcelables[i];
        // Arrays.asList gives a fixed-size list, so adding to or removing from the list returned
        // by getFuelPrices fails for objects read from a Parcel.
        mFuelPrices = Arrays.asList(prices);
    }

    public static final Parcelable.Creator<PetrolStation> CREATOR = new Parcelable
            .Creator<PetrolStation>() {

        @Override
        public PetrolStation createFromParcel(Parcel in) {
            return new PetrolStation(in);
        }

        @Override
        public PetrolStation[] newArray(int size) {
            return new PetrolStation[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Turns the list into an array so the Parcel constructor can restore it with
        // readParcelableArray.
        dest.writeParcelableArray(mFuelPrices.toArray(new FuelPrice[0]), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fuel that is offered by PetrolStation, with its price.
     */
    public static class FuelPrice implements Parcelable {

        @IntDef({FuelType.Petrol, FuelType.Diesel, FuelType.CNG, FuelType.LPG})
        @Retention(RetentionPolicy.SOURCE)
        public @interface FuelType {
            int Petrol = 0;

            int Diesel = 1;

            int CNG = 2;

            int LPG = 3;
        }

        /**
         * All four fields are public and final, so a FuelPrice cannot change after construction.
         */
        public final @FuelType int fuelType;
        public final String currency;
        public final String fuelSubType;
        public final float price;

        public FuelPrice(@FuelType int fuelType, @NonNull String currency, @NonNull String
                fuelSubType, float price) {
            this.fuelType = fuelType;
            this.currency = currency;
            this.fuelSubType = fuelSubType;
            this.price = price;
        }

        /**
         * Reads an int, two strings, then a float, the same order writeToParcel writes them.
         */
        protected FuelPrice(Parcel in) {
            fuelType = in.readInt();
            currency = in.readString();
            fuelSubType = in.readString();
            price = in.readFloat();
        }

        public static final Creator<FuelPrice> CREATOR = new Creator<FuelPrice>() {
            @Override
            public FuelPrice createFromParcel(Parcel in) {
                return new FuelPrice(in);
            }

            @Override
            public FuelPrice[] newArray(int size) {
                return new FuelPrice[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(fuelType);
            dest.writeString(currency);
            dest.writeString(fuelSubType);
            dest.writeFloat(price);
        }
    }
}
