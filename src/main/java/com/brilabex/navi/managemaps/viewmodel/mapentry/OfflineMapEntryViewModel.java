/*
 * Applies the rules for an offline-maps row. Split countries show the combined size of their
 * sub-regions. Downloaded entries get a delete icon with their size. Any other entry uses the base
 * status rules.
 */
package com.brilabex.navi.managemaps.viewmodel.mapentry;

import androidx.annotation.NonNull;

import com.brilabex.kit.managemaps.R;
import com.brilabex.navi.managers.MapEntryWrapper;
import com.brilabex.navi.utils.FormattedString;
import com.brilabex.navi.utils.MultiFormattedString;
import com.brilabex.navi.utils.UnitFormatUtils;

public class OfflineMapEntryViewModel extends MapEntryViewModel {

    public OfflineMapEntryViewModel(OnClickListener listener) {
        super(listener);
    }

    @Override
    void applyEntryState(@NonNull MapEntryWrapper mapEntry) {
        if (mapEntry.isCountrySplit()) {
            displayedViewIndex = DisplayedViewIndex.NORMAL;
            actionIcon = 0;

            if (mapEntry.isDownloading()) {
                subtitle = FormattedString.from(R.string.downloading_regions);
            } else {
                subtitle = MultiFormattedString
                        .from(new FormattedString[]{FormattedString.from(R.string.number_of_mb, UnitFormatUtils.DataSize.convertBytesToMegaBytes(mapEntry.getSubRegionsTotalSize())),
                                FormattedString.from(" \u2022 "), FormattedString.from(R.string.contains_regions)});
            }
        } else if (mapEntry.isDownloaded()) {
            // Downloaded entries are handled before the base status switch, so their status value
            // plays no part in what is shown.
            displayedViewIndex = DisplayedViewIndex.NORMAL;
            actionIcon = R.drawable.ic_delete;
            subtitle = FormattedString.from(R.string.number_of_mb, UnitFormatUtils.DataSize.convertBytesToMegaBytes(mapEntry.getTotalSize()));
        } else {
            // Entries that are neither split nor downloaded get the base rules, including the
            // status 5 queue and progress handling.
            super.applyEntryState(mapEntry);
        }
    }
}
