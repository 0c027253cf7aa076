package com.brilabex.navi.managers.location.dependencyinjection;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.managers.location.GpsChecker;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.location.LocationManagerImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class LocationManagerModule {

    /**
     * One manager per activity, since it asks through that activity.
     */
    @ActivityScope
    @Provides
    LocationManager provideLocationManager(@NonNull AppCompatActivity activity, @NonNull GpsChecker gpsChecker) {
        return new LocationManagerImpl(activity, gpsChecker);
    }
}
