package com.brilabex.kit.cameraview.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation interface for unsuccessful camera reasons
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FailReason {

    /**
     * Indication of missing camera permission.
     */
    int MISSING_CAMERA_PERMISSION = 0;

    /**
     * Indication of opening camera fail.
     */
    int OPEN_CAMERA_FAILED = 1;

    /**
     * Indication of camera not ready.
     */
    int CAMERA_IS_NOT_READY = 2;

    /**
     * Indication of configuration fail.
     */
    int CAPTURE_SESSION_CONFIGURATION_FAILED = 3;

    /**
     * Indication of camera access exception.
     */
    int CAMERA_ACCESS_EXCEPTION = 4;

    /**
     * Indication of cannot acquire camera lock.
     */
    int CANNOT_ACQUIRE_CAMERA_LOCK = 5;
}
