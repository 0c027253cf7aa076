/*
 * Builds the add-ons manager for the dependency graph by passing the module's provide method the
 * dashcam model and fragment manager, the real view navigation model and fragment manager, and the
 * activity. get delegates to provideInstance, which resolves every provider and hands the values
 * to the proxy method. The proxy calls the module and rejects a null result. create is the static
 * entry point that stores the module and providers for later get calls.
 */
package com.brilabex.navi.managers.addons.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.kit.dashcam.managers.DashcamFragmentManager;
import com.brilabex.kit.dashcam.models.DashcamModel;
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationFragmentManager;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.managers.addons.AddonsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the AddonsManager from the module and five providers, resolving each
 * provider freshly on every get call.
 */
public final class AddonsModule_ProvideAddonsManager$app_borReleaseFactory implements Factory<AddonsManager> {
  /**
   * The module whose provide method actually builds the manager.
   */
  private final AddonsModule addonsModule;

  /**
   * Like the other providers, this one is resolved on each get call; the factory keeps no result,
   * so any sharing comes from the provider.
   */
  private final Provider<DashcamModel> dashcamModelProvider;

  private final Provider<DashcamFragmentManager> dashcamFragmentManagerProvider;

  private final Provider<RealViewNavigationModel> realViewNavigationModelProvider;

  private final Provider<RealViewNavigationFragmentManager> realViewNavigationFragmentManagerProvider;

  /**
   * Resolved last, after the four add-on dependencies.
   */
  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Only stores references; no provider is touched until get is called.
   */
  public AddonsModule_ProvideAddonsManager$app_borReleaseFactory(AddonsModule addonsModule,
      Provider<DashcamModel> dashcamModelProvider,
      Provider<DashcamFragmentManager> dashcamFragmentManagerProvider,
      Provider<RealViewNavigationModel> realViewNavigationModelProvider,
      Provider<RealViewNavigationFragmentManager> realViewNavigationFragmentManagerProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.addonsModule = addonsModule;
    this.dashcamModelProvider = dashcamModelProvider;
    this.dashcamFragmentManagerProvider = dashcamFragmentManagerProvider;
    this.realViewNavigationModelProvider = realViewNavigationModelProvider;
    this.realViewNavigationFragmentManagerProvider = realViewNavigationFragmentManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddonsManager get() {
    // Each call goes through the module again, so this factory does not cache the manager.
    return provideInstance(addonsModule, dashcamModelProvider, dashcamFragmentManagerProvider, realViewNavigationModelProvider, realViewNavigationFragmentManagerProvider, activityProvider);
  }

  /**
   * Takes providers rather than values so that callers can defer resolution until this point.
   */
  public static AddonsManager provideInstance(AddonsModule addonsModule,
      Provider<DashcamModel> dashcamModelProvider,
      Provider<DashcamFragmentManager> dashcamFragmentManagerProvider,
      Provider<RealViewNavigationModel> realViewNavigationModelProvider,
      Provider<RealViewNavigationFragmentManager> realViewNavigationFragmentManagerProvider,
      Provider<AppCompatActivity> activityProvider) {
    // Providers are resolved in argument order: dashcam model, dashcam fragment manager, real view
    // model, real view fragment manager, then the activity.
    return proxyProvideAddonsManager$app_borRelease(addonsModule, dashcamModelProvider.get(), dashcamFragmentManagerProvider.get(), realViewNavigationModelProvider.get(), realViewNavigationFragmentManagerProvider.get(), activityProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static factory method.
   */
  public static AddonsModule_ProvideAddonsManager$app_borReleaseFactory create(
      AddonsModule addonsModule, Provider<DashcamModel> dashcamModelProvider,
      Provider<DashcamFragmentManager> dashcamFragmentManagerProvider,
      Provider<RealViewNavigationModel> realViewNavigationModelProvider,
      Provider<RealViewNavigationFragmentManager> realViewNavigationFragmentManagerProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new AddonsModule_ProvideAddonsManager$app_borReleaseFactory(addonsModule, dashcamModelProvider, dashcamFragmentManagerProvider, realViewNavigationModelProvider, realViewNavigationFragmentManagerProvider, activityProvider);
  }

  /**
   * Accepts values that are already resolved, for callers that hold them without providers.
   */
  public static AddonsManager proxyProvideAddonsManager$app_borRelease(AddonsModule instance,
      DashcamModel dashcamModel, DashcamFragmentManager dashcamFragmentManager,
      RealViewNavigationModel realViewNavigationModel,
      RealViewNavigationFragmentManager realViewNavigationFragmentManager, AppCompatActivity activity) {
    // Throws with this message if the module's provide method returns null.
    return Preconditions.checkNotNull(instance.provideAddonsManager$app_borRelease(dashcamModel, dashcamFragmentManager, realViewNavigationModel, realViewNavigationFragmentManager, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
