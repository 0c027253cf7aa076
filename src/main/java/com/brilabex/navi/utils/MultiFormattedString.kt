/*
 * Joins several FormattedString parts into one by rendering each part in array order and
 * concatenating the results. Equality runs the superclass checks first and then compares the parts
 * element by element.
 */
package com.brilabex.navi.utils

import android.content.Context
import java.util.Arrays

class MultiFormattedString private constructor(private val formattedStrings: Array<out FormattedString>) :
    FormattedString() {

    override fun getFormattedString(context: Context): String {
        val formatted = StringBuilder()
        for (char in formattedStrings) {
            formatted.append(char.getFormattedString(context))
        }
        return formatted.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        val that = other as MultiFormattedString?

        return Arrays.equals(formattedStrings, that!!.formattedStrings)
    }

    override fun hashCode(): Int {
        // Combines the superclass hash with the content hash of the array, so hashing agrees with
        // the content-based equals.
        return 31 * super.hashCode() + Arrays.hashCode(formattedStrings)
    }


    companion object {

        @JvmStatic
        fun from(vararg data: FormattedString): MultiFormattedString {
            return MultiFormattedString(data)
        }
    }
}
