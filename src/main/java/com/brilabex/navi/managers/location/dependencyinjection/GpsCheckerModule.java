package com.brilabex.navi.managers.location.dependencyinjection;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brilabex.navi.dependencyinjection.utils.ForApplication;
import com.brilabex.navi.managers.location.GpsChecker;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class GpsCheckerModule {

    /**
     * Reads the GPS provider's state from the system each time it is asked.
     */
    @Singleton
    @Provides
    GpsChecker provideGpsChecker(@NonNull @ForApplication Context context) {
        android.location.LocationManager locationManager =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return () -> locationManager != null && locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }
}
