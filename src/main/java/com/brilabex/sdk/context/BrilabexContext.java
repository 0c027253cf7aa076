/*
 * Holds the process-wide SDK state and runs native engine startup. init builds a JSON
 * configuration from the bundled settings_app.json asset and fills in the caller's key, secret,
 * routing key and root path. It hands that configuration to the native Initialize call. When
 * onInitCompleted later runs, it stores the result code and notifies each queued OnInitListener
 * once. Callers that ask after startup has finished are answered at once with the stored result.
 * destroy tears the native engine down and drops the tracking, remote control and log connector,
 * so a later init starts over.
 */
package com.brilabex.sdk.context;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.diagnostics.LogConnector;
import com.brilabex.sdk.low.LowHttp;
import com.brilabex.sdk.low.remote.RemoteControl;
import com.brilabex.sdk.tracking.Tracking;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONException;
import org.json.JSONObject;

public final class BrilabexContext extends NativeMethodsReceiver {
    /**
     * Created lazily by getInstance(), together with sHandler, so dispatchOnUiThread posts nothing
     * until getInstance() has run once.
     */
    private static BrilabexContext sInstance;
    private static Handler sHandler;

    private Context mContext;
    private Tracking mTracking;
    private LogConnector mLogConnector;
    /**
     * Result code stored by onInitCompleted. It has meaning only once mSdkInitialized is true,
     * because its default 0 equals Result.Success.
     */
    @OnInitListener.Result
    private int mResult;
    /**
     * Callback of the latest init call; destroy unregisters it.
     */
    private OnInitListener mInitListener;

    /**
     * Set just before the native Initialize call and cleared in onInitCompleted; a second init in
     * that window throws.
     */
    private volatile boolean mIsInitializing;
    private volatile boolean mSdkInitialized;

    public static synchronized BrilabexContext getInstance() {
        if (sInstance == null) {
            sInstance = new BrilabexContext();
            sHandler = new Handler(Looper.getMainLooper());
        }
        return sInstance;
    }

    /**
     * An error result still sets mSdkInitialized, so this returns false after a failed startup,
     * e.g. with result InvalidApiKey (1).
     */
    public synchronized boolean isInitialized() {
        return mSdkInitialized && mResult == OnInitListener.Result.Success;
    }

    /**
     * When startup has finished, the callback runs at once on the calling thread with the stored
     * result; otherwise it is queued until onInitCompleted. Locking the instance, as
     * onInitCompleted does, stops a completion from slipping in between the check and the register
     * call.
     */
    public static void getInstance(OnInitListener callback) {
        BrilabexContext instance = getInstance();
        synchronized (instance) {
            if (instance.mSdkInitialized) {
                instance.notifyListener(instance.mResult, callback);
            } else {
                instance.register(OnInitListener.class, callback);
            }
        }
    }

    /**
     * Does nothing if no instance has been created yet.
     */
    public static synchronized void unregisterInitCallback(OnInitListener callback)
    {
        if (sInstance != null) {
            getInstance().unregister(OnInitListener.class, callback);
        }
    }

