package com.brilabex.devicestandin;

import android.os.StatFs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

/**
 * Stands in for the device's storage as StatFs reads it: a path lies on the host's file system
 * that Robolectric writes the app's files to, so its size and free space are that file system's.
 * Robolectric's StatFs reports 0 bytes for a path no test registered; a path a test registers
 * ({@link ShadowStatFs#registerStats}) keeps its figures.
 */
@Implements(StatFs.class)
public class ShadowDeviceStatFs extends ShadowStatFs {

    @Implementation
    @Override
    protected void restat(String path) {
        File disk = new File(path).getAbsoluteFile();
        while (disk != null && !disk.exists()) {
            disk = disk.getParentFile();
        }
        if (disk != null) {
            // Under every other registered path: the device's storage as a whole.
            registerStats("/", blocks(disk.getTotalSpace()), blocks(disk.getFreeSpace()), blocks(disk.getUsableSpace()));
        }
        super.restat(path);
    }

    private static int blocks(long bytes) {
        return (int) Math.min(Integer.MAX_VALUE, bytes / BLOCK_SIZE);
    }
}
