/*
 * Lint-checked set of animation resources for FragmentBuilder; NONE is 0, which FragmentBuilder
 * treats as no custom animation.
 */
package com.brilabex.navi.utils.fragments;

import androidx.annotation.AnimRes;
import androidx.annotation.IntDef;

import com.brilabex.navi.R;

@IntDef({FragmentAnim.NONE, FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT})
public @interface FragmentAnim {
	@AnimRes
	int NONE = 0;
	@AnimRes
	int FADE_IN = R.anim.fragment_fade_in;
	@AnimRes
	int FADE_OUT = R.anim.fragment_fade_out;
}
