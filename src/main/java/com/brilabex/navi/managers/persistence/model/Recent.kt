package com.brilabex.navi.managers.persistence.model

import android.os.Parcel
import android.os.Parcelable
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.sdk.position.GeoCoordinates

/**
 * A searched or visited place in the history; category is one of [Category].
 */
data class Recent(
	var id: Long = 0,
	var poiName: String? = null,
	@Category var category: Int = Category.UNDEFINED,
	var poiCategory: Int = 0,
	var poiGroup: Int = 0,
	var timestamp: Long = 0,
	var address: Address = Address(),
	var coordinates: GeoCoordinates
) : Parcelable {

	protected constructor(parcelIn: Parcel) : this(
		parcelIn.readLong(),
		parcelIn.readString(),
		parcelIn.readInt(),
		parcelIn.readInt(),
		parcelIn.readInt(),
		parcelIn.readLong(),
		parcelIn.readParcelable<Address>(Address::class.java.classLoader)!!,
		parcelIn.readParcelable<GeoCoordinates>(GeoCoordinates::class.java.classLoader)!!
	)

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeLong(id)
		dest.writeString(poiName)
		dest.writeInt(category)
		dest.writeInt(poiCategory)
		dest.writeInt(poiGroup)
		dest.writeLong(timestamp)
		dest.writeParcelable(address, flags)
		dest.writeParcelable(coordinates, flags)
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Recent> = object : Parcelable.Creator<Recent> {
			override fun createFromParcel(source: Parcel): Recent = Recent(source)

			override fun newArray(size: Int): Array<Recent?> = arrayOfNulls(size)
		}

		/**
		 * A POI with a category is kept as [Category.POI], anything else as an address; the time is
		 * now.
		 */
		@JvmStatic
		fun createFromPoiData(poiData: PoiData): Recent = Recent(
			poiName = poiData.poiName,
			category = if (poiData.poiCategory != 0) Category.POI else Category.ADDRESS,
			poiCategory = poiData.poiCategory,
			poiGroup = poiData.poiGroup,
			timestamp = System.currentTimeMillis(),
			address = Address.createFromPoiData(poiData),
			coordinates = poiData.coordinates
		)

		/**
		 * The address is copied so the two recents don't share one mutable Address.
		 */
		@JvmStatic
		fun createFromRecent(recent: Recent): Recent = recent.copy(address = recent.address.copy())
	}
}
