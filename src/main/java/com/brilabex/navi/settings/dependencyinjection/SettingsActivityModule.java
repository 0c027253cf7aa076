/*
 * Adds no bindings itself; including it brings in ActivityModule's bindings.
 */
package com.brilabex.navi.settings.dependencyinjection;

import com.brilabex.navi.dependencyinjection.ActivityModule;

import dagger.Module;

@Module(includes = ActivityModule.class)
public abstract class SettingsActivityModule {
}
