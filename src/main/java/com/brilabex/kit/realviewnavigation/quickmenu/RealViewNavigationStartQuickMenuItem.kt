/*
 * Quick-menu entry that starts real-view navigation: it supplies a title and icon, carries a lock
 * flag given by its creator, and on action passes itself to the view model's
 * openRealViewNavigation.
 */
package com.brilabex.kit.realviewnavigation.quickmenu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.realviewnavigation.R
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.viewmodel.QuickMenuViewModel

class RealViewNavigationStartQuickMenuItem(override var isAddonLocked: Boolean) : QuickMenuItem() {

	@get:StringRes
	override val titleResId: Int = R.string.real_view_navigation

	@get:DrawableRes
	override var iconResId: Int = R.drawable.ic_real_view_navigation

	override fun onAction(viewModel: QuickMenuViewModel) {
		viewModel.openRealViewNavigation(this)
	}
}
