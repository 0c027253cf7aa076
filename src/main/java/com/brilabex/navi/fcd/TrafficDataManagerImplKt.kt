/*
 * Defines the two-screen consent dialog content that TrafficDataManagerImpl passes to the consent
 * manager when it shows its dialog.
 */
package com.brilabex.navi.fcd

import com.brilabex.navi.R
import com.brilabex.traffic.utils.consent.GdprConsentDialogData

/**
 * The lazy delegate builds this once, on first read, and every later dialog reuses that same
 * instance.
 */
internal val CONSENT_DIALOG_DATA by lazy {
    GdprConsentDialogData.Builder()
        .addNewScreen()
        .setImage(R.drawable.img_consent)
        .setTitle(R.string.we_value_your_privacy)
        .setDescription(R.string.consent_dialog_main_description)
        .setPositiveButtonText(R.string.i_agree)
        .setNeutralButtonText(R.string.show_details)
        .addNewScreen()
        .setTitle(R.string.we_value_your_privacy)
        .setDescription(R.string.consent_dialog_details_description)
        .setPositiveButtonText(R.string.i_agree)
        .setNegativeButtonText(R.string.no_thank_you)
        .setNeutralButtonText(R.string.go_back)
        .build()
}
