/*
 * Builds rows for a list of SearchResultItem objects; every row is a SearchResultsViewHolder made
 * from the same layout and given the current click listener, SettingsManager and
 * PositionManagerClient.
 */
package com.brilabex.navi.search.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brilabex.navi.databinding.ItemSearchResultBinding;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.search.holders.ResultViewHolder;
import com.brilabex.navi.search.holders.SearchResultsViewHolder;
import com.brilabex.navi.search.results.SearchResultItem;
import com.brilabex.navi.utils.results.BaseResultsAdapter;

public class SearchResultsAdapter extends BaseResultsAdapter<SearchResultItem> {

    /**
     * Stays null until setClickListener runs, and holders built before then receive null.
     */
    protected ResultViewHolder.OnClickListener<SearchResultItem> listener;

    @NonNull
    protected final SettingsManager settingsManager;

    @NonNull
    protected final PositionManagerClient positionManagerClient;

    public SearchResultsAdapter(@NonNull SettingsManager settingsManager,
                                  @NonNull PositionManagerClient positionManagerClient) {
        this.settingsManager = settingsManager;
        this.positionManagerClient = positionManagerClient;
    }

    /**
     * The listener is read when holders are created, so it must be set before rows appear; holders
     * made earlier keep the old listener.
     */
    public void setClickListener(@NonNull ResultViewHolder.OnClickListener<SearchResultItem> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseResultsAdapter.ViewHolder<SearchResultItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every position gets the same holder type.
        return new SearchResultsViewHolder(ItemSearchResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener, settingsManager, positionManagerClient);
    }
}
