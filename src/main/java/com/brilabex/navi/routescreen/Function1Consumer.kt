/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, ignoring its result.
 */
package com.brilabex.navi.routescreen

import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1

internal class Function1Consumer(private val function: Function1<Any, Any>) : Consumer<Any> {

    override fun accept(t: Any) {
        function.invoke(t)
    }
}
