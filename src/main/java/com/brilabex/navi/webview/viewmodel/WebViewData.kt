package com.brilabex.navi.webview.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.brilabex.navi.utils.FormattedString

/**
 * Class packing all important data for wvviewmodel.
 *
 * @property title webview title
 * @property url page URL address
 * @property isSecuredWeb flag for determine, if webview use secured http or not.
 *                      If isSecuredWeb = false, secure_icon will be gone.
 */
data class WebViewData(
        val url: String,
        val title: FormattedString? = null,
        val subtitle: FormattedString? = null,
        val isSecuredWeb: Boolean = false,
        val showMenu: Boolean = true,
        val showToolbar: Boolean = true
) : Parcelable {

    /**
     * Fields must be read in exactly the order writeToParcel writes them; reordering either side
     * corrupts every following value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readParcelable<FormattedString>(FormattedString::class.java.classLoader),
            parcel.readParcelable<FormattedString>(FormattedString::class.java.classLoader),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte()
    )

    /**
     * Booleans are stored as one byte each, 1 for true and 0 for false, because the parcel is read
     * back with readByte.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeParcelable(title, flags)
        dest.writeParcelable(subtitle, flags)
        dest.writeByte(if (isSecuredWeb) 1 else 0)
        dest.writeByte(if (showMenu) 1 else 0)
        dest.writeByte(if (showToolbar) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewData> = object : Parcelable.Creator<WebViewData> {
            override fun createFromParcel(source: Parcel): WebViewData {
                return WebViewData(source)
            }

            // Elements stay null until the caller fills them from the parcel.
            override fun newArray(size: Int): Array<WebViewData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
