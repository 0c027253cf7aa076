package com.brilabex.navi.managers.addons

import com.brilabex.kit.notificationcenter.addons.NotificationCenterAddonsProvider

/**
 * Exposes add-on items to the notification center through the provider contract.
 */
interface AddonsManager : NotificationCenterAddonsProvider
