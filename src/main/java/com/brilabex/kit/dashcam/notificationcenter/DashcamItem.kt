/*
 * Defines the dashcam entry of the notification center on top of AddonItem, using the dashcam
 * icon. It overrides the title, secondary icon, tint, animation and text colour resources.
 */
package com.brilabex.kit.dashcam.notificationcenter

import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.brilabex.kit.dashcam.R
import com.brilabex.kit.notificationcenter.items.AddonItem

/**
 * The first constructor argument is passed as 0, and its meaning is set by AddonItem.
 */
object DashcamItem : AddonItem(
    0,
    R.drawable.ic_dashcam
) {

    override fun getTitleValue(): Int = R.string.notification_center_dashcam_text

    @DrawableRes
    override fun getSecondaryIcon(): Int = R.drawable.ic_rec

    @ColorRes
    override fun getSecondaryIconTint(): Int = R.color.error

    /**
     * The rec icon uses an infinite blink animation, and both the icon and the text use the error
     * colour.
     */
    @AnimRes
    override fun getSecondaryIconAnimation(): Int = R.anim.blink_infinite

    @ColorRes
    override fun getTextColor(): Int = R.color.error
}
