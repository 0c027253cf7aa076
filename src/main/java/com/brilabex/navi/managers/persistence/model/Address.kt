/*
 * Holds a postal address and lets it travel between Android components as a Parcelable, with each
 * of the five fields written and read as a nullable string in one fixed order. It can be built
 * field by field through the Builder, or filled straight from a PoiData.
 */
package com.brilabex.navi.managers.persistence.model

import android.os.Parcel
import android.os.Parcelable
import com.brilabex.navi.poidetail.PoiData

data class Address(
	var street: String? = null,
	var city: String? = null,
	var iso: String? = null,
	var number: String? = null,
	var zipCode: String? = null
) : Parcelable {

	/**
	 * Reads fields in the exact order writeToParcel writes them, so reordering either side swaps
	 * values between fields.
	 */
	protected constructor(parcelIn: Parcel) : this(
		parcelIn.readString(),
		parcelIn.readString(),
		parcelIn.readString(),
		parcelIn.readString(),
		parcelIn.readString()
	)

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(street)
		dest.writeString(city)
		dest.writeString(iso)
		dest.writeString(number)
		dest.writeString(zipCode)
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
			override fun createFromParcel(source: Parcel): Address = Address(source)

			override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
		}

		/**
		 * Maps PoiData's postal to zipCode and houseNumber to number; the others keep their names.
		 */
		@JvmStatic
		fun createFromPoiData(poiData: PoiData) = Builder()
			.setIso(poiData.iso)
			.setCity(poiData.city)
			.setZipCode(poiData.postal)
			.setStreet(poiData.street)
			.setNumber(poiData.houseNumber)
			.build()
	}

	class Builder {

		/**
		 * One shared instance: build returns it without copying, so a later setter call on the
		 * same Builder also changes an Address already returned.
		 */
		private val address = Address()

		fun setCity(city: String?): Builder {
			address.city = city
			return this
		}

		fun setZipCode(zipCode: String?): Builder {
			address.zipCode = zipCode
			return this
		}

		fun setStreet(street: String?): Builder {
			address.street = street
			return this
		}

		fun setNumber(number: String?): Builder {
			address.number = number
			return this
		}

		fun setIso(iso: String?): Builder {
			address.iso = iso
			return this
		}

		fun build(): Address {
			return address
		}
	}
}
