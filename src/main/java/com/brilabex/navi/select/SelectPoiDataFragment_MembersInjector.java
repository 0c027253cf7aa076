/*
 * Fills the eleven @Inject fields of SelectPoiDataFragment, one field for each dependency. The
 * injector keeps a javax.inject.Provider for each dependency. injectMembers asks every provider
 * for a value and assigns it through a matching static inject method, and each method can also be
 * called on its own to set a single field. Because the fields are package-private or protected,
 * the class must stay in the fragment's package. The fragment triggers injection in onAttach,
 * before onCreate reads these fields to build its view models.
 */
package com.brilabex.navi.select;

import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.utils.CountryNameFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for SelectPoiDataFragment, so a single call to
 * injectMembers sets all the fragment's injected fields at once.
 */
public final class SelectPoiDataFragment_MembersInjector implements MembersInjector<SelectPoiDataFragment> {
	/**
	 * Providers are kept rather than resolved values, so nothing is fetched until injectMembers
	 * runs, and each injection asks the providers again.
	 */
	private final Provider<MapDataModel> mMapDataModelProvider;
	private final Provider<SettingsManager> mSettingsManagerProvider;
	private final Provider<CameraManager> mCameraManagerProvider;
	private final Provider<FavoritesManager> mFavoritesManagerProvider;
	private final Provider<PlacesManager> mPlacesManagerProvider;
	private final Provider<NavigationManagerClient> mNavigationManagerProvider;
	private final Provider<PoiResultManager> mPoiResultManagerProvider;
	private final Provider<ConnectivityManager> mConnectivityManagerProvider;
	private final Provider<BrilabexTravelManager> mBrilabexTravelManagerProvider;
	private final Provider<PositionManagerClient> mPositionManagerClientProvider;
	private final Provider<CountryNameFormatter> mCountryNameFormatterProvider;

	/**
	 * The parameters are positional and all have different types, so a wrong order fails to
	 * compile. poiResultManagerClientProvider is the one stored in mPoiResultManagerProvider.
	 */
	public SelectPoiDataFragment_MembersInjector(Provider<MapDataModel> mapDataModelProvider,
												  Provider<SettingsManager> settingsManagerProvider,
                                                  Provider<CameraManager> cameraManagerProvider,
                                                  Provider<FavoritesManager> favoritesManagerProvider,
                                                  Provider<PlacesManager> placesManagerProvider,
                                                  Provider<NavigationManagerClient> navigationManagerProvider,
                                                  Provider<PoiResultManager> poiResultManagerClientProvider,
												  Provider<ConnectivityManager> connectivityManagerProvider,
                                                  Provider<BrilabexTravelManager> brilabexTravelManagerProvider,
                                                  Provider<PositionManagerClient> positionManagerClientProvider,
                                                 Provider<CountryNameFormatter> countryNameFormatterProvider) {
		mMapDataModelProvider = mapDataModelProvider;
		mSettingsManagerProvider = settingsManagerProvider;
		mCameraManagerProvider = cameraManagerProvider;
		mFavoritesManagerProvider = favoritesManagerProvider;
		mPlacesManagerProvider = placesManagerProvider;
		mNavigationManagerProvider = navigationManagerProvider;
		mPoiResultManagerProvider = poiResultManagerClientProvider;
		mConnectivityManagerProvider = connectivityManagerProvider;
		mBrilabexTravelManagerProvider = brilabexTravelManagerProvider;
		mPositionManagerClientProvider = positionManagerClientProvider;
		mCountryNameFormatterProvider = countryNameFormatterProvider;
	}

	/**
	 * Forwards its arguments to the constructor in the same order. Callers use it instead of
	 * calling the constructor directly.
	 */
	public static MembersInjector<SelectPoiDataFragment> create(Provider<MapDataModel> mapDataModelProvider,
																 Provider<SettingsManager> settingsManagerProvider,
																 Provider<CameraManager> cameraManagerProvider,
																 Provider<FavoritesManager> favoritesManagerProvider,
																 Provider<PlacesManager> placesManagerProvider,
																 Provider<NavigationManagerClient> navigationManagerProvider,
																 Provider<PoiResultManager> poiResultManagerClientProvider,
																 Provider<ConnectivityManager> connectivityManagerProvider,
                                                                Provider<BrilabexTravelManager> brilabexTravelManagerProvider,
                                                                Provider<PositionManagerClient> positionManagerClientProvider,
																Provider<CountryNameFormatter> countryNameFormatterProvider) {
		return new SelectPoiDataFragment_MembersInjector(mapDataModelProvider, settingsManagerProvider,
				cameraManagerProvider, favoritesManagerProvider, placesManagerProvider,
				navigationManagerProvider, poiResultManagerClientProvider, connectivityManagerProvider,
                brilabexTravelManagerProvider, positionManagerClientProvider, countryNameFormatterProvider);
	}

