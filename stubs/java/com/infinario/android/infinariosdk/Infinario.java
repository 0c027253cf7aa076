/*
 * Stand-in for the Infinario analytics SDK (com.infinario.android.infinariosdk), which no registry
 * serves. An analytics service isn't rebuilt: this one sends nothing and keeps, in memory, what
 * the app tracked (sessions, the identity, attribute updates and events) so that it can be read.
 */
package com.infinario.android.infinariosdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Infinario {

    /** One tracked call: its name (an event name, or "session_start", "session_end", "update", "identify") and attributes. */
    public static final class Record {
        public final String name;
        public final Map<String, Object> attributes;

        Record(String name, Map<String, Object> attributes) {
            this.name = name;
            this.attributes = Collections.unmodifiableMap(new HashMap<>(attributes));
        }
    }

    private static Infinario sInstance;

    private final List<Record> mRecords = Collections.synchronizedList(new ArrayList<>());

    private Infinario() {
    }

    /** One instance a process; the project token and the target address are not used. */
    public static synchronized Infinario getInstance(Context context, String projectToken, String target) {
        if (sInstance == null) {
            sInstance = new Infinario();
        }
        return sInstance;
    }

    public void trackSessionStart() {
        mRecords.add(new Record("session_start", Collections.emptyMap()));
    }

    public void trackSessionEnd() {
        mRecords.add(new Record("session_end", Collections.emptyMap()));
    }

    public void identify(String identity) {
        mRecords.add(new Record("identify", Collections.singletonMap("identity", identity)));
    }

    public void update(Map<String, Object> attributes) {
        mRecords.add(new Record("update", attributes));
    }

    public void track(String eventName, Map<String, Object> attributes) {
        mRecords.add(new Record(eventName, attributes));
    }

    /** What was tracked so far, oldest first. */
    public List<Record> getRecords() {
        synchronized (mRecords) {
            return new ArrayList<>(mRecords);
        }
    }
}
