/*
 * Forwards POI panel taps, either a category group or the "more" entry, straight to the listener
 * given at construction; it keeps no state and does not guard the listener.
 */
package com.brilabex.navi.search.viewmodels.items;

import com.brilabex.navi.search.holders.PoiPanelViewHolder;
import com.brilabex.sdk.places.PoiInfo;

public class SearchPoiPanelViewModel {

	private final PoiPanelViewHolder.OnClickListener clickListener;

	public SearchPoiPanelViewModel(PoiPanelViewHolder.OnClickListener listener) {
		clickListener = listener;
	}

	public void onPoiPanelCategoryClicked(@PoiInfo.PoiGroup int category) {
		clickListener.onPoiPanelCategoryGroupClicked(category);
	}

	public void onPoiPanelMoreClicked() {
		clickListener.onPoiPanelMoreClicked();
	}

}