    /**
     * Keeps only the application context, so an Activity passed in is not retained.
     */
    public synchronized void initContext(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * A repeat call after startup has finished keeps the old context and configuration, swaps in
     * the new tracking, remote control and log connector, and notifies the callback at once with
     * the stored result. Only the first call, or the first after destroy, starts the native
     * engine.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public synchronized void init(String key, String secret, String tomTomApiKey, String rootPath, Context context, Tracking tracking, LogConnector logConnector, RemoteControl remoteControl, OnInitListener callback) {
        if (mIsInitializing) {
            throw new IllegalStateException("Brilabex engine is already initializing");
        }
        mInitListener = callback;
        // The context is assigned before tracking is set, so on the first init initGlobal
        // receives it even when initContext was never called.
        if (!mSdkInitialized) {
            mContext = context.getApplicationContext();
        }
        setTracking(tracking);
        setRemoteControl(remoteControl);
        setLogConnector(logConnector);

        if (mSdkInitialized) {
            if (mInitListener != null) {
                notifyListener(mResult, mInitListener);
            }
        } else {
            // A null or empty rootPath falls back to the device data directory path.
            String configuration = getConfigurationJsonString(key, secret, tomTomApiKey, TextUtils.isEmpty(rootPath) ? Environment.getDataDirectory().getPath() : rootPath );
            mIsInitializing = true;
            // The callback is registered before the native call, so onInitCompleted finds it in
            // the queue.
            register(OnInitListener.class, callback);

            Initialize(configuration);
        }
    }

    /**
     * Values in the asset take priority, and the arguments only fill fields that are missing.
     * Example: if the asset has Authentication with app_key alone, its app_key is kept and
     * app_secret comes from the secret argument. A missing asset or invalid JSON starts from an
     * empty object. Reads mContext, which init sets beforehand.
     */
    private String getConfigurationJsonString(String key, String secret, String tomTomApiKey, String rootPath) {

        JSONObject jsonObject;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(mContext.getResources().getAssets().open("settings_app.json")))){
            StringBuilder builder = new StringBuilder();

            // Reads up to 4096 chars per pass and appends only the count actually read, until read
            // returns -1.
            char[] buffer = new char[4096];
            int read;
            while ((read = reader.read(buffer, 0, buffer.length)) != -1) {
                builder.append(buffer, 0, read);
            }

            jsonObject = new JSONObject(builder.toString());
        } catch (IOException | JSONException e) {
            // Failed to read the file from assets, or the json is wrong.
            // In this case assume the configuration is missing. Checks below will fail with a more meaningful message.
            jsonObject = new JSONObject();
        }


