package com.brilabex.kit.dashcam.managers

/**
 * Manager which creates and attaches the dashcam fragment to the supplied container.
 */
interface DashcamFragmentManager {

    /**
     * Opens the dashcam window, maximizing it.
     */
    fun openDashcam() = openDashcam(true)

    /**
     * Opens the dashcam window.
     * Creates the fragment if it does not exist in the container and attaches it.
     * @param maximize determines whether the dashcam fragment should be maximized/visible after opening
     */
    fun openDashcam(maximize: Boolean)

    /**
     * Starts the dashcam fragment if education has been finished
     * and [DashcamSettingsManager.isAutomaticRecordingEnabled] returns true.
     */
    fun autostartDashcam()

}
