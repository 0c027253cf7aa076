/*
 * Drives the dashcam container fragment. On construction it emits the tag of the first child
 * fragment, chosen by whether education is finished. On a back press it emits a pop signal unless
 * recording is in progress. The view observes replaceChildFragment and popFragment to carry out
 * these navigations.
 */
package com.brilabex.kit.dashcam.viewmodel

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.kit.dashcam.DashcamFragmentTag
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager
import com.brilabex.kit.dashcam.models.DashcamModel
import com.brilabex.navi.utils.rx.RxUtils.Notification
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Observable

internal class DashcamFragmentViewModel(
    private val dashcamModel: DashcamModel,
    private val dashcamSettingsManager: DashcamSettingsManager
) : BindableViewModel() {

    private val replaceChildFragmentSignal = SignalingObservable<String>()
    private val popFragmentSignal = SignalingObservable<Notification>()

    init {
        // Emitted only once, during construction, so a later change to the education flag does not
        // switch the child here.
        replaceChildFragmentSignal.onNext(initialFragmentTag())
    }

    fun replaceChildFragment(): Observable<String> {
        return replaceChildFragmentSignal
    }

    @DashcamFragmentTag
    private fun initialFragmentTag(): String = if (dashcamSettingsManager.isDashcamEducationFinished()) {
        "fragment_recording_screen_tag"
    } else {
        "fragment_education_screen_tag"
    }

    fun popFragment(): Observable<Notification> {
        return popFragmentSignal
    }

    fun onBackPressed(): Boolean {
        // While recording, returning false leaves the back press unhandled and no pop signal is
        // sent.
        if (dashcamModel.isRecording()) return false
        popFragmentSignal.onNext(Notification.INSTANCE)
        return true
    }
}
