package com.brilabex.kit.dashcam.notificationcenter

import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.brilabex.kit.dashcam.R
import com.brilabex.kit.notificationcenter.items.AddonItem

/**
 * The 0 passed to AddonItem stands as given; the entry shows a red blinking record icon and red
 * text.
 */
object DashcamItem : AddonItem(
    0,
    R.drawable.ic_dashcam
) {

    override val titleValue: Int
        get() = R.string.notification_center_dashcam_text

    @get:DrawableRes
    override val secondaryIcon: Int
        get() = R.drawable.ic_rec

    @get:ColorRes
    override val secondaryIconTint: Int
        get() = R.color.error

    /**
     * Paired with the secondary icon and its error tint to signal recording in progress.
     */
    @get:AnimRes
    override val secondaryIconAnimation: Int
        get() = R.anim.blink_infinite

    @get:ColorRes
    override val textColor: Int
        get() = R.color.error
}
