package com.brilabex.kit.dashcam.managers;

import androidx.annotation.NonNull;

import com.brilabex.kit.cameraview.utils.VideoQuality;
import com.brilabex.navi.managers.storage.StorageManager;
import com.brilabex.navi.utils.FileUtils;

import java.io.File;
import java.util.Arrays;

import timber.log.Timber;

/**
 * Keeps dashcam files in a BrilabexDashcam folder inside the DCIM directory and measures free space
 * through StorageManager.
 */
public class DashcamStorageManagerImpl implements DashcamStorageManager {

    @NonNull
    private final StorageManager storageManager;

    public DashcamStorageManagerImpl(@NonNull StorageManager storageManager) {
        this.storageManager = storageManager;
    }

    /**
     * @return path to folder where dashcam files should be stored
     */
    @Override
    @NonNull
    public String getDashcamDirectory() {
        String dcimPath = FileUtils.getDcimDirectory().getAbsolutePath();

        File file = new File(dcimPath + "/" + "BrilabexDashcam");
        // mkdirs() also returns false when the folder already exists, so this error is logged on
        // most calls even when all is fine.
        if (!file.mkdirs()) {
            Timber.e("Directory not created");
        }
        return file.getAbsolutePath();
    }

    /**
     * Check if there is enough space to record a video with given length and video quality.
     *
     * @param qualityValue normalized video quality value
     * @param minutes      video length in minutes
     * @return true if there is enough space, false otherwise
     */
    @Override
    public boolean isFreeSpaceAvailableForVideo(int qualityValue, int minutes) {
        return isFreeSpaceAvailableForVideo(new VideoQuality(qualityValue), minutes);
    }

    /**
     * Check if there is enough space to record a video with given length and video quality.
     *
     * @param qualityValue video quality of a video
     * @param minutes      video length in minutes
     * @return true if there is enough space, false otherwise
     */
    @Override
    public boolean isFreeSpaceAvailableForVideo(@NonNull VideoQuality qualityValue, int minutes) {
        // Compares the expected file size in MB with the free space in MB; equal sizes still count
        // as enough room.
        return qualityValue.getVideoFileSize(minutes, StorageManager.SizeUnit.MB)
                <= storageManager.getAvailableSpaceInSizeUnit(StorageManager.SizeUnit.MB);
    }

    /**
     * Get available recording time when using given quality.
     *
     * @param qualityValue normalized video quality value
     * @return available recording time in minutes
     */
    @Override
    public long getAvailableRecordingTime(int qualityValue) {
        return getAvailableRecordingTime(new VideoQuality(qualityValue));
    }

    /**
     * Get available recording time when using given quality.
     *
     * @param qualityValue video quality of a video
     * @return available recording time in minutes
     */
    @Override
    public long getAvailableRecordingTime(@NonNull VideoQuality qualityValue) {
        // Rounds down, so 10 MB free at 4 MB per minute gives 2 minutes, not 3.
        return (long) Math.floor(storageManager.getAvailableSpaceInSizeUnit(StorageManager.SizeUnit.MB)
                / qualityValue.getVideoFileSizePerMinute(StorageManager.SizeUnit.MB));
    }

    /**
     * Delete saved dashcam files of each type except the three newest ones.
     *
     * @return true if any file was deleted, false otherwise
     */
    @Override
    public boolean deleteOldestDashcamFiles() {
        // Both types are always processed; with short-circuit evaluation the subtitle cleanup
        // would be skipped.
        boolean isVideoDeleted = deleteOldFilesWithExtension("mp4");
        boolean isGpsDeleted = deleteOldFilesWithExtension("srt");
        return isVideoDeleted || isGpsDeleted;
    }

    private boolean deleteOldFilesWithExtension(String extension) {
        File directory = new File(getDashcamDirectory());
        File[] files = directory.listFiles((dir, name) -> isFileWithExtension(extension, dir, name));
        // With three files or fewer nothing is deleted; null means the directory could not be
        // listed.
        if (files == null || files.length <= 3) {
            return false;
        }
        // newest first, so everything after the first three gets deleted
        Arrays.sort(files, DashcamStorageManagerImpl::compareByLastModified);

        boolean deleted = false;
        for (int i = 3; i < files.length; i++) {
            // A non-short-circuit OR keeps deleting after a success and records whether any single
            // delete worked.
            deleted = deleted | files[i].delete();
        }
        return deleted;
    }

    private static boolean isFileWithExtension(String extension, File dir, String name) {
        // The directory argument is ignored; only the file name suffix decides, so a folder named
        // "x.mp4" would also match.
        return name.endsWith("." + extension);
    }

    private static int compareByLastModified(File o1, File o2) {
        // Arguments are swapped to sort newest first, for example times 200 and 100 put the file
        // with 200 in front.
        return Long.compare(o2.lastModified(), o1.lastModified());
    }

    /**
     * @return video file prefix for dashcam videos
     */
    @NonNull
    @Override
    public String getDashcamVideoFilePrefix() {
        return "dashcam";
    }
}
