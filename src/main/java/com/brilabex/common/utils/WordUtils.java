package com.brilabex.common.utils;

/**
 * String utilities.
 */
public final class WordUtils {

    /**
     * Capitalizes all the whitespace separated words in a String.
     * Only the first letter of each word is changed.
     *
     * <P>Whitespace is defined by
     * {@link Character#isWhitespace(char)}.
     * A <code>null</code> input String returns <code>null</code>.
     * Capitalization uses the Unicode title case, normally equivalent to
     * upper case.</p>
     *
     * <pre>
     * WordUtils.capitalize(null)        = null
     * WordUtils.capitalize("i am FINE") = "I Am FINE"
     * </pre>
     *
     * @param str  the String to capitalize, may be null
     * @return capitalized String, <code>null</code> if null String input
     */
    public static String capitalize(final String str) {
        return capitalize(str, (char[]) null);
    }

    /**
     * <p>Capitalizes all the delimiter separated words in a String.
     * Only the first letter of each word is changed.</p>
     *
     * <p>The delimiters represent a set of characters understood to separate words.
     * The first string character and the first non-delimiter character after a
     * delimiter will be capitalized. </p>
     *
     * <p>A <code>null</code> input String returns <code>null</code>.
     * Capitalization uses the Unicode title case, normally equivalent to
     * upper case.</p>
     *
     * <pre>
     * WordUtils.capitalize(null, *)            = null
     * WordUtils.capitalize("", *)              = ""
     * WordUtils.capitalize(*, new char[0])     = *
     * WordUtils.capitalize("i am fine", null)  = "I Am Fine"
     * WordUtils.capitalize("i aM.fine", {'.'}) = "I aM.Fine"
     * </pre>
     *
     * @param str  the String to capitalize, may be null
     * @param delimiters  set of characters to determine capitalization, null means whitespace
     * @return capitalized String, <code>null</code> if null String input
     */
    public static String capitalize(final String str, final char... delimiters) {
        // The value -1 marks a null array, meaning whitespace; 0 marks an explicitly empty array,
        // which changes nothing.
        final int delimLen = delimiters == null ? -1 : delimiters.length;
        // Null, empty and no-delimiter inputs are returned as the same instance, not a copy.
        if (str == null || str.length() == 0 || delimLen == 0) {
            return str;
        }
        final char[] buffer = str.toCharArray();
        // Starts true so the first character is capitalized unless it is itself a delimiter.
        boolean capitalizeNext = true;
        for (int i = 0; i < buffer.length; i++) {
            final char ch = buffer[i];
            // Consecutive delimiters keep the flag set; only the first non-delimiter after them
            // changes.
            if (isDelimiter(ch, delimiters)) {
                capitalizeNext = true;
            } else if (capitalizeNext) {
                // Title case differs from upper case for some combined characters; other letters
                // of the word are untouched, so "FINE" stays "FINE".
                buffer[i] = Character.toTitleCase(ch);
                capitalizeNext = false;
            }
        }
        return new String(buffer);
    }

    /**
     * Checks whether a char is one of the delimiters.
     *
     * A null delimiter array means whitespace.
     *
     * @param ch the char to check
     * @param delimiters the delimiters, may be null
     */
    private static boolean isDelimiter(char ch, char[] delimiters) {
        // A null array means any Character.isWhitespace character separates words.
        if (delimiters == null) {
            return Character.isWhitespace(ch);
        }
        for (char delimiter : delimiters) {
            if (ch == delimiter) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null argument gives the text "null" wrapped in quotes.
     */
    public static CharSequence quoteString(CharSequence toQuote) {
        return "\"" + toQuote + "\"";
    }
}
