/*
 * Adapts a Kotlin function to an RxJava Consumer, forwarding each value.
 */
package com.brilabex.navi.favorites.viewmodel

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T : Any>(private val function: (T) -> Unit) : Consumer<T> {

    override fun accept(t: T) {
        function.invoke(t)
    }
}
