/*
 * Holds a saved place with its display order, POI category, title, structured Address and
 * coordinates, and parcels them in one fixed order. It can be built from PoiData or copied from
 * another Favorite.
 */
package com.brilabex.navi.managers.persistence.model

import android.os.Parcel
import android.os.Parcelable
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.sdk.position.GeoCoordinates

data class Favorite(
	var id: Long = 0,
	var order: Int,
	var poiCategory: Int = 0,
	var title: String? = null,
	var address: Address,
	var coordinates: GeoCoordinates
) : Parcelable {

	/**
	 * The !! throws if the parcel holds a null Address or GeoCoordinates, since both fields are
	 * non-null.
	 */
	protected constructor(parcelIn: Parcel) : this(
		parcelIn.readLong(),
		parcelIn.readInt(),
		parcelIn.readInt(),
		parcelIn.readString(),
		parcelIn.readParcelable<Address>(Address::class.java.classLoader)!!,
		parcelIn.readParcelable<GeoCoordinates>(GeoCoordinates::class.java.classLoader)!!
	)

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeLong(id)
		dest.writeInt(order)
		dest.writeInt(poiCategory)
		dest.writeString(title)
		dest.writeParcelable(address, flags)
		dest.writeParcelable(coordinates, flags)
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Favorite> = object : Parcelable.Creator<Favorite> {
			override fun createFromParcel(source: Parcel): Favorite = Favorite(source)

			override fun newArray(size: Int): Array<Favorite?> = arrayOfNulls(size)
		}

		/**
		 * id keeps its default of 0.
		 */
		@JvmStatic
		fun createFromPoiData(poiData: PoiData, order: Int): Favorite = Favorite(
			order = order,
			poiCategory = poiData.poiCategory,
			coordinates = poiData.coordinates,
			title = poiData.poiName,
			address = Address.createFromPoiData(poiData)
		)

		/**
		 * Copies the Address as well, so editing the copy's address leaves the source unchanged;
		 * coordinates stay shared between both.
		 */
		@JvmStatic
		fun createFromFavorites(favorite: Favorite): Favorite =
			favorite.copy(address = favorite.address.copy())
	}
}
