/*
 * Lint-checked set of view ids a fragment can be placed in: two layout ids from the app and the
 * activity's root content view.
 */
package com.brilabex.navi.utils.fragments;

import androidx.annotation.IdRes;
import androidx.annotation.IntDef;

import com.brilabex.navi.R;

@IntDef({Container.MAP_CONTAINER, Container.FRAGMENT_CONTAINER, Container.CONTENT_CONTAINER})
public @interface Container {
	@IdRes
	int MAP_CONTAINER = R.id.mapContainer;
	@IdRes
	int FRAGMENT_CONTAINER = R.id.fragmentContainer;
	@IdRes
	int CONTENT_CONTAINER = android.R.id.content;
}
