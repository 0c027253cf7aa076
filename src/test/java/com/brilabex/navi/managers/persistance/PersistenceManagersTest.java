package com.brilabex.navi.managers.persistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.navi.managers.persistance.dependencyinjection.LocalDatabaseManagerModule;
import com.brilabex.navi.managers.persistance.dependencyinjection.LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory;
import com.brilabex.navi.managers.persistence.model.Address;
import com.brilabex.navi.managers.persistence.model.Category;
import com.brilabex.navi.managers.persistence.model.Favorite;
import com.brilabex.navi.managers.persistence.model.Place;
import com.brilabex.navi.managers.persistence.model.Recent;
import com.brilabex.sdk.position.GeoCoordinates;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersistenceManagersTest {

    private LocalDatabaseManager database;

    @Before
    public void openDatabase() {
        // Room runs on the io threads; what the managers hand to the main thread is delivered at once.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        database = LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory.proxyProvideLocalDatabaseManager(
                new LocalDatabaseManagerModule(), RuntimeEnvironment.getApplication());
    }

    @After
    public void reset() {
        RxAndroidPlugins.reset();
    }

    private static Address address(String city) {
        return new Address.Builder().setCity(city).setStreet("Main").setIso("cz").build();
    }

    @Test
    public void favouritesAreSavedFoundAndRemoved() {
        FavoritesManagerImpl favorites = new FavoritesManagerImpl(database);
        Favorite favorite = new Favorite(0, 1, 0, "Office", address("Brno"), new GeoCoordinates(49.19, 16.61));
        long id = favorites.saveFavoritePlace(favorite).blockingGet();

        List<Favorite> found = favorites.favoriteByCoordinates(49.19, 16.61).blockingGet();
        assertEquals(1, found.size());
        assertEquals(id, found.get(0).getId());
        assertEquals("Office", found.get(0).getTitle());
        assertEquals("Brno", found.get(0).getAddress().getCity());

        favorites.removeFavoritePlace(found.get(0)).blockingAwait();
        assertEquals(0, favorites.getAllFavoritePlaces().blockingGet().size());
    }

    @Test
    public void homeIsKeptOnceAndReadsInvalidWhenRemoved() {
        PlacesManagerImpl places = new PlacesManagerImpl(database);
        places.saveHome(new Place(0, "Old home", 0, 0, address("Brno"), new GeoCoordinates(49.0, 16.0))).blockingAwait();
        places.saveHome(new Place(0, "New home", 0, 0, address("Praha"), new GeoCoordinates(50.08, 14.43))).blockingAwait();

        Place home = places.getHome().blockingFirst();
        assertEquals("New home", home.getTitle());
        assertEquals(1, places.getAllPlaces().blockingGet().size());

        places.removeHome().blockingAwait();
        assertSame(Place.Companion.getINVALID(), places.getHome().blockingFirst());
    }

    @Test
    public void aRecentOfTheSamePlaceIsOverwrittenAndNewestComesFirst() {
        RecentsManagerImpl recents = new RecentsManagerImpl(database);
        TestObserver<Recent> saved = recents.onRecentSaved().test();
        Recent first = new Recent(0, "Cafe", Category.POI, 3, 1, 1000, address("Brno"), new GeoCoordinates(49.2, 16.6));
        long firstId = recents.saveRecent(first).blockingGet();
        recents.saveRecent(new Recent(0, "Park", Category.POI, 3, 1, 2000, address("Brno"), new GeoCoordinates(49.3, 16.7))).blockingGet();
        long againId = recents.saveRecent(new Recent(0, "Cafe", Category.POI, 3, 1, 3000, address("Brno"), new GeoCoordinates(49.2, 16.6))).blockingGet();

        assertEquals(firstId, againId);
        List<Recent> last = recents.getLastRecents(5).blockingGet();
        assertEquals(2, last.size());
        assertEquals("Cafe", last.get(0).getPoiName());
        assertEquals(3000, last.get(0).getTimestamp());
        assertNotEquals(last.get(0).getId(), last.get(1).getId());
        saved.assertValueCount(3);
    }
}
