package com.brilabex.navi.utils.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.views.DividerFirstOffsetItemDecoration

/**
 * Finds first DividerFirstOffsetItemDecoration in the RecyclerView
 * and sets first item offset to it
 */
@BindingAdapter("first_item_offset")
fun setFirstItemOffset(view: RecyclerView, offset: Float) {
    var index = 0
    // Only the first matching decoration is updated. Later ones keep their current offset.
    while (index < view.itemDecorationCount) {
        val decoration = view.getItemDecorationAt(index++)
        if (decoration is DividerFirstOffsetItemDecoration) {
            // The float offset is truncated toward zero, so 12.7 becomes 12 px.
            decoration.setPxOfFirstOffset(offset.toInt())
            break
        }
    }
}
