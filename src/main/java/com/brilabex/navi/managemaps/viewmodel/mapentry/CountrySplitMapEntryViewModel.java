/*
 * Changes how split countries are shown. They keep the normal view and show a cancel icon while
 * downloading. Otherwise they show a select or download icon, with the size and a download-all
 * text. Entries that are not split fall back to the base rules.
 */
package com.brilabex.navi.managemaps.viewmodel.mapentry;

import androidx.annotation.NonNull;

import com.brilabex.kit.managemaps.R;
import com.brilabex.navi.managers.MapEntryWrapper;
import com.brilabex.navi.utils.FormattedString;
import com.brilabex.navi.utils.MultiFormattedString;
import com.brilabex.navi.utils.UnitFormatUtils;

public class CountrySplitMapEntryViewModel extends MapEntryViewModel {

    public CountrySplitMapEntryViewModel(@NonNull OnClickListener listener) {
        super(listener);
    }

    @Override
    void applyEntryState(@NonNull MapEntryWrapper state) {
        if (state.isCountrySplit()) {
            displayedViewIndex = DisplayedViewIndex.NORMAL;

            if (state.isDownloading()) {
                // Unlike the base class, a split country being downloaded gets a cancel icon
                // instead of icon 0.
                subtitle = FormattedString.from(R.string.downloading_regions);
                actionIcon = R.drawable.ic_cancel;
            } else {
                actionIcon = state.isSelected() ? R.drawable.ic_select : R.drawable.ic_download;
                // Subtitle joins the megabyte size, a bar separator and the download-all-regions
                // text.
                subtitle = MultiFormattedString
                        .from(new FormattedString[]{FormattedString.from(R.string.number_of_mb, UnitFormatUtils.DataSize.convertBytesToMegaBytes(state.getTotalSize())),
                                FormattedString.from(" | "), FormattedString.from(R.string.download_all_regions)});
            }
        } else {
            super.applyEntryState(state);
        }
    }
}
