/*
 * Product detail screen opened by a numeric product id, built the same way as the alias variant:
 * the id travels in the arguments bundle and is read when the view-model factory first runs.
 */
package com.brilabex.navi.store

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brilabex.navi.store.viewmodel.ProductDetailFragmentViewModel
import com.brilabex.navi.store.viewmodel.ProductDetailViaIdFragmentViewModel
import kotlin.jvm.JvmStatic

private const val ARG_PRODUCT_ID = "ARG_PRODUCT_ID"

class ProductDetailViaIdFragment : ProductDetailFragment() {

    companion object {
        @JvmStatic
        fun newInstance(productId: Int) = ProductDetailViaIdFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PRODUCT_ID, productId)
            }
        }
    }

    /**
     * ViewModelProviders returns the stored instance after a configuration change, so the factory
     * and its argument lookup run only when the view model is first created.
     */
    override fun getViewModel(): ProductDetailFragmentViewModel {
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Bundle.getInt returns 0 when the key is absent, so the exception is thrown only
                // when the arguments bundle itself is null.
                @Suppress("UNCHECKED_CAST")
                return ProductDetailViaIdFragmentViewModel(
                    storeManager,
                    productId = arguments?.getInt(ARG_PRODUCT_ID)
                            ?: throw IllegalArgumentException("Argument $ARG_PRODUCT_ID is missing."),
                    licenseManager = licenseManager,
                    analyticsLogger = analyticsLogger
                ) as T
            }
        }).get(ProductDetailFragmentViewModel::class.java)
    }
}
