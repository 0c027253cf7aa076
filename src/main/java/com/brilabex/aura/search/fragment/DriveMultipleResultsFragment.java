/*
 * Multiple-results screen whose main button drives to the selected place with the get-directions
 * icon and text; SetAsStartResultsFragment builds on it.
 */
package com.brilabex.aura.search.fragment;

import com.brilabex.aura.poi.detail.PoiDetailActions;

import cz.talriria.bor3.R;

public class DriveMultipleResultsFragment extends AbstractMultipleResultsFragment {

	@Override
	protected int getFragmentLayoutRes() {
		return R.layout.fragment_full_text_search_results_drive;
	}

	@Override
	protected PoiDetailActions getButtonAction() {
		return PoiDetailActions.ACTION_DRIVE_TO;
	}

	@Override
	protected int getButtonIconRes() {
		return R.drawable.ic_get_direction;
	}

	@Override
	protected int getButtonTextRes() {
		return R.string.anui_poiDetail_directionHere;
	}
}
