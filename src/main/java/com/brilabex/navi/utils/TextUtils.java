package com.brilabex.navi.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.search.HighlightedText;

import java.text.Normalizer;
import java.util.regex.Pattern;

public final class TextUtils {

    private static final Pattern DIACRITICS = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

    private TextUtils() {
    }

    /**
     * True for null and for the empty string.
     */
    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * True for null and for a formatted string with neither a string resource nor arguments.
     */
    public static boolean isEmpty(@Nullable FormattedString text) {
        return text == null || (text.getStringResource() == 0 && !text.hasStringData());
    }

    /**
     * Drops the accents, so "Žďár" becomes "Zdar".
     */
    @NonNull
    public static String stripAccents(@NonNull String text) {
        return DIACRITICS.matcher(Normalizer.normalize(text, Normalizer.Form.NFD)).replaceAll("");
    }

    /**
     * The one-character string of this character code, e.g. 66 gives "B".
     */
    @NonNull
    public static String stringFromIntAscii(int code) {
        return String.valueOf((char) code);
    }

    /**
     * True for null and for a highlighted text whose text is empty.
     */
    public static boolean isEmpty(@Nullable HighlightedText text) {
        return text == null || isEmpty(text.getText());
    }
}
