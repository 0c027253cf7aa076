/*
 * Describes how a search screen should be set up: its request codes, the main button's text and
 * icon, an optional pin bitmap factory, which extra options are offered, and whether home/work
 * editing is disabled. The sealed base holds every field and the Parcel encoding. Default, Select
 * and AddWaypoint only fix preset values in their constructors, and each exposes a CREATOR that
 * reads back through the shared parcel constructor. That constructor decodes fields in the same
 * order writeToParcel writes them, so adding or reordering a field means changing both together.
 */
package com.brilabex.navi.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brilabex.navi.R
import com.brilabex.navi.utils.bitmapfactory.PinWithIconBitmapFactory
import com.brilabex.sdk.map.`object`.BitmapFactory
import com.brilabex.sdk.position.GeoCoordinates

sealed class SearchRequest private constructor(val searchRequestCode: Int,
											   val contactsPermissionsRequestCode: Int,
											   @StringRes val mainButtonText: Int,
											   @DrawableRes val mainButtonIcon: Int,
											   val pinBitmapFactory: BitmapFactory?,
											   val showHomeWork: Boolean,
											   val showAssignAsStart: Boolean,
											   val secondaryButtonsEnabled: Boolean,
											   val showSelectFromMap: Boolean,
											   val selectFromMapCoordinates: GeoCoordinates?,
											   val showMyPosition: Boolean,
											   val disableHomeWorkEdit: Boolean)
	: Parcelable {
	/**
	 * Reads fields in exactly the order writeToParcel writes them. A boolean comes back true for
	 * any non-zero byte, and each nullable Parcelable is read with its own class's class loader.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readParcelable(BitmapFactory::class.java.classLoader),
		parcel.readByte() != 0.toByte(),
		parcel.readByte() != 0.toByte(),
		parcel.readByte() != 0.toByte(),
		parcel.readByte() != 0.toByte(),
		parcel.readParcelable(GeoCoordinates::class.java.classLoader),
		parcel.readByte() != 0.toByte(),
		parcel.readByte() != 0.toByte()
	)

	/**
	 * Booleans are stored as single bytes, 1 for true and 0 for false. A null pinBitmapFactory or
	 * selectFromMapCoordinates is written as a null entry and read back as null.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(searchRequestCode)
		parcel.writeInt(contactsPermissionsRequestCode)
		parcel.writeInt(mainButtonText)
		parcel.writeInt(mainButtonIcon)
		parcel.writeParcelable(pinBitmapFactory, flags)
		parcel.writeByte(if (showHomeWork) 1 else 0)
		parcel.writeByte(if (showAssignAsStart) 1 else 0)
		parcel.writeByte(if (secondaryButtonsEnabled) 1 else 0)
		parcel.writeByte(if (showSelectFromMap) 1 else 0)
		parcel.writeParcelable(selectFromMapCoordinates, flags)
		parcel.writeByte(if (showMyPosition) 1 else 0)
		parcel.writeByte(if (disableHomeWorkEdit) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Plain search for directions: home/work, assign-as-start and secondary buttons are shown, no
	 * custom pin factory is set, and select-from-map and my-position are hidden.
	 */
	class Default : SearchRequest {
		constructor(requestCode: Int) : super(
			requestCode,
			8034,
			R.string.get_directions,
			R.drawable.ic_get_direction,
			pinBitmapFactory = null,
			showHomeWork = true,
			showAssignAsStart = true,
			secondaryButtonsEnabled = true,
			showSelectFromMap = false,
			selectFromMapCoordinates = null,
			showMyPosition = false,
			disableHomeWorkEdit = false
		)

		/**
		 * Called by CREATOR; every value comes from the parcel, so the presets of the other
		 * constructor are not reapplied.
		 */
		constructor(parcel: Parcel) : super(parcel)

		companion object {
			// @JvmField makes CREATOR a static field, which is where the Android Parcelable
			// mechanism looks for it.
			@JvmField
			val CREATOR: Parcelable.Creator<Default> = object : Parcelable.Creator<Default> {
				override fun createFromParcel(source: Parcel): Default {
					return Default(source)
				}

				override fun newArray(size: Int): Array<Default?> {
					return arrayOfNulls(size)
				}
			}
		}
	}

	/**
	 * Search that picks a place. All extra options are hidden, and the pin is drawn with the same
	 * icon as the main button, using azure_radiance and white.
	 */
	class Select : SearchRequest {
		constructor(requestCode: Int,
					@StringRes mainButtonText: Int,
					@DrawableRes mainButtonIcon: Int) : super(
			requestCode,
			8035,
			mainButtonText,
			mainButtonIcon,
			pinBitmapFactory = PinWithIconBitmapFactory(R.color.azure_radiance, R.color.white, mainButtonIcon),
			showHomeWork = false,
			showAssignAsStart = false,
			secondaryButtonsEnabled = false,
			showSelectFromMap = false,
			selectFromMapCoordinates = null,
			showMyPosition = false,
			disableHomeWorkEdit = false
		)

		constructor(parcel: Parcel) : super(parcel)

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<Select> = object : Parcelable.Creator<Select> {
				override fun createFromParcel(source: Parcel): Select {
					return Select(source)
				}

				override fun newArray(size: Int): Array<Select?> {
					return arrayOfNulls(size)
				}
			}
		}
	}

	/**
	 * Search for a waypoint. The given coordinates, which may be null, become
	 * selectFromMapCoordinates; select-from-map and my-position are offered, and home/work editing
	 * is disabled.
	 */
	class AddWaypoint : SearchRequest {
		constructor(requestCode: Int, geoCoordinates: GeoCoordinates?) : super(
			requestCode,
			8034,
			R.string.add_waypoint,
			R.drawable.ic_add,
			pinBitmapFactory = null,
			showHomeWork = true,
			showAssignAsStart = true,
			secondaryButtonsEnabled = false,
			showSelectFromMap = true,
			selectFromMapCoordinates = geoCoordinates,
			showMyPosition = true,
			disableHomeWorkEdit = true
		)

		constructor(parcel: Parcel) : super(parcel)

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<AddWaypoint> = object : Parcelable.Creator<AddWaypoint> {
				override fun createFromParcel(source: Parcel): AddWaypoint {
					return AddWaypoint(source)
				}

				override fun newArray(size: Int): Array<AddWaypoint?> {
					return arrayOfNulls(size)
				}
			}
		}
	}
}
