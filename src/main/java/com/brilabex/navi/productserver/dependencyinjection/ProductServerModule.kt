/*
 * Dagger module that builds the client side for the product server. One singleton OkHttpClient
 * adds a bearer token and a client version header to every request, and both Retrofit interfaces
 * are built on it with RxJava2 call adapters. They differ only in their Gson: ProductServerApi
 * gets a default one, while StoreProductServerApi gets one that maps each store node's "type"
 * label to a StoreEntity subclass and routes PayMethod and License through their own adapters.
 */
package com.brilabex.navi.productserver.dependencyinjection

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.brilabex.navi.productserver.api.ProductServerApi
import com.brilabex.navi.productserver.api.StoreProductServerApi
import com.brilabex.navi.productserver.data.ButtonEntity
import com.brilabex.navi.productserver.data.ComponentEntity
import com.brilabex.navi.productserver.data.FolderEntity
import com.brilabex.navi.productserver.data.GroupEntity
import com.brilabex.navi.productserver.data.ImageEntity
import com.brilabex.navi.productserver.data.License
import com.brilabex.navi.productserver.data.LicenseTypeAdapter
import com.brilabex.navi.productserver.data.PackageEntity
import com.brilabex.navi.productserver.data.PayMethod
import com.brilabex.navi.productserver.data.PayMethodTypeAdapter
import com.brilabex.navi.productserver.data.ProductEntity
import com.brilabex.navi.productserver.data.SelectEntity
import com.brilabex.navi.productserver.data.StoreEntity
import com.brilabex.navi.productserver.data.TextEntity
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import com.brilabex.sdk.online.OnlineManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ProductServerModule {

    /**
     * The interceptor runs for each request, so the token is read from OnlineManager at send time,
     * not once when the client is built; a token that changes later is used by the next call.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                with(chain.request()) {
                    // header() replaces any value already set under these names rather than adding
                    // a second one, and the original method and body are carried over.
                    chain.proceed(newBuilder()
                        .header("Authorization", createAuthorizationHeader())
                        .header("X-Client-Version", "18.5.1")
                        .method(method(), body())
                            .build()
                    )
                }
            }
            .build()

    /**
     * Plain Gson has no subtype mapping and cannot build the abstract StoreEntity, so store trees
     * must go through the store API.
     */
    @Provides
    @Singleton
    fun provideApi(okHttpClient: OkHttpClient): ProductServerApi = createRetrofitBuilder(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(ProductServerApi::class.java)

    @Provides
    @Singleton
    fun provideStoreApi(okHttpClient: OkHttpClient): StoreProductServerApi =
            createRetrofitBuilder(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(createStoreGson()))
                    .build()
                    .create(StoreProductServerApi::class.java)

    private fun createAuthorizationHeader() = "Bearer ${OnlineManager.getInstance().accessToken}"

    /**
     * Both APIs share this builder and the same client, so they send identical headers to the same
     * base URL, which the "productserver.url" setting can point elsewhere.
     */
    private fun createRetrofitBuilder(client: OkHttpClient): Retrofit.Builder =
            Retrofit.Builder()
                    .baseUrl(System.getProperty("productserver.url", "https://productserver.example/"))
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

    /**
     * For each StoreEntity object the factory reads its "type" field and picks the class
     * registered under that label, e.g. {"type":"text","text":"Hi"} becomes a TextEntity, while an
     * unregistered label fails parsing. These string labels are separate from the Int codes the
     * classes report, so a new node kind needs a label here and a code in StoreEntity and Type.
     * Hierarchy adapters also cover subclasses, so a field typed License is built by
     * LicenseTypeAdapter.
     */
    private fun createStoreGson(): Gson = GsonBuilder()
            .registerTypeAdapterFactory(RuntimeTypeAdapterFactory.of(StoreEntity::class.java, "type")
                    .registerSubtype(FolderEntity::class.java, "folder")
                    .registerSubtype(ProductEntity::class.java, "product")
                    .registerSubtype(PackageEntity::class.java, "package")
                    .registerSubtype(ComponentEntity::class.java, "component")
                    .registerSubtype(GroupEntity::class.java, "group")
                    .registerSubtype(TextEntity::class.java, "text")
                    .registerSubtype(ButtonEntity::class.java, "button")
                    .registerSubtype(ImageEntity::class.java, "image")
                    .registerSubtype(SelectEntity::class.java, "select")
            )
            .registerTypeHierarchyAdapter(PayMethod::class.java, PayMethodTypeAdapter())
            .registerTypeHierarchyAdapter(License::class.java, LicenseTypeAdapter())
            .create()
}
