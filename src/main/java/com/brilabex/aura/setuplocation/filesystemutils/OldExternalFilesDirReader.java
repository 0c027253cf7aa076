/*
 * Collects candidate storage locations as Mmc records from three sources: Vold volumes, the
 * primary external storage path and, as a fallback, a mount entry that looks like an SD card. The
 * mount map is read once, and every candidate root must appear as a key in it before it is
 * accepted. Each accepted root is turned into the app's files directory under Android/data, and
 * createMmcRecord then measures that directory. Records are gathered in a HashSet.
 */
package com.brilabex.aura.setuplocation.filesystemutils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.brilabex.aura.helper.CrashlyticsHelper;
import com.brilabex.aura.setuplocation.filesystemutils.MountsReader.MountInfo;
import com.brilabex.aura.utils.FileUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class OldExternalFilesDirReader extends BaseFilesDirReader {

    @NonNull
    public Set<Mmc> getRecords() {
        Set<Mmc> records = new HashSet<>();

        // Every lookup below shares this one map, and a root that is not present as a key is
        // rejected.
        Map<String, MountInfo> mountData = new MountsReader().getRecords();
        // Go through all known storages in VolD list
        for (VolumeInfo vol : new VoldReader().getRecords()) {
            // The volume label is used only in the error log; the mount point serves as both the
            // lookup key and the path.
            Mmc mmcRecord = getValidMmcFromRootPath(mountData, vol.label(), vol.mountPoint());
            if (mmcRecord != null) {
                records.add(mmcRecord);
            }
        }

        String mainRoot = FileUtils.getExternalPathStorage();
        Mmc mainMmcRecord = getValidMmcFromRootPath(mountData, mainRoot, mainRoot);
        if (mainMmcRecord != null) {
            records.add(mainMmcRecord);
        }

        // If at most one storage was found, look for an external sdcard in the mount info
        if (records.size() <= 1) {
            // The fallback scan runs only when zero or one record was found, for example when only
            // the primary storage was found. It takes the first matching mount in the map's
            // iteration order.
            String sdcardStorage = getSDCardPathFromMountInfoMap(mountData);
            if (sdcardStorage != null) {
                Mmc sdcardMmcRecord = getValidMmcFromRootPath(mountData, sdcardStorage, sdcardStorage);
                if (sdcardMmcRecord != null) {
                    records.add(sdcardMmcRecord);
                }
            }
        }

        return records;
    }

    @Nullable
    private Mmc getValidMmcFromRootPath(@NonNull Map<String, MountInfo> mountData, @NonNull String name, @NonNull String path) {
        // Matching is exact string equality against the mount keys, so a path with a trailing
        // slash or a different spelling finds nothing and yields null.
        MountInfo mountInfo = mountData.get(path);
        if (mountInfo == null) {
            return null;
        }

        try {
            // Appends Android/data/<package>/files to the root; for example, /storage/sdcard1
            // becomes /storage/sdcard1/Android/data/cz.talriria.bor3/files.
            File exSdcardFile = new File(path.concat(File.separator + "Android" + File.separator +
                                                                "data" + File.separator + "cz.talriria.bor3" + File.separator + "files"));
            return createMmcRecord(exSdcardFile, exSdcardFile.getAbsolutePath());
        } catch (NullPointerException | IllegalArgumentException e) {
            // The failure is logged locally and reported through CrashlyticsHelper, then null is
            // returned so the caller skips this root.
            final String logKey = "Getting storage paths";
            String text = "Card is not available: " + name + " with path " + path;
            Log.e(logKey, text, e);
            CrashlyticsHelper.logException(logKey, text, e);
        }
        return null;
    }

    @Nullable
    private String getSDCardPathFromMountInfoMap(@NonNull Map<String, MountInfo> mountInfoMap) {
        // go through map and find sdcard
        for (Map.Entry<String, MountInfo> entry : mountInfoMap.entrySet()) {
            MountInfo mountInfo = entry.getValue();

            // Null map values are skipped, and the first mount that passes isSdCard is returned.
            if (mountInfo != null && isSdCard(mountInfo)) {
                return mountInfo.getMountPoint();
            }
        }

        return null;
    }

    private boolean isSdCard(@NonNull MountInfo mount) {
        String mountPoint = mount.getMountPoint().toLowerCase();
        String fileSystem = mount.getFileSystemType().toLowerCase();

        // This is a case-insensitive heuristic. The mount point must contain "storage" and either
        // "sdcard" or "microsd", and the filesystem type must contain "fat" (which also matches
        // vfat and exfat) or "fuse". For example, /storage/sdcard1 on vfat matches, but
        // /mnt/sdcard does not.
        return mountPoint.contains("storage") &&
                (mountPoint.contains("sdcard") || mountPoint.contains("microsd")) &&
                (fileSystem.contains("fat") || fileSystem.contains("fuse"));
    }
}
