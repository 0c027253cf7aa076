/*
 * Int constants 0 to 10, each used once, label about-screen entries; SOURCE retention keeps the
 * annotation out of compiled classes.
 */
package com.brilabex.navi.settings.about;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AboutEntryId {
    int PRODUCT = 0;
    int VERSION = 1;
    int RAM = 2;
    int DEVICE_CODE = 3;
    int GL_VENDOR = 4;
    int GL_RENDERER = 5;
    int GL_VERSION = 6;
    int RESOLUTION = 7;
    int WIFI_ADDRESS = 9;
    int MODEL_NAME = 8;
    int CAMERA_LEVEL = 10;
}
