/*
 * Base for quick menu entries that recompute the current route for another transport mode;
 * childIndex records whether a recompute is running, and onAction starts one only when none is.
 */
package com.brilabex.navi.quickmenu.items.switchto

import androidx.annotation.CallSuper

import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.viewmodel.QuickMenuViewModel
import com.brilabex.sdk.route.RoutingOptions

abstract class SwitchToNavigateQuickMenuItem : QuickMenuItem() {

    @RoutingOptions.TransportMode
    abstract val transportMode: Int

    override val clickState: Int = 1

    /**
     * Sets childIndex to 1 while computing and to 0 when idle; until it is reset to 0, every click
     * is ignored.
     */
    fun setComputing(isComputing: Boolean) {
        childIndex = if (isComputing) 1 else 0
    }

    /**
     * Subclasses that override this must call super, or their clicks never request the recompute.
     */
    @CallSuper
    override fun onAction(viewModel: QuickMenuViewModel) {
        // child index 0 means no recompute is in progress
        if (childIndex == 0) {
            // Passes this item along with the subclass's transport mode.
            viewModel.recomputeRouteForMode(transportMode, this)
        }
    }

}
