/*
 * Pairs a result code with optional data, which defaults to null.
 */
package com.brilabex.navi.favorites

data class FavoritesResult<T> @JvmOverloads constructor(val resultCode: Int, val data: T? = null)
