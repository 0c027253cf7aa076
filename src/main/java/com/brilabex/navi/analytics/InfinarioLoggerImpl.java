/*
 * Forwards analytics calls to the Infinario SDK. Track and update calls are wrapped in tasks and
 * posted to a dedicated background HandlerThread. There each task asks its attribute provider to
 * fill a map, sends the map, and then clears it. Track tasks are recycled through a small
 * synchronized pool and return themselves to it after running, while update tasks are created new
 * each time. Session start, session end and identify call the SDK directly on the caller's thread,
 * and each SDK call logs a RuntimeException through Timber instead of throwing it.
 */
package com.brilabex.navi.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;
import androidx.lifecycle.LifecycleOwner;

import com.infinario.android.infinariosdk.Infinario;
import com.brilabex.navi.feature.BrilabexFeatures;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.utils.TextUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public final class InfinarioLoggerImpl implements AnalyticsLogger {
    /**
     * Holds up to 10 idle track tasks. It is synchronized because tasks are acquired on caller
     * threads and released on the logger thread.
     */
    private final Pools.SynchronizedPool<TrackTask> taskPool;
    private final Infinario infinario;
    private final Handler handler;

    public InfinarioLoggerImpl(@NonNull Context context) {
        // Nothing in this class quits the thread. Background priority keeps SDK work from
        // competing with the UI thread.
        HandlerThread logThread = new HandlerThread("Infinario logger", Process.THREAD_PRIORITY_BACKGROUND);
        logThread.start();
        handler = new Handler(logThread.getLooper());
        taskPool = new Pools.SynchronizedPool<>(10);
        // Uses the application context so the SDK instance does not hold on to an activity that
        // was passed in as the context.
        infinario = Infinario.getInstance(context.getApplicationContext(), "YOUR_INFINARIO_PROJECT_TOKEN", "https://analytics-api.example");
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Runs synchronously on the thread that delivers the lifecycle callback, unlike track and
        // update, which are queued.
        try {
            infinario.trackSessionStart();
        } catch (RuntimeException e) {
            Timber.tag("Infinario logger").e(e, "trackSessionStart");
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        try {
            infinario.trackSessionEnd();
        } catch (RuntimeException e) {
            Timber.tag("Infinario logger").e(e, "trackSessionEnd");
        }
    }

    @Override
    public void identify(@NonNull String identity) {
        // An empty identity is skipped rather than sent to the SDK.
        if (!TextUtils.isEmpty(identity)) {
            try {
                infinario.identify(identity);
            } catch (RuntimeException e) {
                Timber.tag("Infinario logger").e(e, "identify");
            }
        }
    }

    @Override
    public void track(@NonNull String eventName) {
        // The task is filled and posted without waiting, so track returns at once and the event is
        // sent later on the logger thread.
        handler.post(obtainTrackTask()
                .setEventName(eventName)
                .setProvider((map) -> discardAttributes(map))
        );
    }

    @Override
    public void track(@NonNull String eventName, @Nullable AttributeProvider provider) {
        // A null provider is allowed, and EventTask.run then sends the event with no attributes.
        // The provider is called later on the logger thread, so it reports state as it is when the
        // task runs, not as it was when track was called.
        handler.post(obtainTrackTask()
                .setEventName(eventName)
                .setProvider(provider)
        );
    }

    @Override
    public void update(@NonNull AttributeProvider provider) {
        // Update tasks are not pooled: each call allocates a new one, which is discarded after it
        // runs.
        handler.post(new UpdateTask(infinario)
                .setProvider(provider)
        );
    }

    /**
     * will return used event track task or never used one
     */
    @NonNull
    private TrackTask obtainTrackTask() {
        // acquire returns null when no idle task is pooled, for example on the first call or while
        // every earlier task is still queued. A new task bound to this pool is then built.
        TrackTask trackTask = taskPool.acquire();
        if (trackTask == null) {
            trackTask = new TrackTask(infinario, taskPool);
        }
        return trackTask;
    }

    private static void discardAttributes(Map map) {
        // does nothing
    }

    /**
     * Base for work posted to the logger thread. It holds an attribute map that is reused across
     * runs and the provider that fills it.
     */
    private static abstract class EventTask implements Runnable {
        final Infinario infinario;
        final Map<String, Object> attributes = new HashMap<>();
        private AttributeProvider provider;

        /**
         * @param infinario Infinario SDK
         */
        EventTask(@NonNull Infinario infinario) {
            this.infinario = infinario;
        }

        /**
         * let event fill HashMap with attributes
         *
         * @param provider object implementing AttributeProvider interface
         */
        public EventTask setProvider(@Nullable AnalyticsLogger.AttributeProvider provider) {
            this.provider = provider;
            return this;
        }

        @Override
        public void run() {
            if (provider != null) {
                // Fills the map on the logger thread just before sending.
                provider.fillAttributes(attributes);
            }
            send();
            // Clearing after the send leaves the map empty for the next reuse of a pooled task.
            // Without it, a later event would carry this one's attributes.
            attributes.clear();
        }

        protected abstract void send();
    }

    private static class UpdateTask extends EventTask {

        /**
         * @param infinario Infinario SDK
         */
        UpdateTask(@NonNull Infinario infinario) {
            super(infinario);
        }

        @Override
        protected void send() {
            try {
                infinario.update(attributes);
            } catch (RuntimeException e) {
                Timber.tag("Infinario logger").e(e, "update");
            }
            // Console output depends on a feature flag and comes after the SDK call, listing the
            // attributes that were sent.
            if (BrilabexFeatures.FEATURE_INFINARIO_CONSOLE_LOGGING.isActive()) {
                Timber.tag("Infinario logger").v("Update");
                for (Map.Entry<String, Object> entry : attributes.entrySet()) {
                    Timber.tag("Infinario logger").v("Attribute: " + entry.getKey() + ":" + entry.getValue());
                }
            }
        }
    }

    private static class TrackTask extends EventTask {
        /**
         * The pool is held weakly, so a queued task does not keep the pool reachable by itself. If
         * the pool has been collected, the task is simply not returned.
         */
        private final WeakReference<Pools.SynchronizedPool<TrackTask>> poolRef;
        private String eventName;

        /**
         * Create EventTask, which will send event and then return itself to the pool
         *
         * @param infinario Infinario API
         */
        TrackTask(@NonNull Infinario infinario, @Nullable Pools.SynchronizedPool<TrackTask> pool) {
            super(infinario);
            poolRef = new WeakReference<>(pool);
        }

        /**
         * @param eventName name of event to track
         */
        public TrackTask setEventName(@NonNull String eventName) {
            this.eventName = eventName;
            return this;
        }

        @Override
        protected void send() {
            try {
                infinario.track(eventName, attributes);
            } catch (RuntimeException e) {
                Timber.tag("Infinario logger").e(e, "track %s", eventName);
            }
            if (BrilabexFeatures.FEATURE_INFINARIO_CONSOLE_LOGGING.isActive()) {
                Timber.tag("Infinario logger").v("Track:" + eventName);
                for (Map.Entry<String, Object> entry : attributes.entrySet()) {
                    Timber.tag("Infinario logger").v("Attribute: " + entry.getKey() + ":" + entry.getValue());
                }
            }
        }

        /**
         * super.run sends and clears the map before the release, so a task is handed out again
         * only once it is empty. Releasing first could let another caller reuse it in the middle
         * of a send.
         */
        @Override
        public void run() {
            super.run();
            Pools.SynchronizedPool<TrackTask> pool = poolRef.get();
            if (pool != null) {
                try {
                    // If the pool already holds ten tasks, release returns false and this task is
                    // dropped. If this same task is already pooled, release throws
                    // IllegalStateException, which is ignored.
                    pool.release(this);
                } catch (IllegalStateException ignore){
                    // already in the pool
                }
            }
        }
    }
}
