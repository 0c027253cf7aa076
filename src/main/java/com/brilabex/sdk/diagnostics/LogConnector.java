/*
 * Routes native log output to Java. connect and disconnect call into native code, and onLog passes
 * each message to the subclass's onLogReceived. finalize disconnects again when the object is
 * collected.
 */
package com.brilabex.sdk.diagnostics;

import androidx.annotation.RestrictTo;

public abstract class LogConnector
{
    public abstract void onLogReceived(String logMessage);

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void connect() {
        Connect();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void disconnect() {
        Disconnect();
    }

    private void onLog(String message) {
        onLogReceived(message);
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            Disconnect();
        } finally {
            super.finalize();
        }
    }

    private native void Connect();
    private native void Disconnect();
}
