package com.brilabex.kit.cameraview.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation interface for camera hardware level
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HardwareLevel {

    /**
     * Camera API to open camera.
     */
    int CAMERA1 = 0;

    /**
     * Camera2 API to open camera with legacy hardware.
     */
    int CAMERA2_LEGACY = 1;

    /**
     * Camera2 API to open camera with limited hardware.
     */
    int CAMERA2_LIMITED = 2;

    /**
     * Camera2 API to open camera with full hardware.
     */
    int CAMERA2_FULL = 3;

    /**
     * Camera2 API to open camera with level 3 hardware.
     */
    int CAMERA2_LEVEL_3 = 4;
}
