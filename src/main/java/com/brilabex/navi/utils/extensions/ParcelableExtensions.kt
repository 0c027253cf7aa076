/*
 * Wraps a reading lambda as a Parcelable.Creator whose createFromParcel calls the lambda and whose
 * newArray returns an array filled with nulls.
 */
package com.brilabex.navi.utils.extensions

import android.os.Parcel
import android.os.Parcelable

inline fun <reified T : Parcelable> Parcelable.createParcel(noinline function: (Parcel) -> T?): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T? = function(source)
        override fun newArray(size: Int): Array<T?> = arrayOfNulls<T>(size)
    }
