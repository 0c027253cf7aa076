/*
 * Keeps all of MapEntriesAdapter's list handling but gives each row an OfflineMapEntryViewModel,
 * so only per-row behaviour differs.
 */
package com.brilabex.navi.managemaps.adapter;

import com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel;
import com.brilabex.navi.managemaps.viewmodel.mapentry.OfflineMapEntryViewModel;

public class OfflineMapEntriesAdapter extends MapEntriesAdapter {

	@Override
	protected MapEntryViewModel createViewModel(MapEntryViewModel.OnClickListener clickListener) {
		return new OfflineMapEntryViewModel(clickListener);
	}

}
