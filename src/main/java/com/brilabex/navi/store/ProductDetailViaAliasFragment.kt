/*
 * Product detail screen opened by a product alias string. newInstance stores the alias in the
 * arguments bundle, and getViewModel builds a ProductDetailViaAliasFragmentViewModel from it and
 * the injected managers.
 */
package com.brilabex.navi.store

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brilabex.navi.store.viewmodel.ProductDetailFragmentViewModel
import com.brilabex.navi.store.viewmodel.ProductDetailViaAliasFragmentViewModel
import kotlin.jvm.JvmStatic

private const val ARG_PRODUCT_ALIAS = "ARG_PRODUCT_ALIAS"

class ProductDetailViaAliasFragment : ProductDetailFragment() {

    companion object {
        @JvmStatic
        fun newInstance(productAlias: String) = ProductDetailViaAliasFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PRODUCT_ALIAS, productAlias)
            }
        }
    }

    /**
     * The factory runs only when this fragment's ViewModelStore has no instance under the
     * ProductDetailFragmentViewModel key. After a configuration change the stored view model is
     * returned and the arguments are not read again.
     */
    override fun getViewModel(): ProductDetailFragmentViewModel {
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A null arguments bundle or an absent alias key throws IllegalArgumentException
                // instead of building a view model with no product.
                @Suppress("UNCHECKED_CAST")
                return ProductDetailViaAliasFragmentViewModel(
                    storeManager,
                    productAlias = arguments?.getString(ARG_PRODUCT_ALIAS)
                            ?: throw IllegalArgumentException("Argument $ARG_PRODUCT_ALIAS is missing."),
                    licenseManager = licenseManager,
                    analyticsLogger = analyticsLogger
                ) as T
            }
        }).get(ProductDetailFragmentViewModel::class.java)
    }
}
