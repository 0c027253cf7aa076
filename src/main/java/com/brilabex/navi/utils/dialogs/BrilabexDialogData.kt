package com.brilabex.navi.utils.dialogs

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.brilabex.navi.utils.Components

/**
 * Parcelable data needed to show a [BrilabexDialogFragment].
 */
data class BrilabexDialogData @JvmOverloads constructor(
    /**
     * Title of the dialog, 0 if no title should be shown
     */
    @StringRes val title: Int,

    /**
     * Message of the dialog, 0 if no message should be shown
     */
    @StringRes val message: Int,

    /**
     * Text of the positive button, 0 if no button should be shown
     */
    @StringRes val positiveButtonText: Int = 0,

    /**
     * Text of the negative button, 0 if no button should be shown
     */
    @StringRes val negativeButtonText: Int = 0,

    /**
     * Request code passed in callback
     */
    val callbackRequestCode: Int = 0,

    /**
     * Whether the dialog is cancelable
     */
    val cancelable: Boolean = true
): Parcelable {
    /**
     * Copies each setting of the component one to one, so both ways of building the dialog give
     * the same data.
     */
    constructor(dialogComponent: Components.DialogFragmentComponent) : this(
        dialogComponent.title,
        dialogComponent.message,
        dialogComponent.positiveButtonText,
        dialogComponent.negativeButtonText,
        dialogComponent.callbackRequestCode,
        dialogComponent.cancelable
    )

    /**
     * Values are read in the same order writeToParcel writes them; cancelable is stored as one
     * byte, where any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * Keep this order in step with the Parcel constructor; adding a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(message)
        parcel.writeInt(positiveButtonText)
        parcel.writeInt(negativeButtonText)
        parcel.writeInt(callbackRequestCode)
        parcel.writeByte((if (cancelable) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BrilabexDialogData> {

            override fun createFromParcel(source: Parcel): BrilabexDialogData? = BrilabexDialogData(source)

            override fun newArray(size: Int): Array<BrilabexDialogData?> = arrayOfNulls(size)
        }
    }
}
