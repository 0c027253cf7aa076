/*
 * Singleton notification-center add-on entry that supplies the real-view navigation icon and its
 * title string resource.
 */
package com.brilabex.kit.realviewnavigation.notificationcenter

import androidx.annotation.StringRes

import com.brilabex.kit.notificationcenter.items.AddonItem
import com.brilabex.kit.realviewnavigation.R

object RealViewNavigationItem : AddonItem(0, R.drawable.ic_real_view_navigation) {

	@StringRes
	override fun getTitleValue(): Int = R.string.notification_center_rvn_text
}
