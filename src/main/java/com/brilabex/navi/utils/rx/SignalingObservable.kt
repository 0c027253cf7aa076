package com.brilabex.navi.utils.rx

import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.Observer

/**
 * An Observable fed by hand. Values sent while nobody subscribes are kept and go to the next
 * subscriber; once sent they are gone, so each value reaches the subscribers of its moment.
 */
open class SignalingObservable<T> : Observable<T>(), ObservableSignal<T> {

    private val core = SignalCore<Observer<in T>, Notification<T>>(false) { observer, event ->
        when {
            event.isOnNext -> { observer.onNext(event.value!!); false }
            event.isOnError -> { observer.onError(event.error!!); true }
            else -> { observer.onComplete(); true }
        }
    }

    override fun subscribeActual(observer: Observer<in T>) = core.subscribe(observer) { observer.onSubscribe(it) }

    override fun onNext(value: T) = core.emit(Notification.createOnNext<T>(value))

    override fun onError(error: Throwable) = core.emit(Notification.createOnError(error))

    override fun onComplete() = core.emit(Notification.createOnComplete())

    fun hasObservers() = core.count > 0

    fun getObserversCount() = core.count
}
