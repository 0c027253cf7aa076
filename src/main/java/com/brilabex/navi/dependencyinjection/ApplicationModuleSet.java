package com.brilabex.navi.dependencyinjection;

import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.analytics.dependencyinjection.AnalyticsLoggerModule;
import com.brilabex.navi.dashcam.dependencyinjection.DashcamApplicationModule;
import com.brilabex.navi.fcd.depencencyinjection.FcdModule;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesApplicationModule;
import com.brilabex.navi.gson.dependencyinjection.GsonModule;
import com.brilabex.navi.managers.concurrency.dependencyinjection.ConcurrencyModule;
import com.brilabex.navi.managers.contacts.dependencyinjection.ContactsManagerModule;
import com.brilabex.navi.managers.datetimeformat.dependencyinjection.DateTimeModule;
import com.brilabex.navi.managers.download.dependencyinjection.DownloadManagerModule;
import com.brilabex.navi.managers.drawer.dependencyinjection.DrawerModelModule;
import com.brilabex.navi.managers.iso.dependencyinjection.CurrentCountryIsoManagerModule;
import com.brilabex.navi.managers.legacy.dependencyinjection.LegacyDatabaseManagerModule;
import com.brilabex.navi.managers.legacy.dependencyinjection.LegacySettingsManagerModule;
import com.brilabex.navi.managers.licensing.dependencyinjection.LicenseManagerModule;
import com.brilabex.navi.managers.location.dependencyinjection.GpsCheckerModule;
import com.brilabex.navi.managers.map.dependencyinjection.MapDataModule;
import com.brilabex.navi.managers.memory.dependencyinjection.TrimMemoryManagerModule;
import com.brilabex.navi.managers.modal.dependencyinjection.ModalManagerModule;
import com.brilabex.navi.managers.network.dependencyinjection.NetworkModule;
import com.brilabex.navi.managers.periodictick.dependencyinjection.PeriodicTickModule;
import com.brilabex.navi.managers.permissions.dependencyinjection.PermissionsCheckerModule;
import com.brilabex.navi.managers.persistance.dependencyinjection.FavoritesManagerModule;
import com.brilabex.navi.managers.persistance.dependencyinjection.LocalDatabaseManagerModule;
import com.brilabex.navi.managers.persistance.dependencyinjection.PersistenceManagerModule;
import com.brilabex.navi.managers.persistance.dependencyinjection.PlacesManagerModule;
import com.brilabex.navi.managers.persistance.dependencyinjection.RecentsManagerModule;
import com.brilabex.navi.managers.poidetail.dependencyinjection.PoiResultManagerModule;
import com.brilabex.navi.managers.poidetail.dependencyinjection.ViewObjectModelModule;
import com.brilabex.navi.managers.positionchange.dependencyinjection.PositionManagerModule;
import com.brilabex.navi.managers.realviewnavigation.dependencyinjection.RealViewNavigationApplicationModule;
import com.brilabex.navi.managers.reporting.dependencyinjection.IncidentReportingManagerModule;
import com.brilabex.navi.managers.resources.dependencyinjection.ResourceManagerModule;
import com.brilabex.navi.managers.restoreroute.dependencyinjection.RestoreRouteModule;
import com.brilabex.navi.managers.search.dependencyinjection.SearchDataModelModule;
import com.brilabex.navi.managers.settings.dependencyinjection.SettingsManagerModule;
import com.brilabex.navi.managers.shortcut.dependencyinjection.ShortcutManagerModule;
import com.brilabex.navi.managers.sounds.dependencyinjection.SoundsManagerModule;
import com.brilabex.navi.managers.storage.dependencyinjection.StorageModule;
import com.brilabex.navi.managers.sygictravel.dependencyinjection.BrilabexTravelManagerModule;
import com.brilabex.navi.managers.turnoff.dependencyinjection.TurnOffManagerModule;
import com.brilabex.navi.managers.userinteraction.dependencyinjection.UserInteractionManagerModule;
import com.brilabex.navi.managers.voice.dependencyinjection.VoiceModule;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule;
import com.brilabex.navi.navilink.action.dependencyinjection.ActionModelModule;
import com.brilabex.navi.notificationcenter.dependencyinjection.DestinationParkingModule;
import com.brilabex.navi.notifications.dependencyinjection.NotificationManagerModule;
import com.brilabex.navi.productserver.dependencyinjection.ProductServerModule;
import com.brilabex.navi.store.managers.dependencyinjection.EshopBillingManagerModule;
import com.brilabex.navi.store.managers.dependencyinjection.GooglePlayBillingManagerModule;
import com.brilabex.navi.store.managers.dependencyinjection.StoreManagerModule;
import com.brilabex.navi.utils.dependencyinjection.CountryNameFormatterModule;
import com.brilabex.navi.utils.exceptions.dependencyinjection.ExceptionHandlerModule;

