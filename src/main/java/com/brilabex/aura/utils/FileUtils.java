package com.brilabex.aura.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The folder that holds the engine's data ("Res/..."): the data path the app stored in its
     * persistence preferences ("sdk_data_path"), else the folder the engine takes when no path is
     * set: the app's external files folder, or the shared external storage without one.
     */
    public static String getDataDirPath(Context context) {
        final String sdkDataPath = context.getSharedPreferences("base_persistence_preferences", Context.MODE_PRIVATE)
                .getString("sdk_data_path", null);
        if (!TextUtils.isEmpty(sdkDataPath)) {
            return sdkDataPath;
        }
        final File filesDir = context.getExternalFilesDir(null);
        return filesDir != null ? filesDir.getAbsolutePath()
                : Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
