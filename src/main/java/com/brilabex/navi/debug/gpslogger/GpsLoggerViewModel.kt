/*
 * Runs the debug GPS logger. GpsLoggerAction events from ActionModel toggle NMEA recording to a
 * timestamped file on external storage, toggle replay of a chosen log through NmeaLogSimulator, or
 * shut the logger down. startRecording refuses while simulating and simulate refuses while
 * recording, and each first checks or requests the storage permission it needs. After each state
 * change, and when the watched setting changes, updateNotification shows or hides the status
 * notification with the current flags. Toasts and the file picker are not shown here; they are
 * emitted on two signals that the UI reads through showMessage and selectFile.
 */
package com.brilabex.navi.debug.gpslogger

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.os.Environment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.brilabex.navi.R
import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.managers.permissions.PermissionsManager.PermissionCallback
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.navilink.action.ActionModel
import com.brilabex.navi.navilink.action.GpsLoggerAction
import com.brilabex.navi.notifications.NotificationManager
import com.brilabex.navi.utils.Components.SelectComponent
import com.brilabex.navi.utils.Components.ToastComponentWithText
import com.brilabex.navi.utils.FileUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.sdk.position.NmeaLogRecorder
import com.brilabex.sdk.route.simulator.NmeaLogSimulator
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

// Settings key whose changes refresh the GPS logger notification
private const val GPS_LOGGER_SETTINGS_KEY = 48

