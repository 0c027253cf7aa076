/*
 * Dagger module that supplies the activity-scoped RenderingManager by taking a
 * RenderingManagerImpl from the activity's ViewModel store and binding it to the map fragment.
 */
package com.brilabex.navi.managers.rendering.dependencyinjection;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.managers.rendering.RenderingManager;
import com.brilabex.navi.managers.rendering.RenderingManagerImpl;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.sdk.map.MapFragment;

import dagger.Provides;

@dagger.Module
public class RenderingManagerModule {

    @ActivityScope
    @Provides
    RenderingManager provideRenderingManager(@NonNull MapActivity mapActivity, @NonNull MapFragment mapFragment) {
        // The factory runs only when the store holds no RenderingManagerImpl yet; otherwise the
        // retained instance is returned.
        RenderingManagerImpl renderingManager = ViewModelProviders.of(mapActivity, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new RenderingManagerImpl();
            }
        }).get(RenderingManagerImpl.class);
        // bind runs on every provision, so a retained instance is rebound to the map fragment
        // passed in now.
        renderingManager.bind(mapFragment);
        return renderingManager;
    }

}