        // IllegalArgumentException is not caught here, so a missing key or secret escapes init
        // before mIsInitializing is set.
        try {
            if (!jsonObject.has("Authentication")) {
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(secret)) {
                    JSONObject authentication = new JSONObject();
                    authentication.put("app_key", key);
                    authentication.put("app_secret", secret);
                    jsonObject.put("Authentication", authentication);
                } else {
                    throw new IllegalArgumentException("No key / secret pair found in configuration json nor provided during engine initialization");
                }
            } else {
                JSONObject authentication = jsonObject.getJSONObject("Authentication");
                if (!authentication.has("app_key")) {
                    if (!TextUtils.isEmpty(key)) {
                        authentication.put("app_key", key);
                    } else {
                        throw new IllegalArgumentException("No key / secret pair found in configuration json nor provided during engine initialization");
                    }
                }
                if (!authentication.has("app_secret")) {
                    if (!TextUtils.isEmpty(secret)) {
                        authentication.put("app_secret", secret);
                    } else {
                        throw new IllegalArgumentException("No key / secret pair found in configuration json nor provided during engine initialization");
                    }
                }
            }
        } catch (JSONException ignored) {
        }


        // If StorageFolders exists but is not a JSON object, getJSONObject throws and the catch
        // leaves the section unchanged. The Online section below behaves the same way.
        try {
            if (!jsonObject.has("StorageFolders")) {
                JSONObject storageFolders = new JSONObject();
                storageFolders.put("root_path", rootPath);
                jsonObject.put("StorageFolders", storageFolders);
            } else {
                JSONObject storageFolders = jsonObject.getJSONObject("StorageFolders");
                if (!storageFolders.has("root_path")) {
                    storageFolders.put("root_path", rootPath);
                }
            }
        } catch (JSONException ignored) {
        }

        // Ensures Online.Routing.api_key exists. Any level that is missing is created with
        // tomTomApiKey, and an existing api_key is kept.
        try {
            if (!jsonObject.has("Online")) {
                JSONObject onlineObject = new JSONObject();
                addRoutingKey(onlineObject, tomTomApiKey);
                jsonObject.put("Online", onlineObject);
            } else {
                JSONObject online = jsonObject.getJSONObject("Online");
                if (!online.has("Routing")) {
                    addRoutingKey(online, tomTomApiKey);
                } else {
                    JSONObject routing = online.getJSONObject("Routing");
                    if (!routing.has("api_key")) {
                        routing.put("api_key", tomTomApiKey);
                    }
                }
            }
        } catch (JSONException ignored) {
        }
        return jsonObject.toString();
    }

    private void addRoutingKey(JSONObject online, String tomTomApiKey) throws JSONException {
        JSONObject routingObject = new JSONObject();
        routingObject.put("api_key", tomTomApiKey);
        online.put("Routing", routingObject);
    }

    /**
     * Native Destroy runs only if startup completed. Clearing mSdkInitialized makes the next init
     * build the configuration and call Initialize again.
     */
    public synchronized void destroy() {
        if (mSdkInitialized) {
            Destroy();
        }
        if (mInitListener != null) {
            unregister(OnInitListener.class, mInitListener);
        }
        mSdkInitialized = false;
        mTracking = null;

        setRemoteControl(null);
        setLogConnector(null);
    }

    public synchronized void setActive(boolean set) {
        SetActive(set);
    }

    /**
     * Not synchronized. Throws until initContext or init has stored a context.
     */
    public Context getContext() {
        if (mContext != null) {
            return mContext;
        } else {
            throw new IllegalStateException("Context was not initialized. You must call " + BrilabexContext.class.getSimpleName() + ".init() first");
        }
    }

    /**
     * Passes whatever mContext holds at call time to initGlobal; init assigns the context first so
     * this is non-null on the first init.
     */
    public void setTracking(Tracking tracking) {
        mTracking = tracking;
        if (mTracking != null) {
            mTracking.initGlobal(mContext);
        }
    }

    /**
     * Forwards to LowHttp's static setter; destroy passes null here.
     */
    public void setRemoteControl(@Nullable RemoteControl remoteControl) {
        LowHttp.setRemoteControl(remoteControl);
    }

    /**
     * The previous connector is always disconnected before the field is replaced. Passing the same
     * connector again disconnects it, then connects it again. Null only disconnects.
     */
    private void setLogConnector(@Nullable LogConnector logConnector) {
        if (logConnector != null) {
            if (mLogConnector != null) mLogConnector.disconnect();
            logConnector.connect();
        } else {
            if (mLogConnector != null) mLogConnector.disconnect();
        }
        mLogConnector = logConnector;
    }

    public Tracking getTracking() {
        return mTracking;
    }

    // Called from native code.
    private synchronized void onInitCompleted(int result) {
        // Flags and the result are stored before any listener runs, so a listener that calls
        // isInitialized or getInstance(callback) sees the final state.
        mSdkInitialized = true;
        mIsInitializing = false;
        mResult = result;
        // Wakes one thread waiting on this instance's monitor; the monitor is held because the
        // method is synchronized.
        notify();
        // Each queued listener is removed before it is notified, so it is called once and a later
        // completion does not call it again.
        callMethod(OnInitListener.class, (initListener, iterator) -> {
            iterator.remove();
            notifyListener(result, initListener);
        });
    }

    /**
     * Result.Success (0) goes to onInitCompleted with this instance; any other code goes to
     * onInitError unchanged.
     */
    private void notifyListener(@OnInitListener.Result int result, OnInitListener listener) {
        if (result == OnInitListener.Result.Success) {
            listener.onInitCompleted(this);
        } else {
            listener.onInitError(result);
        }
    }

    /**
     * Posts the native dispatch with the given pointer onto the main looper. It is skipped when
     * sHandler is still null.
     */
    private static void dispatchOnUiThread(long callbackPtr) {
        Handler handler = sHandler;
        if (handler != null) {
            handler.post(() -> DispatchOnUiThread(callbackPtr));
        }
    }

    private native void Initialize(String configuration);
    private native void SetActive(boolean isActive);
    private native void Destroy();
    private static native void DispatchOnUiThread(long callbackPtr);

    public interface OnInitListener extends NativeListener {

        /**
         * Success is 0. The error codes 1 to 3 reach onInitError.
         */
        @IntDef({ Result.Success, Result.InvalidApiKey, Result.ApiKeyVerificationFailed, Result.RuntimeError })
        @Retention(RetentionPolicy.CLASS)
        @interface Result {
            int Success = 0;
            int InvalidApiKey = 1;
            int ApiKeyVerificationFailed = 2;
            int RuntimeError = 3;
        }

        void onInitCompleted(BrilabexContext brilabexContext);
        void onInitError(@Result int result);
    }
}
