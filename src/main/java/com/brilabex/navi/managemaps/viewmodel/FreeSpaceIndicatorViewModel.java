/*
 * Tracks device storage for a free-space bar by reading three byte counts from the storage and
 * download managers: total space, available space and the size of queued downloads. It exposes
 * them to data binding as two percentages and a gigabyte figure. The constructor reads the total
 * once, registers with the download manager, then reads the other two. refreshSpaceInfo re-reads
 * them on selected status changes and on resume, then notifies every bindable property. The
 * registration is undone in onCleared.
 */
package com.brilabex.navi.managemaps.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brilabex.bindableviewmodel.BindableViewModel;
import com.brilabex.navi.managers.MapEntryWrapper;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.storage.StorageManager;
import com.brilabex.sdk.OperationStatus;

import javax.inject.Inject;

public class FreeSpaceIndicatorViewModel extends BindableViewModel implements DefaultLifecycleObserver,
        DownloadManager.StatusChangedListener {

    private final StorageManager storageManager;
    private final DownloadManager downloadManager;
    private final long totalSpaceBytes;
    private long availableSpaceBytes;
    private long downloadingSizeBytes;

    @Inject
    public FreeSpaceIndicatorViewModel(StorageManager storageManager, DownloadManager downloadManager) {
        this.storageManager = storageManager;
        this.downloadManager = downloadManager;

        totalSpaceBytes = storageManager.getTotalSpaceInBytes();
        downloadManager.registerStatusChangeListener(this);
        refreshSpaceInfo();
    }

    @Bindable
    public int getProgress() {
        // Percentage of total space in use, counting available bytes alone.
        return calculateProgress(false);
    }

    @Bindable
    public int getSecondaryProgress() {
        // In-use percentage that also counts the bytes of pending downloads as used, so it is
        // above getProgress whenever downloadingSizeBytes is positive.
        return calculateProgress(true);
    }

    @Bindable
    public float getFreeSpaceInGb() {
        // Divides by 1073741824 bytes, one gibibyte; 1610612736 available bytes gives 1.5.
        return getFreeSpaceBytes(false) / (float) (1024 * 1024 * 1024);
    }

    private int calculateProgress(boolean additional) {
        // Multiplies before dividing in long arithmetic, then truncates. With 64 GiB total and 16
        // GiB free, the result is 100 - 25 = 75. Adding 8 GiB of downloads makes the secondary
        // value 100 - 12 = 88, since 12.5 is truncated to 12.
        return (int) (100 - (getFreeSpaceBytes(additional) * 100 / totalSpaceBytes));
    }

    private long getFreeSpaceBytes(boolean additional) {
        if (additional) {
            return availableSpaceBytes - downloadingSizeBytes;
        } else {
            return availableSpaceBytes;
        }
    }

    @Override
    public void onStatusChange(@NonNull OperationStatus operationStatus, @NonNull MapEntryWrapper wrapper) {
        // Only statuses 2 and 3, or 5 with nothing downloaded yet, re-read storage. Status 5 with
        // bytes already downloaded does not trigger a refresh.
        if (wrapper.getStatus() == 2
                || wrapper.getStatus() == 3
                || (wrapper.getStatus() == 5 && wrapper.getDownloadedSize() == 0)) {
            refreshSpaceInfo();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Removes the listener registered in the constructor, so the download manager stops
        // calling this cleared view model.
        downloadManager.unregisterStatusChangeListener(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner lifecycleOwner) {
        refreshSpaceInfo();
    }

    private void refreshSpaceInfo() {
        availableSpaceBytes = storageManager.getAvailableSpaceInBytes();
        downloadingSizeBytes = downloadManager.getTotalDownloadingSizeInBytes();
        // notifyChange marks all bindable properties changed, so the three getters are re-read
        // together once both values are updated.
        notifyChange();
    }
}
