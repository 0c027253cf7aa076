/*
 * Fills the three dependency fields of a CategoriesFragment (camera manager, search data model and
 * places) from Dagger providers. Each provider is held from construction onward. On every
 * injectMembers call each provider is asked for one value. That value is written straight into the
 * fragment's field through a static helper, which other code can also call with a value it already
 * holds.
 */
package com.brilabex.navi.search.category;

import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.search.viewmodels.SearchDataModel;
import com.brilabex.sdk.rx.places.RxPlaces;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<SearchDataModel> searchDataModelProvider;

  private final Provider<RxPlaces> placesProvider;

  public CategoriesFragment_MembersInjector(Provider<CameraManager> cameraManagerProvider,
      Provider<SearchDataModel> searchDataModelProvider, Provider<RxPlaces> placesProvider) {
    this.cameraManagerProvider = cameraManagerProvider;
    this.searchDataModelProvider = searchDataModelProvider;
    this.placesProvider = placesProvider;
  }

  public static MembersInjector<CategoriesFragment> create(
      Provider<CameraManager> cameraManagerProvider, Provider<SearchDataModel> searchDataModelProvider,
      Provider<RxPlaces> placesProvider) {
    return new CategoriesFragment_MembersInjector(cameraManagerProvider, searchDataModelProvider, placesProvider);
  }

  /**
   * Calls get on every provider each time it runs. Whether the fragment receives a shared or a
   * fresh instance therefore depends on how each provider is scoped. If one get throws, the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(CategoriesFragment instance) {
    injectCameraManager(instance, cameraManagerProvider.get());
    injectSearchDataModel(instance, searchDataModelProvider.get());
    injectPlaces(instance, placesProvider.get());
  }

  public static void injectCameraManager(CategoriesFragment instance, CameraManager cameraManager) {
    instance.cameraManager = cameraManager;
  }

  public static void injectSearchDataModel(CategoriesFragment instance,
      SearchDataModel searchDataModel) {
    instance.searchDataModel = searchDataModel;
  }

  public static void injectPlaces(CategoriesFragment instance, RxPlaces places) {
    instance.places = places;
  }
}
