/*
 * Shared constants: the map entry argument key and the replacement fragment tag.
 */
package com.brilabex.navi.frw

internal const val ARGUMENT_KEY_MAP_ENTRY = "ARGUMENT_KEY_MAP_ENTRY"
internal const val FRAGMENT_TAG = "fragment_frw_continents_tag"