	/**
	 * Calls get once on each provider, in the order the fields were declared here, and writes the
	 * result into the instance. A null instance throws a NullPointerException at the first
	 * assignment, before any later provider is called.
	 */
	@Override
	public void injectMembers(SelectPoiDataFragment instance) {
		injectMapDataModel(instance, mMapDataModelProvider.get());
		injectSettingsManager(instance, mSettingsManagerProvider.get());
		injectCameraManager(instance, mCameraManagerProvider.get());
		injectFavoritesManager(instance, mFavoritesManagerProvider.get());
		injectPlacesManager(instance, mPlacesManagerProvider.get());
		injectNavigationManagerClient(instance, mNavigationManagerProvider.get());
		injectPoiResultManager(instance, mPoiResultManagerProvider.get());
		injectConnectivityManager(instance, mConnectivityManagerProvider.get());
		injectBrilabexTravelManager(instance, mBrilabexTravelManagerProvider.get());
		injectPositionManagerClient(instance, mPositionManagerClientProvider.get());
		injectCountryNameFormatter(instance, mCountryNameFormatterProvider.get());
	}

	/**
	 * Each static setter writes exactly one field and does no null check, so a provider that
	 * returns null leaves that field null in the fragment.
	 */
	public static void injectMapDataModel(SelectPoiDataFragment fragment, MapDataModel mapDataModel) {
		fragment.mMapDataModel = mapDataModel;
	}

	public static void injectSettingsManager(SelectPoiDataFragment fragment, SettingsManager settingsManager) {
		fragment.mSettingsManager = settingsManager;
	}

    /**
     * The target field is the protected cameraManager, the only field without the m prefix. Both
     * the compass and select view models receive it.
     */
    public static void injectCameraManager(SelectPoiDataFragment fragment, CameraManager cameraManager) {
		fragment.cameraManager = cameraManager;
	}

	public static void injectFavoritesManager(SelectPoiDataFragment fragment, FavoritesManager favoritesManager) {
		fragment.mFavoritesManager = favoritesManager;
	}

	public static void injectPlacesManager(SelectPoiDataFragment fragment, PlacesManager placesManager) {
		fragment.mPlacesManager = placesManager;
	}

	public static void injectNavigationManagerClient(SelectPoiDataFragment fragment, NavigationManagerClient navigationManagerClient) {
		fragment.mNavigationManagerClient = navigationManagerClient;
	}

	public static void injectPoiResultManager(SelectPoiDataFragment fragment, PoiResultManager poiResultManager) {
		fragment.mPoiResultManager = poiResultManager;
	}

	public static void injectConnectivityManager(SelectPoiDataFragment fragment, ConnectivityManager connectivityManager) {
		fragment.mConnectivityManager = connectivityManager;
	}

	public static void injectBrilabexTravelManager(SelectPoiDataFragment fragment, BrilabexTravelManager brilabexTravelManager) {
		fragment.mBrilabexTravelManager = brilabexTravelManager;
	}

    /**
     * mPositionManagerClient is read by the select view model and the detail view model factories
     * in onCreate, so it must be set before onCreate runs.
     */
    public static void injectPositionManagerClient(SelectPoiDataFragment fragment, PositionManagerClient positionManagerClient) {
        fragment.mPositionManagerClient = positionManagerClient;
    }
    /**
     * This is the last field injectMembers sets. The detail view model factory reads it to build
     * SelectPoiDetailViewModel.
     */
    public static void injectCountryNameFormatter(SelectPoiDataFragment fragment, CountryNameFormatter countryNameFormatter) {
        fragment.mCountryNameFormatter = countryNameFormatter;
    }
}
