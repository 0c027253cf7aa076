package com.brilabex.sdk.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.OperationStatus;
import com.brilabex.sdk.map.download.ContinentEntry;
import com.brilabex.sdk.map.download.MapEntry;
import com.brilabex.sdk.map.download.MapInstallListener;
import com.brilabex.sdk.rx.MethodCallException;
import com.brilabex.sdk.rx.OperationResultException;
import com.brilabex.sdk.rx.map.MapInstallProgressEvent;
import com.brilabex.sdk.rx.map.MapInstallationResultException;
import com.brilabex.sdk.rx.map.RxMapDownload;

import io.reactivex.observers.TestObserver;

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

@RunWith(RobolectricTestRunner.class)
public class MapDownloadTest {
    private static final int SIZE = 150_000;

    @Test
    public void listsInstallsWithProgressAndUninstallsAMapOfTheStore() throws IOException {
        EngineStarter.start();
        writeStore();
        RxMapDownload rxMapDownload = new RxMapDownload();

        TestObserver<List<ContinentEntry>> continents = rxMapDownload.getContinents().test();
        EngineStarter.idle();
        continents.assertValue(list -> list.size() == 1 && list.get(0).getName().equals("Europe"));
        TestObserver<List<MapEntry>> maps = rxMapDownload.getMaps(continents.values().get(0).get(0)).test();
        EngineStarter.idle();
        MapEntry czechia = maps.values().get(0).get(0);
        assertEquals(MapEntry.InstallationStatus.NotInstalled, czechia.getInstallationStatus());

        TestObserver<MapInstallProgressEvent> progress = rxMapDownload.installMap(czechia).test();
        EngineStarter.idle();
        progress.assertComplete();
        assertEquals(3, progress.valueCount());
        assertEquals(SIZE, progress.values().get(2).getBytesDownloaded());
        MapEntry installed = rxMapDownload.getInstalledMapsList().get(0);
        assertEquals("CZ", installed.getIso());
        assertEquals(SIZE, installed.getSizeOnDisk());
        assertEquals(MapEntry.InstallationStatus.Loaded, installed.getInstallationStatus());

        MapDownload mapDownload = new MapDownload();
        List<Integer> uninstalled = new ArrayList<>();
        mapDownload.addMapInstallationListener(new InstallAdapter() {
            @Override
            public void onMapUninstallFinished(MapEntry mapEntry, OperationStatus status) {
                uninstalled.add(status.getResult());
            }
        });
        assertTrue(mapDownload.uninstallMap(installed));
        EngineStarter.idle();
        assertEquals(OperationStatus.Result.Success, (int) uninstalled.get(0));
        assertTrue(mapDownload.getInstalledMapsList().isEmpty());
    }

    @Test
    public void reportsAnUnreachableStoreAnUnknownMapAndACancelledDownload() throws IOException {
        EngineStarter.start();
        RxMapDownload rxMapDownload = new RxMapDownload();
        TestObserver<List<ContinentEntry>> continents = rxMapDownload.getContinents().test();
        EngineStarter.idle();
        continents.assertError(error -> ((OperationResultException) error).getResult() == OperationStatus.Result.HttpConnectionError);

        writeStore();
        continents = rxMapDownload.getContinents().test();
        EngineStarter.idle();
        TestObserver<List<MapEntry>> maps = rxMapDownload.getMaps(continents.values().get(0).get(0)).test();
        EngineStarter.idle();
        MapEntry czechia = maps.values().get(0).get(0);
        MapDownload mapDownload = new MapDownload();
        TestObserver<MapInstallProgressEvent> download = rxMapDownload.installMap(czechia).test();
        mapDownload.cancelDownload(czechia);
        EngineStarter.idle();
        download.assertError(error -> ((MapInstallationResultException) error).getResult() == OperationStatus.Result.Canceled);
        assertTrue(rxMapDownload.getInstalledMapsList().isEmpty());

        new File(store(), "maps.json").delete();
        rxMapDownload.installMap(czechia).test().assertError(MethodCallException.class);
    }

    @Test
    public void twoMapListsLoadingAtOnceGetTheMapsOfTheirOwnContinents() throws IOException {
        EngineStarter.start();
        store().mkdirs();
        String catalogue = "{\"continents\": [{\"id\": \"eu\", \"name\": \"Europe\", \"maps\": [{\"id\": \"cz\", \"name\": \"Czechia\", \"iso\": \"CZ\", \"file\": \"cz.map\"}]}, "
                + "{\"id\": \"af\", \"name\": \"Africa\", \"maps\": [{\"id\": \"ke\", \"name\": \"Kenya\", \"iso\": \"KE\", \"file\": \"ke.map\"}]}]}";
        Files.write(new File(store(), "maps.json").toPath(), catalogue.getBytes(StandardCharsets.UTF_8));
        RxMapDownload rxMapDownload = new RxMapDownload();
        TestObserver<List<ContinentEntry>> continents = rxMapDownload.getContinents().test();
        EngineStarter.idle();

        TestObserver<List<MapEntry>> europe = rxMapDownload.getMaps(continents.values().get(0).get(0)).test();
        TestObserver<List<MapEntry>> africa = rxMapDownload.getMaps(continents.values().get(0).get(1)).test();
        EngineStarter.idle();
        europe.assertValue(maps -> maps.size() == 1 && maps.get(0).getIso().equals("CZ"));
        africa.assertValue(maps -> maps.size() == 1 && maps.get(0).getIso().equals("KE"));
    }

    private static File store() {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "store");
    }

    private static void writeStore() throws IOException {
        File store = store();
        store.mkdirs();
        Files.write(new File(store, "cz.map").toPath(), new byte[SIZE]);
        String catalogue = "{\"continents\": [{\"id\": \"eu\", \"name\": \"Europe\", \"maps\": "
                + "[{\"id\": \"cz\", \"name\": \"Czechia\", \"iso\": \"CZ\", \"region\": \"\", \"file\": \"cz.map\"}]}]}";
        Files.write(new File(store, "maps.json").toPath(), catalogue.getBytes(StandardCharsets.UTF_8));
    }

    private abstract static class InstallAdapter implements MapInstallListener {
        @Override
        public void onMapInstallProgress(MapEntry mapEntry, long downloaded, long total) {
        }

        @Override
        public void onMapInstallFinished(MapEntry mapEntry, OperationStatus error) {
        }

        @Override
        public void onMapUninstallFinished(MapEntry mapEntry, OperationStatus error) {
        }

        @Override
        public void onMapUpdateCheckFinished(List<MapEntry> mapsList, OperationStatus error) {
        }

        @Override
        public void onMapUpdateResult(OperationStatus error) {
        }
    }
}
