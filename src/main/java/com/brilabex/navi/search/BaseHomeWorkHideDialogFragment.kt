/*
 * Abstract alert-dialog fragment that gets a SettingsManager from Dagger when it is created, so
 * subclasses can use it.
 */
package com.brilabex.navi.search

import android.os.Bundle

import com.brilabex.navi.alertdialog.BaseAlertDialogFragment
import com.brilabex.navi.managers.settings.SettingsManager

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

abstract class BaseHomeWorkHideDialogFragment : BaseAlertDialogFragment() {

    @Inject
    lateinit var settingsManager: SettingsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that settingsManager is set before any
        // base-class creation code runs. Reading an unset lateinit field throws.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
