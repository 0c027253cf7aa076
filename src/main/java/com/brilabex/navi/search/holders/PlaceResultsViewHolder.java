/*
 * Result row for PoiData items. It builds a MapResultItemViewModel from the click listener,
 * country formatter, settings and position client, then hands it to ResultViewHolder.
 * ResultViewHolder binds that view model and forwards each update call to it.
 */
package com.brilabex.navi.search.holders;

import com.brilabex.navi.databinding.ItemSearchResultBinding;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.search.viewmodels.items.MapResultItemViewModel;
import com.brilabex.navi.utils.CountryNameFormatter;

public class PlaceResultsViewHolder extends ResultViewHolder<PoiData> {

    public PlaceResultsViewHolder(ItemSearchResultBinding binding, OnClickListener<PoiData> listener, CountryNameFormatter countryNameFormatter, SettingsManager settingsManager, PositionManagerClient positionManagerClient) {
        super(binding, new MapResultItemViewModel(listener, countryNameFormatter, settingsManager, positionManagerClient));
    }

}
