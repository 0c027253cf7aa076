package cz.talriria.bor3.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public final class Util {

    private Util() {
    }

    /**
     * Styled text from HTML markup, e.g. "<b>No</b> card" gives "No card" with "No" in bold.
     */
    @SuppressWarnings("deprecation")
    public static Spanned spannedFromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * Null-safe equality: two nulls are equal, a null never equals a non-null.
     */
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
