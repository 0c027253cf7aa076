/*
 * Loads the native library and starts the SDK. A caller fills a Builder with credentials, a data
 * path, optional tracking, remote control, logging and an init listener, then calls init, which
 * forwards everything to the shared BrilabexContext. The outcome comes back through an internal
 * listener that maps it to onSdkInitialized or onError. Static resume and pause toggle the
 * context's active flag, and openGpsConnection passes a permission signal to the low-level GPS
 * layer.
 */
package com.brilabex.sdk;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;

import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.diagnostics.LogConnector;
import com.brilabex.sdk.low.LowGps;
import com.brilabex.sdk.low.remote.RemoteControl;
import com.brilabex.sdk.tracking.Tracking;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class BrilabexEngine {

    private BrilabexEngine() { }

    static {
        // Runs once when this class is initialized, so the native library is loaded before any of
        // its static methods runs; a missing library throws UnsatisfiedLinkError at that point.
        System.loadLibrary("brilabex");
    }

    public static void openGpsConnection() {
        // Only forwards the permission signal to the GPS layer; nothing is opened here directly.
        LowGps.notifyPermissionGranted();
    }

    public interface OnInitListener extends NativeMethodsReceiver.NativeListener {

        @Retention(RetentionPolicy.CLASS)
        @interface InitError {
            int InternalInit = 0;
            int Resources = 1;
        }

        void onSdkInitialized();

        /**
         * Every context failure reaches this callback as InternalInit; Resources is never sent by
         * this class.
         */
        void onError(@InitError int error);
    }

    public static class Builder {
        private final Context context;
        /**
         * Credentials default to empty strings, so init can run with none set; they are passed on
         * unchecked.
         */
        private String key = "";
        private String secret = "";
        private String onlineRoutingServiceKey = "";
        private String path;

        private OnInitListener initListener;
        private Tracking tracking;
        private RemoteControl remoteControl;
        private LogConnector logConnector;

        public Builder(Context context) {
            this.context = context;

            // getExternalFilesDir returns null when external storage is unavailable, and the path
            // then falls back to the public external storage root.
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir != null) {
                this.path = externalFilesDir.getAbsolutePath();
            } else {
                this.path = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
        }

        public Builder setKeyAndSecret(@NonNull String key, @NonNull String secret) {
            this.key = key;
            this.secret = secret;
            return this;
        }

        public Builder setOnlineRoutingServiceKey(@NonNull String key) {
            this.onlineRoutingServiceKey = key;
            return this;
        }

        public Builder setPath(@NonNull String path) {
            this.path = path;
            return this;
        }

        public Builder setInitListener(@NonNull OnInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public Builder setTracking(Tracking tracking) {
            this.tracking = tracking;
            return this;
        }

        public Builder setRemoteControl(RemoteControl remoteControl) {
            this.remoteControl = remoteControl;
            return this;
        }

        public Builder setLogConnector(LogConnector logConnector) {
            this.logConnector = logConnector;
            return this;
        }

        /**
         * Sends the current builder values to the context; if no listener was set, a failure is
         * only logged and success goes unreported.
         */
        public void init() {
            sdkInitialize(key, secret, onlineRoutingServiceKey, path, context, tracking, remoteControl, initListener, logConnector);
        }
    }

    /**
     * Marks the SDK as active.
     */
    public static void resume() {
        BrilabexContext.getInstance().setActive(true);
    }

    /**
     * Marks the SDK as not active.
     */
    public static void pause() {
        BrilabexContext.getInstance().setActive(false);
    }

    private static void sdkInitialize(String appKey, String appSecret, String onlineRoutingServiceKey, String path, Context context,
                                      Tracking tracking, final RemoteControl remoteControl, final OnInitListener initListener, LogConnector logConnector) {
        BrilabexContext.getInstance().init(appKey, appSecret, onlineRoutingServiceKey, path, context, tracking, logConnector, remoteControl,
                new BrilabexContext.OnInitListener() {

                    @Override
                    public void onInitError(@BrilabexContext.OnInitListener.Result int error) {
                        // The specific context error code is only logged; the caller learns just
                        // that init failed.
                        Log.e("BrilabexEngine", "onInitError: " + error);
                        if (initListener != null) {
                            initListener.onError(BrilabexEngine.OnInitListener.InitError.InternalInit);
                        }
                    }

                    @Override
                    public void onInitCompleted(@NonNull BrilabexContext brilabexContext) {

                        if (initListener != null) {
                            initListener.onSdkInitialized();
                        }
                    }
                }
        );
    }
}
