package com.brilabex.navi.interfaces;

/**
 * Told each time the user touches the screen.
 */
public interface UserInteractionListener {
    void onUserInteraction();
}
