/*
 * Wraps a Kotlin function as an RxJava Consumer for subscribe callbacks.
 */
package com.brilabex.kit.signin.viewmodel

import io.reactivex.functions.Consumer

internal class ActionConsumer<T : Any>(private val action: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        action.invoke(t)
    }
}
