/*
 * Holds the bindable state of the dashcam recording screen and turns camera, lifecycle, settings
 * and position events into that state. The recording button, and preview restarts, set or clear
 * recordingEnabled. The camera reports real starts and stops through cameraStateListenerAdapter,
 * which sets isRecording and drives subtitles and old file cleanup. Each change of isRecording
 * recomputes the infobar from free storage. While recording is requested, position and clock
 * subscriptions keep the speed, time and date overlay fields current. Navigation requests (back,
 * settings, rotation dialog, minimize) reach the fragment only through the signal streams.
 */
package com.brilabex.kit.dashcam.viewmodel

import android.annotation.SuppressLint
import android.content.res.Configuration.ORIENTATION_UNDEFINED

import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.databinding.Bindable
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.brilabex.kit.cameraview.BR
import com.brilabex.kit.cameraview.CameraView
import com.brilabex.kit.dashcam.R
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager
import com.brilabex.kit.dashcam.managers.DashcamStorageManager
import com.brilabex.kit.dashcam.managers.DashcamSubtitleManager
import com.brilabex.kit.dashcam.models.DashcamModel
import com.brilabex.navi.managers.datetime.DateTimeFormatter
import com.brilabex.navi.managers.datetime.RxDateTimeChangeManager
import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.managers.positionchange.PositionManagerClient
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.UnitFormatUtils
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.sdk.position.GeoPosition
import com.brilabex.sdk.position.PositionManager

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.Date

import kotlin.math.roundToInt

/**
 * distanceFormatType and speedUnits are declared without initializers and assigned in init, which
 * is the split this suppression covers.
 */
