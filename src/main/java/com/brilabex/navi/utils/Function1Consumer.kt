/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, discarding its result.
 */
package com.brilabex.navi.utils

import io.reactivex.functions.Consumer

internal class Function1Consumer(private val function: Function1<Any?, Any?>) : Consumer<Any?> {

    override fun accept(pk: Any?) {
        function.invoke(pk)
    }
}
