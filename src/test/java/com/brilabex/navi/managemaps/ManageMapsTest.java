package com.brilabex.navi.managemaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.StatFs;

import androidx.lifecycle.LifecycleOwner;

import com.brilabex.navi.analytics.InfinarioLoggerImpl;
import com.brilabex.navi.managemaps.viewmodel.ContinentsFragmentViewModel;
import com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel;
import com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel;
import com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel;
import com.brilabex.navi.managers.MapEntryWrapper;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.download.DownloadManagerImpl;
import com.brilabex.navi.managers.storage.StorageManagerImpl;
import com.brilabex.navi.managers.update.UpdateManagerImpl;
import com.brilabex.navi.utils.Components.DialogFormattedMessageComponent;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.map.download.ContinentEntry;
import com.brilabex.sdk.map.MapDownload;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Manage maps: the device's free space shows, the continents and a continent's countries come from
 * the engine's map store, a country downloads to the device, then shows among the offline maps and
 * is removed from there.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageMapsTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void listsDownloadsAndRemovesAMap() throws IOException {
        EngineStarter.start();
        // The offline list loads on the io scheduler; here it runs at once, before the main looper idles.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        File store = new File(app.getExternalFilesDir(null), "store");
        store.mkdirs();
        Files.write(new File(store, "cz.map").toPath(), new byte[120_000]);
        Files.write(new File(store, "maps.json").toPath(), ("{\"continents\": [{\"id\": \"eu\", \"name\": \"Europe\", \"maps\": "
                + "[{\"id\": \"cz\", \"name\": \"Czechia\", \"iso\": \"CZ\", \"region\": \"\", \"file\": \"cz.map\"}]}]}")
                .getBytes(StandardCharsets.UTF_8));
        String path = app.getFilesDir().getPath();
        StorageManagerImpl storage = new StorageManagerImpl(new StatFs(path), path);
        InfinarioLoggerImpl analytics = new InfinarioLoggerImpl(app);
        MapDownload mapDownload = new MapDownload();
        UpdateManagerImpl updates = new UpdateManagerImpl(mapDownload, storage, analytics);
        DownloadManagerImpl downloads = new DownloadManagerImpl(mapDownload, storage, analytics, updates);
        // the device's storage: its free space and the share in use
        FreeSpaceIndicatorViewModel freeSpace = new FreeSpaceIndicatorViewModel(storage, downloads);
        assertTrue(freeSpace.getFreeSpaceInGb() > 0);
        assertTrue(freeSpace.getProgress() >= 0 && freeSpace.getProgress() <= 100);

        ContinentsFragmentViewModel continents = new ContinentsFragmentViewModel(downloads);
        EngineStarter.idle();
        assertEquals(1, continents.getAdapter().getItemCount());
        List<ContinentEntry> continentList = continents(downloads);

        Bundle arguments = new Bundle();
        arguments.putParcelable("continent_wrapper", continentList.get(0));
        OnlineMapsFragmentViewModel countries = new OnlineMapsFragmentViewModel(downloads, storage, arguments);
        EngineStarter.idle();
        MapEntryWrapper czechia = countries.getAdapter().getMapList().get(0);
        assertEquals("Czechia", czechia.getName());
        countries.onItemClick(czechia);
        EngineStarter.idle();
        assertTrue(countries.getAdapter().getMapList().get(0).isDownloaded());

        OfflineMapsFragmentViewModel offline = new OfflineMapsFragmentViewModel(downloads, updates);
        LifecycleOwner screen = () -> null;
        offline.onStart(screen);
        EngineStarter.idle();
        MapEntryWrapper installed = offline.getAdapter().getMapList().get(0);
        assertEquals("Czechia", installed.getName());
        TestObserver<DialogFormattedMessageComponent> dialog = offline.showDialog().test();
        offline.onItemClick(installed);
        dialog.values().get(0).getPositiveButtonAction().onClick(null, 0);
        EngineStarter.idle();
        assertTrue(offline.getAdapter().getMapList().isEmpty());
        assertEquals(2, offline.getDisplayedViewIndex());
    }

    @Test
    public void twoContinentsLoadingAtOnceListTheirOwnCountries() throws IOException {
        EngineStarter.start();
        Application app = RuntimeEnvironment.getApplication();
        File store = new File(app.getExternalFilesDir(null), "store");
        store.mkdirs();
        Files.write(new File(store, "maps.json").toPath(), ("{\"continents\": [{\"id\": \"eu\", \"name\": \"Europe\", \"maps\": "
                + "[{\"id\": \"cz\", \"name\": \"Czechia\", \"iso\": \"CZ\", \"file\": \"cz.map\"}]}, {\"id\": \"af\", \"name\": \"Africa\", \"maps\": "
                + "[{\"id\": \"ke\", \"name\": \"Kenya\", \"iso\": \"KE\", \"file\": \"ke.map\"}]}]}").getBytes(StandardCharsets.UTF_8));
        String path = app.getFilesDir().getPath();
        StorageManagerImpl storage = new StorageManagerImpl(new StatFs(path), path);
        InfinarioLoggerImpl analytics = new InfinarioLoggerImpl(app);
        MapDownload mapDownload = new MapDownload();
        DownloadManagerImpl downloads = new DownloadManagerImpl(mapDownload, storage, analytics, new UpdateManagerImpl(mapDownload, storage, analytics));
        List<ContinentEntry> continents = continents(downloads);

        List<String> europe = new ArrayList<>();
        List<String> africa = new ArrayList<>();
        downloads.loadOnlineMapListForContinent(continents.get(0), new CountryNames(europe));
        downloads.loadOnlineMapListForContinent(continents.get(1), new CountryNames(africa));
        EngineStarter.idle();
        assertEquals("[Czechia]", europe.toString());
        assertEquals("[Kenya]", africa.toString());
    }

    private static List<ContinentEntry> continents(DownloadManager downloads) {
        List<ContinentEntry> continents = new ArrayList<>();
        downloads.loadContinentList(new DownloadManager.ContinentCallback() {
            @Override
            public void onContinentList(List<ContinentEntry> list) {
                continents.addAll(list);
            }

            @Override
            public void onError(int errorCode) {
            }
        });
        EngineStarter.idle();
        return continents;
    }

    private static class CountryNames implements DownloadManager.OnlineMapCallback {
        private final List<String> names;

        CountryNames(List<String> names) {
            this.names = names;
        }

        @Override
        public void onOnlineMapList(List<MapEntryWrapper> list) {
            for (MapEntryWrapper map : list) {
                names.add(map.getName());
            }
        }

        @Override
        public void onError(int errorCode) {
            names.add("error " + errorCode);
        }
    }
}
