/*
 * Integer priority levels for back-press clients, rising from LOW 0 to TOP 3, retained only in
 * source.
 */
package com.brilabex.navi.managers.backpressed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Priorities for BackPressedManager clients.
 */

@Retention(RetentionPolicy.SOURCE)
public @interface Priority {
    int LOW = 0;
    int MEDIUM = 1;
    int HIGH = 2;
    int TOP = 3;
}
