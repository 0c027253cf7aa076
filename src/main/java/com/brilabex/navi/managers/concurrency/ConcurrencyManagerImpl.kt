/*
 * Keeps dashcam recording and real-view navigation from running together by checking the other
 * feature's current state. Each can-run check reads only the opposing model. Each conflict handler
 * only shows a toast asking the user to stop the other feature first, and nothing is stored here.
 */
package com.brilabex.navi.managers.concurrency

import android.content.Context

import com.brilabex.kit.dashcam.models.DashcamModel
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel
import com.brilabex.navi.R
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.GuiUtils

class ConcurrencyManagerImpl(private val context: Context,
                             private val dashcamModel: DashcamModel,
                             private val realViewNavigationModel: RealViewNavigationModel) : ConcurrencyManager {

    /**
     * Any real-view state other than ENABLED lets the dashcam run.
     */
    override fun canRunDashcam() =
        realViewNavigationModel.realViewNavigationState != RealViewNavigationModel.State.ENABLED

    override fun handleDashcamConcurrencyConflict() {
        GuiUtils.showToast(context, Components.ToastComponent(R.string.stop_real_view_navigation_first))
    }

    override fun canRunRealViewNavigation() = !dashcamModel.isRecording()

    override fun handleRealViewNavigationConcurrencyConflict() {
        GuiUtils.showToast(context, Components.ToastComponent(R.string.stop_dashcam_first))
    }
}
