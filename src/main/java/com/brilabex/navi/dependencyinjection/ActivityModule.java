package com.brilabex.navi.dependencyinjection;

import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule;

import dagger.Module;

/**
 * This module combines the common activity modules with the configuration manager module.
 */
@Module(includes = {ActivityCommonModule.class, ConfigurationManagerModule.class})
public abstract class ActivityModule {
}
