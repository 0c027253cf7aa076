package com.brilabex.navi.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.navi.AppRun;
import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.R;
import com.brilabex.navi.analytics.InfinarioLoggerImpl;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteCreateNameDialogViewModel;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteCreateNameDialogViewModel;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteUpdateNameDialogViewModel;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteUpdateNameDialogViewModel;
import com.brilabex.navi.favorites.viewmodel.FavoriteRoutesListFragmentViewModel;
import com.brilabex.navi.favorites.viewmodel.FavoritesFragmentViewModel;
import com.brilabex.navi.favorites.viewmodel.FavoritesListFragmentViewModel;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.persistance.FavoritesManagerImpl;
import com.brilabex.navi.managers.persistance.PlacesManagerImpl;
import com.brilabex.navi.managers.persistance.dependencyinjection.LocalDatabaseManagerModule;
import com.brilabex.navi.managers.persistance.dependencyinjection.LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory;
import com.brilabex.navi.managers.persistance.dependencyinjection.PersistenceManagerModule;
import com.brilabex.navi.managers.persistance.dependencyinjection.PersistenceManagerModule_ProvidePersistenceManagerFactory;
import com.brilabex.navi.managers.persistence.model.Favorite;
import com.brilabex.navi.managers.persistence.model.FavoriteRoute;
import com.brilabex.navi.managers.settings.SettingsManagerImpl;
import com.brilabex.navi.managers.shortcut.ShortcutManagerImpl;
import com.brilabex.navi.map.BrowseMapFragment;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.navilink.action.dependencyinjection.ActionModelModule;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.routescreen.RouterWrapper;
import com.brilabex.navi.search.fts.viewmodels.HomeViewModel;
import com.brilabex.navi.search.fts.viewmodels.WorkViewModel;
import com.brilabex.navi.search.fts.viewmodels.delegate.BaseHomeWorkDelegate;
import com.brilabex.navi.utils.Components;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.waypoint.WaypointPayload;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RoutePlan;
import com.brilabex.sdk.route.Router;
import com.brilabex.sdk.rx.places.RxPlaces;
import com.google.gson.Gson;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Favourite places and saved routes: created through their name dialogs' view models, then listed,
 * renamed and deleted through the favourites list view models, over the app's Room database; and
 * the favourites screen as the app opens it from the map, with its search.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    private Application app;
    private LocalDatabaseManager database;
    private FavoritesManagerImpl favorites;
    private final FavoritesToolbarModel toolbar = new FavoritesToolbarModel();

    @Before
    public void openDatabase() {
        app = RuntimeEnvironment.getApplication();
        database = LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory
                .proxyProvideLocalDatabaseManager(new LocalDatabaseManagerModule(), app);
        favorites = new FavoritesManagerImpl(database);
    }

    @After
    public void closeTheApp() {
        AppRun.closeAll();
    }

    /** Room answers on its own threads and hands results to the main looper, run here until the condition holds. */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** FavoritesAdapter's view type of its empty-state row (after the home and work rows). */
    private static final int EMPTY_VIEW = 2;

    @Test
    @Config(application = BrilabexApp.class)
    public void theMapsFavoritesButtonOpensFavoritesWhoseSearchOpensAndBackClosesIt() {
        // What the first-run wizard records once it has installed a map.
        PersistenceManagerModule_ProvidePersistenceManagerFactory.proxyProvidePersistenceManager(
                new PersistenceManagerModule(), app, new InfinarioLoggerImpl(app)).setFrwCompleted(true);
        AppRun run = new AppRun();
        MapActivity map = (MapActivity) run.launch(3000, 30000);

        map.findViewById(R.id.open_favorites).performClick();
        run.run(500, 5000);
        assertTrue(map.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof FavoritesFragment);
        Toolbar toolbar = map.findViewById(R.id.toolbar);
        MenuItem search = toolbar.getMenu().findItem(R.id.search);
        map.findViewById(R.id.search).performClick();
        assertTrue(search.isActionViewExpanded());
        assertTrue(((SearchView) search.getActionView()).isShown());

        // Back first closes the search, then the favourites.
        map.onBackPressed();
        run.run(500, 5000);
        assertFalse(search.isActionViewExpanded());
        assertTrue(map.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof FavoritesFragment);
        map.onBackPressed();
        run.run(500, 5000);
        assertTrue(map.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof BrowseMapFragment);
    }

    @Test
    public void aPlaceIsCreatedRenamedAndDeletedAndTheEmptyStateComesBack() {
        BaseHomeWorkDelegate delegate = new BaseHomeWorkDelegate();
        HomeViewModel home = new HomeViewModel(delegate);
        WorkViewModel work = new WorkViewModel(delegate);
        CountryNameFormatter countries = new CountryNameFormatter(app);
        FavoritesListFragmentViewModel list = new FavoritesListFragmentViewModel(home, work, toolbar,
                favorites, new PlacesManagerImpl(database),
                new ShortcutManagerImpl(app, new ActionModelModule().provideActionParser(new Gson())),
                new RxPlaces(), countries, new FavoritesAdapter(home, work, countries), ActionResultManager.INSTANCE);
        FavoritesAdapter adapter = list.getFavoritesAdapter();
        // Home and work rows, then the empty state; no edit actions while there is nothing to edit.
        TestObserver<Integer> menus = toolbar.getMenuObservable().test();
        await(() -> menus.valueCount() > 0);
        assertEquals(R.menu.menu_favorites_without_edit, toolbar.getMenu());
        assertEquals(3, adapter.getItemCount());
        assertEquals(EMPTY_VIEW, adapter.getItemViewType(2));

        PoiData cafe = new PoiData.PoiDataBuilder().setCoordinates(new GeoCoordinates(49.19, 16.61))
                .setPoiName("Cafe Flora").setCity("Brno").setStreet("Kotlarska").setIso("cz").build();
        FavoriteCreateNameDialogViewModel create = new FavoriteCreateNameDialogViewModel(favorites, cafe,
                R.string.add_favorite, new SettingsManagerImpl(app, app.getSharedPreferences("settings", 0)), null);
        assertEquals("Cafe Flora", create.getText());
        create.onTextChanged("Coffee", 0, 0, 6);
        create.onPositiveButtonClick();

        await(() -> adapter.getFavorites().size() == 1);
        Favorite created = adapter.getFavorites().get(0);
        assertEquals("Coffee", created.getTitle());
        assertEquals(R.menu.menu_favorites_with_edit, toolbar.getMenu());
        assertEquals(3, adapter.getItemCount());
        assertNotEquals(EMPTY_VIEW, adapter.getItemViewType(2));

        FavoriteUpdateNameDialogViewModel rename = new FavoriteUpdateNameDialogViewModel(favorites, created.getId(),
                created.getTitle(), R.string.rename, null);
        rename.onTextChanged("Morning coffee", 0, 0, 14);
        rename.onPositiveButtonClick();
        await(() -> "Morning coffee".equals(adapter.getFavorites().get(0).getTitle()));
        assertEquals(1, adapter.getFavorites().size());
        assertEquals(new GeoCoordinates(49.19, 16.61), adapter.getFavorites().get(0).getCoordinates());

        // Turning to the routes tab of the favourites screen leaves the reorder mode.
        FavoritesFragmentViewModel screen = new FavoritesFragmentViewModel(toolbar);
        screen.onPageSelected(0);
        toolbar.onMenuItemClick(new RoboMenuItem(R.id.open_reorder_favorites));
        assertEquals(FavoriteListMode.REORDER, adapter.getMode());
        screen.onPageSelected(1);
        assertEquals(FavoriteListMode.NORMAL, adapter.getMode());
        assertEquals(R.menu.menu_favorites_without_edit, toolbar.getMenu());
        screen.onPageSelected(0);
        assertEquals(R.menu.menu_favorites_with_edit, toolbar.getMenu());

        // Delete from the toolbar: delete mode, nothing picked yet, pick the place, confirm.
        toolbar.onMenuItemClick(new RoboMenuItem(R.id.open_multiple_delete));
        assertEquals(R.menu.menu_favorites_delete_disabled, toolbar.getMenu());
        assertEquals(View.GONE, list.getAddFavoriteVisibility());
        list.onFavoriteClick(adapter.getFavorites().get(0));
        assertEquals(R.menu.menu_favorites_delete, toolbar.getMenu());
        toolbar.onMenuItemClick(new RoboMenuItem(R.id.confirm_delete_favorites));

        await(() -> adapter.getFavorites().isEmpty());
        assertEquals(R.menu.menu_favorites_without_edit, toolbar.getMenu());
        assertEquals(View.VISIBLE, list.getAddFavoriteVisibility());
        assertEquals(EMPTY_VIEW, adapter.getItemViewType(2));
    }

    @Test
    public void clearingTheFavoritesAnnouncesTheRowsTheAdapterThenHas() {
        BaseHomeWorkDelegate delegate = new BaseHomeWorkDelegate();
        FavoritesAdapter adapter = new FavoritesAdapter(new HomeViewModel(delegate), new WorkViewModel(delegate), new CountryNameFormatter(app));
        adapter.setFavorites(List.of(Favorite.createFromPoiData(new PoiData.PoiDataBuilder()
                .setCoordinates(new GeoCoordinates(49.19, 16.61)).setPoiName("Cafe Flora").build(), 0)));
        // The rows the list view counts from the adapter's notices.
        int[] rows = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rows[0] = adapter.getItemCount();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                rows[0] -= itemCount;
            }
        });

        adapter.setFavorites(new ArrayList<>());
        assertEquals(adapter.getItemCount(), rows[0]);
    }

    @Test
    public void aRouteIsSavedRenamedOpenedAndDeleted() {
        FavoriteRoutesListFragmentViewModel list = new FavoriteRoutesListFragmentViewModel(toolbar, favorites);
        FavoriteRoutesAdapter adapter = list.getFavoriteRoutesAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(0));

        Gson gson = new Gson();
        RoutePlan plan = new RoutePlan();
        plan.setStart(new GeoCoordinates(50.0875, 14.4214),
                new WaypointPayload(null, "Praha", "Vodickova", "12", "cz", 0).getJsonString(gson));
        plan.setDestination(new GeoCoordinates(49.1951, 16.6068),
                new WaypointPayload("Spilberk", "Brno", "Spilberk", "1", "cz", 0).getJsonString(gson));
        EngineStarter.start();
        List<RouteInfo> computed = new ArrayList<>();
        new RouterWrapper().computeRoute(plan, new Router.RouteComputeAdapter() {
            @Override
            public void onPrimaryComputeFinished(Router router, RouteInfo routeInfo) {
                computed.add(routeInfo);
            }
        });
        EngineStarter.idle();
        assertEquals(1, computed.size());

        FavoriteRouteCreateNameDialogViewModel save = new FavoriteRouteCreateNameDialogViewModel(favorites,
                computed.get(0), R.string.add_favorite, null, new CountryNameFormatter(app), gson);
        assertEquals("Praha → Spilberk", save.getText());
        save.onPositiveButtonClick();

        await(() -> adapter.getFavoriteRoutes().size() == 1);
        FavoriteRoute saved = adapter.getFavoriteRoutes().get(0);
        assertEquals("Praha → Spilberk", saved.getTitle());

        FavoriteRouteUpdateNameDialogViewModel rename = new FavoriteRouteUpdateNameDialogViewModel(favorites,
                saved.getId(), saved.getTitle(), R.string.rename, null);
        rename.onTextChanged("To the castle", 0, 0, 13);
        rename.onPositiveButtonClick();
        await(() -> "To the castle".equals(adapter.getFavoriteRoutes().get(0).getTitle()));

        // Opening the saved route hands on its plan, which the router reads back.
        TestObserver<FavoritesResult<String>> opened = list.getRouteJsonResult().test();
        list.onFavoriteRouteClick(adapter.getFavoriteRoutes().get(0));
        String json = opened.values().get(0).getData();
        assertEquals(new GeoCoordinates(49.1951, 16.6068),
                new RouterWrapper().createRoutePlanFromJSON(json).get(1).getOriginalPosition());

        TestObserver<Components.PopupMenuComponent> popup = list.getShowPopupMenu().test();
        list.onFavoriteRouteLongClick(new View(app), adapter.getFavoriteRoutes().get(0));
        popup.values().get(0).getClickListener().onMenuItemClick(new RoboMenuItem(R.id.remove));
        await(() -> adapter.getFavoriteRoutes().isEmpty());
        assertEquals(1, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(0));
    }

    @Test
    public void aDismissedPlaceDetailReturnsCancelledAndNotThePrimaryAction() {
        TestObserver<PoiDataResult> results = ActionResultManager.INSTANCE.<PoiDataResult>getResultObservableFor(8011).test();
        PoiDataResultFragment.newInstance(PoiData.EMPTY, 0, 0, 0, 0, 8011).onPoiDetailDismissed();
        // 4 would be taken for a place picked to drive to (free drive hands it on as such).
        assertEquals(0, results.values().get(0).getResultCode());
        results.dispose();
    }
}
