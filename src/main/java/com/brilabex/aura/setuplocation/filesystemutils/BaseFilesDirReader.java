/*
 * Builds an Mmc storage record for a directory from its writability, free bytes and removable
 * flag, and returns null when either argument is null.
 */
package com.brilabex.aura.setuplocation.filesystemutils;

import android.support.annotation.Nullable;

import com.brilabex.aura.utils.FileUtils;

import java.io.File;

abstract class BaseFilesDirReader {

    @Nullable
    Mmc createMmcRecord(@Nullable File file, @Nullable String filePath) {
        if (file != null && filePath != null) {
            boolean isValid = FileUtils.isPathWritable(filePath);
            long freeSpace = FileUtils.getAvailableBytes(filePath);
            boolean isRemovable = FileUtils.isFileOnRemovableStorage(file);

            // Removable storage is passed as the integer 1 and non-removable storage as 0.
            return new Mmc(file, filePath, freeSpace, isRemovable ? 1 : 0, isValid);
        }
        return null;
    }
}
