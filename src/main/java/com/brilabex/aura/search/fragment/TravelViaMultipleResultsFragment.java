/*
 * Multiple-results screen on the travel-via layout, whose main button drives to the selection.
 * After the base setup, the double-button view's second button is wired to
 * performActionOnSelection with travel-via, so one sheet offers both directions and adding a stop.
 */
package com.brilabex.aura.search.fragment;

import android.os.Bundle;
import android.view.View;

import com.brilabex.aura.map.data.map_selection.MapSelection;
import com.brilabex.aura.poi.detail.PoiDetailActions;
import com.brilabex.aura.views.PoiDetailDoubleButtonView;
import com.brilabex.aura.views.PoiDetailView;

import cz.talriria.bor3.R;

public class TravelViaMultipleResultsFragment extends AbstractMultipleResultsFragment {

	@Override
	public void onViewCreated(View root, Bundle savedInstanceState) {
		super.onViewCreated(root, savedInstanceState);
		// The cast requires this layout's sheet to be a PoiDetailDoubleButtonView.
		final PoiDetailDoubleButtonView poiDetailView = (PoiDetailDoubleButtonView) mPoiDetailView;
		poiDetailView.setTravelViaListener(new PoiDetailView.OnButtonClickedListener() {
			@Override
			public void onClicked(MapSelection selection) {
				performActionOnSelection(selection, PoiDetailActions.ACTION_TRAVEL_VIA);
			}
		});
	}

	@Override
	protected int getFragmentLayoutRes() {
		return R.layout.fragment_full_text_search_results_travel_via;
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
