/*
 * Registers a Dagger subcomponent that injects GiveUsFeedbackFragment, with FragmentScope marking
 * bindings that live once per subcomponent instance.
 */
package com.brilabex.navi.settings.feedback.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.settings.feedback.GiveUsFeedbackFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = GiveUsFeedbackActivityModule_GiveUsFeedbackFragmentInjector.GiveUsFeedbackFragmentSubcomponent.class)
public abstract class GiveUsFeedbackActivityModule_GiveUsFeedbackFragmentInjector {
  /**
   * The private constructor stops this holder from being instantiated; only its annotation is
   * used.
   */
  private GiveUsFeedbackActivityModule_GiveUsFeedbackFragmentInjector() {}

  @FragmentScope
  @Subcomponent
  public interface GiveUsFeedbackFragmentSubcomponent extends AndroidInjector<GiveUsFeedbackFragment> {
    /**
     * Builder type Dagger uses to create the subcomponent for a given fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GiveUsFeedbackFragment> {
    }
  }
}
