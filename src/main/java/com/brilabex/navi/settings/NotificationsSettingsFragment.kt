/*
 * Shows the notification settings screen, whose entries come only from the settings_notifications
 * preference XML.
 */
package com.brilabex.navi.settings

import android.os.Bundle
import com.brilabex.navi.R

/**
 *	Fragment containing notifications settings
 */
class NotificationsSettingsFragment : BaseSettingsFragment() {

	override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
		addPreferencesFromResource(R.xml.settings_notifications)
	}
}
