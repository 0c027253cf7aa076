/*
 * Wraps one string as a Realm object. Equality and hash code follow the wrapped value, with two
 * nulls equal and a null hashing to 0.
 */
package com.brilabex.aura.utils;

import io.realm.RealmObject;

public class RealmString extends RealmObject {

    private String mString;

    /**
     * Realm requires a public no-argument constructor.
     */
    public RealmString() {
    }

    public RealmString(String s) {
        mString = s;
    }

    @Override
    public String toString() {
        // May return null.
        return mString;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;

        if ((o == null) || (getClass() != o.getClass()))
            return false;

        RealmString that = (RealmString) o;
        return mString != null ? mString.equals(that.mString) : that.mString == null;

    }

    @Override
    public int hashCode()
    {
        return mString != null ? mString.hashCode() : 0;
    }
}
