/*
 * Result row for Recent entries. It builds a RecentSearchItemViewModel from settings, the country
 * formatter and the delegate, then passes it to ResultViewHolder, which binds it and forwards
 * updates.
 */
package com.brilabex.navi.search.holders;

import android.view.View;

import com.brilabex.navi.databinding.ItemSearchResultBinding;
import com.brilabex.navi.managers.persistence.model.Recent;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.search.viewmodels.items.RecentSearchItemViewModel;
import com.brilabex.navi.utils.CountryNameFormatter;

public class RecentViewHolder extends ResultViewHolder<Recent> {

    public RecentViewHolder(ItemSearchResultBinding binding, SettingsManager settingsManager, CountryNameFormatter countryNameFormatter, OnRecentClickListener delegate) {
        super(binding, new RecentSearchItemViewModel(settingsManager, countryNameFormatter, delegate));
    }

    /**
     * Adds a long click to the plain result-click listener. The long click also receives the row's
     * view.
     */
    public interface OnRecentClickListener extends OnClickListener<Recent> {
        void onRecentLongClick(Recent recent, View itemView);
    }

}
