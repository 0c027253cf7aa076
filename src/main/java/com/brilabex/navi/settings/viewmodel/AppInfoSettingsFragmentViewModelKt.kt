/*
 * Holds the settings keys the app-info view model listens to, currently only key 49.
 */
@file:JvmName("AppInfoSettingsFragmentViewModelKt")

package com.brilabex.navi.settings.viewmodel

internal val observedKeys = listOf(
    49
)
