/*
 * Holds a block of PCM audio with its sample rate and channel count. No method here assigns these
 * values.
 */
package com.brilabex.sdk.audio;

public class PCMData {
    private int sampleRate;
    private int channels;
    private byte[] buffer;

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannels() {
        return channels;
    }

    public byte[] getBuffer() {
        return buffer;
    }
}
