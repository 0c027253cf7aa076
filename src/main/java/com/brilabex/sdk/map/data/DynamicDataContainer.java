package com.brilabex.sdk.map.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * General class for storing specific data generically.
 *
 * @param <S> Source data type.
 * @param <T> Data value type.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class DynamicDataContainer<S, T> {

    /**
     * Stays null until setData is called.
     */
    @Nullable
    T dataValue;

    /**
     * Prepares data from source and sets them to internal storage.
     *
     * @param source Data source for a value.
     */
    public final void setData(@NonNull S source) {
        // Replaces any earlier value; the result of obtainData is stored as is, and may be null,
        // as dataValue is marked Nullable.
        dataValue = obtainData(source);
    }

    /**
     * Method for obtaining data of type T from source data.
     *
     * @param source Data source for a value.
     * @return Data value of type T.
     */
    protected abstract T obtainData(@NonNull S source);

}
