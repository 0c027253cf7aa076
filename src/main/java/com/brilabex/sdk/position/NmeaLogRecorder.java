package com.brilabex.sdk.position;

import androidx.annotation.NonNull;

/**
 * Helper class responsible for starting and stopping the recording of NMEA GPS messages into a log file
 */
public class NmeaLogRecorder
{
    /**
     * Static helpers only; the class cannot be instantiated from outside.
     */
    private NmeaLogRecorder() { }

    /**
     * Starts GPS NMEA recording into a log file
     * @param outputPrefixFilePath prefix of output path
     */
    public static void start(@NonNull String outputPrefixFilePath)
    {
        // The path is a prefix, passed unchanged to native code.
        StartRecording(outputPrefixFilePath);
    }

    public static void stop()
    {
        // Ends the recording begun by start.
        StopRecording();
    }

    /**
     * Starts recording of GPS position into a log file.
     * @param outputPrefixFilePath prefix of output path
     */
    protected static native void StartRecording(String outputPrefixFilePath);

    /**
     * Stops recording of the GPS position.
     */
    protected static native void StopRecording();
}
