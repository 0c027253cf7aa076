/*
 * Holds the result code of a voice install that did not succeed, readable through getResult.
 */
package com.brilabex.sdk.rx.voice;

public class VoiceInstallResultException extends Exception {
    private final int result;

    VoiceInstallResultException(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }
}
