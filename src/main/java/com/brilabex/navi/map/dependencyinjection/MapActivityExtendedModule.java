/*
 * Adds no bindings of its own; including it brings in every binding that MapActivityCommonModule
 * declares.
 */
package com.brilabex.navi.map.dependencyinjection;

@dagger.Module(includes = MapActivityCommonModule.class)
public abstract class MapActivityExtendedModule {
}
