package com.brilabex.navi.legacylib.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.kit.data.manager.PersistenceManagerImpl;
import com.brilabex.navi.analytics.EmptyAnalyticsLogger;
import com.brilabex.navi.managers.persistance.FavoritesManagerImpl;
import com.brilabex.navi.managers.persistance.PlacesManagerImpl;
import com.brilabex.navi.managers.persistance.RecentsManagerImpl;
import com.brilabex.navi.managers.persistance.dependencyinjection.LocalDatabaseManagerModule;
import com.brilabex.navi.managers.persistance.dependencyinjection.LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory;
import com.brilabex.navi.managers.persistence.model.Favorite;
import com.brilabex.navi.managers.persistence.model.Place;
import com.brilabex.navi.managers.persistence.model.Recent;
import com.brilabex.navi.managers.poidetail.PoiResultManagerImpl;
import com.brilabex.navi.routescreen.RouterWrapper;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.places.Places;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.ReverseGeocoder;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LegacyDatabaseManagerImplTest {

    private Application app;
    private File dataDir;
    private LocalDatabaseManager database;
    private LegacyLogger logger;
    private LegacyDatabaseManagerImpl manager;

    @Before
    public void setUp() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        EngineStarter.start();
        dataDir = new File(app.getFilesDir(), "sdk");
        PersistenceManagerImpl persistence = new PersistenceManagerImpl(
                PreferenceManager.getDefaultSharedPreferences(app), new EmptyAnalyticsLogger());
        persistence.setSdkDataPath(dataDir.getAbsolutePath());
        database = LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory.proxyProvideLocalDatabaseManager(
                new LocalDatabaseManagerModule(), app);
        logger = new LegacyLogger(new EmptyAnalyticsLogger());
        manager = new LegacyDatabaseManagerImpl(app, persistence,
                new PoiResultManagerImpl(new Places(), new ReverseGeocoder()), new PlacesManagerImpl(database),
                new FavoritesManagerImpl(database), new RecentsManagerImpl(database), new RouterWrapper(), logger);
    }

    @After
    public void reset() {
        RxAndroidPlugins.reset();
    }

    @Test
    public void importsHomeFavouriteAndHistoryFromThePreviousAppsItemsFile() throws Exception {
        File items = new File(dataDir, "Res/db/items.dat");
        assertTrue(items.getParentFile().mkdirs());
        SQLiteDatabase legacy = SQLiteDatabase.openOrCreateDatabase(items, null);
        legacy.execSQL("CREATE TABLE items (id INTEGER PRIMARY KEY, data TEXT, type INTEGER, lon INTEGER, lat INTEGER,"
                + " category INTEGER NOT NULL, priority INTEGER, servicedata TEXT, created INTEGER NOT NULL)");
        legacy.execSQL("INSERT INTO items VALUES (1, 'Home!#$', 12, 1443780, 5007550, 0, NULL, NULL, 0)");
        legacy.execSQL("INSERT INTO items VALUES (2, 'Office!#$Brno', 11, 1660680, 4919510, 0, 5, NULL, 0)");
        legacy.execSQL("INSERT INTO items VALUES (3, 'Cafe!#$', 10, 1660000, 4920000, 0, NULL, NULL, 1000)");
        legacy.close();

        manager.importLegacyItems(app);
        // The items are read on the io threads; the engine answers each position on the main looper.
        for (int i = 0; i < 500 && items.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertFalse(items.exists());
        assertTrue(new File(dataDir, "Res/db/_items.dat").exists());
        Place home = new PlacesManagerImpl(database).getHome().blockingFirst();
        assertEquals(new GeoCoordinates(50.0755, 14.4378), home.getCoordinates());
        List<Favorite> favorites = new FavoritesManagerImpl(database).getAllFavoritePlaces().blockingGet();
        assertEquals(1, favorites.size());
        assertEquals("Office", favorites.get(0).getTitle());
        assertEquals(5, favorites.get(0).getOrder());
        List<Recent> recents = new RecentsManagerImpl(database).getLastRecents(5).blockingGet();
        assertEquals(1, recents.size());
        assertEquals(1000000, recents.get(0).getTimestamp());
        assertEquals(Boolean.TRUE, logger.getHomeTransferSuccess());
        assertEquals(1, logger.getFavoritesTransferred());
        assertEquals(1, logger.getHistoryTransferred());
    }

    @Test
    public void withoutAnItemsFileNothingIsImported() {
        manager.importLegacyItems(app);

        assertEquals(Place.Companion.getINVALID(), new PlacesManagerImpl(database).getHome().blockingFirst());
        assertEquals(0, new FavoritesManagerImpl(database).getAllFavoritePlaces().blockingGet().size());
        assertEquals(0, logger.getFavoritesTransferred());
    }
}
