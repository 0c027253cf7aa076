package com.brilabex.navi.favorites

import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1

/*
 * Adapts a Kotlin function to an Rx Consumer.
 */
internal class Function1ConsumerAdapter(private val function: Function1<Any?, Any>) : Consumer<Any?> {
    /**
     * Same adaptation as Function1Consumer: the function's result is dropped.
     */
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
