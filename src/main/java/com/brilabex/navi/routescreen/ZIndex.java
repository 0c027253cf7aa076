/*
 * Source-retained int constants that let lint restrict zIndex arguments to TOP (999) or BOTTOM
 * (0).
 */
package com.brilabex.navi.routescreen;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Values for the zIndex property.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({ZIndex.TOP, ZIndex.BOTTOM})
public @interface ZIndex {
	int TOP = 999;
	int BOTTOM = 0;
}
