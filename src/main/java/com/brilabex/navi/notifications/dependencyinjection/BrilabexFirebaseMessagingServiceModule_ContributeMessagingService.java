/*
 * Adds to the Dagger graph only the subcomponent named in the annotation. That subcomponent gives
 * BrilabexFirebaseMessagingService its AndroidInjector.
 */
package com.brilabex.navi.notifications.dependencyinjection;

import com.brilabex.navi.notifications.BrilabexFirebaseMessagingService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers a subcomponent that injects BrilabexFirebaseMessagingService through AndroidInjector.
 */
@dagger.Module(
    subcomponents = BrilabexFirebaseMessagingServiceModule_ContributeMessagingService.BrilabexFirebaseMessagingServiceSubcomponent.class
)
public abstract class BrilabexFirebaseMessagingServiceModule_ContributeMessagingService {
  /**
   * The private constructor and the abstract modifier keep the module from being instantiated.
   * Dagger uses it only for its annotation.
   */
  private BrilabexFirebaseMessagingServiceModule_ContributeMessagingService() {}

  @Subcomponent
  public interface BrilabexFirebaseMessagingServiceSubcomponent extends AndroidInjector<BrilabexFirebaseMessagingService> {
    /**
     * The inherited AndroidInjector.Builder takes the service instance as a seed before it builds
     * the subcomponent.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<BrilabexFirebaseMessagingService> {}
  }
}
