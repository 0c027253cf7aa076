package com.brilabex.navi.navigation;

import com.brilabex.sdk.navigation.NavigationManager;

/**
 * Holds at most one audio warning and one audio instruction listener; setting replaces, removing
 * takes no argument.
 */
public interface SoundsClient {

	/**
	 * Sets specified {@link NavigationManager.AudioWarningListener}
	 *
	 * @param audioWarningListener {@link NavigationManager.AudioWarningListener}
	 */
	void setAudioWarningListener(NavigationManager.AudioWarningListener audioWarningListener);

	/**
	 * Removes {@link NavigationManager.AudioWarningListener}
	 */
	void removeAudioWarningListener();

	/**
	 * Sets specified {@link NavigationManager.AudioInstructionListener}
	 *
	 * @param audioInstructionListener {@link NavigationManager.AudioInstructionListener}
	 */
	void setAudioInstructionListener(NavigationManager.AudioInstructionListener audioInstructionListener);

	/**
	 * Removes {@link NavigationManager.AudioInstructionListener}
	 */
	void removeAudioInstructionListener();
}
