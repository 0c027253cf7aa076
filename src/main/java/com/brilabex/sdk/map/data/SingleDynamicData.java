package com.brilabex.sdk.map.data;

/**
 * Simple implementation for changing value of {@code S} target object
 */
public abstract class SingleDynamicData<S, T> implements DynamicData<S> {
    /**
     * Current data value
     */
    T value;
}
