/*
 * Holds a result code with an optional payload; Java callers may omit data.
 */
package com.brilabex.navi.freedrive

data class FreeDriveResult<T : Any> @JvmOverloads constructor(val resultCode: Int, val data: T? = null)
