package com.brilabex.navi.map.dependencyinjection;

import android.app.Activity;

import com.brilabex.kit.dashcam.DashcamFragment;
import com.brilabex.kit.dashcam.EducationScreenFragment;
import com.brilabex.kit.dashcam.EducationSetupScreenFragment;
import com.brilabex.kit.dashcam.PermissionScreenFragment;
import com.brilabex.kit.dashcam.RecordingScreenFragment;
import com.brilabex.kit.dashcam.RotationInfoDialogFragment;
import com.brilabex.kit.dashcam.UiRecordingScreenFragment;
import com.brilabex.kit.dashcam.dialogs.DashcamPromoDialogFragment;
import com.brilabex.kit.dashcam.dialogs.DashcamVideoDurationDialogFragment;
import com.brilabex.kit.dashcam.dialogs.DashcamVideoQualityDialogFragment;
import com.brilabex.kit.realviewnavigation.dialogs.RealViewNavigationPromoDialogFragment;
import com.brilabex.kit.realviewnavigation.fragments.RealViewNavigationAdjustFragment;
import com.brilabex.navi.contacts.ContactsFragment;
import com.brilabex.navi.dashcam.dependencyinjection.DashcamActivityModule;
import com.brilabex.navi.dependencyinjection.ActivityContextModule;
import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.favorites.FavoriteRoutesListFragment;
import com.brilabex.navi.favorites.FavoritesFragment;
import com.brilabex.navi.favorites.FavoritesListFragment;
import com.brilabex.navi.favorites.PoiDataResultFragment;
import com.brilabex.navi.favorites.dialog.FavoriteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteUpdateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteUpdateNameDialogFragment;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule;
import com.brilabex.navi.freedrive.FreeDriveFragment;
import com.brilabex.navi.managers.addons.dependencyinjection.AddonsModule;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.camera.dependencyinjection.CameraManagerModule;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule;
import com.brilabex.navi.managers.location.dependencyinjection.LocationManagerModule;
import com.brilabex.navi.managers.permissions.dependencyinjection.PermissionsManagerModule;
import com.brilabex.navi.managers.realviewnavigation.dependencyinjection.RealViewNavigationActivityModule;
import com.brilabex.navi.managers.rendering.dependencyinjection.RenderingManagerModule;
import com.brilabex.navi.managers.theme.dependencyinjection.MapThemeManagersModule;
import com.brilabex.navi.map.BrowseMapFragment;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapFragment;
import com.brilabex.navi.map.RestoreRouteFragment;
import com.brilabex.navi.navigation.DriveWithRouteFragment;
import com.brilabex.navi.navigation.WalkWithRouteFragment;
import com.brilabex.navi.notificationcenter.dependencyinjection.NotificationCenterActivityModule;
import com.brilabex.navi.permissions.PermissionFancyDialogFragment;
import com.brilabex.navi.routescreen.RouteInfoFragment;
import com.brilabex.navi.routescreen.RouteSelectionFragment;
import com.brilabex.navi.routescreen.SavedRouteFragment;
import com.brilabex.navi.search.HomeHideDialogFragment;
import com.brilabex.navi.search.PlaceResultFragment;
import com.brilabex.navi.search.SearchFragment;
import com.brilabex.navi.search.SearchResultFragment;
import com.brilabex.navi.search.SearchResultsListFragment;
import com.brilabex.navi.search.WorkHideDialogFragment;
import com.brilabex.navi.search.category.CategoriesFragment;
import com.brilabex.navi.select.SelectPoiDataFragment;
import com.brilabex.navi.sos.SosFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The bindings every map activity graph shares: the activity-scoped managers of the map screen and
 * one fragment-scoped injector for each fragment and dialog the map activity hosts.
 */
@Module(includes = {ActivityContextModule.class, FeatureSwitchesActivityModule.class,
		ConfigurationManagerModule.class, BackPressedManagerModule.class, PermissionsManagerModule.class,
		LocationManagerModule.class, MapThemeManagersModule.class, CameraManagerModule.class,
		RenderingManagerModule.class, RealViewNavigationActivityModule.class,
		NotificationCenterActivityModule.class, AddonsModule.class, DashcamActivityModule.class})
public abstract class MapActivityCommonModule {

	/**
	 * Anything in this graph that asks for a plain Activity receives the MapActivity.
	 */
	@Binds
	abstract Activity activity(MapActivity activity);

	@FragmentScope
	@ContributesAndroidInjector
	abstract BrowseMapFragment browseMapFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract CategoriesFragment categoriesFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract ContactsFragment contactsFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract DashcamFragment dashcamFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract DashcamPromoDialogFragment dashcamPromoDialogFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract DashcamVideoDurationDialogFragment dashcamVideoDurationDialogFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract DashcamVideoQualityDialogFragment dashcamVideoQualityDialogFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract DriveWithRouteFragment driveWithRouteFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract EducationScreenFragment educationScreenFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract EducationSetupScreenFragment educationSetupScreenFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract FavoriteCreateNameDialogFragment favoriteCreateNameDialogFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract FavoriteRouteCreateNameDialogFragment favoriteRouteCreateNameDialogFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract FavoriteRouteUpdateNameDialogFragment favoriteRouteUpdateNameDialogFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract FavoriteRoutesListFragment favoriteRoutesListFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract FavoriteUpdateNameDialogFragment favoriteUpdateNameDialogFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract FavoritesFragment favoritesFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract FavoritesListFragment favoritesListFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract FreeDriveFragment freeDriveFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract HomeHideDialogFragment homeHideDialogFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract MapFragment mapFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract PermissionFancyDialogFragment permissionDialogFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract PermissionScreenFragment permissionScreenFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract PlaceResultFragment placeResultFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract PoiDataResultFragment poiDataResultFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract RealViewNavigationAdjustFragment realViewNavigationAdjustFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract RealViewNavigationPromoDialogFragment realViewNavigationPromoDialogFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract RecordingScreenFragment recordingScreenFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract RestoreRouteFragment restoreRouteFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract RotationInfoDialogFragment rotationInfoDialogFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract RouteInfoFragment routeInfoFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract RouteSelectionFragment routeSelectionFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract SavedRouteFragment savedRouteFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract SearchFragment searchFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract SearchResultFragment searchResultFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract SearchResultsListFragment searchResultsListFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract SelectPoiDataFragment selectFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract SosFragment sosFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract UiRecordingScreenFragment uiRecordingScreenFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract WalkWithRouteFragment walkWithRouteFragmentInjector();

	@FragmentScope
	@ContributesAndroidInjector
	abstract WorkHideDialogFragment workHideDialogFragmentInjector();
}
