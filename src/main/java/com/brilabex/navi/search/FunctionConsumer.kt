/*
 * Adapts a Kotlin function to an RxJava Consumer, discarding the function's return value.
 */
package com.brilabex.navi.search

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val callback: (Any?) -> Any?)
        : Consumer<Any?> {

    override fun accept(consumable: Any?) {
        callback.invoke(consumable)
    }
}
