package com.brilabex.devicestandin;

import android.opengl.GLES10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device's OpenGL ES driver where it names itself (glGetString): the host has
 * no GPU driver and Robolectric's GLES10 answers null. The stand-in gives its own vendor and
 * renderer and the version of the contexts the app asks for (OpenGL ES 2.0); a name it does not
 * know answers null, as a driver does for an invalid enum.
 */
@Implements(GLES10.class)
public class ShadowDeviceGles10 {

    @Implementation
    protected static String glGetString(int name) {
        switch (name) {
            case GLES10.GL_VENDOR:
                return "Bor3 device stand-in";
            case GLES10.GL_RENDERER:
                return "Robolectric host, no GPU";
            case GLES10.GL_VERSION:
                return "OpenGL ES 2.0 device stand-in";
            default:
                return null;
        }
    }
}
