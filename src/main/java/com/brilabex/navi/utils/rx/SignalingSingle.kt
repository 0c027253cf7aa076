package com.brilabex.navi.utils.rx

import io.reactivex.Notification
import io.reactivex.Single
import io.reactivex.SingleObserver

/**
 * A Single fed by hand: each result goes to the subscribers of its moment, or, sent while nobody
 * subscribes, to the next subscriber.
 */
open class SignalingSingle<T> : Single<T>(), SingleSignal<T> {

    private val core = SignalCore<SingleObserver<in T>, Notification<T>>(true) { observer, event ->
        if (event.isOnNext) observer.onSuccess(event.value!!) else observer.onError(event.error!!)
        true
    }

    override fun subscribeActual(observer: SingleObserver<in T>) = core.subscribe(observer) { observer.onSubscribe(it) }

    override fun onSuccess(value: T) = core.emit(Notification.createOnNext<T>(value))

    override fun onError(error: Throwable) = core.emit(Notification.createOnError(error))

    fun hasObservers() = core.count > 0
}
