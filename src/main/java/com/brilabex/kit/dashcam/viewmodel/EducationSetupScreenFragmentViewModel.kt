/*
 * Backs the education setup screen, which shows the chosen video duration and quality and whether
 * there is enough storage. It registers as a settings listener on construction and unregisters in
 * onCleared. In between, each quality or duration change refreshes the matching bindable text and
 * recomputes the free-space message and its colour. Button clicks only emit signals for the view
 * to open the duration or quality dialog or the recording screen, and the next button also marks
 * education as finished.
 */
package com.brilabex.kit.dashcam.viewmodel

import android.annotation.SuppressLint

import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.databinding.Bindable

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.kit.dashcam.BR
import com.brilabex.kit.dashcam.R
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager
import com.brilabex.kit.dashcam.managers.DashcamStorageManager
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.rx.RxUtils.Notification
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Observable

internal class EducationSetupScreenFragmentViewModel(
    private val dashcamSettingsManager: DashcamSettingsManager,
    private val dashcamStorageManager: DashcamStorageManager
) : BindableViewModel(), DashcamSettingsManager.OnSettingsChangedListener {

    @StringRes
    @get:Bindable
    var videoRecordingDurationText = dashcamSettingsManager.getVideoDurationText()
        /**
         * The setter is private and notifies data binding, so only this class changes what the
         * screen shows.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(BR.videoRecordingDurationText)
        }

    @StringRes
    @get:Bindable
    var videoRecordingQualityText = dashcamSettingsManager.getVideoQualityText()
        private set(value) {
            field = value
            notifyPropertyChanged(BR.videoRecordingQualityText)
        }

    @get:Bindable
    var freeSpaceInfoText = FormattedString.empty()
        private set(value) {
            field = value
            notifyPropertyChanged(BR.freeSpaceInfoText)
        }

    @ColorRes
    @get:Bindable
    var freeSpaceInfoTextColor = R.color.textBody
        private set(value) {
            field = value
            notifyPropertyChanged(BR.freeSpaceInfoTextColor)
        }

    private val recordingScreenSignal = SignalingObservable<Notification>()
    private val videoDurationDialogSignal = SignalingObservable<Notification>()
    private val videoQualityDialogSignal = SignalingObservable<Notification>()

    init {
        // Paired with the unregister call in onCleared; without it, the manager would keep calling
        // this view model after it is cleared.
        dashcamSettingsManager.registerSettingsChangeListener(this)
        // Computed right away so the screen does not start with the empty placeholder text.
        updateFreeSpaceInfo()
    }

    @SuppressLint("SwitchIntDef")
    override fun onDashcamPreferenceChanged(key: Int) {
        // Keys other than 0 and 1 change no text but still trigger the free-space recomputation
        // below.
        when (key) {
            // 0: video quality setting, 1: video duration setting
            0 -> videoRecordingQualityText = dashcamSettingsManager.getVideoQualityText()
            1 -> videoRecordingDurationText = dashcamSettingsManager.getVideoDurationText()
        }
        // Runs for every key, because the free-space check depends on both quality and duration.
        updateFreeSpaceInfo()
    }

    private fun updateFreeSpaceInfo() {
        // The check uses the current quality and duration. If space suffices, the message shows
        // the available recording time, which depends on quality alone.
        if (dashcamStorageManager.isFreeSpaceAvailableForVideo(
                dashcamSettingsManager.getVideoQualityValue(),
                dashcamSettingsManager.getVideoDurationValue()
            )
        ) {
            freeSpaceInfoText = FormattedString.from(
                R.string.you_have_enough_space_to_record_video,
                dashcamStorageManager.getAvailableRecordingTime(dashcamSettingsManager.getVideoQualityValue())
            )
            freeSpaceInfoTextColor = R.color.textBody
        } else {
            freeSpaceInfoText = FormattedString.from(R.string.your_device_has_limited_memory_space)
            freeSpaceInfoTextColor = R.color.error
        }
    }

    fun onVideoDurationButtonClick() {
        videoDurationDialogSignal.onNext(Notification.INSTANCE)
    }

    fun onVideoQualityButtonClick() {
        videoQualityDialogSignal.onNext(Notification.INSTANCE)
    }

    fun onNextButtonClick() {
        recordingScreenSignal.onNext(Notification.INSTANCE)
        // Stores the finished flag after the signal fires; DashcamFragmentViewModel checks
        // isDashcamEducationFinished to choose between the recording and education screens as the
        // first child.
        dashcamSettingsManager.setDashcamEducationFinished(true)
    }

    fun showRecordingScreen(): Observable<Notification> {
        return recordingScreenSignal
    }

    fun showVideoDurationListDialog(): Observable<Notification> {
        return videoDurationDialogSignal
    }

    fun showVideoQualityListDialog(): Observable<Notification> {
        return videoQualityDialogSignal
    }

    @CallSuper
    override fun onCleared() {
        // Releases the listener registered in init.
        dashcamSettingsManager.unregisterSettingsChangeListener(this)
    }
}
