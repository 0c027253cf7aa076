/*
 * Carries the settings for a place-picking screen across Parcel boundaries: button text and icon,
 * pin icon, hint, optional starting coordinates, request code and a search toggle. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them, or the values
 * shift into the wrong fields.
 */
package com.brilabex.navi.select

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.sdk.position.GeoCoordinates

data class SelectPoiDataRequest(
    @StringRes val mainButtonText: Int,
    @DrawableRes val mainButtonIcon: Int,
    @DrawableRes val pinIcon: Int,
    @StringRes val hint: Int,
    val initialGeoCoordinates: GeoCoordinates?,
    val fragmentRequestCode: Int,
    val showSearch: Boolean = true
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readParcelable(GeoCoordinates::class.java.classLoader),
            parcel.readInt(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mainButtonText)
        parcel.writeInt(mainButtonIcon)
        parcel.writeInt(pinIcon)
        parcel.writeInt(hint)
        parcel.writeParcelable(initialGeoCoordinates, flags)
        parcel.writeInt(fragmentRequestCode)
        // The Boolean is stored as one byte, because it is written here with writeByte.
        parcel.writeByte(if (showSearch) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android finds it as the class's static creator field.
     */
    companion object CREATOR : Parcelable.Creator<SelectPoiDataRequest> {
        override fun newArray(size: Int): Array<SelectPoiDataRequest?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SelectPoiDataRequest {
            return SelectPoiDataRequest(parcel)
        }
    }
}
