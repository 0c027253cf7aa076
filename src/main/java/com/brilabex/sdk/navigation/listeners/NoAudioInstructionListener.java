package com.brilabex.sdk.navigation.listeners;

import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.warnings.DirectionInfo;

/**
 * No audio instruction listener implementation.
 * <p>
 * Use this class, if you don't want to receive the audio instructions.
 */
public class NoAudioInstructionListener implements NavigationManager.AudioInstructionListener {
    /**
     * Ignores the instruction and returns true for every call, whatever the argument holds.
     */
    @Override
    public boolean onAudioInstruction(DirectionInfo directionInfo) {
        return true;
    }
}
