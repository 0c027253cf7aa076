/*
 * Contract for checking map data for updates, installing them and reporting the outcome to
 * registered callbacks.
 */
package com.brilabex.navi.managers.update

import com.brilabex.navi.managers.MapEntryWrapper
import com.brilabex.sdk.OperationStatus

interface UpdateManager {

    fun checkForMapDataUpdate()

    fun updateMaps()

    fun registerForMapDataUpdate(callback: UpdateMapsCallback)

    fun unregisterForMapDataUpdate(callback: UpdateMapsCallback)

    fun isMapUpdating(map: MapEntryWrapper) : Boolean

    /**
     * isAlreadyRunning in onUpdateReady tells a late subscriber whether updateMaps has already
     * been started.
     */
    interface UpdateMapsCallback {

        fun onUpdateNotRequired()

        fun onUpdateReady(newMapsToUpdate: List<MapEntryWrapper>, isAlreadyRunning: Boolean)

        fun onUpdateProgress(mapEntry: MapEntryWrapper)

        fun onUpdateSuccess()

        fun onUpdateError(@OperationStatus.Result errorCode: Int)
    }
}
