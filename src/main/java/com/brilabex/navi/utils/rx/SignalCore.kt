package com.brilabex.navi.utils.rx

import io.reactivex.disposables.Disposable

/**
 * Shared by the signals: events sent while nobody subscribes wait, in order, for the next
 * subscriber; events sent while someone subscribes go to every current subscriber.
 *
 * [deliver] hands one event to one subscriber and says whether that subscriber is done with it.
 */
internal class SignalCore<O, E>(private val terminatesOnEach: Boolean, private val deliver: (O, E) -> Boolean) {

    private val subscribers = mutableListOf<Subscription>()
    private val pending = ArrayDeque<E>()

    val count: Int @Synchronized get() = subscribers.size

    @Synchronized
    fun subscribe(observer: O, onSubscribe: (Disposable) -> Unit) {
        val subscription = Subscription(observer)
        onSubscribe(subscription)
        if (subscription.isDisposed) return
        subscribers.add(subscription)
        while (pending.isNotEmpty() && !subscription.isDisposed) {
            if (send(subscription, pending.removeFirst())) break
        }
    }

    /**
     * @return false when nobody subscribes and the event waits
     */
    @Synchronized
    fun emit(event: E): Boolean {
        if (subscribers.isEmpty()) {
            pending.addLast(event)
            return false
        }
        subscribers.toList().forEach { send(it, event) }
        return true
    }

    private fun send(subscription: Subscription, event: E): Boolean {
        val done = deliver(subscription.observer, event) || terminatesOnEach
        if (done) subscription.dispose()
        return done
    }

    private inner class Subscription(val observer: O) : Disposable {
        @Volatile
        private var disposed = false

        override fun dispose() {
            disposed = true
            synchronized(this@SignalCore) { subscribers.remove(this) }
        }

        override fun isDisposed() = disposed
    }
}
