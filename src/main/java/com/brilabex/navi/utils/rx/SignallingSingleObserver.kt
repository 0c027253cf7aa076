/*
 * Adapts a Single's outcome onto a SignalingSingle: success values and errors are forwarded
 * unchanged to the wrapped signal, and the private constructor forces creation through of().
 */
package com.brilabex.navi.utils.rx

import io.reactivex.observers.DisposableSingleObserver

class SignallingSingleObserver<T> private constructor(val signal: SignalingSingle<T>) : DisposableSingleObserver<T>() {
    override fun onSuccess(value: T) {
        signal.onSuccess(value)
    }

    override fun onError(error: Throwable) {
        signal.onError(error)
    }

    companion object {
        @JvmStatic
        fun <T> of(signal: SignalingSingle<T>): SignallingSingleObserver<T> = SignallingSingleObserver(signal)
    }
}
