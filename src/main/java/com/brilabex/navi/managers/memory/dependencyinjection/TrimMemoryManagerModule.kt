package com.brilabex.navi.managers.memory.dependencyinjection

import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.memory.TrimMemoryManager
import com.brilabex.navi.managers.memory.TrimMemoryManagerImpl
import com.brilabex.navi.managers.memory.helpers.TagHelper
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.map.CameraDataModel
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class TrimMemoryManagerModule {

    @Singleton
    @Provides
    internal fun provideTagHelper(): TagHelper = TagHelper()

    @Singleton
    @Provides
    internal fun provideTrimMemoryManager(downloadManager: DownloadManager,
                                          connectivityManager: ConnectivityManager,
                                          cameraDataModel: CameraDataModel,
                                          tagHelper: TagHelper): TrimMemoryManager =
        TrimMemoryManagerImpl(downloadManager, connectivityManager, cameraDataModel, tagHelper)
}
