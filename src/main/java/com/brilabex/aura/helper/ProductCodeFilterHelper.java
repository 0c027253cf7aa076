package com.brilabex.aura.helper;

public final class ProductCodeFilterHelper {

    /**
     * Calculate if dash should be appended
     *
     * @param count of length
     * @return true/false whatever should dash be appended or not
     */
    private static boolean shouldBeDashAppended(int count) {
        // True only for counts 4, 9 and 14, giving groups of five characters, the fifth being the
        // dash, with no dash after the last group.
        return count % 5 == 4 && count < 19;
    }

    /**
     * Calculate if dash should be prepended
     *
     * @param source of character
     * @param count of length
     * @return true/false whatever should dash be prepend or not
     */
    private static boolean shouldBeDashPrepended(CharSequence source, int count) {
        // True for counts 5, 10, 15, 20 and so on unless the input already starts with a dash. The
        // source must not be empty at these counts, since charAt(0) would throw.
        return count % 5 == 0 && source.charAt(0) != '-';
    }

    /**
     * Check the count of length and setup string with or without dash
     *
     * @param count of length
     * @param maxLength maximum length which is allowed
     * @param source of character
     * @return null if string should not be changed, empty string if maxLength reached and dash if
     * it should be added
     */
    public static String setupDash(int count, int maxLength, CharSequence source) {
        // Once count passes maxLength an empty string is returned, so no further characters are
        // accepted.
        if (count > maxLength) {
            return "";
        } else if (shouldBeDashAppended(count)) {
            return source + "-";
        } else if (shouldBeDashPrepended(source, count)) {
            return "-" + source;
        }
        return null;
    }
}
