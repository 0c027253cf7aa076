/*
 * Fills all ten @Inject fields of RecordingScreenFragment. The constructor and static create keep
 * one provider per dependency. injectMembers takes one instance from each provider in a fixed
 * order and passes it to the matching static setter, and each setter is a plain field assignment.
 * A setter can also be called alone to set one field with an instance the caller already has.
 */
package com.brilabex.kit.dashcam;

import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;
import com.brilabex.kit.dashcam.managers.DashcamStorageManager;
import com.brilabex.kit.dashcam.managers.DashcamSubtitleManager;
import com.brilabex.kit.dashcam.models.DashcamModel;
import com.brilabex.navi.managers.backpressed.BackPressedClient;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.datetime.RxDateTimeChangeManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordingScreenFragment_MembersInjector implements MembersInjector<RecordingScreenFragment> {
  /**
   * Providers are kept rather than instances, so each injection asks again. What a get returns
   * each time depends on how that provider is bound.
   */
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<PositionManagerClient> positionManagerClientProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<DashcamSettingsManager> dashcamSettingsManagerProvider;

  private final Provider<DashcamStorageManager> dashcamStorageManagerProvider;

  private final Provider<DashcamSubtitleManager> dashcamSubtitleManagerProvider;

  private final Provider<BackPressedClient> backPressedClientProvider;

  private final Provider<DashcamModel> dashcamModelProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<RxDateTimeChangeManager> rxDateTimeChangeManagerProvider;

  /**
   * Takes the ten providers in field order. Every parameter has a different Provider type and
   * generics do not convert between them, so a swapped argument fails to compile rather than
   * filling the wrong field.
   */
  public RecordingScreenFragment_MembersInjector(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PositionManagerClient> positionManagerClientProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<DashcamSettingsManager> dashcamSettingsManagerProvider,
      Provider<DashcamStorageManager> dashcamStorageManagerProvider,
      Provider<DashcamSubtitleManager> dashcamSubtitleManagerProvider,
      Provider<BackPressedClient> backPressedClientProvider, Provider<DashcamModel> dashcamModelProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<RxDateTimeChangeManager> rxDateTimeChangeManagerProvider) {
    // Providers are only stored here, and no instance is requested until injectMembers runs.
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.positionManagerClientProvider = positionManagerClientProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.dashcamSettingsManagerProvider = dashcamSettingsManagerProvider;
    this.dashcamStorageManagerProvider = dashcamStorageManagerProvider;
    this.dashcamSubtitleManagerProvider = dashcamSubtitleManagerProvider;
    this.backPressedClientProvider = backPressedClientProvider;
    this.dashcamModelProvider = dashcamModelProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.rxDateTimeChangeManagerProvider = rxDateTimeChangeManagerProvider;
  }

  /**
   * Static factory with the same parameter list, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<RecordingScreenFragment> create(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PositionManagerClient> positionManagerClientProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<DashcamSettingsManager> dashcamSettingsManagerProvider,
      Provider<DashcamStorageManager> dashcamStorageManagerProvider,
      Provider<DashcamSubtitleManager> dashcamSubtitleManagerProvider,
      Provider<BackPressedClient> backPressedClientProvider, Provider<DashcamModel> dashcamModelProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<RxDateTimeChangeManager> rxDateTimeChangeManagerProvider) {
    return new RecordingScreenFragment_MembersInjector(permissionsManagerProvider, positionManagerClientProvider, settingsManagerProvider, dashcamSettingsManagerProvider, dashcamStorageManagerProvider, dashcamSubtitleManagerProvider, backPressedClientProvider, dashcamModelProvider, dateTimeFormatterProvider, rxDateTimeChangeManagerProvider);
  }

  @Override
  public void injectMembers(RecordingScreenFragment instance) {
    // Each get happens right before its setter, one dependency at a time. If a provider throws,
    // fields earlier in this list stay set and later ones stay null.
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectPositionManagerClient(instance, positionManagerClientProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectDashcamSettingsManager(instance, dashcamSettingsManagerProvider.get());
    injectDashcamStorageManager(instance, dashcamStorageManagerProvider.get());
    injectDashcamSubtitleManager(instance, dashcamSubtitleManagerProvider.get());
    // The fragment uses backPressedClient itself to register for Back and never passes it to its
    // view model.
    injectBackPressedClient(instance, backPressedClientProvider.get());
    injectDashcamModel(instance, dashcamModelProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    injectRxDateTimeChangeManager(instance, rxDateTimeChangeManagerProvider.get());
  }

  public static void injectPermissionsManager(RecordingScreenFragment instance,
      PermissionsManager permissionsManager) {
    // Writes straight into the fragment's package-private field, which is why this class shares
    // the fragment's package.
    instance.permissionsManager = permissionsManager;
  }

  public static void injectPositionManagerClient(RecordingScreenFragment instance,
      PositionManagerClient positionManagerClient) {
    instance.positionManagerClient = positionManagerClient;
  }

  public static void injectSettingsManager(RecordingScreenFragment instance,
      SettingsManager settingsManager) {
    // This SettingsManager comes from com.brilabex.navi.managers.settings and is a different type
    // from DashcamSettingsManager set just below.
    instance.settingsManager = settingsManager;
  }

  public static void injectDashcamSettingsManager(RecordingScreenFragment instance,
      DashcamSettingsManager dashcamSettingsManager) {
    instance.dashcamSettingsManager = dashcamSettingsManager;
  }

  public static void injectDashcamStorageManager(RecordingScreenFragment instance,
      DashcamStorageManager dashcamStorageManager) {
    instance.dashcamStorageManager = dashcamStorageManager;
  }

  public static void injectDashcamSubtitleManager(RecordingScreenFragment instance,
      DashcamSubtitleManager dashcamSubtitleManager) {
    instance.dashcamSubtitleManager = dashcamSubtitleManager;
  }

  public static void injectBackPressedClient(RecordingScreenFragment instance,
      BackPressedClient backPressedClient) {
    instance.backPressedClient = backPressedClient;
  }

  public static void injectDashcamModel(RecordingScreenFragment instance, DashcamModel dashcamModel) {
    // The fragment passes this model to its view model when the factory runs.
    instance.dashcamModel = dashcamModel;
  }

  public static void injectDateTimeFormatter(RecordingScreenFragment instance,
      DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  public static void injectRxDateTimeChangeManager(RecordingScreenFragment instance,
      RxDateTimeChangeManager rxDateTimeChangeManager) {
    // Last in the injection order, and also the last constructor argument of the fragment's view
    // model.
    instance.rxDateTimeChangeManager = rxDateTimeChangeManager;
  }
}
