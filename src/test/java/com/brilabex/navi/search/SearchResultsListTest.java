package com.brilabex.navi.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.StatFs;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;


import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.navi.analytics.InfinarioLoggerImpl;
import com.brilabex.navi.gson.dependencyinjection.GsonModule;
import com.brilabex.navi.managers.camera.CameraManagerImpl;
import com.brilabex.navi.managers.download.DownloadManagerImpl;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManagerImpl;
import com.brilabex.navi.managers.persistance.PlacesManagerImpl;
import com.brilabex.navi.managers.persistance.RecentsManagerImpl;
import com.brilabex.navi.managers.persistance.dependencyinjection.LocalDatabaseManagerModule;
import com.brilabex.navi.managers.persistance.dependencyinjection.LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory;
import com.brilabex.navi.managers.persistence.model.Address;
import com.brilabex.navi.managers.persistence.model.Favorite;
import com.brilabex.navi.managers.persistence.model.Place;
import com.brilabex.navi.managers.positionchange.PositionManagerClientImpl;
import com.brilabex.navi.managers.search.SearchManagerImpl;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.settings.dependencyinjection.SettingsManagerModule;
import com.brilabex.navi.managers.settings.dependencyinjection.SettingsManagerModule_ProvideSettingsManagerFactory;
import com.brilabex.navi.managers.shortcut.ShortcutManagerImpl;
import com.brilabex.navi.managers.storage.StorageManagerImpl;
import com.brilabex.navi.managers.update.UpdateManagerImpl;
import com.brilabex.navi.map.CameraDataModel;
import com.brilabex.navi.navigation.NavigationManagerClientImpl;
import com.brilabex.navi.navigation.destination.NavigationDestinationModel;
import com.brilabex.navi.navilink.action.dependencyinjection.ActionModelModule;
import com.brilabex.navi.navilink.action.dependencyinjection.ActionModelModule_ProvideActionParserFactory;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.routescreen.RouterWrapper;
import com.brilabex.navi.search.adapters.RecentResultsAdapter;
import com.brilabex.navi.search.fts.viewmodels.ContactsViewModel;
import com.brilabex.navi.search.fts.viewmodels.HomeViewModel;
import com.brilabex.navi.search.fts.viewmodels.WorkViewModel;
import com.brilabex.navi.search.fts.viewmodels.delegate.HomeWorkSearchDelegate;
import com.brilabex.navi.search.viewmodels.SearchDataModel;
import com.brilabex.navi.search.viewmodels.SearchFragmentViewModel;
import com.brilabex.navi.search.viewmodels.SearchResultsListViewModel;
import com.brilabex.navi.search.viewmodels.items.MyPositionViewModel;
import com.brilabex.navi.search.viewmodels.items.SelectFromMapViewModel;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.map.MapDownload;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.PositionManager;
import com.brilabex.sdk.rx.places.RxPlaces;
import com.brilabex.sdk.rx.position.RxPositionManager;
import com.brilabex.sdk.search.ReverseGeocoder;
import com.brilabex.sdk.search.Search;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * The search screen's list as SearchFragment and SearchResultsListFragment join it: typing asks
 * the engine, a tapped result or shortcut is handed on through the SearchDataModel. Room and
 * the searches run on their own threads, as in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsListTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private LocalDatabaseManager database;
    private SearchManagerImpl searchManager;
    private HomeViewModel home;
    private SearchResultsListViewModel list;

    @Before
    public void openSearchScreen() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        EngineStarter.start();
        SettingsManager settings = SettingsManagerModule_ProvideSettingsManagerFactory.proxyProvideSettingsManager(new SettingsManagerModule(), app);
        database = LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory.proxyProvideLocalDatabaseManager(new LocalDatabaseManagerModule(), app);
        PositionManagerClientImpl position = new PositionManagerClientImpl(new RxPositionManager(), PositionManager.getInstance());
        NavigationManagerClientImpl navigation = new NavigationManagerClientImpl(new NavigationDestinationModel());
        String path = app.getFilesDir().getPath();
        StorageManagerImpl storage = new StorageManagerImpl(new StatFs(path), path);
        InfinarioLoggerImpl analytics = new InfinarioLoggerImpl(app);
        MapDownload mapDownload = new MapDownload();
        searchManager = new SearchManagerImpl(new Search());
        EngineStarter.idle();

        home = new HomeViewModel(new HomeWorkSearchDelegate(settings, position, navigation, new RouterWrapper()));
        WorkViewModel work = new WorkViewModel(new HomeWorkSearchDelegate(settings, position, navigation, new RouterWrapper()));
        ContactsViewModel contacts = new ContactsViewModel();
        MyPositionViewModel myPosition = new MyPositionViewModel(position, settings, new ReverseGeocoder());
        SelectFromMapViewModel selectFromMap = new SelectFromMapViewModel();
        list = new SearchResultsListViewModel(null, home, work, contacts, myPosition, selectFromMap,
                searchManager, new RecentsManagerImpl(database), position, settings, new PlacesManagerImpl(database),
                new RecentResultsAdapter(settings, new CountryNameFormatter(app), home, work, contacts, myPosition, selectFromMap),
                new CameraManagerImpl(new CameraDataModel(), settings),
                new ShortcutManagerImpl(app, ActionModelModule_ProvideActionParserFactory.proxyProvideActionParser(new ActionModelModule(), new GsonModule().provideGson())),
                new RxPlaces(),
                new DownloadManagerImpl(mapDownload, storage, analytics, new UpdateManagerImpl(mapDownload, storage, analytics)),
                new PermissionsManagerImpl(new PermissionsCheckerImpl(app)),
                new SearchRequest.Default(8006));
        EngineStarter.idle();
    }

    @After
    public void reset() {
        RxAndroidPlugins.reset();
    }

    /** Lets the engine answer and the other threads finish, for up to five seconds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            EngineStarter.idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void typedTextFindsAFavouriteAndTheTappedResultIsHandedOn() throws InterruptedException {
        GeoCoordinates museum = new GeoCoordinates(50.0790, 14.4305);
        searchManager.addFavorite("National Museum", "Praha", museum,
                new Favorite(1, 1, 0, "National Museum", new Address.Builder().setCity("Praha").build(), museum));
        searchManager.addFavorite("Old Town Hall", "Praha", new GeoCoordinates(50.0870, 14.4208),
                new Favorite(2, 2, 0, "Old Town Hall", new Address.Builder().setCity("Praha").build(), new GeoCoordinates(50.0870, 14.4208)));
        SearchDataModel searchDataModel = new SearchDataModel();
        searchDataModel.observeFullTextResults(list.result());
        TestObserver<PoiData> results = searchDataModel.fullTextResults().test();
        TestObserver<String> searchText = list.searchText().map(text -> text.getFormattedString(app)).test();

        list.search("nation");
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getSearchingViewIndex() == 0);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView parent = new RecyclerView(app);
        parent.setLayoutManager(new LinearLayoutManager(app));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        DataBindingUtil.getBinding(row.itemView).executePendingBindings();
        row.itemView.performClick();
        waitFor(() -> results.isTerminated());

        results.assertValue(poi -> "National Museum".equals(poi.getPoiName()) && museum.equals(poi.getCoordinates()));
        results.assertComplete();
        searchText.assertValue("nation");
    }

    @Test
    public void anEmptyQueryBringsBackTheEmptyStateAndSubmittingItAsksForText() throws InterruptedException {
        searchManager.addFavorite("National Museum", "Praha", new GeoCoordinates(50.0790, 14.4305), null);
        RecyclerView.Adapter emptyState = list.getAdapter();
        TestObserver<?> startTyping = list.getEmptyInputSearchSignal().test();
        list.search("nation");
        waitFor(() -> list.getAdapter() != emptyState);

        list.search("");
        list.onEditorActionEvent(new TextView(app), EditorInfo.IME_ACTION_SEARCH, null);

        assertSame(emptyState, list.getAdapter());
        assertEquals(0, list.getSearchingViewIndex());
        assertEquals(1, startTyping.valueCount());
    }

    @Test
    public void theHomeShortcutReturnsHomeAsTheSearchScreensResult() throws InterruptedException {
        GeoCoordinates house = new GeoCoordinates(49.1951, 16.6068);
        new PlacesManagerImpl(database).saveHome(new Place(0, "Home", 0, 0,
                new Address.Builder().setCity("Brno").setStreet("Masarykova").setNumber("3").build(), house)).blockingAwait();
        waitFor(() -> home.getPlace() != null);
        SearchDataModel searchDataModel = new SearchDataModel();
        searchDataModel.observePrimaryResult(list.getPlacePoiData());
        SearchFragmentViewModel searchScreen = new SearchFragmentViewModel(searchDataModel);
        TestObserver<SearchResult<PoiData>> result = searchScreen.getSearchResult().test();
        LifecycleOwner screen = new LifecycleOwner() {
            private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return lifecycle;
            }
        };
        ((LifecycleRegistry) screen.getLifecycle()).addObserver(searchScreen);
        ((LifecycleRegistry) screen.getLifecycle()).setCurrentState(Lifecycle.State.STARTED);

        home.onItemClick(new View(app));

        result.assertValueCount(1);
        assertEquals(4, result.values().get(0).getResultCode());
        PoiData picked = result.values().get(0).getData();
        assertEquals(house, picked.getCoordinates());
        assertEquals("Masarykova", picked.getStreet());
        assertEquals("Brno", picked.getCity());
    }
}
