/*
 * Supplies the Context from ActivityContextModule.provideBaseContext: each get() pulls the
 * Activity from the wrapped provider, asks the module for its base context, and rejects a null
 * result. The static create and proxy methods let callers build the factory or call the module
 * method directly without an instance.
 */
package com.brilabex.navi.dependencyinjection;

import android.app.Activity;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory providing the activity's base {@link Context}.
 */
public final class ActivityContextModule_ActivityContextFactory implements Factory<Context> {
    /**
     * Read on every get(), so the Activity is resolved lazily rather than at construction.
     */
    private final Provider<Activity> activityProvider;

    public ActivityContextModule_ActivityContextFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Context get() {
        // No result is cached here, so every call re-reads the provider and the activity's base
        // context.
        return provideInstance(activityProvider);
    }

    public static Context provideInstance(Provider<Activity> activityProvider) {
        return proxyActivityContext(activityProvider.get());
    }

    public static ActivityContextModule_ActivityContextFactory create(
            Provider<Activity> activityProvider) {
        return new ActivityContextModule_ActivityContextFactory(activityProvider);
    }

    public static Context proxyActivityContext(Activity activity) {
        // A null base context fails here with a NullPointerException carrying this message instead
        // of reaching injected fields.
        return Preconditions.checkNotNull(ActivityContextModule.provideBaseContext(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
