package com.brilabex.navi.map;

import com.brilabex.sdk.map.data.SimpleCameraDataModel;

/**
 * The app's camera state, shared by every map view so the camera survives the view.
 */
public class CameraDataModel extends SimpleCameraDataModel {
}