class GpsLoggerViewModel(
    private val settingsManager: SettingsManager,
    private val permissionsManager: PermissionsManager,
    private val notificationManager: NotificationManager,
    actionModel: ActionModel
) : ViewModel(), DefaultLifecycleObserver, SettingsManager.OnSettingsChangedListener {

    /**
     * Holds the running replay; it is set only when a file is picked and cleared when simulation
     * stops.
     */
    private var simulator: NmeaLogSimulator? = null
    /**
     * These flags decide both which way each toggle goes and what the notification shows.
     */
    private var simulating = false
    private var recording = false

    private val messageSignal = SignalingObservable<ToastComponentWithText>()
    private val selectFileSignal = SignalingObservable<SelectComponent>()

    private val disposables = CompositeDisposable()

    init {
        // Registering before the first updateNotification means later changes to this key refresh
        // the notification through onPreferenceChanged.
        settingsManager.registerSettingsChangeListener(this, GPS_LOGGER_SETTINGS_KEY)
        updateNotification()

        disposables.add(actionModel.getObservable()
            .filter { it is GpsLoggerAction }
            .subscribe { action ->
                when ((action as GpsLoggerAction).actionType) {
                    GpsLoggerAction.GpsLoggerActionType.RECORD -> startRecording()
                    GpsLoggerAction.GpsLoggerActionType.SIMULATE -> simulate()
                    GpsLoggerAction.GpsLoggerActionType.CLOSE -> closeLogger()
                    else -> {
                        // Not implemented
                    }
                }
            })
    }

    override fun onPreferenceChanged(key: Int) {
        if (key == GPS_LOGGER_SETTINGS_KEY) {
            updateNotification()
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        // Pairs with the registration in init, so settings callbacks stop once the view model is
        // cleared.
        settingsManager.unregisterSettingsChangeListener(this, GPS_LOGGER_SETTINGS_KEY)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Runs when an observed LifecycleOwner is destroyed, so recording or replay does not go on
        // past that owner.
        stopActivities()
    }

    private fun updateNotification() {
        // When the logger is not allowed, the notification is hidden whatever the recording and
        // simulating flags say.
        if (settingsManager.isGpsLoggerAllowed) {
            notificationManager.showGpsLoggerNotification(recording, simulating)
        } else {
            notificationManager.hideGpsLoggerNotification()
        }
    }

    private fun startRecording() {
        if (simulating) {
            messageSignal.onNext(ToastComponentWithText("Cannot record logs while simulating"))
            return
        }

        // Without write permission, the toggle waits for the permission callback; on denial only a
        // message is emitted and recording stays as it was.
        if (!permissionsManager.hasPermissionGranted(WRITE_EXTERNAL_STORAGE)) {
            permissionsManager.requestPermission(WRITE_EXTERNAL_STORAGE, object : PermissionCallback {
                override fun onPermissionGranted(permission: String) {
                    toggleRecording()
                }

                override fun onPermissionDenied(permission: String) {
                    messageSignal.onNext(ToastComponentWithText("GPS logger requires permission"))
                }
            })
        } else {
            toggleRecording()
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun toggleRecording() {
        if (!recording) {
            val path = "${Environment.getExternalStorageDirectory().path}/nmealogs/"
            // mkdirs creates the folder on first use and leaves an existing one alone.
            File(path).mkdirs()
            // The name embeds the start time as yyyyMMdd_HHmmss, so file names sort in time order,
            // which toggleSimulating uses to list the newest first.
            NmeaLogRecorder.start("${path}log_${SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())}.nmea")
            messageSignal.onNext(ToastComponentWithText("Recording"))
        } else {
            NmeaLogRecorder.stop()
            messageSignal.onNext(ToastComponentWithText("Stopped"))
        }
        // The flag flips after the start or stop, so the notification update below sees the new
        // state.
        recording = !recording
        updateNotification()
    }

    private fun simulate() {
        if (recording) {
            messageSignal.onNext(ToastComponentWithText("Cannot simulate logs while recording"))
            return
        }

        // Same deferral as startRecording, but read access suffices because replay only lists and
        // opens existing logs.
        if (!permissionsManager.hasPermissionGranted(READ_EXTERNAL_STORAGE)) {
            permissionsManager.requestPermission(READ_EXTERNAL_STORAGE, object : PermissionCallback {
                override fun onPermissionGranted(permission: String) {
                    toggleSimulating()
                }

                override fun onPermissionDenied(permission: String) {
                    messageSignal.onNext(ToastComponentWithText("GPS logger requires permission"))
                }
            })
        } else {
            toggleSimulating()
        }
    }

    private fun toggleSimulating() {
        if (!simulating) {
            val path = "${Environment.getExternalStorageDirectory().path}/nmealogs/"
            // With no folder there is nothing to replay; the user is told and the state is left
            // unchanged.
            if (!FileUtils.fileExists(path)) {
                messageSignal.onNext(ToastComponentWithText("Logs directory ($path) doesn't exists"))
                return
            }

            val files = ArrayList<SelectComponent.Item>()
            // A null from listFiles is treated like an empty folder. Only .nmea files are kept,
            // titled without the extension and valued by full path, e.g. log_A.nmea gives the
            // title log_A.
            File(path).listFiles()?.forEach { file ->
                if (file.absolutePath.endsWith(".nmea")) {
                    files.add(SelectComponent.Item(file.name.substring(0, file.name.lastIndexOf('.')), file.absolutePath))
                }
            }
            if (files.isEmpty()) {
                messageSignal.onNext(ToastComponentWithText("No logs found"))
                return
            } else if (files.size > 1) {
                // Descending title order puts the most recent timestamp first.
                files.sortByDescending { it.title }
            }

            selectFileSignal.onNext(SelectComponent(
                "Select GPS log",
                R.string.cancel,
                files,
                0,
                object : SelectComponent.SelectComponentListener {
                    override fun onSelectClicked(selectedItem: SelectComponent.Item) {
                        // simulating is set only here, after a pick, so cancelling the picker
                        // changes nothing. Because stopping nulls the simulator, each pick builds
                        // a new one from the selected path.
                        simulator = simulator ?: NmeaLogSimulator(selectedItem.value)
                        simulator?.start()
                        messageSignal.onNext(ToastComponentWithText("Simulating"))
                        simulating = true
                        updateNotification()
                    }

                    override fun onCancelClicked() {
                        // No-op
                    }
                })
            )
        } else {
            // Stopping needs no permission or file check, and nulling the simulator lets the next
            // start use a different file.
            simulator?.stop()
            simulator = null
            messageSignal.onNext(ToastComponentWithText("Stopped"))
            simulating = false
            updateNotification()
        }
    }

    /**
     * Reuses the toggle paths. With recording true, startRecording reaches toggleRecording and
     * stops the recorder; with simulating true, simulate reaches toggleSimulating and stops the
     * replay.
     */
    private fun stopActivities() {
        if (recording) {
            startRecording()
        }
        if (simulating) {
            simulate()
        }
    }

    private fun closeLogger() {
        stopActivities()
        // Clearing the setting after stopping means the allowed check in updateNotification hides
        // the notification on its next call.
        settingsManager.isGpsLoggerAllowed = false
    }

    fun showMessage(): Observable<ToastComponentWithText> {
        // The signal is returned typed as Observable, so callers can subscribe but cannot call
        // onNext through this type.
        return messageSignal
    }

    fun selectFile(): Observable<SelectComponent> {
        return selectFileSignal
    }

}
