package com.brilabex.navi.utils.rx

/**
 * Receives the events of a stream; each call says whether a subscriber took the event at once.
 */
interface ObservableSignal<T> {
    fun onNext(value: T): Boolean
    fun onError(error: Throwable): Boolean
    fun onComplete(): Boolean
}
