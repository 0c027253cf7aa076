package com.brilabex.bindableviewmodel;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

/**
 * Data-binding Observable whose callbacks live in a registry the implementing class holds, so a
 * class that already extends another base class (a ViewModel) can still be observed by bindings.
 */
public interface BaseObservableInterface extends Observable {

    PropertyChangeRegistry getRegistry();

    default PropertyChangeRegistry newRegistryInstance() {
        return new PropertyChangeRegistry();
    }

    @Override
    default void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        getRegistry().add(callback);
    }

    @Override
    default void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        getRegistry().remove(callback);
    }

    /**
     * Tells every binding that all properties of this object changed (field id 0, BR._all).
     */
    default void notifyChange() {
        getRegistry().notifyCallbacks(this, 0, null);
    }

    default void notifyPropertyChanged(int fieldId) {
        getRegistry().notifyCallbacks(this, fieldId, null);
    }
}
