package com.brilabex.sdk.audio;

import java.util.List;

/**
 * Class containing audio data to be output into device's speaker.
 */
public class AudioFileOutput extends AudioOutput {

    /**
     * List of audio files to be played
     */
    List<String> files;

    /**
     * The list is kept as given, not copied, so later changes by the caller show up when the
     * output is played.
     */
    public AudioFileOutput(List<String> files) {
        this.files = files;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }
}
