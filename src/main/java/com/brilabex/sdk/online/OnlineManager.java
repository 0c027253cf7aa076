package com.brilabex.sdk.online;

import android.os.Handler;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.context.BrilabexContext;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

/**
 * Java-side entry point for online status, authentication, map streaming and online timeouts;
 * every call forwards to native code.
 */
public class OnlineManager extends NativeMethodsReceiver {

    /**
     * Held weakly, so the single instance can be collected once callers drop it; getInstance then
     * builds a new one.
     */
    private static WeakReference<OnlineManager> sInstance;

    /**
     * Native Initialize runs only after BrilabexContext reports success. If context init fails
     * nothing is initialized, and native calls on this instance then run without it.
     */
    private OnlineManager() {
        BrilabexContext.getInstance(new BrilabexContext.OnInitListener() {
            @Override
            public void onInitCompleted(BrilabexContext brilabexContext) {
                Initialize();
            }

            @Override
            public void onInitError(@BrilabexContext.OnInitListener.Result int result) {
                // do nothing
            }
        });
    }

    /**
     * These values must match the status codes the native side returns from GetOnlineStatus and
     * passes to onStatusChanged.
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef({Status.Unknown, Status.Disconnected, Status.AuthenticationInvalid, Status.CreatingSession, Status
                     .ConnectedWithoutSession, Status.Connected})
    public @interface Status {
        int Unknown = 0;
        int Disconnected = 1;
        int AuthenticationInvalid = 2;
        int CreatingSession = 3;
        int ConnectedWithoutSession = 4;
        int Connected = 5;
    }

    /**
     * Synchronized so two threads cannot both see a cleared reference and each create an instance.
     */
    public static synchronized OnlineManager getInstance() {
        OnlineManager instance = sInstance == null ? null : sInstance.get();
        if (instance == null) {
            instance = new OnlineManager();
            sInstance = new WeakReference<>(instance);
        }
        return instance;
    }

    /**
     * Synchronized so an explicit destroy and the finalizer's destroy do not run Destroy at the
     * same time.
     */
    public synchronized void destroy() {
        Destroy();
    }

    /**
     * Releases native state when the instance is collected, for callers that never call destroy;
     * destroy may therefore run twice.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            destroy();
        } finally {
            super.finalize();
        }
    }

    /**
     * Interface definition for a callback to be invoked when online status changes.
     */
    public interface OnlineStatusListener extends NativeListener {
        /**
         * Called when the online status changes.
         *
         * @param status new online status
         */
        void onStatusChanged(@Status int status);
    }

    /**
     * Adds a listener that will be called when the online status changes.
     *
     * @param onlineStatusListener the listener that will be notified
     */
    public void addOnlineStatusListener(OnlineStatusListener onlineStatusListener) {
        // Listeners are stored under the interface class, and onStatusChanged looks them up by
        // that same key.
        register(OnlineStatusListener.class, onlineStatusListener);
    }

    /**
     * Stops notifying a listener when online status changes.
     *
     * @param onlineStatusListener the listener to remove
     */
    public void removeOnlineStatusListener(OnlineStatusListener onlineStatusListener) {
        unregister(OnlineStatusListener.class, onlineStatusListener);
    }

    /**
     * Enable or disable networking in the project.
     *
     * @param enabled enables networking when set to true.
     */
    public void enableNetworkAccess(boolean enabled) {
        EnableNetworkAccess(enabled);
    }

    /**
     * Returns status of networking.
     *
     * @return current networking status.
     */
    public @Status int getOnlineStatus() {
        return GetOnlineStatus();
    }

    /**
     * Sign in with Google token obtained from Google SignIn.
     *
     * @param googleIdToken returned by Google Sign-In.
     */
    public void authenticateWithGoogleToken(@NonNull String googleIdToken) {
        AuthenticateWithGoogleToken(googleIdToken);
    }

    /**
     * Sign in with Facebook token obtained from Facebook SignIn.
     *
     * @param facebookToken returned by Facebook Sign-In.
     */
    public void authenticateWithFacebookToken(@NonNull String facebookToken) {
        AuthenticateWithFacebookToken(facebookToken);
    }

    /**
     * Sign in with Brilabex account.
     *
     * @param accountName login name of the account.
     * @param password    password for the account.
     */
    public void authenticateWithBrilabexAccount(@NonNull String accountName, @NonNull String password) {
        AuthenticateWithBrilabexAccount(accountName, password);
    }

    /**
     * Set authentication with DEMO user.
     */
    public void authenticateWithoutAccount() {
        AuthenticateWithoutAccount();
    }

    /**
     * Reset current authentication.
     */
    public void resetAuthentication() {
        ResetAuthentication();
    }

    /**
     * Returns true if user is authenticated with account or false in case of DEMO user.
     *
     * @return true when user is authenticated with account
     */
    public boolean isAuthenticatedWithAccount() {
        return IsAuthenticatedWithAccount();
    }

    /**
     * Sets whether to use online map tiles.
     *
     * @param enabled true to enable use of online map tiles.
     */
    public void enableOnlineMapStreaming(boolean enabled) {
        EnableOnlineMapStreaming(enabled);
    }

    /**
     * Returns whether to use online map tiles.
     *
     * @return true if using online map tiles.
     */
    public boolean isOnlineMapStreamingEnabled() {
        return IsOnlineMapStreamingEnabled();
    }

    /**
     * Get access token of current user.
     *
     * @return access token
     */
    public String getAccessToken() {
        return GetAccessToken();
    }

    /**
     * Overrides the online server urls.
     *
     * @param url1 url of customers properties server
     * @param url2 url of events server
     */
    private void overrideServerUrls(String url1, String url2) {
        OverrideServerUrls(url1, url2);
    }

    /**
     * Set timeout for online services.
     *
     * @param firstTimeout first timeout
     * @param nextTimeout  next timeout
     */
    public void setOnlineServicesTimeout(int firstTimeout, int nextTimeout) {
        // The native side names both values in seconds.
        SetOnlineServicesTimeout(firstTimeout, nextTimeout);
    }

    private native void Initialize();

    private native void Destroy();

    private native void EnableNetworkAccess(boolean enable);

    private native @Status int GetOnlineStatus();

    private native void AuthenticateWithFacebookToken(String facebookToken);

    private native void AuthenticateWithBrilabexAccount(String accountName, String password);

    private native void AuthenticateWithoutAccount();

    private native void AuthenticateWithGoogleToken(String googleIdToken);

    private native void ResetAuthentication();

    private native boolean IsAuthenticatedWithAccount();

    private native void EnableOnlineMapStreaming(boolean enable);

    private native boolean IsOnlineMapStreamingEnabled();

    private native String GetAccessToken();

    private native void OverrideServerUrls(String propertiesServerUrl, String eventsServerUrl);

    private native void SetOnlineServicesTimeout(int firstTimeoutSecs, int nextTimeoutSecs);

    /**
     * Called from native code only, hence the unused warning. Forwards the raw status to every
     * registered status listener.
     */
    @SuppressWarnings("unused")
    private void onStatusChanged(final int onlineStatus) {
        callMethod(OnlineStatusListener.class, new NativeCallback<OnlineStatusListener>() {
            @Override
            public void call(OnlineStatusListener listener, Iterator<Map.Entry<OnlineStatusListener, Handler>> it) {
                listener.onStatusChanged(onlineStatus);
            }
        });
    }

}
