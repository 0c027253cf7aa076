/*
 * Fans each reported user interaction out to its registered listeners, serving as both client and
 * controller. Listeners are kept in a synchronized list, newest first.
 */
package com.brilabex.navi.managers.userinteraction;

import androidx.annotation.NonNull;

import com.brilabex.navi.interfaces.UserInteractionListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class UserInteractionManager implements UserInteractionClient, UserInteractionController {
    @NonNull
    private final List<UserInteractionListener> listeners = Collections.synchronizedList(new LinkedList<>());

    @Override
    public void onUserInteraction() {
        // Dispatch iterates over a snapshot of the list, so a register or unregister during
        // dispatch does not disturb the iteration.
        for (UserInteractionListener listener : listeners.toArray(new UserInteractionListener[0])) {
            listener.onUserInteraction();
        }
    }

    @Override
    public void registerUserInteractionListener(UserInteractionListener userInteractionListener) {
        // Inserting at index 0 makes the newest listener run first. A listener registered twice
        // fires twice per interaction, and one unregister call removes only one of its copies.
        listeners.add(0, userInteractionListener);
    }

    @Override
    public void unregisterUserInteractionListener(UserInteractionListener userInteractionListener) {
        listeners.remove(userInteractionListener);
    }
}
