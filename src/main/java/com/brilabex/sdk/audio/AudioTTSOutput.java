package com.brilabex.sdk.audio;

/**
 * Class containing text to be read out loud.
 */
public class AudioTTSOutput extends AudioOutput {

    /**
     * Text to be read
     */
    private String text;

    /**
     * Text is stored as given, with null or empty strings accepted and left unchecked.
     */
    public AudioTTSOutput(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
