/*
 * Multiple-results screen that inherits the drive layout but makes the main button set the
 * selection as the route start, with set-as-start text and the directions icon.
 */
package com.brilabex.aura.search.fragment;

import com.brilabex.aura.poi.detail.PoiDetailActions;

import cz.talriria.bor3.R;

public class SetAsStartResultsFragment extends DriveMultipleResultsFragment {

	@Override
	protected PoiDetailActions getButtonAction() {
		return PoiDetailActions.ACTION_SET_AS_START;
	}

	@Override
	protected int getButtonIconRes() {
		return R.drawable.ic_get_direction;
	}

	@Override
	protected int getButtonTextRes() {
		return R.string.anui_actionBar_setAsStart;
	}

	@Override
	protected int getFragmentLayoutRes() {
		return R.layout.fragment_full_text_search_results_drive;
	}
}
