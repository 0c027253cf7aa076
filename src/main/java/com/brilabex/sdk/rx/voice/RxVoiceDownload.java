/*
 * Adapts the callback-based VoiceDownload API to RxJava. Installing a voice returns an Observable
 * of progress updates. It completes when the install finishes successfully and errors with the
 * result code otherwise. The voice list comes back as a Single. Uninstalling is a Completable
 * decided by the call's boolean return. Install callbacks reach every registered listener, so each
 * subscription filters them by the voice's name, language and TTS flag.
 */
package com.brilabex.sdk.rx.voice;

import androidx.annotation.NonNull;

import com.brilabex.sdk.OperationStatus;
import com.brilabex.sdk.rx.MethodCallException;
import com.brilabex.sdk.rx.OperationResultException;
import com.brilabex.sdk.voice.VoiceDownload;
import com.brilabex.sdk.voice.VoiceEntry;
import com.brilabex.sdk.voice.VoiceInstallListener;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.List;

public class RxVoiceDownload {
    private final VoiceDownload voiceDownload;

    public RxVoiceDownload() {
        this.voiceDownload = new VoiceDownload();
    }

    public Observable<VoiceDownloadProgress> installVoice(VoiceEntry voice) {
        return Observable.create(emitter -> startInstall(voice, emitter));
    }

    private void startInstall(VoiceEntry voice, ObservableEmitter<VoiceDownloadProgress> emitter) throws Exception {
        VoiceInstallListener voiceInstallListener = new VoiceInstallListener() {
            @Override
            public void onVoiceInstallProgress(VoiceEntry voiceEntry, long maximum, long progress) {
                // A callback belongs to this voice only when name, language and TTS flag all
                // match. For example, installing a non-TTS voice ignores progress from a TTS voice
                // with the same name and language.
                if (!emitter.isDisposed()
                        && voiceEntry.getName().equals(voice.getName())
                        && voiceEntry.getLanguage().equals(voice.getLanguage())
                        && voiceEntry.isTts() == voice.isTts()) {
                    emitter.onNext(new VoiceDownloadProgress(voiceEntry, maximum, progress));
                }
            }

            @Override
            public void onVoiceInstallFinished(VoiceEntry voiceEntry, @NonNull OperationStatus operationStatus) {
                if (voiceEntry.getName().equals(voice.getName())
                        && voiceEntry.getLanguage().equals(voice.getLanguage())
                        && voiceEntry.isTts() == voice.isTts()) {
                    // Calling onComplete or onError also runs the cancellable, which removes this
                    // listener from VoiceDownload.
                    if (!emitter.isDisposed()) {
                        final int result = operationStatus.getResult();
                        // 1 means the operation succeeded
                        if (result == 1) {
                            emitter.onComplete();
                        } else {
                            // Any result other than 1 fails the stream, and the exception keeps
                            // the code for the subscriber.
                            emitter.onError(new VoiceInstallResultException(result));
                        }
                    }
                }
            }

            @Override
            public void onVoiceUninstallFinished(VoiceEntry voiceEntry, @NonNull OperationStatus operationStatus) {

            }
        };
        // Set before the listener is added and the install starts, so disposal at any later point
        // unregisters this listener.
        emitter.setCancellable(() -> removeInstallListener(voiceInstallListener));
        voiceDownload.addVoiceInstallationListener(voiceInstallListener);
        // A false return fails the stream at once, and that error path runs the cancellable to
        // remove the listener.
        if (!voiceDownload.installVoice(voice)) {
            emitter.onError(new MethodCallException());
        }
    }

    private void removeInstallListener(VoiceInstallListener voiceInstaltionListener) throws Exception {
        voiceDownload.removeVoiceInstallationListener(voiceInstaltionListener);
    }

    public Single<List<VoiceEntry>> getVoiceList() {
        return Single.create(this::requestVoiceList);
    }

    private void requestVoiceList(SingleEmitter<List<VoiceEntry>> emitter) throws Exception {
        // The callback captures this subscription's emitter. No cancellable is set here, so a
        // reply after disposal is dropped only by the disposed check.
        VoiceDownload.AvailableVoicesCallback availableVoicesCallback = (list, operationStatus) -> emitVoiceList(emitter, list, operationStatus);
        voiceDownload.getAvailableVoiceList(availableVoicesCallback);
    }

    private static void emitVoiceList(SingleEmitter<List<VoiceEntry>> emitter, List<VoiceEntry> list, OperationStatus operationStatus) {
        if (!emitter.isDisposed()) {
            final int result = operationStatus.getResult();
            // 1 means the operation succeeded
            if (result == 1) {
                emitter.onSuccess(list);
            } else {
                emitter.onError(new OperationResultException(result));
            }
        }
    }

    public Completable uninstallVoice(VoiceEntry voice) {
        return Completable.create(emitter -> startUninstall(voice, emitter));
    }

    private void startUninstall(VoiceEntry voiceEntry, CompletableEmitter emitter) throws Exception {
        // Decided entirely by the synchronous boolean result, with no listener or callback
        // involved.
        if (voiceDownload.uninstallVoice(voiceEntry)) {
            emitter.onComplete();
        } else {
            emitter.onError(new MethodCallException());
        }
    }

    public void destroy() {
        voiceDownload.destroy();
    }
}
