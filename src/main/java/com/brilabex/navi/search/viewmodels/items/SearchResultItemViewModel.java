/*
 * Binds a SearchResultItem to a result row, mostly delegating title, icons and colours to the
 * item. Map results matched by isMapResultType are treated as categories: they get a ring around
 * the icon, a fixed category subtitle and no distance. For other items, updateResult starts a
 * background distance computation from the position captured at construction. setDistance later
 * refreshes just the subtitle, which puts the formatted distance first when the item asks for it.
 */
package com.brilabex.navi.search.viewmodels.items;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.brilabex.navi.R;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.search.NonHighlightedText;
import com.brilabex.navi.search.holders.ResultViewHolder;
import com.brilabex.navi.search.results.SearchResultItem;
import com.brilabex.navi.search.results.map.MapSearchResultItem;
import com.brilabex.navi.utils.FormattedString;
import com.brilabex.navi.utils.TextUtils;
import com.brilabex.navi.utils.UnitFormatUtils;
import com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.HighlightedText;
import com.brilabex.sdk.search.SearchResult;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class SearchResultItemViewModel extends BaseResultItemViewModel<SearchResultItem> {

	private final GeoCoordinates coordinates;

	@SettingsManager.DistanceFormatType
	private final int distanceFormatType;

	private Disposable distanceDisposable;

	/**
	 * -1 means unknown. It is reset on each new result and stays -1 for category map results.
	 */
	private double distance = -1;

	private final ResultViewHolder.OnClickListener<SearchResultItem> clickListener;

	public SearchResultItemViewModel(ResultViewHolder.OnClickListener<SearchResultItem> listener,
									 @NonNull SettingsManager settingsManager,
									 @NonNull PositionManagerClient positionManager) {
		this.clickListener = listener;
		this.distanceFormatType = settingsManager.getDistanceFormatType();
		this.coordinates = positionManager.getLastKnownPosition() != null
			? positionManager.getLastKnownPosition().getCoordinates() : null;
	}

	@Override
	@DrawableRes
	@Bindable
	public int getIcon() {
		SearchResultItem searchResultItem = getResult();
		return searchResultItem != null ? searchResultItem.getIcon() : 0;
	}

	@Override
	@ColorRes
	public int getIconBackgroundColor() {
		SearchResultItem searchResultItem = getResult();
		return searchResultItem != null ? searchResultItem.getIconBackgroundColor() : R.color.iconBackground;
	}

	@Override
	@ColorRes
	@Bindable
	public int getIconColor() {
		return R.color.white;
	}

	@Override
	@Bindable
	public int getRingAroundIconVisibility() {
		SearchResultItem searchResultItem = getResult();
		// The ring is shown only for category map results.
		if (searchResultItem != null && isMapResultType(searchResultItem)) {
			return View.VISIBLE;
		}
		return View.GONE;
	}

	@Override
	@Bindable
	public HighlightedText getTitle() {
		SearchResultItem searchResultItem = getResult();
		return searchResultItem != null ? searchResultItem.getTitle() : new NonHighlightedText();
	}

	@Override
	@Bindable
	public FormattedString getSubtitle() {
		SearchResultItem searchResultItem = getResult();
		String textSubtitle;
		if (searchResultItem == null) {
			return FormattedString.empty();
		} else if (isMapResultType(searchResultItem)) {
			return FormattedString.from(R.string.category);
		} else {
			// The distance is added only if showDistance() allows it and a value has arrived. With
			// distance 812.4 and subtitle S, the text becomes the formatted 812 followed by '・S';
			// it is just the formatted distance when S is empty.
			textSubtitle = searchResultItem.getSubTitle().getText();

			if (searchResultItem.showDistance() && distance != -1) {
				String formattedDistance = UnitFormatUtils.Distance.getFormattedDistance(distanceFormatType, (int) Math.round(distance));
				if (TextUtils.isEmpty(textSubtitle)) {
					textSubtitle = formattedDistance;
				} else {
					textSubtitle = String.format("%s・%s", formattedDistance, textSubtitle);
				}
			}

			return FormattedString.from(textSubtitle);
		}
	}

	@Override
	public void updateResult(@NonNull SearchResultItem searchResultItem) {
		// A reference check, so rebinding the same item doesn't restart the distance computation.
		if (result == searchResultItem) {
			return;
		}
		result = searchResultItem;
		// Cleared before notifyChange so the new item never shows the previous item's distance.
		distance = -1;

		notifyChange();

		// Disposing the pending computation stops a late value for the old item from landing on
		// this one.
		if (distanceDisposable != null) {
			distanceDisposable.dispose();
			distanceDisposable = null;
		}

		// Category map results skip the computation, so distance stays -1 for them.
		if (isMapResultType((SearchResultItem) result)) {
			return;
		}

		// subscribeOn runs computeDistance on the computation scheduler, and observeOn hands the
		// value to setDistance on the main thread.
		distanceDisposable = Single.fromCallable(this::computeDistance)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.computation())
			.subscribe(this::setDistance);
	}

	private Double computeDistance() throws Exception {
		// Reads the stored result, which updateResult has just set to a SearchResultItem.
		return distanceFromPosition(((SearchResultItem) result).getSearchResult());
	}

	/**
	 * Refreshes only the subtitle binding, the one property that depends on the distance.
	 */
	private void setDistance(Double distance) throws Exception {
		this.distance = distance;
		// subtitle property
		notifyPropertyChanged(49);
	}

	@Override
	@DrawableRes
	public int getSubtitleIcon() {
		SearchResultItem searchResultItem = getResult();
		return searchResultItem != null ? searchResultItem.getSubtitleIcon() : 0;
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
		return false;
	}

	// map result types 7 and 6 are shown as categories without distance
	private boolean isMapResultType(@NonNull SearchResultItem result) {
		return result instanceof MapSearchResultItem && (((MapSearchResultItem) result).getType() == 7 || ((MapSearchResultItem) result).getType() == 6);
	}

	/**
	 * Returns -1 when the captured position is missing or invalid, or when distanceFrom rejects
	 * the result's position with IllegalArgumentException; that exception is logged instead of
	 * being thrown on.
	 */
	private Double distanceFromPosition(SearchResult searchResult) {
		if (coordinates != null && coordinates.isValid()) {
			try {
				return searchResult.distanceFrom(coordinates);
			} catch (IllegalArgumentException e) {
				Timber.e("Invalid position of search result " + searchResult, e);
				return -1d;
			}
		} else {
			return -1d;
		}
	}

}
