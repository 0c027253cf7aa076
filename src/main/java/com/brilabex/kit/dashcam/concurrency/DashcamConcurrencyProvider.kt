/*
 * Declares a check for whether dashcam may run, and a conflict handler.
 */
package com.brilabex.kit.dashcam.concurrency

interface DashcamConcurrencyProvider {

    fun canRunDashcam() : Boolean

    fun handleDashcamConcurrencyConflict()
}
