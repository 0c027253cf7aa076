/*
 * Dagger factory for the MapThemeManager binding. It keeps the module plus providers for the
 * activity, data model and settings manager; get() resolves them, calls provideMapThemeManager and
 * null-checks the result. The static create builds the factory, while provideInstance and the
 * proxy method run the later steps without one.
 */
package com.brilabex.navi.managers.theme.dependencyinjection;

import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapThemeManagersModule_ProvideMapThemeManagerFactory
    implements Factory<MapThemeManager> {
  private final MapThemeManagersModule module;

  private final Provider<MapActivity> activityProvider;

  private final Provider<MapDataModel> modelProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public MapThemeManagersModule_ProvideMapThemeManagerFactory(
      MapThemeManagersModule module,
      Provider<MapActivity> activityProvider,
      Provider<MapDataModel> modelProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Every call resolves the three providers and builds a new manager. Any per-activity reuse comes
   * from the scope on the module method, not from this class.
   */
  @Override
  public MapThemeManager get() {
    return provideInstance(module, activityProvider, modelProvider, settingsManagerProvider);
  }

  public static MapThemeManager provideInstance(
      MapThemeManagersModule module,
      Provider<MapActivity> activityProvider,
      Provider<MapDataModel> modelProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Arguments are resolved left to right: activity, then data model, then settings manager.
    return proxyProvideMapThemeManager(
        module, activityProvider.get(), modelProvider.get(), settingsManagerProvider.get());
  }

  /**
   * Stores the providers without resolving them, so no dependency is requested until get() runs.
   */
  public static MapThemeManagersModule_ProvideMapThemeManagerFactory create(
      MapThemeManagersModule module,
      Provider<MapActivity> activityProvider,
      Provider<MapDataModel> modelProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new MapThemeManagersModule_ProvideMapThemeManagerFactory(
        module, activityProvider, modelProvider, settingsManagerProvider);
  }

  public static MapThemeManager proxyProvideMapThemeManager(
      MapThemeManagersModule instance,
      MapActivity mapActivity,
      MapDataModel mapDataModel,
      SettingsManager settingsManager) {
    // A null return from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMapThemeManager(mapActivity, mapDataModel, settingsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
