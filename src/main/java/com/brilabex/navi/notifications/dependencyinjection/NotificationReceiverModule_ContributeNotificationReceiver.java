/*
 * Declares a Dagger module whose only content is a subcomponent that injects NotificationReceiver
 * through AndroidInjector.
 */
package com.brilabex.navi.notifications.dependencyinjection;

import com.brilabex.navi.notifications.NotificationReceiver;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = NotificationReceiverModule_ContributeNotificationReceiver.NotificationReceiverSubcomponent.class
)
public abstract class NotificationReceiverModule_ContributeNotificationReceiver {
  /**
   * The private constructor stops instantiation. Dagger reads the class only for its annotation.
   */
  private NotificationReceiverModule_ContributeNotificationReceiver() {}

  @Subcomponent
  public interface NotificationReceiverSubcomponent extends AndroidInjector<NotificationReceiver> {
    /**
     * The builder takes the receiver as a seed before building the subcomponent.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<NotificationReceiver> {}
  }
}
