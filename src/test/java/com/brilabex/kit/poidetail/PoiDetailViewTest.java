package com.brilabex.kit.poidetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.navi.analytics.EmptyAnalyticsLogger;
import com.brilabex.navi.managers.network.dependencyinjection.NetworkModule;
import com.brilabex.navi.managers.network.dependencyinjection.NetworkModule_ProvideAndroidConnectivityManagerFactory;
import com.brilabex.navi.managers.network.dependencyinjection.NetworkModule_ProvideConnectivityManagerFactory;
import com.brilabex.navi.managers.persistance.FavoritesManagerImpl;
import com.brilabex.navi.managers.persistance.PlacesManagerImpl;
import com.brilabex.navi.managers.persistance.RecentsManagerImpl;
import com.brilabex.navi.managers.persistance.dependencyinjection.LocalDatabaseManagerModule;
import com.brilabex.navi.managers.persistance.dependencyinjection.LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory;
import com.brilabex.navi.managers.persistence.model.Address;
import com.brilabex.navi.managers.persistence.model.Place;
import com.brilabex.navi.managers.poidetail.ExtendedPoiDataManager;
import com.brilabex.navi.managers.poidetail.dependencyinjection.PoiResultManagerModule;
import com.brilabex.navi.managers.poidetail.dependencyinjection.PoiResultManagerModule_ProvideExtendedPoiDataManagerFactory;
import com.brilabex.navi.managers.poidetail.dependencyinjection.PoiResultManagerModule_ProvideExtendedPoiResultManagerFactory;
import com.brilabex.navi.managers.poidetail.dependencyinjection.PoiResultManagerModule_ProvidePlacesFactory;
import com.brilabex.navi.managers.poidetail.dependencyinjection.PoiResultManagerModule_ProvideReverseGeocoderFactory;
import com.brilabex.navi.managers.positionchange.dependencyinjection.PositionManagerModule;
import com.brilabex.navi.managers.positionchange.dependencyinjection.PositionManagerModule_ProvidePositionChangeClientFactory;
import com.brilabex.navi.managers.positionchange.dependencyinjection.PositionManagerModule_ProvidePositionManagerFactory;
import com.brilabex.navi.managers.positionchange.dependencyinjection.PositionManagerModule_ProvideRxPositionManagerFactory;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.settings.dependencyinjection.SettingsManagerModule;
import com.brilabex.navi.managers.settings.dependencyinjection.SettingsManagerModule_ProvideSettingsManagerFactory;
import com.brilabex.navi.managers.sygictravel.dependencyinjection.BrilabexTravelManagerModule;
import com.brilabex.navi.managers.sygictravel.dependencyinjection.BrilabexTravelManagerModule_ProvideBrilabexTravelManager$app_borReleaseFactory;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.navigation.NavigationManagerClientImpl;
import com.brilabex.navi.navigation.destination.NavigationDestinationModel;
import com.brilabex.navi.navigation.viewmodel.MapPoiDetailWithRecentViewModel;
import com.brilabex.navi.poidetail.MapPoiDetailView;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.poidetail.ViewObjectHolder;
import com.brilabex.navi.poidetail.model.ViewObjectModelImpl;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.utils.GuiUtils;
import com.brilabex.navi.utils.bitmapfactory.PinWithDotBitmapFactory;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.map.object.MapMarker;
import com.brilabex.sdk.map.object.ScreenObject;
import com.brilabex.sdk.position.GeoCoordinates;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PoiDetailViewTest {

    @After
    public void reset() {
        RxAndroidPlugins.reset();
    }

    /** Lets the main looper and the io threads (Room) run until the condition holds. */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void aTappedPlaceAtHomeShowsHomeUntilHomeIsRemoved() throws InterruptedException {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        EngineStarter.start();
        GeoCoordinates homePosition = new GeoCoordinates(49.19, 16.61);
        LocalDatabaseManager database = LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory
                .proxyProvideLocalDatabaseManager(new LocalDatabaseManagerModule(), app);
        PlacesManagerImpl places = new PlacesManagerImpl(database);
        places.saveHome(new Place(0, "", 0, 0, new Address.Builder().setCity("Brno").setIso("cz").build(), homePosition))
                .blockingAwait();

        // the managers and the view model as BrowseMapFragment and the app's modules join them
        SettingsManager settings = SettingsManagerModule_ProvideSettingsManagerFactory.proxyProvideSettingsManager(new SettingsManagerModule(), app);
        FavoritesManagerImpl favorites = new FavoritesManagerImpl(database);
        NavigationManagerClientImpl navigation = new NavigationManagerClientImpl(new NavigationDestinationModel());
        PoiResultManagerModule poiModule = new PoiResultManagerModule();
        ExtendedPoiDataManager extendedData = PoiResultManagerModule_ProvideExtendedPoiDataManagerFactory
                .proxyProvideExtendedPoiDataManager(poiModule, favorites, navigation, places);
        PositionManagerModule positionModule = new PositionManagerModule();
        NetworkModule networkModule = new NetworkModule();
        ViewObjectModelImpl viewObjectModel = new ViewObjectModelImpl();
        MapPoiDetailWithRecentViewModel viewModel = new MapPoiDetailWithRecentViewModel(
                PositionManagerModule_ProvidePositionChangeClientFactory.proxyProvidePositionChangeClient(positionModule,
                        PositionManagerModule_ProvideRxPositionManagerFactory.proxyProvideRxPositionManager(positionModule),
                        PositionManagerModule_ProvidePositionManagerFactory.proxyProvidePositionManager(positionModule)),
                settings, new CountryNameFormatter(app), favorites, places, new EmptyAnalyticsLogger(),
                NetworkModule_ProvideConnectivityManagerFactory.proxyProvideConnectivityManager(networkModule,
                        NetworkModule_ProvideAndroidConnectivityManagerFactory.proxyProvideAndroidConnectivityManager(networkModule, app),
                        new EmptyAnalyticsLogger(), app),
                navigation, viewObjectModel,
                PoiResultManagerModule_ProvideExtendedPoiResultManagerFactory.proxyProvideExtendedPoiResultManager(poiModule,
                        PoiResultManagerModule_ProvidePlacesFactory.proxyProvidePlaces(poiModule),
                        PoiResultManagerModule_ProvideReverseGeocoderFactory.proxyProvideReverseGeocoder(poiModule), extendedData),
                new RecentsManagerImpl(database), new MapDataModel(),
                BrilabexTravelManagerModule_ProvideBrilabexTravelManager$app_borReleaseFactory
                        .proxyProvideBrilabexTravelManager$app_borRelease(new BrilabexTravelManagerModule()));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        MapPoiDetailView view = new MapPoiDetailView(activity);
        parent.addView(view, new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.WRAP_CONTENT));
        activity.setContentView(parent);
        view.setViewModel(viewModel);
        activity.getLifecycle().addObserver(viewModel);
        // the home the data manager reads on the io threads is known before the tap
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // assign as start before anything is selected does nothing and leaves the signal open
        TestObserver<PoiData> assignedAsStart = viewModel.assignAsStartSignal().test();
        view.findViewById(R.id.poiBottomSheetAssignAsStart).performClick();
        assignedAsStart.assertNoErrors().assertNoValues();

        // a tap on the map at the home position: the engine answers with a screen object there
        ScreenObject tapped = ReflectionHelpers.callConstructor(ScreenObject.class,
                ReflectionHelpers.ClassParameter.from(GeoCoordinates.class, homePosition));
        viewObjectModel.setViewObject(new ViewObjectHolder(tapped));
        TextView title = view.findViewById(R.id.titleView);
        Context context = activity;
        runUntil(() -> context.getString(R.string.home).contentEquals(title.getText()));
        assertEquals(context.getString(R.string.home), title.getText().toString());
        View removeHome = removeHomeRow(view, context.getString(R.string.remove_home));
        assertEquals(View.VISIBLE, removeHome.getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.poiBottomSheetFavouritesContainer).getVisibility());

        removeHome.performClick();
        runUntil(() -> removeHome.getVisibility() == View.GONE);
        assertEquals(View.GONE, removeHome.getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.poiBottomSheetFavouritesContainer).getVisibility());
        // without the home flag the title falls back to the place's coordinates
        TextView coordinates = view.findViewById(R.id.poiBottomSheetSharePositionCoordinate);
        assertTrue(coordinates.getText().length() > 0);
        assertEquals(coordinates.getText().toString(), title.getText().toString());

        // the shown place is assigned as start
        view.findViewById(R.id.poiBottomSheetAssignAsStart).performClick();
        assignedAsStart.assertNoErrors().assertValueCount(1);
        assertEquals(homePosition, assignedAsStart.values().get(0).getCoordinates());
    }

    @Test
    public void aTappedPlacesPinKeepsItsDotThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(GuiUtils.createMapMarkerForBigPin(new GeoCoordinates(49.19, 16.61)), 0);
        parcel.setDataPosition(0);
        MapMarker restored = parcel.readParcelable(MapMarker.class.getClassLoader());
        assertTrue(ReflectionHelpers.<Object>getField(restored, "mBitmapFactory") instanceof PinWithDotBitmapFactory);
    }

    /** The row around the label with that text (it has no id of its own). */
    private static View removeHomeRow(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = removeHomeRow(((ViewGroup) view).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }
}
