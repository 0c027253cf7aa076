/*
 * Two shared Executor singletons: one runs each task at once on the calling thread, the other
 * posts tasks to a Handler on the Android main thread.
 */
package com.brilabex.sdk.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public class Executors {

    private static final Executor IN_PLACE = (c)->c.run();

    /**
     * Bound to the main Looper explicitly, so this static field can be initialized from any
     * thread.
     */
    private static final Executor MAIN_THREAD = new HandlerThreadExecutor(new Handler(Looper.getMainLooper()));

    public static Executor inPlace() {
        return IN_PLACE;
    }

    public static Executor mainThread() {
        return MAIN_THREAD;
    }

    public static class HandlerThreadExecutor implements Executor {

        private Handler handler;

        public HandlerThreadExecutor(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void execute(@NonNull Runnable command) {
            // Returns at once; the task runs later on the handler's thread, after messages already
            // queued there.
            handler.post(command);
        }
    }

}
