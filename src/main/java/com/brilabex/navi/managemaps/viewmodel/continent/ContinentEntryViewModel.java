/*
 * Wraps one continent entry for a data-bound list row. update swaps the entry and refreshes every
 * binding, getTitle supplies the entry's name, and clicks go to the listener given at
 * construction.
 */
package com.brilabex.navi.managemaps.viewmodel.continent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.brilabex.sdk.map.download.ContinentEntry;

public class ContinentEntryViewModel extends BaseObservable {

    @NonNull
    private final OnClickListener listener;
    @Nullable
    private ContinentEntry entry;

    public ContinentEntryViewModel(@NonNull OnClickListener listener) {
        this.listener = listener;
    }

    public void update(ContinentEntry entry) {
        this.entry = entry;
        notifyChange();
    }

    @Bindable
    public String getTitle() {
        // Empty title until update supplies an entry.
        return entry != null ? entry.getName() : "";
    }

    public void onItemClick() {
        // Clicks made before the first update are dropped.
        if (entry != null) {
            listener.onItemClick(entry);
        }
    }

    public interface OnClickListener {
        void onItemClick(@NonNull ContinentEntry entry);
    }
}
