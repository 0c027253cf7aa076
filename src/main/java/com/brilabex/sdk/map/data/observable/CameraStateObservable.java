package com.brilabex.sdk.map.data.observable;

import androidx.annotation.RestrictTo;

import com.brilabex.sdk.map.CameraState;

/**
 * Class for observing camera changes.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CameraStateObservable extends CameraObservable<CameraState> {

}
