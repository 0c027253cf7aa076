/*
 * Gives Dagger two app-wide date and time services as singletons: a DateTimeFormatter that draws
 * on the settings manager, and an RxDateTimeChangeManager built on a PeriodicTickManager.
 */
package com.brilabex.navi.managers.datetimeformat.dependencyinjection;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brilabex.navi.dependencyinjection.utils.ForApplication;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.datetime.DateTimeFormatterImpl;
import com.brilabex.navi.managers.datetime.PeriodicTickManager;
import com.brilabex.navi.managers.datetime.RxDateTimeChangeManager;
import com.brilabex.navi.managers.datetime.RxDateTimeChangeManagerImpl;
import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DateTimeModule {

    @Provides
    @Singleton
    DateTimeFormatter provideDateTimeFormatter(@ForApplication Context context, @NonNull SettingsManager settingsManager) {
        // The formatter lives for the whole app, so it keeps the application context rather than
        // the injected Context, which avoids holding a shorter-lived one.
        return new DateTimeFormatterImpl(context.getApplicationContext(), settingsManager);
    }

    @Provides
    @Singleton
    RxDateTimeChangeManager provideRxDateTimeChangeManager(@NonNull PeriodicTickManager periodicTickManager) {
        return new RxDateTimeChangeManagerImpl(periodicTickManager);
    }
}
