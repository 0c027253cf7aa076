/*
 * Joins ActivityCommonModule with ConfigurationManagerPortraitModule so one module entry brings in
 * both sets of bindings.
 */
package com.brilabex.navi.dependencyinjection;

import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerPortraitModule;

import dagger.Module;

@Module(includes = {ActivityCommonModule.class, ConfigurationManagerPortraitModule.class})
public abstract class PortraitActivityModule {
}
