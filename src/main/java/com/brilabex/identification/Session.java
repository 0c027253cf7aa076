/*
 * Holds one process-wide session: a random ID and the elapsedRealtime time of its last activity.
 * The session counts as valid until 20 minutes after that time. refresh moves the time forward and
 * keeps the ID, while reset creates a new ID along with a new time.
 */
package com.brilabex.identification;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class Session {
    private static final long timeoutMillis = TimeUnit.MINUTES.toMillis(20);
    private static final Session instance = new Session(SystemClock.elapsedRealtime());

    private long timestamp;
    private String sessionId;

    private Session(long timestamp) {
        reset(timestamp);
    }

    public static Session getInstance() {
        return instance;
    }

    public boolean isValid() {
        return isValid(SystemClock.elapsedRealtime());
    }

    public boolean isValid(long timestamp) {
        // The check is inclusive; with a stored time of 1000, the session is valid up to
        // 1,201,000.
        return (this.timestamp + timeoutMillis) >= timestamp;
    }

    private void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public synchronized void reset() {
        reset(SystemClock.elapsedRealtime());
    }

    public synchronized void reset(long timestamp) {
        // A UUID with its dashes removed gives 32 hex characters.
        this.sessionId = UUID.randomUUID().toString().replace("-", "");
        setTimestamp(timestamp);
    }

    @NonNull
    public synchronized String getSessionId() {
        return this.sessionId;
    }

    public synchronized void refresh() {
        refresh(SystemClock.elapsedRealtime());
    }

    public synchronized void refresh(long timestamp) {
        setTimestamp(timestamp);
    }
}
