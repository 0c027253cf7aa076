package com.brilabex.navi.utils.rx

import io.reactivex.Completable
import io.reactivex.CompletableObserver

/**
 * A Completable fed by hand, with the same rules as [SignalingSingle].
 */
open class SignalingCompletable : Completable() {

    private val core = SignalCore<CompletableObserver, Throwable?>(true) { observer, error ->
        if (error == null) observer.onComplete() else observer.onError(error)
        true
    }

    override fun subscribeActual(observer: CompletableObserver) = core.subscribe(observer) { observer.onSubscribe(it) }

    fun onComplete() = core.emit(null)

    fun onError(error: Throwable) = core.emit(error)

    fun hasObservers() = core.count > 0
}
