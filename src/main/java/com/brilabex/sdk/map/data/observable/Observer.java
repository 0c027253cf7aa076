package com.brilabex.sdk.map.data.observable;

import java.util.Observable;

/**
 * <p>A class can implement the <code>Observer</code> interface when it
 * wants to be informed about data changes.</p>
 *
 * @param <T> type of data changes.
 */
public interface Observer<T> extends java.util.Observer {

    /**
     * This method is called whenever the observed object is changed. An
     * application calls an <tt>Observable</tt> object's
     * <code>notifyObservers</code> method to have all the object's
     * observers notified of the change.
     *
     * @param param    the arguments connected with the change.
     * @param observable   the observable object.
     */
    void update(T param, Observable observable);

    /**
     * Bridges java.util.Observer to the typed callback; the cast is unchecked, so a value of
     * another type surfaces as a ClassCastException inside the implementer's update.
     */
    @Override
    default void update(Observable o, Object arg) {
        //noinspection unchecked
        update((T) arg, o);
    }
}
