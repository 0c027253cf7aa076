/*
 * View type ids returned by getItemViewType; the two values must stay distinct.
 */
package com.brilabex.navi.managemaps.adapter

internal const val VIEW_TYPE_MAP = 0
internal const val VIEW_TYPE_TEXT = 1
