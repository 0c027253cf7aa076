package com.brilabex.navi.favorites

import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1

/*
 * Adapts a Kotlin function to an Rx Consumer.
 */
internal class Function1Consumer(private val function: Function1<Any?, Any>) : Consumer<Any?> {
    /**
     * Whatever the function returns is discarded, because a consumer returns nothing.
     */
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
