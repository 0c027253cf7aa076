/*
 * Uncaught-exception handler contract that installs itself through register.
 */
package com.brilabex.navi.utils.exceptions

interface ExceptionHandler : Thread.UncaughtExceptionHandler {

    /**
     * Registers the handler.
     */
    fun register()
}
