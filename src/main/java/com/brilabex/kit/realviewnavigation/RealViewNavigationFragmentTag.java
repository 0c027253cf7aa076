/*
 * Two String constants, implicitly public static final, naming fragment tags.
 */
package com.brilabex.kit.realviewnavigation;

/**
 * RealViewNavigation fragment tags
 */
public @interface RealViewNavigationFragmentTag
{
	String ADJUST_SCREEN = "fragment_adjust_screen_tag";
	String PROMO_DIALOG = "fragment_rvn_promo_dialog_tag";
}
