/*
 * Holder for the POI category panel shown in search. It creates one SearchPoiPanelViewModel around
 * the listener and binds it at construction. Group taps and the more action reach the listener.
 */
package com.brilabex.navi.search.holders;

import com.brilabex.kit.data.entities.RecentEntity;
import com.brilabex.navi.databinding.ItemSearchPoiPanelBinding;
import com.brilabex.navi.search.viewmodels.items.SearchPoiPanelViewModel;
import com.brilabex.navi.utils.results.BaseResultsAdapter;
import com.brilabex.sdk.places.PoiInfo;

public class PoiPanelViewHolder extends BaseResultsAdapter.ViewHolder<RecentEntity> {

    public PoiPanelViewHolder(ItemSearchPoiPanelBinding binding, OnClickListener listener) {
        super(binding);

        SearchPoiPanelViewModel searchPoiPanelViewModel = new SearchPoiPanelViewModel(listener);
        binding.setPoiPanelViewModel(searchPoiPanelViewModel);
    }

    /**
     * Left empty, so rebinding this holder to a different RecentEntity changes nothing on screen.
     */
    @Override
    public void update(RecentEntity item) {

    }

    public interface OnClickListener {

        void onPoiPanelCategoryGroupClicked(@PoiInfo.PoiGroup int poiGroup);

        void onPoiPanelMoreClicked();
    }

}
