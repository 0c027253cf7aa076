/*
 * Lazily creates one shared instance using double-checked locking on a volatile field.
 */
package com.brilabex.navi.utils

open class SingletonHolder<out T> {
    @Volatile
    private var instance: T? = null

    fun getInstance(creator: () -> @UnsafeVariance T): T = instance ?: synchronized(this) {
        instance ?: creator().also { instance = it }
    }
}
