/*
 * Source-retained int constants for screen orientation; IntDef lets lint check that annotated ints
 * use only these three values.
 */
package com.brilabex.navi.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef(value = {ScreenOrientation.UNDEFINED, ScreenOrientation.PORTRAIT, ScreenOrientation.LANDSCAPE})
public @interface ScreenOrientation {

	int UNDEFINED = 0;
	int PORTRAIT = 1;
	int LANDSCAPE = 2;
}
