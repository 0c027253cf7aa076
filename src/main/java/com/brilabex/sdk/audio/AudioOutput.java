package com.brilabex.sdk.audio;

/**
 * Base class of audio output data to be output to device's speaker.
 * <p>
 * Can be found necessary when overriding SDK's audio implementation with custom one.
 */
public abstract class AudioOutput {
}
