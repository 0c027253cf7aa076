/*
 * Dagger module that builds the single incident reporting manager. An OkHttp client tags each
 * request with a version query parameter and a bearer token. Retrofit uses that client, with Gson
 * and RxJava 2 adapters, to implement IncidentReportingApi. The result is wrapped together with
 * the injected Gson and this device's id.
 */
package com.brilabex.navi.managers.reporting.dependencyinjection

import android.content.Context
import com.google.gson.Gson
import com.brilabex.navi.dependencyinjection.utils.ForApplication
import com.brilabex.navi.managers.reporting.IncidentReportingApi
import com.brilabex.navi.managers.reporting.IncidentReportingManager
import com.brilabex.navi.managers.reporting.IncidentReportingManagerImpl
import com.brilabex.navi.utils.InfoUtils
import com.brilabex.sdk.online.OnlineManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class IncidentReportingManagerModule {

    @Provides
    @Singleton
    internal fun provideIncidentReportingManager(@ForApplication context: Context,
                                                 gson: Gson): IncidentReportingManager {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val originalRequest = chain.request()
                val urlVersion = originalRequest.url().newBuilder()
                    .addQueryParameter("version", "2")
                    .build()
                // header replaces any Authorization value the request already had instead of
                // adding a second one.
                val newRequest = originalRequest.newBuilder().url(urlVersion)
                    .header("Authorization", getAuthorizationHeader())
                    .build()
                return@addInterceptor chain.proceed(newRequest)
            }
            .build()

        // The "incidentreporting.url" setting can point the reports at another server.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("incidentreporting.url", "https://incidents.platform.example/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        val incidentReportingApi = retrofit.create(IncidentReportingApi::class.java)
        // The device id is read once here, when the singleton is created.
        return IncidentReportingManagerImpl(incidentReportingApi, gson,
            InfoUtils.deviceId(context))
    }

    private fun getAuthorizationHeader(): String {
        val onlineManager = OnlineManager.getInstance()
        return "Bearer " + onlineManager.accessToken
    }
}
