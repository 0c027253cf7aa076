package com.brilabex.navi.managers.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.brilabex.navi.analytics.EmptyAnalyticsLogger;
import com.brilabex.navi.managers.download.DownloadManagerImpl;
import com.brilabex.navi.managers.memory.exceptions.CompleteTrimMemoryException;
import com.brilabex.navi.managers.memory.exceptions.RunningCriticalTrimMemoryException;
import com.brilabex.navi.managers.memory.helpers.TagHelper;
import com.brilabex.navi.managers.network.ConnectivityManagerImpl;
import com.brilabex.navi.managers.storage.StorageManagerImpl;
import com.brilabex.navi.managers.update.UpdateManagerImpl;
import com.brilabex.navi.map.CameraDataModel;
import com.brilabex.sdk.map.MapDownload;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class TrimMemoryManagerImplTest {

    private final List<Throwable> logged = new ArrayList<>();
    private final Timber.Tree tree = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            logged.add(t);
        }
    };

    @After
    public void uproot() {
        Timber.uproot(tree);
    }

    @Test
    public void dumpsWhatTheAppHoldsOnlyAtTheSevereLevels() {
        Application app = RuntimeEnvironment.getApplication();
        String path = Environment.getExternalStorageDirectory().getPath();
        StorageManagerImpl storage = new StorageManagerImpl(new StatFs(path), path);
        MapDownload mapDownload = new MapDownload();
        EmptyAnalyticsLogger analytics = new EmptyAnalyticsLogger();
        TrimMemoryManagerImpl manager = new TrimMemoryManagerImpl(
                new DownloadManagerImpl(mapDownload, storage, analytics, new UpdateManagerImpl(mapDownload, storage, analytics)),
                new ConnectivityManagerImpl((android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE), app),
                new CameraDataModel(), new TagHelper());
        Timber.plant(tree);

        manager.dumpMemoryData(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        manager.dumpMemoryData(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        manager.onStart(ProcessLifecycleOwner.get());
        manager.dumpMemoryData(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);

        assertEquals(2, logged.size());
        assertTrue(logged.get(0) instanceof RunningCriticalTrimMemoryException);
        assertTrue(logged.get(0).getMessage(), logged.get(0).getMessage().contains("Memory trim level: 15, "));
        assertTrue(logged.get(0).getMessage().contains("App in foreground: No"));
        assertTrue(logged.get(1) instanceof CompleteTrimMemoryException);
        assertTrue(logged.get(1).getMessage().contains("App in foreground: Yes"));
    }
}
