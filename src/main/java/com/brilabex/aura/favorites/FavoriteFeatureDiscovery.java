/*
 * Feature discovery for favorites that only passes the activity on to the shared favourite
 * discovery base class.
 */
package com.brilabex.aura.favorites;

import android.app.Activity;

import com.brilabex.aura.featurediscovery.AbstractFavouriteFeatureDiscovery;

public class FavoriteFeatureDiscovery extends AbstractFavouriteFeatureDiscovery {
	public FavoriteFeatureDiscovery(Activity activity) {
		super(activity);
	}
}
