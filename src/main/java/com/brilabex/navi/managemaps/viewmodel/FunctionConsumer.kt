/*
 * Adapts a Kotlin function into an RxJava Consumer that forwards every value.
 */
package com.brilabex.navi.managemaps.viewmodel

import io.reactivex.functions.Consumer

private class FunctionConsumer(private val function: (Any?) -> Unit) : Consumer<Any> {

    override fun accept(t: Any?) = function(t)
}
