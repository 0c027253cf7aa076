/*
 * Carries the request code, permission name and resource ids that PermissionFancyDialogFragment
 * shows, and writes them to a Parcel field by field. Because the constructors are private, only
 * nested classes such as Contacts can subclass it. Contacts fixes the permission and texts and
 * supplies the CREATOR that Android uses to rebuild it.
 */
package com.brilabex.navi.permissions

import android.Manifest
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brilabex.navi.R

/**
 * Parcelable class containing data which's transferred to [PermissionFancyDialogFragment].
 */
@Suppress("CanBeParameter")
abstract class PermissionFancyDialogRequest private constructor(
        val requestCode: Int,
        val permission: String,
        @DrawableRes val image: Int,
        @StringRes val title: Int,
        @StringRes val description: Int,
        @StringRes val positiveButtonText: Int = R.string.ok,
        @StringRes val negativeButtonText: Int = R.string.cancel) : Parcelable {

    /**
     * Reads the fields in the exact order writeToParcel writes them. Changing one side without the
     * other shifts every later value.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(requestCode)
        parcel.writeString(permission)
        parcel.writeInt(image)
        parcel.writeInt(title)
        parcel.writeInt(description)
        parcel.writeInt(positiveButtonText)
        parcel.writeInt(negativeButtonText)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    /**
     * Permission request instance used for requesting Contacts permission
     */
    class Contacts : PermissionFancyDialogRequest {

        /**
         * The positive and negative button texts fall back to the ok and cancel defaults.
         */
        constructor(requestCode: Int) : super(
                requestCode,
                Manifest.permission.READ_CONTACTS,
                R.drawable.contacts_with_overlay,
                R.string.allow_access_to_your_contacts,
                R.string.contacts_permission_description)

        constructor(parcel: Parcel) : super(parcel)

        companion object {
            // @JvmField exposes CREATOR as a static field, which Android looks up when it rebuilds
            // a Contacts from a Parcel.
            @JvmField
            val CREATOR: Parcelable.Creator<Contacts> = object : Parcelable.Creator<Contacts> {
                override fun createFromParcel(source: Parcel): Contacts {
                    return Contacts(source)
                }

                override fun newArray(size: Int): Array<Contacts?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
