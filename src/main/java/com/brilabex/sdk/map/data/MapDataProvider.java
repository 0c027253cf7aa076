package com.brilabex.sdk.map.data;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.MapView;

/**
 * Interface which must be implemented by all data providers that are able to obtain data models.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface MapDataProvider {

    /**
     * Returns model with camera state.
     * @return {@link Camera.CameraModel} camera model.
     */
    @NonNull
    Camera.CameraModel getCameraDataModel();

    /**
     * Returns model with map state.
     * @return {@link MapView.MapDataModel} map model
     */
    @NonNull
    MapView.MapDataModel getMapDataModel();

}
