/*
 * Backs the "my position" row. At construction it reads the last known position and, if that is
 * valid, starts a reverse-geocoding search with itself as the listener. When results arrive it
 * builds a PoiData from the first result, or from the bare coordinates if there are none, formats
 * it into the subtitle and notifies that binding. Clicks pass the PoiData on only after that has
 * happened.
 */
package com.brilabex.navi.search.viewmodels.items;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brilabex.bindableviewmodel.BindableViewModel;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.search.holders.MyPositionViewHolder;
import com.brilabex.navi.utils.AddressFormatUtils;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.search.ResultNames;
import com.brilabex.sdk.search.ReverseGeocoder;
import com.brilabex.sdk.search.ReverseSearchResult;

import java.util.List;

public class MyPositionViewModel extends BindableViewModel implements ReverseGeocoder.ReverseSearchResultsListener {

	@NonNull
	private final SettingsManager settingsManager;

	@Nullable
	private final GeoCoordinates coordinates;

	@Nullable
	private String subtitle;

	@Nullable
	private PoiData poiData;

	@Nullable
	private MyPositionViewHolder.OnClickListener clickListener;

	/**
	 * False when the last position was missing or invalid; in that case no reverse search was
	 * started.
	 */
	public boolean hasValidPosition() {
		return coordinates != null;
	}

	public MyPositionViewModel(@NonNull PositionManagerClient positionManager,
							   @NonNull SettingsManager settingsManager,
							   @NonNull ReverseGeocoder reverseGeocoder) {
		this.settingsManager = settingsManager;
		GeoPosition myPosition = positionManager.getLastKnownPosition();

		if (myPosition != null && myPosition.isValid()) {
			coordinates = myPosition.getCoordinates();
			// This object is registered before the constructor returns; coordinates is already
			// assigned, and the callback relies on settingsManager, which is set above.
			reverseGeocoder.search(coordinates, this);
		} else {
			coordinates = null;
		}
	}

	@Override
	public void onSearchResults(@NonNull List<ReverseSearchResult> list, @NonNull GeoCoordinates geoCoordinates) {
		if (!list.isEmpty()) {
			// Only the first reverse-geocoding result is used.
			ReverseSearchResult reverseSearchResult = list.get(0);
			ResultNames resultNames = reverseSearchResult.getNames();
			poiData = new PoiData.PoiDataBuilder()
				.setCoordinates(reverseSearchResult.getPosition())
				.setIso(resultNames.getCountryIso())
				.setCity(resultNames.getCity())
				.setStreet(resultNames.getStreet())
				.setHouseNumber(resultNames.getHouseNumber())
				.setDataType(4)
				.build();
		} else {
			// With no results the PoiData is built from the queried coordinates alone, and that is
			// what the title formatting below receives.
			poiData = new PoiData.PoiDataBuilder().setCoordinates(geoCoordinates).build();
		}
		subtitle = AddressFormatUtils.generateAddressTitle(settingsManager,
			poiData.getPoiName(),
			poiData.getCity(),
			poiData.getPostal(),
			poiData.getStreet(),
			poiData.getHouseNumber(),
			poiData.getIso(),
			poiData.getCoordinates());
		// subtitle property
		notifyPropertyChanged(49);
	}

	public void setOnClickListener(@NonNull MyPositionViewHolder.OnClickListener listener) {
		clickListener = listener;
	}

	public void onItemClick() {
		// Clicks are ignored until the reverse search has answered, because poiData is still null.
		if (clickListener != null && poiData != null) {
			clickListener.onMyPositionClick(poiData);
		}
	}

	@Nullable
	@Bindable
	public String getSubtitle() {
		return subtitle;
	}

}
