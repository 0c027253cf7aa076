/*
 * Exposes a function value that logs any throwable through Timber.
 */
package com.brilabex.navi.settings.feedback

import timber.log.Timber

internal object ErrorLogFunction {

	val instance: (Throwable) -> Unit = this::logError

	private fun logError(e: Throwable) {
		Timber.e(e)
	}
}
