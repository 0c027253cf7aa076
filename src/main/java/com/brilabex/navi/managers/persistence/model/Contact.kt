/*
 * Carries a contact's id, title, text address and optional coordinates across Android components
 * as a Parcelable, writing and reading its fields in matching order.
 */
package com.brilabex.navi.managers.persistence.model

import android.os.Parcel
import android.os.Parcelable
import com.brilabex.sdk.position.GeoCoordinates

data class Contact(
	var id: Int = 0,
	var title: String? = null,
	var address: String? = null,
	var coordinates: GeoCoordinates? = null
) : Parcelable {

	/**
	 * Coordinates may be null; writeParcelable records the null and readParcelable returns it.
	 */
	protected constructor(parcelIn: Parcel) : this(
		parcelIn.readInt(),
		parcelIn.readString(),
		parcelIn.readString(),
		parcelIn.readParcelable<GeoCoordinates>(GeoCoordinates::class.java.classLoader)
	)

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(id)
		dest.writeString(title)
		dest.writeString(address)
		dest.writeParcelable(coordinates, flags)
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Contact> = object : Parcelable.Creator<Contact> {
			override fun createFromParcel(source: Parcel): Contact = Contact(source)

			override fun newArray(size: Int): Array<Contact?> = arrayOfNulls(size)
		}
	}
}
