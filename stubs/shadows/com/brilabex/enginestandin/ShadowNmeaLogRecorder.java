package com.brilabex.enginestandin;

import com.brilabex.sdk.position.NmeaLogRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Engine stand-in (see {@link Engine}, {@link NmeaLog}) for the natives of
 * sdk/position/NmeaLogRecorder: records the engine's positions into an NMEA log.
 */
@Implements(NmeaLogRecorder.class)
public class ShadowNmeaLogRecorder {
    @Implementation
    protected static void StartRecording(String outputPrefixFilePath) {
        NmeaLog.startRecording(outputPrefixFilePath);
    }

    @Implementation
    protected static void StopRecording() {
        NmeaLog.stopRecording();
    }
}
