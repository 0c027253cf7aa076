package com.brilabex.navi.utils.rx

import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.Notification

/**
 * A Maybe fed by hand, with the same rules as [SignalingSingle].
 */
open class SignalingMaybe<T> : Maybe<T>() {

    private val core = SignalCore<MaybeObserver<in T>, Notification<T>>(true) { observer, event ->
        when {
            event.isOnNext -> observer.onSuccess(event.value!!)
            event.isOnError -> observer.onError(event.error!!)
            else -> observer.onComplete()
        }
        true
    }

    override fun subscribeActual(observer: MaybeObserver<in T>) = core.subscribe(observer) { observer.onSubscribe(it) }

    fun onSuccess(value: T) = core.emit(Notification.createOnNext<T>(value))

    fun onError(error: Throwable) = core.emit(Notification.createOnError(error))

    fun onComplete() = core.emit(Notification.createOnComplete())

    fun hasObservers() = core.count > 0
}
