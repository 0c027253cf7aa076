package com.brilabex.enginestandin;

import static com.brilabex.enginestandin.Engine.arg;

import com.brilabex.sdk.OperationStatus;
import com.brilabex.sdk.utils.GenericListenerWrapper2;
import com.brilabex.sdk.voice.VoiceDownload;
import com.brilabex.sdk.voice.VoiceEntry;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Engine stand-in (see {@link Engine}, {@link VoiceStore}) for the natives of
 * sdk/voice/VoiceDownload: the voices there are, and downloads and removals of recorded ones,
 * answered later through the VoiceDownload's on* callbacks.
 */
@Implements(VoiceDownload.class)
public class ShadowVoiceDownload {
    @RealObject
    private VoiceDownload voiceDownload;

    @Implementation
    protected long Initialize() {
        return Engine.nextId();
    }

    /** Without the store only the device's voices are listed, and the status says so. */
    @Implementation
    protected void GetAvailableVoiceList(long nativeRef, GenericListenerWrapper2<List<VoiceEntry>, OperationStatus> listener) {
        List<VoiceEntry> voices = VoiceStore.voices(false);
        int result = VoiceStore.recorded() == null ? OperationStatus.Result.HttpConnectionError : OperationStatus.Result.Success;
        Engine.post(() -> listener.accept(voices, MapStore.status(result)));
    }

    @Implementation
    protected boolean InstallVoice(long nativeRef, String voiceId) {
        JSONObject voice = nativeRef == 0 ? null : VoiceStore.find(voiceId);
        if (voice == null) {
            return false;
        }
        VoiceEntry downloading = VoiceStore.entry(voice, VoiceEntry.VoicePackageStatus.Downloading);
        try {
            MapStore.copy(voiceId, new File(MapStore.store(), voice.optString("file")), VoiceStore.installed(voiceId), new MapStore.Listener() {
                @Override
                public void progress(long copied, long size) {
                    Engine.callBack(voiceDownload, "onVoiceInstallProgress", arg(VoiceEntry.class, downloading), arg(long.class, copied), arg(long.class, size));
                }

                @Override
                public void finished(int result) {
                    Engine.callBack(voiceDownload, "onVoiceInstallFinished", arg(VoiceEntry.class, VoiceStore.entry(voice)),
                            arg(OperationStatus.class, MapStore.status(result)));
                }
            });
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Implementation
    protected void CancelDownload(long nativeRef, String voiceId) {
        MapStore.cancel(voiceId);
    }

    @Implementation
    protected boolean UninstallVoice(long nativeRef, String voiceId) {
        JSONObject voice = VoiceStore.find(voiceId);
        if (nativeRef == 0 || voice == null || !VoiceStore.installed(voiceId).delete()) {
            return false;
        }
        if (voiceId.equals(VoiceStore.voice)) {
            VoiceStore.voice = null;
        }
        Engine.post(() -> Engine.callBack(voiceDownload, "onVoiceUninstallFinished", arg(VoiceEntry.class, VoiceStore.entry(voice)),
                arg(OperationStatus.class, MapStore.status(OperationStatus.Result.Success))));
        return true;
    }
}
