/*
 * Binding adapter that sets an AnchoredBottomSheetBehavior's anchor from a fraction of the parent
 * height left after the toolbar padding, once at bind time and again on each layout change that
 * resizes that usable height.
 */
package com.brilabex.navi.utils

import android.view.View

import androidx.databinding.BindingAdapter

import com.brilabex.navi.R
import com.brilabex.navi.views.behaviors.AnchoredBottomSheetBehavior

@BindingAdapter("toolbar_aware_bottom_sheet_anchorHeightFraction")
fun setAnchorPoint(view: View, anchorHeightFraction: Float) {
    val context = view.context
    val toolbarHeight = context.resources.getDimensionPixelSize(R.dimen.toolbarPaddingTop)

    view.getParent()?.let { parent ->
        if (parent is View) {
            // recompute the anchor whenever the usable parent height changes
            parent.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
                val oldHeight = oldBottom.minus(oldTop.plus(toolbarHeight))
                val newHeight = bottom - (top + toolbarHeight)
                // Layout passes that move the parent without resizing it leave the anchor
                // untouched.
                if (newHeight != oldHeight) {
                    // Example: usable height 900, fraction 0.5 and toolbar padding 100 give offset
                    // 450 and anchor 900 - 450 + 100 = 550.
                    val offset = (newHeight * anchorHeightFraction).toInt()
                    val behavior = AnchoredBottomSheetBehavior.from(view)
                    behavior.setAnchorPoint(newHeight.minus(offset).plus(toolbarHeight))
                }
            }
            val offset = ((parent.height - toolbarHeight) * anchorHeightFraction).toInt()
            val behavior = AnchoredBottomSheetBehavior.from(view)
            behavior.setAnchorPoint(parent.height - offset + toolbarHeight)
        }
    }
}
