package com.brilabex.sdk.map.data.observable;

import androidx.annotation.RestrictTo;

import java.util.Observable;

/**
 * Class for observing camera changes.
 *
 * @param <T> Generic type of data change.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CameraObservable<T> extends Observable {
    /**
     * Notify observers about camera change.
     *
     * @param value Type of data change.
     */
    synchronized public void setNext(T value) {
        // java.util.Observable ignores notifyObservers unless setChanged was called first, so this
        // order is required; notification clears the flag again.
        setChanged();
        notifyObservers(value);
    }
}
