/*
 * Turns a one-argument Kotlin function into an RxJava Consumer; whatever the function returns is
 * dropped.
 */
package com.brilabex.navi.map.viewmodel

import io.reactivex.functions.Consumer

import kotlin.jvm.functions.Function1

internal class Function1ValueConsumer(
    private val function: Function1<Any?, Any>
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
