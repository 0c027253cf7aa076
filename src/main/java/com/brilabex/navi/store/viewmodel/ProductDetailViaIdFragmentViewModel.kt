/*
 * Product detail view model that loads its product by numeric id. loadProductDetail is called from
 * init because productId is assigned only after the base constructor finishes, and a call from
 * there would have read the id before assignment.
 */
package com.brilabex.navi.store.viewmodel

import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.licensing.LicenseManager
import com.brilabex.navi.productserver.data.ProductDetail
import com.brilabex.navi.store.managers.StoreManager

import io.reactivex.Single

class ProductDetailViaIdFragmentViewModel(
    storeManager: StoreManager,
    private val productId: Int,
    licenseManager: LicenseManager,
    analyticsLogger: AnalyticsLogger,
    actionResultManager: ActionResultManager = ActionResultManager
) : ProductDetailFragmentViewModel(storeManager, licenseManager, actionResultManager, analyticsLogger) {

    init {
        loadProductDetail()
    }

    override fun loadProduct(): Single<ProductDetail> = storeManager.loadProductDetail(productId)
}
