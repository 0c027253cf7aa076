/*
 * Contract for the store. It loads store entities and product details by id or alias, buys a
 * product from an Activity, restores purchases, sends app settings and reads a preselected map id.
 */
package com.brilabex.navi.store.managers

import android.app.Activity
import com.brilabex.navi.productserver.api.data.AppSettingsRequest
import com.brilabex.navi.productserver.data.ProductDetail
import com.brilabex.navi.productserver.data.StoreEntity
import com.brilabex.navi.store.managers.data.StorePurchase
import io.reactivex.Completable
import io.reactivex.Single

interface StoreManager {

    /**
     * When no id is given, the entities are loaded for STORE_ROOT_ID.
     */
    fun loadStoreEntities(id: Int = STORE_ROOT_ID): Single<List<StoreEntity>>

    fun loadProductDetail(productId: Int): Single<ProductDetail>

    fun loadProductDetail(alias: String): Single<ProductDetail>

    fun buy(product: ProductDetail, activity: Activity): Single<StorePurchase>

    fun restore(): Completable

    fun updateAppSettings(appSettings: AppSettingsRequest): Completable

    fun getPreselectedMapId(): Single<Int>
}
