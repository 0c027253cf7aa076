/*
 * A map object for content attached to the screen; it keeps only the position and the constant
 * passed to ViewObject and adds no fields, so parceling and equality are whatever ViewObject
 * provides.
 */
package com.brilabex.sdk.map.object;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.position.GeoCoordinates;

/**
 * The map object that can be used for screen attached content.
 */
public class ScreenObject extends ViewObject {

    ScreenObject(@NonNull GeoCoordinates position) {
        super(position, 2);
    }

    @Override
    public String toString() {
        // Shows only the position, since the class has no state of its own.
        return "ScreenObject{" +
            getPosition() +
            '}';
    }

    protected ScreenObject(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ScreenObject> CREATOR = new Parcelable.Creator<ScreenObject>() {
        @Override
        public ScreenObject createFromParcel(Parcel source) {
            return new ScreenObject(source);
        }

        @Override
        public ScreenObject[] newArray(int size) {
            return new ScreenObject[size];
        }
    };
}
