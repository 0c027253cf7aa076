package com.brilabex.kit.dashcam.managers;

import androidx.annotation.NonNull;

import com.brilabex.kit.cameraview.utils.VideoQuality;

/**
 * Storage queries for dashcam recordings; sizes and times are worked out in megabytes and minutes.
 */
public interface DashcamStorageManager {
    /**
     * @return path to folder where dashcam files should be stored
     */
    @NonNull
    String getDashcamDirectory();

    /**
     * Check if there is enough space to record a video with given length and video quality.
     *
     * @param qualityValue normalized video quality value
     * @param minutes      video length in minutes
     * @return true if there is enough space, false otherwise
     */
    boolean isFreeSpaceAvailableForVideo(int qualityValue, int minutes);

    /**
     * Check if there is enough space to record a video with given length and video quality.
     *
     * @param qualityValue video quality of a video
     * @param minutes      video length in minutes
     * @return true if there is enough space, false otherwise
     */
    boolean isFreeSpaceAvailableForVideo(@NonNull VideoQuality qualityValue, int minutes);

    /**
     * Get available recording time when using given quality.
     *
     * @param qualityValue normalized video quality value
     * @return available recording time in minutes
     */
    long getAvailableRecordingTime(int qualityValue);

    /**
     * Get available recording time when using given quality.
     *
     * @param qualityValue video quality of a video
     * @return available recording time in minutes
     */
    long getAvailableRecordingTime(@NonNull VideoQuality qualityValue);

    /**
     * Delete saved dashcam files of each type except the three newest ones.
     *
     * @return true if any file was deleted, false otherwise
     */
    boolean deleteOldestDashcamFiles();

    /**
     * @return video file prefix for dashcam videos
     */
    @NonNull
    String getDashcamVideoFilePrefix();
}
