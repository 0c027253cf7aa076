/*
 * Pairs a result code with optional data, which defaults to null.
 */
package com.brilabex.navi.navigation

data class NavigationResult<T> @JvmOverloads constructor(
    val resultCode: Int,
    val data: T? = null
)
