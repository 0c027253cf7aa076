/*
 * Logs a diagnostic snapshot when the system reports selected memory-trim levels. The onStart and
 * onStop lifecycle callbacks keep a foreground flag that the snapshot includes. For the
 * running-critical, moderate and complete levels, dumpMemoryData builds one comma-joined string
 * and logs it through Timber, wrapped in an exception type chosen by the level. The string covers
 * installed maps, process memory stats, camera position and zoom, the last visible screen tags and
 * the connection type.
 */
package com.brilabex.navi.managers.memory

import android.content.ComponentCallbacks2.TRIM_MEMORY_COMPLETE
import android.content.ComponentCallbacks2.TRIM_MEMORY_MODERATE
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
import android.os.Build
import android.os.Debug
import androidx.lifecycle.LifecycleOwner
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.memory.exceptions.CompleteTrimMemoryException
import com.brilabex.navi.managers.memory.exceptions.ModerateTrimMemoryException
import com.brilabex.navi.managers.memory.exceptions.RunningCriticalTrimMemoryException
import com.brilabex.navi.managers.memory.helpers.TagHelper
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.map.CameraDataModel
import com.brilabex.navi.utils.BrilabexStringJoiner
import timber.log.Timber

class TrimMemoryManagerImpl(private val downloadManager: DownloadManager,
                            private val connectivityManager: ConnectivityManager,
                            private val cameraDataModel: CameraDataModel,
                            private val tagHelper: TagHelper) : TrimMemoryManager {

    /**
     * Stays false until onStart is first called, and is read only when a dump string is built.
     */
    private var appInForeground: Boolean = false

    override fun onStart(owner: LifecycleOwner) {
        appInForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        appInForeground = false
    }

    override fun dumpMemoryData(level: Int) {
        // Each level gets its own exception type so the logged errors can be told apart; any other
        // level falls through the when and logs nothing.
        when (level) {
            TRIM_MEMORY_RUNNING_CRITICAL -> Timber.e(RunningCriticalTrimMemoryException(getDumpInfo(level)))
            TRIM_MEMORY_MODERATE -> Timber.e(ModerateTrimMemoryException(getDumpInfo(level)))
            TRIM_MEMORY_COMPLETE -> Timber.e(CompleteTrimMemoryException(getDumpInfo(level)))
        }
    }

    @Suppress("DEPRECATION")
    private fun getDumpInfo(level: Int): String {
        // Any exception while gathering the data becomes a fallback message carrying its localized
        // text, so dumpMemoryData still logs a string instead of throwing.
        return try {
            val mapsInstalled = downloadManager.loadInstalledMapsList()
                .joinToString(", ") { it.name }
            // getMemoryInfo fills the passed MemoryInfo in place, so also creates and populates it
            // in one expression.
            val memoryInfo = Debug.MemoryInfo().also {
                Debug.getMemoryInfo(it)
            }
            // memoryStats needs API 23, and a key such as summary.java-heap is shortened to
            // java-heap; older devices report only the total PSS value.
            val memoryUsage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                memoryInfo.memoryStats.entries.map {
                    "${it.key.removePrefix("summary.")}: ${it.value}"
                }.joinToString(", ")
            } else {
                memoryInfo.totalPss.toString()
            }
            // An invalid camera position makes both coordinates the text unknown; the values are
            // only used inside string templates, so their mixed types do not matter.
            val (latitude, longitude) = cameraDataModel.position
                .takeIf { p -> p.isValid() }
                ?.let { p -> Pair(p.latitude, p.longitude) }
                ?: Pair("unknown", "unknown")
            val appInForegroundString = if (appInForeground) "Yes" else "No"
            val zoom = cameraDataModel.zoomLevel
            // connection type codes reported by ConnectivityManager
            val connection = when (connectivityManager.connectionType) {
                // Codes 3 to 6 all map to mobile_data; 1 and any unlisted code report unknown.
                3,
                4,
                5,
                6 -> "mobile_data"
                0 -> "offline"
                2 -> "wifi"
                else -> "unknown"
            }
            // Every append becomes one entry separated by a comma and space, so latitude and
            // longitude appear as two entries; for TRIM_MEMORY_RUNNING_CRITICAL the text starts
            // with Memory trim level: 15.
            BrilabexStringJoiner(", ")
                .append("Memory trim level: $level")
                .append("Memory usage (kB): $memoryUsage")
                .append("Map coordinates - latitude: $latitude")
                .append("longitude: $longitude")
                .append("Map zoom level: $zoom")
                .append("Maps installed: $mapsInstalled")
                .append("App in foreground: $appInForegroundString")
                .append("Latest visible activity was: ${tagHelper.getActivityTag()}")
                .append("Latest visible fragment was: ${tagHelper.getFragmentTag()}")
                .append("Connection: $connection")
                .toString()
        } catch (e: Exception) {
            "Dump of internal information is not available. ${e.localizedMessage}"
        }
    }
}
