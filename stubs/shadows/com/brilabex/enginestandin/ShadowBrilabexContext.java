package com.brilabex.enginestandin;

import static com.brilabex.enginestandin.Engine.arg;

import android.text.TextUtils;

import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.low.LowGps;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/**
 * Engine stand-in (see {@link Engine}) for the natives of sdk/context/BrilabexContext: starting
 * the engine with the configuration the SDK built, answered later through onInitCompleted; a
 * started engine then starts the SDK's GPS bridge (LowGps).
 */
@Implements(BrilabexContext.class)
public class ShadowBrilabexContext {
    @RealObject
    private BrilabexContext realContext;

    /**
     * Result codes as BrilabexContext.OnInitListener.Result defines them.
     */
    private static final int SUCCESS = 0;
    private static final int INVALID_API_KEY = 1;
    private static final int RUNTIME_ERROR = 3;

    /**
     * The engine needs an app key and secret in the configuration (it can't check them with their
     * issuer) and a storage folder it can write to.
     */
    @Implementation
    protected void Initialize(String configuration) {
        int result;
        String rootPath = null;
        try {
            JSONObject json = new JSONObject(configuration);
            JSONObject authentication = json.optJSONObject("Authentication");
            rootPath = json.getJSONObject("StorageFolders").getString("root_path");
            if (authentication == null || TextUtils.isEmpty(authentication.optString("app_key"))
                    || TextUtils.isEmpty(authentication.optString("app_secret"))) {
                result = INVALID_API_KEY;
            } else {
                File root = new File(rootPath);
                result = (root.isDirectory() || root.mkdirs()) && root.canWrite() ? SUCCESS : RUNTIME_ERROR;
            }
        } catch (JSONException e) {
            result = RUNTIME_ERROR;
        }
        if (result == SUCCESS) {
            Engine.rootPath = rootPath;
            // The engine starts its text-to-speech output while it starts.
            ReflectionHelpers.callStaticMethod(com.brilabex.sdk.low.LowTTS.class, "init");
        }
        final int answer = result;
        Engine.post(() -> {
            Engine.callBack(realContext, "onInitCompleted", arg(int.class, answer));
            if (answer == SUCCESS) {
                // The started engine drives positioning: it opens the SDK's GPS bridge, which
                // waits for the location permission if the app has none yet.
                ReflectionHelpers.callStaticMethod(LowGps.class, "startUpdate");
            }
        });
    }

    @Implementation
    protected void Destroy() {
        Engine.rootPath = null;
    }
}
