/*
 * Supplies the AppCompatActivity from ActivityContextModule.provideAppCompatActivity: get() takes
 * the Activity from the wrapped provider, lets the module cast it, and rejects a null result. The
 * static create and proxy methods build the factory or invoke the module method without an
 * instance.
 */
package com.brilabex.navi.dependencyinjection;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityContextModule_AppCompatActivityFactory implements Factory<AppCompatActivity> {
    /**
     * Queried on each get(), so the Activity is looked up only when an AppCompatActivity is
     * requested.
     */
    private final Provider<Activity> activityProvider;

    public ActivityContextModule_AppCompatActivityFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public AppCompatActivity get() {
        // Nothing is cached, so each call repeats the lookup and the cast.
        return provideInstance(activityProvider);
    }

    public static AppCompatActivity provideInstance(Provider<Activity> activityProvider) {
        // A bound Activity that is not an AppCompatActivity makes the module's cast throw
        // ClassCastException, which propagates from here.
        return proxyAppCompatActivity(activityProvider.get());
    }

    public static ActivityContextModule_AppCompatActivityFactory create(
            Provider<Activity> activityProvider) {
        return new ActivityContextModule_AppCompatActivityFactory(activityProvider);
    }

    public static AppCompatActivity proxyAppCompatActivity(Activity activity) {
        // A null result fails with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(ActivityContextModule.provideAppCompatActivity(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
