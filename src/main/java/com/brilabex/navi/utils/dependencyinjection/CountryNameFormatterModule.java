/*
 * Dagger module that supplies a CountryNameFormatter built from the application-level Context
 * marked @ForApplication.
 */
package com.brilabex.navi.utils.dependencyinjection;

import android.content.Context;

import com.brilabex.navi.dependencyinjection.utils.ForApplication;
import com.brilabex.navi.utils.CountryNameFormatter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class CountryNameFormatterModule {

    @Provides
    @Singleton
    CountryNameFormatter provideCountryNameFormatter(@ForApplication Context context) {
        return new CountryNameFormatter(context);
    }
}
