package com.brilabex.navi.utils.rx

/**
 * Receives the result of a single-valued source, either a value or an error.
 */
interface SingleSignal<T> {
    /**
     * Returns a Boolean that callers here ignore.
     */
    fun onSuccess(value: T): Boolean
    /**
     * Counterpart of onSuccess for a failed source.
     */
    fun onError(error: Throwable): Boolean
}
