package com.brilabex.sdk.map.data.observable;

import androidx.annotation.RestrictTo;

import java.util.Observable;

/**
 * An abstraction for observing map changes.
 * The generic type represents the type of map change.
 * @param <T> Generic type of data change.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MapObservable<T> extends Observable {

    /**
     * Same pattern as CameraObservable: setChanged must precede notifyObservers or observers are
     * never called.
     */
    synchronized public void setNext(T value) {
        setChanged();
        notifyObservers(value);
    }
}
