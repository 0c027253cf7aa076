/*
 * Pairs a result code with optional typed data, which is null when omitted.
 */
package com.brilabex.navi.search

data class SearchResult<T> @JvmOverloads constructor(
		val resultCode: Int,
		val data: T? = null
)
