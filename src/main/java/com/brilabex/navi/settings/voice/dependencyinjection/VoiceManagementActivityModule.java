/*
 * Dagger module that adds no bindings of its own and only pulls in ActivityModule.
 */
package com.brilabex.navi.settings.voice.dependencyinjection;

import com.brilabex.navi.dependencyinjection.ActivityModule;

@dagger.Module(includes = {
        ActivityModule.class
})
public abstract class VoiceManagementActivityModule {
}
