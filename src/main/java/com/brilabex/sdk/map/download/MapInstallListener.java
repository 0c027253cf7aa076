package com.brilabex.sdk.map.download;

import androidx.annotation.NonNull;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.OperationStatus;

import java.util.List;

/**
 * Interface definition for receiving callbacks when the map installation status changed.
 */
public interface MapInstallListener extends NativeMethodsReceiver.NativeListener {

    /**
     * Informs about map installation progress, or its status.
     *
     * @param mapEntry entry of the map that is being installed
     * @param downloaded size of downloaded data in bytes
     * @param total total size of the data package to download
     *
     */
    void onMapInstallProgress(@NonNull MapEntry mapEntry, long downloaded, long total);


    /**
     * Notifies about finished map installation.
     *
     * @param mapEntry installed map
     * @param error resulting status of the operation
     *
     */
    void onMapInstallFinished(@NonNull MapEntry mapEntry, @NonNull OperationStatus error);


    /**
     * Notifies about finished map uninstallation.
     *
     * @param mapEntry uninstalled map
     * @param error resulting status of the operation
     *
     */
    void onMapUninstallFinished(@NonNull MapEntry mapEntry, @NonNull OperationStatus error);


    /**
     * Notifies about result of a check of map data updates.
     *
     * @param mapsList list of map data packages, on which updates are available
     * @param error resulting status of the operation
     *
     */
    void onMapUpdateCheckFinished(@NonNull List<MapEntry> mapsList, @NonNull OperationStatus error);


    /**
     * Notifies about result of process responsible for applying all downloaded resources.
     *
     * @param error resulting status of the operation
     *
     */
    void onMapUpdateResult(@NonNull OperationStatus error);
}
