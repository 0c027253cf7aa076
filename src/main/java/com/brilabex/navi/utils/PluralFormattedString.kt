/*
 * Wraps a plural resource id and a quantity as a FormattedString whose text is resolved only when
 * a Context is supplied. Instances are built through the from factory, since the constructor is
 * private, and equals and hashCode cover the base state plus both fields.
 */
package com.brilabex.navi.utils

import android.content.Context
import androidx.annotation.PluralsRes

class PluralFormattedString private constructor(@PluralsRes private val pluralResource: Int, private val pluralValue: Int) :
    FormattedString() {

    override fun getFormattedString(context: Context): String {

        // A resource id of 0 falls back to the base FormattedString result.
        return if (pluralResource != 0) {
            // The quantity both selects the plural form and fills the format argument, so 3 with a
            // "%d items" form yields "3 items".
            context.resources.getQuantityString(pluralResource, pluralValue, pluralValue)
        } else super.getFormattedString(context)
    }

    override fun equals(other: Any?): Boolean {
        // Equality requires the same runtime class, equal base state, and matching resource and
        // quantity.
        return this === other || other != null && other::class == this::class &&
                super.equals(other) &&
                (other as PluralFormattedString).pluralResource == pluralResource &&
                other.pluralValue == pluralValue
    }

    override fun hashCode(): Int {
        // Folds the resource and quantity into the base hash with multiplier 31, matching the
        // fields compared in equals.
        return 31 * (31 * super.hashCode() + pluralResource) + pluralValue
    }

    companion object {
        /**
         * Creates a FormattedString instance
         * @param pluralStringResource plural string resource reference
         * @param pluralValue item quantity
         * @return [FormattedString] object
         */
        @JvmStatic
        fun from(@PluralsRes pluralStringResource: Int, pluralValue: Int): FormattedString =
            PluralFormattedString(pluralStringResource, pluralValue)
    }
}
