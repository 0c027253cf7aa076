package com.brilabex.kit.dashcam.managers

/**
 * Written without the dot; the video path's extension is replaced by this.
 */
const val SUBTITLE_FILE_EXTENSION = "srt"

interface DashcamSubtitleManager {

    /**
     * Starts recording location data into subtitles by saving it to a newly created file named after
     * [absoluteVideoPath] with its extension replaced by .srt
     * Subtitle recording can be stopped by calling [stopRecordingSubtitles]
     */
    fun startRecordingSubtitles(absoluteVideoPath: String)

    fun stopRecordingSubtitles()
}
