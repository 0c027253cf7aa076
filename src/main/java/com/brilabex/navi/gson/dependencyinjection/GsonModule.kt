/*
 * Provides one Gson, built with default settings, to Dagger consumers.
 */
package com.brilabex.navi.gson.dependencyinjection

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class GsonModule {

    /**
     * Singleton scope makes the component reuse this instance.
     */
    @Singleton
    @Provides
    fun provideGson(): Gson = GsonBuilder().create()
}
