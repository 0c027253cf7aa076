/*
 * Adapts a Kotlin function to an RxJava Consumer, discarding whatever the function returns.
 */
package com.brilabex.kit.cameraview.managers

import io.reactivex.functions.Consumer

private class Function1Consumer(private val function: (Any?) -> Any) : Consumer<Any?> {

    override fun accept(t: Any?) {
        function(t)
    }
}
