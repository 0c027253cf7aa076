package com.brilabex.navi.utils.rx

import io.reactivex.observers.DisposableObserver

/**
 * Forwards each event of a subscribed Observable to the wrapped signal; instances are built only
 * through of().
 */
class SignallingObserver<T> private constructor(val signal: ObservableSignal<T>) : DisposableObserver<T>() {
    override fun onNext(value: T) {
        signal.onNext(value)
    }

    override fun onError(error: Throwable) {
        signal.onError(error)
    }

    override fun onComplete() {
        signal.onComplete()
    }

    companion object {
        @JvmStatic
        fun <T> of(signal: ObservableSignal<T>): SignallingObserver<T> = SignallingObserver(signal)
    }
}
