package com.brilabex.navi.views.helper

import androidx.recyclerview.widget.GridLayoutManager

import com.brilabex.navi.quickmenu.items.ActionMenuItem

/**
 * Span sizes of an action menu's grid, worked out from the items the menu shows.
 */
abstract class SpanLookup : GridLayoutManager.SpanSizeLookup() {

    protected var menuItems: List<ActionMenuItem<*, *>> = emptyList()
        private set

    fun setItems(items: Collection<ActionMenuItem<*, *>>) {
        menuItems = items.toList()
        invalidateSpanIndexCache()
    }
}
