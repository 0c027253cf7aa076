/*
 * Declares an empty Dagger module with no bindings, included modules or subcomponents.
 */
package com.brilabex.navi.dependencyinjection;

import dagger.Module;

@Module
public abstract class ActivityBuilderModule {
}
