/*
 * Builds a ModalManager from nine collaborators through Dagger's Factory interface. The
 * constructor and create hold the module plus one Provider per collaborator. get() passes them to
 * provideInstance, which resolves every provider and calls the static proxy, and the proxy calls
 * the module's provideModalManager and rejects a null result. Nothing is resolved before get(), so
 * each call to get() asks every provider again and invokes the module method again.
 */
package com.brilabex.navi.managers.modal.dependencyinjection;

import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.navi.fcd.TrafficDataManager;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.location.GpsChecker;
import com.brilabex.navi.managers.permissions.PermissionsChecker;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.modal.ModalManager;
import com.brilabex.navi.modal.promo.manager.PromoDialogManager;
import com.brilabex.navi.navilink.action.ActionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModalManagerModule_ProvideModalManagerFactory implements Factory<ModalManager> {
  private final ModalManagerModule module;

  /**
   * There is one Provider per parameter of the module method, and each is read only inside
   * provideInstance.
   */
  private final Provider<PromoDialogManager> promoDialogManagerProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<PositionManagerClient> positionManagerClientProvider;

  private final Provider<RestoreRouteManager> restoreRouteManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<TrafficDataManager> trafficDataManagerProvider;

  private final Provider<ActionModel> actionModelProvider;

  private final Provider<GpsChecker> gpsCheckerProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  /**
   * The argument order matches create and provideInstance. Arguments are stored as is without null
   * checks, so a null provider surfaces only when get() runs.
   */
  public ModalManagerModule_ProvideModalManagerFactory(ModalManagerModule module,
      Provider<PromoDialogManager> promoDialogManagerProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<PositionManagerClient> positionManagerClientProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<TrafficDataManager> trafficDataManagerProvider,
      Provider<ActionModel> actionModelProvider, Provider<GpsChecker> gpsCheckerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.promoDialogManagerProvider = promoDialogManagerProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.positionManagerClientProvider = positionManagerClientProvider;
    this.restoreRouteManagerProvider = restoreRouteManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.trafficDataManagerProvider = trafficDataManagerProvider;
    this.actionModelProvider = actionModelProvider;
    this.gpsCheckerProvider = gpsCheckerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public ModalManager get() {
    // Delegates to the static method, so callers that hold only the providers and no factory
    // instance get the same construction path.
    return provideInstance(module, promoDialogManagerProvider, persistenceManagerProvider, positionManagerClientProvider, restoreRouteManagerProvider, downloadManagerProvider, trafficDataManagerProvider, actionModelProvider, gpsCheckerProvider, permissionsCheckerProvider);
  }

  public static ModalManager provideInstance(ModalManagerModule module,
      Provider<PromoDialogManager> promoDialogManagerProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<PositionManagerClient> positionManagerClientProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<TrafficDataManager> trafficDataManagerProvider,
      Provider<ActionModel> actionModelProvider, Provider<GpsChecker> gpsCheckerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    // Providers are resolved left to right in parameter order; for example, PromoDialogManager is
    // resolved before PersistenceManager. If one provider throws, the providers after it are never
    // called and no ModalManager is built.
    return proxyProvideModalManager(module, promoDialogManagerProvider.get(), persistenceManagerProvider.get(), positionManagerClientProvider.get(), restoreRouteManagerProvider.get(), downloadManagerProvider.get(), trafficDataManagerProvider.get(), actionModelProvider.get(), gpsCheckerProvider.get(), permissionsCheckerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It returns a new factory on each call and caches
   * nothing.
   */
  public static ModalManagerModule_ProvideModalManagerFactory create(ModalManagerModule module,
      Provider<PromoDialogManager> promoDialogManagerProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<PositionManagerClient> positionManagerClientProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<TrafficDataManager> trafficDataManagerProvider,
      Provider<ActionModel> actionModelProvider, Provider<GpsChecker> gpsCheckerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new ModalManagerModule_ProvideModalManagerFactory(module, promoDialogManagerProvider, persistenceManagerProvider, positionManagerClientProvider, restoreRouteManagerProvider, downloadManagerProvider, trafficDataManagerProvider, actionModelProvider, gpsCheckerProvider, permissionsCheckerProvider);
  }

  /**
   * Takes values that are already resolved, so it can be used when the collaborators are at hand
   * rather than behind providers. It performs no checks on the arguments themselves.
   */
  public static ModalManager proxyProvideModalManager(ModalManagerModule instance,
      PromoDialogManager promoDialogManager, PersistenceManager persistenceManager,
      PositionManagerClient positionManagerClient, RestoreRouteManager restoreRouteManager,
      DownloadManager downloadManager, TrafficDataManager trafficDataManager,
      ActionModel actionModel, GpsChecker gpsChecker, PermissionsChecker permissionsChecker) {
    // checkNotNull guards only the returned ModalManager. A null from the module method raises a
    // NullPointerException carrying this message, while null arguments are passed through to the
    // module untouched.
    return Preconditions.checkNotNull(instance.provideModalManager(promoDialogManager, persistenceManager, positionManagerClient, restoreRouteManager, downloadManager, trafficDataManager, actionModel, gpsChecker, permissionsChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
