package com.brilabex.navi.managers.fcdservice

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import androidx.lifecycle.LifecycleOwner
import com.brilabex.navi.fcd.TrafficDataManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.traffic.INotificationConfiguration
import com.brilabex.traffic.ITrafficDataService
import timber.log.Timber

class FcdServiceManagerImpl(
    private val trafficDataManager: TrafficDataManager,
    private val settingsManager: SettingsManager,
    private val notificationConfiguration: INotificationConfiguration
) : FcdServiceManager, ServiceConnection, SettingsManager.OnSettingsChangedListener {

    private var service: ITrafficDataService? = null
    private var bound = false
    private var screenVisible = false

    override fun initialize() {
        settingsManager.registerSettingsChangeListener(this, SettingsManager.PrefKey.TRAFFIC_TRACKING_ENABLED)
        onPreferenceChanged(SettingsManager.PrefKey.TRAFFIC_TRACKING_ENABLED)
    }

    override fun onPreferenceChanged(key: Int) {
        if (settingsManager.isTrafficTrackingEnabled) {
            trafficDataManager.initialize()
        } else {
            trafficDataManager.stop()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        if (!bound) {
            trafficDataManager.bind(this)
            bound = true
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        screenVisible = true
        try {
            service?.stopForeground()
        } catch (e: RemoteException) {
            Timber.e(e)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        screenVisible = false
        startForegroundIfTracking()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (bound) {
            trafficDataManager.unbind(this)
            bound = false
        }
        service = null
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        service = ITrafficDataService.Stub.asInterface(binder)
        if (!screenVisible) {
            startForegroundIfTracking()
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
    }

    /**
     * Only with traffic tracking switched on in the settings.
     */
    private fun startForegroundIfTracking() {
        if (!settingsManager.isTrafficTrackingEnabled) return
        try {
            service?.startForeground(notificationConfiguration)
        } catch (e: RemoteException) {
            Timber.e(e)
        }
    }
}
