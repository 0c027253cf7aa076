/*
 * Dagger module that builds the travel data client once per component. An OkHttp client with short
 * timeouts feeds a Retrofit instance that parses JSON with Gson and returns RxJava 2 Singles, and
 * the resulting API is wrapped in BrilabexTravelManagerImpl.
 */
package com.brilabex.navi.managers.sygictravel.dependencyinjection

import com.brilabex.navi.managers.sygictravel.BrilabexTravelDataApi
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManagerImpl
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class BrilabexTravelManagerModule {

    @Provides
    @Singleton
    internal fun provideBrilabexTravelManager(): BrilabexTravelManager {

        // Two-second connect and read timeouts make a slow server fail the Single quickly instead
        // of leaving it waiting.
        val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.SECONDS)
                .readTimeout(2, TimeUnit.SECONDS)

        // The base URL ends with a slash, so Retrofit appends the interface's relative path
        // en/features after v2.3.
        val dataApi = Retrofit.Builder()
                .baseUrl("https://api.traveldata.example/v2.3/")
                .client(okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(BrilabexTravelDataApi::class.java)

        return BrilabexTravelManagerImpl(dataApi)
    }

}
