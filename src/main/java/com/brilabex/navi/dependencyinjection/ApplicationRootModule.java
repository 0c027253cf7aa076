/*
 * Adds no bindings of its own; it only includes ApplicationCommonModule.
 */
package com.brilabex.navi.dependencyinjection;

import dagger.Module;

@Module(includes = ApplicationCommonModule.class)
abstract class ApplicationRootModule {

}
