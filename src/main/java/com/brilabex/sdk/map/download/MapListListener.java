package com.brilabex.sdk.map.download;

import androidx.annotation.NonNull;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.OperationStatus;

import java.util.List;

/**
 * Interface definition for receiving callbacks when the map data hierarchy tree has been updated.
 */
public interface MapListListener extends NativeMethodsReceiver.NativeListener {
    /**
     * Notifies about the list of available map data packages.
     *
     * @param list list of map data packages
     * @param error resulting status of the operation
     */
    void onMapList(@NonNull List<MapEntry> list, @NonNull OperationStatus error);

    /**
     * Notifies about the list of available continents.
     *
     * @param list list of continents
     * @param error resulting status of the operation
     */
    void onContinentList(@NonNull List<ContinentEntry> list, @NonNull OperationStatus error);
}
