/*
 * Data-binding adapters that copy layout attributes onto the behavior attached to a bottom sheet
 * view. The bottom_sheet_ attributes target the material BottomSheetBehavior. The
 * anchored_bottom_sheet_ attributes target AnchoredBottomSheetBehavior, which adds an anchor point
 * and a skip-anchor flag. Each adapter looks the behavior up again, so the view must already carry
 * the matching behavior.
 */
package com.brilabex.navi.utils.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brilabex.navi.views.behaviors.AnchoredBottomSheetBehavior
import com.brilabex.navi.views.behaviors.BaseBottomSheetBehavior

@BindingAdapter("bottom_sheet_hideable")
fun setHideable(view: View, hideable: Boolean) {
    // from throws IllegalArgumentException when the view is not a CoordinatorLayout child or has
    // no BottomSheetBehavior.
    val bottomSheetBehavior = BottomSheetBehavior.from(view)
    bottomSheetBehavior.isHideable = hideable
}

@BindingAdapter("bottom_sheet_callback")
fun setBottomSheetCallback(view: View, callback: BottomSheetBehavior.BottomSheetCallback) {
    val bottomSheetBehavior = BottomSheetBehavior.from(view)
    // This setter replaces any callback registered earlier instead of adding another one.
    bottomSheetBehavior.setBottomSheetCallback(callback)
}

@BindingAdapter("bottom_sheet_peekHeight")
fun setPeekHeight(view: View, peekHeight: Int) {
    val bottomSheetBehavior = BottomSheetBehavior.from(view)
    // The value is in pixels; PEEK_HEIGHT_AUTO lets the behavior compute it.
    bottomSheetBehavior.peekHeight = peekHeight
}

@BindingAdapter("bottom_sheet_state")
fun setState(view: View, state: Int) {
    val bottomSheetBehavior = BottomSheetBehavior.from(view)
    // Expects a BottomSheetBehavior STATE_ constant, such as STATE_EXPANDED or STATE_COLLAPSED.
    bottomSheetBehavior.state = state
}

@BindingAdapter("anchored_bottom_sheet_hideable")
fun setAnchoredHideable(view: View, hideable: Boolean) {
    // The same setters as above, applied to AnchoredBottomSheetBehavior instead.
    val bottomSheetBehavior = AnchoredBottomSheetBehavior.from(view)
    bottomSheetBehavior.isHideable = hideable
}

@BindingAdapter("anchored_bottom_sheet_callback")
fun setAnchoredBottomSheetCallback(view: View, callback: BaseBottomSheetBehavior.BottomSheetCallback) {
    val bottomSheetBehavior = AnchoredBottomSheetBehavior.from(view)
    bottomSheetBehavior.setBottomSheetCallback(callback)
}

@BindingAdapter("anchored_bottom_sheet_peekHeight")
fun setAnchoredPeekHeight(view: View, peekHeight: Int) {
    val bottomSheetBehavior = AnchoredBottomSheetBehavior.from(view)
    bottomSheetBehavior.peekHeight = peekHeight
}

@BindingAdapter("anchored_bottom_sheet_state")
fun setAnchoredState(view: View, state: Int) {
    val bottomSheetBehavior = AnchoredBottomSheetBehavior.from(view)
    bottomSheetBehavior.state = state
}

@BindingAdapter("anchored_bottom_sheet_anchorPoint")
fun setAnchorPoint(view: View, anchorPoint: Int) {
    val bottomSheetBehavior = AnchoredBottomSheetBehavior.from(view)
    bottomSheetBehavior.anchorPoint = anchorPoint
}

@BindingAdapter("anchored_bottom_sheet_skip_anchor")
fun setSkipAnchor(view: View, skip: Boolean) {
    val bottomSheetBehavior = AnchoredBottomSheetBehavior.from(view)
    bottomSheetBehavior.skipAnchor = skip
}