@Suppress("JoinDeclarationAndAssignment")
class RecordingScreenFragmentViewModel(
        permissionsManager: PermissionsManager,
        private val positionManagerClient: PositionManagerClient,
        private val settingsManager: SettingsManager,
        private val dashcamSettingsManager: DashcamSettingsManager,
        private val dashcamStorageManager: DashcamStorageManager,
        private val dashcamSubtitleManager: DashcamSubtitleManager,
        private val dateTimeFormatter: DateTimeFormatter,
        private val dashcamModel: DashcamModel,
        private val rxDateTimeChangeManager: RxDateTimeChangeManager
) : DashcamPermissionViewModel(permissionsManager), DefaultLifecycleObserver,
        DashcamSettingsManager.OnSettingsChangedListener, SettingsManager.OnSettingsChangedListener,
        PositionManager.PositionChangeListener {

    /**
     * Orientation seen by the previous onCreate. ORIENTATION_UNDEFINED means none has been
     * recorded yet, so the first creation never shows the rotation dialog.
     */
    private var lastOrientation: Int = ORIENTATION_UNDEFINED

    @get:Bindable
    var isPreviewEnabled: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.previewEnabled)
        }

    /**
     * The requested recording state, set by the button and by preview restarts. isRecording is the
     * state confirmed by camera callbacks.
     */
    @get:Bindable
    var recordingEnabled: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.recordingEnabled)
        }

    @get:Bindable
    var infobarSubTitleDrawableVisible: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.infobarSubTitleDrawableVisible)
        }

    /**
     * Set when onPause stops an active recording, so the next camera preview start resumes it.
     * Cleared only when the user stops recording with the button.
     */
    private var shouldRecordAgain = false

    @get:Bindable
    var isRecording: Boolean = false
        /**
         * Every change refreshes the infobar for the new state and forwards the state to
         * dashcamModel before notifying the binding.
         */
        private set(value) {
            field = value
            updateStorageInfo(value)
            dashcamModel.setRecording(value)
            notifyPropertyChanged(BR.recording)
        }

    private val backClickSubject = SignalingObservable<RxUtils.Notification>()
    private val openSettingsSubject = SignalingObservable<RxUtils.Notification>()
    private val rotationInfoDialogSubject = SignalingObservable<RxUtils.Notification>()
    private val minimizeSubject = SignalingObservable<RxUtils.Notification>()

    /**
     * Cleared when back is pressed during a maximized recording, or when one-tap recording is on.
     * While false, each onResume repeats the minimize signal.
     */
    var isMaximized = true

    private val cameraStateListenerAdapter = object : CameraView.CameraStateListenerAdapter() {

        // isRecording is set first, so the infobar switches to its recording look before subtitles
        // start and the oldest files are deleted to make room.
        override fun onRecordingStarted(dashcamVideoFilePath: String) {
            isRecording = true
            dashcamSubtitleManager.startRecordingSubtitles(dashcamVideoFilePath)
            dashcamStorageManager.deleteOldestDashcamFiles()
        }

        // isRecording stays true on a restart, so its setter does not run. The storage info is
        // refreshed explicitly to reflect space used by the new file.
        override fun onRecordingRestarted(dashcamVideoFilePath: String) {
            dashcamSubtitleManager.startRecordingSubtitles(dashcamVideoFilePath)
            dashcamStorageManager.deleteOldestDashcamFiles()
            updateStorageInfo(true)
        }

        override fun onRecordingFinished(dashcamVideoFilePath: String) {
            isRecording = false
            dashcamSubtitleManager.stopRecordingSubtitles()
        }

        // A failed start ends up in the same state as a finished recording.
        override fun onRecordingStartFailed(failReason: Int) {
            isRecording = false
            dashcamSubtitleManager.stopRecordingSubtitles()
        }

        // Resumes recording after a pause that interrupted it, or starts the pending one-tap
        // recording. The one-tap flag is consumed here, so it fires only on the first preview.
        override fun onCameraPreviewStarted() {
            if (shouldRecordAgain || pendingOneTapRecording) {
                pendingOneTapRecording = false
                startRecording()
            }
        }
    }

    /**
     * Read once at construction and exposed through the bindable getters below.
     */
    private val dashcamVideoPath = dashcamStorageManager.getDashcamDirectory()
    private val dashcamVideoFilePrefix = dashcamStorageManager.getDashcamVideoFilePrefix()

    @get:Bindable
    var dashcamVideoRecordingQuality: Int = dashcamSettingsManager.getVideoQualityValue()
        private set(value) {
            field = value
            notifyPropertyChanged(BR.dashcamVideoRecordingQuality)
        }

    @get:Bindable
    var dashcamMaxRecordingDurationMinutes: Int = dashcamSettingsManager.getVideoDurationValue()
        private set(value) {
            field = value
            notifyPropertyChanged(BR.dashcamMaxRecordingDurationMinutes)
        }

    @get:Bindable
    var recordSoundEnabled = dashcamSettingsManager.isRecordSoundEnabled()
        private set(value) {
            field = value
            notifyPropertyChanged(BR.recordSoundEnabled)
        }

    @get:Bindable
    var recordingButtonEnabled = true
        private set(value) {
            field = value
            notifyPropertyChanged(BR.recordingButtonEnabled)
        }

    @get:Bindable
    var infobarTitle = FormattedString.empty()
        private set(value) {
            field = value
            notifyPropertyChanged(BR.infobarTitle)
        }

    @get:Bindable
    var infobarTitleVisible = true
        private set(value) {
            field = value
            notifyPropertyChanged(BR.infobarTitleVisible)
        }

    /**
     * Shown until the first updateStorageInfo call replaces it.
     */
    @get:Bindable
    var infobarSubTitle = R.string.edit_recording_time_in_settings
        private set(value) {
            field = value
            notifyPropertyChanged(BR.infobarSubTitle)
        }

    @get:Bindable
    var infobarSubTitleColor = R.color.white
        private set(value) {
            field = value
            notifyPropertyChanged(BR.infobarSubTitleColor)
        }

    /**
     * Must stay declared above the init block. Initializers run in textual order, so a later
     * declaration would reset the true that init sets back to false.
     */
    private var pendingOneTapRecording = false

    @get:Bindable
    var currentSpeed = ""
        private set(value) {
            field = value
            notifyPropertyChanged(BR.currentSpeed)
        }

    @get:Bindable
    var currentTime = ""
        private set(value) {
            field = value
            notifyPropertyChanged(BR.currentTime)
        }

    @get:Bindable
    var currentDate = ""
        private set(value) {
            field = value
            notifyPropertyChanged(BR.currentDate)
        }

    @get:Bindable
    var recordingButtonBackgroundTint = R.color.error
        private set(value) {
            field = value
            notifyPropertyChanged(BR.recordingButtonBackgroundTint)
        }

    /**
     * Holds the clock subscriptions of the current recording. stopRecording clears them, which
     * keeps the composite usable. Only onCleared disposes it for good.
     */
    private val disposables = CompositeDisposable()

    private var distanceFormatType: Int
    private var speedUnits: String

    init {
        // Key 11 is the only key onPreferenceChanged reacts to, and onCleared unregisters it.
        settingsManager.registerSettingsChangeListener(this, 11)
        dashcamSettingsManager.registerSettingsChangeListener(this)
        distanceFormatType = settingsManager.getDistanceFormatType()
        speedUnits = UnitFormatUtils.Speed.getSpeedUnits(distanceFormatType)

        // One-tap mode records as soon as the preview starts and opens minimized, because onResume
        // emits the minimize signal while isMaximized is false.
        if (dashcamSettingsManager.isOneTapRecordingEnabled()) {
            pendingOneTapRecording = true
            isMaximized = false
        }
    }

    @Bindable
    fun getCameraStateListenerAdapter(): CameraView.CameraStateListenerAdapter = cameraStateListenerAdapter

    @Bindable
    fun getDashcamVideoPath(): String = dashcamVideoPath

    @Bindable
    fun getDashcamVideoFilePrefix(): String = dashcamVideoFilePrefix

    @CallSuper
    override fun onCreate(owner: LifecycleOwner) {
        (owner as? Fragment)?.resources?.configuration?.orientation?.let { currentOrientation ->
            if (lastOrientation != ORIENTATION_UNDEFINED && currentOrientation != lastOrientation) {
                showRotationInfoIfNeeded()
            }
            lastOrientation = currentOrientation
        }
    }

    @CallSuper
    override fun onResume(owner: LifecycleOwner) {
        // Storage is refreshed on each resume because free space may have changed while the screen
        // was away.
        updateStorageInfo(isRecording)
        enablePreview()
        if (!isMaximized) minimizeSubject.onNext(RxUtils.Notification.INSTANCE)
    }

    @CallSuper
    override fun onPause(owner: LifecycleOwner) {
        // Recording cannot continue without the preview. It is stopped and marked, so the preview
        // start after the next resume restarts it.
        if (isRecording) {
            stopRecording()
            shouldRecordAgain = true
        }
        disablePreview()
    }

    @CallSuper
    override fun onPermissionsGranted(grantedPermissions: List<String>?) {
        super.onPermissionsGranted(grantedPermissions)

        // hasRequiredPermissions comes from the parent class. The preview starts only once the
        // whole required set is held, not on a partial grant.
        if (hasRequiredPermissions()) enablePreview()
    }

    @SuppressLint("SwitchIntDef")
    override fun onPreferenceChanged(key: Int) {
        when (key) {
            // Reloads the format and unit label that onPositionChanged uses, so later speed
            // readings switch units without a restart.
            11 -> {
                distanceFormatType = settingsManager.getDistanceFormatType()
                speedUnits = UnitFormatUtils.Speed.getSpeedUnits(distanceFormatType)
            }
        }
    }

    @SuppressLint("SwitchIntDef")
    override fun onDashcamPreferenceChanged(key: Int) {
        // Keys 0, 1 and 2 refresh quality, duration and sound respectively. Any other key is
        // ignored.
        when (key) {
            0 -> dashcamVideoRecordingQuality = dashcamSettingsManager.getVideoQualityValue()
            1 -> dashcamMaxRecordingDurationMinutes = dashcamSettingsManager.getVideoDurationValue()
            2 -> recordSoundEnabled = dashcamSettingsManager.isRecordSoundEnabled()
        }
    }

    private fun enablePreview() {
        isPreviewEnabled = true
    }

    private fun disablePreview() {
        isPreviewEnabled = false
    }

    /**
     * Only requests recording and starts the overlay feeds: position updates and per-second and
     * per-day clock ticks. isRecording changes only when the camera reports back.
     */
    private fun startRecording() {
        recordingEnabled = true
        positionManagerClient.addPositionChangeListener(this)
        disposables += rxDateTimeChangeManager.secondChange.subscribe(::updateTime)
        disposables += rxDateTimeChangeManager.dayChange.subscribe(::updateDate)
    }

    /**
     * Clears the subscriptions instead of disposing them, so a later startRecording can add to the
     * same composite.
     */
    private fun stopRecording() {
        recordingEnabled = false
        positionManagerClient.removePositionChangeListener(this)
        disposables.clear()
    }

    private fun updateTime(date: Date) {
        currentTime = dateTimeFormatter.formatTime(date, 2)
    }

    private fun updateDate(date: Date) {
        currentDate = dateTimeFormatter.formatDate(date, 2)
    }

    /**
     * Reads the settings fresh rather than using the bound fields, and picks one of three tiers.
     * With a duration setting of 5, an available time of 10 shows the duration (5). An available
     * time of 5 or 3 falls into the limited tier and shows 3, because equality with the duration
     * does not pass the first test. An available time of 1 is below RESTRICTING_DURATION and gives
     * the last tier.
     */
    private fun updateStorageInfo(isRecording: Boolean) {
        val availableDashcamTime = dashcamStorageManager.getAvailableRecordingTime(dashcamSettingsManager.getVideoQualityValue())
        val maxDuration = dashcamSettingsManager.getVideoDurationValue()
        if (availableDashcamTime > maxDuration) {
            updateInfobar(
                    backgroundTint = if (isRecording) R.color.white else R.color.error,
                    buttonEnabled = true,
                    title = FormattedString.from(
                            R.string.record_videos,
                            maxDuration
                    ),
                    subTitle = R.string.edit_recording_time_in_settings,
                    subTitleColor = R.color.white,
                    titleVisible = true,
                    drawableVisible = false
            )
        } else if (availableDashcamTime >= RESTRICTING_DURATION) {
            updateInfobar(
                    backgroundTint = if (isRecording) R.color.white else R.color.error,
                    buttonEnabled = true,
                    title = FormattedString.from(
                            R.string.record_videos,
                            availableDashcamTime
                    ),
                    subTitle = R.string.limited_memory,
                    subTitleColor = R.color.warning,
                    titleVisible = true,
                    drawableVisible = true
            )
        } else {
            // The title is hidden and the button works only while recording, so a running
            // recording can still be stopped but a new one cannot start.
            updateInfobar(
                    backgroundTint = if (isRecording) R.color.white else R.color.shuttle_gray,
                    buttonEnabled = isRecording,
                    title = FormattedString.from(
                            R.string.record_videos,
                            availableDashcamTime
                    ),
                    subTitle = R.string.not_enough_memory,
                    subTitleColor = R.color.error,
                    titleVisible = false,
                    drawableVisible = true
            )
        }
    }

    /**
     * Assigns all seven bound fields. Each setter sends its own change notification.
     */
    private fun updateInfobar(@ColorRes backgroundTint: Int,
                              buttonEnabled: Boolean,
                              title: FormattedString,
                              @StringRes subTitle: Int,
                              @ColorRes subTitleColor: Int,
                              titleVisible: Boolean,
                              drawableVisible: Boolean) {
        recordingButtonBackgroundTint = backgroundTint
        recordingButtonEnabled = buttonEnabled
        infobarTitle = title
        infobarSubTitle = subTitle
        infobarSubTitleColor = subTitleColor
        infobarTitleVisible = titleVisible
        infobarSubTitleDrawableVisible = drawableVisible
    }

    /**
     * Null positions leave the last speed shown. The speed is rounded to a whole number before
     * being converted for the current distance format, then the unit label is appended.
     */
    override fun onPositionChanged(position: GeoPosition?) {
        position?.let {
            currentSpeed = "${UnitFormatUtils.Speed.getConvertedSpeed(distanceFormatType, it.speed.roundToInt())} $speedUnits"
        }
    }

    /**
     * Toggles on the requested state, not the confirmed one. A user stop clears shouldRecordAgain,
     * so a later preview start does not resume recording.
     */
    fun onRecordingButtonClick() {
        if (recordingEnabled) {
            stopRecording()
            shouldRecordAgain = false
        } else startRecording()
    }

    fun onOpenSettingsClick() {
        openSettingsSubject.onNext(RxUtils.Notification.INSTANCE)
    }

    /**
     * While recording and maximized, the first back press only minimizes and is consumed. Once
     * minimized, it returns false and leaves back handling to the caller. When not recording, it
     * signals backClick and is consumed.
     */
    fun onBackPressed(): Boolean {
        return if (isRecording) {
            if (isMaximized) {
                minimizeSubject.onNext(RxUtils.Notification.INSTANCE)
                isMaximized = false
                true
            } else {
                false
            }
        } else {
            backClickSubject.onNext(RxUtils.Notification.INSTANCE)
            true
        }
    }

    private fun showRotationInfoIfNeeded() {
        // The settings manager decides whether the rotation dialog is still wanted. Otherwise the
        // orientation change passes silently.
        if (dashcamSettingsManager.shouldShowRotationDialog()) {
            rotationInfoDialogSubject.onNext(RxUtils.Notification.INSTANCE)
        }
    }

    /**
     * These streams are the only way the view learns of navigation requests.
     */
    fun backClick(): Observable<RxUtils.Notification> = backClickSubject

    fun openSettings(): Observable<RxUtils.Notification> = openSettingsSubject

    fun showRotationInfoDialog(): Observable<RxUtils.Notification> = rotationInfoDialogSubject

    fun minimizeSignal(): Observable<RxUtils.Notification> = minimizeSubject

    @CallSuper
    override fun onCleared() {
        settingsManager.unregisterSettingsChangeListener(this, 11)
        dashcamSettingsManager.unregisterSettingsChangeListener(this)
        positionManagerClient.removePositionChangeListener(this)
        disposables.dispose()
    }
}
