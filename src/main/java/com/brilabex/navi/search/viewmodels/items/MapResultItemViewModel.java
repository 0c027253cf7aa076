/*
 * Binds a PoiData search result to a list row: title, subtitle with distance, category icon and
 * colour, and click forwarding. The user's last known coordinates and the distance format are
 * captured once in the constructor. updateResult swaps the result, resets the distance and
 * notifies all bindings. It then starts a background distance computation whose value reaches
 * setDistance on the main thread, which refreshes only the subtitle.
 */
package com.brilabex.navi.search.viewmodels.items;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brilabex.navi.R;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.search.NonHighlightedText;
import com.brilabex.navi.search.holders.ResultViewHolder;
import com.brilabex.navi.utils.AddressFormatUtils;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.utils.FormattedString;
import com.brilabex.navi.utils.PoiGroupUtilsKt;
import com.brilabex.navi.utils.BrilabexStringJoiner;
import com.brilabex.navi.utils.UnitFormatUtils;
import com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.HighlightedText;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MapResultItemViewModel extends BaseResultItemViewModel<PoiData> {

	@Nullable
	private final GeoCoordinates coordinates;

	@SettingsManager.DistanceFormatType
	private final int distanceFormatType;

	@Nullable
	private Disposable distanceDisposable = null;

	@NonNull
	private final CountryNameFormatter countryNameFormatter;

	@NonNull
	private final SettingsManager settingsManager;

	/**
	 * -1 means no distance is known, and getSubtitle leaves the distance out while it holds that
	 * value. computeDistance and distanceBetween return -1 when either position is missing or
	 * invalid.
	 */
	private double distance = -1;

	@Nullable
	private final ResultViewHolder.OnClickListener<PoiData> clickListener;

	public MapResultItemViewModel(@Nullable ResultViewHolder.OnClickListener<PoiData> listener,
								  @NonNull CountryNameFormatter countryNameFormatter,
								  @NonNull SettingsManager settingsManager,
								  @NonNull PositionManagerClient positionManager) {
		this.clickListener = listener;
		this.countryNameFormatter = countryNameFormatter;
		this.settingsManager = settingsManager;
		// The position is read once here, so later moves don't change this item's distances;
		// getLastKnownPosition is called a second time after the null check.
		this.coordinates = positionManager.getLastKnownPosition() != null
			? positionManager.getLastKnownPosition().getCoordinates() : null;
		this.distanceFormatType = settingsManager.getDistanceFormatType();
	}

	@Override
	@Bindable
	public HighlightedText getTitle() {
		PoiData poiData = getResult();
		if (poiData == null) {
			return new NonHighlightedText();
		} else if (poiData.getTitle() != null) {
			return poiData.getTitle();
		}
		return AddressFormatUtils.generateAddressTitle(settingsManager,
			poiData.getPoiNameHighlighted(),
			poiData.getCityHighlighted(),
			poiData.getPostalHighlighted(),
			poiData.getStreetHighlighted(),
			poiData.getHouseNumberHighlighted(),
			poiData.getIso(),
			poiData.getCoordinates());
	}

	@Override
	@Bindable
	public FormattedString getSubtitle() {
		// Parts are joined with '・'. A known distance of 1234.6 rounds to 1235, is formatted and
		// placed before the address subtitle, giving '<distance>・<address>'. With no result
		// nothing is appended.
		BrilabexStringJoiner joiner = new BrilabexStringJoiner("・");
		PoiData poiData = getResult();
		if (poiData != null) {
			if (distance != -1) {
				joiner.append(UnitFormatUtils.Distance.getFormattedDistance(distanceFormatType, (int) Math.round(distance)));
			}
			joiner.append(AddressFormatUtils.generateAddressSubtitle(countryNameFormatter,
				poiData.getPoiName(),
				poiData.getCity(),
				poiData.getStreet(),
				poiData.getHouseNumber(),
				poiData.getIso()));
		}
		return FormattedString.from(joiner.toString());
	}

	@Override
	public void updateResult(@NonNull PoiData poiData) {
		// A reference check: binding the same instance again doesn't restart the distance
		// computation.
		if (result == poiData) {
			return;
		}
		result = poiData;
		// Reset before notifyChange so the rebound row doesn't show the previous item's distance.
		distance = -1;

		notifyChange();

		// Disposing the pending computation keeps a late value for the old item from overwriting
		// the new item's distance.
		if (distanceDisposable != null) {
			distanceDisposable.dispose();
			distanceDisposable = null;
		}

		// subscribeOn runs computeDistance on the computation scheduler, and observeOn delivers
		// the value to setDistance on the main thread.
		distanceDisposable = Single.fromCallable(() -> computeDistance(poiData))
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.computation())
			.subscribe(this::setDistance);
	}

	private Double computeDistance(PoiData poiData) throws Exception {
		if (coordinates == null) {
			return -1.0;
		}
		return distanceBetween(coordinates, poiData.getCoordinates());
	}

	/**
	 * Notifies only the subtitle binding id, so other bound properties are not re-read when the
	 * distance arrives.
	 */
	private void setDistance(Double distance) throws Exception {
		this.distance = distance;
		// subtitle property
		notifyPropertyChanged(49);
	}

	/**
	 * Returns -1 unless both coordinates pass isValid, matching the sentinel that getSubtitle
	 * checks.
	 */
	private Double distanceBetween(@NonNull GeoCoordinates from, @NonNull GeoCoordinates to) {
		if (from.isValid() && to.isValid()) {
			return from.distanceTo(to);
		} else {
			return -1.0;
		}
	}

	@Override
	@DrawableRes
	@Bindable
	public int getIcon() {
		PoiData poiData = getResult();

		return poiData != null ? PoiGroupUtilsKt.toCategoryIconDrawableRes(poiData.getPoiCategory()) : R.drawable.ic_category_place_general;
	}

	@Override
	@ColorRes
	public int getIconBackgroundColor() {
		PoiData poiData = getResult();

		return poiData != null ? PoiGroupUtilsKt.toColorRes(poiData.getPoiGroup()) : R.color.iconBackground;
	}

	@Override
	public void onItemClick(View v) {
		// Without a listener a click does nothing.
		if (clickListener != null) {
			clickListener.onResultClick(getResult());
		}
	}

	@Override
	public boolean onItemLongClick(View v) {
		// Returning false reports the long press as not handled.
		return false;
	}

}