/**
 * The application and the module instances that {@link DaggerApplicationComponent} is built from.
 * Its builder extends this set and fills every field in before the component's initialize methods
 * read them.
 */
abstract class ApplicationModuleSet extends ApplicationComponent.Builder {
  GpsCheckerModule gpsCheckerModule;

  CountryNameFormatterModule countryNameFormatterModule;

  PositionManagerModule positionManagerModule;

  DestinationParkingModule destinationParkingModule;

  RestoreRouteModule restoreRouteModule;

  RealViewNavigationApplicationModule realViewNavigationApplicationModule;

  ConcurrencyModule concurrencyModule;

  DashcamApplicationModule dashcamApplicationModule;

  LicenseManagerModule licenseManagerModule;

  CurrentCountryIsoManagerModule currentCountryIsoManagerModule;

  NotificationManagerModule notificationManagerModule;

  ModalManagerModule modalManagerModule;

  ProductServerModule productServerModule;

  SoundsManagerModule soundsManagerModule;

  ViewObjectModelModule viewObjectModelModule;

  ResourceManagerModule resourceManagerModule;

  BrilabexTravelManagerModule brilabexTravelManagerModule;

  DateTimeModule dateTimeModule;

  IncidentReportingManagerModule incidentReportingManagerModule;

  SearchDataModelModule searchDataModelModule;

  ShortcutManagerModule shortcutManagerModule;

  PeriodicTickModule periodicTickModule;

  /**
   * Written with its fully qualified name because another class called CameraManagerModule, from
   * a different package, is imported by DaggerApplicationComponent for the map activity
   * subcomponent.
   */
  com.brilabex.navi.managers.hardwarecamera.dependencyinjection.CameraManagerModule hardwareCameraManagerModule;

  ContactsManagerModule contactsManagerModule;

  GooglePlayBillingManagerModule googlePlayBillingManagerModule;

  StoreManagerModule storeManagerModule;

  TrimMemoryManagerModule trimMemoryManagerModule;

  EshopBillingManagerModule eshopBillingManagerModule;

  /**
   * The application instance is the only input with no default. Every other field here is a
   * module that buildComponent creates if it is left unset.
   */
  BrilabexApp app;

  DownloadManagerModule downloadManagerModule;

  StorageModule storageModule;

  AnalyticsLoggerModule analyticsLoggerModule;

  NetworkModule networkModule;

  MapDataModule mapDataModule;

  FcdModule fcdModule;

  SettingsManagerModule settingsManagerModule;

  ActionModelModule actionModelModule;

  GsonModule gsonModule;

  FeatureSwitchesApplicationModule featureSwitchesApplicationModule;

  PersistenceManagerModule persistenceManagerModule;

  ExceptionHandlerModule exceptionHandlerModule;

  LegacySettingsManagerModule legacySettingsManagerModule;

  VoiceModule voiceModule;

  NavigationManagerModule navigationManagerModule;

  LegacyDatabaseManagerModule legacyDatabaseManagerModule;

  PoiResultManagerModule poiResultManagerModule;

  PlacesManagerModule placesManagerModule;

  LocalDatabaseManagerModule localDatabaseManagerModule;

  FavoritesManagerModule favoritesManagerModule;

  RecentsManagerModule recentsManagerModule;

  DrawerModelModule drawerModelModule;

  TurnOffManagerModule turnOffManagerModule;

  UserInteractionManagerModule userInteractionManagerModule;

  PermissionsCheckerModule permissionsCheckerModule;
}
