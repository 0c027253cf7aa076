package com.brilabex.navi.managers

import com.brilabex.navi.utils.rx.ObservableSignal
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Observable

import java.util.concurrent.ConcurrentHashMap

object ActionResultManager {
    /**
     * Get reusable result signal for given request code. Use this method if the result might be requested on multiple instances.
     */
    fun <T> getResultSignalFor(requestCode: Int): ObservableSignal<T> {
        return getOrCreateSignal<T>(requestCode)
    }

    /**
     * Get observable which emits result for given request code. This method should be used if intended to receive
     * the result on one instance only.
     * The observable is removed from inner map when it terminates or its last observer is disposed, all subscribers
     * after this event will obtain a new instance.
     */
    fun <T> getResultObservableFor(requestCode: Int): Observable<T> {
        val signal = getOrCreateSignal<T>(requestCode)
        // Removing the entry on terminate means a completed or failed signal is never handed out
        // again; the next request creates a new one.
        return signal.doOnTerminate { signalsByRequestCode.remove(requestCode) }
            .doOnDispose {
                // Runs before this observer is removed, so a count of 1 means it is the last one;
                // the entry is dropped so later callers get a fresh signal.
                if (signal.getObserversCount() == 1) { // the last subscriber, which is being disposed
                    signalsByRequestCode.remove(requestCode)
                }
            }
    }

    private fun <T> getOrCreateSignal(requestCode: Int): SignalingObservable<T> {
        // The check and the insert are two separate map calls, so two threads asking for a new
        // code at once can each create a signal and one replaces the other.
        return if (signalsByRequestCode.containsKey(requestCode)) {
            @Suppress("UNCHECKED_CAST")
            signalsByRequestCode[requestCode] as SignalingObservable<T>
        } else {
            SignalingObservable<T>().also { signalsByRequestCode[requestCode] = it }
        }
    }
}

/**
 * Shared by every request code; values are cast to the caller's type without any check.
 */
private val signalsByRequestCode: MutableMap<Int, SignalingObservable<*>> = ConcurrentHashMap()
