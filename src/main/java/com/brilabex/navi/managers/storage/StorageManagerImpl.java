/*
 * Reports free and total space for one path through a StatFs, refreshing it with restat before
 * each reading and converting bytes to a SizeUnit on request.
 */
package com.brilabex.navi.managers.storage;

import android.os.Build;
import android.os.StatFs;

import androidx.annotation.NonNull;

import com.brilabex.navi.utils.FileUtils;

public class StorageManagerImpl implements StorageManager {

    @NonNull
    private final StatFs statFs;

    @NonNull
    private final String path;

    public StorageManagerImpl(@NonNull StatFs statFs, @NonNull String path) {
        this.statFs = statFs;
        this.path = path;
    }

    @Override
    public long getAvailableSpaceInBytes() {
        // restat reloads the statistics, so a StatFs created earlier still reports the current
        // free space.
        statFs.restat(path);
        return FileUtils.getAvailableBytes(statFs);
    }

    @Override
    public float getAvailableSpaceInSizeUnit(@NonNull SizeUnit sizeUnit) {
        return sizeUnit.convertFromBytes(getAvailableSpaceInBytes());
    }

    @Override
    public long getTotalSpaceInBytes() {
        statFs.restat(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return statFs.getTotalBytes();
        } else {
            // The cast to long is applied before the multiply. With int arithmetic, 2,000,000
            // blocks of 4096 bytes would exceed the int range.
            return (long) statFs.getBlockCount() * statFs.getBlockSize();
        }
    }

    @Override
    public float getTotalSpaceFromInSizeUnit(@NonNull SizeUnit sizeUnit) {
        return sizeUnit.convertFromBytes(getTotalSpaceInBytes());
    }

    @Override
    public boolean isEnoughSpaceAvailable(@NonNull SizeUnit sizeUnit, long sizeToCheck) {
        // The check is strict and done in floats. With 500.5 MB free, asking for 500 MB gives 0.5
        // and returns true, while exactly 500 MB free returns false.
        return (getAvailableSpaceInSizeUnit(sizeUnit) - sizeToCheck) > 0;
    }
}
