/*
 * On register, keeps the current default handler and installs itself in its place. On an uncaught
 * exception, it marks the last session as not crash-free, then passes the exception to the kept
 * handler, if there was one.
 */
package com.brilabex.navi.utils.exceptions

import com.brilabex.kit.data.manager.PersistenceManager

open class ExceptionHandlerImpl(val persistenceManager: PersistenceManager) : ExceptionHandler {

    private var defaultExceptionHandler: Thread.UncaughtExceptionHandler? = null

    override fun register() {
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread?, e: Throwable?) {
        persistenceManager.setLastSessionCrashFree(false)
        defaultExceptionHandler?.uncaughtException(t, e)
    }
}
