package com.brilabex.kit.notificationcenter.items

import com.brilabex.kit.notificationcenter.R

/**
 * The one "parking near your destination" item: shown while the last-mile parking manager reports
 * parking places, removed when it reports none.
 */
object LastMileParkingItem : BaseNotificationItem<Any>(BaseNotificationItem.Theme.CLICKABLE, R.drawable.ic_parking, Any()) {

    override fun getPseudoId(): Int = itemType * 31 + priority

    override fun getItemType(): Int = ItemType.PARKING

    override fun getPriority(): Int = BaseNotificationItem.Priority.HIGH

    override fun getTitleValue(): Int = NotificationCenterItem.UNDEFINED

    override fun getTextType(): Int = BaseNotificationItem.ItemUnitType.OTHER
}
