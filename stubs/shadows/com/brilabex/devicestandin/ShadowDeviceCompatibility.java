package com.brilabex.devicestandin;

import android.compat.Compatibility;
import android.os.Build;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCompatibility;

/**
 * Stands in for the device's platform compatibility framework (PlatformCompat, which turns a
 * change off for apps that target an SDK below the one it is enabled since) for the change the
 * app meets: CALLBACK_ON_CLEAR_CHANGE, enabled since SDK 30 (R), under which SharedPreferences
 * listeners hear a null key after Editor.clear(). Robolectric enables it whatever the app
 * targets; every other change answers as Robolectric answers it.
 */
@Implements(value = Compatibility.class, isInAndroidSdk = false)
public class ShadowDeviceCompatibility extends ShadowCompatibility {

    private static final long CALLBACK_ON_CLEAR_CHANGE = 119147584L;

    @Implementation
    protected static boolean isChangeEnabled(long changeId) {
        if (changeId == CALLBACK_ON_CLEAR_CHANGE) {
            return RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R;
        }
        return ShadowCompatibility.isChangeEnabled(changeId);
    }
}
