/*
 * Maps a notification action's type to the analytics action enum, under a fixed JVM class name for
 * Java callers.
 */
@file:JvmName("PushNotificationAttributesProviderKt")

package com.brilabex.navi.notifications.analytics

import com.brilabex.navi.navilink.action.NotificationAction

fun NotificationAction.fromNotificationAction(): PushNotificationAttributesProvider.Action =
    when (type) {
        NotificationAction.Type.OPENED -> PushNotificationAttributesProvider.Action.OPENED
        NotificationAction.Type.DISMISSED -> PushNotificationAttributesProvider.Action.DISMISSED
        NotificationAction.Type.POSTPONED -> PushNotificationAttributesProvider.Action.POSTPONED
    }
