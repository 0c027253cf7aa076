/*
 * Joins strings with a separator and skips null or empty pieces. Each piece can stop the separator
 * from going before itself. It can also stop the separator that would follow it, through a flag
 * that is kept until the next non-empty piece arrives.
 */
package com.brilabex.aura.utils;

import android.text.TextUtils;

public class BrilabexStringJoiner {

    private final StringBuilder mStringBuilder = new StringBuilder();
    private final String mSeparator;
    /**
     * Records whether the last non-empty piece allowed a separator after it. Only a later
     * non-empty append reads it, and that append can only come after at least one piece is in the
     * builder.
     */
    private boolean mAllowAppendSeparator = true;

    public BrilabexStringJoiner(String separator) {
        mSeparator = separator;
    }

    public BrilabexStringJoiner append(String string) {
        return append(string, true);
    }

    public BrilabexStringJoiner append(String string, boolean allowPrependSeparator) {
        return append(string, allowPrependSeparator, true, mSeparator);
    }

    public BrilabexStringJoiner append(String string,
                                    boolean allowPrependSeparator,
                                    boolean allowAppendSeparator,
                                    String separator) {
        // Null and empty pieces change neither the text nor the flag. For example, appending "a",
        // "" and then "b" with ", " gives "a, b".
        if (!TextUtils.isEmpty(string)) {
            if (mStringBuilder.length() > 0
                    && allowPrependSeparator
                    && mAllowAppendSeparator) {
                // The separator passed to this call is used here, so the four-argument form can
                // override the one given to the constructor for this gap only.
                mStringBuilder.append(separator);
            }
            // Only the next non-empty append reads this flag. For example, if "a" is appended with
            // allowAppendSeparator false, a following "b" gives "ab".
            mAllowAppendSeparator = allowAppendSeparator;
            mStringBuilder.append(string);
        }
        return this;
    }

    @Override
    public String toString() {
        return mStringBuilder.toString();
    }
}
