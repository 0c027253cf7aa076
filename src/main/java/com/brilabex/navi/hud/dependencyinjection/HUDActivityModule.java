package com.brilabex.navi.hud.dependencyinjection;

import com.brilabex.navi.dependencyinjection.ActivityModule;

/**
 * Pulls in ActivityModule, so the HUD activity gets exactly the shared activity bindings. It
 * declares no bindings of its own.
 */
@dagger.Module(includes = {
        ActivityModule.class
})
public abstract class HUDActivityModule {
}
