/*
 * Returns the first saved row id; an empty list throws NoSuchElementException.
 */
package com.brilabex.navi.managers.persistance

internal object FirstIdSelector {
    fun firstId(ids: List<Long>): Long = ids.first()
}
