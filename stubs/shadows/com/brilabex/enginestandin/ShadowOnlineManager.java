package com.brilabex.enginestandin;

import static com.brilabex.enginestandin.Engine.arg;

import com.brilabex.sdk.online.OnlineManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Engine stand-in (see {@link Engine}) for the natives of sdk/online/OnlineManager. The maker's
 * online services and account server can't be had: the engine stays disconnected, so every
 * sign-in ends with that status and no session or access token exists. Online map streaming is
 * a setting it keeps.
 */
@Implements(OnlineManager.class)
public class ShadowOnlineManager {
    @RealObject
    private OnlineManager onlineManager;

    @Implementation
    protected void Initialize() {
        Engine.hold(onlineManager);
    }

    @Implementation
    protected void Destroy() {
        Engine.release(onlineManager);
    }

    @Implementation
    protected int GetOnlineStatus() {
        return OnlineManager.Status.Disconnected;
    }

    @Implementation
    protected void AuthenticateWithFacebookToken(String facebookToken) {
        answerDisconnected();
    }

    @Implementation
    protected void AuthenticateWithBrilabexAccount(String accountName, String password) {
        answerDisconnected();
    }

    @Implementation
    protected void AuthenticateWithoutAccount() {
        answerDisconnected();
    }

    @Implementation
    protected void AuthenticateWithGoogleToken(String googleIdToken) {
        answerDisconnected();
    }

    @Implementation
    protected void EnableOnlineMapStreaming(boolean enable) {
        Engine.set("online.mapStreaming", enable);
    }

    @Implementation
    protected boolean IsOnlineMapStreamingEnabled() {
        return Engine.setting("online.mapStreaming", false);
    }

    private void answerDisconnected() {
        Engine.post(() -> Engine.callBack(onlineManager, "onStatusChanged", arg(int.class, OnlineManager.Status.Disconnected)));
    }
}
