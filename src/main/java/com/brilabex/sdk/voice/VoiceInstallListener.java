package com.brilabex.sdk.voice;

import androidx.annotation.NonNull;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.OperationStatus;

/**
 * Observer for voice download related events.
 */
public interface VoiceInstallListener extends NativeMethodsReceiver.NativeListener {
    /**
     * Called with overall progress download info.
     *
     * @param voiceEntry Voice entry that is being downloaded.
     * @param received bytes received from the server so far
     * @param total total bytes to be received to finish install of given voice entry
     */
    void onVoiceInstallProgress(VoiceEntry voiceEntry, long received, long total);

    /**
     * Called when voice has been installed or an error occurred during download.
     *
     * @param voice Voice entry that has been installed.
     * @param result Installation result.
     */
    void onVoiceInstallFinished(VoiceEntry voice, @NonNull OperationStatus result);

    /**
     * Called when voice has been uninstalled or when the uninstallation failed.
     *
     * @param voice  Voice entry that has been uninstalled.
     * @param result Uninstallation result.
     */
    void onVoiceUninstallFinished(VoiceEntry voice, @NonNull OperationStatus result);
}
