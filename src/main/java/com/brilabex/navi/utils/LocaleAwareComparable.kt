/*
 * Sorts a mutable list in place by lowercased, trimmed localized names using a Collator. Items are
 * grouped by name, so items with equal names keep their original relative order when they are
 * taken back out front first.
 */
package com.brilabex.navi.utils

import java.text.Collator

interface LocaleAwareComparable {
    val localizedName: String
}

fun <T : LocaleAwareComparable> MutableList<T>.localeAwareSort(collator: Collator) {
    val sortedMap = mutableMapOf<String, MutableList<T>>()
    val listToSort = mutableListOf<String>()
    this.forEachIndexed { index, comparable ->
        val name = comparable.localizedName.toLowerCase().trim()
        listToSort.add(index, name)
        sortedMap.getOrPut(name) { mutableListOf() }.add(comparable)
    }

    listToSort.sortWith(collator)

    this.clear()
    listToSort.forEach { nameToAdd ->
        sortedMap[nameToAdd]?.removeAt(0)?.let(this::add)
    }
}
