/*
 * Declares an empty Dagger module whose only role is to include ActivityModule's bindings.
 */
package com.brilabex.navi.settings.feedback.dependencyinjection;

import com.brilabex.navi.dependencyinjection.ActivityModule;

import dagger.Module;

@Module(
    includes = {
        ActivityModule.class
    }
)
public abstract class GiveUsFeedbackActivityModule {
}
