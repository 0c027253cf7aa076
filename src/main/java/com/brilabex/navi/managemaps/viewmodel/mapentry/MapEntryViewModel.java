/*
 * Turns a MapEntryWrapper into the title, subtitle, flag name, action icon, progress and view
 * index that a map list row binds to. update stores the wrapper and derives the flag name. It then
 * lets applyEntryState set the subtitle, icon and view index, and fires a single notifyChange.
 * Subclasses in this package override applyEntryState to change those rules and call back into it
 * for cases they leave alone. Clicks are forwarded to the listener along with the current wrapper.
 */
package com.brilabex.navi.managemaps.viewmodel.mapentry;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.brilabex.kit.managemaps.R;
import com.brilabex.navi.managers.MapEntryWrapper;
import com.brilabex.navi.utils.FormattedString;
import com.brilabex.navi.utils.MultiFormattedString;
import com.brilabex.navi.utils.UnitFormatUtils;
import com.brilabex.navi.utils.extensions.MapEntryWrapperExtensionsKt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MapEntryViewModel extends BaseObservable {

    @NonNull
    private final OnClickListener listener;
    @Nullable
    protected MapEntryWrapper mapEntry;
    /**
     * Null until the first update.
     */
    private String flagIconName = null;
    /**
     * Defaults shown before any update: the megabyte string with no size argument, action icon 0
     * (not a valid resource id) and the normal view.
     */
    protected FormattedString subtitle = FormattedString.from(R.string.number_of_mb);
    @DrawableRes
    protected int actionIcon = 0;
    protected int displayedViewIndex = DisplayedViewIndex.NORMAL;

    public MapEntryViewModel(@NonNull OnClickListener listener) {
        this.listener = listener;
    }

    @Bindable
    public String getTitle() {
        return mapEntry != null ? mapEntry.getName() : "";
    }

    @Bindable
    public FormattedString getSubtitle() {
        return subtitle;
    }

    @Bindable
    public String getFlagIconName() {
        return flagIconName;
    }

    @Bindable
    @DrawableRes
    public int getActionIcon() {
        return actionIcon;
    }

    @Bindable
    public int getDisplayedViewIndex() {
        return displayedViewIndex;
    }

    @Bindable
    public int getDownloadProgress() {
        // Reads progress straight from the wrapper; 0 before an update.
        return mapEntry != null ? mapEntry.getProgress() : 0;
    }

    public interface OnClickListener {
        void onItemClick(@NonNull MapEntryWrapper entry);
    }

    public void update(@NonNull MapEntryWrapper state) {
        // The wrapper is stored before applyEntryState runs. notifyChange comes last so bindings
        // see all derived fields at once.
        mapEntry = state;
        flagIconName = MapEntryWrapperExtensionsKt.flagName(state);
        applyEntryState(state);
        notifyChange();
    }

    /**
     * Every branch assigns subtitle, actionIcon and displayedViewIndex. One instance can be
     * updated again with another state, and values from the earlier state would otherwise remain.
     * The overrides keep the same rule.
     */
    void applyEntryState(@NonNull MapEntryWrapper state) {
        if (state.isCountrySplit()) {
            actionIcon = 0;
            displayedViewIndex = DisplayedViewIndex.NORMAL;

            if (state.isDownloading()) {
                subtitle = FormattedString.from(R.string.downloading_regions);
            } else {
                // A split country that is not downloading shows its size, a bullet separator and
                // the contains-regions text.
                subtitle = MultiFormattedString
                        .from(new FormattedString[]{FormattedString.from(R.string.number_of_mb, UnitFormatUtils.DataSize.convertBytesToMegaBytes(state.getTotalSize())),
                                FormattedString.from(" \u2022 "), FormattedString.from(R.string.contains_regions)});
            }
        } else {
            switch (state.getStatus()) {
                // Status 5 switches to the downloading view only once some bytes have arrived;
                // with none, it shows the in-queue text in the normal view. Both cases show a
                // cancel icon.
                case 5:
                    if (state.getDownloadedSize() > 0) {
                        subtitle = FormattedString.from(R.string.number_of_mb, UnitFormatUtils.DataSize.convertBytesToMegaBytes(state.getTotalSize()));
                        displayedViewIndex = DisplayedViewIndex.DOWNLOADING;
                    } else {
                        subtitle = FormattedString.from(R.string.in_queue);
                        displayedViewIndex = DisplayedViewIndex.NORMAL;
                    }
                    actionIcon = R.drawable.ic_cancel;
                    break;
                case 3:
                    subtitle = FormattedString.from(R.string.number_of_mb, UnitFormatUtils.DataSize.convertBytesToMegaBytes(state.getTotalSize()));
                    // Status 3 shows a select icon when the entry is selected, otherwise a
                    // download icon.
                    actionIcon = state.isSelected() ? R.drawable.ic_select : R.drawable.ic_download;
                    displayedViewIndex = DisplayedViewIndex.NORMAL;
                    break;
                default:
                    // Any other status shows only the size, with no action icon.
                    subtitle = FormattedString.from(R.string.number_of_mb, UnitFormatUtils.DataSize.convertBytesToMegaBytes(state.getTotalSize()));
                    actionIcon = 0;
                    displayedViewIndex = DisplayedViewIndex.NORMAL;
                    break;
            }
        }
    }

    public void onItemClick() {
        // Ignored until update has supplied an entry.
        if (mapEntry != null) {
            listener.onItemClick(mapEntry);
        }
    }

    /**
     * Source-only annotation holding the int values that getDisplayedViewIndex returns.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DisplayedViewIndex {
        int NORMAL = 0;
        int DOWNLOADING = 1;
    }
}
