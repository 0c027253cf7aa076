/*
 * Collects routing settings for a logistic vehicle: a vehicle type, defaulting to truck, and a
 * sparse set of integer attributes stored under fixed keys. Each named setter and getter pair
 * reads or writes one key of that array. The package-level getter hands out the array itself.
 */
package com.brilabex.sdk.map;

import android.util.SparseIntArray;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LogisticInfoSettings {

    @IntDef({VehicleType.Car, VehicleType.Taxi, VehicleType.Bus, VehicleType.Truck})
    @Retention(value = RetentionPolicy.CLASS)
    public @interface VehicleType {
        int Car = 1;
        int Taxi = 2;
        int Bus = 3;
        int Truck = 4;
    }

    /**
     * Map that contains all available attributes, not all attributes must be set
     */
    private final SparseIntArray mLogisticAttributes = new SparseIntArray();

    @LogisticInfoSettings.VehicleType
    private int mVehicleType = VehicleType.Truck;

    public LogisticInfoSettings() {
    }

    @LogisticInfoSettings.VehicleType
    public int getVehicleType() {
        return mVehicleType;
    }

    public void setVehicleType(@LogisticInfoSettings.VehicleType int type) {
        mVehicleType = type;
    }


    public void setVehicleWight(int wight) {
        setAttribute(0, wight);
    }

    public int getVehicleWight() {
        return getAttribute(0);
    }

    public void setAxleWight(int wight) {
        setAttribute(1, wight);
    }

    public int getAxleWight() {
        return getAttribute(1);
    }

    public void setTotalVehicleLength(int length) {
        setAttribute(6, length);
    }

    public int getTotalVehicleLength() {
        return getAttribute(6);
    }

    public void setVehicleWidth(int width) {
        setAttribute(14, width);
    }

    public int getVehicleWidth() {
        return getAttribute(14);
    }

    public void setMaximumHeight(int height) {
        setAttribute(15, height);
    }

    public int getMaximumHeight() {
        return getAttribute(15);
    }

    /**
     * Returns the live array, so callers see later setter calls, and their own changes affect
     * these settings.
     */
    SparseIntArray getLogisticAttributes() {
        return mLogisticAttributes;
    }

    /**
     * A second call with the same key overwrites the earlier value.
     */
    private void setAttribute(int index, int value) {
        mLogisticAttributes.put(index, value);
    }

    /**
     * A key never set reads as 0, so an unset attribute and one set to 0 read the same.
     */
    private int getAttribute(int index) {
        return mLogisticAttributes.get(index);
    }


}
