package com.brilabex.kit.cameraview.utils;

import android.annotation.TargetApi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation interface for video quality value
 */
@Retention(RetentionPolicy.SOURCE)
@TargetApi(21)
public @interface VideoQualityValue {

    /**
     * High quality.
     */
    int HIGH = 6;

    /**
     * Medium video quality.
     */
    int MEDIUM = 5;

    /**
     * Low video quality.
     */
    int LOW = 4;
}
