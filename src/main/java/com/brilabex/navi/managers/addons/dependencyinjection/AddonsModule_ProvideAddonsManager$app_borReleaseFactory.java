package com.brilabex.navi.managers.addons.dependencyinjection;

import com.brilabex.kit.dashcam.managers.DashcamFragmentManager;
import com.brilabex.kit.dashcam.models.DashcamModel;
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationFragmentManager;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.managers.addons.AddonsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the AddonsManager from the module and four providers, resolving each
 * provider freshly on every get call.
 */
public final class AddonsModule_ProvideAddonsManager$app_borReleaseFactory implements Factory<AddonsManager> {
  private final AddonsModule addonsModule;

  private final Provider<DashcamModel> dashcamModelProvider;

  private final Provider<DashcamFragmentManager> dashcamFragmentManagerProvider;

  private final Provider<RealViewNavigationModel> realViewNavigationModelProvider;

  private final Provider<RealViewNavigationFragmentManager> realViewNavigationFragmentManagerProvider;

  public AddonsModule_ProvideAddonsManager$app_borReleaseFactory(AddonsModule addonsModule,
      Provider<DashcamModel> dashcamModelProvider,
      Provider<DashcamFragmentManager> dashcamFragmentManagerProvider,
      Provider<RealViewNavigationModel> realViewNavigationModelProvider,
      Provider<RealViewNavigationFragmentManager> realViewNavigationFragmentManagerProvider) {
    this.addonsModule = addonsModule;
    this.dashcamModelProvider = dashcamModelProvider;
    this.dashcamFragmentManagerProvider = dashcamFragmentManagerProvider;
    this.realViewNavigationModelProvider = realViewNavigationModelProvider;
    this.realViewNavigationFragmentManagerProvider = realViewNavigationFragmentManagerProvider;
  }

  @Override
  public AddonsManager get() {
    // Each call delegates to the module's provides method, so any caching of the manager depends
    // on how the factory is wrapped by the component, not on this class.
    return provideInstance(addonsModule, dashcamModelProvider, dashcamFragmentManagerProvider, realViewNavigationModelProvider, realViewNavigationFragmentManagerProvider);
  }

  public static AddonsManager provideInstance(AddonsModule addonsModule,
      Provider<DashcamModel> dashcamModelProvider,
      Provider<DashcamFragmentManager> dashcamFragmentManagerProvider,
      Provider<RealViewNavigationModel> realViewNavigationModelProvider,
      Provider<RealViewNavigationFragmentManager> realViewNavigationFragmentManagerProvider) {
    // Providers are resolved in argument order: dashcam model, dashcam fragment manager, real view
    // model, then real view fragment manager.
    return proxyProvideAddonsManager$app_borRelease(addonsModule, dashcamModelProvider.get(), dashcamFragmentManagerProvider.get(), realViewNavigationModelProvider.get(), realViewNavigationFragmentManagerProvider.get());
  }

  public static AddonsModule_ProvideAddonsManager$app_borReleaseFactory create(
      AddonsModule addonsModule, Provider<DashcamModel> dashcamModelProvider,
      Provider<DashcamFragmentManager> dashcamFragmentManagerProvider,
      Provider<RealViewNavigationModel> realViewNavigationModelProvider,
      Provider<RealViewNavigationFragmentManager> realViewNavigationFragmentManagerProvider) {
    return new AddonsModule_ProvideAddonsManager$app_borReleaseFactory(addonsModule, dashcamModelProvider, dashcamFragmentManagerProvider, realViewNavigationModelProvider, realViewNavigationFragmentManagerProvider);
  }

  /**
   * Calls the module method directly with already resolved dependencies, letting other generated
   * code build the manager without providers.
   */
  public static AddonsManager proxyProvideAddonsManager$app_borRelease(AddonsModule instance,
      DashcamModel dashcamModel, DashcamFragmentManager dashcamFragmentManager,
      RealViewNavigationModel realViewNavigationModel,
      RealViewNavigationFragmentManager realViewNavigationFragmentManager) {
    // Throws a NullPointerException with this message if the module method returns null, because
    // the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideAddonsManager$app_borRelease(dashcamModel, dashcamFragmentManager, realViewNavigationModel, realViewNavigationFragmentManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
