/*
 * Product detail view model that loads its product by alias string through storeManager. The load
 * starts in init rather than in the base class because Kotlin assigns productAlias only after the
 * base constructor has run, so loadProduct called any earlier would see it unset.
 */
package com.brilabex.navi.store.viewmodel

import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.licensing.LicenseManager
import com.brilabex.navi.productserver.data.ProductDetail
import com.brilabex.navi.store.managers.StoreManager

import io.reactivex.Single

class ProductDetailViaAliasFragmentViewModel(
    storeManager: StoreManager,
    private val productAlias: String,
    licenseManager: LicenseManager,
    analyticsLogger: AnalyticsLogger,
    actionResultManager: ActionResultManager = ActionResultManager
) : ProductDetailFragmentViewModel(storeManager, licenseManager, actionResultManager, analyticsLogger) {

    init {
        loadProductDetail()
    }

    override fun loadProduct(): Single<ProductDetail> = storeManager.loadProductDetail(productAlias)
}
