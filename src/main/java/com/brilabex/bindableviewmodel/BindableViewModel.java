/*
 * A ViewModel that supplies the property-change registry required by BaseObservableInterface,
 * creating it through newRegistryInstance on first request so concurrent callers get one shared
 * registry.
 */
package com.brilabex.bindableviewmodel;

import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

public class BindableViewModel extends ViewModel implements BaseObservableInterface {

    private transient PropertyChangeRegistry registry;

    @Override
    public PropertyChangeRegistry getRegistry() {
        // The null check and the assignment both sit under the instance lock, so two threads can't
        // each create a registry.
        synchronized (this) {
            if (registry == null) {
                registry = newRegistryInstance();
            }
            return registry;
        }
    }
}
