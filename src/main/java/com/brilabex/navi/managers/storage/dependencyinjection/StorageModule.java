/*
 * Binds one StorageManager, built for the external storage directory's path.
 */
package com.brilabex.navi.managers.storage.dependencyinjection;

import android.os.Environment;
import android.os.StatFs;

import com.brilabex.navi.managers.storage.StorageManager;
import com.brilabex.navi.managers.storage.StorageManagerImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class StorageModule {

    /**
     * The path is read once, when this class is first initialized, and the same value feeds both
     * the StatFs and its later restat calls.
     */
    private static final String externalStoragePath = Environment.getExternalStorageDirectory().getPath();

    @Provides
    @Singleton
    StorageManager provideStorageManager() {
        return new StorageManagerImpl(new StatFs(externalStoragePath), externalStoragePath);
    }
}
