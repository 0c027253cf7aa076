/*
 * Opens the dashcam fragment in a container through an optional FragmentManager, and does nothing
 * if that manager is null. Each openDashcam call takes exactly one branch: it shows a one-time
 * promo dialog, hands off a concurrency conflict, or opens the fragment. autostartDashcam calls
 * openDashcam without maximizing, once the settings allow it, and at most once per instance.
 */
package com.brilabex.kit.dashcam.managers

import androidx.fragment.app.FragmentManager
import com.brilabex.kit.dashcam.DashcamFragment
import com.brilabex.kit.dashcam.concurrency.DashcamConcurrencyProvider
import com.brilabex.kit.dashcam.dialogs.DashcamPromoDialogFragment

class DashcamFragmentManagerImpl(
    private val containerId: Int,
    private val fragmentManager: FragmentManager?,
    private val dashcamSettingsManager: DashcamSettingsManager,
    private val dashcamConcurrencyProvider: DashcamConcurrencyProvider
) : DashcamFragmentManager {

    /**
     * True until the first autostart that passes the settings checks; after that, autostartDashcam
     * returns immediately for the life of this instance.
     */
    private var autostarted = true

    override fun openDashcam(maximize: Boolean) {
        fragmentManager?.also { fm ->
            when {
                // The promo dialog takes priority and this call does not open the dashcam.
                // Clearing the setting lets the next call reach the concurrency check.
                dashcamSettingsManager.shouldShowPromoDialog() -> {
                    DashcamPromoDialogFragment().show(fm, "fragment_dashcam_promo_dialog_tag")
                    dashcamSettingsManager.setShouldShowPromoDialog(false)
                }
                !dashcamConcurrencyProvider.canRunDashcam() -> dashcamConcurrencyProvider.handleDashcamConcurrencyConflict()
                else -> fm.run {
                    val fragment = findFragmentByTag("fragment_container_tag")
                    // An existing fragment is reused and only maximized on request. Otherwise a
                    // new one is added under the same tag, so later calls can find it.
                    if (fragment is DashcamFragment) {
                        if (maximize) {
                            fragment.maximizeDashcam()
                        }
                    } else {
                        fm.beginTransaction()
                            .add(containerId, DashcamFragment(), "fragment_container_tag")
                            .commit()
                    }
                }
            }
        }
    }

    override fun autostartDashcam() {
        if (!autostarted) return

        if (dashcamSettingsManager.isAutomaticRecordingEnabled() && dashcamSettingsManager.isDashcamEducationFinished()) {
            // Cleared before opening, so autostart is not retried even if openDashcam shows the
            // promo dialog or the conflict handler instead.
            autostarted = false
            openDashcam(false)
        }
    }
}
