/*
 * Parcelable base with a validity flag, true by default, that subclasses may clear.
 */
package com.brilabex.sdk;

import android.os.Parcelable;

public abstract class BaseNativeParcelable implements Parcelable {
    protected boolean mIsValidParcelable = true;

    public boolean isValidParcelable() {
        return mIsValidParcelable;
    }

}
