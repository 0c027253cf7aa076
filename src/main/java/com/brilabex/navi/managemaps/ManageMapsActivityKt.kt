/*
 * Shared keys for ManageMapsActivity: the intent extra name and the fragment tag.
 */
package com.brilabex.navi.managemaps

internal const val EXTRA_SHOW_CONTINENTS = "EXTRA_SHOW_CONTINENTS"
internal const val MangeMapsFragmentTag = "manage_maps_fragment_tag"
