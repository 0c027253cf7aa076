/*
 * Quick-menu entry that ends real-view navigation: it shows the stop label with the start entry's
 * icon and, when chosen, calls closeRealViewNavigation on the view model.
 */
package com.brilabex.kit.realviewnavigation.quickmenu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.realviewnavigation.R
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.viewmodel.QuickMenuViewModel

class RealViewNavigationStopQuickMenuItem : QuickMenuItem() {

	@get:StringRes
	override val titleResId: Int = R.string.stop

	@get:DrawableRes
	override var iconResId: Int = R.drawable.ic_real_view_navigation

	override fun onAction(viewModel: QuickMenuViewModel) {
		viewModel.closeRealViewNavigation()
	}
}
