/*
 * Result row for SearchResultItem values. It builds a SearchResultItemViewModel from the delegate,
 * settings and position client, and passes it to ResultViewHolder. ResultViewHolder binds the view
 * model once and forwards every update to it.
 */
package com.brilabex.navi.search.holders;

import com.brilabex.navi.databinding.ItemSearchResultBinding;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.search.results.SearchResultItem;
import com.brilabex.navi.search.viewmodels.items.SearchResultItemViewModel;

public class SearchResultsViewHolder extends ResultViewHolder<SearchResultItem> {

    public SearchResultsViewHolder(ItemSearchResultBinding dataBinding, OnClickListener<SearchResultItem> delegate, SettingsManager settingsManager, PositionManagerClient positionManagerClient) {
        super(dataBinding, new SearchResultItemViewModel(delegate, settingsManager, positionManagerClient));
    }

}
