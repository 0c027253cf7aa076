/*
 * Guards the record-sound switch on the dashcam settings screen. The view model hands itself to
 * the view as the preference change listener through a signal. When the user turns the switch on
 * without the record-audio permission, it rejects the change and signals the view to request that
 * permission. A granted result then signals the view to check the switch, and clearing signals the
 * view to remove the listener.
 */
package com.brilabex.kit.dashcam.viewmodel

import androidx.annotation.CallSuper
import androidx.preference.Preference

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager
import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.utils.rx.RxUtils.Notification
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Observable

internal class DashcamSettingsFragmentViewModel(
    private val permissionsManager: PermissionsManager,
    private val settingsManager: DashcamSettingsManager
) : BindableViewModel(), Preference.OnPreferenceChangeListener {

    private val setRecordSoundListenerSignal = SignalingObservable<Preference.OnPreferenceChangeListener>()
    private val removeRecordSoundListenerSignal = SignalingObservable<Notification>()
    private val requestRecordSoundPermissionSignal = SignalingObservable<Notification>()
    private val setRecordSoundSwitchCheckedSignal = SignalingObservable<Notification>()

    init {
        // Emitted at construction; the view receives this listener from
        // setRecordSoundOnPreferenceChangeListener.
        setRecordSoundListenerSignal.onNext(this)
    }

    @CallSuper
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        when (preference.key) {
            settingsManager.recordSoundPreferenceKey -> {
                // Switching off is always accepted. A non-Boolean value gives null here, which is
                // not false, so it goes on to the permission check.
                if (newValue as? Boolean == false) return true
                if (permissionsManager.hasPermissionGranted("android.permission.RECORD_AUDIO")) return true
                requestRecordSoundPermissionSignal.onNext(Notification.INSTANCE)
                // Rejecting keeps the switch off until onRecordSoundRequestPermissionsResult(true)
                // signals the view to check it.
                return false
            }
        }
        // Changes to any other preference key are accepted as they are.
        return true
    }

    fun onRecordSoundRequestPermissionsResult(permissionGranted: Boolean) {
        // A denied result emits nothing, so the switch stays off.
        if (permissionGranted) {
            setRecordSoundSwitchCheckedSignal.onNext(Notification.INSTANCE)
        }
    }

    fun setRecordSoundOnPreferenceChangeListener(): Observable<Preference.OnPreferenceChangeListener> =
        setRecordSoundListenerSignal

    fun removeRecordSoundOnPreferenceChangeListener(): Observable<Notification> = removeRecordSoundListenerSignal

    fun requestRecordSoundPermission(): Observable<Notification> = requestRecordSoundPermissionSignal

    fun setRecordSoundSwitchPreferenceChecked(): Observable<Notification> = setRecordSoundSwitchCheckedSignal

    @CallSuper
    override fun onCleared() {
        removeRecordSoundListenerSignal.onNext(Notification.INSTANCE)
    }
}
