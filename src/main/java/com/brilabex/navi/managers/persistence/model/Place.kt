package com.brilabex.navi.managers.persistence.model

import android.os.Parcel
import android.os.Parcelable
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.sdk.position.GeoCoordinates

/**
 * A stored place; type 0 is home and 1 is work.
 */
data class Place(
	var id: Long = 0,
	var title: String? = null,
	var type: Int = 0,
	var poiCategory: Int = 0,
	var address: Address = Address(),
	var coordinates: GeoCoordinates
) : Parcelable {

	protected constructor(parcelIn: Parcel) : this(
		parcelIn.readLong(),
		parcelIn.readString(),
		parcelIn.readInt(),
		parcelIn.readInt(),
		parcelIn.readParcelable<Address>(Address::class.java.classLoader)!!,
		parcelIn.readParcelable<GeoCoordinates>(GeoCoordinates::class.java.classLoader)!!
	)

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeLong(id)
		dest.writeString(title)
		dest.writeInt(type)
		dest.writeInt(poiCategory)
		dest.writeParcelable(address, flags)
		dest.writeParcelable(coordinates, flags)
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Place> = object : Parcelable.Creator<Place> {
			override fun createFromParcel(source: Parcel): Place = Place(source)

			override fun newArray(size: Int): Array<Place?> = arrayOfNulls(size)
		}

		/**
		 * Stands for a home or work place that is not set.
		 */
		val INVALID = Place(id = -1, coordinates = GeoCoordinates.Invalid)

		@JvmStatic
		fun createFromPoiData(poiData: PoiData): Place = Place(
			title = poiData.poiName,
			poiCategory = poiData.poiCategory,
			address = Address.createFromPoiData(poiData),
			coordinates = poiData.coordinates
		)
	}
}
