/*
 * Adapts a plain Kotlin function into an RxJava Consumer by forwarding each value.
 */
package com.brilabex.navi.settings.feedback

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {

	override fun accept(t: T) {
		function(t)
	}
}
