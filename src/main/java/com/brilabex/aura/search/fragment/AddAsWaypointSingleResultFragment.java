/*
 * Single-result screen for adding a waypoint, with travel-via as the main action. It sends the
 * add, remove and directions buttons of the add-waypoint view to the base
 * performActionOnSelection: travel-via is tracked as "add waypoint", drive-to is tracked and
 * marked as navigating, and remove-travel-via is reported without a tracking string.
 */
package com.brilabex.aura.search.fragment;

import android.os.Bundle;
import android.view.View;

import com.brilabex.aura.poi.detail.PoiDetailActions;
import com.brilabex.aura.views.PoiDetailAddWaypointView;

import cz.talriria.bor3.R;

public class AddAsWaypointSingleResultFragment extends AbstractSingleResultFragment {

	@Override
	public void onViewCreated(View root, Bundle savedInstanceState) {
		super.onViewCreated(root, savedInstanceState);
        // The cast requires this layout's sheet to be a PoiDetailAddWaypointView.
        final PoiDetailAddWaypointView poiDetailView = (PoiDetailAddWaypointView) mPoiDetailView;
        poiDetailView.setAddWaypointListener(selection ->
                performActionOnSelection(selection, PoiDetailActions.ACTION_TRAVEL_VIA));
        poiDetailView.setRemoveWaypointListener(selection ->
                performActionOnSelection(selection, PoiDetailActions.ACTION_REMOVE_TRAVEL_VIA));
        poiDetailView.setGetDirectionsListener(selection ->
                performActionOnSelection(selection, PoiDetailActions.ACTION_DRIVE_TO));
        poiDetailView.updateMainButton();
    }

	@Override
	protected int getFragmentLayoutRes() {
		return R.layout.fragment_full_text_search_result_add_waypoint;
	}

	@Override
	protected PoiDetailActions getButtonAction() {
		return PoiDetailActions.ACTION_TRAVEL_VIA;
	}

	@Override
	protected int getButtonIconRes() {
		return R.drawable.ic_waypoint_add;
	}

	@Override
	protected int getButtonTextRes() {
		return R.string.anui_poiDetail_travelVia;
	}
}
