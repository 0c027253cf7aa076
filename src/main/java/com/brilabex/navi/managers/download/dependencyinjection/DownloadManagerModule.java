/*
 * Declares Dagger bindings for map downloading. A single MapDownload is created and handed to both
 * the update manager and the download manager. The download manager also receives the update
 * manager, so Dagger must build UpdateManager before DownloadManager. Each binding is @Singleton,
 * so within one component every consumer shares the same instances.
 */
package com.brilabex.navi.managers.download.dependencyinjection;

import androidx.annotation.NonNull;

import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.download.DownloadManagerImpl;
import com.brilabex.navi.managers.storage.StorageManager;
import com.brilabex.navi.managers.update.UpdateManager;
import com.brilabex.navi.managers.update.UpdateManagerImpl;
import com.brilabex.sdk.map.MapDownload;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DownloadManagerModule {

    @Provides
    @Singleton
    MapDownload provideMapDownload() {
        return new MapDownload();
    }

    /**
     * Depends on the UpdateManager binding declared below. Dagger resolves the build order from
     * the parameters, so moving these methods within the class changes nothing.
     */
    @Provides
    @Singleton
    DownloadManager provideDownloadManager(@NonNull MapDownload mapDownload,
                                           @NonNull StorageManager storageManager,
                                           @NonNull AnalyticsLogger analyticsLogger,
                                           @NonNull UpdateManager updateManager) {
        return new DownloadManagerImpl(mapDownload, storageManager, analyticsLogger, updateManager);
    }

    @Provides
    @Singleton
    UpdateManager provideUpdateManager(@NonNull MapDownload mapDownload,
                                       @NonNull StorageManager storageManager,
                                       @NonNull AnalyticsLogger analyticsLogger) {
        return new UpdateManagerImpl(mapDownload, storageManager, analyticsLogger);
    }
}
