package com.brilabex.sdk.map.fps;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds required configuration for running map renderer loop in different performance modes
 */
public final class FpsConfig {

    /**
     * Sentinel with zero target FPS; callers can compare against this instance to detect a config
     * that carries no usable rate.
     */
    public static final FpsConfig INVALID = new FpsConfig(FpsMode.BALANCED, 0f);

    /**
     * CLASS retention keeps the constraint for lint checks only; at run time mode is a plain int
     * and any value is accepted.
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef({
            FpsMode.BALANCED,
            FpsMode.PERFORMANCE
    })
    public @interface FpsMode {
        int BALANCED = 0;
        int PERFORMANCE = 1;
    }

    /**
     * Target FPS holds a value of full fps rate.
     */
    public final float targetFps;
    /**
     * Current performance mode, Performance and Balanced mode are supported
     */
    @FpsMode
    public final int mode;

    /**
     * @param mode current performance mode
     * @param targetFps full fps rate value
     */
    public FpsConfig(@FpsMode int mode,
                     float targetFps) {
        this.targetFps = targetFps;
        this.mode = mode;
    }

    @Override
    public String toString() {
        return "FpsConfig{" +
                " mode= " + mode + ", targetFps= " + targetFps +
                " }";
    }
}
