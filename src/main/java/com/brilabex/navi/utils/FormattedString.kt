/*
 * Holds a string resource id and format arguments and renders them later against a Context, so
 * text can be described without one and carried through a Parcel. Arguments that are
 * FormattedStrings or Unit values are turned into text first, then everything goes through
 * String.format. Setters mutate the instance and return it for chaining, and equality and hashing
 * use the id plus the argument contents.
 */
package com.brilabex.navi.utils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting

import com.brilabex.navi.managers.settings.SettingsManager

import java.util.IllegalFormatConversionException
import java.util.MissingFormatArgumentException

import timber.log.Timber

open class FormattedString(@StringRes stringResource: Int = 0, vararg textData: Any?) : Parcelable {

    @StringRes
    var stringResource: Int = stringResource
        private set

    private var textData: Array<out Any?> = textData

    @get:VisibleForTesting(otherwise = VisibleForTesting.NONE)
    var stringData: Array<out Any?>
        get() {
            return textData
        }
        set(value) {
            textData = value
        }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    constructor(source: Parcel) : this(source.readInt(), *source.readArray(FormattedString::class.java.classLoader)!!)

    fun hasStringData(): Boolean = textData.isNotEmpty()

    fun set(@StringRes stringResource: Int, vararg textData: Any?): FormattedString {
        this.stringResource = stringResource
        this.textData = textData
        return this
    }

    fun setData(vararg textData: Any?): FormattedString {
        this.textData = textData
        return this
    }

    open fun getFormattedString(context: Context): String {
        // Id 0 means no resource, giving an empty base string that is returned as is when there
        // are no arguments.
        val string = if (stringResource == 0) {
            ""
        } else {
            context.getString(stringResource)
        }
        textData.takeIf { it.isNotEmpty() }?.let {
            // Format errors are logged and fall through to returning the unformatted base string.
            try {
                // Example: from("a%b") keeps id 0, so the pattern becomes "%s" and the output is
                // exactly "a%b"; nested FormattedStrings and Units are converted to text first,
                // other arguments pass unchanged.
                return String.format(string.ifEmpty { "%s" }, *it.map { param ->
                    when (param) {
                        is Unit -> param.toString(context)
                        is FormattedString -> param.getFormattedString(context)
                        else -> null
                    }?.let { stringParam ->
                        stringParam
                    } ?: param
                }.toTypedArray())
            } catch (e: IllegalFormatConversionException) {
                Timber.e(e, "Wrong text format: %s", string)
            } catch (e: MissingFormatArgumentException) {
                Timber.e(e, "Missing arguments for text format: %s", string)
            }
        }
        return string
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match means a subclass instance never equals a base instance; argument
        // arrays are compared element by element.
        if (other == null || javaClass != other.javaClass) return false
        other as FormattedString

        if (stringResource != other.stringResource) return false
        if (!textData.contentEquals(other.textData)) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, keeping equal instances' hashes equal.
        var result = stringResource
        result = 31 * result + textData.contentHashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(stringResource)
        dest.writeArray(textData)
    }

    /**
     * Number tagged with a render type; unitFormat is only consulted for TYPE_DISTANCE.
     */
    data class Unit(val value: Int, val type: Int = TYPE_NONE, @SettingsManager.DistanceFormatType val unitFormat: Int = 1) {

        /**
         * Unknown types fall back to the plain number, like TYPE_NONE and TYPE_INTEGER.
         */
        fun toString(context: Context): String = when (type) {
            TYPE_NONE, TYPE_INTEGER -> value.toString()
            TYPE_DISTANCE -> UnitFormatUtils.Distance.getFormattedDistance(unitFormat, value, true)
            TYPE_TIME -> UnitFormatUtils.Time.getFormattedSeconds(context, value)
            else -> value.toString()
        }

        companion object {
            const val TYPE_NONE = 0
            const val TYPE_DISTANCE = 1
            const val TYPE_TIME = 2
            const val TYPE_INTEGER = 3
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FormattedString> = object : Parcelable.Creator<FormattedString> {
            override fun createFromParcel(source: Parcel): FormattedString {
                return FormattedString(source)
            }

            override fun newArray(size: Int): Array<FormattedString?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun empty() = FormattedString()

        @JvmStatic
        fun from(@StringRes text: Int) = FormattedString(text)

        @JvmStatic
        fun from(text: CharSequence) = FormattedString(0, text)

        @JvmStatic
        fun from(@StringRes text: Int, vararg textData: Any) = FormattedString(text, *textData)
    }
}
