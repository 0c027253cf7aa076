/*
 * Integer constants, kept only in source, for the four screen states a navigation fragment
 * switches between.
 */
package com.brilabex.navi.navigation.state;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention( RetentionPolicy.SOURCE )
public @interface NavigateState
{
	int NAVIGATION = 0;
	int RESUME_SCREEN = 1;
	int POR_SCREEN = 2;
	int SCOUT_SCREEN = 3;
}
